package com.zennofen.urms.dto;

/**
 * Adds no field to the privilege row; ServiceTestBase passes it to PrivilegeService.add.
 */
public class Privilege extends com.zennofen.urms.dal.Privilege {

}
