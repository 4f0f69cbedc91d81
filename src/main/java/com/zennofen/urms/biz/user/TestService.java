/*
 * Declares a single no-argument test operation with no result.
 */
package com.zennofen.urms.biz.user;

public interface TestService {

    void test();
}
