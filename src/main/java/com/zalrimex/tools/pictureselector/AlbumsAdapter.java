package com.zalrimex.tools.pictureselector;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalrimex.base.R;
import com.zalrimex.utils.DeviceUtil;

import libx.tape.matisse.internal.entity.Album;
import libx.tape.matisse.internal.entity.SelectionSpec;

/**
 * Rows of the album list: cover, name and number of items.
 */
public class AlbumsAdapter extends CursorAdapter {

    private final Drawable mPlaceholder;

    public AlbumsAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        mPlaceholder = ContextCompat.getDrawable(context, R.drawable.ph_image);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.layout_image_selector_album_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        Album album = Album.valueOf(cursor);
        ((TextView) view.findViewById(R.id.album_name)).setText(album.getDisplayName(context));
        ((TextView) view.findViewById(R.id.album_media_count)).setText(String.valueOf(album.getCount()));
        ImageView cover = view.findViewById(R.id.album_cover);
        if (SelectionSpec.getInstance().imageEngine != null && album.getCoverUri() != null) {
            int size = DeviceUtil.dip2px(56);
            SelectionSpec.getInstance().imageEngine.loadThumbnail(context, size, mPlaceholder, cover, album.getCoverUri());
        } else {
            cover.setImageDrawable(mPlaceholder);
        }
    }
}
