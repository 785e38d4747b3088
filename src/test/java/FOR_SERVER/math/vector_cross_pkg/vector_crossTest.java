/*
 * Builds the vector_cross model with its view and checks it only through the view's elements: the
 * arrows against the model's vectors and their cross product, sliders moved on the event thread,
 * the update switch, reset and initialize. StartAndClose and startAndClose run the program in a
 * child JVM, so that closing its window can end that process without ending the tests. Each test
 * gets a new model, and _onExit disposes its windows afterwards.
 */
package FOR_SERVER.math.vector_cross_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.external.ExternalApp;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveArrow;

class vector_crossTest {

  private vector_cross model;

  /**
   * Returns the arrow's live size array, which holds its components; ControlArrow changes it in
   * place, so callers clone it to keep a snapshot.
   */
  private double[] arrow(String name) {
    return ((InteractiveArrow) model._view.getElement(name).getObject()).size;
  }

  /** Moves the slider as a user does, on the event thread; the slider has 3600 steps. */
  static void move(JSlider slider, int step) throws Exception {
    // invokeAndWait returns only after the slider's change listener, and the listeners and actions
    // it starts, have run, so the assertions see the result.
    EventQueue.invokeAndWait(() -> slider.setValue(step));
  }

  @BeforeEach
  void start() {
    model = new vector_cross(new String[0]);
  }

  @AfterEach
  void exit() {
    model._onExit();
  }

  @Test
  void startShowsTheFrameWithTheModelsArrows() {
    assertTrue(model._view.frame.isShowing());
    double[] v1 = arrow("v1"), v2 = arrow("v2");
    // The expected values equal r·sin f·cos q, r·sin f·sin q and r·cos f for r1 0.5 and both
    // angles 30 degrees: 0.5·0.5·0.866 = 0.2165, 0.5·0.5·0.5 = 0.125 and 0.5·0.866 = 0.433.
    assertArrayEquals(new double[] {0.2165, 0.125, 0.433}, v1, 1e-3);
    // No tolerance: v2 must hold exactly the model's component fields.
    assertArrayEquals(new double[] {model.v2x, model.v2y, model.v2z}, v2);
    // Components of v1 × v2, computed here so that vc is checked against the arrows as drawn.
    double[] cross = {v1[1] * v2[2] - v1[2] * v2[1], v1[2] * v2[0] - v1[0] * v2[2], v1[0] * v2[1] - v1[1] * v2[0]};
    assertArrayEquals(cross, arrow("vc"), 1e-12);
  }

  @Test
  void slidersSetTheVectorAndTheCrossProduct() throws Exception {
    move(model._view.q1, 0);
    // Step 1800 is half of the 3600 steps, so f1d lands in the middle of its range, asserted as
    // 90; with q1 at 0 this points v1 along x.
    move(model._view.f1, 1800);
    assertEquals(0, model.q1d);
    assertEquals(90, model.f1d);
    assertArrayEquals(new double[] {0.5, 0, 0}, arrow("v1"), 1e-4);
    // With v1 along x, the x component of v1 × v2 is v1y·v2z − v1z·v2y = 0.
    assertEquals(0, arrow("vc")[0], 1e-4);
    // Step 3600 is the slider's top, so r1 reaches its maximum, 1, and v1 grows from 0.5 to 1
    // along x.
    move(model._view.r1, 3600);
    assertEquals(1, model.r1);
    assertArrayEquals(new double[] {1, 0, 0}, arrow("v1"), 1e-4);
    // The slider shows its value in its border title, through the format the view gives it.
    assertEquals(new DecimalFormat("0.00 (r_A)").format(1), ((TitledBorder) model._view.r1.getBorder()).getTitle());
  }

  @Test
  void aSliderMovedWhileTheSimulationIsNotUpdatedLeavesTheModel() throws Exception {
    // With updates off, the control still stores the slider's value but runs no listener or
    // action, so nothing copies it into the model and r2 keeps its starting 0.7.
    model._view.setUpdateSimulation(false);
    move(model._view.r2, 0);
    assertEquals(0.7, model.r2);
  }

  @Test
  void resetBringsBackTheModelsValuesAndTheViewsProperties() throws Exception {
    // Cloned because the slider moves below change this same array in place.
    double[] v2 = arrow("v2").clone();
    move(model._view.r2, 0);
    move(model._view.f2, 0);
    // Changes a view property directly, so the test can check that reset also restores the view,
    // not just the model.
    model._view.getElement("frame").setProperty("title", "other");
    model._reset();
    assertArrayEquals(new double[] {0.5, 30, 30, 0.7, 80, 70},
        new double[] {model.r1, model.q1d, model.f1d, model.r2, model.q2d, model.f2d});
    assertEquals("frame", ((JFrame) model._view.frame).getTitle());
    // 2520 is round(0.7 × 3600), the step for 0.7 when the slider runs from 0 to 1.
    assertEquals(2520, model._view.r2.getValue());
    assertArrayEquals(v2, arrow("v2"), 1e-12);
  }

