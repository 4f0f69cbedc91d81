package com.zennofen.urms.dal.ext;

/** A role row with the name of its system. */
public class Role extends com.zennofen.urms.dal.Role {

    private String systemName;

    public String getSystemName() { return systemName; }

    public void setSystemName(String systemName) { this.systemName = systemName; }
}
