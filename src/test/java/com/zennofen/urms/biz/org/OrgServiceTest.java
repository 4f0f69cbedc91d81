/*
 * Checks OrgService on organizations built by the base class's org helper. Its first argument is
 * the parent id, with "-1" at the top, and the second grows by one per level in these tests. The
 * third sets the order that findSchools returns, and the last two flags decide whether a unit
 * counts as a school. Each test makes its own top-level units and picks them out by id from lists
 * that may hold other rows.
 */
package com.zennofen.urms.biz.org;

import com.zennofen.urms.biz.ServiceTestBase;
import com.zennofen.urms.dto.Organization;

import static org.junit.Assert.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class OrgServiceTest extends ServiceTestBase {

    @Test
    public void addStoresItUnlessTheNameIsTaken() {
        Organization org = org("-1", 1, 0, true, false);
        assertEquals(org.getName(), orgService.findById(org.getId()).getName());
        org.setId(id());
        // A second unit with the same name is refused: add returns null rather than throwing, and
        // nothing is stored under the new id.
        assertNull(orgService.add(org));
        assertNull(orgService.findById(org.getId()));
    }

    @Test
    public void findAllPutsEveryTopLevelOrganizationWithItsChildren() {
        for (Organization top : new Organization[] {org("-1", 1, 0, false, false), org("-1", 1, 0, false, false)}) {
            Organization child = org(top.getId(), 2, 0, true, false);
            Organization node = orgService.findAll().stream().filter(o -> o.getId().equals(top.getId())).findFirst().get();
            // Top-level nodes carry "SYS" as qtitle and the name as text, while a child's qtitle
            // holds its name.
            assertEquals("SYS", node.getQtitle());
            assertEquals(top.getName(), node.getText());
            assertEquals(child.getId(), node.getChildren().get(0).getId());
            assertEquals(child.getName(), node.getChildren().get(0).getQtitle());
        }
    }

    @Test
    public void findSchoolsGivesBranchesOrderedBySeq() {
        // later is created first but has the higher third argument, so findSchools must order by
        // that value rather than by creation.
        String later = org("-1", 1, 2, true, true).getId(), earlier = org("-1", 1, 1, true, true).getId();
        String notBranch = org("-1", 1, 0, true, false).getId();
        List<String> ids = orgService.findSchools().stream().map(Organization::getId).collect(Collectors.toList());
        // The contains check is needed because a missing id has indexOf -1, which would make the
        // comparison pass.
        assertTrue(ids.contains(earlier) && ids.indexOf(earlier) < ids.indexOf(later));
        assertFalse(ids.contains(notBranch));
    }

    @Test
    public void findSchoolsBelowIdGivesLeafBranchesAtAnyDepth() {
        // The tree is root, then a level-2 unit that is not a leaf but has the last flag set, then
        // the school at level 3. A level-2 leaf with the last flag false sits beside them. Only
        // the school comes back, so the search looks below direct children and skips a unit unless
        // both flags are true.
        String root = org("-1", 1, 0, false, false).getId();
        Organization school = org(org(root, 2, 0, false, true).getId(), 3, 0, true, true);
        org(root, 2, 0, true, false);
        List<Organization> schools = orgService.findSchools(root);
        assertEquals(1, schools.size());
        assertEquals(school.getId(), schools.get(0).getId());
    }
}
