package com.zennofen.urms.dto;

/**
 * Transfer object; the columns of its table come from the persistence object it extends.
 */
public class UserRole extends com.zennofen.urms.dal.UserRole {

}
