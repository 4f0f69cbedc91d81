package com.zennofen.urms.dto;

/** Transfer object over the persistence object it extends. */
public class RolePrivilege extends com.zennofen.urms.dal.RolePrivilege {

}
