package com.zennofen.urms.dal.mapper;

import com.zennofen.urms.dal.Role;
import com.zennofen.urms.dal.RoleExample;

import java.util.List;

/**
 * Declares the MyBatis statements for roles: select by a RoleExample, and insert, update and
 * delete by id. Each int is a row count.
 */
public interface RoleMapper {
    List<Role> selectByExample(RoleExample example);

    int insertSelective(Role record);

    int updateByPrimaryKeySelective(Role record);

    int deleteByPrimaryKey(String id);
}
