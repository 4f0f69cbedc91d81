package com.zennofen.urms.dto;

/** Transfer object over the persistence object it extends. */
public class Privilege extends com.zennofen.urms.dal.Privilege {

}
