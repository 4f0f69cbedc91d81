package com.zennofen.urms.dal;

/**
 * Builds the where clause for OrganizationMapper's select and count. Each and method appends one
 * equality and returns the same criteria for chaining.
 */
public class OrganizationExample extends BaseExample<OrganizationExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {

        public Criteria andNameEqualTo(String value) {
            addCriterion("name =", value);
            return this;
        }

        public Criteria andBranchEqualTo(Boolean value) {
            addCriterion("branch =", value);
            return this;
        }

        public Criteria andParentIdEqualTo(String value) {
            addCriterion("parent_id =", value);
            return this;
        }
    }
}
