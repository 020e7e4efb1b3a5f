package com.zalrimex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Permission requests run from ActivityHelper's transparent host activity. */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    @Test
    public void heldPermissionRunsAtOnceAndMissingOneIsAskedFromTheHost() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.set(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        PermissionHelper.CommonCheckTipCallback callback = new PermissionHelper.CommonCheckTipCallback() {
            @Override
            public void onPermissionGranted() {
                calls.add("granted");
            }

            @Override
            public void onPermissionDenied(String[] permissions) {
                calls.add("denied " + Arrays.toString(permissions));
            }
        };

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PermissionHelper.doWithPermissionCheckedAndRequest(activity,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, callback);
        assertEquals("[granted]", calls.toString());

        PermissionHelper.doWithPermissionCheckedAndRequest(activity,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, callback);
        Intent hostIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityHelper.HostActivity.class.getName(), hostIntent.getComponent().getClassName());
        ActivityController<ActivityHelper.HostActivity> host =
                Robolectric.buildActivity(ActivityHelper.HostActivity.class, hostIntent).setup();
        String[] asked = shadowOf(host.get()).getLastRequestedPermission().requestedPermissions;
        assertEquals("[android.permission.CAMERA]", Arrays.toString(asked));

        host.get().onRequestPermissionsResult(shadowOf(host.get()).getLastRequestedPermission().requestCode,
                asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(host.get().isFinishing());
        assertEquals("[granted, denied [android.permission.CAMERA]]", calls.toString());

        // An interrupted request comes back with empty arrays: still a denial.
        PermissionHelper.doWithPermissionCheckedAndRequest(activity,
                new String[]{Manifest.permission.CAMERA}, callback);
        ActivityController<ActivityHelper.HostActivity> again = Robolectric.buildActivity(
                ActivityHelper.HostActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        again.get().onRequestPermissionsResult(shadowOf(again.get()).getLastRequestedPermission().requestCode,
                new String[0], new int[0]);
        assertEquals("[granted, denied [android.permission.CAMERA], denied [android.permission.CAMERA]]",
                calls.toString());
    }
}
