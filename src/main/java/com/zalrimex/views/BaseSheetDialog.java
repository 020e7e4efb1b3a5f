/*
 * Shows a bottom sheet whose rows are the given action strings, with an optional title and a
 * trailing cancel row. newInstance stores the actions in the arguments, onCreate reads them back,
 * and onViewCreated shows the title and then adds one clickable text row per action to the root
 * linear layout. Each row calls the listener, onAction with its index and text or onCancel for the
 * cancel row, and then dismisses the dialog. The title and the cancel flag can be set before the
 * view exists and are applied when it is created.
 */
package com.zalrimex.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrimex.base.BaseFragmentDialog;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

import libx.android.view.extend.R;

@SuppressLint("ValidFragment")
public class BaseSheetDialog extends BaseFragmentDialog {
    private OnActionClickListener mClickListener;
    private List<String> mActionList;
    private CharSequence mTitleText;
    private TextView mTitleTv;
    private LinearLayout mRootLy;
    private boolean mShowCancel = false;

    /**
     * Rows are centered 14sp text, 48dp high, appended after the existing children.
     */
    private BaseSheetDialog addAction(final int index, final String action) {
        final TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setText(action);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(ResourceUtil.getColor(R.color.text_color_common));

        mRootLy.addView(tv, LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtil.dip2px(48));

        // The cancel row is recognized by position and text together: its index equals the action
        // count and its text is the localized cancel string. An action with the same text at a
        // lower index still reports onAction.
        if (index == mActionList.size() && TextUtils.equals(action, ResourceUtil.getString(R.string.cancel))) {
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickListener != null) {
                        mClickListener.onCancel();
                    }
                    dismiss();
                }
            });
        } else {
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickListener != null) {
                        mClickListener.onAction(index, action);
                    }
                    dismiss();
                }
            });
        }

        return this;
    }

    private BaseSheetDialog addCancel() {
        // Uses the action count as the index, which is the condition addAction checks to treat the
        // row as cancel.
        addAction(mActionList.size(), ResourceUtil.getString(R.string.cancel));
        return this;
    }

    public static BaseSheetDialog newInstance(Context context, @NonNull List<String> actionList) {
        Bundle args = new Bundle();
        // The cast requires actionList to be an ArrayList; any other List type fails here.
        args.putStringArrayList("actionList", (ArrayList<String>) actionList);

        BaseSheetDialog fragment = new BaseSheetDialog();
        fragment.setContext(context);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sheet_action;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When arguments are present, their list replaces one set earlier through setActionList.
        if (getArguments() != null) {
            mActionList = getArguments().getStringArrayList("actionList");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setBottomTheme();

        // The layout's root must be the LinearLayout that holds the title and the rows.
        mRootLy = (LinearLayout) view;
        mTitleTv = findViewById(R.id.sheet_title);
        // Applies a title that was set before the view existed.
        setTitleText(mTitleText);
        for (int i = 0; i < mActionList.size(); i++) {
            addAction(i, mActionList.get(i));
        }

        if (mShowCancel) {
            addCancel();
        }
    }

    public BaseSheetDialog setActionClickListener(OnActionClickListener listener) {
        mClickListener = listener;
        return this;
    }

    public void setActionList(List<String> actionList) {
        mActionList = actionList;
    }

    public BaseSheetDialog setTitleText(CharSequence text) {
        mTitleText = text;
        // Before the view exists only the text is stored. An empty title hides the title view.
        if (mTitleTv != null) {
            if (TextUtils.isEmpty(text)) {
                mTitleTv.setVisibility(View.GONE);
            } else {
                mTitleTv.setVisibility(View.VISIBLE);
                mTitleTv.setText(text);
            }
        }
        return this;
    }

    public BaseSheetDialog showCancel(boolean show) {
        boolean wasShown = mShowCancel;
        mShowCancel = show;
        // Once the view exists and the flag changes, the cancel row is appended or removed
        // immediately if the root has more than one child. Before that, only the flag is stored and
        // onViewCreated adds the row.
        if (mRootLy != null && mRootLy.getChildCount() > 1 && show != wasShown) {
            if (show) {
                addCancel();
            } else {
                // The cancel row is the last child, so hiding the cancel row removes it.
                mRootLy.removeViewAt(mRootLy.getChildCount() - 1);
            }
        }
        return this;
    }

    public interface OnActionClickListener {
        void onAction(int index, final String action);
        void onCancel();
    }

    public static class SimpleActionClickListener implements OnActionClickListener {
        @Override
        public void onAction(int index, String action) {

        }

        @Override
        public void onCancel() {

        }
    }
}
