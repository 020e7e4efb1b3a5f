/*
 * Stores and loads chat messages in the SQLite `Message` table through Room's statement helpers,
 * converting each row to and from a Message object. The constructor builds everything the methods
 * reuse: one insert adapter that replaces rows with a clashing key, two update adapters (a
 * full-row update and one that changes only the withdraw flag), and two shared delete statements.
 * Write methods run their adapter or statement inside a database transaction that commits only if
 * no exception escapes. Read methods bind arguments to a pooled RoomSQLiteQuery, walk the cursor,
 * and copy each row into a new object. Cursors and statements are handed back in finally blocks.
 * Booleans are stored as 0/1 and read back as "nonzero is true".
 */
package com.lanvalix.gim.sdk.storage.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvalix.gim.sdk.storage.Message;
import com.lanvalix.gim.sdk.storage.MessageWithDrawFlag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements MessageDao against the RoomDatabase given to the constructor. Every field is final
 * and assigned once there, so the adapters and shared statements live as long as this instance and
 * all target the same database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Database that owns every adapter and statement below and supplies the transactions the write
  // methods open and close.
  private final RoomDatabase __db;

  // Writes whole Message rows with INSERT OR REPLACE, used by both insertMessage and
  // insertMessages.
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  // Rewrites every column of an existing row, matched by msg_id, for updateMessage and
  // updateMessages.
  private final EntityDeletionOrUpdateAdapter<Message> __updateAdapterOfMessage;

  // Updates only the withdraw column of a row matched by msg_id, taking the smaller
  // MessageWithDrawFlag object instead of a full Message.
  private final EntityDeletionOrUpdateAdapter<MessageWithDrawFlag> __updateAdapterOfMessageWithDrawFlagAsMessage;

  // Shared DELETE statement compiled once and reused; each use must be paired with acquire() and
  // release().
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageBySession;

  // Shared DELETE statement keyed by msg_type, used the same acquire/bind/release way as the
  // session delete.
  private final SharedSQLiteStatement __preparedStmtOfRemoveMessageByType;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row whose key would clash and inserts the new one, so inserting a
        // known msg_id overwrites it instead of failing. nullif(?, 0) turns a local id of 0 into
        // NULL, so a new Message with id 0 gets a key chosen by SQLite when msg_id is the integer
        // primary key.
        return "INSERT OR REPLACE INTO `Message` (`msg_id`,`session_id`,`from_uid`,`chat_seq`,`client_seq`,`timestamp`,`talk_type`,`msg_type`,`msg_status`,`abstract`,`body_encode_type`,`body_data`,`biz_ext_data`,`is_delete`,`withdraw`,`trans_ext`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // Bind indexes follow the column order in createQuery exactly; reordering either side
        // without the other would write values into the wrong columns.
        stmt.bindLong(1, value.getLocalMsgID());
        // Nullable text is bound with bindNull because the platform's bindString does not accept
        // null.
        if (value.getSessionID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSessionID());
        }
        if (value.getFromUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFromUid());
        }
        stmt.bindLong(4, value.getChatSeq());
        stmt.bindLong(5, value.getClientSeq());
        stmt.bindLong(6, value.getTimestamp());
        stmt.bindLong(7, value.getTalkType());
        stmt.bindLong(8, value.getMsgType());
        stmt.bindLong(9, value.getMsgStatus());
        if (value.getMsgAbstract() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMsgAbstract());
        }
        stmt.bindLong(11, value.getBodyEncodeType());
        // Byte-array columns (body, biz ext, trans ext) are stored as BLOBs and may be NULL.
        if (value.getBodyData() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindBlob(12, value.getBodyData());
        }
        if (value.getBizExtData() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindBlob(13, value.getBizExtData());
        }
        final int _tmp;
        // The boolean becomes 1 or 0 because SQLite has no boolean type; the read paths decode it
        // as nonzero-is-true.
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getWithdraw() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        if (value.getTransExtData() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindBlob(16, value.getTransExtData());
        }
      }
    };
    this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // msg_id is both set and used as the WHERE key, with the same value bound to parameters 1
        // and 17, so the row keeps its key. OR ABORT makes a constraint violation throw out of
        // handle(), which leaves the caller's transaction unmarked and it rolls back.
        return "UPDATE OR ABORT `Message` SET `msg_id` = ?,`session_id` = ?,`from_uid` = ?,`chat_seq` = ?,`client_seq` = ?,`timestamp` = ?,`talk_type` = ?,`msg_type` = ?,`msg_status` = ?,`abstract` = ?,`body_encode_type` = ?,`body_data` = ?,`biz_ext_data` = ?,`is_delete` = ?,`withdraw` = ?,`trans_ext` = ? WHERE `msg_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        stmt.bindLong(1, value.getLocalMsgID());
        if (value.getSessionID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSessionID());
        }
        if (value.getFromUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFromUid());
        }
        stmt.bindLong(4, value.getChatSeq());
        stmt.bindLong(5, value.getClientSeq());
        stmt.bindLong(6, value.getTimestamp());
        stmt.bindLong(7, value.getTalkType());
        stmt.bindLong(8, value.getMsgType());
        stmt.bindLong(9, value.getMsgStatus());
        if (value.getMsgAbstract() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMsgAbstract());
        }
        stmt.bindLong(11, value.getBodyEncodeType());
        if (value.getBodyData() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindBlob(12, value.getBodyData());
        }
        if (value.getBizExtData() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindBlob(13, value.getBizExtData());
        }
        final int _tmp;
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getWithdraw() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        if (value.getTransExtData() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindBlob(16, value.getTransExtData());
        }
        // Parameter 17 is the WHERE key; if no row has this id, nothing is changed and no error is
        // raised.
        stmt.bindLong(17, value.getLocalMsgID());
      }
    };
    this.__updateAdapterOfMessageWithDrawFlagAsMessage = new EntityDeletionOrUpdateAdapter<MessageWithDrawFlag>(__db) {
      @Override
      public String createQuery() {
        // Partial update: the other columns of the matched row are left as they are.
        return "UPDATE OR ABORT `Message` SET `msg_id` = ?,`withdraw` = ? WHERE `msg_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageWithDrawFlag value) {
        // Example: msgId 42 with withdraw true binds 42, 1, 42, which sets withdraw to 1 on row 42
        // and writes its own id back into msg_id.
        stmt.bindLong(1, value.getMsgId());
        final int _tmp;
        _tmp = value.getWithdraw() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getMsgId());
      }
    };
    this.__preparedStmtOfDeleteMessageBySession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unquoted `message` names the same table as `Message` in the adapters, because SQLite
        // table names are case-insensitive.
        final String _query = "DELETE FROM message WHERE session_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveMessageByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows of the given type across every session, soft-deleted rows included.
        final String _query = "DELETE FROM message WHERE msg_type = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertMessage(final Message message) {
    // Room's guard against running this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row; when OR REPLACE removed a clashing row, this is the
      // id of the replacement.
      long _result = __insertionAdapterOfMessage.insertAndReturnId(message);
      // Marking success before endTransaction is what commits; if the insert throws,
      // endTransaction runs without the mark and rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertMessages(final List<Message> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so one failing row rolls back the whole batch. The
      // returned ids are in the same order as the input list.
      List<Long> _result = __insertionAdapterOfMessage.insertAndReturnIdsList(messages);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateWithdrawFlag(final MessageWithDrawFlag message) {
    __db.assertNotSuspendingTransaction();
    // handle() returns the number of rows changed: 0 when no row has that msg_id, 1 when it does.
    // Callers can use that to tell a missing message apart.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMessageWithDrawFlagAsMessage.handle(message);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMessage(final Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle() is discarded, so an id that matches no row is silently
      // ignored.
      __updateAdapterOfMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMessages(final List<Message> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the same update once per element inside this single transaction, so
      // either all updates are kept or none are.
      __updateAdapterOfMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMessageBySession(final String sessionId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction opens and released only
    // after it ends, so it is not reused while still executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageBySession.acquire();
    int _argIndex = 1;
    // A null sessionId binds NULL, and `session_id = NULL` is never true in SQL, so that call
    // deletes nothing.
    if (sessionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sessionId);
    }
    __db.beginTransaction();
    try {
      // Deletes every row of the session, including rows already flagged is_delete, unlike the
      // history queries, which skip them.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement lets the next caller reuse the compiled statement instead of
      // preparing a new one.
      __preparedStmtOfDeleteMessageBySession.release(_stmt);
    }
  }

  @Override
  public List<Message> loadHistoryMessage(final String sessionId, final int limit) {
    // Newest first, skipping rows flagged is_delete. With limit 20, at most the 20 most recent
    // live messages of the session are returned; SQLite treats a negative LIMIT as no limit.
    final String _sql = "SELECT * FROM message WHERE session_id = ? AND is_delete = 0 ORDER BY timestamp DESC LIMIT ?";
    // 2 is the number of ? placeholders. The pooled query object must be released after use, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // The false argument keeps the live cursor instead of copying it, so the cursor must stay open
    // until the loop finishes and be closed afterwards.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the order of columns from
      // SELECT * does not matter. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfLocalMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "from_uid");
      final int _cursorIndexOfChatSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_seq");
      final int _cursorIndexOfClientSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "client_seq");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTalkType = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_type");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_status");
      final int _cursorIndexOfMsgAbstract = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract");
      final int _cursorIndexOfBodyEncodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "body_encode_type");
      final int _cursorIndexOfBodyData = CursorUtil.getColumnIndexOrThrow(_cursor, "body_data");
      final int _cursorIndexOfBizExtData = CursorUtil.getColumnIndexOrThrow(_cursor, "biz_ext_data");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
      final int _cursorIndexOfTransExtData = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_ext");
      // getCount() presizes the list to the number of rows in the result.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Message _item;
        _item = new Message();
        final long _tmpLocalMsgID;
        // msg_id is read with getLong without a null check; every other nullable column is checked
        // with isNull first so it comes back as Java null rather than 0 or an empty value.
        _tmpLocalMsgID = _cursor.getLong(_cursorIndexOfLocalMsgID);
        _item.setLocalMsgID(_tmpLocalMsgID);
        final String _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfSessionID)) {
          _tmpSessionID = null;
        } else {
          _tmpSessionID = _cursor.getString(_cursorIndexOfSessionID);
        }
        _item.setSessionID(_tmpSessionID);
        final String _tmpFromUid;
        if (_cursor.isNull(_cursorIndexOfFromUid)) {
          _tmpFromUid = null;
        } else {
          _tmpFromUid = _cursor.getString(_cursorIndexOfFromUid);
        }
        _item.setFromUid(_tmpFromUid);
        final long _tmpChatSeq;
        _tmpChatSeq = _cursor.getLong(_cursorIndexOfChatSeq);
        _item.setChatSeq(_tmpChatSeq);
        final int _tmpClientSeq;
        _tmpClientSeq = _cursor.getInt(_cursorIndexOfClientSeq);
        _item.setClientSeq(_tmpClientSeq);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpTalkType;
        _tmpTalkType = _cursor.getInt(_cursorIndexOfTalkType);
        _item.setTalkType(_tmpTalkType);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.setMsgType(_tmpMsgType);
        final int _tmpMsgStatus;
        _tmpMsgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
        _item.setMsgStatus(_tmpMsgStatus);
        final String _tmpMsgAbstract;
        if (_cursor.isNull(_cursorIndexOfMsgAbstract)) {
          _tmpMsgAbstract = null;
        } else {
          _tmpMsgAbstract = _cursor.getString(_cursorIndexOfMsgAbstract);
        }
        _item.setMsgAbstract(_tmpMsgAbstract);
        final int _tmpBodyEncodeType;
        _tmpBodyEncodeType = _cursor.getInt(_cursorIndexOfBodyEncodeType);
        _item.setBodyEncodeType(_tmpBodyEncodeType);
        final byte[] _tmpBodyData;
        if (_cursor.isNull(_cursorIndexOfBodyData)) {
          _tmpBodyData = null;
        } else {
          _tmpBodyData = _cursor.getBlob(_cursorIndexOfBodyData);
        }
        _item.setBodyData(_tmpBodyData);
        final byte[] _tmpBizExtData;
        if (_cursor.isNull(_cursorIndexOfBizExtData)) {
          _tmpBizExtData = null;
        } else {
          _tmpBizExtData = _cursor.getBlob(_cursorIndexOfBizExtData);
        }
        _item.setBizExtData(_tmpBizExtData);
        final boolean _tmpIsDelete;
        // is_delete is stored as an integer: 0 maps to false, and any other value maps to true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp != 0;
        _item.setDelete(_tmpIsDelete);
        final boolean _tmpWithdraw;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWithdraw);
        _tmpWithdraw = _tmp_1 != 0;
        _item.setWithdraw(_tmpWithdraw);
        final byte[] _tmpTransExtData;
        if (_cursor.isNull(_cursorIndexOfTransExtData)) {
          _tmpTransExtData = null;
        } else {
          _tmpTransExtData = _cursor.getBlob(_cursorIndexOfTransExtData);
        }
        _item.setTransExtData(_tmpTransExtData);
        _result.add(_item);
      }
      // A session with no matching rows yields an empty list, not null.
      return _result;
    } finally {
      // Runs even when reading a row throws, so the cursor is always closed and the query object
      // returned to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Message> loadHistoryMessage(final String sessionId, final long seq, final int limit) {
    // Loads the page older than a point. The seq argument is compared against timestamp, not
    // chat_seq, with a strict less-than. Example: passing the oldest timestamp of the previous
    // page, 1000, returns messages with timestamps below 1000, newest first, so the message at
    // exactly 1000 is not repeated.
    final String _sql = "SELECT * FROM message WHERE session_id = ? AND is_delete = 0 AND timestamp < ? ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    _argIndex = 2;
    // Bound as a long to match the timestamp column, which the read loop also reads with getLong.
    _statement.bindLong(_argIndex, seq);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Same cursor handling as the first history query; only the extra timestamp bound differs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "from_uid");
      final int _cursorIndexOfChatSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_seq");
      final int _cursorIndexOfClientSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "client_seq");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTalkType = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_type");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_status");
      final int _cursorIndexOfMsgAbstract = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract");
      final int _cursorIndexOfBodyEncodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "body_encode_type");
      final int _cursorIndexOfBodyData = CursorUtil.getColumnIndexOrThrow(_cursor, "body_data");
      final int _cursorIndexOfBizExtData = CursorUtil.getColumnIndexOrThrow(_cursor, "biz_ext_data");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
      final int _cursorIndexOfTransExtData = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_ext");
      // Row-to-object mapping is the same as in the first loadHistoryMessage, so a schema change
      // has to be applied to each copy in this class.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Message _item_1;
        _item_1 = new Message();
        final long _tmpLocalMsgID;
        _tmpLocalMsgID = _cursor.getLong(_cursorIndexOfLocalMsgID);
        _item_1.setLocalMsgID(_tmpLocalMsgID);
        final String _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfSessionID)) {
          _tmpSessionID = null;
        } else {
          _tmpSessionID = _cursor.getString(_cursorIndexOfSessionID);
        }
        _item_1.setSessionID(_tmpSessionID);
        final String _tmpFromUid;
        if (_cursor.isNull(_cursorIndexOfFromUid)) {
          _tmpFromUid = null;
        } else {
          _tmpFromUid = _cursor.getString(_cursorIndexOfFromUid);
        }
        _item_1.setFromUid(_tmpFromUid);
        final long _tmpChatSeq;
        _tmpChatSeq = _cursor.getLong(_cursorIndexOfChatSeq);
        _item_1.setChatSeq(_tmpChatSeq);
        final int _tmpClientSeq;
        _tmpClientSeq = _cursor.getInt(_cursorIndexOfClientSeq);
        _item_1.setClientSeq(_tmpClientSeq);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item_1.setTimestamp(_tmpTimestamp);
        final int _tmpTalkType;
        _tmpTalkType = _cursor.getInt(_cursorIndexOfTalkType);
        _item_1.setTalkType(_tmpTalkType);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final int _tmpMsgStatus;
        _tmpMsgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
        _item_1.setMsgStatus(_tmpMsgStatus);
        final String _tmpMsgAbstract;
        if (_cursor.isNull(_cursorIndexOfMsgAbstract)) {
          _tmpMsgAbstract = null;
        } else {
          _tmpMsgAbstract = _cursor.getString(_cursorIndexOfMsgAbstract);
        }
        _item_1.setMsgAbstract(_tmpMsgAbstract);
        final int _tmpBodyEncodeType;
        _tmpBodyEncodeType = _cursor.getInt(_cursorIndexOfBodyEncodeType);
        _item_1.setBodyEncodeType(_tmpBodyEncodeType);
        final byte[] _tmpBodyData;
        if (_cursor.isNull(_cursorIndexOfBodyData)) {
          _tmpBodyData = null;
        } else {
          _tmpBodyData = _cursor.getBlob(_cursorIndexOfBodyData);
        }
        _item_1.setBodyData(_tmpBodyData);
        final byte[] _tmpBizExtData;
        if (_cursor.isNull(_cursorIndexOfBizExtData)) {
          _tmpBizExtData = null;
        } else {
          _tmpBizExtData = _cursor.getBlob(_cursorIndexOfBizExtData);
        }
        _item_1.setBizExtData(_tmpBizExtData);
        final boolean _tmpIsDelete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp_1 != 0;
        _item_1.setDelete(_tmpIsDelete);
        final boolean _tmpWithdraw;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWithdraw);
        _tmpWithdraw = _tmp_2 != 0;
        _item_1.setWithdraw(_tmpWithdraw);
        final byte[] _tmpTransExtData;
        if (_cursor.isNull(_cursorIndexOfTransExtData)) {
          _tmpTransExtData = null;
        } else {
          _tmpTransExtData = _cursor.getBlob(_cursorIndexOfTransExtData);
        }
        _item_1.setTransExtData(_tmpTransExtData);
        _result.add(_item_1);
      }
      // Returns an empty list when no older live messages exist, which a caller paging backwards
      // can use to stop.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Message> loadMessageByType(final int type) {
    // No is_delete filter and no ORDER BY, so soft-deleted rows are included and row order is
    // whatever SQLite returns.
    final String _sql = "SELECT * FROM message WHERE msg_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "from_uid");
      final int _cursorIndexOfChatSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_seq");
      final int _cursorIndexOfClientSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "client_seq");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTalkType = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_type");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_status");
      final int _cursorIndexOfMsgAbstract = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract");
      final int _cursorIndexOfBodyEncodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "body_encode_type");
      final int _cursorIndexOfBodyData = CursorUtil.getColumnIndexOrThrow(_cursor, "body_data");
      final int _cursorIndexOfBizExtData = CursorUtil.getColumnIndexOrThrow(_cursor, "biz_ext_data");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
      final int _cursorIndexOfTransExtData = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_ext");
      // Mapping repeats the history loops field for field, so each Message comes back fully
      // populated.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Message _item;
        _item = new Message();
        final long _tmpLocalMsgID;
        _tmpLocalMsgID = _cursor.getLong(_cursorIndexOfLocalMsgID);
        _item.setLocalMsgID(_tmpLocalMsgID);
        final String _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfSessionID)) {
          _tmpSessionID = null;
        } else {
          _tmpSessionID = _cursor.getString(_cursorIndexOfSessionID);
        }
        _item.setSessionID(_tmpSessionID);
        final String _tmpFromUid;
        if (_cursor.isNull(_cursorIndexOfFromUid)) {
          _tmpFromUid = null;
        } else {
          _tmpFromUid = _cursor.getString(_cursorIndexOfFromUid);
        }
        _item.setFromUid(_tmpFromUid);
        final long _tmpChatSeq;
        _tmpChatSeq = _cursor.getLong(_cursorIndexOfChatSeq);
        _item.setChatSeq(_tmpChatSeq);
        final int _tmpClientSeq;
        _tmpClientSeq = _cursor.getInt(_cursorIndexOfClientSeq);
        _item.setClientSeq(_tmpClientSeq);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpTalkType;
        _tmpTalkType = _cursor.getInt(_cursorIndexOfTalkType);
        _item.setTalkType(_tmpTalkType);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.setMsgType(_tmpMsgType);
        final int _tmpMsgStatus;
        _tmpMsgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
        _item.setMsgStatus(_tmpMsgStatus);
        final String _tmpMsgAbstract;
        if (_cursor.isNull(_cursorIndexOfMsgAbstract)) {
          _tmpMsgAbstract = null;
        } else {
          _tmpMsgAbstract = _cursor.getString(_cursorIndexOfMsgAbstract);
        }
        _item.setMsgAbstract(_tmpMsgAbstract);
        final int _tmpBodyEncodeType;
        _tmpBodyEncodeType = _cursor.getInt(_cursorIndexOfBodyEncodeType);
        _item.setBodyEncodeType(_tmpBodyEncodeType);
        final byte[] _tmpBodyData;
        if (_cursor.isNull(_cursorIndexOfBodyData)) {
          _tmpBodyData = null;
        } else {
          _tmpBodyData = _cursor.getBlob(_cursorIndexOfBodyData);
        }
        _item.setBodyData(_tmpBodyData);
        final byte[] _tmpBizExtData;
        if (_cursor.isNull(_cursorIndexOfBizExtData)) {
          _tmpBizExtData = null;
        } else {
          _tmpBizExtData = _cursor.getBlob(_cursorIndexOfBizExtData);
        }
        _item.setBizExtData(_tmpBizExtData);
        final boolean _tmpIsDelete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp != 0;
        _item.setDelete(_tmpIsDelete);
        final boolean _tmpWithdraw;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWithdraw);
        _tmpWithdraw = _tmp_1 != 0;
        _item.setWithdraw(_tmpWithdraw);
        final byte[] _tmpTransExtData;
        if (_cursor.isNull(_cursorIndexOfTransExtData)) {
          _tmpTransExtData = null;
        } else {
          _tmpTransExtData = _cursor.getBlob(_cursorIndexOfTransExtData);
        }
        _item.setTransExtData(_tmpTransExtData);
        _result.add(_item);
      }
      // Empty list when no message has this type.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void removeMessageByType(final int type) {
    __db.assertNotSuspendingTransaction();
    // Acquire, bind, run in a transaction, then release: the same pattern as
    // deleteMessageBySession.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMessageByType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      // Deletes rows from all sessions; the number of rows removed is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveMessageByType.release(_stmt);
    }
  }

  @Override
  public List<Long> queryMessagesSeq(final String sessionId, final List<Long> chatSeqList) {
    // The SQL is built per call because the IN list needs one placeholder for each element.
    // Example: three seqs give "... session_id = ? AND chat_seq IN (?,?,?)", with four arguments:
    // the session at 1 and the seqs at 2 to 4.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT chat_seq FROM message WHERE session_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND chat_seq IN (");
    // A null chatSeqList throws here. An empty list produces "IN ()", which SQLite accepts and
    // which matches nothing, so the result is empty.
    final int _inputSize = chatSeqList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument for the session plus one for each list element; this count must match the
    // placeholders appended above.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    _argIndex = 2;
    for (Long _item : chatSeqList) {
      // A null element binds NULL, which matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns the chat_seq values that exist for the session. This lets a caller find which of
      // the given seqs are already stored. Duplicate rows give repeated values, and the order is
      // not fixed because the query has no ORDER BY.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item_1;
        // Column 0 is the only column selected, so it is read by position.
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getLong(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> queryMessageId(final String sessionId, final long seq) {
    // The result is a list because more than one row may share a session and chat_seq. It is empty
    // when none match.
    final String _sql = "SELECT msg_id FROM message WHERE session_id = ? AND chat_seq = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, seq);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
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

  // Room calls this to learn which type converters the DAO needs; none are used, so the list is
  // always empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
