package com.zennofen.urms.dto;

/** Transfer object over the persistence object it extends. */
public class UserRole extends com.zennofen.urms.dal.UserRole {

}
