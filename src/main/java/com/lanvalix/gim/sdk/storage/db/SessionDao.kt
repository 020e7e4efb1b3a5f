/*
 * Room data access for the session table. Whole rows are written with REPLACE inserts. Most
 * updates pass a partial object, such as SessionAbstract, SessionPin, SessionSeq, SessionReadSeq,
 * SessionDelete or SessionUnreadCount, and Room applies it to the Session row with the same
 * primary key, touching only that object's columns. The list queries hide rows whose is_delete
 * equals 1 and sort pinned sessions first, then by newest update_time.
 */
package com.lanvalix.gim.sdk.storage.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanvalix.gim.sdk.storage.Session
import com.lanvalix.gim.sdk.storage.SessionAbstract
import com.lanvalix.gim.sdk.storage.SessionDelete
import com.lanvalix.gim.sdk.storage.SessionPin
import com.lanvalix.gim.sdk.storage.SessionReadSeq
import com.lanvalix.gim.sdk.storage.SessionSeq
import com.lanvalix.gim.sdk.storage.SessionUnreadCount

@Dao
internal interface SessionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSession(session: Session): Long

    @Update(entity = Session::class)
    fun updateSessionAbstract(sessionAbstract: SessionAbstract)

    @Update(entity = Session::class)
    fun updateSessionPin(sessionPin: SessionPin)

    @Update(entity = Session::class)
    fun updateSessionLastSeq(sessionSeq: SessionSeq)

    @Update(entity = Session::class)
    fun updateSessionReadSeq(sessionReadSeq: SessionReadSeq)

    /**
     * Removes the row outright. The overload below instead writes SessionDelete's columns and
     * leaves the row in place.
     */
    @Query("DELETE FROM session WHERE session_id = :sessionId")
    fun deleteSession(sessionId: String)

    @Update(entity = Session::class)
    fun deleteSession(sessionDelete: SessionDelete)

    @Update(entity = Session::class)
    fun clearUnreadCount(sessionUnreadCount: SessionUnreadCount)

    /**
     * Despite its name, this is a REPLACE insert, so sessions not yet stored are added and
     * existing ones are overwritten in full.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateSessions(sessions: List<Session>)

    @Query("SELECT * FROM session WHERE is_delete!=1 ORDER BY pin DESC, update_time DESC")
    fun loadSessionList(): List<Session>

    /**
     * While observed, Room re-runs this query and emits a fresh list whenever the session table
     * changes.
     */
    @Query("SELECT * FROM session WHERE is_delete!=1 ORDER BY pin DESC, update_time DESC")
    fun sessionListLiveData(): LiveData<List<Session>>

    /**
     * Returns a list, which is empty when the session is not stored.
     */
    @Query("SELECT * FROM session WHERE session_id = :sessionId")
    fun getSession(sessionId: String): List<Session>

    /**
     * Pages two sessions at a time, and deleted sessions are included. For example, offset 4
     * returns the fifth and sixth newest sessions.
     */
    @Query("SELECT * FROM session ORDER BY update_time DESC LIMIT 2 OFFSET :offset")
    fun getSessionsByOffset(offset: Int): List<Session>

    @Query("SELECT last_msg_id FROM session WHERE session_id = :sessionId")
    fun queryLastMsgId(sessionId: String): List<Long>

}
