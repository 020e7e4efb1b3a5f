package fantasy;

import android.view.View;
import android.view.ViewGroup;

/**
 * Moves one row of a SideBar for the finger's y and how far the bar is open (pctX, 0..1); gravity
 * is the bar's absolute side (Gravity.LEFT or Gravity.RIGHT).
 */
public interface FantasyTransformer {
  void transform(ViewGroup parent, View child, float y, float pctX, int gravity);
}
