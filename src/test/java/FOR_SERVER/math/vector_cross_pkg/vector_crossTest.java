package FOR_SERVER.math.vector_cross_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveArrow;

class vector_crossTest {

  private static double[] arrow(vector_cross model, String name) {
    return ((InteractiveArrow) model._view.getElement(name).getObject()).size;
  }

  @Test
  void startShowsTheFrameWithTheModelsArrows() {
    vector_cross model = new vector_cross(new String[0]);
    try {
      assertTrue(((Component) model._view.getElement("frame").getObject()).isShowing());
      double[] v1 = arrow(model, "v1"), v2 = arrow(model, "v2");
      assertArrayEquals(new double[] {0.2165, 0.125, 0.433}, v1, 1e-3);
      assertArrayEquals(new double[] {model.v2x, model.v2y, model.v2z}, v2);
      double[] cross = {v1[1] * v2[2] - v1[2] * v2[1], v1[2] * v2[0] - v1[0] * v2[2], v1[0] * v2[1] - v1[1] * v2[0]};
      assertArrayEquals(cross, arrow(model, "vc"), 1e-12);
    } finally {
      model._onExit();
    }
  }
}
