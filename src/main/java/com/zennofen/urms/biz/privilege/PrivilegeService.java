/*
 * Declares privilege operations: lookup by menu or system, add, delete and modify, plus reading,
 * clearing and adding the role-to-privilege links, and a per-user lookup within a system.
 */
package com.zennofen.urms.biz.privilege;

import com.zennofen.urms.biz.BaseService;
import com.zennofen.urms.dto.Privilege;
import com.zennofen.urms.dto.RolePrivilege;

import java.util.List;

public interface PrivilegeService extends BaseService {
	List<Privilege> findByMenuId(String id);

	List<Privilege> findBySysId(String id);

	void add(Privilege privilege) throws Exception;

	void delById(String id) throws Exception;

	void mod(Privilege privilege) throws Exception;

	List<String> findPriByRoleId(String roleId);

	void delPriByRoleId(String roleId) throws Exception;

	void addRolePri(RolePrivilege rp) throws Exception;
	
	List<Privilege> findPriByuId(String uId,String sysId);


}
