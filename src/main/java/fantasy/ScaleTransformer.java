package fantasy;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Rows slide in from the bar's side while it opens; the row under the finger comes out furthest
 * (up to maxTranslationX px) and grows, its neighbours less the further they are.
 */
public class ScaleTransformer implements FantasyTransformer {
  private final float maxTranslationX;

  public ScaleTransformer(float maxTranslationX) {
    this.maxTranslationX = maxTranslationX;
  }

  @Override
  public void transform(ViewGroup parent, View child, float y, float pctX, int gravity) {
    float height = parent != null && parent.getHeight() > 0 ? parent.getHeight() : 1f;
    float center = (child.getTop() + child.getBottom()) / 2f;
    float closeness = Math.max(0f, 1f - Math.abs(center - y) / height);
    float dx = maxTranslationX * closeness * pctX;
    child.setTranslationX(gravity == Gravity.RIGHT ? -dx : dx);
    float scale = 1f + 0.2f * closeness * pctX;
    child.setScaleX(scale);
    child.setScaleY(scale);
  }
}
