// Stand-in for the simulation framework's applet launcher.
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JFrame;

@SuppressWarnings({"serial", "removal"})
public class LauncherApplet extends JApplet {
  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  /** The Frame that holds the applet, or null when there is none. */
  public Frame getParentFrame() {
    Container parent = getParent();
    while (parent != null && !(parent instanceof Frame)) parent = parent.getParent();
    return (Frame) parent;
  }

  /** Moves the content of the view's window into the applet and hides the window. */
  public void captureWindow(AbstractModel model, String name) {
    JFrame window = (JFrame) model.getView().getElement(name).getObject();
    setContentPane(window.getContentPane());
    window.setVisible(false);
  }

  public void _reset() { _model._reset(); }
  public void _initialize() { _model._initialize(); }
}
