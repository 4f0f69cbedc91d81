package com.zennofen.urms.dto;

/**
 * Transfer object; the columns of its table come from the persistence object it extends.
 */
public class RolePrivilege extends com.zennofen.urms.dal.RolePrivilege {

}
