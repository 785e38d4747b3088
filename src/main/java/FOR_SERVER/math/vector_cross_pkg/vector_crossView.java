/*
 * Builds and drives the window for a 3D vector-product demo: a drawing panel with three gray unit
 * axes and three arrows whose components come from the model variables v1x..v1z, v2x..v2z and
 * vcx..vcz, six sliders, and a panel holding the equation A × B = C. Values move both ways by
 * variable name: propagateValues() copies model fields into the view, and read(String) copies a
 * single named view value back into the matching model field. The constructor fixes the order:
 * reset the model, build the control on the Swing event thread with simulation updates off, push
 * values, turn updates on, and then register one listener per shared variable. reset() reapplies
 * the constant properties of every element before handing off to the inherited reset.
 */
package FOR_SERVER.math.vector_cross_pkg;

import atp.cHotEqn;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlDrawingPanel3D;
import org.colos.ejs.library.control.swing.ControlEquation;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.opensourcephysics.displayejs.DrawingPanel3D;
import org.opensourcephysics.displayejs.InteractiveArrow;

/**
 * View half of the simulation: it holds the model and simulation it was built with and exposes the
 * created widgets as public fields that createControl() fills in.
 */
class vector_crossView extends EjsControl implements View {

/** Creates View */

  private vector_crossSimulation _simulation = null;
  /**
   * Model whose public fields are read and written by name in read(String) and propagateValues();
   * it is taken from the simulation, so both see the same instance.
   */
  private vector_cross _model = null;

  /** Target to view */
  public Component frame;
  /**
   * Null until createControl() runs; each of these fields is set from getObject() on the element
   * created with the same name.
   */
  public DrawingPanel3D panel3d;
  /**
   * Fixed unit segments along x, y and z from the origin, drawn only as reference axes.
   */
  public InteractiveArrow xaxis,yaxis, zaxis;
  /**
   * Arrows from the origin whose three size components are bound to the model's v1*, v2* and vc*
   * variables.
   */
  public InteractiveArrow v1,v2, vc;

  public JPanel panel;
  /**
   * Slider widgets named after r1, r2, q1, q2, f1 and f2; the q and f sliders are bound to the
   * q1d, q2d, f1d and f2d variables rather than to the variables they are named after.
   */
  public JSlider r1,r2,q1,q2,f1,f2;

  /**
   * East-side panel; its 4-row grid holds only the Equation element.
   */
  public JPanel panel2;
  public cHotEqn Equation;

  /**
   * The step order matters: the model is reset and registered as a target before any element
   * refers to it, and the widgets are built while simulation updates are off.
   */
  public vector_crossView(vector_crossSimulation simulation, String _name, Frame _frame) {
    super(simulation, _name, _frame);
    _simulation = simulation;
    _model = (vector_cross) simulation.getModel();
    addTarget("_simulation", _simulation);
    addTarget("_model",_model);
    // Resets the model before the first update() so every value the view reads at startup comes
    // from a reset model.
    _model.reset(); // forces first reset
    initialize();
    setUpdateSimulation(false); // disable simulation while initializing
    // Sets the user codebase from the jnlp.codebase system property; if the property is absent or
    // not a valid URL, the exception is dropped and construction continues without a codebase.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { }

    // This first update runs before any widgets exist; the second one below, after
    // createControl(), pushes model values into the new widgets.
    update();

    // Creates control on the event dispatch thread
    if(SwingUtilities.isEventDispatchThread()) { // Already in dedicated thread: we can create and wait
      // Swing widgets must be built on the event dispatch thread; calling invokeAndWait from that
      // thread throws an Error, so on the event thread createControl() is called directly.
      createControl();
    } else { // Not in dedicated thread: beware of deadlocks
      try {
        // invokeAndWait blocks until createControl() has finished, so the public widget fields are
        // set before addElementsMenuEntries() and update() run. An interrupt, or an exception
        // thrown inside createControl(), is dropped and construction continues.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        });
      } catch (InvocationTargetException | InterruptedException exc) { }
    }

    addElementsMenuEntries();
    update();
    // Updates are turned back on only after the control exists and has been filled with model
    // values.
    setUpdateSimulation(true); // enable simulation

    // Listeners to variables
    addListener("v1x","apply(\"v1x\")");
    // One listener for each of the twenty names that read(String) handles, each registering an
    // apply action that passes its own variable name.
    addListener("v1y","apply(\"v1y\")");
    addListener("v1z","apply(\"v1z\")");
    addListener("r1","apply(\"r1\")");
    addListener("q1","apply(\"q1\")");
    addListener("q1d","apply(\"q1d\")");
    addListener("f1","apply(\"f1\")");
    addListener("f1d","apply(\"f1d\")");
    addListener("v2x","apply(\"v2x\")");
    addListener("v2y","apply(\"v2y\")");
    addListener("v2z","apply(\"v2z\")");
    addListener("r2","apply(\"r2\")");
    addListener("q2","apply(\"q2\")");
    addListener("q2d","apply(\"q2d\")");
    addListener("f2","apply(\"f2\")");
    addListener("f2d","apply(\"f2d\")");
    addListener("vcx","apply(\"vcx\")");
    addListener("vcy","apply(\"vcy\")");
    addListener("vcz","apply(\"vcz\")");
    addListener("deg_to_rad","apply(\"deg_to_rad\")");

  }

