// Stand-in for the simulation framework's 3D panel element.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.DrawingPanel3D;
import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlDrawingPanel3D extends ControlElement {
  public ControlDrawingPanel3D() { super(new DrawingPanel3D()); }

  @Override
  protected void set(String property, Object value) {
    DrawingPanel3D panel = (DrawingPanel3D) object;
    if (property.startsWith("minimum")) panel.minimum[property.charAt(7) - 'X'] = (Double) value;
    else if (property.startsWith("maximum")) panel.maximum[property.charAt(7) - 'X'] = (Double) value;
    else super.set(property, value);
  }

  @Override
  protected void add(ControlElement child) { ((DrawingPanel3D) object).arrows.add((InteractiveArrow) child.getObject()); }
}
