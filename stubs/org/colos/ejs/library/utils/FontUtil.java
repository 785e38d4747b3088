// Stand-in for the simulation framework's font settings.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class FontUtil {
  private final Simulation simulation;

  public FontUtil(Simulation simulation) { this.simulation = simulation; }
}
