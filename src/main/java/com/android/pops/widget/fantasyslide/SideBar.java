/*
 * A vertical LinearLayout whose children are hovered and selected by finger position while a slide
 * gesture opens it. The caller feeds dispatchMove the touch y and the open fraction pctX.
 * dispatchMove updates each child's pressed state and passes every child through the transformer.
 * releaseTouch then selects the pressed child or reports a cancel. The active flag set by
 * dispatchMove decides whether releaseTouch looks at the children at all.
 */
package com.android.pops.widget.fantasyslide;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mivonia.popsapp.R;

import fantasy.FantasyListener;
import fantasy.FantasyTransformer;
import fantasy.GravityUtil;
import fantasy.ScaleTransformer;

public class SideBar extends LinearLayout {
  /**
   * Set by dispatchMove, and true only while pctX is exactly 1.
   */
  public boolean active;
  public int parentLayoutGravity;
  public FantasyTransformer transformer;
  public FantasyListener fantasyListener;

  public SideBar(Context context) {
    super(context);
    applyAttributes(null);
  }

  public final void applyAttributes(AttributeSet attrs) {
    setOrientation(VERTICAL);
    if (attrs != null) {
      // Reads the first SideBar styleable attribute as a dimension, defaulting to 0, and wraps it
      // in a ScaleTransformer. Without attributes, transformer stays null until setTransformer is
      // called.
      TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SideBar);
      float scale = typedArray.getDimension(0, 0);
      transformer = new ScaleTransformer(scale);
      typedArray.recycle();
    }
  }

  public void releaseTouch() {
    // The loop runs only while active, so releasing a partly open bar goes straight to onCancel.
    for (int i = 0; active && i < getChildCount(); i++) {
      View view = getChildAt(i);
      if (view.isPressed()) {
        // A listener returning true consumes the selection. Otherwise, or with no listener, the
        // child's own click runs, and the return skips onCancel.
        boolean clicked = fantasyListener != null && fantasyListener.onSelect(view, i);
        if (!clicked) {
          view.performClick();
        }
        return;
      }
    }
    if (fantasyListener != null) {
      fantasyListener.onCancel();
    }
  }

  // Children can only be selected while the bar is fully open (pctX == 1).
  public void dispatchMove(float y, float pctX) {
    active = (pctX == 1);
    boolean someoneSelected = false;
    for (int i = 0; i < getChildCount(); i++) {
      View view = getChildAt(i);
      view.setPressed(false);
      // Bounds are strict, so a y exactly on a child's top or bottom edge hovers neither
      // neighbour.
      if (active && y > view.getTop() && y < view.getBottom()) {
        someoneSelected = true;
        boolean selected = fantasyListener != null && fantasyListener.onHover(view, i);
        if (!selected) {
          view.setPressed(true);
        }
      }
      // Every child is transformed on each move, whether or not the bar is active, with the parent
      // gravity resolved fresh each time.
      transformer.transform((ViewGroup) getParent(), view, y, pctX, GravityUtil.resolve(parentLayoutGravity));
    }
    // Tells the listener the finger is over no child, using null and -1.
    if (active && !someoneSelected && fantasyListener != null) {
      fantasyListener.onHover(null, -1);
    }
  }

  public void setFantasyListener(FantasyListener listener) {
    this.fantasyListener = listener;
  }

  public void setParentLayoutGravity(int gravity) {
    this.parentLayoutGravity = gravity;
  }

  public void setTransformer(FantasyTransformer transformer) {
    this.transformer = transformer;
  }

  public SideBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyAttributes(attrs);
  }

  public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    applyAttributes(attrs);
  }
}
