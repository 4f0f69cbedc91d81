/*
 * Implements PrivilegeService over three mappers: PrivilegeMapper for privilege rows,
 * RolePrivilegeMapper for role-privilege links, and PrivilegeMapperExt for the per-user query.
 * Writes pass the dto through mf before reaching a mapper. Replacing a role's privileges takes
 * delPriByRoleId followed by one addRolePri per privilege, since no method here does both.
 */
package com.zennofen.urms.biz.privilege.impl;

import com.zennofen.urms.biz.BaseServiceImpl;
import com.zennofen.urms.biz.privilege.PrivilegeService;
import com.zennofen.urms.dal.PrivilegeExample;
import com.zennofen.urms.dal.RolePrivilege;
import com.zennofen.urms.dal.RolePrivilegeExample;
import com.zennofen.urms.dal.mapper.PrivilegeMapper;
import com.zennofen.urms.dal.mapper.RolePrivilegeMapper;
import com.zennofen.urms.dal.mapper.ext.PrivilegeMapperExt;
import com.zennofen.urms.dto.Privilege;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("priService")
public class PrivilegeServiceImpl extends BaseServiceImpl implements PrivilegeService {
	private static Logger log = LoggerFactory
			.getLogger(PrivilegeServiceImpl.class);
	@Autowired
	private PrivilegeMapper mapper;
	@Autowired
	private RolePrivilegeMapper rolePrivilegeMapper;
	@Autowired
	private PrivilegeMapperExt privilegeMapperExt;
	@Override
	public List<Privilege> findByMenuId(String id) {
		PrivilegeExample example = new PrivilegeExample();
		example.createCriteria().andMenuIdEqualTo(id);
		return mf.mapAsList(mapper.selectByExample(example), Privilege.class);
	}

	@Override
	public List<Privilege> findBySysId(String sId) {
		PrivilegeExample example = new PrivilegeExample();
		example.createCriteria().andSystemIdEqualTo(sId);
		return mf.mapAsList(mapper.selectByExample(example), Privilege.class);
	}

	@Override
	public void add(Privilege privilege) throws Exception {
		mapper.insertSelective(mf.map(privilege, com.zennofen.urms.dal.Privilege.class));
	}

	/**
	 * Only the privilege row is deleted; role-privilege links naming it are left as they are.
	 */
	@Override
	public void delById(String id) throws Exception {
		mapper.deleteByPrimaryKey(id);
	}

	/**
	 * The selective update writes only non-null fields, so fields left null on the dto keep their
	 * stored values.
	 */
	@Override
	public void mod(Privilege privilege) throws Exception {
		mapper.updateByPrimaryKeySelective(mf.map(privilege, com.zennofen.urms.dal.Privilege.class));

	}

	/**
	 * Returns only privilege ids, in query order, and an empty list when the role has no links.
	 */
	@Override
	public List<String> findPriByRoleId(String roleId) {
		List<String> ids = new ArrayList<String>();
		RolePrivilegeExample example = new RolePrivilegeExample();
		example.createCriteria().andRoleIdEqualTo(roleId);
		for (RolePrivilege rp : rolePrivilegeMapper.selectByExample(example)) {
			ids.add(rp.getPrivilegeId());
		}
		return ids;
	}

	/**
	 * Removes every link of the role in one statement; the privilege rows themselves are
	 * untouched.
	 */
	@Override
	public void delPriByRoleId(String roleId) throws Exception {
		RolePrivilegeExample example=new RolePrivilegeExample();
		example.createCriteria().andRoleIdEqualTo(roleId);
		rolePrivilegeMapper.deleteByExample(example);
	}

	@Override
	public void addRolePri(com.zennofen.urms.dto.RolePrivilege rp) throws Exception {
		rolePrivilegeMapper.insertSelective(mf.map(rp, RolePrivilege.class));
		
	}

	/**
	 * Filtering by user and system is done entirely by PrivilegeMapperExt.getPriOfUser.
	 */
	@Override
	public List<Privilege> findPriByuId(String uId,String sysId) {
		return mf.mapAsList(privilegeMapperExt.getPriOfUser(uId,sysId), Privilege.class);
	}

}
