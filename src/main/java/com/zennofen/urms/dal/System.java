package com.zennofen.urms.dal;

import java.util.Date;

/**
 * Holds one row of the system table. Its name matches java.lang.System, so a file that imports it
 * must write java.lang.System to reach the clock.
 */
public class System {

    private String id;
    private String name;
    private String code;
    private Date createDate;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getCode() { return code; }

    public void setCode(String code) { this.code = code; }

    public Date getCreateDate() { return createDate; }

    public void setCreateDate(Date createDate) { this.createDate = createDate; }
}
