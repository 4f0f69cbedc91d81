package com.zennofen.urms.dal;

import java.util.ArrayList;
import java.util.List;

/**
 * What every query Example shares: criteria joined with OR, each a list of conditions joined with
 * AND, and an order by clause. The mapper XML turns them into a where clause.
 */
public abstract class BaseExample<C extends BaseExample.GeneratedCriteria> {

    protected String orderByClause;

    protected List<C> oredCriteria = new ArrayList<C>();

    public String getOrderByClause() { return orderByClause; }

    public void setOrderByClause(String orderByClause) { this.orderByClause = orderByClause; }

    public List<C> getOredCriteria() { return oredCriteria; }

    /** Adds a new criteria, joined with OR to those already there. */
    public C or() {
        C criteria = newCriteria();
        oredCriteria.add(criteria);
        return criteria;
    }

    /** Returns a new criteria, which is added only when the example has none yet. */
    public C createCriteria() {
        C criteria = newCriteria();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    protected abstract C newCriteria();

    public static class GeneratedCriteria {

        protected List<Criterion> criteria = new ArrayList<Criterion>();

        public boolean isValid() { return criteria.size() > 0; }

        public List<Criterion> getCriteria() { return criteria; }

        protected void addCriterion(String condition, Object value) {
            criteria.add(new Criterion(condition, value, null));
        }

        protected void addCriterion(String condition, Object value1, Object value2) {
            criteria.add(new Criterion(condition, value1, value2));
        }
    }

    /** A column and operator, then its value, or its two values for a between. */
    public static class Criterion {

        private final String condition;
        private final Object value;
        private final Object secondValue;

        Criterion(String condition, Object value, Object secondValue) {
            this.condition = condition;
            this.value = value;
            this.secondValue = secondValue;
        }

        public String getCondition() { return condition; }

        public Object getValue() { return value; }

        public Object getSecondValue() { return secondValue; }

        public boolean isBetweenValue() { return secondValue != null; }
    }
}
