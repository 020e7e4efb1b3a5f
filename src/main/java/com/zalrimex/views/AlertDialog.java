package com.zalrimex.views;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrimex.base.BaseFragmentDialog;

import libx.android.view.extend.R;
import libx.android.view.extend.databinding.DialogAlertBinding;

/**
 * A message with cancel and confirm buttons. The click listener given to show gets which 0 for
 * cancel and 1 for confirm; the dialog closes either way.
 */
public class AlertDialog extends BaseFragmentDialog {

    private CharSequence mTitle;
    private CharSequence mMessage;

    public static AlertDialog newInstance(Context context, CharSequence message) {
        AlertDialog dialog = new AlertDialog();
        dialog.setContext(context);
        dialog.mMessage = message;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_alert;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogAlertBinding binding = DialogAlertBinding.bind(view);
        binding.alertTitle.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        binding.alertTitle.setText(mTitle);
        binding.alertContent.setText(mMessage);
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                fireClickEvent(0);
            }
        });
        binding.other1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                fireClickEvent(1);
            }
        });
    }
}
