package libx.tape.matisse.internal.entity;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import libx.tape.matisse.R;

/**
 * One folder (bucket) of the media store, or the album of all media. Read from a row of the
 * cursor that AlbumCollection loads.
 */
public class Album {

    public static final String ALBUM_ID_ALL = String.valueOf(-1);
    public static final String COLUMN_ID = "bucket_id";
    public static final String COLUMN_NAME = "bucket_display_name";
    public static final String COLUMN_URI = "uri";
    public static final String COLUMN_COUNT = "count";

    private final String mId;
    private final Uri mCoverUri;
    private final String mDisplayName;
    private long mCount;

    public Album(String id, Uri coverUri, String displayName, long count) {
        mId = id;
        mCoverUri = coverUri;
        mDisplayName = displayName;
        mCount = count;
    }

    public static Album valueOf(Cursor cursor) {
        String uri = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_URI));
        return new Album(
                cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ID)),
                uri == null ? null : Uri.parse(uri),
                cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME)),
                cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_COUNT)));
    }

    public String getId() {
        return mId;
    }

    public Uri getCoverUri() {
        return mCoverUri;
    }

    public long getCount() {
        return mCount;
    }

    /**
     * The capture cell is shown in the album of all media and counts as one of its entries.
     */
    public void addCaptureCount() {
        mCount++;
    }

    public String getDisplayName(Context context) {
        if (isAll()) {
            return context.getString(R.string.picker_album_all);
        }
        return mDisplayName;
    }

    public boolean isAll() {
        return ALBUM_ID_ALL.equals(mId);
    }

    public boolean isEmpty() {
        return mCount == 0;
    }
}
