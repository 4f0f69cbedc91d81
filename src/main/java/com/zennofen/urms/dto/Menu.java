package com.zennofen.urms.dto;

import java.util.List;

/**
 * A menu row shaped as a tree node: text is the label shown, and children holds nested dto menus.
 * oldName is carried beside name.
 */
public class Menu extends com.zennofen.urms.dal.Menu {

    private String text;
    private List<Menu> children;
    private String oldName;

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }

    public List<Menu> getChildren() { return children; }

    public void setChildren(List<Menu> children) { this.children = children; }

    public String getOldName() { return oldName; }

    public void setOldName(String oldName) { this.oldName = oldName; }
}
