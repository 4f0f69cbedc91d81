package com.zennofen.urms.dal.mapper;

import com.zennofen.urms.dal.RolePrivilege;
import com.zennofen.urms.dal.RolePrivilegeExample;

import java.util.List;

/**
 * Declares the MyBatis statements for role-privilege links. Deletes go by example rather than by
 * key, since a row has no id of its own.
 */
public interface RolePrivilegeMapper {
    List<RolePrivilege> selectByExample(RolePrivilegeExample example);

    int insertSelective(RolePrivilege record);

    int deleteByExample(RolePrivilegeExample example);
}
