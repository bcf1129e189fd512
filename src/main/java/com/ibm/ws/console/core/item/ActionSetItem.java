package com.ibm.ws.console.core.item;

/**
 * One toolbar action: the action string, which is also its message key, and the roles of which a
 * user needs one to be offered the action when security is on. Tiles creates it from a
 * {@code <bean>} in a definition's list.
 */
public class ActionSetItem {

  private String action;

  private String[] roles = new String[0];

  public String getAction() {
    return action;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public String[] getRoles() {
    return roles;
  }

  /**
   * Tiles sets a definition's comma-separated roles value as a one-element array; each role in it
   * becomes an element of its own.
   */
  public void setRoles(String[] roles) {
    this.roles = String.join(",", roles).split("\\s*,\\s*");
  }
}
