package im.imcomm;

@SuppressWarnings({"all", "Protobuf"})
public final class PbImMsg {
  private PbImMsg() {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public enum ContentType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>kUnknownType = 0;</code>
     */
    kUnknownType(0),
    /**
     * <code>kText = 1;</code>
     */
    kText(1),
    /**
     * <code>kFace = 2;</code>
     */
    kFace(2),
    /**
     * <code>kUrl = 3;</code>
     */
    kUrl(3),
    /**
     * <code>kPic = 4;</code>
     */
    kPic(4),
    /**
     * <code>kVoice = 5;</code>
     */
    kVoice(5),
    /**
     * <code>kFile = 6;</code>
     */
    kFile(6),
    /**
     * <code>kVideo = 7;</code>
     */
    kVideo(7),
    /**
     * <code>kLocation = 8;</code>
     */
    kLocation(8),
    /**
     * <code>kWithdraw = 9;</code>
     */
    kWithdraw(9),
    /**
     * <code>ImEnd = 3000;</code>
     */
    ImEnd(3000),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>kUnknownType = 0;</code>
     */
    public static final int kUnknownType_VALUE = 0;
    /**
     * <code>kText = 1;</code>
     */
    public static final int kText_VALUE = 1;
    /**
     * <code>kFace = 2;</code>
     */
    public static final int kFace_VALUE = 2;
    /**
     * <code>kUrl = 3;</code>
     */
    public static final int kUrl_VALUE = 3;
    /**
     * <code>kPic = 4;</code>
     */
    public static final int kPic_VALUE = 4;
    /**
     * <code>kVoice = 5;</code>
     */
    public static final int kVoice_VALUE = 5;
    /**
     * <code>kFile = 6;</code>
     */
    public static final int kFile_VALUE = 6;
    /**
     * <code>kVideo = 7;</code>
     */
    public static final int kVideo_VALUE = 7;
    /**
     * <code>kLocation = 8;</code>
     */
    public static final int kLocation_VALUE = 8;
    /**
     * <code>kWithdraw = 9;</code>
     */
    public static final int kWithdraw_VALUE = 9;
    /**
     * <code>ImEnd = 3000;</code>
     */
    public static final int ImEnd_VALUE = 3000;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ContentType valueOf(int value) {
      return forNumber(value);
    }

    public static ContentType forNumber(int value) {
      switch (value) {
        case 0:
          return kUnknownType;
        case 1:
          return kText;
        case 2:
          return kFace;
        case 3:
          return kUrl;
        case 4:
          return kPic;
        case 5:
          return kVoice;
        case 6:
          return kFile;
        case 7:
          return kVideo;
        case 8:
          return kLocation;
        case 9:
          return kWithdraw;
        case 3000:
          return ImEnd;
        default:
          return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ContentType>
        internalGetValueMap() {
      return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
        ContentType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ContentType>() {
            public ContentType findValueByNumber(int number) {
              return ContentType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return ContentTypeVerifier.INSTANCE;
    }

    public static final class ContentTypeVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new ContentTypeVerifier();
            private ContentTypeVerifier() {
            }
            @Override
            public boolean isInRange(int number) {
              return ContentType.forNumber(number) != null;
            }
          };

    private final int value;

    private ContentType(int value) {
      this.value = value;
    }
  }

  public enum TalkType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>Talk_Invalid = 0;</code>
     */
    Talk_Invalid(0),
    /**
     * <code>Talk_C2C = 1;</code>
     */
    Talk_C2C(1),
    /**
     * <code>Talk_C2G = 2;</code>
     */
    Talk_C2G(2),
    /**
     * <code>Talk_Live = 3;</code>
     */
    Talk_Live(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>Talk_Invalid = 0;</code>
     */
    public static final int Talk_Invalid_VALUE = 0;
    /**
     * <code>Talk_C2C = 1;</code>
     */
    public static final int Talk_C2C_VALUE = 1;
    /**
     * <code>Talk_C2G = 2;</code>
     */
    public static final int Talk_C2G_VALUE = 2;
    /**
     * <code>Talk_Live = 3;</code>
     */
    public static final int Talk_Live_VALUE = 3;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static TalkType valueOf(int value) {
      return forNumber(value);
    }

    public static TalkType forNumber(int value) {
      switch (value) {
        case 0:
          return Talk_Invalid;
        case 1:
          return Talk_C2C;
        case 2:
          return Talk_C2G;
        case 3:
          return Talk_Live;
        default:
          return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TalkType>
        internalGetValueMap() {
      return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
        TalkType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TalkType>() {
            public TalkType findValueByNumber(int number) {
              return TalkType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return TalkTypeVerifier.INSTANCE;
    }

    public static final class TalkTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier 
                INSTANCE = new TalkTypeVerifier();
            private TalkTypeVerifier() {
            }
            @Override
            public boolean isInRange(int number) {
              return TalkType.forNumber(number) != null;
            }
          };

    private final int value;

    private TalkType(int value) {
      this.value = value;
    }
  }

  public  static final class Msg extends
      com.google.protobuf.GeneratedMessageLite<
          Msg, Msg.Builder> implements
      MsgOrBuilder {
    private Msg() {
      fromUid_ = "";
      toUid_ = "";
      content_ = com.google.protobuf.ByteString.EMPTY;
      bizExt_ = com.google.protobuf.ByteString.EMPTY;
      transExt_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int FROM_UID_FIELD_NUMBER = 1;
    private String fromUid_;
    /**
     * <code>string from_uid = 1;</code>
     * @return The fromUid.
     */
    @Override
    public String getFromUid() {
      return fromUid_;
    }
    /**
     * <code>string from_uid = 1;</code>
     * @return The bytes for fromUid.
     */
    @Override
    public com.google.protobuf.ByteString
        getFromUidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(fromUid_);
    }
    /**
     * <code>string from_uid = 1;</code>
     * @param value The fromUid to set.
     */
    private void setFromUid(
        String value) {
      value.getClass();
  
      fromUid_ = value;
    }
    /**
     * <code>string from_uid = 1;</code>
     */
    private void clearFromUid() {
  
      fromUid_ = getDefaultInstance().getFromUid();
    }
    /**
     * <code>string from_uid = 1;</code>
     * @param value The bytes for fromUid to set.
     */
    private void setFromUidBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      fromUid_ = value.toStringUtf8();
    }

    public static final int TO_UID_FIELD_NUMBER = 2;
    private String toUid_;
    /**
     * <code>string to_uid = 2;</code>
     * @return The toUid.
     */
    @Override
    public String getToUid() {
      return toUid_;
    }
    /**
     * <code>string to_uid = 2;</code>
     * @return The bytes for toUid.
     */
    @Override
    public com.google.protobuf.ByteString
        getToUidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(toUid_);
    }
    /**
     * <code>string to_uid = 2;</code>
     * @param value The toUid to set.
     */
    private void setToUid(
        String value) {
      value.getClass();
  
      toUid_ = value;
    }
    /**
     * <code>string to_uid = 2;</code>
     */
    private void clearToUid() {
  
      toUid_ = getDefaultInstance().getToUid();
    }
    /**
     * <code>string to_uid = 2;</code>
     * @param value The bytes for toUid to set.
     */
    private void setToUidBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      toUid_ = value.toStringUtf8();
    }

    public static final int CHAT_SEQ_FIELD_NUMBER = 3;
    private long chatSeq_;
    /**
     * <code>int64 chat_seq = 3;</code>
     * @return The chatSeq.
     */
    @Override
    public long getChatSeq() {
      return chatSeq_;
    }
    /**
     * <code>int64 chat_seq = 3;</code>
     * @param value The chatSeq to set.
     */
    private void setChatSeq(long value) {
      
      chatSeq_ = value;
    }
    /**
     * <code>int64 chat_seq = 3;</code>
     */
    private void clearChatSeq() {
      
      chatSeq_ = 0L;
    }

    public static final int CLIENT_SEQ_FIELD_NUMBER = 4;
    private int clientSeq_;
    /**
     * <code>int32 client_seq = 4;</code>
     * @return The clientSeq.
     */
    @Override
    public int getClientSeq() {
      return clientSeq_;
    }
    /**
     * <code>int32 client_seq = 4;</code>
     * @param value The clientSeq to set.
     */
    private void setClientSeq(int value) {
      
      clientSeq_ = value;
    }
    /**
     * <code>int32 client_seq = 4;</code>
     */
    private void clearClientSeq() {
      
      clientSeq_ = 0;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    private long timestamp_;
    /**
     * <code>int64 timestamp = 5;</code>
     * @return The timestamp.
     */
    @Override
    public long getTimestamp() {
      return timestamp_;
    }
    /**
     * <code>int64 timestamp = 5;</code>
     * @param value The timestamp to set.
     */
    private void setTimestamp(long value) {
      
      timestamp_ = value;
    }
    /**
     * <code>int64 timestamp = 5;</code>
     */
    private void clearTimestamp() {
      
      timestamp_ = 0L;
    }

    public static final int TALK_TYPE_FIELD_NUMBER = 6;
    private int talkType_;
    /**
     * <code>int32 talk_type = 6;</code>
     * @return The talkType.
     */
    @Override
    public int getTalkType() {
      return talkType_;
    }
    /**
     * <code>int32 talk_type = 6;</code>
     * @param value The talkType to set.
     */
    private void setTalkType(int value) {
      
      talkType_ = value;
    }
    /**
     * <code>int32 talk_type = 6;</code>
     */
    private void clearTalkType() {
      
      talkType_ = 0;
    }

    public static final int CONTENT_TYPE_FIELD_NUMBER = 7;
    private int contentType_;
    /**
     * <code>int32 content_type = 7;</code>
     * @return The contentType.
     */
    @Override
    public int getContentType() {
      return contentType_;
    }
    /**
     * <code>int32 content_type = 7;</code>
     * @param value The contentType to set.
     */
    private void setContentType(int value) {
      
      contentType_ = value;
    }
    /**
     * <code>int32 content_type = 7;</code>
     */
    private void clearContentType() {
      
      contentType_ = 0;
    }

    public static final int NEED_UNREAD_NUM_FIELD_NUMBER = 8;
    private boolean needUnreadNum_;
    /**
     * <code>bool need_unread_num = 8;</code>
     * @return The needUnreadNum.
     */
    @Override
    public boolean getNeedUnreadNum() {
      return needUnreadNum_;
    }
    /**
     * <code>bool need_unread_num = 8;</code>
     * @param value The needUnreadNum to set.
     */
    private void setNeedUnreadNum(boolean value) {
      
      needUnreadNum_ = value;
    }
    /**
     * <code>bool need_unread_num = 8;</code>
     */
    private void clearNeedUnreadNum() {
      
      needUnreadNum_ = false;
    }

    public static final int CONTENT_FIELD_NUMBER = 11;
    private com.google.protobuf.ByteString content_;
    /**
     * <code>bytes content = 11;</code>
     * @return The content.
     */
    @Override
    public com.google.protobuf.ByteString getContent() {
      return content_;
    }
    /**
     * <code>bytes content = 11;</code>
     * @param value The content to set.
     */
    private void setContent(com.google.protobuf.ByteString value) {
      value.getClass();
  
      content_ = value;
    }
    /**
     * <code>bytes content = 11;</code>
     */
    private void clearContent() {
      
      content_ = getDefaultInstance().getContent();
    }

    public static final int BIZ_EXT_FIELD_NUMBER = 12;
    private com.google.protobuf.ByteString bizExt_;
    /**
     * <code>bytes biz_ext = 12;</code>
     * @return The bizExt.
     */
    @Override
    public com.google.protobuf.ByteString getBizExt() {
      return bizExt_;
    }
    /**
     * <code>bytes biz_ext = 12;</code>
     * @param value The bizExt to set.
     */
    private void setBizExt(com.google.protobuf.ByteString value) {
      value.getClass();
  
      bizExt_ = value;
    }
    /**
     * <code>bytes biz_ext = 12;</code>
     */
    private void clearBizExt() {
      
      bizExt_ = getDefaultInstance().getBizExt();
    }

    public static final int WITHDRAW_FIELD_NUMBER = 13;
    private boolean withdraw_;
    /**
     * <code>bool withdraw = 13;</code>
     * @return The withdraw.
     */
    @Override
    public boolean getWithdraw() {
      return withdraw_;
    }
    /**
     * <code>bool withdraw = 13;</code>
     * @param value The withdraw to set.
     */
    private void setWithdraw(boolean value) {
      
      withdraw_ = value;
    }
    /**
     * <code>bool withdraw = 13;</code>
     */
    private void clearWithdraw() {
      
      withdraw_ = false;
    }

    public static final int TRANS_EXT_FIELD_NUMBER = 14;
    private com.google.protobuf.ByteString transExt_;
    /**
     * <code>bytes trans_ext = 14;</code>
     * @return The transExt.
     */
    @Override
    public com.google.protobuf.ByteString getTransExt() {
      return transExt_;
    }
    /**
     * <code>bytes trans_ext = 14;</code>
     * @param value The transExt to set.
     */
    private void setTransExt(com.google.protobuf.ByteString value) {
      value.getClass();
  
      transExt_ = value;
    }
    /**
     * <code>bytes trans_ext = 14;</code>
     */
    private void clearTransExt() {
      
      transExt_ = getDefaultInstance().getTransExt();
    }

    public static Msg parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Msg parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Msg parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Msg parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Msg parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Msg parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Msg parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Msg parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Msg parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Msg parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Msg parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Msg parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Msg prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Msg, Builder> implements
        MsgOrBuilder {
      // Construct using im.imcomm.PbImMsg.Msg.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string from_uid = 1;</code>
       * @return The fromUid.
       */
      @Override
      public String getFromUid() {
        return instance.getFromUid();
      }
      /**
       * <code>string from_uid = 1;</code>
       * @return The bytes for fromUid.
       */
      @Override
      public com.google.protobuf.ByteString
          getFromUidBytes() {
        return instance.getFromUidBytes();
      }
      /**
       * <code>string from_uid = 1;</code>
       * @param value The fromUid to set.
       * @return This builder for chaining.
       */
      public Builder setFromUid(
          String value) {
        copyOnWrite();
        instance.setFromUid(value);
        return this;
      }
      /**
       * <code>string from_uid = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearFromUid() {
        copyOnWrite();
        instance.clearFromUid();
        return this;
      }
      /**
       * <code>string from_uid = 1;</code>
       * @param value The bytes for fromUid to set.
       * @return This builder for chaining.
       */
      public Builder setFromUidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFromUidBytes(value);
        return this;
      }

      /**
       * <code>string to_uid = 2;</code>
       * @return The toUid.
       */
      @Override
      public String getToUid() {
        return instance.getToUid();
      }
      /**
       * <code>string to_uid = 2;</code>
       * @return The bytes for toUid.
       */
      @Override
      public com.google.protobuf.ByteString
          getToUidBytes() {
        return instance.getToUidBytes();
      }
      /**
       * <code>string to_uid = 2;</code>
       * @param value The toUid to set.
       * @return This builder for chaining.
       */
      public Builder setToUid(
          String value) {
        copyOnWrite();
        instance.setToUid(value);
        return this;
      }
      /**
       * <code>string to_uid = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearToUid() {
        copyOnWrite();
        instance.clearToUid();
        return this;
      }
      /**
       * <code>string to_uid = 2;</code>
       * @param value The bytes for toUid to set.
       * @return This builder for chaining.
       */
      public Builder setToUidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setToUidBytes(value);
        return this;
      }

      /**
       * <code>int64 chat_seq = 3;</code>
       * @return The chatSeq.
       */
      @Override
      public long getChatSeq() {
        return instance.getChatSeq();
      }
      /**
       * <code>int64 chat_seq = 3;</code>
       * @param value The chatSeq to set.
       * @return This builder for chaining.
       */
      public Builder setChatSeq(long value) {
        copyOnWrite();
        instance.setChatSeq(value);
        return this;
      }
      /**
       * <code>int64 chat_seq = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearChatSeq() {
        copyOnWrite();
        instance.clearChatSeq();
        return this;
      }

      /**
       * <code>int32 client_seq = 4;</code>
       * @return The clientSeq.
       */
      @Override
      public int getClientSeq() {
        return instance.getClientSeq();
      }
      /**
       * <code>int32 client_seq = 4;</code>
       * @param value The clientSeq to set.
       * @return This builder for chaining.
       */
      public Builder setClientSeq(int value) {
        copyOnWrite();
        instance.setClientSeq(value);
        return this;
      }
      /**
       * <code>int32 client_seq = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearClientSeq() {
        copyOnWrite();
        instance.clearClientSeq();
        return this;
      }

      /**
       * <code>int64 timestamp = 5;</code>
       * @return The timestamp.
       */
      @Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <code>int64 timestamp = 5;</code>
       * @param value The timestamp to set.
       * @return This builder for chaining.
       */
      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * <code>int64 timestamp = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      /**
       * <code>int32 talk_type = 6;</code>
       * @return The talkType.
       */
      @Override
      public int getTalkType() {
        return instance.getTalkType();
      }
      /**
       * <code>int32 talk_type = 6;</code>
       * @param value The talkType to set.
       * @return This builder for chaining.
       */
      public Builder setTalkType(int value) {
        copyOnWrite();
        instance.setTalkType(value);
        return this;
      }
      /**
       * <code>int32 talk_type = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearTalkType() {
        copyOnWrite();
        instance.clearTalkType();
        return this;
      }

      /**
       * <code>int32 content_type = 7;</code>
       * @return The contentType.
       */
      @Override
      public int getContentType() {
        return instance.getContentType();
      }
      /**
       * <code>int32 content_type = 7;</code>
       * @param value The contentType to set.
       * @return This builder for chaining.
       */
      public Builder setContentType(int value) {
        copyOnWrite();
        instance.setContentType(value);
        return this;
      }
      /**
       * <code>int32 content_type = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearContentType() {
        copyOnWrite();
        instance.clearContentType();
        return this;
      }

      /**
       * <code>bool need_unread_num = 8;</code>
       * @return The needUnreadNum.
       */
      @Override
      public boolean getNeedUnreadNum() {
        return instance.getNeedUnreadNum();
      }
      /**
       * <code>bool need_unread_num = 8;</code>
       * @param value The needUnreadNum to set.
       * @return This builder for chaining.
       */
      public Builder setNeedUnreadNum(boolean value) {
        copyOnWrite();
        instance.setNeedUnreadNum(value);
        return this;
      }
      /**
       * <code>bool need_unread_num = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearNeedUnreadNum() {
        copyOnWrite();
        instance.clearNeedUnreadNum();
        return this;
      }

      /**
       * <code>bytes content = 11;</code>
       * @return The content.
       */
      @Override
      public com.google.protobuf.ByteString getContent() {
        return instance.getContent();
      }
      /**
       * <code>bytes content = 11;</code>
       * @param value The content to set.
       * @return This builder for chaining.
       */
      public Builder setContent(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      /**
       * <code>bytes content = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }

      /**
       * <code>bytes biz_ext = 12;</code>
       * @return The bizExt.
       */
      @Override
      public com.google.protobuf.ByteString getBizExt() {
        return instance.getBizExt();
      }
      /**
       * <code>bytes biz_ext = 12;</code>
       * @param value The bizExt to set.
       * @return This builder for chaining.
       */
      public Builder setBizExt(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBizExt(value);
        return this;
      }
      /**
       * <code>bytes biz_ext = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearBizExt() {
        copyOnWrite();
        instance.clearBizExt();
        return this;
      }

      /**
       * <code>bool withdraw = 13;</code>
       * @return The withdraw.
       */
      @Override
      public boolean getWithdraw() {
        return instance.getWithdraw();
      }
      /**
       * <code>bool withdraw = 13;</code>
       * @param value The withdraw to set.
       * @return This builder for chaining.
       */
      public Builder setWithdraw(boolean value) {
        copyOnWrite();
        instance.setWithdraw(value);
        return this;
      }
      /**
       * <code>bool withdraw = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearWithdraw() {
        copyOnWrite();
        instance.clearWithdraw();
        return this;
      }

      /**
       * <code>bytes trans_ext = 14;</code>
       * @return The transExt.
       */
      @Override
      public com.google.protobuf.ByteString getTransExt() {
        return instance.getTransExt();
      }
      /**
       * <code>bytes trans_ext = 14;</code>
       * @param value The transExt to set.
       * @return This builder for chaining.
       */
      public Builder setTransExt(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTransExt(value);
        return this;
      }
      /**
       * <code>bytes trans_ext = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearTransExt() {
        copyOnWrite();
        instance.clearTransExt();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Msg();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "fromUid_",
            "toUid_",
            "chatSeq_",
            "clientSeq_",
            "timestamp_",
            "talkType_",
            "contentType_",
            "needUnreadNum_",
            "content_",
            "bizExt_",
            "withdraw_",
            "transExt_",
          };
          String info =
              "\u0000\f\u0000\u0000\u0001\u000e\f\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
              "\u0002\u0004\u0004\u0005\u0002\u0006\u0004\u0007\u0004\u0008\u0007\u000b\n\u000c" +
              "\n\r\u0007\u000e\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Msg> parser = PARSER;
          if (parser == null) {
            synchronized (Msg.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                  new DefaultInstanceBasedParser<Msg>(
                      DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final Msg DEFAULT_INSTANCE;
    static {
      Msg defaultInstance = new Msg();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Msg.class, defaultInstance);
    }

    public static Msg getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Msg> PARSER;

    public static com.google.protobuf.Parser<Msg> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MsgOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string from_uid = 1;</code>
     * @return The fromUid.
     */
    String getFromUid();
    /**
     * <code>string from_uid = 1;</code>
     * @return The bytes for fromUid.
     */
    com.google.protobuf.ByteString
        getFromUidBytes();

    /**
     * <code>string to_uid = 2;</code>
     * @return The toUid.
     */
    String getToUid();
    /**
     * <code>string to_uid = 2;</code>
     * @return The bytes for toUid.
     */
    com.google.protobuf.ByteString
        getToUidBytes();

    /**
     * <code>int64 chat_seq = 3;</code>
     * @return The chatSeq.
     */
    long getChatSeq();

    /**
     * <code>int32 client_seq = 4;</code>
     * @return The clientSeq.
     */
    int getClientSeq();

    /**
     * <code>int64 timestamp = 5;</code>
     * @return The timestamp.
     */
    long getTimestamp();

    /**
     * <code>int32 talk_type = 6;</code>
     * @return The talkType.
     */
    int getTalkType();

    /**
     * <code>int32 content_type = 7;</code>
     * @return The contentType.
     */
    int getContentType();

    /**
     * <code>bool need_unread_num = 8;</code>
     * @return The needUnreadNum.
     */
    boolean getNeedUnreadNum();

    /**
     * <code>bytes content = 11;</code>
     * @return The content.
     */
    com.google.protobuf.ByteString getContent();

    /**
     * <code>bytes biz_ext = 12;</code>
     * @return The bizExt.
     */
    com.google.protobuf.ByteString getBizExt();

    /**
     * <code>bool withdraw = 13;</code>
     * @return The withdraw.
     */
    boolean getWithdraw();

    /**
     * <code>bytes trans_ext = 14;</code>
     * @return The transExt.
     */
    com.google.protobuf.ByteString getTransExt();
  }
}
