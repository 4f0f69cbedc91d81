/*
 * Reads and writes organization rows through OrganizationMapper and returns them as dto
 * Organization objects. add inserts only when no row has the same name. findAll builds a tree from
 * every row ordered by level, adding each top row to the result and handing every other row to the
 * recursive setupOrg. findSchools either lists every branch row ordered by seq, or, given a node
 * id, walks that node's descendants through loadSubSchools and collects the leaf rows flagged as
 * branch.
 */
package com.zennofen.urms.biz.org.impl;

import com.zennofen.urms.biz.BaseServiceImpl;
import com.zennofen.urms.biz.org.OrgService;
import com.zennofen.urms.dal.OrganizationExample;
import com.zennofen.urms.dal.mapper.OrganizationMapper;
import com.zennofen.urms.dto.Organization;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 组织机构服务
 */
@Service("orgService")
public class OrgServiceImpl extends BaseServiceImpl implements OrgService {
    private static Logger log = LoggerFactory
            .getLogger(OrgServiceImpl.class);
    @Autowired
    private OrganizationMapper orgMapper;

    /**
     * Uniqueness is checked by counting rows with the same name before inserting. A name already
     * present yields null and inserts nothing.
     */
    @Override
    public Long add(Organization org) {
        OrganizationExample example = new OrganizationExample();
        example.createCriteria().andNameEqualTo(org.getName());
        if (orgMapper.countByExample(example) == 0) {
            orgMapper.insertSelective(mf.map(org, com.zennofen.urms.dal.Organization.class));
            return Long.valueOf(org.getId());
        }
        return null;
    }

    @Override
    public Organization findById(String id) {
        return mf.map(orgMapper.selectByPrimaryKey(id), Organization.class);
    }

    /**
     * Worked example with rows A (parent -1), B (parent A) and C (parent B): A becomes a top
     * entry. setupOrg then finds A for B. For C it misses A, recurses into A's children and
     * attaches C to B. A row whose parent is not yet in the tree is not attached anywhere.
     */
    @Override
    public List<Organization> findAll() {
        OrganizationExample example = new OrganizationExample();
        // Ordering by level puts the top rows first and parents before their children, which the
        // tree building below depends on.
        example.setOrderByClause("level");
        List<com.zennofen.urms.dal.Organization> orgs = orgMapper.selectByExample(example);
        List<Organization> orgList = new ArrayList<Organization>();
        Organization o;
        for (com.zennofen.urms.dal.Organization org : orgs) {
            o = new Organization();
            mf.map(org, o);
            // Each node carries its name as text and starts with an empty children list, so
            // setupOrg can attach to it later.
            o.setText(org.getName());
            o.setChildren(new ArrayList<Organization>());
            if (org.getParentId().equals("-1")) {
                o.setQtitle("SYS");
            } else {
                o.setQtitle(org.getName());
            }
            // Every top-level row becomes a top-level entry, and every other row is hung
            // beneath the existing tree.
            if (org.getParentId().equals("-1")) {
                orgList.add(o);
            } else {
                setupOrg(o, orgList);
            }
        }
        return orgList;
    }

    /**
     * Returns a flat list of every row with branch set, with no tree structure and no filtering by
     * parent.
     */
    @Override
    public List<Organization> findSchools() {
        OrganizationExample example = new OrganizationExample();
        example.setOrderByClause("seq");
        example.createCriteria().andBranchEqualTo(true);
        return mf.mapAsList(orgMapper.selectByExample(example), Organization.class);
    }

    /**
     * 获取某节点下的所有学校
     */
    @Override
    public List<Organization> findSchools(String id) {
        List<Organization> oList = new ArrayList<Organization>();
        loadSubSchools(id, oList);
        return oList;
    }

    /**
     * Depth-first walk that issues one query per visited node. Leaf children are collected only
     * when branch is set, and leaves without it are skipped. Non-leaf children are never collected
     * themselves, only descended into. For example, id X with children L1 (leaf, branch), L2
     * (leaf, not branch) and N (non-leaf, with leaf branch child L3) yields [L1, L3].
     */
    private void loadSubSchools(String id, List<Organization> oList) {
        OrganizationExample e = new OrganizationExample();
        e.createCriteria().andParentIdEqualTo(id);
        for (com.zennofen.urms.dal.Organization c : orgMapper.selectByExample(e)) {
            if (c.getLeaf()) {
                if (c.getBranch()) {
                    oList.add(mf.map(c, Organization.class));
                }
            } else {
                loadSubSchools(c.getId(), oList);
            }

        }
    }

    /**
     * Each entry at this level is checked in turn. A match attaches org to that entry without
     * searching its children. A miss searches that entry's subtree, so the whole tree is walked
     * and org is attached under every entry whose id equals its parent id.
     */
    private void setupOrg(Organization org, List<Organization> orgList) {
        for (int i = 0; i < orgList.size(); i++) {
            // findAll places every org whose parent id is "-1" itself, so it never reaches here.
            if (org.getParentId().equals("-1")) {
                if (orgList.get(i).getId().equals(org.getParentId())) {
                    orgList.get(i).getChildren().add(org);
                    return;
                }
            } else {
                if (org.getParentId().equals(orgList.get(i).getId())) {
                    orgList.get(i).getChildren().add(org);
                } else {
                    setupOrg(org, orgList.get(i).getChildren());
                }
            }
        }
    }
}
