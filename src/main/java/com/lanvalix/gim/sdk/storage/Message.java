package com.lanvalix.gim.sdk.storage;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.lanvalix.gim.sdk.im.dispatcher.ChannelInfo;

import java.io.Serializable;

/**
 * One stored message (table Message). The channel it arrived on is kept in memory only.
 */
@Entity(tableName = "Message")
public final class Message implements Serializable {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "msg_id")
    private long localMsgID;

    @ColumnInfo(name = "session_id")
    private String sessionID;

    @ColumnInfo(name = "from_uid")
    private String fromUid;

    @ColumnInfo(name = "chat_seq")
    private long chatSeq;

    @ColumnInfo(name = "client_seq")
    private int clientSeq;

    @ColumnInfo(name = "timestamp")
    private long timestamp;

    @ColumnInfo(name = "talk_type")
    private int talkType;

    @ColumnInfo(name = "msg_type")
    private int msgType;

    @ColumnInfo(name = "msg_status")
    private int msgStatus;

    @ColumnInfo(name = "abstract")
    private String msgAbstract;

    @ColumnInfo(name = "body_encode_type")
    private int bodyEncodeType;

    @ColumnInfo(name = "body_data")
    private byte[] bodyData;

    @ColumnInfo(name = "biz_ext_data")
    private byte[] bizExtData;

    @ColumnInfo(name = "is_delete")
    private boolean delete;

    @ColumnInfo(name = "withdraw")
    private boolean withdraw;

    @ColumnInfo(name = "trans_ext")
    private byte[] transExtData;

    @Ignore
    private transient ChannelInfo channelInfo;

    public Message() {
    }

    public long getLocalMsgID() {
        return localMsgID;
    }

    public void setLocalMsgID(long localMsgID) {
        this.localMsgID = localMsgID;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public long getChatSeq() {
        return chatSeq;
    }

    public void setChatSeq(long chatSeq) {
        this.chatSeq = chatSeq;
    }

    public int getClientSeq() {
        return clientSeq;
    }

    public void setClientSeq(int clientSeq) {
        this.clientSeq = clientSeq;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getTalkType() {
        return talkType;
    }

    public void setTalkType(int talkType) {
        this.talkType = talkType;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public String getMsgAbstract() {
        return msgAbstract;
    }

    public void setMsgAbstract(String msgAbstract) {
        this.msgAbstract = msgAbstract;
    }

    public int getBodyEncodeType() {
        return bodyEncodeType;
    }

    public void setBodyEncodeType(int bodyEncodeType) {
        this.bodyEncodeType = bodyEncodeType;
    }

    public byte[] getBodyData() {
        return bodyData;
    }

    public void setBodyData(byte[] bodyData) {
        this.bodyData = bodyData;
    }

    public byte[] getBizExtData() {
        return bizExtData;
    }

    public void setBizExtData(byte[] bizExtData) {
        this.bizExtData = bizExtData;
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

    public boolean getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(boolean withdraw) {
        this.withdraw = withdraw;
    }

    public byte[] getTransExtData() {
        return transExtData;
    }

    public void setTransExtData(byte[] transExtData) {
        this.transExtData = transExtData;
    }

    /**
     * A message made here or read from the database counts as from the long connection.
     */
    public ChannelInfo getChannelInfo() {
        if (channelInfo == null) {
            channelInfo = new ChannelInfo();
        }
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public boolean fromTcp() {
        return getChannelInfo().fromTcp();
    }

    public boolean fromPush() {
        return getChannelInfo().fromPush();
    }

    /**
     * A received message needs a session, a sender and the server's seq.
     */
    public boolean isIllegal() {
        return sessionID == null || sessionID.isEmpty() || fromUid == null || fromUid.isEmpty() || chatSeq <= 0;
    }

    @Override
    public String toString() {
        return "Message{localMsgID=" + localMsgID + ", sessionID=" + sessionID + ", fromUid=" + fromUid
                + ", chatSeq=" + chatSeq + ", clientSeq=" + clientSeq + ", timestamp=" + timestamp
                + ", talkType=" + talkType + ", msgType=" + msgType + ", msgStatus=" + msgStatus
                + ", abstract=" + msgAbstract + ", withdraw=" + withdraw + ", delete=" + delete + "}";
    }
}
