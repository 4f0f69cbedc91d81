/*
 * Checks SysService on systems made by the base class's system helper. add refuses a taken name or
 * code by returning null and storing nothing, while modify refuses by throwing, with one message
 * for the code and one for the name.
 */
package com.zennofen.urms.biz.sys;

import com.zennofen.urms.biz.ServiceTestBase;
import com.zennofen.urms.dto.System;

import static org.junit.Assert.*;

import org.junit.Test;

public class SysServiceTest extends ServiceTestBase {

    @Test
    public void addedSystemIsFoundUntilDelById() throws Exception {
        System sys = system();
        System found = sysService.findById(sys.getId());
        // findById fills oldCode and oldName from the stored code and name. The modify test works
        // on such a loaded object.
        assertEquals(sys.getCode(), found.getOldCode());
        assertEquals(sys.getName(), found.getOldName());
        assertTrue(sysService.findAll().stream().anyMatch(s -> s.getId().equals(sys.getId())));
        sysService.delById(sys.getId());
        assertFalse(sysService.findAll().stream().anyMatch(s -> s.getId().equals(sys.getId())));
        // After delById, findById gives null rather than throwing.
        assertNull(sysService.findById(sys.getId()));
    }

    @Test
    public void addRefusesTakenNameOrCode() {
        System sys = system(), other = new System();
        other.setId(id());
        other.setName(sys.getName());
        other.setCode(id());
        // First the name is taken with a fresh code, then the code is taken with a fresh name;
        // both are refused.
        assertNull(sysService.add(other));
        other.setName(id());
        other.setCode(sys.getCode());
        assertNull(sysService.add(other));
        assertNull(sysService.findById(other.getId()));
    }

    @Test
    public void modifyChangesNameAndCodeThatNoOtherSystemHolds() throws Exception {
        // sys is loaded through findById, so it carries its stored name and code as the old
        // values. Taking either from other makes modify throw; with fresh values, both are stored.
        System other = system(), sys = sysService.findById(system().getId());
        sys.setCode(other.getCode());
        assertEquals("系统代码存在", assertThrows(Exception.class, () -> sysService.modify(sys)).getMessage());
        sys.setCode(id());
        sys.setName(other.getName());
        assertEquals("系统名称存在", assertThrows(Exception.class, () -> sysService.modify(sys)).getMessage());
        sys.setName(id());
        sysService.modify(sys);
        System found = sysService.findById(sys.getId());
        assertEquals(sys.getName(), found.getName());
        assertEquals(sys.getCode(), found.getCode());
    }
}
