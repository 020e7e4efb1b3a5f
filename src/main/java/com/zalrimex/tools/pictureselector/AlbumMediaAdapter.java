package com.zalrimex.tools.pictureselector;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrimex.base.R;
import com.zalrimex.utils.ToastUtil;

import libx.tape.matisse.internal.entity.Album;
import libx.tape.matisse.internal.entity.Item;
import libx.tape.matisse.internal.entity.SelectionSpec;
import libx.tape.matisse.internal.model.SelectedItemCollection;

/**
 * The grid of one album's media from the cursor that AlbumMediaCollection loads: the capture cell,
 * then a thumbnail per item with a check mark that adds it to or takes it from the selection.
 */
public class AlbumMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_CAPTURE = 0x01;
    private static final int VIEW_TYPE_MEDIA = 0x02;

    private final Context mContext;
    private final SelectedItemCollection mSelectedCollection;
    private final RecyclerView mRecyclerView;
    private final SelectionSpec mSelectionSpec;
    private final Drawable mPlaceholder;
    private Cursor mCursor;
    private CheckStateListener mCheckStateListener;
    private OnMediaClickListener mOnMediaClickListener;
    private OnPhotoCapture mOnPhotoCapture;

    public AlbumMediaAdapter(Context context, SelectedItemCollection selectedCollection, RecyclerView recyclerView) {
        mContext = context;
        mSelectedCollection = selectedCollection;
        mRecyclerView = recyclerView;
        mSelectionSpec = SelectionSpec.getInstance();
        mPlaceholder = ContextCompat.getDrawable(context, R.drawable.ph_image);
    }

    public void swapCursor(Cursor cursor) {
        if (cursor == mCursor) {
            return;
        }
        mCursor = cursor;
        notifyDataSetChanged();
    }

    public void setOnPhotoCapture(OnPhotoCapture onPhotoCapture) {
        mOnPhotoCapture = onPhotoCapture;
    }

    public void registerCheckStateListener(CheckStateListener listener) {
        mCheckStateListener = listener;
    }

    public void registerOnMediaClickListener(OnMediaClickListener listener) {
        mOnMediaClickListener = listener;
    }

    /**
     * Redraws the check marks after the selection was changed elsewhere.
     */
    public void notifyDataListChanged() {
        notifyDataSetChanged();
    }

    private Item itemAt(int position) {
        mCursor.moveToPosition(position);
        return Item.valueOf(mCursor);
    }

    @Override
    public int getItemCount() {
        return mCursor == null || mCursor.isClosed() ? 0 : mCursor.getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return itemAt(position).isCapture() ? VIEW_TYPE_CAPTURE : VIEW_TYPE_MEDIA;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_CAPTURE) {
            View view = inflater.inflate(R.layout.layout_image_selector_capture_item, parent, false);
            view.setOnClickListener(v -> {
                if (mOnPhotoCapture != null) {
                    mOnPhotoCapture.capture();
                }
            });
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return new MediaViewHolder(inflater.inflate(R.layout.layout_image_selector_media_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof MediaViewHolder)) {
            return;
        }
        MediaViewHolder mediaHolder = (MediaViewHolder) holder;
        Item item = itemAt(position);
        mediaHolder.item = item;
        if (mSelectionSpec.imageEngine != null) {
            if (item.isGif()) {
                mSelectionSpec.imageEngine.loadGifThumbnail(mContext, getImageResize(), mPlaceholder,
                        mediaHolder.thumbnail, item.getContentUri());
            } else {
                mSelectionSpec.imageEngine.loadThumbnail(mContext, getImageResize(), mPlaceholder,
                        mediaHolder.thumbnail, item.getContentUri());
            }
        }
        boolean checked = mSelectedCollection.isSelected(item);
        mediaHolder.checkView.setSelected(checked);
        if (checked && mSelectionSpec.countable) {
            mediaHolder.checkView.setText(String.valueOf(mSelectedCollection.checkedNumOf(item)));
        } else {
            mediaHolder.checkView.setText(checked ? "\u2713" : "");
        }
    }

    /**
     * The thumbnail side in pixels: a column's width at the spec's thumbnail scale.
     */
    private int getImageResize() {
        RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
        int spanCount = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        int width = mRecyclerView.getWidth() > 0 ? mRecyclerView.getWidth()
                : mContext.getResources().getDisplayMetrics().widthPixels;
        return Math.max(1, (int) (width / spanCount * mSelectionSpec.thumbnailScale));
    }

    private void onCheckClick(Item item) {
        if (mSelectedCollection.isSelected(item)) {
            mSelectedCollection.remove(item);
        } else {
            String cause = refusal(item);
            if (cause != null) {
                ToastUtil.show(cause);
                return;
            }
            mSelectedCollection.add(item);
        }
        notifyDataSetChanged();
        if (mCheckStateListener != null) {
            mCheckStateListener.onUpdate();
        }
    }

    /**
     * Why the item can't be added to the selection, or null.
     */
    private String refusal(Item item) {
        if (mSelectedCollection.maxSelectableReached()) {
            return mContext.getString(R.string.add_break_limit);
        }
        if (mSelectedCollection.typeConflict(item)) {
            return mContext.getString(R.string.picker_type_conflict);
        }
        if (mSelectionSpec.filters != null) {
            for (GifSizeFilter filter : mSelectionSpec.filters) {
                String cause = filter.filter(mContext, item);
                if (cause != null) {
                    return cause;
                }
            }
        }
        return null;
    }

    private class MediaViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView checkView;
        Item item;

        MediaViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.media_thumbnail);
            checkView = itemView.findViewById(R.id.check_view);
            thumbnail.setOnClickListener(v -> {
                if (mOnMediaClickListener != null) {
                    mOnMediaClickListener.onMediaClick(null, item, getAdapterPosition());
                }
            });
            checkView.setOnClickListener(v -> onCheckClick(item));
        }
    }

    public interface CheckStateListener {
        void onUpdate();
    }

    public interface OnMediaClickListener {
        void onMediaClick(Album album, Item item, int adapterPosition);
    }

    public interface OnPhotoCapture {
        void capture();
    }
}