  /** Reads all the variables from the view */
  public void read() { }

  /** Read a variable from the view */
  public void read (String _name) {
    // Compares the name against every variable with separate ifs rather than else-ifs, so every
    // test runs each time; an unknown name changes nothing. Only the named field is copied into
    // the model; read() with no argument copies nothing.
    if ("v1x".equals (_name)) { _model.v1x = getDouble ("v1x"); }
    if ("v1y".equals (_name)) { _model.v1y = getDouble ("v1y"); }
    if ("v1z".equals (_name)) { _model.v1z = getDouble ("v1z"); }
    if ("r1".equals (_name)) { _model.r1 = getDouble ("r1"); }
    // q1 and q1d are kept as separate model fields; the slider named q1 is bound to q1d, so moving
    // it reaches this model through the q1d branch.
    if ("q1".equals (_name)) { _model.q1 = getDouble ("q1"); }
    if ("q1d".equals (_name)) { _model.q1d = getDouble ("q1d"); }
    if ("f1".equals (_name)) { _model.f1 = getDouble ("f1"); }
    if ("f1d".equals (_name)) { _model.f1d = getDouble ("f1d"); }
    if ("v2x".equals (_name)) { _model.v2x = getDouble ("v2x"); }
    if ("v2y".equals (_name)) { _model.v2y = getDouble ("v2y"); }
    if ("v2z".equals (_name)) { _model.v2z = getDouble ("v2z"); }
    if ("r2".equals (_name)) { _model.r2 = getDouble ("r2"); }
    if ("q2".equals (_name)) { _model.q2 = getDouble ("q2"); }
    if ("q2d".equals (_name)) { _model.q2d = getDouble ("q2d"); }
    if ("f2".equals (_name)) { _model.f2 = getDouble ("f2"); }
    if ("f2d".equals (_name)) { _model.f2d = getDouble ("f2d"); }
    if ("vcx".equals (_name)) { _model.vcx = getDouble ("vcx"); }
    if ("vcy".equals (_name)) { _model.vcy = getDouble ("vcy"); }
    if ("vcz".equals (_name)) { _model.vcz = getDouble ("vcz"); }
    // deg_to_rad travels like any other variable, so a view-side change to it overwrites the model
    // field too.
    if ("deg_to_rad".equals (_name)) { _model.deg_to_rad = getDouble ("deg_to_rad"); }
  }

  /** Propagates all the values to the view */
  public void propagateValues () {
    // Besides the twenty model variables, this pushes the simulation's play and pause state under
    // the _isPlaying and _isPaused names.
    setValue ("_isPlaying", _simulation.isPlaying());
    setValue ("_isPaused", _simulation.isPaused ());
    // Pushes the same twenty variables, in the same order, that read(String) handles; a new shared
    // variable needs a line here, a branch in read(String) and a listener in the constructor.
    setValue ("v1x", _model.v1x);
    setValue ("v1y", _model.v1y);
    setValue ("v1z", _model.v1z);
    setValue ("r1", _model.r1);
    setValue ("q1", _model.q1);
    setValue ("q1d", _model.q1d);
    setValue ("f1", _model.f1);
    setValue ("f1d", _model.f1d);
    setValue ("v2x", _model.v2x);
    setValue ("v2y", _model.v2y);
    setValue ("v2z", _model.v2z);
    setValue ("r2", _model.r2);
    setValue ("q2", _model.q2);
    setValue ("q2d", _model.q2d);
    setValue ("f2", _model.f2);
    setValue ("f2d", _model.f2d);
    setValue ("vcx", _model.vcx);
    setValue ("vcy", _model.vcy);
    setValue ("vcz", _model.vcz);
    setValue ("deg_to_rad", _model.deg_to_rad);
  }

