/*
 * Declares user operations: login by account and password, login that also lists schools, adding
 * with a duplicate check, querying, counting, deleting and modifying.
 */
package com.zennofen.urms.biz.user;

import com.zennofen.urms.dto.SysUser;

import java.util.List;

public interface UserService {

    SysUser login(String userName, String password);

    SysUser loginWithSchool(String userName, String password);

    String add(SysUser sysUser) throws Exception;

    List<SysUser> findBy(SysUser sysUser) ;

    int count(SysUser sysUser) ;

    void delById(String id) throws Exception;

    void mod(SysUser sysUser) throws Exception;

}
