package com.zennofen.urms.dal;

import java.util.Date;

/**
 * Holds one system user row: account, password, the id of the user's organization and when the
 * user was created. The dto SysUser adds the user's schools.
 */
public class SysUser {

    private String id;
    private String account;
    private String password;
    /**
     * Id of the organization the user belongs to; SysUserExample filters on it with
     * andOrgIdEqualTo.
     */
    private String orgId;
    private Date createTime;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getAccount() { return account; }

    public void setAccount(String account) { this.account = account; }

    public String getPassword() { return password; }

    public void setPassword(String password) { this.password = password; }

    public String getOrgId() { return orgId; }

    public void setOrgId(String orgId) { this.orgId = orgId; }

    public Date getCreateTime() { return createTime; }

    public void setCreateTime(Date createTime) { this.createTime = createTime; }
}
