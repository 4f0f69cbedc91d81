package com.zennofen.urms.dal.ext;

/** A menu row with the id and name of its system. */
public class Menu extends com.zennofen.urms.dal.Menu {

    private String sysId;
    private String sysName;

    public String getSysId() { return sysId; }

    public void setSysId(String sysId) { this.sysId = sysId; }

    public String getSysName() { return sysName; }

    public void setSysName(String sysName) { this.sysName = sysName; }
}
