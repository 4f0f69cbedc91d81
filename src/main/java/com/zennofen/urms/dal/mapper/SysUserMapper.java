package com.zennofen.urms.dal.mapper;

import com.zennofen.urms.dal.SysUser;
import com.zennofen.urms.dal.SysUserExample;

import java.util.List;

/**
 * Declares the MyBatis statements for system users: select or count by a SysUserExample, and
 * insert, update and delete by id.
 */
public interface SysUserMapper {
    List<SysUser> selectByExample(SysUserExample example);

    int countByExample(SysUserExample example);

    int insertSelective(SysUser record);

    int updateByPrimaryKeySelective(SysUser record);

    int deleteByPrimaryKey(String id);
}
