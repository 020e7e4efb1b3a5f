// Stand-in for uCrop's UCropActivity (not served here): loads the picture, keeps ratio/turn/zoom and crops with Android's Bitmap API.
package com.yalantis.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads its input from the intent extras under "com.yalantis.ucrop.": InputUri, OutputUri,
 * AspectRatioX/Y, MaxSizeX/Y, CompressionFormatName, CompressionQuality. The layout from
 * getLayoutId() must hold a GestureCropImageView (id image_view_crop) and an OverlayView (id
 * view_overlay). cropAndSaveImage writes the centred crop of the chosen ratio, turn and zoom to
 * OutputUri and finishes with RESULT_OK, or with RESULT_ERROR and the Error extra.
 */
public abstract class UCropActivity extends AppCompatActivity {

    private static final String PREFIX = "com.yalantis.ucrop.";
    public static final int RESULT_ERROR = 96;
    private static final int MAX_DECODE_SIDE = 4096;

    protected GestureCropImageView mGestureCropImageView;
    protected OverlayView mOverlayView;
    private Bitmap mSource;

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mGestureCropImageView = findViewById(R.id.image_view_crop);
        mOverlayView = findViewById(R.id.view_overlay);
        mGestureCropImageView.setOverlayView(mOverlayView);
        Intent intent = getIntent();
        float x = intent.getFloatExtra(PREFIX + "AspectRatioX", 0);
        float y = intent.getFloatExtra(PREFIX + "AspectRatioY", 0);
        mGestureCropImageView.setTargetAspectRatio(x > 0 && y > 0 ? x / y : 0);
        try {
            mSource = decode((Uri) intent.getParcelableExtra(PREFIX + "InputUri"));
            mGestureCropImageView.setImageBitmap(mSource);
        } catch (Exception e) {
            setResultError(e);
            finish();
        }
    }

    private Bitmap decode(Uri uri) throws IOException {
        if (uri == null) {
            throw new IOException("no input uri");
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_DECODE_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode " + uri);
        }
        return bitmap;
    }

    private InputStream open(Uri uri) throws IOException {
        return "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath()) : getContentResolver().openInputStream(uri);
    }

    protected void resetRotation() {
        mGestureCropImageView.postRotate(-mGestureCropImageView.getCurrentAngle());
    }

    protected void resetScale() {
        mGestureCropImageView.zoomTo(1f);
    }

    protected void rotateByAngle(int angle) {
        mGestureCropImageView.postRotate(angle);
    }

    protected void cropAndSaveImage() {
        Intent intent = getIntent();
        try {
            Matrix turn = new Matrix();
            turn.postRotate(mGestureCropImageView.getCurrentAngle());
            Bitmap turned = Bitmap.createBitmap(mSource, 0, 0, mSource.getWidth(), mSource.getHeight(), turn, true);
            float w = turned.getWidth();
            float h = turned.getHeight();
            float ratio = mGestureCropImageView.getTargetAspectRatio();
            if (ratio <= 0 || mOverlayView.getFreestyleCropMode() == OverlayView.FREESTYLE_CROP_MODE_ENABLE) {
                ratio = w / h;
            }
            float cropW = w / h > ratio ? h * ratio : w;
            float cropH = cropW / ratio;
            float zoom = Math.max(1f, mGestureCropImageView.getCurrentScale());
            cropW /= zoom;
            cropH /= zoom;
            int outW = Math.max(1, Math.round(cropW));
            int outH = Math.max(1, Math.round(cropH));
            Bitmap cropped = Bitmap.createBitmap(turned, Math.round((w - outW) / 2), Math.round((h - outH) / 2), outW, outH);
            int maxX = intent.getIntExtra(PREFIX + "MaxSizeX", 0);
            int maxY = intent.getIntExtra(PREFIX + "MaxSizeY", 0);
            if (maxX > 0 && maxY > 0 && (outW > maxX || outH > maxY)) {
                float scale = Math.min(maxX / (float) outW, maxY / (float) outH);
                outW = Math.max(1, Math.round(outW * scale));
                outH = Math.max(1, Math.round(outH * scale));
                cropped = Bitmap.createScaledBitmap(cropped, outW, outH, true);
            }
            Uri output = intent.getParcelableExtra(PREFIX + "OutputUri");
            String formatName = intent.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT_NAME);
            Bitmap.CompressFormat format = formatName == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(formatName);
            try (OutputStream out = "file".equals(output.getScheme())
                    ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
                if (out == null || !cropped.compress(format, intent.getIntExtra(PREFIX + "CompressionQuality", 90), out)) {
                    throw new IOException("cannot write " + output);
                }
            }
            setResult(RESULT_OK, new Intent()
                    .putExtra(PREFIX + "OutputUri", output)
                    .putExtra(PREFIX + "CropAspectRatio", outW / (float) outH)
                    .putExtra(PREFIX + "ImageWidth", outW)
                    .putExtra(PREFIX + "ImageHeight", outH));
        } catch (Exception e) {
            setResultError(e);
        }
        finish();
    }

    private void setResultError(Throwable error) {
        setResult(RESULT_ERROR, new Intent().putExtra(PREFIX + "Error", error));
    }
}
