package com.zennofen.urms.dto;

/**
 * A school (a branch organization) as a login hands it to its user.
 */
public class School {

    private String id;
    private String schoolName;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getSchoolName() { return schoolName; }

    public void setSchoolName(String schoolName) { this.schoolName = schoolName; }
}
