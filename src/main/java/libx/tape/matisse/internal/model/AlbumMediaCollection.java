package libx.tape.matisse.internal.model;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import java.lang.ref.WeakReference;

import libx.tape.matisse.internal.entity.Album;
import libx.tape.matisse.internal.entity.Item;
import libx.tape.matisse.internal.entity.SelectionSpec;

/**
 * Loads the media of one album in the background, newest first; the album of all media starts
 * with the capture cell when capture is on.
 */
public class AlbumMediaCollection implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final int LOADER_ID = 2;
    private static final String ARGS_ALBUM_ID = "args_album_id";
    private static final String ARGS_ENABLE_CAPTURE = "args_enable_capture";
    private static final String[] PROJECTION = {MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE,
            MediaStore.Video.VideoColumns.DURATION, MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT};

    private WeakReference<Context> mContext;
    private LoaderManager mLoaderManager;
    private AlbumMediaCallbacks mCallbacks;

    public void onCreate(@NonNull FragmentActivity context, @NonNull AlbumMediaCallbacks callbacks) {
        mContext = new WeakReference<>(context);
        mLoaderManager = LoaderManager.getInstance(context);
        mCallbacks = callbacks;
    }

    public void onDestroy() {
        if (mLoaderManager != null) {
            mLoaderManager.destroyLoader(LOADER_ID);
        }
        mCallbacks = null;
    }

    public void load(@NonNull Album album, boolean enableCapture) {
        Bundle args = new Bundle();
        args.putString(ARGS_ALBUM_ID, album.getId());
        args.putBoolean(ARGS_ENABLE_CAPTURE, album.isAll() && enableCapture);
        mLoaderManager.initLoader(LOADER_ID, args, this);
    }

    /**
     * Pictures (and videos unless only pictures are shown) with content, of one bucket unless
     * bucketId is null or the album of all media.
     */
    static String mediaSelection(String bucketId) {
        String type = SelectionSpec.getInstance().onlyShowImages()
                ? MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                : "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?)";
        String selection = type + " AND " + MediaStore.MediaColumns.SIZE + ">0";
        if (bucketId != null && !Album.ALBUM_ID_ALL.equals(bucketId)) {
            selection += " AND " + Album.COLUMN_ID + "=?";
        }
        return selection;
    }

    static String[] mediaSelectionArgs(String bucketId) {
        String image = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        String video = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        String[] types = SelectionSpec.getInstance().onlyShowImages() ? new String[]{image} : new String[]{image, video};
        if (bucketId == null || Album.ALBUM_ID_ALL.equals(bucketId)) {
            return types;
        }
        String[] args = new String[types.length + 1];
        System.arraycopy(types, 0, args, 0, types.length);
        args[types.length] = bucketId;
        return args;
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String albumId = args.getString(ARGS_ALBUM_ID);
        final boolean capture = args.getBoolean(ARGS_ENABLE_CAPTURE);
        return new CursorLoader(mContext.get(), MediaStore.Files.getContentUri("external"), PROJECTION,
                mediaSelection(albumId), mediaSelectionArgs(albumId),
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC") {
            @Override
            public Cursor loadInBackground() {
                Cursor media = super.loadInBackground();
                if (!capture) {
                    return media;
                }
                MatrixCursor dummy = new MatrixCursor(PROJECTION);
                dummy.addRow(new Object[]{Item.ITEM_ID_CAPTURE, null, 0, 0, 0, 0});
                return media == null ? dummy : new MergeCursor(new Cursor[]{dummy, media});
            }
        };
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        if (mCallbacks != null) {
            mCallbacks.onAlbumMediaLoad(data);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        if (mCallbacks != null) {
            mCallbacks.onAlbumMediaReset();
        }
    }

    public interface AlbumMediaCallbacks {
        void onAlbumMediaLoad(Cursor cursor);

        void onAlbumMediaReset();
    }
}
