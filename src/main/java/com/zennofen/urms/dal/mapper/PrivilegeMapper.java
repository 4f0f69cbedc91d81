package com.zennofen.urms.dal.mapper;

import com.zennofen.urms.dal.Privilege;
import com.zennofen.urms.dal.PrivilegeExample;

import java.util.List;

/**
 * Declares the MyBatis statements for privileges: select by a PrivilegeExample, and insert, update
 * and delete by id. Each int is the number of affected rows.
 */
public interface PrivilegeMapper {
    List<Privilege> selectByExample(PrivilegeExample example);

    int insertSelective(Privilege record);

    int updateByPrimaryKeySelective(Privilege record);

    int deleteByPrimaryKey(String id);
}
