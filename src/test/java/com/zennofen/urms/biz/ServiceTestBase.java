/*
 * Gives service tests helpers that insert a system, an organization or a privilege through the
 * real services, and that link a user to a role and the role to privileges. Each helper gives its
 * record a fresh IdWorker id and builds the record's name or code from that id, so records from
 * different tests do not share values. Helpers return the record so later calls can use its id.
 */
package com.zennofen.urms.biz;

import com.zennofen.common.util.IdWorker;
import com.zennofen.urms.biz.org.OrgService;
import com.zennofen.urms.biz.privilege.PrivilegeService;
import com.zennofen.urms.biz.role.RoleService;
import com.zennofen.urms.biz.sys.SysService;
import com.zennofen.urms.dto.*;
import com.zennofen.urms.dto.System;

import static org.junit.Assert.assertEquals;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** Runs a test on the services as spring-biz.xml wires them; each test makes its own ids. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-biz.xml")
public abstract class ServiceTestBase {

    @Autowired
    protected SysService sysService;
    @Autowired
    protected RoleService roleService;
    @Autowired
    protected PrivilegeService privilegeService;
    @Autowired
    protected OrgService orgService;

    /**
     * Returns the next IdWorker id as a decimal string, so successive calls in one JVM give
     * distinct ids.
     */
    protected static String id() {
        return String.valueOf(IdWorker.getInstance().nextId());
    }

    protected System system() {
        System sys = new System();
        sys.setId(id());
        sys.setName("系统" + sys.getId());
        sys.setCode("C" + sys.getId());
        // SysService.add must return the id it was given; the assert checks this before the system
        // is used.
        assertEquals(sys.getId(), sysService.add(sys));
        return sys;
    }

    /**
     * The caller sets level, seq, leaf and branch directly, so a test can build whatever tree
     * shape it needs.
     */
    protected Organization org(String parentId, int level, int seq, boolean leaf, boolean branch) {
        Organization org = new Organization();
        org.setId(id());
        org.setName("机构" + org.getId());
        org.setParentId(parentId);
        org.setLevel(level);
        org.setSeq(seq);
        org.setLeaf(leaf);
        org.setBranch(branch);
        // OrgService.add returns a Long, so the string id is turned into a Long first. A String
        // expected value would never equal it.
        assertEquals(Long.valueOf(org.getId()), orgService.add(org));
        return org;
    }

    protected Privilege privilege(String systemId, String menuId) throws Exception {
        Privilege privilege = new Privilege();
        privilege.setId(id());
        privilege.setName("权限" + privilege.getId());
        privilege.setSystemId(systemId);
        privilege.setMenuId(menuId);
        // Unlike system and org, this helper does not check the result of add.
        privilegeService.add(privilege);
        return privilege;
    }

    /** Gives the user the role, and the role the privileges. */
    protected void grant(String userId, String roleId, Privilege... privileges) throws Exception {
        UserRole ur = new UserRole();
        ur.setUserId(userId);
        ur.setRoleId(roleId);
        // The user-role row goes in first, then one role-privilege row for each privilege. With no
        // privileges, only the user-role row is added.
        roleService.addUserRole(ur);
        for (Privilege privilege : privileges) {
            RolePrivilege rp = new RolePrivilege();
            rp.setRoleId(roleId);
            rp.setPrivilegeId(privilege.getId());
            privilegeService.addRolePri(rp);
        }
    }
}
