/*
 * Renders an HTML toolbar of action buttons for a web request, reading its settings from Tiles
 * attributes: a button limit, a definition name, a form flag and a list of ActionSetItem actions.
 * _jspService writes the markup in order and delegates each localized label to a private helper
 * that runs a Struts MessageTag. Every tag goes onto a per-request Stack before it runs and is
 * popped and released after it, so the finally block can release any tag left behind by an early
 * return or an exception. Actions past the limit move into a drop-down list with a go button, and
 * when security is on each action is shown only to users holding one of its roles.
 */
package org.apache.jsp;

import com.ibm.ws.console.core.item.ActionSetItem;
import com.ibm.ws.security.core.SecurityContext;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;

public class _buttonLayout extends HttpJspBase {


  /**
   * Set once the one-time initialization has run; static, so it is shared by every instance of
   * this class.
   */
  private static boolean _jspx_inited = false;

  /**
   * Called once, before the first request is rendered; its body is empty.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Writes the toolbar in a fixed order: read the four attributes, optionally open the form, emit
   * the buttons and then the drop-down, add the hidden definitionName field, and optionally close
   * the form.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    // Holds each tag between its push and its release, so the finally block can release whatever a
    // return or exception left on it.
    Stack _jspx_tags = new Stack();
    UseAttributeTag _jspx_th_tiles_useAttribute_0 = new UseAttributeTag();

    try {
      // Double-checked test: the flag is read again inside the lock, so two requests that arrive
      // together still run _jspx_init only once.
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
      // Arguments: no error page URL, the page takes part in the session, an 8192-character output
      // buffer, and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      _jspx_page_context = pageContext;
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n\n\n");
      // Copies the Tiles attribute buttonCount into a page-context attribute, which findAttribute
      // then reads into a local String.
      _jspx_th_tiles_useAttribute_0.setPageContext(_jspx_page_context);
      _jspx_th_tiles_useAttribute_0.setParent(null);
      _jspx_th_tiles_useAttribute_0.setName("buttonCount");
      _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
      _jspx_tags.push(_jspx_th_tiles_useAttribute_0);
      _jspx_th_tiles_useAttribute_0.doStartTag();
      // A SKIP_PAGE result stops rendering at once; the tag is still on the stack and is released
      // in the finally block.
      if (_jspx_th_tiles_useAttribute_0.doEndTag() == Tag.SKIP_PAGE ) {
        return;
      }
      ((Tag) _jspx_tags.pop()).release();
 java.lang.String buttonCount = (java.lang.String) pageContext.findAttribute("buttonCount"); 
      out.write("\n");
      UseAttributeTag _jspx_th_tiles_useAttribute_1 = new UseAttributeTag();
      _jspx_th_tiles_useAttribute_1.setPageContext(_jspx_page_context);
      _jspx_th_tiles_useAttribute_1.setParent(null);
      _jspx_th_tiles_useAttribute_1.setName("definitionName");
      _jspx_th_tiles_useAttribute_1.setClassname("java.lang.String");
      _jspx_tags.push(_jspx_th_tiles_useAttribute_1);
      _jspx_th_tiles_useAttribute_1.doStartTag();
      if (_jspx_th_tiles_useAttribute_1.doEndTag() == Tag.SKIP_PAGE ) {
        return;
      }
      ((Tag) _jspx_tags.pop()).release();
 java.lang.String definitionName = (java.lang.String) pageContext.findAttribute("definitionName"); 
      out.write("\n");
      UseAttributeTag _jspx_th_tiles_useAttribute_2 = new UseAttributeTag();
      _jspx_th_tiles_useAttribute_2.setPageContext(_jspx_page_context);
      _jspx_th_tiles_useAttribute_2.setParent(null);
      _jspx_th_tiles_useAttribute_2.setName("includeForm");
      _jspx_th_tiles_useAttribute_2.setClassname("java.lang.String");
      _jspx_tags.push(_jspx_th_tiles_useAttribute_2);
      _jspx_th_tiles_useAttribute_2.doStartTag();
      if (_jspx_th_tiles_useAttribute_2.doEndTag() == Tag.SKIP_PAGE ) {
        return;
      }
      ((Tag) _jspx_tags.pop()).release();
 java.lang.String includeForm = (java.lang.String) pageContext.findAttribute("includeForm"); 
      out.write("\n");
 // Integer.parseInt throws NumberFormatException for null as well as for non-numeric text, so a
 // missing or bad buttonCount gives a limit of 8.
 int maxButtons; try {maxButtons = Integer.parseInt(buttonCount);} catch (NumberFormatException e) {maxButtons = 8;} 
      out.write("\n\n");
      out.write("  \n\n");
 // The opening tag is written only when includeForm is exactly "yes"; the matching close near the
 // end uses the same test, so the two stay paired.
 if (includeForm.equals("yes")){  
      out.write(" \n\t<form method=\"POST\" action=\"toolbar.do\" class=\"nopad\">\n");
 }  
      out.write("\n\n<table border=\"0\" cellpadding=\"5\" cellspacing=\"0\" valign=\"top\" width=\"100%\" summary=\"Framing Table\">\n    <tr valign=\"top\">\n\t\t<td class=\"function-button-section\"  nowrap>  \n\t\t\t");
      UseAttributeTag _jspx_th_tiles_useAttribute_3 = new UseAttributeTag();
      _jspx_th_tiles_useAttribute_3.setPageContext(_jspx_page_context);
      _jspx_th_tiles_useAttribute_3.setParent(null);
      // With an id set, the attribute is stored under "list" instead of "actionList", and that is
      // the name findAttribute looks up below.
      _jspx_th_tiles_useAttribute_3.setId("list");
      _jspx_th_tiles_useAttribute_3.setName("actionList");
      _jspx_th_tiles_useAttribute_3.setClassname("java.util.List");
      _jspx_tags.push(_jspx_th_tiles_useAttribute_3);
      _jspx_th_tiles_useAttribute_3.doStartTag();
      if (_jspx_th_tiles_useAttribute_3.doEndTag() == Tag.SKIP_PAGE ) {
        return;
      }
      ((Tag) _jspx_tags.pop()).release();
 List list = (List) pageContext.findAttribute("list"); 
      out.write("\n\n");
      out.write("\n\n");
 // One iterator serves both loops, so the drop-down loop picks up exactly where the button loop
 // stopped and no action appears twice.
 Iterator it = list.iterator();  
      int listSize = list.size();
      int extraButtons = 0;
      String selectFormat="";
      int countButtons = listSize;
      // actions beyond the button limit are offered in a drop-down list instead
      if ( listSize > (maxButtons+1)){
      	// With the default limit of 8, a list of 9 actions still shows 9 buttons because 9 is not
      	// greater than 9; a list of 10 shows 8 buttons and puts 2 in the drop-down. This means the
      	// drop-down never holds just one action.
      	extraButtons = listSize - maxButtons;
      	countButtons = maxButtons;
      }
      // Each pass takes the next action even if the role check hides it, so hidden actions still
      // count toward the button limit.
      for (int i = 0; i < countButtons; i++){ 
      ActionSetItem actionItem = (ActionSetItem)it.next();
      String buttonValue = actionItem.getAction();
      String messageValue = buttonValue;
      boolean displayButton = true;
      // With security enabled, an action is shown only if the user has at least one of its roles;
      // an empty roles array hides it.
      if ( SecurityContext.isSecurityEnabled() ){
      	String roles[] = actionItem.getRoles();
      	displayButton = false;
      	for (int r=0; r < roles.length; r++){
      		if ( request.isUserInRole(roles[r]) ){
      			displayButton = true;
      			break;
      		}
      	}
      }
      if ( displayButton == true ) {
      	// The set-mode action gets a select named "mode" with Manual, Supervised and Automatic
      	// options, placed in front of its submit button.
      	if ( buttonValue.equals("button.setmode") ){
      out.write("\n    \t\t<img src=\"onepix.gif\" height=\"5\" style=\"visibility:hidden;\" >\n    \t\t<select class=\"table-text\" name=\"mode\">\n    \t\t\t<option value=\"Manual\">");
      if (_jspx_meth_bean_message_0(_jspx_page_context, _jspx_tags))
        return;
      out.write("\n    \t\t\t</option>\n    \t\t<option class=\"table-text\" value=\"Supervised\">");
      if (_jspx_meth_bean_message_1(_jspx_page_context, _jspx_tags))
        return;
      out.write("\n    \t\t\t</option> \n    \t\t\t<option class=\"table-text\" value=\"Automatic\">");
      if (_jspx_meth_bean_message_2(_jspx_page_context, _jspx_tags))
        return;
      // The submit button is named after the action, so the posted form names the action that was
      // clicked; its label is the message looked up with the action string as key.
      out.write("\n    \t\t\t</option>\n    \t\t</select>    \t\t\n\t\t\t<input type=\"submit\" name=\"");
      out.print(buttonValue);
      out.write("\" value=\"");
      if (_jspx_meth_bean_message_3(_jspx_page_context, _jspx_tags, messageValue))
        return;
      out.write("\" class=\"buttons\" id=\"functions\"/>\t\t\n\t\t");
      
      }
      else {
      
      out.write("\n\t\t\t<input type=\"submit\" name=\"");
      out.print(buttonValue);
      out.write("\" value=\"");
      if (_jspx_meth_bean_message_4(_jspx_page_context, _jspx_tags, messageValue))
        return;
      out.write("\" class=\"buttons\" id=\"functions\"/>\n\t\t");
      
      }
      out.write("\n\t\t\n");
      
      }
      out.write("\n");
      
      }
      out.write("  \n\n\n");
      
      // The drop-down is written only when actions were moved past the limit.
      if (extraButtons > 0){
      
      out.write("\n\t&nbsp;&nbsp;\n\t\t<select name=\"excessAction\">\n\t\t");
      
      	// Takes the remaining extraButtons actions from the shared iterator; those the user has no
      	// role for are left out of the options.
      	for (int i = 0; i < extraButtons; i++){
      	ActionSetItem actionItem = (ActionSetItem)it.next();
      	String buttonValue = actionItem.getAction();
      	String messageValue = buttonValue;
			boolean displayButton = true;
			if ( SecurityContext.isSecurityEnabled() ){
      			String roles[] = actionItem.getRoles();
      			displayButton = false;
      			for (int r=0; r < roles.length; r++){
      				if ( request.isUserInRole(roles[r]) ){
      					displayButton = true;
      					break;
      				}
      			}
      		}
      		if ( displayButton == true ) {
      	
      out.write("\n\t\t\t\t\t<option value=\"");
      out.print(buttonValue);
      out.write("\">\n\t\t\t\t\t\t");
      if (_jspx_meth_bean_message_7(_jspx_page_context, _jspx_tags, messageValue))
        return;
      out.write("\n\t\t\t\t\t</option> \n\t\t\t");
      
      }
      out.write("\n\t");
      
      }
      // The drop-down has no submit of its own, so this go button posts the chosen excessAction.
      out.write("  \n\t</select>\n\n\t<input type=\"submit\" name=\"go\" value=\"");
      if (_jspx_meth_bean_message_8(_jspx_page_context, _jspx_tags))
        return;
      out.write("\" class=\"buttons\" id=\"functions\"/>\n");
      
      }
      
      // The hidden field sends the definition name back with the form; it is written whether or
      // not the form element was emitted here.
      out.write("\n</td>\n</tr>\n</table>\n\n<input type=\"hidden\" name=\"definitionName\" value=\"");
      out.print(definitionName);
      out.write("\"/>  \n");
 if (includeForm.equals("yes")){  
      out.write(" \n  </form>\n");
 }  
      out.write("\n\n");
    } catch (Throwable t) {
      // Output already buffered is cleared before the throwable goes to the page context's
      // exception handling, so no half-written toolbar is sent.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    } finally {
      while (!_jspx_tags.empty()) ((Tag) _jspx_tags.pop()).release();
      // Runs after the leftover tags on the stack are released, and only once the page context
      // could have been obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the message for the key dynamiccluster.manual. It returns true only when the tag asks
   * to skip the rest of the page, and in that case leaves the tag on the stack for the caller's
   * finally block.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context, Stack _jspx_tags)
          throws Throwable {
    MessageTag _jspx_th_bean_message_0 = new MessageTag();
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    
    _jspx_th_bean_message_0.setKey("dynamiccluster.manual");
    _jspx_tags.push(_jspx_th_bean_message_0);
    _jspx_th_bean_message_0.doStartTag();
    if(_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    ((Tag) _jspx_tags.pop()).release();
    return false;
  }

  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context, Stack _jspx_tags)
          throws Throwable {
    MessageTag _jspx_th_bean_message_1 = new MessageTag();
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    
    _jspx_th_bean_message_1.setKey("dynamiccluster.supervised");
    _jspx_tags.push(_jspx_th_bean_message_1);
    _jspx_th_bean_message_1.doStartTag();
    if(_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    ((Tag) _jspx_tags.pop()).release();
    return false;
  }

  private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context, Stack _jspx_tags)
          throws Throwable {
    MessageTag _jspx_th_bean_message_2 = new MessageTag();
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    
    _jspx_th_bean_message_2.setKey("dynamiccluster.automatic");
    _jspx_tags.push(_jspx_th_bean_message_2);
    _jspx_th_bean_message_2.doStartTag();
    if(_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    ((Tag) _jspx_tags.pop()).release();
    return false;
  }

  /**
   * The same pattern as the fixed-key helpers, but the key is the action string, so each action's
   * label comes from the message resources under its own name.
   */
  private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context, Stack _jspx_tags,
          String messageValue) throws Throwable {
    MessageTag _jspx_th_bean_message_3 = new MessageTag();
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    
    _jspx_th_bean_message_3.setKey(messageValue);
    _jspx_tags.push(_jspx_th_bean_message_3);
    _jspx_th_bean_message_3.doStartTag();
    if(_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    ((Tag) _jspx_tags.pop()).release();
    return false;
  }

  private boolean _jspx_meth_bean_message_4(PageContext _jspx_page_context, Stack _jspx_tags,
          String messageValue) throws Throwable {
    MessageTag _jspx_th_bean_message_4 = new MessageTag();
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent(null);
    
    _jspx_th_bean_message_4.setKey(messageValue);
    _jspx_tags.push(_jspx_th_bean_message_4);
    _jspx_th_bean_message_4.doStartTag();
    if(_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    ((Tag) _jspx_tags.pop()).release();
    return false;
  }

  /**
   * Writes the label of a drop-down option, using the action string as the message key.
   */
  private boolean _jspx_meth_bean_message_7(PageContext _jspx_page_context, Stack _jspx_tags,
          String messageValue) throws Throwable {
    MessageTag _jspx_th_bean_message_7 = new MessageTag();
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent(null);
    
    _jspx_th_bean_message_7.setKey(messageValue);
    _jspx_tags.push(_jspx_th_bean_message_7);
    _jspx_th_bean_message_7.doStartTag();
    if(_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    ((Tag) _jspx_tags.pop()).release();
    return false;
  }

  /**
   * Writes the label of the drop-down's submit button from the key button.go.
   */
  private boolean _jspx_meth_bean_message_8(PageContext _jspx_page_context, Stack _jspx_tags)
          throws Throwable {
    MessageTag _jspx_th_bean_message_8 = new MessageTag();
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent(null);
    
    _jspx_th_bean_message_8.setKey("button.go");
    _jspx_tags.push(_jspx_th_bean_message_8);
    _jspx_th_bean_message_8.doStartTag();
    if(_jspx_th_bean_message_8.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    ((Tag) _jspx_tags.pop()).release();
    return false;
  }
}
