// Stand-in for an applet container (a page's applet viewer): it shows one applet in a window.
package applet;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;

@SuppressWarnings("removal")
public class AppletHost implements AppletStub {
  private final URL codeBase;
  private boolean active;

  public AppletHost(URL codeBase) { this.codeBase = codeBase; }

  /** Starts the applet class named by the first argument; its code base is the folder of its classes. */
  public static void main(String[] args) throws Exception {
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    AppletHost host = new AppletHost(applet.getClass().getProtectionDomain().getCodeSource().getLocation());
    JFrame window = new JFrame(args[0]);
    window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    window.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        host.active = false;
        applet.stop();
        applet.destroy();
      }
    });
    window.add(applet);
    applet.setStub(host);
    applet.init();
    window.pack();
    window.setVisible(true);
    host.active = true;
    applet.start();
  }

  public boolean isActive() { return active; }
  public URL getDocumentBase() { return codeBase; }
  public URL getCodeBase() { return codeBase; }
  public String getParameter(String name) { return null; }
  public AppletContext getAppletContext() { return null; }
  public void appletResize(int width, int height) { }
}
