package com.zennofen.urms.dal;

import java.util.Date;

/**
 * Holds one role row, which belongs to one system. Users and privileges attach to it through
 * user_role and role_privilege rows.
 */
public class Role {

    private String id;
    private String name;
    private String description;
    /**
     * RoleMapperExt.findAllWithSystem fills this from the system table, so it is set even on a row
     * whose role fields are null.
     */
    private String systemId;
    private Date createTime;
    private Date updateTime;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public String getSystemId() { return systemId; }

    public void setSystemId(String systemId) { this.systemId = systemId; }

    public Date getCreateTime() { return createTime; }

    public void setCreateTime(Date createTime) { this.createTime = createTime; }

    public Date getUpdateTime() { return updateTime; }

    public void setUpdateTime(Date updateTime) { this.updateTime = updateTime; }
}
