/*
 * Holds a Spring-injected Orika MapperFacade in a public field, which subclasses use directly and
 * getMf returns.
 */
package com.zennofen.urms.biz;

import ma.glasnost.orika.MapperFacade;

import org.springframework.beans.factory.annotation.Autowired;

public class BaseServiceImpl implements BaseService{

    @Autowired
    public MapperFacade mf;

    @Override
    public MapperFacade getMf() {
        return mf;
    }
}
