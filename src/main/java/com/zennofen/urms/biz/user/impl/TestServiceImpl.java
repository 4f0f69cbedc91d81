/*
 * Registers a Spring service whose test operation does nothing when called.
 */
package com.zennofen.urms.biz.user.impl;

import com.zennofen.urms.biz.user.TestService;

import org.springframework.stereotype.Service;

@Service
public class TestServiceImpl implements TestService {
    @Override
    public void test() {

    }
}
