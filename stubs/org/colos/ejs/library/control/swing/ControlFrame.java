// Stand-in for the simulation framework's window element.
package org.colos.ejs.library.control.swing;

import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private boolean exit;
  private String onExit;

  public ControlFrame() {
    super(new JFrame(screen()));
    ((JFrame) object).addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        if (onExit != null) invoke(onExit);
        if (exit) System.exit(0);
      }
    });
  }

  /** The default screen's configuration, when the machine has that screen. */
  private static GraphicsConfiguration screen() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    return defaultScreen >= 0 && defaultScreen < screens.length ? screens[defaultScreen].getDefaultConfiguration() : null;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "title": ((JFrame) object).setTitle(value.toString()); break;
      case "exit": exit = Boolean.parseBoolean(value.toString()); break;
      case "onExit": onExit = value.toString(); break;
      case "visible": // a window whose content an applet has captured stays hidden
        if (((JFrame) object).getContentPane().getParent() == ((JFrame) object).getLayeredPane()) super.set(property, value);
        break;
      default: super.set(property, value);
    }
  }
}
