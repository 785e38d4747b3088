// Stand-in for the simulation framework's simulation: it joins the model and the view.
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.utils.FontUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;

public abstract class Simulation {
  protected FontUtil fontUtil;
  protected TranslatorUtilClass translatorUtil;
  private AbstractModel model;
  private View view;
  private boolean playing;

  // Library path, authoring-tool flag, code base, timing, arguments and emersion: nothing here uses them.
  public static void setPathToLibrary(String path) { }
  public void setUnderEjs(boolean underEjs) { }
  public void setCodebase(URL codebase) { }
  public void setFPS(int fps) { }
  public void setStepsPerDisplay(int steps) { }
  public void processArguments(String[] args) { }
  public void initEmersion() { }

  public void setModel(AbstractModel model) { this.model = model; }
  public AbstractModel getModel() { return model; }
  public View getView() { return view; }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  /** Applies the view's texts; the subclass sets them, and no translation ships. */
  protected void setViewLocale() { }
  public String translateString(String key, String defaultValue) { return defaultValue; }

  public void setAutoplay(boolean play) { playing = play; }
  public boolean isPlaying() { return playing; }
  public boolean isPaused() { return !playing; }

  public abstract ArrayList getWindowsList();
  public abstract String getMainWindow();

  public void reset() {
    model.reset();
    view.reset();
    model.initialize();
    updateAfterModelAction();
  }

  public void updateAfterModelAction() {
    model.update();
    view.update();
  }
}
