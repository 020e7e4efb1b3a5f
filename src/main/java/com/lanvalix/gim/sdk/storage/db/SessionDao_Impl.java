/*
 * Implements SessionDao on a RoomDatabase. It turns Session objects, and several partial views of
 * a session, into SQL against the session table, and turns query rows back into Session objects.
 * The constructor builds one insert adapter, six partial-update adapters and one shared delete
 * statement. Each write method runs exactly one of these inside its own transaction and commits
 * only if it returns without throwing. Each partial-update adapter rewrites a fixed subset of
 * columns for the row whose session_id matches and leaves the other columns untouched. Reads bind
 * their arguments into a pooled query, walk the cursor and copy columns into fresh objects;
 * sessionListLiveData keeps its query alive and re-runs it whenever the session table changes.
 */
package com.lanvalix.gim.sdk.storage.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.lanvalix.gim.sdk.storage.Session;
import com.lanvalix.gim.sdk.storage.SessionAbstract;
import com.lanvalix.gim.sdk.storage.SessionDelete;
import com.lanvalix.gim.sdk.storage.SessionPin;
import com.lanvalix.gim.sdk.storage.SessionReadSeq;
import com.lanvalix.gim.sdk.storage.SessionSeq;
import com.lanvalix.gim.sdk.storage.SessionUnreadCount;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionDao_Impl implements SessionDao {
  // Database that owns every adapter and statement below; all transactions and queries in this
  // class go through it.
  private final RoomDatabase __db;
  // Writes a whole Session row using the conflict rule in its query, so every column is taken from
  // the object passed in.
  private final EntityInsertionAdapter<Session> __insertionAdapterOfSession;
  // Each of the six update adapters maps one partial type onto the session table and writes only
  // the columns that type carries.
  private final EntityDeletionOrUpdateAdapter<SessionSeq> __updateAdapterOfSessionSeqAsSession;
  private final EntityDeletionOrUpdateAdapter<SessionAbstract> __updateAdapterOfSessionAbstractAsSession;
  private final EntityDeletionOrUpdateAdapter<SessionReadSeq> __updateAdapterOfSessionReadSeqAsSession;
  private final EntityDeletionOrUpdateAdapter<SessionUnreadCount> __updateAdapterOfSessionUnreadCountAsSession;
  private final EntityDeletionOrUpdateAdapter<SessionDelete> __updateAdapterOfSessionDeleteAsSession;
  private final EntityDeletionOrUpdateAdapter<SessionPin> __updateAdapterOfSessionPinAsSession;
  // Statement used by deleteSession(String). It is handed out through acquire and release, so
  // every caller must release it after use for later calls to reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSession;

  // Builds every adapter up front, once per database instance, so each DAO call only binds values
  // and runs a statement.
  public SessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSession = new EntityInsertionAdapter<Session>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes this an upsert. When the new row collides with an existing one
        // on a unique or primary key, SQLite deletes the old row and inserts this one. Every
        // column, including pin and is_delete, then takes its value from the Session passed in.
        // The sixteen placeholders are filled by bind below in the order the columns are listed
        // here.
        return "INSERT OR REPLACE INTO `Session` (`session_id`,`talk_type`,`cover`,`title`,`unread_count`,`update_time`,`priority`,`last_msg_id`,`last_msg_type`,`abstract`,`edit_text`,`ext_data`,`read_seq`,`received_unread_seq`,`is_delete`,`pin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Session value) {
        if (value.getSessionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSessionId());
        }
        // Int fields widen to long for binding, so talk_type, unread_count, priority and
        // last_msg_type are stored as SQLite integers.
        stmt.bindLong(2, value.getTalkType());
        if (value.getCover() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCover());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        stmt.bindLong(5, value.getUnreadCount());
        stmt.bindLong(6, value.getUpdateTime());
        stmt.bindLong(7, value.getPriority());
        stmt.bindLong(8, value.getLastMsgId());
        stmt.bindLong(9, value.getLastMsgType());
        if (value.getMsgAbstract() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMsgAbstract());
        }
        if (value.getEditText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEditText());
        }
        if (value.getExtData() == null) {
          stmt.bindNull(12);
        } else {
          // ext_data is stored as a blob, not text; the readers below use getBlob to get it back.
          stmt.bindBlob(12, value.getExtData());
        }
        stmt.bindLong(13, value.getReadSeq());
        stmt.bindLong(14, value.getReceivedUnreadSeq());
        final int _tmp;
        // SQLite has no boolean type, so is_delete is stored as 1 for true and 0 for false; the
        // readers treat any nonzero value as true.
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        // pin uses the same 1/0 encoding. The list queries sort on this number, so a pinned row
        // (1) sorts above an unpinned row (0).
        _tmp_1 = value.getPin() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
      }
    };
    this.__updateAdapterOfSessionSeqAsSession = new EntityDeletionOrUpdateAdapter<SessionSeq>(__db) {
      @Override
      public String createQuery() {
        // Touches only session_id and last_msg_id. The first placeholder writes session_id back to
        // itself and the last one selects the row. OR ABORT undoes just this statement on a
        // constraint failure and throws, so the caller's transaction ends without a commit.
        return "UPDATE OR ABORT `Session` SET `session_id` = ?,`last_msg_id` = ? WHERE `session_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionSeq value) {
        // The same session id is bound twice, once as the new value and once in the WHERE clause.
        // If it is null, WHERE session_id = NULL matches no row, so the update changes nothing.
        if (value.getSessionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSessionId());
        }
        // The value returned by getLastSeq is written into the last_msg_id column.
        stmt.bindLong(2, value.getLastSeq());
        if (value.getSessionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSessionId());
        }
      }
    };
    this.__updateAdapterOfSessionAbstractAsSession = new EntityDeletionOrUpdateAdapter<SessionAbstract>(__db) {
      @Override
      public String createQuery() {
        // Updates the preview text, update_time and last message type in one statement. Because
        // update_time is a sort key, this can move the session within the lists.
        return "UPDATE OR ABORT `Session` SET `session_id` = ?,`abstract` = ?,`update_time` = ?,`last_msg_type` = ? WHERE `session_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionAbstract value) {
        if (value.getSessionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSessionId());
        }
        if (value.getMsgAbstract() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsgAbstract());
        }
        // getTimestamp fills update_time, the second sort key of both session list queries.
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindLong(4, value.getLastMsgType());
        if (value.getSessionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSessionId());
        }
      }
    };
    this.__updateAdapterOfSessionReadSeqAsSession = new EntityDeletionOrUpdateAdapter<SessionReadSeq>(__db) {
      @Override
      public String createQuery() {
        // Writes read_seq and received_unread_seq in one statement, so the two values are always
        // replaced together.
        return "UPDATE OR ABORT `Session` SET `session_id` = ?,`read_seq` = ?,`received_unread_seq` = ? WHERE `session_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionReadSeq value) {
        if (value.getSessionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSessionId());
        }
        stmt.bindLong(2, value.getReadSeq());
        stmt.bindLong(3, value.getReceivedUnreadSeq());
        if (value.getSessionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSessionId());
        }
      }
    };
    this.__updateAdapterOfSessionUnreadCountAsSession = new EntityDeletionOrUpdateAdapter<SessionUnreadCount>(__db) {
      @Override
      public String createQuery() {
        // Sets unread_count to whatever the passed object holds; nothing in this statement forces
        // a particular value.
        return "UPDATE OR ABORT `Session` SET `session_id` = ?,`unread_count` = ? WHERE `session_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionUnreadCount value) {
        if (value.getSessionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSessionId());
        }
        stmt.bindLong(2, value.getUnreadCount());
        if (value.getSessionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSessionId());
        }
      }
    };
    this.__updateAdapterOfSessionDeleteAsSession = new EntityDeletionOrUpdateAdapter<SessionDelete>(__db) {
      @Override
      public String createQuery() {
        // Flags a session through is_delete rather than removing the row, and rewrites abstract,
        // update_time, unread_count and last_msg_type in the same statement. Rows with is_delete =
        // 1 drop out of the two list queries, but getSession and getSessionsByOffset still return
        // them.
        return "UPDATE OR ABORT `Session` SET `session_id` = ?,`is_delete` = ?,`abstract` = ?,`update_time` = ?,`unread_count` = ?,`last_msg_type` = ? WHERE `session_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionDelete value) {
        if (value.getSessionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSessionId());
        }
        final int _tmp;
        // Same 1/0 encoding as the full insert, so the is_delete!=1 filter in the list queries
        // sees 1 for a flagged session.
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getSessionAbstract() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSessionAbstract());
        }
        stmt.bindLong(4, value.getUpdateTime());
        stmt.bindLong(5, value.getUnreadCount());
        stmt.bindLong(6, value.getLastMsgType());
        if (value.getSessionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSessionId());
        }
      }
    };
    this.__updateAdapterOfSessionPinAsSession = new EntityDeletionOrUpdateAdapter<SessionPin>(__db) {
      @Override
      public String createQuery() {
        // Changes only pin. The list queries order by pin first, so flipping it moves the session
        // between the pinned and unpinned groups.
        return "UPDATE OR ABORT `Session` SET `session_id` = ?,`pin` = ? WHERE `session_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionPin value) {
        if (value.getSessionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSessionId());
        }
        final int _tmp;
        _tmp = value.getPin() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getSessionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSessionId());
        }
      }
    };
    this.__preparedStmtOfDeleteSession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row outright, unlike deleteSession(SessionDelete), which only flags it.
        final String _query = "DELETE FROM session WHERE session_id = ?";
        return _query;
      }
    };
  }

  // Returns an empty list: no type converters are needed, because every field maps to a built-in
  // SQLite type and booleans are converted by hand.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the SQLite row id of the inserted row, as reported by insertAndReturnId.
  @Override
  public long insertSession(final Session session) {
    // Throws if the calling thread is inside a suspending Room transaction, where blocking calls
    // like this one are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSession.insertAndReturnId(session);
      // Reached only if the insert did not throw. Without this call, endTransaction below would
      // roll the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, and commits or rolls back depending on whether
      // setTransactionSuccessful was called.
      __db.endTransaction();
    }
  }

  @Override
  public void updateSessions(final List<Session> sessions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSession.insert(sessions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSessionLastSeq(final SessionSeq sessionSeq) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE once and returns the changed-row count, which is discarded. A
      // session that does not exist therefore passes silently with zero rows changed.
      __updateAdapterOfSessionSeqAsSession.handle(sessionSeq);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSessionReadSeq(final SessionReadSeq sessionReadSeq) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One UPDATE in its own transaction, as in updateSessionLastSeq; zero matching rows is not
      // an error.
      __updateAdapterOfSessionReadSeqAsSession.handle(sessionReadSeq);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSessionAbstract(final SessionAbstract sessionAbstract) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because update_time changes here, the session can take a new place in both list queries
      // after this call.
      __updateAdapterOfSessionAbstractAsSession.handle(sessionAbstract);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearUnreadCount(final SessionUnreadCount sessionUnreadCount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSessionUnreadCountAsSession.handle(sessionUnreadCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSession(final SessionDelete sessionDelete) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSessionDeleteAsSession.handle(sessionDelete);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSessionPin(final SessionPin sessionPin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the pin column changes; the session's other fields keep their stored values.
      __updateAdapterOfSessionPinAsSession.handle(sessionPin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSession(final String sessionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSession.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and session_id = NULL matches no row, so nothing is deleted.
    if (sessionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sessionId);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored, so deleting an id that does not exist is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSession.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Session>> sessionListLiveData() {
    // Same query as loadSessionList. is_delete!=1 hides flagged sessions. Pinned rows (pin 1) come
    // before unpinned rows (pin 0), and within each group the newer update_time comes first.
    // Example: a pinned session at time 100 is listed before an unpinned one at time 500.
    final String _sql = "SELECT * FROM session WHERE is_delete!=1 ORDER BY pin DESC, update_time DESC";
    // Takes no arguments. This statement is released only when the callable below is finalized,
    // because the LiveData may run the query many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker re-runs call whenever the session table is written while the
    // LiveData has an active observer. The false argument means the query does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"session"}, false, new Callable<List<Session>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Session> call() throws Exception {
        // Each run opens a fresh cursor on the same statement and closes it in finally, so no
        // cursor outlives one refresh.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on each run, so the mapping does not depend on the
          // table's column order. A missing column throws here instead of yielding a wrong value.
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfTalkType = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_type");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfLastMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_id");
          final int _cursorIndexOfLastMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_type");
          final int _cursorIndexOfMsgAbstract = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract");
          final int _cursorIndexOfEditText = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_text");
          final int _cursorIndexOfExtData = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_data");
          final int _cursorIndexOfReadSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "read_seq");
          final int _cursorIndexOfReceivedUnreadSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "received_unread_seq");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
          final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
          // The cursor count presizes the list; an empty table yields an empty list, never null.
          final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Session _item;
            _item = new Session();
            final String _tmpSessionId;
            // Nullable text columns are checked with isNull first, so a stored NULL becomes null
            // in the Session instead of a string.
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            _item.setSessionId(_tmpSessionId);
            final int _tmpTalkType;
            // Numeric columns are read without a null check and copied straight into the int or
            // long setters.
            _tmpTalkType = _cursor.getInt(_cursorIndexOfTalkType);
            _item.setTalkType(_tmpTalkType);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _item.setCover(_tmpCover);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _item.setUnreadCount(_tmpUnreadCount);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
            final long _tmpLastMsgId;
            _tmpLastMsgId = _cursor.getLong(_cursorIndexOfLastMsgId);
            _item.setLastMsgId(_tmpLastMsgId);
            final int _tmpLastMsgType;
            _tmpLastMsgType = _cursor.getInt(_cursorIndexOfLastMsgType);
            _item.setLastMsgType(_tmpLastMsgType);
            final String _tmpMsgAbstract;
            if (_cursor.isNull(_cursorIndexOfMsgAbstract)) {
              _tmpMsgAbstract = null;
            } else {
              _tmpMsgAbstract = _cursor.getString(_cursorIndexOfMsgAbstract);
            }
            _item.setMsgAbstract(_tmpMsgAbstract);
            final String _tmpEditText;
            if (_cursor.isNull(_cursorIndexOfEditText)) {
              _tmpEditText = null;
            } else {
              _tmpEditText = _cursor.getString(_cursorIndexOfEditText);
            }
            _item.setEditText(_tmpEditText);
            final byte[] _tmpExtData;
            if (_cursor.isNull(_cursorIndexOfExtData)) {
              _tmpExtData = null;
            } else {
              _tmpExtData = _cursor.getBlob(_cursorIndexOfExtData);
            }
            _item.setExtData(_tmpExtData);
            final long _tmpReadSeq;
            _tmpReadSeq = _cursor.getLong(_cursorIndexOfReadSeq);
            _item.setReadSeq(_tmpReadSeq);
            final long _tmpReceivedUnreadSeq;
            _tmpReceivedUnreadSeq = _cursor.getLong(_cursorIndexOfReceivedUnreadSeq);
            _item.setReceivedUnreadSeq(_tmpReceivedUnreadSeq);
            final boolean _tmpIsDelete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
            // Any nonzero integer counts as true, so the 1 that the insert stored maps back to
            // true.
            _tmpIsDelete = _tmp != 0;
            _item.setDelete(_tmpIsDelete);
            final boolean _tmpPin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPin);
            _tmpPin = _tmp_1 != 0;
            _item.setPin(_tmpPin);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<Session> loadSessionList() {
    final String _sql = "SELECT * FROM session WHERE is_delete!=1 ORDER BY pin DESC, update_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfTalkType = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_type");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfLastMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_id");
      final int _cursorIndexOfLastMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_type");
      final int _cursorIndexOfMsgAbstract = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract");
      final int _cursorIndexOfEditText = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_text");
      final int _cursorIndexOfExtData = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_data");
      final int _cursorIndexOfReadSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "read_seq");
      final int _cursorIndexOfReceivedUnreadSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "received_unread_seq");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      // Rows arrive already sorted by the SQL ORDER BY, and the loop appends them in that order.
      final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Session _item;
        _item = new Session();
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        _item.setSessionId(_tmpSessionId);
        final int _tmpTalkType;
        _tmpTalkType = _cursor.getInt(_cursorIndexOfTalkType);
        _item.setTalkType(_tmpTalkType);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _item.setCover(_tmpCover);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final long _tmpLastMsgId;
        _tmpLastMsgId = _cursor.getLong(_cursorIndexOfLastMsgId);
        _item.setLastMsgId(_tmpLastMsgId);
        final int _tmpLastMsgType;
        _tmpLastMsgType = _cursor.getInt(_cursorIndexOfLastMsgType);
        _item.setLastMsgType(_tmpLastMsgType);
        final String _tmpMsgAbstract;
        if (_cursor.isNull(_cursorIndexOfMsgAbstract)) {
          _tmpMsgAbstract = null;
        } else {
          _tmpMsgAbstract = _cursor.getString(_cursorIndexOfMsgAbstract);
        }
        _item.setMsgAbstract(_tmpMsgAbstract);
        final String _tmpEditText;
        if (_cursor.isNull(_cursorIndexOfEditText)) {
          _tmpEditText = null;
        } else {
          _tmpEditText = _cursor.getString(_cursorIndexOfEditText);
        }
        _item.setEditText(_tmpEditText);
        final byte[] _tmpExtData;
        if (_cursor.isNull(_cursorIndexOfExtData)) {
          _tmpExtData = null;
        } else {
          _tmpExtData = _cursor.getBlob(_cursorIndexOfExtData);
        }
        _item.setExtData(_tmpExtData);
        final long _tmpReadSeq;
        _tmpReadSeq = _cursor.getLong(_cursorIndexOfReadSeq);
        _item.setReadSeq(_tmpReadSeq);
        final long _tmpReceivedUnreadSeq;
        _tmpReceivedUnreadSeq = _cursor.getLong(_cursorIndexOfReceivedUnreadSeq);
        _item.setReceivedUnreadSeq(_tmpReceivedUnreadSeq);
        final boolean _tmpIsDelete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp != 0;
        _item.setDelete(_tmpIsDelete);
        final boolean _tmpPin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPin);
        _tmpPin = _tmp_1 != 0;
        _item.setPin(_tmpPin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData query, this statement is released right after its single use.
      _statement.release();
    }
  }

  @Override
  public List<Session> getSession(final String sessionId) {
    final String _sql = "SELECT * FROM session WHERE session_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and session_id = NULL is never true in SQL, so the result is empty.
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfTalkType = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_type");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfLastMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_id");
      final int _cursorIndexOfLastMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_type");
      final int _cursorIndexOfMsgAbstract = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract");
      final int _cursorIndexOfEditText = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_text");
      final int _cursorIndexOfExtData = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_data");
      final int _cursorIndexOfReadSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "read_seq");
      final int _cursorIndexOfReceivedUnreadSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "received_unread_seq");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Session _item;
        _item = new Session();
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        _item.setSessionId(_tmpSessionId);
        final int _tmpTalkType;
        _tmpTalkType = _cursor.getInt(_cursorIndexOfTalkType);
        _item.setTalkType(_tmpTalkType);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _item.setCover(_tmpCover);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final long _tmpLastMsgId;
        _tmpLastMsgId = _cursor.getLong(_cursorIndexOfLastMsgId);
        _item.setLastMsgId(_tmpLastMsgId);
        final int _tmpLastMsgType;
        _tmpLastMsgType = _cursor.getInt(_cursorIndexOfLastMsgType);
        _item.setLastMsgType(_tmpLastMsgType);
        final String _tmpMsgAbstract;
        if (_cursor.isNull(_cursorIndexOfMsgAbstract)) {
          _tmpMsgAbstract = null;
        } else {
          _tmpMsgAbstract = _cursor.getString(_cursorIndexOfMsgAbstract);
        }
        _item.setMsgAbstract(_tmpMsgAbstract);
        final String _tmpEditText;
        if (_cursor.isNull(_cursorIndexOfEditText)) {
          _tmpEditText = null;
        } else {
          _tmpEditText = _cursor.getString(_cursorIndexOfEditText);
        }
        _item.setEditText(_tmpEditText);
        final byte[] _tmpExtData;
        if (_cursor.isNull(_cursorIndexOfExtData)) {
          _tmpExtData = null;
        } else {
          _tmpExtData = _cursor.getBlob(_cursorIndexOfExtData);
        }
        _item.setExtData(_tmpExtData);
        final long _tmpReadSeq;
        _tmpReadSeq = _cursor.getLong(_cursorIndexOfReadSeq);
        _item.setReadSeq(_tmpReadSeq);
        final long _tmpReceivedUnreadSeq;
        _tmpReceivedUnreadSeq = _cursor.getLong(_cursorIndexOfReceivedUnreadSeq);
        _item.setReceivedUnreadSeq(_tmpReceivedUnreadSeq);
        final boolean _tmpIsDelete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp != 0;
        _item.setDelete(_tmpIsDelete);
        final boolean _tmpPin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPin);
        _tmpPin = _tmp_1 != 0;
        _item.setPin(_tmpPin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> queryLastMsgId(final String sessionId) {
    // Reads only last_msg_id and returns one element per matching row, so the list is empty when
    // the session does not exist.
    final String _sql = "SELECT last_msg_id FROM session WHERE session_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // Column 0 is the only selected column. A NULL last_msg_id becomes a null element rather
        // than being skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Session> getSessionsByOffset(final int offset) {
    final String _sql = "SELECT * FROM session ORDER BY update_time DESC LIMIT 2 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // offset is bound as an integer; SQLite treats a negative offset the same as zero.
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfTalkType = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_type");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfLastMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_id");
      final int _cursorIndexOfLastMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_type");
      final int _cursorIndexOfMsgAbstract = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract");
      final int _cursorIndexOfEditText = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_text");
      final int _cursorIndexOfExtData = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_data");
      final int _cursorIndexOfReadSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "read_seq");
      final int _cursorIndexOfReceivedUnreadSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "received_unread_seq");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
      // Each of the at most two rows is copied field by field, exactly as in getSession.
      while(_cursor.moveToNext()) {
        final Session _item;
        _item = new Session();
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        _item.setSessionId(_tmpSessionId);
        final int _tmpTalkType;
        _tmpTalkType = _cursor.getInt(_cursorIndexOfTalkType);
        _item.setTalkType(_tmpTalkType);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _item.setCover(_tmpCover);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final long _tmpLastMsgId;
        _tmpLastMsgId = _cursor.getLong(_cursorIndexOfLastMsgId);
        _item.setLastMsgId(_tmpLastMsgId);
        final int _tmpLastMsgType;
        _tmpLastMsgType = _cursor.getInt(_cursorIndexOfLastMsgType);
        _item.setLastMsgType(_tmpLastMsgType);
        final String _tmpMsgAbstract;
        if (_cursor.isNull(_cursorIndexOfMsgAbstract)) {
          _tmpMsgAbstract = null;
        } else {
          _tmpMsgAbstract = _cursor.getString(_cursorIndexOfMsgAbstract);
        }
        _item.setMsgAbstract(_tmpMsgAbstract);
        final String _tmpEditText;
        if (_cursor.isNull(_cursorIndexOfEditText)) {
          _tmpEditText = null;
        } else {
          _tmpEditText = _cursor.getString(_cursorIndexOfEditText);
        }
        _item.setEditText(_tmpEditText);
        final byte[] _tmpExtData;
        if (_cursor.isNull(_cursorIndexOfExtData)) {
          _tmpExtData = null;
        } else {
          _tmpExtData = _cursor.getBlob(_cursorIndexOfExtData);
        }
        _item.setExtData(_tmpExtData);
        final long _tmpReadSeq;
        _tmpReadSeq = _cursor.getLong(_cursorIndexOfReadSeq);
        _item.setReadSeq(_tmpReadSeq);
        final long _tmpReceivedUnreadSeq;
        _tmpReceivedUnreadSeq = _cursor.getLong(_cursorIndexOfReceivedUnreadSeq);
        _item.setReceivedUnreadSeq(_tmpReceivedUnreadSeq);
        final boolean _tmpIsDelete;
        final int _tmp;
        // is_delete is read back as a boolean, which lets callers recognise the flagged rows that
        // this query includes.
        _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp != 0;
        _item.setDelete(_tmpIsDelete);
        final boolean _tmpPin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPin);
        _tmpPin = _tmp_1 != 0;
        _item.setPin(_tmpPin);
        _result.add(_item);
      }
      // A result with fewer than two elements means the end of the table was reached.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
