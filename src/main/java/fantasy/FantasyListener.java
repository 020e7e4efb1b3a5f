package fantasy;

import android.view.View;

/**
 * Told by a SideBar what the finger does over its rows. onSelect and onHover return true when they
 * handle the row themselves.
 */
public interface FantasyListener {
  boolean onHover(View view, int index);

  boolean onSelect(View view, int index);

  void onCancel();
}
