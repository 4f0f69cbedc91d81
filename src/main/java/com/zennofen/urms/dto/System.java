package com.zennofen.urms.dto;

/**
 * A system row that also carries oldCode and oldName beside its code and name.
 */
public class System extends com.zennofen.urms.dal.System {

    private String oldCode;
    private String oldName;

    public String getOldCode() { return oldCode; }

    public void setOldCode(String oldCode) { this.oldCode = oldCode; }

    public String getOldName() { return oldName; }

    public void setOldName(String oldName) { this.oldName = oldName; }
}
