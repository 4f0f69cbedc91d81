package com.zennofen.urms.dal;

/**
 * Builds the where clause for PrivilegeMapper.selectByExample, narrowing privileges by menu, by
 * system, or both when chained.
 */
public class PrivilegeExample extends BaseExample<PrivilegeExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {

        public Criteria andMenuIdEqualTo(String value) {
            addCriterion("menu_id =", value);
            return this;
        }

        public Criteria andSystemIdEqualTo(String value) {
            addCriterion("system_id =", value);
            return this;
        }
    }
}
