/*
 * Checks that the dynamic cluster confirmation page shows its fixed messages and a summary line
 * filled from the name and selectedNodeGroup query parameters, here dc1 and ng1.
 */
package org.apache.jsp;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConfirmCreateDynamicClusterTest {

  @Test
  public void showsTheMessagesWithTheNameAndNodeGroupGiven() throws Exception {
    String page = ConsoleServer.get("/confirmCreateDynamicCluster.do?name=dc1&selectedNodeGroup=ng1", null, null);
    assertTrue(page, page.contains("Confirm the creation of the new dynamic cluster."));
    assertTrue(page, page.contains("Click Finish to create it, or Previous to change it."));
    assertTrue(page, page.contains("Summary of actions"));
    assertTrue(page, page.contains("Create the dynamic cluster dc1 in the node group ng1."));
  }
}
