/*
 * Checks PrivilegeService on privileges made by the base class's privilege helper from a system id
 * and a menu id, and on role links made by grant. These ids come straight from id() with no system
 * or menu rows behind them, so the calls only match on id values.
 */
package com.zennofen.urms.biz.privilege;

import com.zennofen.urms.biz.ServiceTestBase;
import com.zennofen.urms.dto.Privilege;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PrivilegeServiceTest extends ServiceTestBase {

    @Test
    public void addModFindAndDelete() throws Exception {
        String sys = id(), menuId = id();
        Privilege privilege = privilege(sys, menuId), changed = new Privilege();
        // A second privilege in the same system is added and deleted at once, so findBySysId must
        // report just one.
        privilegeService.delById(privilege(sys, id()).getId());
        // changed holds only an id and a name. The menu id read back afterwards shows that mod
        // left the unset fields as stored.
        changed.setId(privilege.getId());
        changed.setName("新权限");
        privilegeService.mod(changed);
        Privilege found = privilegeService.findBySysId(sys).get(0);
        assertEquals(1, privilegeService.findBySysId(sys).size());
        assertEquals("新权限", found.getName());
        assertEquals(menuId, found.getMenuId());
        assertEquals(privilege.getId(), privilegeService.findByMenuId(menuId).get(0).getId());
    }

    @Test
    public void roleGrantsAreFoundAndRemovedWithoutThePrivileges() throws Exception {
        String sys = id(), roleId = id();
        Privilege a = privilege(sys, id()), b = privilege(sys, id());
        // grant takes a user id, a role id, and then the privileges linked to that role.
        grant(id(), roleId, a, b);
        List<String> ids = privilegeService.findPriByRoleId(roleId);
        // The ids are sorted in natural order before comparing; the expected list relies on a's id
        // sorting before b's.
        ids.sort(null);
        assertEquals(Arrays.asList(a.getId(), b.getId()), ids);
        privilegeService.delPriByRoleId(roleId);
        assertTrue(privilegeService.findPriByRoleId(roleId).isEmpty());
        // Removing the role's links leaves both privileges stored.
        assertEquals(2, privilegeService.findBySysId(sys).size());
    }

    @Test
    public void findPriByuIdGivesPrivilegesOfTheSystemOnce() throws Exception {
        String sys = id(), userId = id();
        Privilege shared = privilege(sys, id());
        privilege(sys, id());
        // shared reaches the user through two roles, and a privilege of another system through the
        // first role. findPriByuId gives shared once and leaves out both the other system's
        // privilege and the ungranted one.
        grant(userId, id(), shared, privilege(id(), id()));
        grant(userId, id(), shared);
        List<Privilege> privileges = privilegeService.findPriByuId(userId, sys);
        assertEquals(1, privileges.size());
        assertEquals(shared.getId(), privileges.get(0).getId());
    }
}
