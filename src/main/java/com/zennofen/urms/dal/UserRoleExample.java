package com.zennofen.urms.dal;

/**
 * Filters user_role rows by user, for UserRoleMapper's select and delete by example.
 */
public class UserRoleExample extends BaseExample<UserRoleExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {

        public Criteria andUserIdEqualTo(String value) {
            addCriterion("user_id =", value);
            return this;
        }
    }
}
