/*
 * Declares adding an Organization, which returns a Long, and finding organizations by id, all of
 * them, or schools, with or without an id.
 */
package com.zennofen.urms.biz.org;

import com.zennofen.urms.dto.Organization;

import java.util.List;

public interface OrgService {

    Long add(Organization organization);

    Organization findById(String id);

    List<Organization> findAll();

    List<Organization> findSchools();

    List<Organization> findSchools(String id);
}
