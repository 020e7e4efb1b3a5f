package com.zalrimex.tools.pictureselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.yalantis.ucrop.R;
import com.zalrimex.utils.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/** The crop screen writing a cropped file for the ratio or turn the user chose. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditActivityTest {

    /** Crops a 400x300 picture after the given clicks; returns {width, height} of the file written. */
    private int[] crop(int... clicks) throws Exception {
        AppContext.set(RuntimeEnvironment.getApplication());
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File in = new File(dir, "in.png");
        File out = new File(dir, "out.jpg");
        out.delete();
        try (FileOutputStream os = new FileOutputStream(in)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // the extras ImageCroper puts on its intent when no fixed ratio is asked for
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageEditActivity.class)
                .putExtra("com.yalantis.ucrop.InputUri", Uri.fromFile(in))
                .putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(out))
                .putExtra("com.yalantis.ucrop.HideBottomControls", true);
        ImageEditActivity activity = Robolectric.buildActivity(ImageEditActivity.class, intent).setup().get();
        for (int id : clicks) {
            activity.findViewById(id).performClick();
        }
        activity.findViewById(R.id.btn_ok).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(String.valueOf(shadow.getResultIntent().getSerializableExtra("com.yalantis.ucrop.Error")), Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(Uri.fromFile(out), shadow.getResultIntent().getParcelableExtra("com.yalantis.ucrop.OutputUri"));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (FileInputStream is = new FileInputStream(out)) {
            BitmapFactory.decodeStream(is, null, bounds);
        }
        assertEquals(bounds.outWidth, shadow.getResultIntent().getIntExtra("com.yalantis.ucrop.ImageWidth", -1));
        return new int[]{bounds.outWidth, bounds.outHeight};
    }

    @Test
    public void ratioButtonsCropToTheirWidthToHeight() throws Exception {
        int[] wide = crop(R.id.btn_radio_16_9);
        assertEquals(400, wide[0]);
        assertEquals(225, wide[1]);

        int[] tall = crop(R.id.btn_radio_3_4);
        assertEquals(225, tall[0]);
        assertEquals(300, tall[1]);
    }

    @Test
    public void rotateTurnsTheWholePictureAndResetUndoesIt() throws Exception {
        int[] turned = crop(R.id.btn_rotate);
        assertEquals(300, turned[0]);
        assertEquals(400, turned[1]);

        int[] reset = crop(R.id.btn_rotate, R.id.btn_radio_1_1, R.id.btn_reset);
        assertEquals(400, reset[0]);
        assertEquals(300, reset[1]);
    }
}
