package com.android.popsapp.tools.pictureselector

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The device's media store for tests: one table of files under the "media" authority. */
class TestMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, mime_type TEXT, _size INTEGER," +
                " duration INTEGER, width INTEGER, height INTEGER, media_type INTEGER, bucket_id TEXT," +
                " bucket_display_name TEXT, date_modified INTEGER)")
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val id = uri.lastPathSegment?.toLongOrNull()
            ?: return db.query("files", projection, selection, args, null, null, sort)
        return db.query("files", projection, "_id=?", arrayOf(id.toString()), null, null, sort)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert("files", null, values))
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        fun register() = Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)

        /** Writes a width x height JPEG and puts it in the store as the newest picture; returns its path. */
        fun addImage(name: String, width: Int, height: Int): String {
            val app = RuntimeEnvironment.getApplication()
            val file = File(app.cacheDir, name)
            file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            val values = ContentValues().apply {
                put("_data", file.absolutePath); put("mime_type", "image/jpeg"); put("_size", file.length())
                put("width", width); put("height", height); put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
                put("bucket_id", "1"); put("bucket_display_name", "Camera"); put("date_modified", System.nanoTime())
            }
            app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            return file.absolutePath
        }
    }
}
