/*
 * Shows one app-wide loading dialog at a time, with a Lottie animation and an optional message.
 * The public loading overloads all lead to a private one, which returns early while a dialog is
 * still referenced. hide() dismisses that dialog, and onDestroy clears the static reference only
 * if it still points at the same instance. The animation plays in onResume, pauses in onPause and
 * is cancelled in onDestroy, and the dim amount is reapplied on each resume.
 */
package com.zalrimex.views;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrimex.base.BaseFragmentDialog;

import java.lang.ref.WeakReference;

import libx.android.view.extend.R;

public class LoadingDialog extends BaseFragmentDialog
{
	private static final float DEFAULT_DIMAMOUNT = 0.5f;
	/**
	 * Weak reference to the dialog now showing; it is null or cleared when none is.
	 */
	private static WeakReference<LoadingDialog> sDialogRef;

	private float mDimAmount;
	private LottieAnimationView mLottieView;
	private TextView mLoadingTv;

	/**
	 * Does nothing when no dialog is referenced.
	 */
	public static void hide() 
	{
		if (sDialogRef != null && sDialogRef.get() != null)
		{
			sDialogRef.get().dismiss();
			sDialogRef = null;
		}
	}

	public static void loading(Context context)
	{
		loading(context, "Loading...");
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.loading_layout;
	}

	@Override
	public void onDestroy() 
	{
		if (mLottieView != null)
			mLottieView.cancelAnimation();

		// The identity check stops an older dialog's destroy from clearing the reference to a
		// newer one.
		if (sDialogRef != null && sDialogRef.get() == this)
			sDialogRef = null;
		super.onDestroy();
	}

	@Override
	public void onPause() 
	{
		super.onPause();
		if (mLottieView != null) 
			mLottieView.pauseAnimation();
	}

	@Override
	public void onResume() 
	{
		super.onResume();
		// The dim amount is applied on each resume, after the window exists.
		setDimBehind(mDimAmount);
		if (mLottieView != null) 
			mLottieView.playAnimation(); 
	}

	@Override
	public void onViewCreated(@NonNull View view,@Nullable Bundle savedInstanceState) 
	{
		super.onViewCreated(view, savedInstanceState);

		mLottieView = view.findViewById(R.id.loading_anim);
		mLoadingTv = view.findViewById(R.id.loading_text);
	}

	public static void loading(Context context, String text)
	{
		loading(context, text, false);
	}

	public static void loading(Context context, float dimAmount, String text)
	{
		loading(context, text, dimAmount, false);
	}

	public static void loading(Context context, String text, boolean isCancelable)
	{
		loading(context, text, DEFAULT_DIMAMOUNT, isCancelable);
	}

	/**
	 * The text is set in onShow because the views are looked up in onViewCreated. Empty or null
	 * text hides the label.
	 */
	private static void loading(Context context, final String text, float dimAmount, boolean isCancelable)
	{
		// A second call while a dialog is showing is ignored, even with a different text.
		if (sDialogRef != null && sDialogRef.get() != null) 
			return;

		final LoadingDialog dialog = new LoadingDialog();
		dialog.mDimAmount = dimAmount;

		dialog.setCancelable(isCancelable);
		dialog.show(context);

		dialog.setOnShowListener(new DialogInterface.OnShowListener()
		{
			@Override
			public void onShow(DialogInterface dialogInterface) 
			{
				dialog.mLoadingTv.setText(text);
				if (TextUtils.isEmpty(text)) 
				{
					dialog.mLoadingTv.setVisibility(View.GONE);
				}
				else
				{
					dialog.mLoadingTv.setVisibility(View.VISIBLE);
				}
			}
		});
		sDialogRef = new WeakReference<>(dialog);
	}
}
