/*
 * Renders an "additional properties" table from the tiles attribute "list", a List of
 * SimpleMenuItem. If the list is empty, only whitespace is written. Otherwise a Struts iterate tag
 * exposes each element as the page attribute "item" and adds one row per element. The first cell
 * of a row is a link labelled by the message for the item's value. The second cell is the message
 * for its tooltip. A ":target=" suffix on the item's link is split off into the anchor's target.
 * Tags are tracked on a stack so the finally block can release any left open.
 */
package org.apache.jsp;

import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.List;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;
import org.apache.struts.tiles.beans.SimpleMenuItem;

public class _addPropLayout extends HttpJspBase
  {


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
      // The id "list" makes the attribute readable as a page attribute once the tag has run.
      _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_0.setParent(null);
      _jspx_th_tiles_useAttribute_0.setId("list");
      _jspx_th_tiles_useAttribute_0.setName("list");
      _jspx_th_tiles_useAttribute_0.setClassname("java.util.List");
      _jspx_tags.push(_jspx_th_tiles_useAttribute_0);
      int _jspx_eval_tiles_useAttribute_0 = _jspx_th_tiles_useAttribute_0.doStartTag();
      if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tags.pop();
      _jspx_th_tiles_useAttribute_0.release();
      _jspx_th_tiles_useAttribute_0 = null;
      List list = null;
      list = (List) pageContext.findAttribute("list");
      out.write("\n");
      // With zero items the whole table, heading included, is left out.
      if ( list.size() > 0 ) { 
      out.write("\n  \t\t<table class=\"framing-table\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\" summary=\"Properties Table\" >\n        <tbody>\n          <tr> \n            <th colspan=\"2\" class=\"column-head\" scope=\"rowgroup\">  \n               <a name=\"additional\"></a>");
      MessageTag _jspx_th_bean_message_0 = new MessageTag();
      _jspx_th_bean_message_0.setPageContext(pageContext);
      _jspx_th_bean_message_0.setParent(null);
      _jspx_th_bean_message_0.setKey("config.additional.properties");
      _jspx_tags.push(_jspx_th_bean_message_0);
      int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
      if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tags.pop();
      _jspx_th_bean_message_0.release();
      _jspx_th_bean_message_0 = null;
      out.write("</th>\n          </tr>\n          \n         ");
      // Iterates over the page attribute "list", not over the local variable, and stores each
      // element under "item".
      IterateTag _jspx_th_logic_iterate_0 = new IterateTag();
      _jspx_th_logic_iterate_0.setPageContext(pageContext);
      _jspx_th_logic_iterate_0.setParent(null);
      _jspx_th_logic_iterate_0.setId("item");
      _jspx_th_logic_iterate_0.setName("list");
      _jspx_th_logic_iterate_0.setType("org.apache.struts.tiles.beans.SimpleMenuItem");
      _jspx_tags.push(_jspx_th_logic_iterate_0);
      int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
      // SKIP_BODY means no rows are written, but doEndTag is still called below.
      if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        try {
          // Unless the tag asks for its body to be included directly, output goes to a pushed
          // BodyContent for the tag, and out points at it until the inner finally restores it.
          if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.pushBody();
            _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
            _jspx_th_logic_iterate_0.doInitBody();
          }
          // Each pass writes one row; the loop repeats while doAfterBody returns EVAL_BODY_AGAIN
          // after moving "item" to the next element.
          do {
        
      SimpleMenuItem item = null;
      // The item is looked up again on every pass because the iterate tag replaces the "item"
      // attribute for each element.
      item = (SimpleMenuItem) pageContext.findAttribute("item");
      out.write("\n          \n         <tr> \n        \t<td valign=\"top\" class=\"table-text\"  nowrap width=\"10%\">\n       \t ");

		    String href = item.getLink();
		    String linkTarget = null;
		    String link = "";
            // a ":target=" suffix on the link names the target frame
            int marker = href.indexOf(":target=");
            // Worked example: "foo.do:target=main" gives marker 6, link "foo.do" and linkTarget
            // "main", where 8 is the length of ":target=".
            if (marker != -1) {
               	       // A link ending in ":target=" gives an empty but non-null target, so it
               	       // still takes the target branch below.
               	       linkTarget = href.substring(marker+8);
           	       link = href.substring(0, marker);
            }
		    
		    // Without a target, the anchor uses the item's full link unchanged.
		    if (linkTarget == null) {
                  
      out.write("\n\n          \t<a href=\"");
      out.print( item.getLink() );
      out.write("\">");
      MessageTag _jspx_th_bean_message_1 = new MessageTag();
      _jspx_th_bean_message_1.setPageContext(pageContext);
      // Message tags inside the loop take the iterate tag as their parent, unlike the heading
      // message outside it.
      _jspx_th_bean_message_1.setParent(_jspx_th_logic_iterate_0);
      // The item's value is used as a message key, not shown as literal text.
      _jspx_th_bean_message_1.setKey(item.getValue());
      _jspx_tags.push(_jspx_th_bean_message_1);
      int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
      if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tags.pop();
      _jspx_th_bean_message_1.release();
      _jspx_th_bean_message_1 = null;
      out.write("</a>\n          ");
} else { 
                  
      out.write("\n                <a href=\"");
      out.print( link );
      out.write("\" target=");
      // The target is written unquoted right after "target=".
      out.print( linkTarget );
      out.write(">");
      MessageTag _jspx_th_bean_message_2 = new MessageTag();
      _jspx_th_bean_message_2.setPageContext(pageContext);
      _jspx_th_bean_message_2.setParent(_jspx_th_logic_iterate_0);
      _jspx_th_bean_message_2.setKey(item.getValue());
      _jspx_tags.push(_jspx_th_bean_message_2);
      int _jspx_eval_bean_message_2 = _jspx_th_bean_message_2.doStartTag();
      if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tags.pop();
      _jspx_th_bean_message_2.release();
      _jspx_th_bean_message_2 = null;
      out.write("</a>\n          ");
 } 
      out.write("\n        </td>\n        <td valign=\"top\" class=\"table-text\"  >\n        ");
      MessageTag _jspx_th_bean_message_3 = new MessageTag();
      _jspx_th_bean_message_3.setPageContext(pageContext);
      _jspx_th_bean_message_3.setParent(_jspx_th_logic_iterate_0);
      // The second column shows the message whose key is the item's tooltip.
      _jspx_th_bean_message_3.setKey(item.getTooltip());
      _jspx_tags.push(_jspx_th_bean_message_3);
      int _jspx_eval_bean_message_3 = _jspx_th_bean_message_3.doStartTag();
      if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tags.pop();
      _jspx_th_bean_message_3.release();
      _jspx_th_bean_message_3 = null;
      out.write("\n        </td>\n        </tr>\n        ");
          } while (_jspx_th_logic_iterate_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        } finally {
          // Restoring out here means the outer catch clears the page writer rather than the body
          // buffer when a row fails.
          if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.popBody();
          }
        }
      }
      // doEndTag writes the collected body content, if any, to the page.
      if (_jspx_th_logic_iterate_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      // The iterate tag is popped before release, so the finally loop does not release it again.
      _jspx_tags.pop();
      _jspx_th_logic_iterate_0.release();
      out.write("\n        </tbody>\n       </table>\n");
 } 
      // This trailing whitespace is written whether or not the table was.
      out.write("\n        \n");
    } catch (Throwable t) {
      // The buffered partial table is dropped before the exception is passed to
      // handlePageException.
      if (out != null && out.getBufferSize() != 0) {
        out.clearBuffer();
      }
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Any tag still on the stack after an early return or an exception is released here, with
      // the most recently pushed first.
      while (!_jspx_tags.empty()) {
        ((Tag) _jspx_tags.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
