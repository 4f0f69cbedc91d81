/*
 * Declares the operations on system records: adding, modifying, deleting by id, listing all and
 * fetching one by id.
 */
package com.zennofen.urms.biz.sys;

import com.zennofen.urms.biz.BaseService;
import com.zennofen.urms.dto.System;

import java.util.List;

public interface SysService extends BaseService{

    String add(System sys);

    void modify(System sys) throws Exception;

    void delById(String id) throws Exception;

    List<System> findAll();

    System findById(String id);
}
