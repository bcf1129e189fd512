// Stand-in for the base class of compiled pages in the original host application server's JSP
// runtime, which no registry serves. It hands on to Jasper's HttpJspBase, whose service() calls
// the page's _jspService.
package com.ibm.ws.webcontainer.jsp.runtime;

public abstract class HttpJspBase extends org.apache.jasper.runtime.HttpJspBase {
}
