/*
 * Hosts an arbitrary fragment in one generic activity and forwards its lifecycle events to a
 * caller-supplied ActivityHelper. The starter stores the helper in a static map keyed by its
 * toString value and passes only that key in the intent. Each callback of the started activity
 * looks the helper up again by that key. The helper's onActivityCreated installs the fragment and
 * title, the entry is removed once the activity is finishing, and a missing helper makes the
 * activity finish itself.
 */
package com.zalrimex.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zalrimex.utils.ActivityHelper;
import com.zalrimex.views.TitleBar;

import java.util.HashMap;

public class FragmentContainerActivity extends BaseActivity {
    private static HashMap<String, ActivityHelper> mActivityHelpers;

    private Fragment mFragment;
    private TitleBar mTitleBar;
    private int mCount;
    private CharSequence mTitle;

    /**
     * Defaults to FLAG_ACTIVITY_NEW_TASK, which lets a non-activity context start it.
     */
    private static void start(Context context, ActivityHelper activityHelper) {
        start(context, activityHelper, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * The map lives only in process memory, so an intent whose key has no entry leads to finish
     * through checkHelper. Keys come from toString, so each pending helper needs a distinct
     * string.
     */
    private static void start(Context context, ActivityHelper activityHelper, int flags) {
        if (mActivityHelpers == null) mActivityHelpers = new HashMap<>();
        String key = activityHelper.toString();
        mActivityHelpers.put(key, activityHelper);
        context.startActivity(new Intent(context, FragmentContainerActivity.class)
                .putExtra("ActivityHelper", key).addFlags(flags));
    }

    /**
     * Captures fragment and title in an anonymous helper whose onActivityCreated installs them;
     * the type check makes it ignore any other activity.
     */
    public static void startActivity(final Context context, final Fragment fragment, final String title) {
        start(context, new ActivityHelper() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activity instanceof FragmentContainerActivity) {
                    ((FragmentContainerActivity) activity).setFragment(fragment, title);
                }
            }
        });
    }

    /**
     * Finishes the activity when no helper is found, so each lifecycle forward below is skipped
     * instead of dereferencing null.
     */
    private boolean checkHelper(ActivityHelper helper) {
        if (helper == null) {
            finish();
            return false;
        }
        return true;
    }

    private ActivityHelper getActivityHelper() {
        if (mActivityHelpers == null) {
            return null;
        } else {
            return mActivityHelpers.get(getIntent().getStringExtra("ActivityHelper"));
        }
    }

    private void removeActivityHelper() {
        if (mActivityHelpers != null) {
            mActivityHelpers.remove(getIntent().getStringExtra("ActivityHelper"));
        }
    }

    /**
     * Must run after setContentView, since it replaces into the container from that layout; mTitle
     * is stored here and read by onCreate right after the helper returns.
     */
    private void setFragment(Fragment fragment, String title) {
        mFragment = fragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
        mTitle = title;
    }

    @Override
    public void finish() {
        // Zero animation resources suppress the exit transition for every finish, including the
        // title bar's back button.
        overridePendingTransition(0, 0);
        super.finish();
    }

    @Override
    public String getPageName() {
        // mTitle stays null until a helper sets a fragment, so the name then ends in "null".
        return super.getPageName() + " : " + mTitle;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityHelper activityHelper = getActivityHelper();
        if (!checkHelper(activityHelper)) return;
        activityHelper.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // The content view is set before the helper runs so the container exists for setFragment,
        // and the title is applied only afterwards, once the helper has supplied it.
        ActivityHelper activityHelper = getActivityHelper();
        if (activityHelper == null) {
            finish();
            return;
        }
        activityHelper.onActivityCreated(this, savedInstanceState);
        mTitleBar = findViewById(R.id.titlebar);
        mTitleBar.setOnLeftImageViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.setTitleText(mTitle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityHelper activityHelper = getActivityHelper();
        if (!checkHelper(activityHelper)) return;
        activityHelper.onActivityDestroyed(this);
        // A recreated activity (e.g. after rotation) looks its helper up again.
        if (isFinishing()) removeActivityHelper();
    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityHelper activityHelper = getActivityHelper();
        if (!checkHelper(activityHelper)) return;
        activityHelper.onActivityPaused(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ActivityHelper activityHelper = getActivityHelper();
        if (!checkHelper(activityHelper)) return;
        activityHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityHelper activityHelper = getActivityHelper();
        if (!checkHelper(activityHelper)) return;
        activityHelper.onActivityResumed(this);
        // mCount is post-incremented, so the first resume reports 0, the next 1, and so on;
        // onActivityResumedOnce fires only when the counter has just reached 1, that is on the
        // first resume.
        activityHelper.onActivityResumedCount(this, mCount++);
        if (mCount == 1) activityHelper.onActivityResumedOnce(this);
    }
}
