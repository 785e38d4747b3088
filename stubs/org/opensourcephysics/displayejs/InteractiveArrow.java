// Stand-in for the framework's 3D arrow: drawn from its position along its size.
package org.opensourcephysics.displayejs;

import java.awt.Color;

public class InteractiveArrow {
  public final double[] position = new double[3], size = new double[3];
  public double stroke = 1;
  public Color color = Color.black;
  public boolean visible = true, segment;
}
