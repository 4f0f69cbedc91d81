/*
 * Checks RoleService. Roles go in through the service as dto objects and are read back straight
 * from the table through RoleMapper, filtered by system id, which shows the fields the service
 * fills in itself. A name clash is refused with an exception only within one system.
 * loadTreeWithSystem hangs roles under one node per system.
 */
package com.zennofen.urms.biz.role;

import com.zennofen.urms.biz.ServiceTestBase;
import com.zennofen.urms.dal.RoleExample;
import com.zennofen.urms.dal.mapper.RoleMapper;
import com.zennofen.urms.dto.Role;
import com.zennofen.urms.dto.System;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class RoleServiceTest extends ServiceTestBase {

    /**
     * Reads rows of the dal Role type, which is a different class from the dto Role the service
     * takes.
     */
    @Autowired
    private RoleMapper roleMapper;

    /**
     * Name and description are built from the fresh id, so roles only clash when a test copies a
     * name.
     */
    private Role role(String systemId) throws Exception {
        Role role = new Role();
        role.setId(id());
        role.setName("角色" + role.getId());
        role.setDescription("描述" + role.getId());
        role.setSystemId(systemId);
        roleService.add(role);
        return role;
    }

    /**
     * Queries every row with the given system id; a system without roles gives an empty list.
     */
    private List<com.zennofen.urms.dal.Role> rolesOf(String systemId) {
        RoleExample example = new RoleExample();
        example.createCriteria().andSystemIdEqualTo(systemId);
        return roleMapper.selectByExample(example);
    }

    @Test
    public void addSetsTimesAndRefusesNameTakenInSameSystemOnly() throws Exception {
        String sysA = system().getId(), sysB = system().getId();
        Role role = role(sysA);
        // role() sets no update time, so a value here was filled in by add.
        assertNotNull(rolesOf(sysA).get(0).getUpdateTime());
        role.setId(id());
        // Same name under a new id in the same system is refused. In sysB the same role is
        // accepted, and each system ends with one row.
        assertEquals("已存在同名角色", assertThrows(Exception.class, () -> roleService.add(role)).getMessage());
        role.setSystemId(sysB);
        roleService.add(role);
        assertEquals(1, rolesOf(sysA).size());
        assertEquals(1, rolesOf(sysB).size());
    }

    @Test
    public void modChecksNameOnlyWhenItChangesAndDelRemovesRole() throws Exception {
        String sys = system().getId();
        Role taken = role(sys), role = role(sys);
        // oldName equal to name lets mod store the new description. After the name changes to
        // taken's, mod throws the duplicate-name message.
        role.setOldName(role.getName());
        role.setDescription("新描述");
        roleService.mod(role);
        assertTrue(rolesOf(sys).stream().anyMatch(r -> "新描述".equals(r.getDescription())));
        role.setName(taken.getName());
        assertEquals("已存在同名角色", assertThrows(Exception.class, () -> roleService.mod(role)).getMessage());
        roleService.del(role.getId());
        assertEquals(taken.getId(), rolesOf(sys).get(0).getId());
        assertEquals(1, rolesOf(sys).size());
    }

    @Test
    public void loadTreeWithSystemPutsRolesBelowTheirSystem() throws Exception {
        System sys = system();
        // empty has no roles, yet its node still appears in the tree, with no children.
        String empty = system().getId();
        Role role = role(sys.getId());
        List<Role> tree = roleService.loadTreeWithSystem();
        Role node = tree.stream().filter(r -> r.getId().equals(sys.getId())).findFirst().get();
        assertEquals(sys.getName(), node.getText());
        assertEquals(1, node.getChildren().size());
        // A role node's qtitle holds the role's description.
        assertEquals(role.getDescription(), node.getChildren().get(0).getQtitle());
        assertTrue(tree.stream().filter(r -> r.getId().equals(empty)).findFirst().get().getChildren().isEmpty());
    }

    @Test
    public void userRolesAreFoundAndRemoved() throws Exception {
        String userId = id(), roleId = id();
        // grant with no privileges only links the user to the role. findRoleByuId returns the role
        // ids themselves.
        grant(userId, roleId);
        assertEquals(roleId, roleService.findRoleByuId(userId).get(0));
        roleService.delByUId(userId);
        assertTrue(roleService.findRoleByuId(userId).isEmpty());
    }
}
