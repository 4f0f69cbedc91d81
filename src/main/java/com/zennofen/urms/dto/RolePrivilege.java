package com.zennofen.urms.dto;

/**
 * Adds no field to the link row; ServiceTestBase passes it to PrivilegeService.addRolePri.
 */
public class RolePrivilege extends com.zennofen.urms.dal.RolePrivilege {

}
