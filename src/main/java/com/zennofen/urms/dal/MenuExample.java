package com.zennofen.urms.dal;

/**
 * Builds the where clause for MenuMapper.selectByExample. Each and method appends one equality on
 * a column to the same criteria and returns it, so calls can be chained.
 */
public class MenuExample extends BaseExample<MenuExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {

        /**
         * A null value is added like any other, since addCriterion does not check it.
         */
        public Criteria andParentIdEqualTo(String value) {
            addCriterion("parent_id =", value);
            return this;
        }

        public Criteria andNameEqualTo(String value) {
            addCriterion("name =", value);
            return this;
        }

        public Criteria andSystemIdEqualTo(String value) {
            addCriterion("system_id =", value);
            return this;
        }
    }
}
