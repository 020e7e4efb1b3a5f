package com.lanvalix.gim.sdk.storage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One conversation (table Session), keyed by the peer's id. last_msg_id holds the seq of the
 * newest message.
 */
@Entity(tableName = "Session")
public final class Session {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "session_id")
    private String sessionId = "";

    @ColumnInfo(name = "talk_type")
    private int talkType;

    @ColumnInfo(name = "cover")
    private String cover;

    @ColumnInfo(name = "title")
    private String title;

    @ColumnInfo(name = "unread_count")
    private int unreadCount;

    @ColumnInfo(name = "update_time")
    private long updateTime;

    @ColumnInfo(name = "priority")
    private int priority;

    @ColumnInfo(name = "last_msg_id")
    private long lastMsgId;

    @ColumnInfo(name = "last_msg_type")
    private int lastMsgType;

    @ColumnInfo(name = "abstract")
    private String msgAbstract;

    @ColumnInfo(name = "edit_text")
    private String editText;

    @ColumnInfo(name = "ext_data")
    private byte[] extData;

    @ColumnInfo(name = "read_seq")
    private long readSeq;

    @ColumnInfo(name = "received_unread_seq")
    private long receivedUnreadSeq;

    @ColumnInfo(name = "is_delete")
    private boolean delete;

    @ColumnInfo(name = "pin")
    private boolean pin;

    @NonNull
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(@NonNull String sessionId) {
        this.sessionId = sessionId;
    }

    public int getTalkType() {
        return talkType;
    }

    public void setTalkType(int talkType) {
        this.talkType = talkType;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public long getLastMsgId() {
        return lastMsgId;
    }

    public void setLastMsgId(long lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public int getLastMsgType() {
        return lastMsgType;
    }

    public void setLastMsgType(int lastMsgType) {
        this.lastMsgType = lastMsgType;
    }

    public String getMsgAbstract() {
        return msgAbstract;
    }

    public void setMsgAbstract(String msgAbstract) {
        this.msgAbstract = msgAbstract;
    }

    public String getEditText() {
        return editText;
    }

    public void setEditText(String editText) {
        this.editText = editText;
    }

    public byte[] getExtData() {
        return extData;
    }

    public void setExtData(byte[] extData) {
        this.extData = extData;
    }

    public long getReadSeq() {
        return readSeq;
    }

    public void setReadSeq(long readSeq) {
        this.readSeq = readSeq;
    }

    public long getReceivedUnreadSeq() {
        return receivedUnreadSeq;
    }

    public void setReceivedUnreadSeq(long receivedUnreadSeq) {
        this.receivedUnreadSeq = receivedUnreadSeq;
    }

    public boolean isDelete() {
        return delete;
    }

    public boolean getDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public boolean getPin() {
        return pin;
    }

    public void setPin(boolean pin) {
        this.pin = pin;
    }
}
