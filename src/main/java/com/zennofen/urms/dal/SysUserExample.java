package com.zennofen.urms.dal;

/**
 * Builds the where clause for SysUserMapper's select and count. Chaining account and password
 * finds a user by both columns.
 */
public class SysUserExample extends BaseExample<SysUserExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {

        public Criteria andAccountEqualTo(String value) {
            addCriterion("account =", value);
            return this;
        }

        /**
         * Compares the password column with the value exactly as passed.
         */
        public Criteria andPasswordEqualTo(String value) {
            addCriterion("password =", value);
            return this;
        }

        public Criteria andOrgIdEqualTo(String value) {
            addCriterion("org_id =", value);
            return this;
        }
    }
}
