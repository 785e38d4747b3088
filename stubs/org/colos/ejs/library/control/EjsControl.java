// Stand-in for the simulation framework's view control: named elements bound to named variables.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class EjsControl {
  final Map<String, Object> values = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> targets = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  /**
   * All three arguments are ignored in this stub, unlike the framework's control, which uses the
   * simulation it is given; here an action reaches an object only if that object was passed to
   * addTarget.
   */
  public EjsControl(Object simulation, String replaceName, Frame replaceOwnerFrame) { }

  public static void setDefaultScreen(int screen) { ControlElement.defaultScreen = screen; }
  public void setUserCodebase(URL codebase) { }
  public void addElementsMenuEntries() { }
  public void initialize() { }
  public void reset() { }

  /** Copies the named variable from the view into the model. */
  public abstract void read(String name);
  /** Copies the model's variables into the view. */
  public abstract void propagateValues();

  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(action);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public double getDouble(String name) { return ((Number) values.getOrDefault(name, 0.0)).doubleValue(); }
  public void setValue(String name, double value) { store(name, value); }
  public void setValue(String name, boolean value) { store(name, value); }

  private void store(String name, Object value) {
    values.put(name, value);
    for (ControlElement element : elements.values()) {
      element.bound.forEach((property, variable) -> { if (variable.equals(name)) element.set(property, value); });
    }
  }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
    }
  }

  public void apply(String name) { read(name); }

  /** A user changed the element's variable: the variable's listeners, then the element's action. */
  void userChanged(ControlElement element, String variable, double value) {
    store(variable, value);
    if (!updateSimulation) return;
    for (String action : listeners.getOrDefault(variable, List.of())) invoke(action);
    if (element.action != null) invoke(element.action);
  }

  /** Runs "method()", "method("arg")" on the view or a target, or "target.method()" on that target. */
  void invoke(String action) {
    int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    String method = action.substring(dot + 1, open);
    String arg = action.substring(open + 1, action.length() - 1).replace("\"", "");
    List<Object> owners = new ArrayList<>();
    if (dot < 0) {
      owners.add(this);
      owners.addAll(targets.values());
    } else {
      owners.add(targets.get(action.substring(0, dot)));
    }
    for (Object owner : owners) {
      try {
        if (arg.isEmpty()) owner.getClass().getMethod(method).invoke(owner);
        else owner.getClass().getMethod(method, String.class).invoke(owner, arg);
        return;
      } catch (NoSuchMethodException exc) { // not this owner's
      } catch (ReflectiveOperationException exc) {
        throw new IllegalStateException(action, exc);
      }
    }
    throw new IllegalArgumentException("No method for action " + action);
  }
}
