/*
 * Builds the Spring context from spring-biz.xml and calls the services in a fixed order. It adds a
 * system and a role in it, then two menus, each with a privilege linked to that role. Next come an
 * organization with one school below it, and a user in the upper organization who is given the
 * role. The results are then read back: the user's school at login, the user's menu tree, the
 * user's privileges in the system, and an SMS code that is sent and then checked.
 */
package com.zennofen.urms.example;

import com.zennofen.urms.biz.common.SmsService;
import com.zennofen.urms.biz.menu.MenuService;
import com.zennofen.urms.biz.org.OrgService;
import com.zennofen.urms.biz.privilege.PrivilegeService;
import com.zennofen.urms.biz.role.RoleService;
import com.zennofen.urms.biz.sys.SysService;
import com.zennofen.urms.biz.user.UserService;
import com.zennofen.urms.dto.*;

import java.lang.System;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/** A caller's part: it registers what a user needs, logs the user in and checks an SMS code. */
public class Example {

    public static void main(String[] args) throws Exception {
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("spring-biz.xml");
        // The dto System needs its full name because java.lang.System is imported for printing.
        com.zennofen.urms.dto.System sys = new com.zennofen.urms.dto.System();
        sys.setId("s1");
        sys.setName("教务系统");
        sys.setCode("EDU");
        context.getBean(SysService.class).add(sys);
        Role role = new Role();
        role.setId("r1");
        role.setName("教师");
        role.setSystemId("s1");
        RoleService roleService = context.getBean(RoleService.class);
        roleService.add(role);
        MenuService menuService = context.getBean(MenuService.class);
        PrivilegeService privilegeService = context.getBean(PrivilegeService.class);
        // m1 is the top menu (parent "0", level 2, not a leaf) and m2 is its leaf child at level
        // 3. Each gets a privilege with id "p" plus its own id, named after the menu and linked to
        // role r1.
        for (String id : new String[] {"m1", "m2"}) {
            Menu menu = new Menu();
            menu.setId(id);
            menu.setName(id.equals("m1") ? "成绩管理" : "成绩录入");
            menu.setSystemId("s1");
            menu.setParentId(id.equals("m1") ? "0" : "m1");
            menu.setLevel((byte) (id.equals("m1") ? 2 : 3));
            menu.setLeaf(id.equals("m2"));
            // Both menus share this node id. In the user's menu tree it serves as the id of the
            // leaf m2.
            menu.setNodeId("score-entry");
            menuService.add(menu);
            Privilege privilege = new Privilege();
            privilege.setId("p" + id);
            privilege.setName(menu.getName());
            privilege.setMenuId(id);
            privilege.setSystemId("s1");
            privilegeService.add(privilege);
            RolePrivilege rp = new RolePrivilege();
            rp.setRoleId("r1");
            rp.setPrivilegeId(privilege.getId());
            privilegeService.addRolePri(rp);
        }
        // 100 is a top unit (parent "-1") and 101 a leaf school below it. The user is placed in
        // 100, so loginWithSchool finds 101 below the user's organization.
        for (String id : new String[] {"100", "101"}) {
            Organization org = new Organization();
            org.setId(id);
            org.setName(id.equals("100") ? "教育局" : "第一中学");
            org.setParentId(id.equals("100") ? "-1" : "100");
            org.setLevel(id.equals("100") ? 1 : 2);
            org.setLeaf(id.equals("101"));
            org.setBranch(id.equals("101"));
            context.getBean(OrgService.class).add(org);
        }
        SysUser user = new SysUser();
        user.setId("u1");
        user.setAccount("teacher");
        user.setPassword("secret");
        user.setOrgId("100");
        UserService userService = context.getBean(UserService.class);
        userService.add(user);
        UserRole ur = new UserRole();
        ur.setUserId("u1");
        ur.setRoleId("r1");
        // The user reaches menus and privileges only through this link to r1.
        roleService.addUserRole(ur);

        // Both get(0) and getAccount assume the login succeeded and found a school; a null user or
        // an empty list would throw here.
        user = userService.loginWithSchool("teacher", "secret");
        System.out.println("login: " + user.getAccount() + ", school: " + user.getSchools().get(0).getSchoolName());
        // m1 is the only granted top menu, so get(0) is m1, and its first child is m2.
        Menu menu = menuService.loadUserMenus("u1", "s1").get(0);
        System.out.println("menus: " + menu.getText() + " > " + menu.getChildren().get(0).getText());
        // Both privileges come from r1, so both names print.
        for (Privilege privilege : privilegeService.findPriByuId("u1", "s1"))
            System.out.println("privilege: " + privilege.getName());
        SmsService smsService = context.getBean(SmsService.class);
        // The same number and code are then passed to checkValCode.
        System.out.println("sent: " + smsService.sendValCode("13800000000", "618204", "教务系统", "SMS_100"));
        System.out.println("checked: " + smsService.checkValCode("13800000000", "618204"));
        context.close();
    }
}