  /** Creates the user-defined part of the control */
  private void createControl() {

    // Creates a hidden 100×100 frame that is never parented or shown, with waitForReset set like
    // the main frame.
    addElement (new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");

    // Main window with a border layout: panel3d goes north, the slider panel west and the equation
    // panel east. Closing it exits and calls _model._onExit(). translateString supplies the
    // localized title and size, with the second argument as the fallback.
    frame=(Component) addElement(new ControlFrame(),"frame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.frame.title","frame")).setProperty("layout","border").setProperty("visible","true").setProperty("size",_simulation.translateString("View.frame.size","\"421,555\""))
    .getObject();

    // Autoscale is off and every axis runs from -1 to 1, so the unit axes reach the box edges and
    // the view does not rescale as the arrows change.
    panel3d=(DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"panel3d").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","frame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("autoscaleZ","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("minimumZ","-1.0").setProperty("maximumZ","1.0").setProperty("size",_simulation.translateString("View.panel3d.size","400,400")).setProperty("background","255,255,192")
    .getObject();

    // Unit segment on x from the origin; enabled and enabledSecondary are false so the axis cannot
    // be interacted with. yaxis and zaxis differ only in which size component is 1.
    xaxis=(InteractiveArrow) addElement(new ControlArrow(),"xaxis").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel3d").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizex","1").setProperty("sizey","0").setProperty("sizez","0").setProperty("visible","true").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","gray")
    .getObject();

    yaxis=(InteractiveArrow) addElement(new ControlArrow(),"yaxis").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel3d").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizex","0").setProperty("sizey","1").setProperty("sizez","0").setProperty("visible","true").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","gray")
    .getObject();

