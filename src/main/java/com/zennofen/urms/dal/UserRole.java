package com.zennofen.urms.dal;

/**
 * Links one user to one role. A user holds every role for which such a row exists.
 */
public class UserRole {

    private String userId;
    private String roleId;

    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    public String getRoleId() { return roleId; }

    public void setRoleId(String roleId) { this.roleId = roleId; }
}
