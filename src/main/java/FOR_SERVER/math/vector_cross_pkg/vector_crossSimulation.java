/*
 * Sets up the simulation for the cross-product model. The constructor links model, simulation and
 * view, sets the timing and runs the first reset. It reports a single window, "frame", as both the
 * only window and the main one. setViewLocale sets localized titles, sizes and number formats on
 * named view elements before calling the superclass.
 */
package FOR_SERVER.math.vector_cross_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.FontUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;

@SuppressWarnings("serial")
class vector_crossSimulation extends Simulation {

  public vector_crossSimulation(vector_cross _model, String _name, Frame _frame, URL _codebase, boolean _isStandAlone) {
    fontUtil = new FontUtil(this);
    translatorUtil = new TranslatorUtilClass(this);
    try {
      // The authoring environment is detected only when the osp_ejs property equals "true"; any
      // exception while reading it counts as false.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception exc) { setUnderEjs(false); }
		// Set the model and its simulation
    setCodebase(_codebase);
    setModel(_model);
    _model._simulation = this;
		// Create view and set it in the simulation
    setView(_model._view = new vector_crossView(this,_name,_frame));
		if(_model._isApplet()) _model._getApplet().captureWindow(_model,"frame");
    // The simulation targets 25 frames per second with one model step per displayed frame.
    setFPS(25);
    setStepsPerDisplay(1);
		// Both branches turn autoplay off and reset; they differ only in whether autoplay is
		// switched off before or after the reset.
		if (_isStandAlone) {
			setAutoplay(false);
			reset();
		} else { 
			reset(); 
			setAutoplay(false);
		}
  }
  @Override
  public ArrayList getWindowsList() {
    ArrayList list = new ArrayList();
    list.add("frame"); // listed by full name without package
    return list;
  }
  @Override
  public String getMainWindow() { return "frame"; } // returns full name without package
  @Override
  protected void setViewLocale() {
    // Each value goes through translateString with a key and a default, so the default given here
    // is used whenever no translation exists for that key.
    getView().getElement("frame").setProperty("title",translateString("View.frame.title","frame")) //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("size",translateString("View.frame.size","\"421,555\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("panel3d").setProperty("size",translateString("View.panel3d.size","400,400")); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("xaxis");
    getView().getElement("yaxis");
    getView().getElement("zaxis");
    getView().getElement("v1");
    getView().getElement("v2");
    getView().getElement("vc");
    getView().getElement("panel").setProperty("size",translateString("View.panel.size","300,120")); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("r1")
      .setProperty("format",translateString("View.r1.format","0.00 (r_A)")); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("r2")
      .setProperty("format",translateString("View.r2.format","0.00 (r2)")); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("q1")
      .setProperty("format",translateString("View.q1.format","000 (theta_A)")); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("q2")
      .setProperty("format",translateString("View.q2.format","00 (theta2)")); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("f1")
      .setProperty("format",translateString("View.f1.format","00 (phi_A)")); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("f2")
      .setProperty("format",translateString("View.f2.format","00 (phi2)")); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("panel2").setProperty("size",translateString("View.panel2.size","100,120")); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("Equation");
		super.setViewLocale();
  }

} // End of the vector_crossSimulation class
