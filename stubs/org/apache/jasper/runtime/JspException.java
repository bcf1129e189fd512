// Stand-in for the JspException that the original host application server's JSP runtime held in
// this package, named by the pages' _jspx_init(). Jasper has none here.
package org.apache.jasper.runtime;

public class JspException extends javax.servlet.jsp.JspException {
}
