// Stand-in for the simulation framework's view interface.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);
  void reset();
  void update();
}
