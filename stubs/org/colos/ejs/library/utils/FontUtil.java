// Stand-in for the simulation framework's font settings.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class FontUtil {
  public FontUtil(Simulation simulation) { }
}
