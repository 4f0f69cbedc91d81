package com.zennofen.urms.dal.mapper;

import com.zennofen.urms.dal.System;
import com.zennofen.urms.dal.SystemExample;

import java.util.List;

/**
 * Declares the MyBatis statements for systems: select by a SystemExample, read one by id, and
 * insert, update and delete by id.
 */
public interface SystemMapper {
    List<System> selectByExample(SystemExample example);

    System selectByPrimaryKey(String id);

    int insertSelective(System record);

    int updateByPrimaryKeySelective(System record);

    int deleteByPrimaryKey(String id);
}
