// Stand-in for the simulation framework's slider element: a variable between minimum and maximum.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private static final int STEPS = 3600;
  private double minimum, maximum = 1, value;
  private DecimalFormat format;
  private boolean pushing;

  public ControlSlider() {
    super(new JSlider(0, STEPS, 0));
    // A value pushed by the program is not a user's move.
    ((JSlider) object).addChangeListener(e -> {
      if (!pushing) userChanged(minimum + ((JSlider) object).getValue() * (maximum - minimum) / STEPS);
    });
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "minimum": minimum = (Double) value; break;
      case "maximum": maximum = (Double) value; break;
      case "value": this.value = (Double) value; break;
      case "format": format = new DecimalFormat(value.toString()); break;
      default: super.set(property, value); return;
    }
    JSlider slider = (JSlider) object;
    pushing = true;
    slider.setValue((int) Math.round((this.value - minimum) * STEPS / (maximum - minimum)));
    pushing = false;
    if (format != null) {
      slider.setBorder(BorderFactory.createTitledBorder(null, format.format(this.value), 0, 0, null, slider.getForeground()));
    }
  }
}
