package com.zennofen.urms.dal.mapper;

import com.zennofen.urms.dal.Organization;
import com.zennofen.urms.dal.OrganizationExample;

import java.util.List;

/**
 * Declares the MyBatis statements for organizations: list or count rows that match an
 * OrganizationExample, read one by id, and insert one. It has no update or delete.
 */
public interface OrganizationMapper {
    List<Organization> selectByExample(OrganizationExample example);

    int countByExample(OrganizationExample example);

    Organization selectByPrimaryKey(String id);

    int insertSelective(Organization record);
}
