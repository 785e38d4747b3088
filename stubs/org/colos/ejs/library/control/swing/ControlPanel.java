// Stand-in for the simulation framework's panel element.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  public ControlPanel() { super(new JPanel()); }
}
