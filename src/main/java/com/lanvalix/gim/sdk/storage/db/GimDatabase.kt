/*
 * Declares the Room database that stores messages, sessions and withdraw records at schema version
 * 6, and builds it per user. The file name embeds the uid, so each user's data lives in its own
 * database file. The migrations upgrade an older file one version at a time up to 6, so existing
 * rows are kept rather than rebuilt.
 */
package com.lanvalix.gim.sdk.storage.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.storage.Session
import com.lanvalix.gim.sdk.storage.WithdrawRecord

/**
 * The version must equal the end of the last migration. Raising it needs a new Migration
 * registered in getInstance, or Room fails to open an older file because it has no upgrade path.
 */
@Database(
    entities = [
        Message::class,
        Session::class,
        WithdrawRecord::class
    ],
    exportSchema = false,
    version = 6
)
internal abstract class GimDatabase : RoomDatabase() {

    abstract fun messageDao(): MessageDao

    abstract fun sessionDao(): SessionDao

    abstract fun withdrawDao(): WithdrawRecordDao

    companion object {

        /**
         * Columns added by ALTER TABLE as NOT NULL need a default, so existing session rows get 0
         * for both sequence fields.
         */
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE session ADD COLUMN read_seq INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE session ADD COLUMN received_unread_seq INTEGER NOT NULL DEFAULT 0")
            }
        }

        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE session ADD COLUMN last_msg_type INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Besides the new withdraw flag, this step creates the withdraw_record table and its
         * session_id index. Their column types, nullability and index name must match what Room
         * derives from WithdrawRecord, because Room checks the schema after migrating.
         */
        private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE message ADD COLUMN withdraw INTEGER NOT NULL DEFAULT 0")
                database.execSQL(
                    "CREATE TABLE withdraw_record (" +
                            " id INTEGER PRIMARY KEY NOT NULL," +
                            " session_id TEXT," +
                            " from_uid TEXT," +
                            " chat_seq INTEGER NOT NULL," +
                            " done INTEGER NOT NULL" +
                            " )"
                )
                database.execSQL("CREATE INDEX index_withdraw_record_session_id ON withdraw_record(session_id)")
            }
        }

        private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column is a nullable BLOB, so no default is needed and existing rows hold
                // NULL.
                database.execSQL("ALTER TABLE message ADD COLUMN trans_ext BLOB")
            }
        }
        private val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE session ADD COLUMN pin INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE session ADD COLUMN is_delete INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Each call runs the builder again and returns a new instance without caching it, so
         * callers keep the result. For example, uid "42" opens the file "gim_database_42". When
         * disableWAL is true, TRUNCATE journaling replaces Room's default mode.
         */
        fun getInstance(context: Context, uid: String, disableWAL: Boolean = false): GimDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                GimDatabase::class.java,
                "gim_database_$uid"
            ).apply {
                if (disableWAL) {
                    setJournalMode(JournalMode.TRUNCATE)
                }
                // Every consecutive step is listed, so a version 1 file is upgraded by chaining
                // 1→2→3→4→5→6.
                addMigrations(
                    MIGRATION_1_2,
                    MIGRATION_2_3,
                    MIGRATION_3_4,
                    MIGRATION_4_5,
                    MIGRATION_5_6
                )
            }.build()
        }
    }
}
