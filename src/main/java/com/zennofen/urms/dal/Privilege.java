/*
 * Holds one privilege row, tied to one menu and one system. A user holds it through role_privilege
 * and user_role rows, which PrivilegeMapperExt and MenuMapperExt join.
 */
package com.zennofen.urms.dal;

public class Privilege {

    private String id;
    private String name;
    private String menuId;
    private String systemId;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getMenuId() { return menuId; }

    public void setMenuId(String menuId) { this.menuId = menuId; }

    public String getSystemId() { return systemId; }

    public void setSystemId(String systemId) { this.systemId = systemId; }
}
