/*
 * Checks the additional-properties layout on pages from the shared embedded console server. The
 * definition's default list gives a headed table of item rows, and an empty list put on the
 * request's Tiles context gives no table at all.
 */
package org.apache.jsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.apache.struts.tiles.ComponentContext;
import org.junit.Test;

public class AddPropLayoutTest {

  @Test
  public void writesARowPerItemWithLinkTargetAndTooltip() throws Exception {
    String page = ConsoleServer.get("/dynamicClusterProperties.do", null, null);
    assertTrue(page, page.contains("<a name=\"additional\"></a>Additional Properties</th>"));
    // Splitting on the cell marker and subtracting one counts its occurrences, so exactly three
    // table-text cells are expected.
    assertEquals(page, 3, page.split("<td valign=\"top\" class=\"table-text\"  nowrap").length - 1);
    assertTrue(page, page.contains("<a href=\"dynamicClusterMemberCollection.do\">Dynamic cluster members</a>"));
    assertTrue(page, page.contains("<a href=\"dynamicClusterHelp.do\" target=helpWindow>Help</a>"));
    assertTrue(page, page.contains("The servers that belong to this dynamic cluster."));
  }

  @Test
  public void anEmptyListWritesNoTable() throws Exception {
    ComponentContext tiles = new ComponentContext();
    tiles.putAttribute("list", new ArrayList<Object>());
    String page = ConsoleServer.get("/dynamicClusterProperties.do", null, tiles);
    assertFalse(page, page.contains("<table"));
    assertFalse(page, page.contains("Additional Properties"));
  }
}
