/*
 * Declares role operations: create, modify and delete roles, a tree of roles grouped under their
 * systems, and reading, clearing and adding a user's role links.
 */
package com.zennofen.urms.biz.role;

import com.zennofen.urms.biz.BaseService;
import com.zennofen.urms.dto.Role;
import com.zennofen.urms.dto.UserRole;

import java.util.List;

public interface RoleService extends BaseService {
    void add(Role role) throws Exception;

    void mod(Role role) throws Exception;

    void del(String id) throws Exception;

    List<Role> loadTreeWithSystem();

    List<String> findRoleByuId(String uId);

    void delByUId(String uId) throws Exception;

    void addUserRole(UserRole ur) throws Exception;
}
