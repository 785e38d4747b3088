// Stand-in for the framework's runtime settings: the look and feel of windows.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  /** Sets the windows' decoration and the look and feel, named by class or by installed name. */
  public static void setLookAndFeel(boolean decorate, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) name = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(name);
    } catch (Exception exc) {
      System.err.println("Look and feel not found: " + name);
    }
  }
}
