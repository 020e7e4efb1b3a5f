/*
 * Room access to the withdraw_record table. Records are inserted with REPLACE, rows with done
 * equal to 0 are read back as pending, and updates overwrite by primary key.
 */
package com.lanvalix.gim.sdk.storage.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanvalix.gim.sdk.storage.WithdrawRecord

@Dao
internal interface WithdrawRecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWithdrawRecord(withdrawRecord: WithdrawRecord): Long

    @Query("SELECT * FROM withdraw_record WHERE done = 0")
    fun loadRemainWithdrawRecord(): List<WithdrawRecord>

    @Update(entity = WithdrawRecord::class)
    fun updateWithdrawRecord(withdrawRecord: WithdrawRecord)

}
