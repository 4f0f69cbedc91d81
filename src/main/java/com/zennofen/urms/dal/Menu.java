/*
 * Holds one row of the menu table as MenuMapper reads and writes it. MenuExample filters it by
 * parent, name or system. The ext Menu adds its system's id and name, and the dto Menu adds tree
 * fields.
 */
package com.zennofen.urms.dal;

public class Menu {

    private String id;
    private String name;
    private String systemId;
    /**
     * Id of the menu above this one. MenuExample's parent_id filter uses it to select the menus
     * directly under a given menu.
     */
    private String parentId;
    /**
     * MenuMapperExt sorts by this column, so within one system lower levels come first.
     */
    private Byte level;
    private Boolean leaf;
    private String nodeId;
    private String qtitle;
    private String icon;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getSystemId() { return systemId; }

    public void setSystemId(String systemId) { this.systemId = systemId; }

    public String getParentId() { return parentId; }

    public void setParentId(String parentId) { this.parentId = parentId; }

    public Byte getLevel() { return level; }

    public void setLevel(Byte level) { this.level = level; }

    public Boolean getLeaf() { return leaf; }

    public void setLeaf(Boolean leaf) { this.leaf = leaf; }

    public String getNodeId() { return nodeId; }

    public void setNodeId(String nodeId) { this.nodeId = nodeId; }

    public String getQtitle() { return qtitle; }

    public void setQtitle(String qtitle) { this.qtitle = qtitle; }

    public String getIcon() { return icon; }

    public void setIcon(String icon) { this.icon = icon; }
}
