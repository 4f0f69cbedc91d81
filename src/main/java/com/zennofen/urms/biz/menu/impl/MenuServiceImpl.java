/*
 * Manages menu rows and turns flat query results into nested Menu DTO trees. findAll and
 * loadUserMenus both walk rows in query order and create one Menu per row. Each Menu either starts
 * a root or goes to setupMenu, which places it under the node whose id matches its parentId, so
 * the query order decides what ends up in the tree. Adds and edits map the DTO onto the table
 * entity through the inherited Orika mapper and refuse duplicate names within a system. tuneLevel
 * rewrites the stored levels of a subtree recursively.
 */
package com.zennofen.urms.biz.menu.impl;

import com.zennofen.urms.biz.BaseServiceImpl;
import com.zennofen.urms.biz.menu.MenuService;
import com.zennofen.urms.dal.MenuExample;
import com.zennofen.urms.dal.mapper.MenuMapper;
import com.zennofen.urms.dal.mapper.ext.MenuMapperExt;
import com.zennofen.urms.dto.Menu;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户菜单业务服务类
 */
@Service("menuService")
public class MenuServiceImpl extends BaseServiceImpl implements MenuService{

    private static Logger log = LoggerFactory.getLogger(MenuServiceImpl.class);

    @Autowired
    private MenuMapperExt mapperExt;

    @Autowired
    private MenuMapper menuMapper;

    /**
     * Rows must arrive grouped by system, with each parent before its children. A change of sysId
     * starts a new system root, and setupMenu can only attach a row to a node that has already
     * been built.
     */
    @Override
    public List<Menu> findAll(String systemId) {
        List<com.zennofen.urms.dal.ext.Menu> list = mapperExt.findAll(systemId);

        List<Menu> menuList = new ArrayList<>();
        String sysId = "";
        for(com.zennofen.urms.dal.ext.Menu menu : list) {
            if(!sysId.equals("") && sysId.equals(menu.getSysId())) { // 模块查询的结果不同的模块分开
                Menu m = new Menu();
                m.setText(menu.getName());
                m.setName(menu.getName());
                m.setId(menu.getId());
                m.setLeaf(menu.getLeaf());
                m.setParentId(menu.getParentId());
                m.setQtitle(menu.getQtitle());
                m.setNodeId(menu.getNodeId());
                m.setSystemId(menu.getSysId());
                m.setLevel(menu.getLevel());
                m.setIcon(menu.getIcon());
                m.setChildren(new ArrayList<Menu>());
                setupMenu(m, menuList);
            } else {
                // The first row of each system starts a root node whose id is the system id. That
                // row is attached directly under the root, whatever its own parentId is.
                sysId = menu.getSysId();
                // 先装载模块，然后才装载模块功能
                Menu m = new Menu();
                m.setText(menu.getSysName());
                m.setName(menu.getSysName());
                m.setId(menu.getSysId());
                // System roots carry fixed values: systemId and qtitle "SYS", level 1 and parent
                // "-1".
                m.setSystemId("SYS");
                m.setQtitle("SYS");
                m.setLeaf(false);
                m.setLevel((byte) 1);
                m.setParentId("-1");
                m.setChildren(new ArrayList<Menu>());

                Menu m2 = new Menu();
                m2.setText(menu.getName());
                m2.setName(menu.getName());
                m2.setId(menu.getId());
                m2.setLeaf(menu.getLeaf());
                m2.setParentId(menu.getParentId());
                m2.setQtitle(menu.getQtitle());
                m2.setNodeId(menu.getNodeId());
                m2.setSystemId(menu.getSysId());
                m2.setIcon(menu.getIcon());
                m2.setLevel(menu.getLevel());
                m2.setChildren(new ArrayList<Menu>());
                m.getChildren().add(m2);
                menuList.add(m);
            }
        }
        return menuList;
    }

    @Override
    public void add(Menu menu) throws Exception {
        // Rejects a duplicate name within the same system, then maps the DTO to the table entity
        // with Orika and inserts it selectively.
        checkMenu(menu);
        menuMapper.insertSelective(mf.map(menu, com.zennofen.urms.dal.Menu.class));
    }

    @Override
    public void mod(Menu menu) throws Exception{
        // The duplicate check runs only when both the old and new names are given and differ.
        // Keeping the same name skips the check, so the row's own stored name is not counted as a
        // clash.
        if(!(menu.getOldName() == null || menu.getName() == null ||
                menu.getOldName().equals(menu.getName()))) // 要修改的应用功能名称和原来的不一样则需要检测
            checkMenu(menu);
        // In the selective update, fields left null in the mapped entity keep their stored values.
        menuMapper.updateByPrimaryKeySelective(mf.map(menu, com.zennofen.urms.dal.Menu.class));
    }

