// Stand-in for the simulation framework's equation element.
package org.colos.ejs.library.control.swing;

import atp.cHotEqn;

import org.colos.ejs.library.control.ControlElement;

public class ControlEquation extends ControlElement {
  public ControlEquation() { super(new cHotEqn()); }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("value")) ((cHotEqn) object).setEquation(value.toString());
    else super.set(property, value);
  }
}
