package com.zennofen.urms.biz.menu;

import com.zennofen.urms.biz.BaseService;
import com.zennofen.urms.dto.Menu;

import java.util.List;

/**
 * 用户菜单服务接口，提供用户菜单的基本操作
 */
public interface MenuService extends BaseService{

    /**
     * 根据应用id查找出应用所有的功能菜单
     * @param systemId 应用id
     * @return 封装好的应用菜单信息
     */
    List<Menu> findAll(String systemId);

    /**
     * 根据给定的应用和菜单，添加菜单，如果同名菜单存在则抛出异常提示
     * @param menu 应用功能对象(名称、层级、上级应用id)
     * @throws 如果同一应用下存在同名的菜单则抛出异常
     */
    void add(Menu menu) throws Exception;

    /**
     * 根据给定的应用功能修改应用功能名称、层级、上级应用信息
     * @param menu 应用功能
     * @throws 如果修改后的应用功能重名则抛出异常
     */
    void mod(Menu menu) throws Exception;

    /**
     * 根据id删除对应的应用功能
     * @param id 应用功能id
     */
    void del(String id) throws Exception;

    /**
     * 调整菜单层级，上级层级+1
     * @param id
     * @param level
     */
    void tuneLevel(String id, Byte level);

    /**
     * 根据用户id和应用id加载用户可见的菜单
     */
    public List<Menu> loadUserMenus(String uId, String sId);
}
