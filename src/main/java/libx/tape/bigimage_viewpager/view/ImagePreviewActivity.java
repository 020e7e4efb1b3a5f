package libx.tape.bigimage_viewpager.view;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.mivonia.popsapp.R;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.ImageUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import libx.tape.bigimage_viewpager.ImagePreview;
import libx.tape.bigimage_viewpager.bean.ImageInfo;

/**
 * Full-screen pager over the images ImagePreview holds: a tap or a vertical drag closes it (as
 * ImagePreview allows), with an optional page indicator, close button and download button.
 */
public class ImagePreviewActivity extends AppCompatActivity {

    private final List<ImageInfo> images = new ArrayList<>();
    private FrameLayout root;
    private ViewPager2 pager;
    private TextView indicator;
    private boolean clickClose;
    private boolean dragClose;
    private boolean upDragClose;
    private String folderName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePreview preview = ImagePreview.getInstance();
        images.addAll(preview.getImageInfoList());
        if (images.isEmpty()) {
            finish();
            return;
        }
        clickClose = preview.isEnableClickClose();
        dragClose = preview.isEnableDragClose();
        upDragClose = preview.isEnableUpDragClose();
        folderName = preview.getFolderName();

        root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager2(this);
        pager.setAdapter(new PageAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int margin = DeviceUtil.dip2px(16);
        if (preview.isShowIndicator() && images.size() > 1) {
            indicator = label("", Gravity.TOP | Gravity.CENTER_HORIZONTAL, margin);
            pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    indicator.setText((position + 1) + "/" + images.size());
                }
            });
        }
        if (preview.isShowCloseButton()) {
            label(getString(R.string.action_close), Gravity.TOP | Gravity.START, margin).setOnClickListener(v -> finish());
        }
        if (preview.isShowDownButton()) {
            label(getString(R.string.preview_download), Gravity.BOTTOM | Gravity.END, margin)
                    .setOnClickListener(v -> download(images.get(pager.getCurrentItem())));
        }
        setContentView(root);
        pager.setCurrentItem(Math.max(0, Math.min(preview.getIndex(), images.size() - 1)), false);
    }

    private TextView label(String text, int gravity, int margin) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(margin / 2, margin / 2, margin / 2, margin / 2);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        lp.setMargins(margin, margin, margin, margin);
        root.addView(view, lp);
        return view;
    }

    /** The origin when there is one, else the thumbnail. */
    private static String url(ImageInfo info) {
        return TextUtils.isEmpty(info.getOriginUrl()) ? info.getThumbnailUrl() : info.getOriginUrl();
    }

    private void download(ImageInfo info) {
        String url = url(info);
        Context app = getApplicationContext();
        String folder = folderName;
        Scheduler.runOnBackground(() -> {
            boolean saved = false;
            try {
                File file = Glide.with(app).asFile().load(url).submit().get();
                saved = saveToGallery(app, file, folder);
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
            }
            boolean ok = saved;
            Scheduler.runOnMainThread(() -> ToastUtil.show(ok ? R.string.pops_save_success : R.string.pops_save_failed));
        });
    }

    /** Copies file into Pictures/folder of the shared storage and lets the gallery know. */
    static boolean saveToGallery(Context context, File file, String folder) throws Exception {
        String suffix = ImageUtil.getImageTypeWithMime(file.getAbsolutePath());
        if (TextUtils.isEmpty(suffix)) {
            suffix = "jpeg";
        }
        String name = System.currentTimeMillis() + "." + suffix;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/" + suffix);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folder);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out == null) {
                    return false;
                }
                copy(in, out);
            }
        } else {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return false;
            }
            File dest = new File(dir, name);
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(dest)) {
                copy(in, out);
            }
            MediaScannerConnection.scanFile(context, new String[]{dest.getAbsolutePath()}, null, null);
        }
        return true;
    }

    private static void copy(InputStream in, OutputStream out) throws Exception {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            view.setOnTouchListener(new DragCloser());
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageInfo info = images.get(position);
            ImageView view = (ImageView) holder.itemView;
            view.setTranslationY(0);
            if (TextUtils.isEmpty(info.getOriginUrl()) || TextUtils.isEmpty(info.getThumbnailUrl())) {
                Glide.with(view).load(url(info)).into(view);
            } else {
                Glide.with(view).load(info.getOriginUrl()).thumbnail(Glide.with(view).load(info.getThumbnailUrl())).into(view);
            }
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }

    /** A tap closes; a vertical drag moves the image and closes past a sixth of its height. */
    private final class DragCloser implements View.OnTouchListener {
        private final int slop = ViewConfiguration.get(ImagePreviewActivity.this).getScaledTouchSlop();
        private float downX;
        private float downY;
        private boolean dragging;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float dx = event.getRawX() - downX;
            float dy = event.getRawY() - downY;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging && Math.abs(dy) > slop && Math.abs(dy) > Math.abs(dx) && (dy > 0 ? dragClose : dragClose && upDragClose)) {
                        dragging = true;
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    if (dragging) {
                        v.setTranslationY(dy);
                        float shown = 1f - Math.min(1f, Math.abs(dy) / Math.max(1, v.getHeight()));
                        root.setBackgroundColor(Color.argb((int) (255 * shown), 0, 0, 0));
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (dragging) {
                        if (Math.abs(dy) > v.getHeight() / 6f) {
                            finish();
                        } else {
                            settle(v);
                        }
                    } else if (Math.abs(dx) < slop && Math.abs(dy) < slop && clickClose) {
                        finish();
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        settle(v);
                    }
                    return true;
                default:
                    return true;
            }
        }

        private void settle(View v) {
            dragging = false;
            v.animate().translationY(0).start();
            root.setBackgroundColor(Color.BLACK);
        }
    }
}
