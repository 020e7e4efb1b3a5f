package libx.tape.matisse.internal.entity;

import android.content.pm.ActivityInfo;

import com.zalrimex.tools.pictureselector.GifSizeFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import libx.tape.matisse.MimeType;
import libx.tape.matisse.engine.ImageEngine;
import libx.tape.matisse.listener.OnCheckedListener;
import libx.tape.matisse.listener.OnSelectedListener;

/**
 * The one picker set-up that the selection creator fills and the picker screens read.
 */
public final class SelectionSpec {

    public Set<MimeType> mimeTypeSet;
    public boolean mediaTypeExclusive;
    public boolean showSingleMediaType;
    public int themeId;
    public int orientation;
    public boolean countable;
    public int maxSelectable;
    public List<GifSizeFilter> filters;
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int gridExpectedSize;
    public float thumbnailScale;
    public ImageEngine imageEngine;
    public boolean hasInited;
    public OnSelectedListener onSelectedListener;
    public OnCheckedListener onCheckedListener;

    private static final SelectionSpec INSTANCE = new SelectionSpec();

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }

    /**
     * The shared instance back to its defaults.
     */
    public static SelectionSpec getCleanInstance() {
        SelectionSpec spec = getInstance();
        spec.mimeTypeSet = null;
        spec.mediaTypeExclusive = true;
        spec.showSingleMediaType = false;
        spec.themeId = 0;
        spec.orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        spec.countable = false;
        spec.maxSelectable = 1;
        spec.filters = new ArrayList<>();
        spec.capture = false;
        spec.captureStrategy = null;
        spec.gridExpectedSize = 0;
        spec.thumbnailScale = 0.5f;
        spec.imageEngine = null;
        spec.hasInited = false;
        spec.onSelectedListener = null;
        spec.onCheckedListener = null;
        return spec;
    }

    public boolean needOrientationRestriction() {
        return orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    public boolean onlyShowImages() {
        return showSingleMediaType && MimeType.ofImage().containsAll(mimeTypeSet);
    }
}
