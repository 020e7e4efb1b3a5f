/*
 * Wraps an Android Context so that several callers can keep separate storage under one app:
 * directory getters return a child named by subDirectory inside the base directory, preference
 * names get the namespace and a colon as a prefix, and database opening goes through the
 * redirected database path. Each override asks the base context first and only rewrites its
 * result, so callers keep using the ordinary Context methods.
 */
package app.session;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * Context that keeps files, caches and databases in a sub directory and prefixes
 * shared preference names with a namespace.
 */
public class NamespacedContext extends ContextWrapper {

    public final String namespace;
    public final String subDirectory;

    public NamespacedContext(final Context base, final String namespace, final String subDirectory) {
        super(base);
        this.namespace = namespace;
        this.subDirectory = subDirectory;
    }

    @Override
    public File getCacheDir() {
        // The child directory is only named here and not created, unlike in getDatabasePath, so
        // code writing into it has to create it first.
        final File original = super.getCacheDir();
        return new File(original, this.subDirectory);
    }

    @Override
    public File getDatabasePath(final String name) {
        final File original = super.getDatabasePath(name);
        // Takes the parent of the base database file, so a base path of databases/app.db becomes
        // databases/<subDirectory>/app.db.
        final File directory = new File(original.getParentFile(), this.subDirectory);
        // The directory is created before returning so the open calls below find it in place.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return new File(directory, name);
    }

    @Override
    public File getExternalCacheDir() {
        final File original = super.getExternalCacheDir();
        // External storage may be unavailable; returning null here keeps new File(null,
        // subDirectory) from producing a bare relative path.
        if (original == null) {
            return null;
        }
        return new File(original, this.subDirectory);
    }

    @Override
    public File getExternalFilesDir(final String type) {
        final File original = super.getExternalFilesDir(type);
        if (original == null) {
            return null;
        }
        return new File(original, this.subDirectory);
    }

    @Override
    public File getFilesDir() {
        final File original = super.getFilesDir();
        return new File(original, this.subDirectory);
    }

    @Override
    public SharedPreferences getSharedPreferences(final String name, final int mode) {
        // For example, namespace "a" with name "prefs" opens the preference file "a:prefs".
        return super.getSharedPreferences(this.namespace + ":" + name, mode);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(final String name, final int mode, final SQLiteDatabase.CursorFactory factory) {
        // Opens through the redirected path rather than the base implementation, so the database
        // file lands in the subdirectory.
        return SQLiteDatabase.openOrCreateDatabase(this.getDatabasePath(name), factory);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(final String name, final int mode, final SQLiteDatabase.CursorFactory factory, final DatabaseErrorHandler errorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(this.getDatabasePath(name).getPath(), factory, errorHandler);
    }
}
