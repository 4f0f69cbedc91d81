package com.zennofen.urms.dal.mapper;

import com.zennofen.urms.dal.Menu;
import com.zennofen.urms.dal.MenuExample;

import java.util.List;

/**
 * Declares the MyBatis statements for menus: select by a MenuExample, and insert, update and
 * delete by id. Each int returns the number of affected rows.
 */
public interface MenuMapper {
    List<Menu> selectByExample(MenuExample example);

    int insertSelective(Menu record);

    int updateByPrimaryKeySelective(Menu record);

    int deleteByPrimaryKey(String id);
}
