package com.zennofen.urms.dal.mapper.ext;

import com.zennofen.urms.dal.ext.Role;

import java.util.List;

import org.apache.ibatis.annotations.Select;

public interface RoleMapperExt {

    /** Every system with its roles; a system with no role gives one row with a null role id. */
    @Select("select s.id system_id, s.name system_name, r.id, r.name, r.description"
            + " from `system` s left join role r on r.system_id = s.id order by s.id")
    List<Role> findAllWithSystem();
}
