/*
 * Checks that the applet takes the view's 3D panel and the f2 slider into itself, whether or not a
 * frame holds it, keeps the view's own window hidden, and that its reset restores the q2 angle and
 * the cross-product arrow after a slider move.
 */
package FOR_SERVER.math.vector_cross_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import applet.AppletHost;
import org.junit.jupiter.api.Test;

class vector_crossAppletTest {

  @Test
  void appletHoldsTheViewWithAndWithoutAParentFrame() throws Exception {
    for (boolean inFrame : new boolean[] {true, false}) {
      vector_crossApplet applet = new vector_crossApplet();
      JFrame page = new JFrame();
      if (inFrame) page.add(applet);
      // The code base is the compiled classes folder; AppletHost returns it as both code base and
      // document base.
      applet.setStub(new AppletHost(new File("target/classes").toURI().toURL()));
      applet.init();
      vector_cross model = (vector_cross) applet._model;
      try {
        assertTrue(SwingUtilities.isDescendingFrom(model._view.panel3d, applet));
        assertTrue(SwingUtilities.isDescendingFrom(model._view.f2, applet));
        assertFalse(model._view.frame.isVisible());
        // Cloned because ControlArrow writes the new components into this same array.
        double[] vc = model._view.vc.size.clone();
        vector_crossTest.move(model._view.q2, 0);
        assertEquals(0, model.q2d);
        assertNotEquals(vc[0], model._view.vc.size[0], 1e-3);
        applet._reset();
        // 80 is q2d's starting value, so reset must undo the slider move.
        assertEquals(80, model.q2d);
        assertArrayEquals(vc, model._view.vc.size, 1e-12);
      } finally {
        // Stopping the applet and disposing the frame in finally keeps the first pass's windows
        // from reaching the second pass, even when an assertion fails.
        applet.stop();
        page.dispose();
      }
    }
  }
}