    zaxis=(InteractiveArrow) addElement(new ControlArrow(),"zaxis").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel3d").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizex","0").setProperty("sizey","0").setProperty("sizez","1").setProperty("visible","true").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","gray")
    .getObject();

    // The size properties name the model variables v1x, v1y and v1z instead of constants, so the
    // arrow tip follows the vector as propagateValues() pushes new values. v2 and vc are built the
    // same way, with their own variables and colors.
    v1=(InteractiveArrow) addElement(new ControlArrow(),"v1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel3d").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizex","v1x").setProperty("sizey","v1y").setProperty("sizez","v1z").setProperty("visible","true").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","ARROW").setProperty("color","red").setProperty("secondaryColor","red").setProperty("stroke","2")
    .getObject();

    // Unlike v1, no style property is set here.
    v2=(InteractiveArrow) addElement(new ControlArrow(),"v2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel3d").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizex","v2x").setProperty("sizey","v2y").setProperty("sizez","v2z").setProperty("visible","true").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("color","64,0,255").setProperty("stroke","2")
    .getObject();

    // The result arrow reads vcx, vcy and vcz. This view only displays those values; nothing here
    // computes them from v1 and v2.
    vc=(InteractiveArrow) addElement(new ControlArrow(),"vc").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel3d").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizex","vcx").setProperty("sizey","vcy").setProperty("sizez","vcz").setProperty("visible","true").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("color","128,0,128,255").setProperty("secondaryColor","128,0,128,255").setProperty("stroke","2")
    .getObject();

    // The 3-row by 2-column grid fills row by row, so the six sliders sit as r1|r2, q1|q2, f1|f2,
    // with the first vector's sliders in red on the left and the second vector's in blue on the
    // right.
    panel=(JPanel) addElement(new ControlPanel(),"panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","frame").setProperty("layout","grid:3,2,0,0").setProperty("size",_simulation.translateString("View.panel.size","300,120")).setProperty("background","white").setProperty("foreground","white")
    .getObject();

    // r1 and r2 span 0 to 1, matching the ±1 range of the drawing panel.
    r1=(JSlider) addElement(new ControlSlider(),"r1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel").setProperty("variable","r1").setProperty("minimum","0.0").setProperty("maximum","1.0").setProperty("format",_simulation.translateString("View.r1.format","0.00 (r_A)")).setProperty("background","white").setProperty("foreground","red")
    .getObject();

    r2=(JSlider) addElement(new ControlSlider(),"r2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel").setProperty("variable","r2").setProperty("minimum","0.0").setProperty("maximum","1.0").setProperty("format",_simulation.translateString("View.r2.format","0.00 (r2)")).setProperty("background","white").setProperty("foreground","blue")
    .getObject();

    // Bound to q1d and not q1, with a 0 to 360 range; q2 uses the same range, while the f sliders
    // below use 0 to 180.
    q1=(JSlider) addElement(new ControlSlider(),"q1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel").setProperty("variable","q1d").setProperty("minimum","0.0").setProperty("maximum","360.0").setProperty("format",_simulation.translateString("View.q1.format","000 (theta_A)")).setProperty("background","white").setProperty("foreground","red")
    .getObject();

    q2=(JSlider) addElement(new ControlSlider(),"q2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel").setProperty("variable","q2d").setProperty("minimum","0.0").setProperty("maximum","360").setProperty("format",_simulation.translateString("View.q2.format","00 (theta2)")).setProperty("background","white").setProperty("foreground","blue")
    .getObject();

    // Bound to f1d with a 0 to 180 range.
    f1=(JSlider) addElement(new ControlSlider(),"f1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel").setProperty("variable","f1d").setProperty("minimum","0.0").setProperty("maximum","180").setProperty("format",_simulation.translateString("View.f1.format","00 (phi_A)")).setProperty("background","white").setProperty("foreground","red")
    .getObject();

    f2=(JSlider) addElement(new ControlSlider(),"f2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel").setProperty("variable","f2d").setProperty("minimum","0.0").setProperty("maximum","180").setProperty("format",_simulation.translateString("View.f2.format","00 (phi2)")).setProperty("background","white").setProperty("foreground","blue")
    .getObject();

    panel2=(JPanel) addElement(new ControlPanel(),"panel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","frame").setProperty("layout","grid:4,1,0,0").setProperty("size",_simulation.translateString("View.panel2.size","100,120")).setProperty("background","white")
    .getObject();

    // The equation text is a fixed string, shown as A × B = C.
    Equation=(cHotEqn) addElement(new ControlEquation(),"Equation").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel2").setProperty("value","\\vec A \\times \\vec B = \\vec C").setProperty("background","white")
    .getObject();

  }

  /** Resets the view to its initial state */
  public void reset() {
    // Restores the initial properties of the view elements
    getElement("frame").setProperty("title",_simulation.translateString("View.frame.title","frame")).setProperty("visible","true")
    ;
    getElement("panel3d").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("autoscaleZ","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("minimumZ","-1.0").setProperty("maximumZ","1.0").setProperty("size",_simulation.translateString("View.panel3d.size","400,400")).setProperty("background","255,255,192")
    ;
    getElement("xaxis").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizex","1").setProperty("sizey","0").setProperty("sizez","0").setProperty("visible","true").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","gray")
    ;
    getElement("yaxis").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizex","0").setProperty("sizey","1").setProperty("sizez","0").setProperty("visible","true").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","gray")
    ;
    getElement("zaxis").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizex","0").setProperty("sizey","0").setProperty("sizez","1").setProperty("visible","true").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","gray")
    ;
    // The sizex, sizey and sizez bindings of v1, v2 and vc are left out here, so the arrows keep
    // tracking their model variables after a reset.
    getElement("v1").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("visible","true").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","ARROW").setProperty("color","red").setProperty("secondaryColor","red").setProperty("stroke","2")
    ;
    getElement("v2").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("visible","true").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("color","64,0,255").setProperty("stroke","2")
    ;
    getElement("vc").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("visible","true").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("color","128,0,128,255").setProperty("secondaryColor","128,0,128,255").setProperty("stroke","2")
    ;
    getElement("panel").setProperty("size",_simulation.translateString("View.panel.size","300,120")).setProperty("background","white").setProperty("foreground","white")
    ;
    // Slider ranges and localized formats are set again, but not the bound variable, so each
    // slider keeps the variable it was given in createControl().
    getElement("r1").setProperty("minimum","0.0").setProperty("maximum","1.0").setProperty("format",_simulation.translateString("View.r1.format","0.00 (r_A)")).setProperty("background","white").setProperty("foreground","red")
    ;
    getElement("r2").setProperty("minimum","0.0").setProperty("maximum","1.0").setProperty("format",_simulation.translateString("View.r2.format","0.00 (r2)")).setProperty("background","white").setProperty("foreground","blue")
    ;
    getElement("q1").setProperty("minimum","0.0").setProperty("maximum","360.0").setProperty("format",_simulation.translateString("View.q1.format","000 (theta_A)")).setProperty("background","white").setProperty("foreground","red")
    ;
    getElement("q2").setProperty("minimum","0.0").setProperty("maximum","360").setProperty("format",_simulation.translateString("View.q2.format","00 (theta2)")).setProperty("background","white").setProperty("foreground","blue")
    ;
    getElement("f1").setProperty("minimum","0.0").setProperty("maximum","180").setProperty("format",_simulation.translateString("View.f1.format","00 (phi_A)")).setProperty("background","white").setProperty("foreground","red")
    ;
    getElement("f2").setProperty("minimum","0.0").setProperty("maximum","180").setProperty("format",_simulation.translateString("View.f2.format","00 (phi2)")).setProperty("background","white").setProperty("foreground","blue")
    ;
    getElement("panel2").setProperty("size",_simulation.translateString("View.panel2.size","100,120")).setProperty("background","white")
    ;
    getElement("Equation").setProperty("value","\\vec A \\times \\vec B = \\vec C").setProperty("background","white")
    ;


    // The inherited reset runs last, after every element has its constant properties back.
    super.reset();
  } // reset

} // end of vector_crossView class
