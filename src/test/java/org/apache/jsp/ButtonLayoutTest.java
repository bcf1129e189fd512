/*
 * Checks the toolbar button layout on pages from the shared embedded console server: which actions
 * become submit buttons, which fall into the drop-down sent by Go, and how the security.enabled
 * property and the user's roles filter both. Tiles attributes put on the request set the button
 * count, form switch and action list.
 */
package org.apache.jsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ws.console.core.item.ActionSetItem;
import org.apache.struts.tiles.ComponentContext;
import org.junit.Test;

public class ButtonLayoutTest {

  /**
   * Prefix of a submit button's markup; appending an action key and its closing quote matches that
   * one button.
   */
  private static final String BUTTON = "<input type=\"submit\" name=\"";

  private static final String OPTION = "<option value=\"";

  @Test
  public void writesButtonsUpToTheCountAndTheRestInTheDropDown() throws Exception {
    String page = ConsoleServer.get("/dynamicClusterButtons.do", null, null);
    assertTrue(page, page.contains("<form method=\"POST\" action=\"toolbar.do\" class=\"nopad\">"));
    assertTrue(page, page.contains("</form>"));
    assertTrue(page, page.contains(BUTTON + "button.new\" value=\"New\""));
    assertTrue(page, page.matches("(?s).*<select class=\"table-text\" name=\"mode\">.*Manual.*Supervised.*Automatic.*"
        + "</select>\\s*" + BUTTON + "button.setmode\" value=\"Set mode\".*"));
    assertTrue(page, page.contains(BUTTON + "button.start\""));
    assertTrue(page, page.contains(BUTTON + "button.stop\""));
    assertFalse(page, page.contains(BUTTON + "button.delete\""));
    // Delete and the actions after it are past the button count, so they appear as options of the
    // excessAction select, in list order, followed by the Go button.
    assertTrue(page, page.matches("(?s).*<select name=\"excessAction\">\\s*" + OPTION + "button.delete\">\\s*Delete.*"
        + OPTION + "button.ripplestart\">.*" + OPTION + "button.immediatestop\">.*</select>\\s*"
        + BUTTON + "go\" value=\"Go\".*"));
    assertTrue(page, page.contains("<input type=\"hidden\" name=\"definitionName\" value=\"dynamiccluster.buttons\"/>"));
  }

  @Test
  public void withSecurityOffersOnlyActionsOfTheUsersRoles() throws Exception {
    // SecurityContext reads this property on each call, so setting it turns security on for the
    // pages fetched below.
    System.setProperty("security.enabled", "true");
    try {
      String page = ConsoleServer.get("/dynamicClusterButtons.do", "operator", null);
      assertFalse(page, page.contains(BUTTON + "button.new\""));
      assertTrue(page, page.contains(BUTTON + "button.setmode\""));
      assertTrue(page, page.contains(BUTTON + "button.stop\""));
      assertFalse(page, page.contains(OPTION + "button.delete\""));
      assertTrue(page, page.contains(OPTION + "button.ripplestart\""));

      page = ConsoleServer.get("/dynamicClusterButtons.do", null, null);
      // With no user, no role matches, so no action is offered as a button or as an option.
      assertFalse(page, page.contains(BUTTON + "button."));
      assertFalse(page, page.contains(OPTION + "button."));
    } finally {
      // Cleared so that later tests on the shared server see security off again.
      System.clearProperty("security.enabled");
    }
  }

  @Test
  public void aButtonCountThatIsNoNumberFallsBackToEight() throws Exception {
    List<ActionSetItem> actions = new ArrayList<ActionSetItem>();
    for (int i = 0; i < 10; i++) {
      ActionSetItem action = new ActionSetItem();
      action.setAction(i % 2 == 0 ? "button.start" : "button.stop");
      actions.add(action);
    }
    ComponentContext tiles = new ComponentContext();
    tiles.putAttribute("buttonCount", "many");
    tiles.putAttribute("includeForm", "no");
    tiles.putAttribute("actionList", actions);
    String page = ConsoleServer.get("/dynamicClusterButtons.do", null, tiles);
    // The buttonCount "many" is no number, so eight of the ten role-free actions become buttons,
    // the other two become options, and includeForm "no" leaves out the form.
    assertEquals(page, 8, page.split(BUTTON + "button.").length - 1);
    assertEquals(page, 2, page.split(OPTION + "button.").length - 1);
    assertFalse(page, page.contains("<form"));
  }
}
