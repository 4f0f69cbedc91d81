package com.zennofen.urms.dto;

import java.util.List;

/**
 * A role row shaped as a tree node. It adds leaf, parentId, text, qtitle and children, which
 * dal.Role lacks, so a role can sit under another node in a nested list of Role children. oldName
 * is carried beside name.
 */
public class Role extends com.zennofen.urms.dal.Role {

    private String text;
    private String qtitle;
    private Boolean leaf;
    private String parentId;
    private List<Role> children;
    private String oldName;

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }

    public String getQtitle() { return qtitle; }

    public void setQtitle(String qtitle) { this.qtitle = qtitle; }

    public Boolean getLeaf() { return leaf; }

    public void setLeaf(Boolean leaf) { this.leaf = leaf; }

    public String getParentId() { return parentId; }

    public void setParentId(String parentId) { this.parentId = parentId; }

    public List<Role> getChildren() { return children; }

    public void setChildren(List<Role> children) { this.children = children; }

    public String getOldName() { return oldName; }

    public void setOldName(String oldName) { this.oldName = oldName; }
}
