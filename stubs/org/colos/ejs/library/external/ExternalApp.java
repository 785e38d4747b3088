// Stand-in for the simulation framework's link to an external application; none is connected here.
package org.colos.ejs.library.external;

import org.colos.ejs.library.AbstractModel;

public class ExternalApp {
  private final AbstractModel model;

  public ExternalApp(AbstractModel model) { this.model = model; }

  /** Resets the external application's initial conditions from the model. */
  public void resetIC() {
    model._externalInitCommand(null);
    model._externalSetValues(true, this);
  }
}
