/*
 * Builds styled text for a TextView by assembling an HTML string from fragments, parsing it with
 * Html.fromHtml, and replacing the stock link and image spans with the custom LinkSpan and
 * ImageSpanEx. The static helpers text, link and image encode options such as color, underline,
 * placeholder, size, gravity and click link as a comma list after the last '@' of the href or src,
 * ending with a uuid counter. build() reads that list back in parseLink and parseImage. Builder
 * collects fragments in call order, and show() attaches the resulting HTMLSpanned to a TextView;
 * the HTMLSpanned then acts as the callback that redraws the view when an image finishes loading.
 */
package com.zalrimex.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalrimex.repository.image.ImageLoader;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.ThreadSafeHashMap;
import com.zalrimex.views.textview.LocalLinkMovementMethod;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class HtmlBuilder
{
	/**
	 * Width and height values understood by ImageSpanEx: 0 uses the drawable's own minimum size,
	 * and -1 takes the height from the font ascent and scales the width to keep the aspect ratio.
	 */
	public final static int			FILL_CONTENT	= 0;										/* 自身大小 */
	public final static int			FILL_SCALE		= -1;										/* 填满行高 */

	/**
	 * Read by ImageSpanEx.draw, where any value other than GRAVITY_BOTTOM centers the image.
	 */
	public final static int			GRAVITY_BOTTOM	= 1;										/* 底部对齐 */
	public final static int			GRAVITY_CENTER	= 0;										/* 居中对齐 */

	/**
	 * Weak, so a bitmap is kept only while its caller or a shown span still holds it.
	 */
	private static HashMap<String, WeakReference<Bitmap>>		mBitmap			= new HashMap<String, WeakReference<Bitmap>>();
	/**
	 * Registered parsers, looked up by Builder.compatScheme for text containing a "[schema_...]"
	 * token.
	 */
	private static ThreadSafeHashMap<String, ISchemaParser>		mSchemaParserMap	= new ThreadSafeHashMap<String, HtmlBuilder.ISchemaParser>();

	/**
	 * Appended as uuid to every generated link and image URL, so two fragments with the same
	 * target still produce different strings.
	 */
	private static long		UUID			= 0;

	public static void addSchemaParser(String schema, ISchemaParser parser)
	{
		mSchemaParserMap.put(schema, parser);
	}

	public static Builder builder(Context context)
	{
		return new Builder(context);
	}

	/**
	 * Any exception from Color.parseColor, for example on an empty or unknown color string, yields
	 * defValue.
	 */
	private static int colorValue(String color, int defValue)
	{
		try
		{
			return Color.parseColor(color);
		}
		catch (Throwable t)
		{
			return defValue;
		}
	}

	/**
	 * Only '<' is replaced; '&', '>' and quotes are left as they are.
	 */
	public static String encode(String html)
	{
		return html.replaceAll("<", "&lt;");
	}

	public static String image(Bitmap bitmap, int place, int width, int height, int gravity, String link)
	{
		String source = "bitmap://" + bitmap;
		mBitmap.put(source, new WeakReference<Bitmap>(bitmap));

		return image(source, place, width, height, gravity, link);
	}

	/**
	 * Null or non-numeric text falls back to defValue.
	 */
	private static int intValue(String value, int defValue)
	{
		try
		{
			return Integer.valueOf(value);
		}
		catch (Throwable t)
		{
			return defValue;
		}
	}

	public static String link(String text, String url, String color, boolean line)
	{
		url += "@color=" + null2Empty(color) + ",line=" + line + ",uuid=" + nextUUID();

		return "<a href='" + url + "'>\u200E" + text + "</a>";
	}

	/**
	 * Returns the current value and then increments it, so the first call returns 0.
	 */
	private static long nextUUID()
	{
		return UUID++;
	}

	/**
	 * Example: "img.png@place=5,width=0,height=-1,gravity=1,link=,uuid=2" gives place 5, width
	 * FILL_CONTENT, height FILL_SCALE, gravity bottom, empty link and source "img.png". Sources
	 * without '@' keep the caller's place and gravity, with width and height 0.
	 */
	private static ImageSpanEx parseImage(Context context, String source, int place, int gravity)
	{
		int width = 0;
		int height = 0;
		String link = "";

		if (!TextUtils.isEmpty(source))
		{
			// lastIndexOf is used because the option list is appended last, so an '@' inside the
			// source itself stays in the source part.
			int idx = source.lastIndexOf('@');

			if (idx >= 0)
			{
				String[] extra = source.substring(idx + 1).split(",");

				for (String prop : extra)
				{
					if (prop.startsWith("place="))
					{
						int value = intValue(prop.substring(6), place);

						// "place=0" keeps the Builder's default placeholder rather than overriding
						// it.
						if (value != 0)
							place = value;
					}
					else if (prop.startsWith("width="))
						width = intValue(prop.substring(6), 0);
					else if (prop.startsWith("height="))
						height = intValue(prop.substring(7), 0);
					else if (prop.startsWith("gravity="))
						gravity = intValue(prop.substring(8), gravity);
					else if (prop.startsWith("link="))
						link = prop.substring(5);
					else if (prop.startsWith("uuid="))
						source = source.substring(0, idx);
				}
			}
		}

		// When no drawable comes back for the place resource, the application icon serves as the
		// placeholder.
		Drawable drawable = MethodCompat.getDrawable(context, place);
		if (null == drawable)
			drawable = context.getApplicationInfo().loadIcon(context.getPackageManager());

		return new ImageSpanEx(context, source, drawable, width, height, gravity, link);
	}

	private static LinkSpan parseLink(String url, OnLinkClickListener listener)
	{
		String color = "#00000000";
		boolean line = false;

		if (!TextUtils.isEmpty(url))
		{
			int idx = url.lastIndexOf('@');

			if (idx >= 0)
			{
				// color=#333333,line=true,uuid=0
				String[] extra = url.substring(idx + 1).split(",");

				for (String prop : extra)
				{
					if (prop.startsWith("color="))
						color = prop.substring(6);
					else if (prop.startsWith("line="))
						line = "true".equals(prop.substring(5));
					else if (prop.startsWith("uuid="))
						url = url.substring(0, idx);
				}

			}
		}


		return new LinkSpan(url, colorValue(color, 0), line, listener);
	}

	public static void removeSchemaParse(String schema)
	{
		mSchemaParserMap.remove(schema);
	}

	public static String text(String color, String text)
	{
		text = text.replaceAll("(\r\n|\r|\n|\n\r)", "<br />");

		return "<font color='" + color + "'>\u200E" + text + "</font>";
	}

	public static Builder view(TextView textView)
	{
		return new Builder(textView);
	}

	/**
	 * Bold wraps the whole colored fragment in <b>.
	 */
	public static String text(String color, String text, boolean bold)
	{
		if (bold)
			return "<b>" + text(color, text) + "</b>";

		return text(color, text);
	}

	/**
	 * Example with the counter at 7: image("a.png", 5, 20, 20, 0, null) gives src
	 * "a.png@place=5,width=20,height=20,gravity=0,link=,uuid=7". A null source or link becomes
	 * empty.
	 */
	public static String image(String source, int place, int width, int height, int gravity, String link)
	{
		String url = null2Empty(source) + "@" + 
				"place=" + place + ",width=" + width + ",height=" + height + ",gravity=" + gravity + ",link=" + null2Empty(link) + "," + "uuid=" + nextUUID();

		return "<img src='" + url + "'/>";
	}

	private static String null2Empty(String source)
	{
		return null == source ? "" : source;
	}

	/**
	 * A parser receives the text between "[schema_" and the next "]", and its returned HTML
	 * replaces the whole bracketed token.
	 */
	public static interface ISchemaParser
	{
		/**
		 * 
		 * @param schema
		 *            [schema_source]
		 * @param source
		 * @return Html的源码
		 */
		String parse(String schema, String source);
	}

	/**
	 * 
	 * @Description ImageSpan的扩展类，替换原生的ImageSpan
	 */
	public static class ImageSpanEx extends DynamicDrawableSpan
	{
		/**
		 * 
		 * @Description ImageSpanEx的绘图回调接口
		 */
		public interface Callback
		{
			/**
			 * Chooses which font box draw() uses for vertical alignment.
			 */
			boolean getIncludeFontPadding();
			float getLineSpacingExtra(ImageSpanEx span);
			float getLineSpacingMultiplier(ImageSpanEx span);
			/**
			 * Called when an asynchronously loaded drawable arrives, so the host can redraw.
			 */
			void invalidate(ImageSpanEx span);
		}

		/**
		 * Stays null until a bitmap is found or a load finishes; getDrawable() shows mPlaceHolder
		 * until then.
		 */
		private Drawable	mDrawable;
		/**
		 * Each is either a pixel size or FILL_CONTENT / FILL_SCALE, resolved in
		 * getDrawable(Paint).
		 */
		private int			mWidth, mHeight;
		private Callback	mCallback;
		private int			mGravity;

		private Drawable	mPlaceHolder;

		private String		mSource;
		private String		mLink;
		private Context		mContext;

		public ImageSpanEx(Context context, String source, Drawable placeHolder, int width, int height, int gravity, String link)
		{
			super(ALIGN_BASELINE);

			// Holding the application context keeps the span from retaining the caller's context.
			mContext = context.getApplicationContext();
			mSource = source;

			mPlaceHolder = placeHolder;
			mWidth = width;
			mHeight = height;
			mGravity = gravity;
			mLink = link;

			// A bitmap given to image(Bitmap, ...) is shown at once; any other source is loaded
			// and the text is redrawn when it arrives.
			WeakReference<Bitmap> bitmapRef = mBitmap.get(source);
			Bitmap bitmap = null == bitmapRef ? null : bitmapRef.get();
			if (null != bitmap)
				mDrawable = new BitmapDrawable(mContext.getResources(), bitmap);
			else if (!TextUtils.isEmpty(source))
				ImageLoader.with(mContext).load(source).into(new ImageLoader.Callback<View, Drawable>()
				{
					@Override
					public void onResourceReady(@NonNull Drawable resource)
					{
						mDrawable = resource;
						// The callback can still be null here; then only mDrawable changes, and
						// the next draw uses it.
						if (null != mCallback)
							mCallback.invalidate(ImageSpanEx.this);
					}
				});
		}

		@Override
		public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint)
		{
			Drawable drawable = getDrawable(paint);

			// save and restore keep the translation from leaking into the drawing of the following
			// text.
			canvas.save();

			Rect actualBound = drawable.getBounds();
			Paint.FontMetricsInt fm = paint.getFontMetricsInt();
			int fontHeight;

			// With font padding, the box spans top to bottom, otherwise ascent to descent. For
			// example, top -44 and bottom 12 give 56, while ascent -37 and descent 10 give 47.
			if (null != mCallback && mCallback.getIncludeFontPadding())
				fontHeight = fm.bottom - fm.top;
			else
				fontHeight = fm.descent - fm.ascent;

			// Centers the drawable vertically in the font box, or aligns it to the box bottom for
			// GRAVITY_BOTTOM. Example: fontHeight 40 and drawable height 30 move it down by 5.
			if (mGravity == GRAVITY_BOTTOM)
				top += fontHeight - (actualBound.bottom - actualBound.top);
			else
				top += (int)((fontHeight - (actualBound.bottom - actualBound.top)) / 2.0f);

			canvas.translate(x, top);

			drawable.draw(canvas);

			canvas.restore();
		}

		@Override
		public Drawable getDrawable()
		{
			// Bounds are not set here; getDrawable(Paint) sizes whichever drawable this returns.
			return null == mDrawable ? mPlaceHolder : mDrawable;
		}

		public String getLink()
		{
			return mLink;
		}

		@Override
		public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm)
		{
			// The returned width is the bounds' right edge, meaning the resolved width bw.
			Drawable drawable = getDrawable(paint);
			Rect rect = drawable.getBounds();

			if (fm != null) 
			{
				Paint.FontMetricsInt fmt = new Paint.FontMetricsInt();

				paint.getFontMetricsInt(fmt);

				// The paint's own metrics are copied into fm, so the line height stays the font's
				// whatever the image height; a taller image draws beyond the line.
				fm.ascent = fmt.ascent;
				fm.descent = fmt.descent;
				fm.top = fmt.top;
				fm.bottom = fmt.bottom;
			}
			return rect.right;
		}

		public boolean isClickable()
		{
			return !TextUtils.isEmpty(mLink);
		}

		public final void setCallback(Callback callback)
		{
			mCallback = callback;
		}

		/**
		 * Example: a 100x50 drawable with both sizes set to FILL_SCALE and an ascent of -30 gives
		 * a height of 30 and a width of 100*30/50 = 60. FILL_CONTENT keeps 100x50.
		 */
		private Drawable getDrawable(Paint paint)
		{
			Paint.FontMetrics fm = paint.getFontMetrics();

			// Without a placeholder, a blank square as tall as the font ascent is created on the
			// first measure or draw.
			if (null == mPlaceHolder)
			{
				int size = (int)Math.abs(fm.ascent);

				mPlaceHolder = new BitmapDrawable(mContext.getResources(), Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888));
			}

			Drawable drawable = getDrawable();

			int w = drawable.getMinimumWidth();
			int h = drawable.getMinimumHeight();

			int bw = mWidth;
			int bh = mHeight;

			if (bh == FILL_SCALE)
				bh = (int)Math.abs(fm.ascent);
			else if (bh == FILL_CONTENT)
				bh = h;

			if (bw == FILL_SCALE)
				bw = (int)(w * bh * 1.0f / h);
			else if (bw == FILL_CONTENT)
				bw = w;

			// This changes the bounds of the shared drawable on every call, and both draw and
			// getSize read these bounds.
			drawable.setBounds(0, 0, bw, bh);

			return drawable;
		}
	}

	/**
	 * 
	 * @Description HTMLSpanned的构造器对象
	 */
	public static class Builder
	{
		private Context				mContext;
		private String				mHtml;
		private OnLinkClickListener	mOnLinkClickListener;

		/**
		 * Default placeholder resource, used for an image whose own place option is missing or 0.
		 */
		private int					mPlaceImage;
		/**
		 * Default gravity; it applies only to an <img> without a gravity option, since the image
		 * helpers always write one.
		 */
		private int					mGravity;

		/**
		 * Weak, so the Builder does not keep the view alive; it is null for a Builder made from a
		 * Context.
		 */
		private WeakReference<TextView>	mTextView;

		public Builder(Context context)
		{
			mContext = context.getApplicationContext();
			mHtml = "";
		}

		public Builder(TextView textView)
		{
			this(textView.getContext());

			mTextView = new WeakReference<TextView>(textView);
		}

		/**
		 * Tries each registered schema in map iteration order and replaces only the first
		 * "[schema_...]" token of the first schema that has a closing "]", then stops. A parser
		 * that throws makes it try the next schema. Example: schema "emoji" and "hi [emoji_smile]
		 * x" give "hi " + parse("emoji", "smile") + " x".
		 */
		private String compatScheme(String value)
		{
			// 检测注册的Schema标志，并替换第一个匹配的内容
			String text = value;

			for (Map.Entry<String, ISchemaParser> entry : mSchemaParserMap.entrySet())
			{
				String schema = entry.getKey();
				ISchemaParser parser = entry.getValue();

				try
				{
					String preken = "[" + schema + "_";
					int begin = value.indexOf(preken);
					// When begin is -1, the search still runs, but the check below skips this
					// schema.
					int end = value.indexOf("]", begin + preken.length());

					if (begin < 0 || end < 0)
						continue;

					String source = value.substring(begin + preken.length(), end);

					String result = begin > 0 ? value.substring(0, begin) : "";
					result += parser.parse(schema, source);

					if (end + 1 < value.length())
						result += value.substring(end + 1);

					text = result;
				}
				catch (Throwable t)
				{
					// 进行下一个Schema的查找
					continue;
				}

				break;
			}

			return text;
		}

		/**
		 * 
		 * @return 获取TextView对象，用于内部控件的重绘处理
		 */
		private TextView getTextView()
		{
			if (null == mTextView)
				return null;

			return mTextView.get();
		}

		/**
		 * Each URLSpan is replaced by a LinkSpan and each ImageSpan by an ImageSpanEx over the
		 * same range with the same flags. An image with a link option also gets a LinkSpan over
		 * its range, so it can be clicked.
		 */
		public HTMLSpanned build()
		{
			Spanned html = Html.fromHtml(mHtml);
			HTMLSpanned spanned = new HTMLSpanned(html);

			URLSpan[] urls = spanned.getSpans(0, html.length(), URLSpan.class);
			ImageSpan[] images = spanned.getSpans(0, html.length(), ImageSpan.class);

			for (URLSpan url : urls)
			{
				int start = spanned.getSpanStart(url);
				int end = spanned.getSpanEnd(url);
				int flags = spanned.getSpanFlags(url);

				spanned.setSpan(parseLink(url.getURL(), mOnLinkClickListener), start, end, flags);
				spanned.removeSpan(url);
			}

			for (ImageSpan image : images)
			{
				int start = spanned.getSpanStart(image);
				int end = spanned.getSpanEnd(image);
				int flags = spanned.getSpanFlags(image);

				ImageSpanEx new_image = parseImage(mContext, image.getSource(), mPlaceImage, mGravity);

				// Loaded images redraw through this HTMLSpanned, which reaches a view only after
				// show(TextView).
				new_image.setCallback(spanned);

				if (new_image.isClickable())
					spanned.setSpan(parseLink(new_image.getLink(), mOnLinkClickListener), start, end, flags);

				spanned.setSpan(new_image, start, end, flags);
				spanned.removeSpan(image);
			}

			return spanned;
		}

		public Builder element(String html)
		{
			// Fragments are appended in call order without escaping.
			mHtml += html;

			return this;
		}

		public Builder gravity(int gravity)
		{
			mGravity = gravity;

			return this;
		}

		public Builder image(Bitmap bitmap, int place, int width, int height)
		{
			return image(bitmap, place, width, height, 0, null);
		}

		public Builder image(Bitmap bitmap, int place, int width, int height, int gravity, String link)
		{
			return element(HtmlBuilder.image(bitmap, place, width, height, gravity, link));
		}

		/**
		 * An empty source starts no load, so only the placeholder is drawn.
		 */
		public Builder image(int place, int width, int height)
		{
			return image("", place, width, height);
		}

		public Builder image(String source, int place)
		{
			return image(source, place, 0, 0, 0, null);
		}

		public Builder image(String source, int place, int width, int height)
		{
			return image(source, place, width, height, 0, null);
		}

		public Builder image(String source, int place, int width, int height, int gravity, String link)
		{
			return element(HtmlBuilder.image(source, place, width, height, gravity, link));
		}

		public Builder image(String source, int place, String link)
		{
			return image(source, place, 0, 0, 0, link);
		}

		public Builder link(String text, String url)
		{
			return link(text, url, null);
		}

		public Builder link(String text, String url, String color)
		{
			return link(text, url, color, false);
		}

		public Builder link(String text, String url, String color, boolean line)
		{
			return element(HtmlBuilder.link(text, url, color, line));
		}

		public Builder listener(OnLinkClickListener l)
		{
			mOnLinkClickListener = l;

			return this;
		}

		public Builder place(int drawable)
		{
			mPlaceImage = drawable;

			return this;
		}

		/**
		 * For a Builder made from a Context, getTextView() is null and show returns without
		 * attaching.
		 */
		public HTMLSpanned show()
		{
			HTMLSpanned s = build();

			s.show(getTextView());

			return s;
		}

		public Builder text(String color, String text)
		{
			// Empty or null text adds nothing. Schema tokens are replaced before the text is
			// wrapped in a font tag.
			if (TextUtils.isEmpty(text))
				return this;

			return element(HtmlBuilder.text(color, compatScheme(text)));
		}

		public Builder text(String color, String text, boolean bold)
		{
			if (TextUtils.isEmpty(text))
				return this;

			return element(HtmlBuilder.text(color, compatScheme(text), bold));
		}

		public Builder text(String text)
		{
			// Appends raw HTML with no schema replacement and no color.
			return element(text);
		}
	}

	@SuppressWarnings("serial")
	public static class HTMLSpanned extends SpannableStringBuilder implements ImageSpanEx.Callback
	{
		/**
		 * Set by show(TextView); the reference is weak, so a dropped view simply ends redraws.
		 */
		private WeakReference<TextView>	mTextView;

		public HTMLSpanned(CharSequence text)
		{
			super(text);
		}

		/**
		 * 
		 * @return 获取TextView对象，用于内部控件的重绘处理
		 */
		private TextView getTextView()
		{
			if (null == mTextView)
				return null;

			return mTextView.get();
		}

		@Override
		public boolean getIncludeFontPadding()
		{
			TextView textView = getTextView();

			if (null != textView)
				return MethodCompat.getIncludeFontPadding(textView);

			// Without a view, the padded box is assumed.
			return true;
		}

		@Override
		public float getLineSpacingExtra(ImageSpanEx span)
		{
			TextView textView = getTextView();

			if (null != textView)
				return MethodCompat.getLineSpacingExtra(textView);

			return 0;
		}

		@Override
		public float getLineSpacingMultiplier(ImageSpanEx span)
		{
			TextView textView = getTextView();
			if (null != textView)
				return MethodCompat.getLineSpacingMultiplier(textView);

			return 0;
		}

		@Override
		public void invalidate(ImageSpanEx span)
		{
			// Re-setting the same text makes the TextView measure and draw the spans again, so a
			// new drawable size is used. The view is read again inside run because it may be gone
			// by then.
			if (null == getTextView())
				return;

			// 延迟100ms后在主线程重新设置文本，刷新TextView
			Scheduler.runOnMainThread(new Runnable()
			{
				@Override
				public void run()
				{
					TextView textView = getTextView();

					if (null != textView)
						textView.setText(textView.getText());
				}
			}, 100);
		}

		@Override
		public void setSpan(Object what, int start, int end, int flags)
		{
			try
			{
				// A span whose range is out of bounds is dropped silently instead of throwing.
				super.setSpan(what, start, end, flags);
			}
			catch (IndexOutOfBoundsException t)
			{
				// 忽略越界的Span
			}
		}

		public void show(TextView textView)
		{
			if (null == textView)
				return;

			mTextView = new WeakReference<TextView>(textView);

			textView.setText("");

			// 链接使用与文本相同的颜色
			textView.setLinkTextColor(textView.getTextColors());
			textView.setText(this);

			// The movement method is installed only when LinkSpans exist; otherwise any previous
			// one is cleared.
			LinkSpan[] links = getSpans(0, length(), LinkSpan.class);

			if (links.length > 0)
				textView.setMovementMethod(LocalLinkMovementMethod.getInstance());
			else
				textView.setMovementMethod(null);

			textView.forceLayout();
		}
	}

	public static interface OnLinkClickListener
	{
		public void onClick(View view, String link);
	}

	/**
	 * A URL span whose click goes to a softly held listener; if the listener has been cleared, a
	 * click does nothing.
	 */
	public static class LinkSpan extends URLSpan
	{
		private boolean						mLine;
		private int							mColor;
		private SoftReference<OnLinkClickListener>	mListenerRef;

		public LinkSpan(String url, int color, boolean line, OnLinkClickListener listener)
		{
			super(url);

			mLine = line;
			mColor = color;
			mListenerRef = new SoftReference<OnLinkClickListener>(listener);
		}

		@Override
		public void onClick(View widget)
		{
			if (null != mListenerRef && null != mListenerRef.get())
				mListenerRef.get().onClick(widget, getURL());
		}

		@Override
		public void updateDrawState(@NonNull TextPaint ds)
		{
			super.updateDrawState(ds);

			// A color of 0 keeps the link color set by super, which show() sets to the view's text
			// colors.
			if (0 != mColor)
				ds.setColor(mColor);

			ds.setUnderlineText(mLine);
		}
	}
}
