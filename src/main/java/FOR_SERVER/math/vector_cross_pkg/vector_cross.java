/*
 * Computes the cross product of two vectors for display in a simulation. Each vector is given by a
 * length and two angles in degrees. The static main reads window options, sets library paths and
 * builds the model. The full constructor creates the simulation, which in turn creates and
 * attaches the view. Reset restores the input fields, and each display update calls the constraint
 * method, which derives radians, Cartesian components and the product from those inputs.
 */
package FOR_SERVER.math.vector_cross_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class vector_cross extends AbstractModel {
  // Model fields possibly used by Customized code 

  public vector_crossSimulation _simulation = null;
  public vector_crossView _view = null;
  public vector_cross _model = this;

  // Methods
  public static String _getEjsModel () { return "FOR_SERVER/math/vector_cross.xml"; }
  public static String _getModelDirectory () { return "FOR_SERVER/math/"; }
  public static Set<String> _getEjsResources () { return new HashSet<>(); }
  /**
   * Reads "-_lookAndFeel" together with the argument after it, plus the two decoration flags. A
   * look and feel is applied only if one was given, and it uses the decoration value left after
   * the whole loop.
   */
  public static void main(String[] args) {
    String theLookAndFeel = null;
    boolean decorate = true;
    if(args != null) {
      for(int i = 0; i < args.length; i++) {
        if(args[i].equals("-_lookAndFeel"))  {
          theLookAndFeel = args[++i];
        } else if(args[i].equals("-_decorateWindows")) {
          decorate = true;
        } else if(args[i].equals("-_doNotDecorateWindows")) {
          decorate = false;
        }
      }
      if(theLookAndFeel!=null) OSPRuntime.setLookAndFeel(decorate, theLookAndFeel);
    }
    ResourceLoader.addSearchPath("FOR_SERVER/math/");
    boolean isEJS = false;
    try {
      if(System.getProperty("osp_ejs") != null) {
        Simulation.setPathToLibrary("D:/jdoe/EJS/EJS_4.1_081216/bin/config/");
        isEJS = true;
      }
    } catch (Exception exc) { isEJS = false; }
    // A missing or non-numeric "screen" property makes parseInt throw; the exception is ignored,
    // so the default screen is kept.
    try {
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception exc) { }
    if(!isEJS) Simulation.setPathToLibrary("D:/jdoe/EJS/EJS_4.1_081216/bin/config/");
    new vector_cross(args);
  }

  public vector_cross() { this (null,null,null,null,null,false); }
  public vector_cross(String[] _args) { this (null,null,null,null,_args,true); }
  public vector_cross(String _name, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _args, boolean first) {
    __theArguments = _args;
    __theApplet = _applet;
    NumberFormat format = NumberFormat.getInstance();
    if(format instanceof DecimalFormat) ((DecimalFormat) format).getDecimalFormatSymbols().setDecimalSeparator('.'); 
    // The simulation constructor also creates the view and stores it in _view, which is why the
    // next line can read it back through getView. Arguments are processed only after both exist.
    _simulation = new  vector_crossSimulation(this,_name,_frame,_codebase,first);
    _view = (vector_crossView) _simulation.getView();
    _simulation.processArguments(_args);
  }

  @Override
  public View getView() { return _view; }

  @Override
  public Simulation getSimulation() { return _simulation; }
  // Generated variables
  public double v1x, v1y, v1z;
  public double r1 = 0.5, q1, q1d = 30, f1, f1d = 30, v2x, v2y, v2z, r2 = 0.7, q2, q2d = 80, f2, f2d = 70;
  public double vcx, vcy, vcz, deg_to_rad = 0.017453;
  // Reset the external application
  @Override
  public void _resetSolvers () { 
    _external.resetIC();
  }

  // Initialize external application with ICs
  @Override
  public String _externalInitCommand (String _externalID) {
    return "";
  }

  // Transfers values from model to external application
  @Override
  public synchronized void _externalSetValues (boolean _firstTime, ExternalApp _theExternal) {
  }

  // Transfers values from external to model
  @Override
  public synchronized void _externalGetValues (boolean _firstTime, ExternalApp _theExternal) {
  }

  // Custom code for class vector_cross
  public void _constraints1() {
  	// Angles are held in degrees and converted by multiplying by deg_to_rad; with f1d = 30, f1 is
  	// about 0.5236 radians.
  	f1 = f1d*(deg_to_rad);
  	f2 = f2d*(deg_to_rad);
  	q1 = q1d*(deg_to_rad);
  	q2 = q2d*(deg_to_rad);
  	// f is measured from the z axis and q in the x-y plane. With the defaults r1 = 0.5 and f1d =
  	// q1d = 30, v1 comes out at about (0.2165, 0.125, 0.433).
  	v1x = r1*Math.sin(f1)*Math.cos(q1);
  	v1y = r1*Math.sin(f1)*Math.sin(q1);
  	v1z = r1*Math.cos(f1);
  	v2x = r2*Math.sin(f2)*Math.cos(q2);
  	v2y = r2*Math.sin(f2)*Math.sin(q2);
  	v2z = r2*Math.cos(f2);
  	// Each component is the 2x2 determinant of the other two axes, so vc is perpendicular to both
  	// inputs and has length r1*r2 times the sine of the angle between them.
  	vcx = (v1y*v2z)-(v2y*v1z); /* vector multiplication by rows*/
  	vcy = (v1z*v2x)-(v2z*v1x);
  	vcz = (v1x*v2y)-(v2x*v1y);
  }

  // Reset
  public synchronized void reset() {
    // Only the inputs are restored here; the radians, the components and the product are
    // recomputed at the next update through _constraints1.
    r1 = 0.5;
    q1d = 30;
    f1d = 30;
    r2 = 0.7;
    q2d = 80;
    f2d = 70;
    deg_to_rad = 0.017453;
  }

  // Initialize
  public synchronized void initialize() {
    _resetSolvers();
  }

  // Execute a step
  public synchronized void step() {
  }

  // Update display
  public synchronized void update() {
    // Derived fields are refreshed on each display update rather than in step, which does nothing.
    _constraints1();
  }

  // Method to free memory on exit
  public void _freeMemory() {
    System.gc();
  } // end of freeMemory methdod

} // end of vector_cross class
