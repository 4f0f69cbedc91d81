package com.zennofen.urms.dal;

/**
 * Links one role to one privilege. A role holds as many privileges as it has such rows.
 */
public class RolePrivilege {

    private String roleId;
    private String privilegeId;

    public String getRoleId() { return roleId; }

    public void setRoleId(String roleId) { this.roleId = roleId; }

    public String getPrivilegeId() { return privilegeId; }

    public void setPrivilegeId(String privilegeId) { this.privilegeId = privilegeId; }
}
