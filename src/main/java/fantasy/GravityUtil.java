package fantasy;

import android.view.Gravity;
import android.view.View;

public final class GravityUtil {
  private GravityUtil() {
  }

  /** The horizontal side of a layout gravity, with START/END read left to right. */
  public static int resolve(int gravity) {
    return Gravity.getAbsoluteGravity(gravity, View.LAYOUT_DIRECTION_LTR)
        & Gravity.HORIZONTAL_GRAVITY_MASK;
  }
}