  @Test
  void initializeResetsTheExternalConditionsAndRedrawsFromTheModel() {
    // A one-element array, because the anonymous class can change its content but cannot reassign
    // a local variable.
    int[] externalResets = {0};
    // Overriding resetIC counts the calls instead of sending the model's values to an external
    // application.
    model._external = new ExternalApp(model) {
      @Override
      public void resetIC() {
        externalResets[0]++;
      }
    };
    // Set directly on the model, with no view involved, so the arrow and the slider can only
    // follow through _initialize's update of the view.
    model.r1 = 1;
    model._initialize();
    assertEquals(1, externalResets[0]);
    assertArrayEquals(new double[] {0.433, 0.25, 0.866}, arrow("v1"), 1e-3);
    // The view pushes r1 = 1 into the slider as step 3600, its top.
    assertEquals(3600, model._view.r1.getValue());
  }

  /** Starts the program as main does, then closes its window as a user does; prints what the exit sees. */
  static class StartAndClose {
    public static void main(String[] args) throws Exception {
      vector_cross.main(args);
      // The program's window is taken to be the first frame that is showing after main returns.
      Frame frame = Arrays.stream(Frame.getFrames()).filter(Frame::isShowing).findFirst().get();
      // The screens are listed now so that the hook can report the window's screen as an index.
      List<?> screens = Arrays.asList(GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices());
      // The hook runs when System.exit ends the child and prints, space-separated, the look and
      // feel name, whether windows are decorated by default, the window's screen index and whether
      // the window is still displayable, so the parent can read them from standard output.
      Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println(UIManager.getLookAndFeel().getName()
          + " " + JFrame.isDefaultLookAndFeelDecorated() + " " + screens.indexOf(frame.getGraphicsConfiguration().getDevice())
          + " " + frame.isDisplayable())));
      // Dispatched on the event thread, as a click on the close button would be; the window's
      // closing listener then does the rest.
      EventQueue.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      // Only a System.exit can end the child from here; if closing does not exit, the parent's
      // 30-second wait fails.
      Thread.sleep(Long.MAX_VALUE);
    }
  }

  /** Runs StartAndClose in a child JVM; returns its exit status, its output and its error output. */
  private static String[] startAndClose(List<String> options, String... args) throws Exception {
    // The same Java installation and class path as the test JVM, so the child finds the program,
    // the stubs and this test class.
    List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
        "-cp", System.getProperty("java.class.path")));
    command.addAll(options);
    command.add(StartAndClose.class.getName());
    command.addAll(Arrays.asList(args));
    Process process = new ProcessBuilder(command).start();
    try {
      // Waits at most 30 seconds; a child that is still running fails the test here.
      assertTrue(process.waitFor(30, TimeUnit.SECONDS), "the program did not end");
      return new String[] {String.valueOf(process.exitValue()),
          new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim(),
          new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8)};
    } finally {
      // In finally, so that a child which is still running is killed even when the wait fails.
      process.destroyForcibly();
    }
  }

  @Test
  void closingTheWindowRunsOnExitAndEndsTheProgram() throws Exception {
    // Expects exit status 0 and Metal, no default decoration, screen 0 and a window that is no
    // longer displayable, since the exit disposed it; the error output is ignored.
    assertArrayEquals(new String[] {"0", "Metal false 0 false"}, Arrays.copyOf(startAndClose(List.of()), 2));
  }

  @Test
  void startOptionsSetTheLookAndFeelAndTheScreen() throws Exception {
    // Nimbus is named by its installed name and decoration is asked for, so the hook must report
    // both.
    String[] nimbus = startAndClose(List.of("-Dscreen=0", "-Dosp_ejs=true", "-Djnlp.codebase=file:/tmp/"), "-_lookAndFeel", "Nimbus", "-_decorateWindows");
    assertArrayEquals(new String[] {"0", "Nimbus true 0 false"}, Arrays.copyOf(nimbus, 2));
    // Screen 9 is beyond the screens present, so the window opens on screen 0; the unknown look
    // and feel leaves Metal in place.
    String[] unknown = startAndClose(List.of("-Dscreen=9"), "-_lookAndFeel", "NoSuchLook");
    assertArrayEquals(new String[] {"0", "Metal true 0 false"}, Arrays.copyOf(unknown, 2));
    // The unknown name is reported once on the error output.
    assertEquals(1, unknown[2].lines().filter(line -> line.contains("NoSuchLook")).count());
    // A screen option that is not a number must still let the program start and exit with status
    // 0.
    assertEquals("0", startAndClose(List.of("-Dscreen=first"), "-_doNotDecorateWindows")[0]);
  }
}
