package com.zennofen.urms.dto;

/**
 * Adds no field to the link row; ServiceTestBase passes it to RoleService.addUserRole.
 */
public class UserRole extends com.zennofen.urms.dal.UserRole {

}
