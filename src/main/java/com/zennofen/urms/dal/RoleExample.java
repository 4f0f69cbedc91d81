package com.zennofen.urms.dal;

/**
 * Builds the where clause for RoleMapper.selectByExample. Chaining both methods finds a role by
 * name within one system.
 */
public class RoleExample extends BaseExample<RoleExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {

        public Criteria andSystemIdEqualTo(String value) {
            addCriterion("system_id =", value);
            return this;
        }

        public Criteria andNameEqualTo(String value) {
            addCriterion("name =", value);
            return this;
        }
    }
}
