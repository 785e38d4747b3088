// Stand-in for the framework's 3D drawing panel: arrows projected from one fixed viewpoint.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * This panel has no mouse handling, so the user cannot turn the scene by dragging, unlike the
 * framework's 3D panel, which lets the user rotate the view with the mouse.
 */
@SuppressWarnings("serial")
public class DrawingPanel3D extends JPanel {
  /** Screen right and screen up, seen from azimuth 30 degrees and elevation 20 degrees. */
  private static final double[] RIGHT = {-0.5, 0.866, 0}, UP = {-0.296, -0.171, 0.940};
  public final double[] minimum = {-1, -1, -1}, maximum = {1, 1, 1};
  public final List<InteractiveArrow> arrows = new ArrayList<>();

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    double diagonal = 0;
    for (int i = 0; i < 3; i++) diagonal += Math.pow(maximum[i] - minimum[i], 2);
    double scale = Math.min(getWidth(), getHeight()) / Math.sqrt(diagonal);
    for (InteractiveArrow arrow : arrows) {
      if (!arrow.visible) continue;
      double[] tip = new double[3];
      for (int i = 0; i < 3; i++) tip[i] = arrow.position[i] + arrow.size[i];
      double x0 = screenX(arrow.position, scale), y0 = screenY(arrow.position, scale);
      double x1 = screenX(tip, scale), y1 = screenY(tip, scale);
      g2.setColor(arrow.color);
      g2.setStroke(new BasicStroke((float) arrow.stroke));
      g2.drawLine((int) x0, (int) y0, (int) x1, (int) y1);
      if (arrow.segment) continue;
      double angle = Math.atan2(y1 - y0, x1 - x0), head = 8 + 2 * arrow.stroke;
      for (double side : new double[] {-0.4, 0.4}) {
        g2.drawLine((int) x1, (int) y1, (int) (x1 - head * Math.cos(angle + side)), (int) (y1 - head * Math.sin(angle + side)));
      }
    }
  }

  private double screenX(double[] point, double scale) { return getWidth() / 2.0 + scale * along(point, RIGHT); }
  private double screenY(double[] point, double scale) { return getHeight() / 2.0 - scale * along(point, UP); }

  /** The point's component along a screen direction, measured from the box's centre. */
  private double along(double[] point, double[] direction) {
    double sum = 0;
    for (int i = 0; i < 3; i++) sum += (point[i] - (minimum[i] + maximum[i]) / 2) * direction[i];
    return sum;
  }
}
