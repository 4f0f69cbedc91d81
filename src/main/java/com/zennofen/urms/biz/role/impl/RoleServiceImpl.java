/*
 * Manages roles and user-role links through RoleMapper, UserRoleMapper and RoleMapperExt. add and
 * mod use existRole to reject a name already used within the same system, and stamp times on the
 * dto before it is written. loadTreeWithSystem turns the rows of findAllWithSystem into one parent
 * node per system with its roles as leaf children.
 */
package com.zennofen.urms.biz.role.impl;

import com.zennofen.urms.biz.BaseServiceImpl;
import com.zennofen.urms.biz.role.RoleService;
import com.zennofen.urms.dal.RoleExample;
import com.zennofen.urms.dal.UserRole;
import com.zennofen.urms.dal.UserRoleExample;
import com.zennofen.urms.dal.mapper.RoleMapper;
import com.zennofen.urms.dal.mapper.UserRoleMapper;
import com.zennofen.urms.dal.mapper.ext.RoleMapperExt;
import com.zennofen.urms.dto.Role;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RoleServiceImpl extends BaseServiceImpl implements RoleService {
    @Autowired
    private RoleMapper roleMapper;
    @Autowired
    private RoleMapperExt mapperExt;
    @Autowired
    private UserRoleMapper userRoleMapper;

    /**
     * A same-name role in the same system makes this throw with the message above, and nothing is
     * inserted.
     */
    @Override
    public void add(Role role) throws Exception {
        if (existRole(role)) {
            throw new Exception("已存在同名角色");
        } else {
            role.setCreateTime(new Date());
            role.setUpdateTime(new Date());
            roleMapper.insertSelective(mf.map(role, com.zennofen.urms.dal.Role.class));
        }
    }

    @Override
    public void mod(Role role) throws Exception {
        role.setUpdateTime(new Date());
        // An unchanged name skips the check, because the role's own row would otherwise match and
        // reject the update. For example, oldName "admin" with name "admin" updates directly,
        // while name "ops" first checks for an existing "ops" in the role's system.
        if (role.getOldName().equals(role.getName())) {
            roleMapper.updateByPrimaryKeySelective(mf.map(role, com.zennofen.urms.dal.Role.class));
        } else {
            if (existRole(role)) {
                throw new Exception("已存在同名角色");
            } else {
                roleMapper.updateByPrimaryKeySelective(mf.map(role, com.zennofen.urms.dal.Role.class));
            }
        }
    }

    @Override
    public void del(String id) throws Exception {
        roleMapper.deleteByPrimaryKey(id);
    }

    /**
     * Rows must arrive grouped by system id, because a new system node is opened whenever the id
     * differs from the previous row's. Rows (S1,r1), (S1,r2), (S2,null) give S1 with children [r1,
     * r2] and S2 with none.
     */
    @Override
    public List<Role> loadTreeWithSystem() {
        List<Role> roleList = new ArrayList<Role>();
        String sysId = "";
        Role r;
        for (com.zennofen.urms.dal.ext.Role role : mapperExt.findAllWithSystem()) {
            if (sysId.equals("") || !sysId.equals(role.getSystemId())) {
                r = new Role();
                r.setId(role.getSystemId());
                r.setName(role.getSystemId());
                // The system node's description comes from the first row of that system.
                r.setDescription(role.getDescription());
                r.setSystemId(role.getSystemId());
                r.setQtitle("SYS");
                r.setLeaf(false);
                r.setText(role.getSystemName());
                r.setParentId("-1");
                r.setChildren(new ArrayList<Role>());
                roleList.add(r);
                sysId = role.getSystemId();
                // A row with no role id only opens its system node and adds no child.
                if (role.getId() == null) {
                    continue;
                }
            }
            Role r2 = new Role();
            r2.setText(role.getName());
            r2.setQtitle(role.getDescription());
            r2.setName(role.getName());
            r2.setId(role.getId());
            r2.setLeaf(true);
            r2.setParentId(role.getSystemId());
            r2.setSystemId(role.getSystemId());
            // The last node in the list belongs to this row's system, given the grouping above.
            roleList.get(roleList.size() - 1).getChildren().add(r2);
        }
        return roleList;
    }

    /**
     * Returns only role ids, and an empty list when the user has no links.
     */
    @Override
    public List<String> findRoleByuId(String uId) {
        List<String> ids = new ArrayList<String>();
        UserRoleExample example = new UserRoleExample();
        example.createCriteria().andUserIdEqualTo(uId);
        for (UserRole ur : userRoleMapper.selectByExample(example)) {
            ids.add(ur.getRoleId());
        }
        return ids;
    }

    @Override
    public void delByUId(String uId) throws Exception {
        UserRoleExample example = new UserRoleExample();
        example.createCriteria().andUserIdEqualTo(uId);
        userRoleMapper.deleteByExample(example);
    }

    @Override
    public void addUserRole(com.zennofen.urms.dto.UserRole userRole) throws Exception {
        userRoleMapper.insertSelective(mf.map(userRole, UserRole.class));
    }

    /**
     * True when any role in the same system already has this name.
     */
    private boolean existRole(Role role) {
        RoleExample example = new RoleExample();
        example.createCriteria().andSystemIdEqualTo(role.getSystemId()).andNameEqualTo(role.getName());
        if (roleMapper.selectByExample(example).size() == 0) {
            return false;
        }
        return true;
    }
}
