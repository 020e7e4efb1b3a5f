package com.zalrimex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {

  public VerticalViewPager(Context context) {
    super(context);
    init();
  }

  public VerticalViewPager(Context context,
      AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  /**
   * The first argument, true, reverses the pages' drawing order.
   */
  private void init() {
    // The majority of the magic happens here
    setPageTransformer(true, new VerticalPageTransformer());
    // The easiest way to get rid of the overscroll drawing that happens on
    // the left and right
    setOverScrollMode(OVER_SCROLL_NEVER);
  }

  public class VerticalPageTransformer
      implements ViewPager.PageTransformer {

    private VerticalPageTransformer() {
    }

    @Override
    public void transformPage(View view, float position) {

      // Pages more than one page away are fully transparent.
      if (position < -1) { // [-Infinity,-1)
        // This page is way off-screen to the left.
        view.setAlpha(0);

      } else if (position <= 1) { // [-1,1]
        view.setAlpha(1);

        // Counteract the default slide transition
        view.setTranslationX(view.getWidth() * -position);

        // set Y position to swipe in from top
        float yPosition = position * view.getHeight();
        view.setTranslationY(yPosition);

      } else { // (1,+Infinity]
        // This page is way off-screen to the right.
        view.setAlpha(0);
      }
    }
  }

  /**
   * 触摸调换后的事件
   */
  private MotionEvent swapXY(MotionEvent ev) {
    float width = getWidth();
    float height = getHeight();

    // Swaps axes and scales each one to the other dimension. On a 1080×1920 view, a touch at y=960
    // becomes x=540. The event is changed in place.
    float newX = (ev.getY() / height) * width;
    float newY = (ev.getX() / width) * height;

    ev.setLocation(newX, newY);

    return ev;
  }

  public boolean onInterceptTouchEvent(MotionEvent ev) {
    boolean intercept = super
        .onInterceptTouchEvent(swapXY(ev));
    // The swap is its own inverse, so a second call restores the original x and y.
    swapXY(ev); // return touch coordinates to original reference frame for
    // any child views
    return intercept;
  }

  public boolean onTouchEvent(MotionEvent ev) {
    return super.onTouchEvent(swapXY(ev));
  }

}
