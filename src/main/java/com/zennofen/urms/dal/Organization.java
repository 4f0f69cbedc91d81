/*
 * Holds one row of the organization table, read and written through OrganizationMapper. Rows link
 * to a parent through parentId, and the dto Organization nests them through children.
 */
package com.zennofen.urms.dal;

public class Organization {

    private String id;
    private String name;
    private String parentId;
    private Integer level;
    private Integer seq;
    private Boolean leaf;
    /**
     * True for branch organizations. OrganizationExample can select these with andBranchEqualTo,
     * and ServiceTestBase sets the flag per organization.
     */
    private Boolean branch;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getParentId() { return parentId; }

    public void setParentId(String parentId) { this.parentId = parentId; }

    public Integer getLevel() { return level; }

    public void setLevel(Integer level) { this.level = level; }

    public Integer getSeq() { return seq; }

    public void setSeq(Integer seq) { this.seq = seq; }

    public Boolean getLeaf() { return leaf; }

    public void setLeaf(Boolean leaf) { this.leaf = leaf; }

    public Boolean getBranch() { return branch; }

    public void setBranch(Boolean branch) { this.branch = branch; }
}
