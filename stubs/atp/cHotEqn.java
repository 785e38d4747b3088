// Stand-in for the equation renderer: paints the equation's text, with \vec dropped and \times as a cross.
package atp;

import javax.swing.JLabel;

@SuppressWarnings("serial")
public class cHotEqn extends JLabel {
  public cHotEqn() { super("", CENTER); }

  public void setEquation(String equation) { setText(equation.replace("\\vec ", "").replace("\\times", "\u00d7")); }
}
