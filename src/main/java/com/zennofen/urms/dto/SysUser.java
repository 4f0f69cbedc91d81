package com.zennofen.urms.dto;

import java.util.List;

/** Transfer object over the persistence object it extends. */
public class SysUser extends com.zennofen.urms.dal.SysUser {

    private List<School> schools;

    public List<School> getSchools() { return schools; }

    public void setSchools(List<School> schools) { this.schools = schools; }
}
