package com.zennofen.urms.dal;

/**
 * Filters role_privilege rows by role, as RolePrivilegeMapper's select and delete by example use
 * it.
 */
public class RolePrivilegeExample extends BaseExample<RolePrivilegeExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {

        public Criteria andRoleIdEqualTo(String value) {
            addCriterion("role_id =", value);
            return this;
        }
    }
}
