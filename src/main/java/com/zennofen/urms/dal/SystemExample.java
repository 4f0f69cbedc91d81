package com.zennofen.urms.dal;

/**
 * Builds the where clause for SystemMapper.selectByExample, matching a system by name, by code, or
 * both.
 */
public class SystemExample extends BaseExample<SystemExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {

        public Criteria andNameEqualTo(String value) {
            addCriterion("name =", value);
            return this;
        }

        public Criteria andCodeEqualTo(String value) {
            addCriterion("code =", value);
            return this;
        }
    }
}
