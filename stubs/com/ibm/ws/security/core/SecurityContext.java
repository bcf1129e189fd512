// Stand-in for the original host application server's security runtime. Whether security is on
// comes from the system property "security.enabled" (false when unset), read on each call.
package com.ibm.ws.security.core;

public class SecurityContext {

  public static boolean isSecurityEnabled() {
    return Boolean.getBoolean("security.enabled");
  }
}
