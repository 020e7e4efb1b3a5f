/*
 * Stores and reads WithdrawRecord rows in the withdraw_record table through a Room database. The
 * constructor builds two statement adapters once, and each maps a record's five fields to
 * positional parameters. The insert, update and query methods then run against the shared database
 * handle. Each write runs in its own transaction, so it either commits fully or is rolled back if
 * the adapter throws. The boolean done is written as the integer 1 or 0 and read back as true for
 * any nonzero value.
 */
package com.lanvalix.gim.sdk.storage.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvalix.gim.sdk.storage.WithdrawRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WithdrawRecordDao_Impl implements WithdrawRecordDao {
  /**
   * Shared by both adapters and every method; all statements and transactions go through this one
   * handle.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WithdrawRecord> __insertionAdapterOfWithdrawRecord;

  private final EntityDeletionOrUpdateAdapter<WithdrawRecord> __updateAdapterOfWithdrawRecord;

  public WithdrawRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWithdrawRecord = new EntityInsertionAdapter<WithdrawRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a record whose id was never set is not
        // written with key 0. OR REPLACE makes a record whose id matches an existing row overwrite
        // that row instead of failing.
        return "INSERT OR REPLACE INTO `withdraw_record` (`id`,`session_id`,`from_uid`,`chat_seq`,`done`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WithdrawRecord value) {
        // Parameter order follows the column list in the query: id, session_id, from_uid,
        // chat_seq, done.
        stmt.bindLong(1, value.getId());
        // A null string must go through bindNull; both text columns accept either a value or NULL.
        if (value.getSessionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSessionId());
        }
        if (value.getFromUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFromUid());
        }
        stmt.bindLong(4, value.getChatSeq());
        final int _tmp;
        _tmp = value.getDone() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__updateAdapterOfWithdrawRecord = new EntityDeletionOrUpdateAdapter<WithdrawRecord>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception rather than
        // replace or skip rows.
        return "UPDATE OR ABORT `withdraw_record` SET `id` = ?,`session_id` = ?,`from_uid` = ?,`chat_seq` = ?,`done` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WithdrawRecord value) {
        stmt.bindLong(1, value.getId());
        if (value.getSessionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSessionId());
        }
        if (value.getFromUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFromUid());
        }
        stmt.bindLong(4, value.getChatSeq());
        final int _tmp;
        _tmp = value.getDone() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // Parameter 6 fills the WHERE clause, so the row changed is the one whose id equals the
        // record's own id; if no row matches, nothing changes.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public long insertWithdrawRecord(final WithdrawRecord withdrawRecord) {
    // Room rejects this blocking call from inside a suspending transaction, and it checks this
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row; setTransactionSuccessful is reached only if this
      // does not throw, otherwise endTransaction rolls back.
      long _result = __insertionAdapterOfWithdrawRecord.insertAndReturnId(withdrawRecord);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WithdrawRecord> loadRemainWithdrawRecord() {
    final String _sql = "SELECT * FROM withdraw_record WHERE done = 0";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name before the loop; a missing column throws instead
      // of reading the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "from_uid");
      final int _cursorIndexOfChatSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_seq");
      final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
      // Sized from the row count; when no row matches, the list comes back empty, not null.
      final List<WithdrawRecord> _result = new ArrayList<WithdrawRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WithdrawRecord _item;
        _item = new WithdrawRecord();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        _item.setSessionId(_tmpSessionId);
        final String _tmpFromUid;
        if (_cursor.isNull(_cursorIndexOfFromUid)) {
          _tmpFromUid = null;
        } else {
          _tmpFromUid = _cursor.getString(_cursorIndexOfFromUid);
        }
        _item.setFromUid(_tmpFromUid);
        _item.setChatSeq(_cursor.getLong(_cursorIndexOfChatSeq));
        final boolean _tmpDone;
        final int _tmp;
        // Because the query selects only done = 0, each record built here ends up with done false.
        _tmp = _cursor.getInt(_cursorIndexOfDone);
        _tmpDone = _tmp != 0;
        _item.setDone(_tmpDone);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateWithdrawRecord(final WithdrawRecord withdrawRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is not returned, so the caller cannot tell whether any
      // row matched.
      __updateAdapterOfWithdrawRecord.handle(withdrawRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps directly to a long, int or String.
    return Collections.emptyList();
  }
}
