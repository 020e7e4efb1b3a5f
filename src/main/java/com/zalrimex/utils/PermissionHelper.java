package com.zalrimex.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalrimex.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions. Missing ones are asked for from a transparent host activity
 * (ActivityHelper.transform), which reports the answer to the callback and closes.
 */
public class PermissionHelper {

    private static final int REQUEST_CODE = 0x7e1;

    public static boolean lackPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Calls onPermissionGranted at once when every permission is held; otherwise asks for the
     * missing ones. Denied ones go to onUserOnceDenied when the system will not ask again (the user
     * chose so before), else to onPermissionDenied.
     */
    public static void doWithPermissionCheckedAndRequest(Activity activity, final String[] permissions,
                                                        final CommonCheckTipCallback callback) {
        Context context = activity != null ? activity : AppContext.get();
        final List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (lackPermission(context, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onPermissionGranted();
            return;
        }
        ActivityHelper.transform(context, new ActivityHelper() {
            @Override
            public void onActivityCreated(Activity host, Bundle savedInstanceState) {
                ActivityCompat.requestPermissions(host, missing.toArray(new String[0]), REQUEST_CODE);
            }

            @Override
            public void onRequestPermissionsResult(Activity host, int requestCode, String[] perms, int[] grantResults) {
                if (requestCode != REQUEST_CODE) {
                    return;
                }
                List<String> denied = new ArrayList<>();
                boolean askable = true;
                if (perms.length == 0) {
                    denied.addAll(missing);
                }
                for (int i = 0; i < perms.length; i++) {
                    if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        denied.add(perms[i]);
                        askable &= ActivityCompat.shouldShowRequestPermissionRationale(host, perms[i]);
                    }
                }
                host.finish();
                if (denied.isEmpty()) {
                    callback.onPermissionGranted();
                } else if (askable) {
                    callback.onPermissionDenied(denied.toArray(new String[0]));
                } else {
                    callback.onUserOnceDenied(denied.toArray(new String[0]));
                }
            }
        });
    }

    /**
     * Tells the user the permissions are off and offers the app's settings page.
     */
    public static Dialog showPermSetDialog(final Activity activity, boolean cancelable, String[] permissions) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.perm_set_title)
                .setMessage(R.string.perm_set_message)
                .setCancelable(cancelable)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.perm_set_go, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)));
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    public abstract static class CommonCheckTipCallback {
        public abstract void onPermissionGranted();

        public void onPermissionDenied(String[] permissions) {
        }

        /**
         * The system will not ask again; by default handled like any denial.
         */
        public void onUserOnceDenied(String[] permissions) {
            onPermissionDenied(permissions);
        }
    }
}
