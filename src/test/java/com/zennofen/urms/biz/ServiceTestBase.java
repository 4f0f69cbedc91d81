package com.zennofen.urms.biz;

import com.zennofen.common.util.IdWorker;

import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Runs a test on the services as spring-biz.xml wires them; id() makes the test's own ids.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-biz.xml")
public abstract class ServiceTestBase {

    protected static String id() {
        return String.valueOf(IdWorker.getInstance().nextId());
    }
}
