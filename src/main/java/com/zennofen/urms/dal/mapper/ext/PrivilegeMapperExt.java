package com.zennofen.urms.dal.mapper.ext;

import com.zennofen.urms.dal.Privilege;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface PrivilegeMapperExt {

    /** The privileges of system sysId granted to any role of user uId, each once. */
    @Select("select distinct p.* from privilege p join role_privilege rp on rp.privilege_id = p.id"
            + " join user_role ur on ur.role_id = rp.role_id where ur.user_id = #{uId} and p.system_id = #{sysId}")
    List<Privilege> getPriOfUser(@Param("uId") String uId, @Param("sysId") String sysId);
}
