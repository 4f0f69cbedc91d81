package com.zennofen.urms.dto;

import java.util.List;

/**
 * A system user together with the schools handed to them at login.
 */
public class SysUser extends com.zennofen.urms.dal.SysUser {

    private List<School> schools;

    public List<School> getSchools() { return schools; }

    public void setSchools(List<School> schools) { this.schools = schools; }
}
