// Stand-in for the simulation framework's 3D arrow element.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlElement {
  public ControlArrow() { super(new InteractiveArrow()); }

  @Override
  protected void set(String property, Object value) {
    InteractiveArrow arrow = (InteractiveArrow) object;
    switch (property) {
      case "x": case "y": case "z": arrow.position[property.charAt(0) - 'x'] = (Double) value; break;
      case "sizex": case "sizey": case "sizez": arrow.size[property.charAt(4) - 'x'] = (Double) value; break;
      case "stroke": arrow.stroke = (Double) value; break;
      case "color": arrow.color = color(value.toString()); break;
      case "style": arrow.segment = value.equals("SEGMENT"); break;
      case "visible": arrow.visible = Boolean.parseBoolean(value.toString()); break;
      default: // enabled, enabledSecondary, secondaryColor: no visible effect here
    }
  }
}
