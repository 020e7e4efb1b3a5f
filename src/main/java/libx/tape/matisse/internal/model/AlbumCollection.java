package libx.tape.matisse.internal.model;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

import libx.tape.matisse.internal.entity.Album;
import libx.tape.matisse.internal.entity.SelectionSpec;

/**
 * Loads the albums (media store buckets) in the background: first the album of all media, then
 * each bucket with its newest entry as cover, newest bucket first.
 */
public class AlbumCollection implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final int LOADER_ID = 1;
    private static final String STATE_CURRENT_SELECTION = "state_current_selection";

    private WeakReference<Context> mContext;
    private LoaderManager mLoaderManager;
    private AlbumCallbacks mCallbacks;
    private int mCurrentSelection;

    public void onCreate(FragmentActivity activity, AlbumCallbacks callbacks) {
        mContext = new WeakReference<>(activity);
        mLoaderManager = LoaderManager.getInstance(activity);
        mCallbacks = callbacks;
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mCurrentSelection = savedInstanceState.getInt(STATE_CURRENT_SELECTION);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_CURRENT_SELECTION, mCurrentSelection);
    }

    public void loadAlbums() {
        mLoaderManager.initLoader(LOADER_ID, null, this);
    }

    public void onDestroy() {
        if (mLoaderManager != null) {
            mLoaderManager.destroyLoader(LOADER_ID);
        }
        mCallbacks = null;
    }

    public int getCurrentSelection() {
        return mCurrentSelection;
    }

    public void setStateCurrentSelection(int currentSelection) {
        mCurrentSelection = currentSelection;
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new AlbumLoader(mContext.get());
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        if (mCallbacks != null) {
            mCallbacks.onAlbumLoad(data);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        if (mCallbacks != null) {
            mCallbacks.onAlbumReset();
        }
    }

    public interface AlbumCallbacks {
        void onAlbumLoad(Cursor cursor);

        void onAlbumReset();
    }

    private static class AlbumLoader extends CursorLoader {

        private static final String[] PROJECTION = {MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.MEDIA_TYPE, Album.COLUMN_ID, Album.COLUMN_NAME};

        AlbumLoader(Context context) {
            super(context, MediaStore.Files.getContentUri("external"), PROJECTION,
                    AlbumMediaCollection.mediaSelection(null), AlbumMediaCollection.mediaSelectionArgs(null),
                    MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        }

        @Override
        public Cursor loadInBackground() {
            Cursor media = super.loadInBackground();
            // _id: the row number, which a CursorAdapter needs
            MatrixCursor albums = new MatrixCursor(new String[]{MediaStore.Files.FileColumns._ID,
                    Album.COLUMN_ID, Album.COLUMN_NAME, Album.COLUMN_URI, Album.COLUMN_COUNT});
            if (media == null) {
                return albums;
            }
            // bucket id -> {name, cover, count}, in the order of the newest entry of each
            Map<String, Object[]> buckets = new LinkedHashMap<>();
            String allCover = null;
            try {
                while (media.moveToNext()) {
                    long id = media.getLong(0);
                    Uri base = media.getInt(1) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                            ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    String cover = ContentUris.withAppendedId(base, id).toString();
                    if (allCover == null) {
                        allCover = cover;
                    }
                    Object[] bucket = buckets.get(media.getString(2));
                    if (bucket == null) {
                        buckets.put(media.getString(2), new Object[]{media.getString(3), cover, 1L});
                    } else {
                        bucket[2] = (Long) bucket[2] + 1;
                    }
                }
                albums.addRow(new Object[]{0, Album.ALBUM_ID_ALL, null, allCover, media.getCount()});
            } finally {
                media.close();
            }
            for (Map.Entry<String, Object[]> bucket : buckets.entrySet()) {
                Object[] value = bucket.getValue();
                albums.addRow(new Object[]{albums.getCount(), bucket.getKey(), value[0], value[1], value[2]});
            }
            return albums;
        }
    }
}
