/*
 * Implements user operations over the generated SysUserMapper, converting between dto and dal
 * SysUser objects. login matches account and password exactly and returns the first match.
 * loginWithSchool builds on login and asks OrgService for the schools under the user's
 * organization. add reuses findBy with an account-only probe to reject duplicates. findBy and
 * count share one criteria builder, so a count agrees with the filter used for listing.
 */
package com.zennofen.urms.biz.user.impl;

import com.zennofen.urms.biz.BaseServiceImpl;
import com.zennofen.urms.biz.org.OrgService;
import com.zennofen.urms.biz.user.UserService;
import com.zennofen.urms.dal.SysUserExample;
import com.zennofen.urms.dal.mapper.SysUserMapper;
import com.zennofen.urms.dal.mapper.ext.MenuMapperExt;
import com.zennofen.urms.dto.Organization;
import com.zennofen.urms.dto.School;
import com.zennofen.urms.dto.SysUser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userService")
public class UserServiceImpl extends BaseServiceImpl implements UserService {

    private static Logger log = LoggerFactory.getLogger(UserServiceImpl.class);

    @Autowired
    private SysUserMapper userMapper;
    @Autowired
    private MenuMapperExt menuMapperExt;
    @Autowired
    private OrgService orgService;

    @Override
    public SysUser login(String userName, String password) {
        SysUserExample example=new SysUserExample();
        // Both account and password must equal the stored columns, and the password is compared
        // exactly as passed in.
        example.createCriteria().andAccountEqualTo(userName).andPasswordEqualTo(password);
        List<com.zennofen.urms.dal.SysUser> us=userMapper.selectByExample(example);
        // With several matches only the first row is returned, and no match gives null.
        if(us!=null&us.size()!=0)
            return mf.map(us.get(0),SysUser.class);
        else
            return null;
    }

    @Override
    public SysUser loginWithSchool(String userName, String password) {
        SysUser sysUser = login(userName, password);
        if (sysUser == null)
            return null;
        List<School> schoolList = new ArrayList<>();
        // Each organization found under the user's org becomes a School that carries only its id
        // and name.
        for (Organization organization : orgService.findSchools(sysUser.getOrgId())) {
            School school = new School();
            school.setId(organization.getId());
            school.setSchoolName(organization.getName());
            schoolList.add(school);
        }
        sysUser.setSchools(schoolList);
        return sysUser;
    }

    @Override
    public String add(SysUser sysUser) throws Exception {
        // A probe with only the account set makes findBy filter on the account alone, because the
        // organization is left null.
        SysUser sameAccount = new SysUser();
        sameAccount.setAccount(sysUser.getAccount());
        List<SysUser> s = findBy(sameAccount);
        if (s.size() != 0)
            throw new Exception("用户已存在");
        sysUser.setCreateTime(new Date());
        userMapper.insertSelective(mf.map(sysUser,com.zennofen.urms.dal.SysUser.class));
        return sysUser.getId();
    }

    @Override
    public List<SysUser> findBy(SysUser sysUser) {
        List<SysUser> sysUserList=new ArrayList<>();
        // A null filter returns null, not an empty list.
        if (sysUser == null)
            return null;
        List<com.zennofen.urms.dal.SysUser> list = userMapper.selectByExample(findByExample(sysUser));
        // No rows gives a fresh empty list rather than null.
        if (list == null || list.size() == 0)
            return sysUserList;
        else
            return mf.mapAsList(list, SysUser.class);
    }

    @Override
    public int count(SysUser sysUser) {
        return userMapper.countByExample(findByExample(sysUser));
    }

    /**
     * The criteria of findBy and count: the account and the organization, each when it is set.
     */
    private SysUserExample findByExample(SysUser sysUser) {
        SysUserExample sysUserExample = new SysUserExample();
        SysUserExample.Criteria criteria = sysUserExample.createCriteria();
        // Unset fields add no condition, so an empty SysUser matches every user.
        if (sysUser.getAccount() != null)
            criteria.andAccountEqualTo(sysUser.getAccount());
        if (sysUser.getOrgId() != null)
            criteria.andOrgIdEqualTo(sysUser.getOrgId());
        return sysUserExample;
    }

    @Override
    public void delById(String id) throws Exception {
        userMapper.deleteByPrimaryKey(id);
    }

    @Override
    public void mod(SysUser sysUser) throws Exception {
        // Fields left null are skipped by the selective update, so only the values that are set
        // change.
        userMapper.updateByPrimaryKeySelective(mf.map(sysUser,com.zennofen.urms.dal.SysUser.class));
    }
}
