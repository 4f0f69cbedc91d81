package com.zennofen.urms.dal;

import java.util.Date;

/**
 * Builds the where clause, plus an optional row window, for SmsCodeMapper's select and count of
 * sent codes.
 */
public class SmsCodeExample extends BaseExample<SmsCodeExample.Criteria> {

    /** The first row to return, counted from 0; with rows, a LIMIT. */
    private Integer start;

    /**
     * How many rows to read, starting at start.
     */
    private Integer rows;

    public Integer getStart() { return start; }

    public void setStart(Integer start) { this.start = start; }

    public Integer getRows() { return rows; }

    public void setRows(Integer rows) { this.rows = rows; }

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {

        public Criteria andTelephoneEqualTo(String value) {
            addCriterion("telephone =", value);
            return this;
        }

        public Criteria andValCodeEqualTo(String value) {
            addCriterion("val_code =", value);
            return this;
        }

        /**
         * Both dates go into one criterion, so isBetweenValue reports true. SQL between includes
         * both ends. A null value2 makes isBetweenValue false.
         */
        public Criteria andSendTimeBetween(Date value1, Date value2) {
            addCriterion("send_time between", value1, value2);
            return this;
        }
    }
}
