package org.apache.jsp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.tiles.ComponentContext;
import org.eclipse.jetty.security.HashLoginService;
import org.eclipse.jetty.security.UserStore;
import org.eclipse.jetty.security.authentication.BasicAuthenticator;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.HandlerWrapper;
import org.eclipse.jetty.util.security.Credential;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The web app from src/main/webapp in an embedded Jetty on a free port, started once and shared by
 * the page tests. Users log in with HTTP Basic; the user "operator" (password "pw") holds the role
 * "operator".
 */
final class ConsoleServer {

  private static Server server;

  private static int port;

  /** The Tiles context that the current request starts with; a definition only adds to it. */
  private static volatile ComponentContext tiles;

  /** GETs path as user (null for nobody), with tiles (or null) on the request, and returns the body. */
  static synchronized String get(String path, String user, ComponentContext tiles) throws Exception {
    if (server == null) {
      start();
    }
    ConsoleServer.tiles = tiles;
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
      if (user != null) {
        String credentials = Base64.getEncoder().encodeToString((user + ":pw").getBytes(StandardCharsets.ISO_8859_1));
        connection.setRequestProperty("Authorization", "Basic " + credentials);
      }
      try (InputStream in = connection.getInputStream()) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
          body.write(buffer, 0, n);
        }
        return body.toString("ISO-8859-1");
      }
    } finally {
      ConsoleServer.tiles = null;
    }
  }

  private static void start() throws Exception {
    server = new Server(0);
    // Runs the JSP runtime's initializer, which sets JspFactory's default factory.
    Configuration.ClassList.setServerDefault(server).addBefore("org.eclipse.jetty.webapp.JettyWebXmlConfiguration",
        "org.eclipse.jetty.annotations.AnnotationConfiguration");
    WebAppContext app = new WebAppContext("src/main/webapp", "/");
    UserStore users = new UserStore();
    users.addUser("operator", Credential.getCredential("pw"), new String[] {"operator"});
    HashLoginService login = new HashLoginService("console");
    login.setUserStore(users);
    app.getSecurityHandler().setLoginService(login);
    app.getSecurityHandler().setAuthenticator(new BasicAuthenticator());
    HandlerWrapper tilesContext = new HandlerWrapper() {
      @Override
      public void handle(String target, Request base, HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {
        if (tiles != null) {
          ComponentContext.setContext(tiles, request);
        }
        super.handle(target, base, request, response);
      }
    };
    tilesContext.setHandler(app);
    server.setHandler(tilesContext);
    server.start();
    port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
  }
}
