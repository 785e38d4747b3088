// Stand-in for the simulation framework's model base class.
package org.colos.ejs.library;

import java.awt.Window;

import org.colos.ejs.library.external.ExternalApp;

public abstract class AbstractModel {
  public String[] __theArguments;
  public LauncherApplet __theApplet;
  public ExternalApp _external = new ExternalApp(this);

  public abstract View getView();
  public abstract Simulation getSimulation();
  public abstract void _resetSolvers();
  public abstract String _externalInitCommand(String _externalID);
  public abstract void _externalSetValues(boolean _firstTime, ExternalApp _theExternal);
  public abstract void _externalGetValues(boolean _firstTime, ExternalApp _theExternal);
  public abstract void reset();
  public abstract void initialize();
  public abstract void update();
  public abstract void _freeMemory();

  public boolean _isApplet() { return __theApplet != null; }
  public LauncherApplet _getApplet() { return __theApplet; }
  public void _reset() { getSimulation().reset(); }

  public void _initialize() {
    initialize();
    update();
    getView().update();
  }

  /** Stops the simulation, frees the model's memory and disposes the view's windows. */
  public void _onExit() {
    getSimulation().setAutoplay(false);
    _freeMemory();
    for (Object name : getSimulation().getWindowsList()) {
      ((Window) getView().getElement((String) name).getObject()).dispose();
    }
  }
}
