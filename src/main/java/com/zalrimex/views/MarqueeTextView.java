/*
 * A text view that always reports itself as focused and ignores focus loss, so TextView behaviour
 * that depends on focus, such as marquee scrolling, keeps running. Each size change also pins the
 * layout params to the new size and drops any LinearLayout weight.
 */
package com.zalrimex.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class MarqueeTextView extends CompatTextView
{
	public MarqueeTextView(Context context)
	{
		super(context);
	}
	
	public MarqueeTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public MarqueeTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}
	
	@Override
	public boolean isFocused()
	{
		return true;
	}
	
	@Override
	public void onFocusChanged(boolean focused, int direction,
			Rect previouslyFocusedRect)
	{
		// A focus loss is not passed on, so the view never leaves its focused state.
		if (focused)
			super.onFocusChanged(true, direction, previouslyFocusedRect);
	}
	
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		
		ViewGroup.LayoutParams params =	getLayoutParams();
		
		// The params are fixed to the size just received, with weight 0, so later layout passes
		// are not driven by wrap_content or weight.
		params.width = w;
		params.height = h;
		
		if (params instanceof LinearLayout.LayoutParams)
			((LinearLayout.LayoutParams) params).weight = 0;
		
		setLayoutParams(params);
	}
	
	@Override
	public void onWindowFocusChanged(boolean focused)
	{
		if (focused)
			super.onWindowFocusChanged(true);
	}
}
