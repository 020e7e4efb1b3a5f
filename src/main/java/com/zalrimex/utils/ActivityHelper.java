package com.zalrimex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

/**
 * Callbacks of a host activity. transform starts a transparent host activity that hands its
 * lifecycle to the helper, for work that needs an activity when none is shown.
 */
public class ActivityHelper {

    private static final String EXTRA_KEY = "ActivityHelper";
    private static final HashMap<String, ActivityHelper> sHelpers = new HashMap<>();

    public static void transform(Context context, ActivityHelper helper) {
        String key = helper.toString();
        synchronized (sHelpers) {
            sHelpers.put(key, helper);
        }
        Intent intent = new Intent(context, HostActivity.class).putExtra(EXTRA_KEY, key);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityResumedCount(Activity activity, int count) {
    }

    public void onActivityResumedOnce(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * The transparent host started by transform. Without its helper (e.g. in a new process) it
     * finishes at once.
     */
    public static class HostActivity extends AppCompatActivity {
        private ActivityHelper mHelper;
        private int mResumeCount;

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            synchronized (sHelpers) {
                mHelper = sHelpers.get(getIntent().getStringExtra(EXTRA_KEY));
            }
            if (mHelper == null) {
                finish();
                return;
            }
            mHelper.onActivityCreated(this, savedInstanceState);
        }

        @Override
        protected void onResume() {
            super.onResume();
            if (mHelper != null) {
                mHelper.onActivityResumed(this);
                mHelper.onActivityResumedCount(this, mResumeCount++);
                if (mResumeCount == 1) {
                    mHelper.onActivityResumedOnce(this);
                }
            }
        }

        @Override
        protected void onPause() {
            super.onPause();
            if (mHelper != null) {
                mHelper.onActivityPaused(this);
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (mHelper != null) {
                mHelper.onActivityResult(this, requestCode, resultCode, data);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (mHelper != null) {
                mHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
            }
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            if (mHelper != null) {
                mHelper.onActivityDestroyed(this);
                synchronized (sHelpers) {
                    sHelpers.remove(getIntent().getStringExtra(EXTRA_KEY));
                }
            }
        }
    }
}
