/*
 * Checks UserService. Users are added with password "pw" and an organization id, then read back
 * mostly through login, which returns the matching user or null. Organization ids are fresh from
 * id() except in the school test, where a real tree is built with the org helper.
 */
package com.zennofen.urms.biz.user;

import com.zennofen.urms.biz.ServiceTestBase;
import com.zennofen.urms.dto.Organization;
import com.zennofen.urms.dto.SysUser;

import static org.junit.Assert.*;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class UserServiceTest extends ServiceTestBase {

    @Autowired
    private UserService userService;

    /**
     * add must return the new user's id, and every test that uses this helper checks it.
     */
    private SysUser user(String account, String orgId) throws Exception {
        SysUser user = new SysUser();
        user.setId(id());
        user.setAccount(account);
        user.setPassword("pw");
        user.setOrgId(orgId);
        assertEquals(user.getId(), userService.add(user));
        return user;
    }

    @Test
    public void addSetsCreateTimeAndRefusesTakenAccount() throws Exception {
        SysUser user = user(id(), id());
        // user() sets no create time, so the value comes from add.
        assertNotNull(userService.login(user.getAccount(), "pw").getCreateTime());
        user.setId(id());
        // The same account under a new id must throw.
        assertEquals("用户已存在", assertThrows(Exception.class, () -> userService.add(user)).getMessage());
    }

    @Test
    public void findByAndCountTakeAccountAndOrganization() throws Exception {
        // Two users share query's organization.
        SysUser query = user(id(), id());
        user(id(), query.getOrgId());
        // With the account cleared, findBy and count match on the organization alone and find both
        // users. Setting one user's account narrows each result to one.
        query.setAccount(null);
        assertEquals(2, userService.findBy(query).size());
        assertEquals(2, userService.count(query));
        query.setAccount(userService.findBy(query).get(0).getAccount());
        assertEquals(1, userService.findBy(query).size());
        assertEquals(1, userService.count(query));
    }

    @Test
    public void loginTakesTheChangedPasswordUntilDelById() throws Exception {
        SysUser user = user(id(), id());
        // After mod stores the new password, the old one gives null at login and the new one logs
        // in. After delById, login gives null.
        user.setPassword("new");
        userService.mod(user);
        assertNull(userService.login(user.getAccount(), "pw"));
        assertEquals(user.getId(), userService.login(user.getAccount(), "new").getId());
        userService.delById(user.getId());
        assertNull(userService.login(user.getAccount(), "new"));
    }

    @Test
    public void loginWithSchoolGivesSchoolsBelowTheUsersOrganization() throws Exception {
        // The user belongs to root, and the only school sits directly below it. loginWithSchool
        // lists that school by name under getSchools, and a wrong password gives null.
        String root = org("-1", 1, 0, false, false).getId();
        Organization school = org(root, 2, 0, true, true);
        SysUser user = user(id(), root);
        SysUser found = userService.loginWithSchool(user.getAccount(), "pw");
        assertEquals(1, found.getSchools().size());
        assertEquals(school.getName(), found.getSchools().get(0).getSchoolName());
        assertNull(userService.loginWithSchool(user.getAccount(), "wrong"));
    }
}
