package com.zennofen.urms.dal.mapper.ext;

import com.zennofen.urms.dal.ext.Menu;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface MenuMapperExt {

    /** The menus of one system, or of all for a null or empty id, grouped by system, by level. */
    @Select("<script>select m.*, s.id sys_id, s.name sys_name from menu m join `system` s on s.id = m.system_id"
            + "<if test=\"systemId != null and systemId != ''\"> where m.system_id = #{systemId}</if>"
            + " order by s.id, m.level</script>")
    List<Menu> findAll(@Param("systemId") String systemId);

    /** The menus of system sId on which a role of user uId holds a privilege, each once. */
    @Select("select distinct m.* from menu m join privilege p on p.menu_id = m.id"
            + " join role_privilege rp on rp.privilege_id = p.id join user_role ur on ur.role_id = rp.role_id"
            + " where ur.user_id = #{uId} and m.system_id = #{sId} order by m.level")
    List<Menu> findMenuBy(@Param("uId") String uId, @Param("sId") String sId);
}
