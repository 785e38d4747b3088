// Stand-in for the simulation framework's view element: an object set up through string properties.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class ControlElement {
  private static final Set<String> NUMERIC = Set.of("x", "y", "z", "sizex", "sizey", "sizez", "stroke",
      "minimum", "maximum", "minimumX", "maximumX", "minimumY", "maximumY", "minimumZ", "maximumZ");
  /** The screen that windows open on, when the machine has it. */
  protected static int defaultScreen = -1;
  protected final Object object;
  /** Property bound to a variable, by property. */
  final Map<String, String> bound = new HashMap<>();
  protected EjsControl control;
  String action, position = BorderLayout.CENTER;

  protected ControlElement(Object object) { this.object = object; }

  public Object getObject() { return object; }

  /** A constant sets the property; for a numeric property any other value names a variable to bind. */
  public ControlElement setProperty(String property, String value) {
    bound.remove(property);
    if (property.equals("variable")) {
      bind("value", value);
    } else if (NUMERIC.contains(property)) {
      try {
        set(property, Double.valueOf(value));
      } catch (NumberFormatException exc) {
        bind(property, value);
      }
    } else if (property.equals("_ejs_SecondAction_")) {
      action = value;
    } else if (property.equals("position")) {
      position = value.substring(0, 1).toUpperCase() + value.substring(1);
    } else if (property.equals("parent")) {
      control.getElement(value).add(this);
    } else {
      set(property, value);
    }
    return this;
  }

  protected void invoke(String action) { control.invoke(action); }

  /** A user moved the element's variable to this value. */
  protected void userChanged(double value) { control.userChanged(this, bound.get("value"), value); }

  private void bind(String property, String variable) {
    bound.put(property, variable);
    if (control.values.containsKey(variable)) set(property, control.values.get(variable));
  }

  /** Puts a child's component into this element's container, at the child's position. */
  protected void add(ControlElement child) {
    ((Container) object).add((Component) child.object, child.position);
    ((Container) object).revalidate();
  }

  /** Sets a property from a Double (numeric properties) or a String; unknown ones have no effect here. */
  protected void set(String property, Object value) {
    Component component = (Component) object;
    String text = value.toString();
    switch (property) {
      case "visible": component.setVisible(Boolean.parseBoolean(text)); break;
      case "background": component.setBackground(color(text)); break;
      case "foreground": component.setForeground(color(text)); break;
      case "layout":
        if (text.startsWith("grid:")) {
          int[] grid = numbers(text.substring(5));
          ((Container) component).setLayout(new GridLayout(grid[0], grid[1], grid[2], grid[3]));
        } else {
          ((Container) component).setLayout(new BorderLayout());
        }
        break;
      case "size":
        int[] size = numbers(text.replace("\"", ""));
        component.setPreferredSize(new Dimension(size[0], size[1]));
        component.setSize(size[0], size[1]);
        component.revalidate();
        break;
      default:
    }
  }

  /** A colour by name (red, gray, ...) or as "r,g,b" or "r,g,b,a". */
  protected static Color color(String text) {
    try {
      return (Color) Color.class.getField(text).get(null);
    } catch (ReflectiveOperationException exc) {
      int[] c = numbers(text);
      return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
    }
  }

  private static int[] numbers(String text) {
    return Arrays.stream(text.split(",")).mapToInt(s -> Integer.parseInt(s.trim())).toArray();
  }
}
