/*
 * Declares access to the Orika MapperFacade that implementing services use for object mapping.
 */
package com.zennofen.urms.biz;

import ma.glasnost.orika.MapperFacade;

public interface BaseService {

    MapperFacade getMf();
}