    @Override
    public void del(String id) throws Exception {
        menuMapper.deleteByPrimaryKey(id);
    }

    /**
     * Rewrites the levels below the node, not the node itself. Each direct child gets level + 1,
     * and non-leaf children recurse with that value, so tuneLevel(id, 2) sets children to 3 and
     * grandchildren to 4.
     */
    @Override
    public void tuneLevel(String id, Byte level) {
        MenuExample example = new MenuExample();
        example.createCriteria().andParentIdEqualTo(id);
        for(com.zennofen.urms.dal.Menu m : menuMapper.selectByExample(example)) {
            // The fresh entity holds only the id and level, so the selective update touches no
            // other column.
            com.zennofen.urms.dal.Menu menu = new com.zennofen.urms.dal.Menu();
            menu.setId(m.getId());
            menu.setLevel((byte) (level + 1));
            menuMapper.updateByPrimaryKeySelective(menu);
            if(!m.getLeaf()) {
                tuneLevel(m.getId(), (byte) (level + 1));
            }
        }
    }

    /**
     * Attaches menu in place. A parentId of "0" puts it under the system root in this list whose
     * id equals the menu's systemId. Any other parentId is searched depth-first through every
     * branch, and the menu is added to each node whose id matches. If nothing matches, the menu is
     * not added anywhere.
     */
    private void setupMenu(Menu menu, List<Menu> menuList) {
        for(int i = 0; i < menuList.size(); i++) {
            if(menu.getParentId().equals("0")) { //如果当前模块功能是直属模块的则判断应添加到哪个模块
                if(menuList.get(i).getId().equals(menu.getSystemId())) {
                    menuList.get(i).getChildren().add(menu);
                    break;
                }
            } else {
                if(menu.getParentId().equals(menuList.get(i).getId())) { //找到父节点，添加到其子节点中
                    menuList.get(i).getChildren().add(menu);
                } else {
                    setupMenu(menu, menuList.get(i).getChildren());
                }
            }
        }
    }

    /**
     * Throws when any stored menu in the same system already has this name.
     */
    private void checkMenu(Menu menu) throws Exception {
        MenuExample example = new MenuExample();
        example.createCriteria().andNameEqualTo(menu.getName()).andSystemIdEqualTo(menu.getSystemId());
        if(menuMapper.selectByExample(example).size() !=0 )
            throw new Exception("同名菜单已存在");
    }

    @Override
    public List<Menu> loadUserMenus(String uId, String sId) {
        // Builds the visible menu tree for one user and system from the rows returned by
        // findMenuBy. As in findAll, a row is attached only if its parent node has already been
        // built.
        List<com.zennofen.urms.dal.ext.Menu> list = mapperExt.findMenuBy(uId, sId);

        List<Menu> menuList = new ArrayList<>();

        for(com.zennofen.urms.dal.ext.Menu menu : list) {
            // Non-leaf rows with parentId "0" become top-level nodes, and so do leaves with parentId
            // "0". Every other row is placed under an existing node by setupMenu.
            if(menu.getLeaf() || !menu.getParentId().equals("0")) {
                Menu m = new Menu();
                m.setText(menu.getName());
                m.setName(menu.getName());
                // Leaves take nodeId as their id, while other nodes keep the row id. setupMenu
                // matches parentId against these ids, so a child row must name a non-leaf parent
                // by its row id.
                m.setId(menu.getLeaf()? menu.getNodeId() : menu.getId());
                m.setLeaf(menu.getLeaf());
                m.setParentId(menu.getParentId());
                m.setQtitle(menu.getQtitle());
                m.setNodeId(menu.getNodeId());
                m.setLevel(menu.getLevel());
                m.setIcon(menu.getIcon());
                m.setChildren(new ArrayList<Menu>());
                if(menu.getParentId().equals("0"))
                    menuList.add(m);
                else
                    setupMenu(m, menuList);
            } else {
                // These roots have the same shape findAll gives system nodes, except that the id
                // is the row's own id and no systemId is set.
                Menu m = new Menu();
                m.setText(menu.getName());
                m.setName(menu.getName());
                m.setId(menu.getId());
                m.setQtitle("SYS");
                m.setLeaf(false);
                m.setLevel((byte) 1);
                m.setParentId("-1");
                m.setChildren(new ArrayList<Menu>());

                menuList.add(m);
            }
        }

        return menuList;
    }
}
