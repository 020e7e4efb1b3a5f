package libx.stat.android.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO access to table STAT_DATA ("KEY" integer primary key, "CONTENT" text).
 */
public class StatDataDao extends AbstractDao<StatData, Long> {

    public static final String TABLENAME = "STAT_DATA";

    /**
     * The entity's properties; greenDAO reads them by reflection.
     */
    public static class Properties {
        public final static Property Key = new Property(0, Long.class, "key", true, "KEY");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
    }

    public StatDataDao(DaoConfig config) {
        super(config);
    }

    public StatDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"STAT_DATA\" (\"KEY\" INTEGER PRIMARY KEY AUTOINCREMENT, \"CONTENT\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STAT_DATA\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StatData entity) {
        stmt.clearBindings();
        Long key = entity.getKey();
        if (key != null) {
            stmt.bindLong(1, key);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StatData entity) {
        stmt.clearBindings();
        Long key = entity.getKey();
        if (key != null) {
            stmt.bindLong(1, key);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public StatData readEntity(Cursor cursor, int offset) {
        return new StatData(readKey(cursor, offset), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, StatData entity, int offset) {
        entity.setKey(readKey(cursor, offset));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(StatData entity, long rowId) {
        entity.setKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StatData entity) {
        return entity != null ? entity.getKey() : null;
    }

    @Override
    public boolean hasKey(StatData entity) {
        return entity.getKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
