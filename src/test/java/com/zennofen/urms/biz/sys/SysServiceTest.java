package com.zennofen.urms.biz.sys;

import com.zennofen.urms.biz.ServiceTestBase;
import com.zennofen.urms.dto.System;

import static org.junit.Assert.*;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class SysServiceTest extends ServiceTestBase {

    @Autowired
    private SysService sysService;

    private System newSystem() {
        System sys = new System();
        sys.setId(id());
        sys.setName("系统" + sys.getId());
        sys.setCode("C" + sys.getId());
        return sys;
    }

    @Test
    public void addStoresSystemAndFindByIdFillsOldValues() {
        System sys = newSystem();
        assertEquals(sys.getId(), sysService.add(sys));
        System found = sysService.findById(sys.getId());
        assertEquals(sys.getCode(), found.getOldCode());
        assertEquals(sys.getName(), found.getOldName());
        assertNotNull(found.getCreateDate());
        assertNull(sysService.findById(id()));
    }

    @Test
    public void addRefusesTakenNameOrCode() {
        System sys = newSystem();
        sysService.add(sys);
        System sameName = newSystem();
        sameName.setName(sys.getName());
        System sameCode = newSystem();
        sameCode.setCode(sys.getCode());
        assertNull(sysService.add(sameName));
        assertNull(sysService.add(sameCode));
        assertNull(sysService.findById(sameName.getId()));
        assertNull(sysService.findById(sameCode.getId()));
    }

    @Test
    public void modifyChangesNameAndCode() throws Exception {
        System sys = newSystem();
        sysService.add(sys);
        System changed = sysService.findById(sys.getId());
        changed.setName("新" + sys.getName());
        changed.setCode("N" + sys.getCode());
        sysService.modify(changed);
        System found = sysService.findById(sys.getId());
        assertEquals(changed.getName(), found.getName());
        assertEquals(changed.getCode(), found.getCode());
        assertNotNull(found.getCreateDate());
    }

    @Test
    public void modifyRefusesCodeOrNameOfAnotherSystem() {
        System other = newSystem();
        sysService.add(other);
        System sys = newSystem();
        sysService.add(sys);
        System changed = sysService.findById(sys.getId());
        changed.setCode(other.getCode());
        assertEquals("系统代码存在", assertThrows(Exception.class, () -> sysService.modify(changed)).getMessage());
        changed.setCode("N" + sys.getCode());
        changed.setName(other.getName());
        assertEquals("系统名称存在", assertThrows(Exception.class, () -> sysService.modify(changed)).getMessage());
        assertEquals(sys.getName(), sysService.findById(sys.getId()).getName());
    }

    @Test
    public void delByIdRemovesItFromFindAll() throws Exception {
        System sys = newSystem();
        sysService.add(sys);
        assertTrue(sysService.findAll().stream().anyMatch(s -> s.getId().equals(sys.getId())));
        sysService.delById(sys.getId());
        assertFalse(sysService.findAll().stream().anyMatch(s -> s.getId().equals(sys.getId())));
        assertNull(sysService.findById(sys.getId()));
    }
}
