package libx.tape.bigimage_viewpager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zalrimex.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import libx.tape.bigimage_viewpager.bean.ImageInfo;

/**
 * The settings of the next full-screen preview; start() opens the preview activity, which reads
 * them from here.
 */
public class ImagePreview {

    /** AutoOrigin: the thumbnail first, replaced by the origin once it has loaded. */
    public enum LoadStrategy {
        AutoOrigin
    }

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    private boolean enableUpDragClose;
    private boolean showCloseButton;
    private boolean enableDragClose;
    private boolean enableClickClose;
    private boolean enableDragCloseIgnoreScale;
    private LoadStrategy loadStrategy = LoadStrategy.AutoOrigin;
    private String folderName = "";
    private boolean showDownButton;
    private boolean showIndicator;
    private Intent activityIntent;
    private String activityClassName;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList == null ? new ArrayList<>() : imageInfoList;
        return this;
    }

    public ImagePreview setEnableUpDragClose(boolean enableUpDragClose) {
        this.enableUpDragClose = enableUpDragClose;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        this.enableDragClose = enableDragClose;
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enableClickClose) {
        this.enableClickClose = enableClickClose;
        return this;
    }

    /** Drag-to-close also while the image is zoomed (this viewer does not zoom, so always). */
    public ImagePreview setEnableDragCloseIgnoreScale(boolean enableDragCloseIgnoreScale) {
        this.enableDragCloseIgnoreScale = enableDragCloseIgnoreScale;
        return this;
    }

    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        this.loadStrategy = loadStrategy;
        return this;
    }

    /** The gallery folder (under Pictures) that the download button saves into. */
    public ImagePreview setFolderName(String folderName) {
        this.folderName = folderName;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public ImagePreview setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    /** An intent to start instead of one built from the activity class name. */
    public ImagePreview setActivityIntent(Intent activityIntent) {
        this.activityIntent = activityIntent;
        return this;
    }

    public ImagePreview setActivityClassName(String activityClassName) {
        this.activityClassName = activityClassName;
        return this;
    }

    public void start() {
        if (context == null || imageInfoList.isEmpty()) {
            LogUtil.w("ImagePreview: no context or no image");
            return;
        }
        Intent intent = activityIntent;
        if (intent == null) {
            intent = new Intent().setClassName(context, activityClassName);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // The activity keeps what it needs; the context is not held past the start.
        context = null;
    }

    public int getIndex() {
        return index;
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    public boolean isEnableUpDragClose() {
        return enableUpDragClose;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public boolean isEnableDragClose() {
        return enableDragClose;
    }

    public boolean isEnableClickClose() {
        return enableClickClose;
    }

    public boolean isEnableDragCloseIgnoreScale() {
        return enableDragCloseIgnoreScale;
    }

    public LoadStrategy getLoadStrategy() {
        return loadStrategy;
    }

    public String getFolderName() {
        return folderName;
    }

    public boolean isShowDownButton() {
        return showDownButton;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }
}
