/*
 * Runs the model as an applet. Resource search paths are added first, then the model is built, and
 * the simulation is started last; reset, initialize and stop are passed on to the model.
 */
package FOR_SERVER.math.vector_cross_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

public class vector_crossApplet extends LauncherApplet {

  // Methods
  @Override
  public void init() {
    super.init();
    ResourceLoader.addSearchPath(getCodeBase()+"FOR_SERVER/math/");
    ResourceLoader.addSearchPath("FOR_SERVER/math/");
    // With a parent frame, the model receives the name "frame" and that frame; otherwise neither a
    // name nor a frame is passed.
    if(getParentFrame()!=null && (getParentFrame() instanceof Frame)) {
      _model = new vector_cross("frame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else {
      _model = new vector_cross(null,null,getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  }

  @Override
  public void _reset() { _model._reset(); }
  @Override
  public void _initialize() { _model._initialize(); }
  @Override
  public void stop() { _model._onExit(); }

} // end of vector_crossApplet class
