/*
 * An abstract BaseDialog whose onCreateView inflates the layout from getLayoutId() without
 * attaching it to the container, and logs the class name when the inherited mPrintLifeLog flag is
 * set.
 */
package com.zalrimex.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrimex.utils.LogUtil;

import ui.dialog.BaseDialog;

public abstract class BaseFragmentDialog extends BaseDialog {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mPrintLifeLog) {
            LogUtil.v(getClass().getName());
        }
        return inflater.inflate(getLayoutId(), container, false);
    }

    public abstract int getLayoutId();
}
