package com.zennofen.urms.dal.mapper;

import com.zennofen.urms.dal.UserRole;
import com.zennofen.urms.dal.UserRoleExample;

import java.util.List;

/**
 * Declares the MyBatis statements for user-role links: select, insert, and delete by example, for
 * example every row of one user.
 */
public interface UserRoleMapper {
    List<UserRole> selectByExample(UserRoleExample example);

    int insertSelective(UserRole record);

    int deleteByExample(UserRoleExample example);
}
