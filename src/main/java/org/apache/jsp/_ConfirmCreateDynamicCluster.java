/*
 * Renders the confirmation step for creating a dynamic cluster. It reads the tiles attribute
 * "actionForm" as a String naming a form bean. It copies that bean's "name" and
 * "selectedNodeGroup" properties into page attributes and then writes two tables of
 * resource-bundle messages, the last filled with those two values. Each tag is pushed on a local
 * stack while it runs, so the finally block can release any tag that an early return or an
 * exception leaves behind.
 */
package org.apache.jsp;

import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;

public class _ConfirmCreateDynamicCluster extends HttpJspBase
  {


    /**
     * Static, so the single run of _jspx_init covers every request after the first one.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException { }

  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws IOException, ServletException {

      JspFactory _jspxFactory = null;
      PageContext pageContext = null;
      javax.servlet.http.HttpSession session = null;
      javax.servlet.ServletContext application = null;
      javax.servlet.ServletConfig config = null;
      JspWriter out = null;
      Object page = this;
      JspWriter _jspx_out = null;

      Stack _jspx_tags = new Stack();
      UseAttributeTag _jspx_th_tiles_useAttribute_0 = new UseAttributeTag();


    try {

      // Checking the flag again inside the lock keeps two first requests from both running
      // _jspx_init; later requests skip the lock entirely.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments are no error page URL, a session taken part in, an 8192-byte buffer and
      // auto-flush on; out below writes through this buffer.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();

      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n\n");
      // Each tag is used the same way: page context and null parent, then attributes, push,
      // doStartTag, doEndTag, then pop and release.
      _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_0.setParent(null);
      _jspx_th_tiles_useAttribute_0.setName("actionForm");
      _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
      _jspx_tags.push(_jspx_th_tiles_useAttribute_0);
      int _jspx_eval_tiles_useAttribute_0 = _jspx_th_tiles_useAttribute_0.doStartTag();
      // On SKIP_PAGE the method returns at once, and the finally block still releases this tag
      // because it is still on the stack.
      if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      // The tag is popped before release so the finally loop cannot release it a second time.
      _jspx_tags.pop();
      _jspx_th_tiles_useAttribute_0.release();
      _jspx_th_tiles_useAttribute_0 = null;
      java.lang.String actionForm = null;
      // The tag put the value into a page scope, and findAttribute searches page, request, session
      // and application scopes in that order.
      actionForm = (java.lang.String) pageContext.findAttribute("actionForm");
      out.write("\n\n");
      DefineTag _jspx_th_bean_define_0 = new DefineTag();
      _jspx_th_bean_define_0.setPageContext(pageContext);
      _jspx_th_bean_define_0.setParent(null);
      _jspx_th_bean_define_0.setId("name");
      // actionForm is the attribute name of the form bean, not the bean itself, so the property
      // below is read from whatever bean is stored under that name.
      _jspx_th_bean_define_0.setName(actionForm);
      _jspx_th_bean_define_0.setProperty("name");
      _jspx_th_bean_define_0.setType("java.lang.String");
      _jspx_tags.push(_jspx_th_bean_define_0);
      int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
      if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tags.pop();
      _jspx_th_bean_define_0.release();
      _jspx_th_bean_define_0 = null;
      java.lang.String name = null;
      // Holds the form's "name" property as defined by the tag above, for use as message argument
      // 0.
      name = (java.lang.String) pageContext.findAttribute("name");
      out.write("\n");
      DefineTag _jspx_th_bean_define_1 = new DefineTag();
      _jspx_th_bean_define_1.setPageContext(pageContext);
      _jspx_th_bean_define_1.setParent(null);
      _jspx_th_bean_define_1.setId("nodeGroup");
      _jspx_th_bean_define_1.setName(actionForm);
      // The "selectedNodeGroup" property ends up in the page attribute "nodeGroup", which later
      // supplies message argument 1.
      _jspx_th_bean_define_1.setProperty("selectedNodeGroup");
      _jspx_th_bean_define_1.setType("java.lang.String");
      _jspx_tags.push(_jspx_th_bean_define_1);
      int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
      if (_jspx_th_bean_define_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tags.pop();
      _jspx_th_bean_define_1.release();
      _jspx_th_bean_define_1 = null;
      java.lang.String nodeGroup = null;
      nodeGroup = (java.lang.String) pageContext.findAttribute("nodeGroup");
      // The first table holds the intro text, made of msg1 followed by msg2 in one cell.
      out.write("\n\n<table border=\"0\" cellpadding=\"3\" cellspacing=\"1\" width=\"100%\" summary=\"List table\">\n\n  <tr valign=\"baseline\" >\n      <td class=\"wizard-step-text\" width=\"100%\" align=\"left\"> \n          ");
      MessageTag _jspx_th_bean_message_0 = new MessageTag();
      _jspx_th_bean_message_0.setPageContext(pageContext);
      _jspx_th_bean_message_0.setParent(null);
      _jspx_th_bean_message_0.setKey("dynamiccluster.confirmDynamicCluster.msg1");
      _jspx_tags.push(_jspx_th_bean_message_0);
      int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
      if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tags.pop();
      _jspx_th_bean_message_0.release();
      _jspx_th_bean_message_0 = null;
      out.write("\n          ");
      MessageTag _jspx_th_bean_message_1 = new MessageTag();
      _jspx_th_bean_message_1.setPageContext(pageContext);
      _jspx_th_bean_message_1.setParent(null);
      _jspx_th_bean_message_1.setKey("dynamiccluster.confirmDynamicCluster.msg2");
      _jspx_tags.push(_jspx_th_bean_message_1);
      int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
      if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tags.pop();
      _jspx_th_bean_message_1.release();
      _jspx_th_bean_message_1 = null;
      // The second, framed table has a msg3 column heading over one cell holding msg4.
      out.write("  \n\t  </td>\n  </tr>\n</table>\n\t  \n<table border=\"0\" cellpadding=\"3\" cellspacing=\"1\" width=\"100%\" summary=\"List table\" class=\"framing-table\">\n   <tr> \n      <th class=\"column-head-name\" scope=\"col\">\n          ");
      MessageTag _jspx_th_bean_message_2 = new MessageTag();
      _jspx_th_bean_message_2.setPageContext(pageContext);
      _jspx_th_bean_message_2.setParent(null);
      _jspx_th_bean_message_2.setKey("dynamiccluster.confirmDynamicCluster.msg3");
      _jspx_tags.push(_jspx_th_bean_message_2);
      int _jspx_eval_bean_message_2 = _jspx_th_bean_message_2.doStartTag();
      if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tags.pop();
      _jspx_th_bean_message_2.release();
      _jspx_th_bean_message_2 = null;
      out.write("\n\t  </th>\n   </tr>\n   <tr> \n      <td class=\"table-text\"  valign=\"top\">\n        ");
      MessageTag _jspx_th_bean_message_3 = new MessageTag();
      _jspx_th_bean_message_3.setPageContext(pageContext);
      _jspx_th_bean_message_3.setParent(null);
      _jspx_th_bean_message_3.setKey("dynamiccluster.confirmDynamicCluster.msg4");
      // name fills {0} and nodeGroup fills {1} of the msg4 text.
      _jspx_th_bean_message_3.setArg0(name);
      _jspx_th_bean_message_3.setArg1(nodeGroup);
      _jspx_tags.push(_jspx_th_bean_message_3);
      int _jspx_eval_bean_message_3 = _jspx_th_bean_message_3.doStartTag();
      if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tags.pop();
      _jspx_th_bean_message_3.release();
      _jspx_th_bean_message_3 = null;
      out.write("\n\t  </td>\n   </tr>\n</table>\n");
    } catch (Throwable t) {
      // Anything buffered but not yet sent is discarded so the error page does not follow a
      // half-written table.
      if (out != null && out.getBufferSize() != 0) {
        out.clearBuffer();
      }
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // This releases only tags still on the stack, which are those left after an early return or
      // exception; tags that finished normally were already popped.
      while (!_jspx_tags.empty()) {
        ((Tag) _jspx_tags.pop()).release();
      }
      // The page context is always handed back to the factory, including when its creation failed
      // and it is still null.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
