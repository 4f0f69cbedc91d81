/*
 * Runs MenuService against the Spring context that ServiceTestBase provides. Each test makes its
 * own systems, menus and privileges with ids from id(). Menus are added through the menu helper
 * and read back through findAll. For one system, findAll gives a single module node whose children
 * are the top menus, and topMenus unwraps that node. The privilege and grant helpers link menus to
 * a user so that loadUserMenus can filter them.
 */
package com.zennofen.urms.biz.menu;

import com.zennofen.urms.biz.ServiceTestBase;
import com.zennofen.urms.dto.Menu;
import com.zennofen.urms.dto.System;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MenuServiceTest extends ServiceTestBase {

    @Autowired
    private MenuService menuService;

    /**
     * Stores a menu in the given system under the given parent, with a fresh id. The name and node
     * id are built from that id, so two calls in one system only clash on name when the test
     * copies a name. Parent "0" makes a top menu.
     */
    private Menu menu(String systemId, String parentId, int level, boolean leaf) throws Exception {
        Menu menu = new Menu();
        menu.setId(id());
        menu.setName("菜单" + menu.getId());
        menu.setSystemId(systemId);
        menu.setParentId(parentId);
        menu.setLevel((byte) level);
        menu.setLeaf(leaf);
        menu.setNodeId("node" + menu.getId());
        menuService.add(menu);
        return menu;
    }

    /**
     * findAll for one system returns exactly one module node (checked in
     * findAllPutsMenusBelowTheModuleNodeOfTheirSystem), so its children are the menus whose parent
     * is "0".
     */
    private List<Menu> topMenus(String systemId) {
        return menuService.findAll(systemId).get(0).getChildren();
    }

    @Test
    public void addRefusesNameTakenInSameSystemOnly() throws Exception {
        // Re-adding the same object under a new id keeps its name, so add must fail with the
        // duplicate-name message. Moved to sysB, it is accepted, which shows the name check only
        // looks within one system.
        String sysA = system().getId(), sysB = system().getId();
        Menu menu = menu(sysA, "0", 2, true);
        menu.setId(id());
        assertEquals("同名菜单已存在", assertThrows(Exception.class, () -> menuService.add(menu)).getMessage());
        menu.setSystemId(sysB);
        menuService.add(menu);
        assertEquals(menu.getName(), topMenus(sysB).get(0).getName());
    }

    @Test
    public void modChecksNameOnlyWhenItChangesAndDelRemovesMenu() throws Exception {
        String sys = system().getId();
        Menu menu = menu(sys, "0", 2, true), taken = menu(sys, "0", 3, true);
        // With oldName equal to name, mod stores the icon without refusing the name. Once name
        // differs from oldName and matches taken's, mod throws the duplicate-name message.
        menu.setOldName(menu.getName());
        menu.setIcon("icon");
        menuService.mod(menu);
        assertEquals("icon", topMenus(sys).get(0).getIcon());
        menu.setName(taken.getName());
        assertEquals("同名菜单已存在", assertThrows(Exception.class, () -> menuService.mod(menu)).getMessage());
        // After the delete, taken is the only menu left at the top level.
        menuService.del(menu.getId());
        assertEquals(taken.getId(), topMenus(sys).get(0).getId());
        assertEquals(1, topMenus(sys).size());
    }

    @Test
    public void tuneLevelSetsLevelsBelowMenu() throws Exception {
        String sys = system().getId();
        // Builds top (level 2) with a child (level 3) and a grandchild (level 4). tuneLevel(top,
        // 5) then gives the child 6 and the grandchild 7: each menu below top becomes 5 plus its
        // depth under top. Top's own level is not checked.
        Menu top = menu(sys, "0", 2, false);
        menu(sys, menu(sys, top.getId(), 3, false).getId(), 4, true);
        menuService.tuneLevel(top.getId(), (byte) 5);
        Menu child = topMenus(sys).get(0).getChildren().get(0);
        // The cast keeps the comparison numeric, through the primitive assertEquals overload.
        assertEquals(6, (byte) child.getLevel());
        assertEquals(7, (byte) child.getChildren().get(0).getLevel());
    }

    @Test
    public void findAllPutsMenusBelowTheModuleNodeOfTheirSystem() throws Exception {
        // For each of two systems, findAll(null) holds a module node whose id is the system id and
        // whose text is the system name, with menus nested under it by parentId.
        for (System sys : new System[] {system(), system()}) {
            Menu top = menu(sys.getId(), "0", 2, false);
            Menu child = menu(sys.getId(), top.getId(), 3, true);
            Menu module = menuService.findAll(null).stream().filter(m -> m.getId().equals(sys.getId())).findFirst().get();
            assertEquals(sys.getName(), module.getText());
            assertEquals(top.getId(), module.getChildren().get(0).getId());
            assertEquals(child.getId(), module.getChildren().get(0).getChildren().get(0).getId());
            // Given a system id, findAll returns only that system's module node.
            assertEquals(1, menuService.findAll(sys.getId()).size());
        }
    }

    @Test
    public void loadUserMenusKeepsTopLeavesAndLeavesOutMenusWithoutPrivilege() throws Exception {
        String sys = system().getId(), userId = id();
        // top has two leaf children, granted and notGranted, while leaf is a leaf at the top
        // level. notGranted gets a privilege that no grant covers; the other three are granted to
        // the user through one new role id.
        Menu top = menu(sys, "0", 2, false), granted = menu(sys, top.getId(), 3, true), leaf = menu(sys, "0", 3, true);
        String notGranted = menu(sys, top.getId(), 3, true).getId();
        privilege(sys, notGranted);
        grant(userId, id(), privilege(sys, top.getId()), privilege(sys, granted.getId()), privilege(sys, leaf.getId()));
        List<Menu> menus = menuService.loadUserMenus(userId, sys);
        // Only top and leaf come back at the first level, with top first, and notGranted is
        // dropped from top's children. Leaf menus carry their nodeId as the id, while the non-leaf
        // top keeps its menu id.
        assertEquals(2, menus.size());
        assertEquals(leaf.getNodeId(), menus.get(1).getId());
        assertEquals(top.getId(), menus.get(0).getId());
        assertEquals(1, menus.get(0).getChildren().size());
        assertEquals(granted.getNodeId(), menus.get(0).getChildren().get(0).getId());
    }
}
