package com.zennofen.urms.dto;

import java.util.List;

/**
 * An organization row shaped as a tree node. It adds text, qtitle and children, which the dal row
 * lacks, so organizations can nest to any depth.
 */
public class Organization extends com.zennofen.urms.dal.Organization {

    private String text;
    private String qtitle;
    private List<Organization> children;

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }

    public String getQtitle() { return qtitle; }

    public void setQtitle(String qtitle) { this.qtitle = qtitle; }

    public List<Organization> getChildren() { return children; }

    public void setChildren(List<Organization> children) { this.children = children; }
}
