/*
 * Implements the system-record service over the generated SystemMapper, converting between the dto
 * System and the dal System record. Both add and modify check that code and name stay unique
 * before writing. add rejects a record whose name or code already exists. modify checks only the
 * fields that differ from oldCode and oldName. findById fills oldCode and oldName from the stored
 * values that modify compares against, so an edit is expected to start from a findById result.
 */
package com.zennofen.urms.biz.sys.impl;

import com.zennofen.urms.biz.BaseServiceImpl;
import com.zennofen.urms.biz.sys.SysService;
import com.zennofen.urms.dal.SystemExample;
import com.zennofen.urms.dal.mapper.SystemMapper;
import com.zennofen.urms.dto.System;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysServiceImpl extends BaseServiceImpl implements SysService {

    private static Logger log = LoggerFactory.getLogger(SysServiceImpl.class);

    @Autowired
    private SystemMapper systemMapper;

    @Override
    public String add(System sys) {
        // Matches rows whose name equals the new name or whose code equals the new code, and
        // either match blocks the insert.
        SystemExample systemExample = new SystemExample();
        systemExample.createCriteria().andNameEqualTo(sys.getName());
        systemExample.or().andCodeEqualTo(sys.getCode());
        List<com.zennofen.urms.dal.System> existing= systemMapper.selectByExample(systemExample);
        // An empty result is the only case that inserts; otherwise null tells the caller the name
        // or code is taken.
        if(existing.size()==0){
            sys.setCreateDate(new Date());
            systemMapper.insertSelective(mf.map(sys,com.zennofen.urms.dal.System.class));
            return sys.getId();
        }else
            return null;
    }

    @Override
    public void modify(System sys) throws Exception {
        SystemExample systemExample=new SystemExample();
        if(!sys.getCode().equals(sys.getOldCode())){//系统代码不相同
            systemExample.createCriteria().andCodeEqualTo(sys.getCode());
            List<com.zennofen.urms.dal.System> sameCode=systemMapper.selectByExample(systemExample);
            if(sameCode.size()!=0)//新的代码已存在，抛出异常
                throw new Exception("系统代码存在");
        }
        if(!sys.getName().equals(sys.getOldName()) ){//系统名称不相同
            systemExample = new SystemExample();
            systemExample.createCriteria().andNameEqualTo(sys.getName());
            List<com.zennofen.urms.dal.System> sameName=systemMapper.selectByExample(systemExample);
            if(sameName.size()!=0)//新的系统名称存在,抛出异常
                throw new Exception("系统名称存在");
        }

        // Nulling the creation date keeps the selective update from overwriting the stored one,
        // since null fields are skipped.
        sys.setCreateDate(null);
        systemMapper.updateByPrimaryKeySelective(mf.map(sys,com.zennofen.urms.dal.System.class));
    }

    @Override
    public void delById(String id) throws Exception {
        systemMapper.deleteByPrimaryKey(id);
    }

    @Override
    public List<System> findAll() {
        List<com.zennofen.urms.dal.System> systems=systemMapper.selectByExample(new SystemExample());
        return mf.mapAsList(systems,System.class);
    }

    @Override
    public System findById(String id) {
        System system= mf.map(systemMapper.selectByPrimaryKey(id),System.class);
        if(system!=null){
            system.setOldCode(system.getCode());
            system.setOldName(system.getName());
        }
        return system;
    }
}
