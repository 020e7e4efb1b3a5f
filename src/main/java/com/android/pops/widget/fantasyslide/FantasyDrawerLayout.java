package com.android.pops.widget.fantasyslide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Drawer layout whose drawers are SideBars: while a bar slides or the finger moves over it, the bar
 * hears the finger's y and how far it is open; lifting the finger releases its selection.
 */
public class FantasyDrawerLayout extends DrawerLayout {
  private final Map<View, Float> openness = new HashMap<>();
  private float touchY;

  public FantasyDrawerLayout(@NonNull Context context) {
    this(context, null);
  }

  public FantasyDrawerLayout(@NonNull Context context, AttributeSet attrs) {
    super(context, attrs);
    addDrawerListener(new SimpleDrawerListener() {
      @Override
      public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
        openness.put(drawerView, slideOffset);
        if (drawerView instanceof SideBar) {
          ((SideBar) drawerView).dispatchMove(touchY - drawerView.getTop(), slideOffset);
        }
      }
    });
  }

  @Override
  public void onViewAdded(View child) {
    super.onViewAdded(child);
    if (child instanceof SideBar && child.getLayoutParams() instanceof LayoutParams) {
      ((SideBar) child).setParentLayoutGravity(((LayoutParams) child.getLayoutParams()).gravity);
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    touchY = ev.getY();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      Float pct = openness.get(child);
      if (!(child instanceof SideBar) || pct == null || pct == 0f) {
        continue;
      }
      SideBar bar = (SideBar) child;
      int action = ev.getActionMasked();
      if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
        bar.releaseTouch();
      } else {
        bar.dispatchMove(touchY - bar.getTop(), pct);
      }
    }
    return super.dispatchTouchEvent(ev);
  }
}
