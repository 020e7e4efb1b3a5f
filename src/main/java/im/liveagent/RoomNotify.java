package im.liveagent;

public final class RoomNotify {
  private RoomNotify() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static final class LiveNotify extends
      com.google.protobuf.GeneratedMessageLite<
          LiveNotify, LiveNotify.Builder> implements
      LiveNotifyOrBuilder {
    private LiveNotify() {
      event_ = "";
      body_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int EVENT_FIELD_NUMBER = 1;
    private java.lang.String event_;
    /**
     * <code>string event = 1;</code>
     */
    public java.lang.String getEvent() {
      return event_;
    }
    /**
     * <code>string event = 1;</code>
     */
    public com.google.protobuf.ByteString
        getEventBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(event_);
    }
    /**
     * <code>string event = 1;</code>
     */
    private void setEvent(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      event_ = value;
    }
    /**
     * <code>string event = 1;</code>
     */
    private void clearEvent() {
      
      event_ = getDefaultInstance().getEvent();
    }
    /**
     * <code>string event = 1;</code>
     */
    private void setEventBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      event_ = value.toStringUtf8();
    }

    public static final int BODY_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString body_;
    /**
     * <code>bytes body = 2;</code>
     */
    public com.google.protobuf.ByteString getBody() {
      return body_;
    }
    /**
     * <code>bytes body = 2;</code>
     */
    private void setBody(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      body_ = value;
    }
    /**
     * <code>bytes body = 2;</code>
     */
    private void clearBody() {
      body_ = getDefaultInstance().getBody();
    }

    public static im.liveagent.RoomNotify.LiveNotify parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.LiveNotify parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.LiveNotify parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.LiveNotify parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.LiveNotify parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.LiveNotify parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.LiveNotify parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.LiveNotify parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static im.liveagent.RoomNotify.LiveNotify parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.LiveNotify parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.LiveNotify parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.LiveNotify parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(im.liveagent.RoomNotify.LiveNotify prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          im.liveagent.RoomNotify.LiveNotify, Builder> implements
        im.liveagent.RoomNotify.LiveNotifyOrBuilder {
      // Construct using im.liveagent.RoomNotify.LiveNotify.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string event = 1;</code>
       */
      public java.lang.String getEvent() {
        return instance.getEvent();
      }
      /**
       * <code>string event = 1;</code>
       */
      public com.google.protobuf.ByteString
          getEventBytes() {
        return instance.getEventBytes();
      }
      /**
       * <code>string event = 1;</code>
       */
      public Builder setEvent(
          java.lang.String value) {
        copyOnWrite();
        instance.setEvent(value);
        return this;
      }
      /**
       * <code>string event = 1;</code>
       */
      public Builder clearEvent() {
        copyOnWrite();
        instance.clearEvent();
        return this;
      }
      /**
       * <code>string event = 1;</code>
       */
      public Builder setEventBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEventBytes(value);
        return this;
      }

      /**
       * <code>bytes body = 2;</code>
       */
      public com.google.protobuf.ByteString getBody() {
        return instance.getBody();
      }
      /**
       * <code>bytes body = 2;</code>
       */
      public Builder setBody(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBody(value);
        return this;
      }
      /**
       * <code>bytes body = 2;</code>
       */
      public Builder clearBody() {
        copyOnWrite();
        instance.clearBody();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new im.liveagent.RoomNotify.LiveNotify();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "event_",
              "body_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<im.liveagent.RoomNotify.LiveNotify> parser = PARSER;
          if (parser == null) {
            synchronized (im.liveagent.RoomNotify.LiveNotify.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<im.liveagent.RoomNotify.LiveNotify>(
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


    private static final im.liveagent.RoomNotify.LiveNotify DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LiveNotify();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        LiveNotify.class, DEFAULT_INSTANCE);
    }

    public static im.liveagent.RoomNotify.LiveNotify getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LiveNotify> PARSER;

    public static com.google.protobuf.Parser<LiveNotify> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface LiveNotifyOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string event = 1;</code>
     */
    java.lang.String getEvent();
    /**
     * <code>string event = 1;</code>
     */
    com.google.protobuf.ByteString
        getEventBytes();

    /**
     * <code>bytes body = 2;</code>
     */
    com.google.protobuf.ByteString getBody();
  }

  public static final class UserJoin extends
      com.google.protobuf.GeneratedMessageLite<
          UserJoin, UserJoin.Builder> implements
      UserJoinOrBuilder {
    private UserJoin() {
      appid_ = "";
      roomId_ = "";
      uid_ = "";
      userAttr_ = com.google.protobuf.ByteString.EMPTY;
      roomAttr_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int APPID_FIELD_NUMBER = 1;
    private java.lang.String appid_;
    /**
     * <code>string appid = 1;</code>
     */
    public java.lang.String getAppid() {
      return appid_;
    }
    /**
     * <code>string appid = 1;</code>
     */
    public com.google.protobuf.ByteString
        getAppidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appid_);
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void setAppid(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      appid_ = value;
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void clearAppid() {
      
      appid_ = getDefaultInstance().getAppid();
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void setAppidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      appid_ = value.toStringUtf8();
    }

    public static final int ROOM_ID_FIELD_NUMBER = 2;
    private java.lang.String roomId_;
    /**
     * <code>string room_id = 2;</code>
     */
    public java.lang.String getRoomId() {
      return roomId_;
    }
    /**
     * <code>string room_id = 2;</code>
     */
    public com.google.protobuf.ByteString
        getRoomIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(roomId_);
    }
    /**
     * <code>string room_id = 2;</code>
     */
    private void setRoomId(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      roomId_ = value;
    }
    /**
     * <code>string room_id = 2;</code>
     */
    private void clearRoomId() {
      
      roomId_ = getDefaultInstance().getRoomId();
    }
    /**
     * <code>string room_id = 2;</code>
     */
    private void setRoomIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      roomId_ = value.toStringUtf8();
    }

    public static final int UID_FIELD_NUMBER = 3;
    private java.lang.String uid_;
    /**
     * <code>string uid = 3;</code>
     */
    public java.lang.String getUid() {
      return uid_;
    }
    /**
     * <code>string uid = 3;</code>
     */
    public com.google.protobuf.ByteString
        getUidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(uid_);
    }
    /**
     * <code>string uid = 3;</code>
     */
    private void setUid(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      uid_ = value;
    }
    /**
     * <code>string uid = 3;</code>
     */
    private void clearUid() {
      
      uid_ = getDefaultInstance().getUid();
    }
    /**
     * <code>string uid = 3;</code>
     */
    private void setUidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      uid_ = value.toStringUtf8();
    }

    public static final int JOIN_TIME_MS_FIELD_NUMBER = 4;
    private long joinTimeMs_;
    /**
     * <code>int64 join_time_ms = 4;</code>
     */
    public long getJoinTimeMs() {
      return joinTimeMs_;
    }
    /**
     * <code>int64 join_time_ms = 4;</code>
     */
    private void setJoinTimeMs(long value) {
      
      joinTimeMs_ = value;
    }
    /**
     * <code>int64 join_time_ms = 4;</code>
     */
    private void clearJoinTimeMs() {
      
      joinTimeMs_ = 0L;
    }

    public static final int USER_ATTR_FIELD_NUMBER = 5;
    private com.google.protobuf.ByteString userAttr_;
    /**
     * <code>bytes user_attr = 5;</code>
     */
    public com.google.protobuf.ByteString getUserAttr() {
      return userAttr_;
    }
    /**
     * <code>bytes user_attr = 5;</code>
     */
    private void setUserAttr(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      userAttr_ = value;
    }
    /**
     * <code>bytes user_attr = 5;</code>
     */
    private void clearUserAttr() {
      userAttr_ = getDefaultInstance().getUserAttr();
    }

    public static final int ROOM_ATTR_FIELD_NUMBER = 6;
    private com.google.protobuf.ByteString roomAttr_;
    /**
     * <code>bytes room_attr = 6;</code>
     */
    public com.google.protobuf.ByteString getRoomAttr() {
      return roomAttr_;
    }
    /**
     * <code>bytes room_attr = 6;</code>
     */
    private void setRoomAttr(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      roomAttr_ = value;
    }
    /**
     * <code>bytes room_attr = 6;</code>
     */
    private void clearRoomAttr() {
      roomAttr_ = getDefaultInstance().getRoomAttr();
    }

    public static im.liveagent.RoomNotify.UserJoin parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.UserJoin parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.UserJoin parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.UserJoin parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.UserJoin parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.UserJoin parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.UserJoin parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.UserJoin parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static im.liveagent.RoomNotify.UserJoin parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.UserJoin parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.UserJoin parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.UserJoin parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(im.liveagent.RoomNotify.UserJoin prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          im.liveagent.RoomNotify.UserJoin, Builder> implements
        im.liveagent.RoomNotify.UserJoinOrBuilder {
      // Construct using im.liveagent.RoomNotify.UserJoin.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string appid = 1;</code>
       */
      public java.lang.String getAppid() {
        return instance.getAppid();
      }
      /**
       * <code>string appid = 1;</code>
       */
      public com.google.protobuf.ByteString
          getAppidBytes() {
        return instance.getAppidBytes();
      }
      /**
       * <code>string appid = 1;</code>
       */
      public Builder setAppid(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppid(value);
        return this;
      }
      /**
       * <code>string appid = 1;</code>
       */
      public Builder clearAppid() {
        copyOnWrite();
        instance.clearAppid();
        return this;
      }
      /**
       * <code>string appid = 1;</code>
       */
      public Builder setAppidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppidBytes(value);
        return this;
      }

      /**
       * <code>string room_id = 2;</code>
       */
      public java.lang.String getRoomId() {
        return instance.getRoomId();
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public com.google.protobuf.ByteString
          getRoomIdBytes() {
        return instance.getRoomIdBytes();
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public Builder setRoomId(
          java.lang.String value) {
        copyOnWrite();
        instance.setRoomId(value);
        return this;
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public Builder clearRoomId() {
        copyOnWrite();
        instance.clearRoomId();
        return this;
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public Builder setRoomIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRoomIdBytes(value);
        return this;
      }

      /**
       * <code>string uid = 3;</code>
       */
      public java.lang.String getUid() {
        return instance.getUid();
      }
      /**
       * <code>string uid = 3;</code>
       */
      public com.google.protobuf.ByteString
          getUidBytes() {
        return instance.getUidBytes();
      }
      /**
       * <code>string uid = 3;</code>
       */
      public Builder setUid(
          java.lang.String value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <code>string uid = 3;</code>
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }
      /**
       * <code>string uid = 3;</code>
       */
      public Builder setUidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUidBytes(value);
        return this;
      }

      /**
       * <code>int64 join_time_ms = 4;</code>
       */
      public long getJoinTimeMs() {
        return instance.getJoinTimeMs();
      }
      /**
       * <code>int64 join_time_ms = 4;</code>
       */
      public Builder setJoinTimeMs(long value) {
        copyOnWrite();
        instance.setJoinTimeMs(value);
        return this;
      }
      /**
       * <code>int64 join_time_ms = 4;</code>
       */
      public Builder clearJoinTimeMs() {
        copyOnWrite();
        instance.clearJoinTimeMs();
        return this;
      }

      /**
       * <code>bytes user_attr = 5;</code>
       */
      public com.google.protobuf.ByteString getUserAttr() {
        return instance.getUserAttr();
      }
      /**
       * <code>bytes user_attr = 5;</code>
       */
      public Builder setUserAttr(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserAttr(value);
        return this;
      }
      /**
       * <code>bytes user_attr = 5;</code>
       */
      public Builder clearUserAttr() {
        copyOnWrite();
        instance.clearUserAttr();
        return this;
      }

      /**
       * <code>bytes room_attr = 6;</code>
       */
      public com.google.protobuf.ByteString getRoomAttr() {
        return instance.getRoomAttr();
      }
      /**
       * <code>bytes room_attr = 6;</code>
       */
      public Builder setRoomAttr(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRoomAttr(value);
        return this;
      }
      /**
       * <code>bytes room_attr = 6;</code>
       */
      public Builder clearRoomAttr() {
        copyOnWrite();
        instance.clearRoomAttr();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new im.liveagent.RoomNotify.UserJoin();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "appid_",
              "roomId_",
              "uid_",
              "joinTimeMs_",
              "userAttr_",
              "roomAttr_",
            };
            java.lang.String info =
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0002\u0005\n\u0006\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<im.liveagent.RoomNotify.UserJoin> parser = PARSER;
          if (parser == null) {
            synchronized (im.liveagent.RoomNotify.UserJoin.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<im.liveagent.RoomNotify.UserJoin>(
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


    private static final im.liveagent.RoomNotify.UserJoin DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserJoin();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UserJoin.class, DEFAULT_INSTANCE);
    }

    public static im.liveagent.RoomNotify.UserJoin getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserJoin> PARSER;

    public static com.google.protobuf.Parser<UserJoin> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UserJoinOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string appid = 1;</code>
     */
    java.lang.String getAppid();
    /**
     * <code>string appid = 1;</code>
     */
    com.google.protobuf.ByteString
        getAppidBytes();

    /**
     * <code>string room_id = 2;</code>
     */
    java.lang.String getRoomId();
    /**
     * <code>string room_id = 2;</code>
     */
    com.google.protobuf.ByteString
        getRoomIdBytes();

    /**
     * <code>string uid = 3;</code>
     */
    java.lang.String getUid();
    /**
     * <code>string uid = 3;</code>
     */
    com.google.protobuf.ByteString
        getUidBytes();

    /**
     * <code>int64 join_time_ms = 4;</code>
     */
    long getJoinTimeMs();

    /**
     * <code>bytes user_attr = 5;</code>
     */
    com.google.protobuf.ByteString getUserAttr();

    /**
     * <code>bytes room_attr = 6;</code>
     */
    com.google.protobuf.ByteString getRoomAttr();
  }

  public static final class UserLeave extends
      com.google.protobuf.GeneratedMessageLite<
          UserLeave, UserLeave.Builder> implements
      UserLeaveOrBuilder {
    private UserLeave() {
      appid_ = "";
      roomId_ = "";
      uid_ = "";
      userAttr_ = com.google.protobuf.ByteString.EMPTY;
      roomAttr_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int APPID_FIELD_NUMBER = 1;
    private java.lang.String appid_;
    /**
     * <code>string appid = 1;</code>
     */
    public java.lang.String getAppid() {
      return appid_;
    }
    /**
     * <code>string appid = 1;</code>
     */
    public com.google.protobuf.ByteString
        getAppidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appid_);
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void setAppid(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      appid_ = value;
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void clearAppid() {
      
      appid_ = getDefaultInstance().getAppid();
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void setAppidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      appid_ = value.toStringUtf8();
    }

    public static final int ROOM_ID_FIELD_NUMBER = 2;
    private java.lang.String roomId_;
    /**
     * <code>string room_id = 2;</code>
     */
    public java.lang.String getRoomId() {
      return roomId_;
    }
    /**
     * <code>string room_id = 2;</code>
     */
    public com.google.protobuf.ByteString
        getRoomIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(roomId_);
    }
    /**
     * <code>string room_id = 2;</code>
     */
    private void setRoomId(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      roomId_ = value;
    }
    /**
     * <code>string room_id = 2;</code>
     */
    private void clearRoomId() {
      
      roomId_ = getDefaultInstance().getRoomId();
    }
    /**
     * <code>string room_id = 2;</code>
     */
    private void setRoomIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      roomId_ = value.toStringUtf8();
    }

    public static final int UID_FIELD_NUMBER = 3;
    private java.lang.String uid_;
    /**
     * <code>string uid = 3;</code>
     */
    public java.lang.String getUid() {
      return uid_;
    }
    /**
     * <code>string uid = 3;</code>
     */
    public com.google.protobuf.ByteString
        getUidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(uid_);
    }
    /**
     * <code>string uid = 3;</code>
     */
    private void setUid(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      uid_ = value;
    }
    /**
     * <code>string uid = 3;</code>
     */
    private void clearUid() {
      
      uid_ = getDefaultInstance().getUid();
    }
    /**
     * <code>string uid = 3;</code>
     */
    private void setUidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      uid_ = value.toStringUtf8();
    }

    public static final int JOIN_TIME_MS_FIELD_NUMBER = 4;
    private long joinTimeMs_;
    /**
     * <code>int64 join_time_ms = 4;</code>
     */
    public long getJoinTimeMs() {
      return joinTimeMs_;
    }
    /**
     * <code>int64 join_time_ms = 4;</code>
     */
    private void setJoinTimeMs(long value) {
      
      joinTimeMs_ = value;
    }
    /**
     * <code>int64 join_time_ms = 4;</code>
     */
    private void clearJoinTimeMs() {
      
      joinTimeMs_ = 0L;
    }

    public static final int LEAVE_TIME_MS_FIELD_NUMBER = 5;
    private long leaveTimeMs_;
    /**
     * <code>int64 leave_time_ms = 5;</code>
     */
    public long getLeaveTimeMs() {
      return leaveTimeMs_;
    }
    /**
     * <code>int64 leave_time_ms = 5;</code>
     */
    private void setLeaveTimeMs(long value) {
      
      leaveTimeMs_ = value;
    }
    /**
     * <code>int64 leave_time_ms = 5;</code>
     */
    private void clearLeaveTimeMs() {
      
      leaveTimeMs_ = 0L;
    }

    public static final int USER_ATTR_FIELD_NUMBER = 6;
    private com.google.protobuf.ByteString userAttr_;
    /**
     * <code>bytes user_attr = 6;</code>
     */
    public com.google.protobuf.ByteString getUserAttr() {
      return userAttr_;
    }
    /**
     * <code>bytes user_attr = 6;</code>
     */
    private void setUserAttr(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      userAttr_ = value;
    }
    /**
     * <code>bytes user_attr = 6;</code>
     */
    private void clearUserAttr() {
      userAttr_ = getDefaultInstance().getUserAttr();
    }

    public static final int ROOM_ATTR_FIELD_NUMBER = 7;
    private com.google.protobuf.ByteString roomAttr_;
    /**
     * <code>bytes room_attr = 7;</code>
     */
    public com.google.protobuf.ByteString getRoomAttr() {
      return roomAttr_;
    }
    /**
     * <code>bytes room_attr = 7;</code>
     */
    private void setRoomAttr(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      roomAttr_ = value;
    }
    /**
     * <code>bytes room_attr = 7;</code>
     */
    private void clearRoomAttr() {
      roomAttr_ = getDefaultInstance().getRoomAttr();
    }

    public static im.liveagent.RoomNotify.UserLeave parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.UserLeave parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.UserLeave parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.UserLeave parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.UserLeave parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.UserLeave parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.UserLeave parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.UserLeave parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static im.liveagent.RoomNotify.UserLeave parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.UserLeave parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.UserLeave parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.UserLeave parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(im.liveagent.RoomNotify.UserLeave prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          im.liveagent.RoomNotify.UserLeave, Builder> implements
        im.liveagent.RoomNotify.UserLeaveOrBuilder {
      // Construct using im.liveagent.RoomNotify.UserLeave.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string appid = 1;</code>
       */
      public java.lang.String getAppid() {
        return instance.getAppid();
      }
      /**
       * <code>string appid = 1;</code>
       */
      public com.google.protobuf.ByteString
          getAppidBytes() {
        return instance.getAppidBytes();
      }
      /**
       * <code>string appid = 1;</code>
       */
      public Builder setAppid(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppid(value);
        return this;
      }
      /**
       * <code>string appid = 1;</code>
       */
      public Builder clearAppid() {
        copyOnWrite();
        instance.clearAppid();
        return this;
      }
      /**
       * <code>string appid = 1;</code>
       */
      public Builder setAppidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppidBytes(value);
        return this;
      }

      /**
       * <code>string room_id = 2;</code>
       */
      public java.lang.String getRoomId() {
        return instance.getRoomId();
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public com.google.protobuf.ByteString
          getRoomIdBytes() {
        return instance.getRoomIdBytes();
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public Builder setRoomId(
          java.lang.String value) {
        copyOnWrite();
        instance.setRoomId(value);
        return this;
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public Builder clearRoomId() {
        copyOnWrite();
        instance.clearRoomId();
        return this;
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public Builder setRoomIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRoomIdBytes(value);
        return this;
      }

      /**
       * <code>string uid = 3;</code>
       */
      public java.lang.String getUid() {
        return instance.getUid();
      }
      /**
       * <code>string uid = 3;</code>
       */
      public com.google.protobuf.ByteString
          getUidBytes() {
        return instance.getUidBytes();
      }
      /**
       * <code>string uid = 3;</code>
       */
      public Builder setUid(
          java.lang.String value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <code>string uid = 3;</code>
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }
      /**
       * <code>string uid = 3;</code>
       */
      public Builder setUidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUidBytes(value);
        return this;
      }

      /**
       * <code>int64 join_time_ms = 4;</code>
       */
      public long getJoinTimeMs() {
        return instance.getJoinTimeMs();
      }
      /**
       * <code>int64 join_time_ms = 4;</code>
       */
      public Builder setJoinTimeMs(long value) {
        copyOnWrite();
        instance.setJoinTimeMs(value);
        return this;
      }
      /**
       * <code>int64 join_time_ms = 4;</code>
       */
      public Builder clearJoinTimeMs() {
        copyOnWrite();
        instance.clearJoinTimeMs();
        return this;
      }

      /**
       * <code>int64 leave_time_ms = 5;</code>
       */
      public long getLeaveTimeMs() {
        return instance.getLeaveTimeMs();
      }
      /**
       * <code>int64 leave_time_ms = 5;</code>
       */
      public Builder setLeaveTimeMs(long value) {
        copyOnWrite();
        instance.setLeaveTimeMs(value);
        return this;
      }
      /**
       * <code>int64 leave_time_ms = 5;</code>
       */
      public Builder clearLeaveTimeMs() {
        copyOnWrite();
        instance.clearLeaveTimeMs();
        return this;
      }

      /**
       * <code>bytes user_attr = 6;</code>
       */
      public com.google.protobuf.ByteString getUserAttr() {
        return instance.getUserAttr();
      }
      /**
       * <code>bytes user_attr = 6;</code>
       */
      public Builder setUserAttr(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserAttr(value);
        return this;
      }
      /**
       * <code>bytes user_attr = 6;</code>
       */
      public Builder clearUserAttr() {
        copyOnWrite();
        instance.clearUserAttr();
        return this;
      }

      /**
       * <code>bytes room_attr = 7;</code>
       */
      public com.google.protobuf.ByteString getRoomAttr() {
        return instance.getRoomAttr();
      }
      /**
       * <code>bytes room_attr = 7;</code>
       */
      public Builder setRoomAttr(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRoomAttr(value);
        return this;
      }
      /**
       * <code>bytes room_attr = 7;</code>
       */
      public Builder clearRoomAttr() {
        copyOnWrite();
        instance.clearRoomAttr();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new im.liveagent.RoomNotify.UserLeave();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "appid_",
              "roomId_",
              "uid_",
              "joinTimeMs_",
              "leaveTimeMs_",
              "userAttr_",
              "roomAttr_",
            };
            java.lang.String info =
                "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0002\u0005\u0002\u0006\n\u0007\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<im.liveagent.RoomNotify.UserLeave> parser = PARSER;
          if (parser == null) {
            synchronized (im.liveagent.RoomNotify.UserLeave.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<im.liveagent.RoomNotify.UserLeave>(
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


    private static final im.liveagent.RoomNotify.UserLeave DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserLeave();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UserLeave.class, DEFAULT_INSTANCE);
    }

    public static im.liveagent.RoomNotify.UserLeave getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserLeave> PARSER;

    public static com.google.protobuf.Parser<UserLeave> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UserLeaveOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string appid = 1;</code>
     */
    java.lang.String getAppid();
    /**
     * <code>string appid = 1;</code>
     */
    com.google.protobuf.ByteString
        getAppidBytes();

    /**
     * <code>string room_id = 2;</code>
     */
    java.lang.String getRoomId();
    /**
     * <code>string room_id = 2;</code>
     */
    com.google.protobuf.ByteString
        getRoomIdBytes();

    /**
     * <code>string uid = 3;</code>
     */
    java.lang.String getUid();
    /**
     * <code>string uid = 3;</code>
     */
    com.google.protobuf.ByteString
        getUidBytes();

    /**
     * <code>int64 join_time_ms = 4;</code>
     */
    long getJoinTimeMs();

    /**
     * <code>int64 leave_time_ms = 5;</code>
     */
    long getLeaveTimeMs();

    /**
     * <code>bytes user_attr = 6;</code>
     */
    com.google.protobuf.ByteString getUserAttr();

    /**
     * <code>bytes room_attr = 7;</code>
     */
    com.google.protobuf.ByteString getRoomAttr();
  }

  public static final class UserHeartBeat extends
      com.google.protobuf.GeneratedMessageLite<
          UserHeartBeat, UserHeartBeat.Builder> implements
      UserHeartBeatOrBuilder {
    private UserHeartBeat() {
      appid_ = "";
      roomId_ = "";
      uid_ = "";
      userAttr_ = com.google.protobuf.ByteString.EMPTY;
      roomAttr_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int APPID_FIELD_NUMBER = 1;
    private java.lang.String appid_;
    /**
     * <code>string appid = 1;</code>
     */
    public java.lang.String getAppid() {
      return appid_;
    }
    /**
     * <code>string appid = 1;</code>
     */
    public com.google.protobuf.ByteString
        getAppidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appid_);
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void setAppid(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      appid_ = value;
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void clearAppid() {
      
      appid_ = getDefaultInstance().getAppid();
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void setAppidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      appid_ = value.toStringUtf8();
    }

    public static final int ROOM_ID_FIELD_NUMBER = 2;
    private java.lang.String roomId_;
    /**
     * <code>string room_id = 2;</code>
     */
    public java.lang.String getRoomId() {
      return roomId_;
    }
    /**
     * <code>string room_id = 2;</code>
     */
    public com.google.protobuf.ByteString
        getRoomIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(roomId_);
    }
    /**
     * <code>string room_id = 2;</code>
     */
    private void setRoomId(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      roomId_ = value;
    }
    /**
     * <code>string room_id = 2;</code>
     */
    private void clearRoomId() {
      
      roomId_ = getDefaultInstance().getRoomId();
    }
    /**
     * <code>string room_id = 2;</code>
     */
    private void setRoomIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      roomId_ = value.toStringUtf8();
    }

    public static final int UID_FIELD_NUMBER = 3;
    private java.lang.String uid_;
    /**
     * <code>string uid = 3;</code>
     */
    public java.lang.String getUid() {
      return uid_;
    }
    /**
     * <code>string uid = 3;</code>
     */
    public com.google.protobuf.ByteString
        getUidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(uid_);
    }
    /**
     * <code>string uid = 3;</code>
     */
    private void setUid(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      uid_ = value;
    }
    /**
     * <code>string uid = 3;</code>
     */
    private void clearUid() {
      
      uid_ = getDefaultInstance().getUid();
    }
    /**
     * <code>string uid = 3;</code>
     */
    private void setUidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      uid_ = value.toStringUtf8();
    }

    public static final int HEARTBEAT_TIME_MS_FIELD_NUMBER = 4;
    private long heartbeatTimeMs_;
    /**
     * <code>int64 heartbeat_time_ms = 4;</code>
     */
    public long getHeartbeatTimeMs() {
      return heartbeatTimeMs_;
    }
    /**
     * <code>int64 heartbeat_time_ms = 4;</code>
     */
    private void setHeartbeatTimeMs(long value) {
      
      heartbeatTimeMs_ = value;
    }
    /**
     * <code>int64 heartbeat_time_ms = 4;</code>
     */
    private void clearHeartbeatTimeMs() {
      
      heartbeatTimeMs_ = 0L;
    }

    public static final int USER_ATTR_FIELD_NUMBER = 5;
    private com.google.protobuf.ByteString userAttr_;
    /**
     * <code>bytes user_attr = 5;</code>
     */
    public com.google.protobuf.ByteString getUserAttr() {
      return userAttr_;
    }
    /**
     * <code>bytes user_attr = 5;</code>
     */
    private void setUserAttr(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      userAttr_ = value;
    }
    /**
     * <code>bytes user_attr = 5;</code>
     */
    private void clearUserAttr() {
      userAttr_ = getDefaultInstance().getUserAttr();
    }

    public static final int ROOM_ATTR_FIELD_NUMBER = 6;
    private com.google.protobuf.ByteString roomAttr_;
    /**
     * <code>bytes room_attr = 6;</code>
     */
    public com.google.protobuf.ByteString getRoomAttr() {
      return roomAttr_;
    }
    /**
     * <code>bytes room_attr = 6;</code>
     */
    private void setRoomAttr(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      roomAttr_ = value;
    }
    /**
     * <code>bytes room_attr = 6;</code>
     */
    private void clearRoomAttr() {
      roomAttr_ = getDefaultInstance().getRoomAttr();
    }

    public static im.liveagent.RoomNotify.UserHeartBeat parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.UserHeartBeat parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.UserHeartBeat parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.UserHeartBeat parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.UserHeartBeat parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.UserHeartBeat parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.UserHeartBeat parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.UserHeartBeat parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static im.liveagent.RoomNotify.UserHeartBeat parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.UserHeartBeat parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.UserHeartBeat parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.UserHeartBeat parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(im.liveagent.RoomNotify.UserHeartBeat prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          im.liveagent.RoomNotify.UserHeartBeat, Builder> implements
        im.liveagent.RoomNotify.UserHeartBeatOrBuilder {
      // Construct using im.liveagent.RoomNotify.UserHeartBeat.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string appid = 1;</code>
       */
      public java.lang.String getAppid() {
        return instance.getAppid();
      }
      /**
       * <code>string appid = 1;</code>
       */
      public com.google.protobuf.ByteString
          getAppidBytes() {
        return instance.getAppidBytes();
      }
      /**
       * <code>string appid = 1;</code>
       */
      public Builder setAppid(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppid(value);
        return this;
      }
      /**
       * <code>string appid = 1;</code>
       */
      public Builder clearAppid() {
        copyOnWrite();
        instance.clearAppid();
        return this;
      }
      /**
       * <code>string appid = 1;</code>
       */
      public Builder setAppidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppidBytes(value);
        return this;
      }

      /**
       * <code>string room_id = 2;</code>
       */
      public java.lang.String getRoomId() {
        return instance.getRoomId();
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public com.google.protobuf.ByteString
          getRoomIdBytes() {
        return instance.getRoomIdBytes();
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public Builder setRoomId(
          java.lang.String value) {
        copyOnWrite();
        instance.setRoomId(value);
        return this;
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public Builder clearRoomId() {
        copyOnWrite();
        instance.clearRoomId();
        return this;
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public Builder setRoomIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRoomIdBytes(value);
        return this;
      }

      /**
       * <code>string uid = 3;</code>
       */
      public java.lang.String getUid() {
        return instance.getUid();
      }
      /**
       * <code>string uid = 3;</code>
       */
      public com.google.protobuf.ByteString
          getUidBytes() {
        return instance.getUidBytes();
      }
      /**
       * <code>string uid = 3;</code>
       */
      public Builder setUid(
          java.lang.String value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <code>string uid = 3;</code>
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }
      /**
       * <code>string uid = 3;</code>
       */
      public Builder setUidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUidBytes(value);
        return this;
      }

      /**
       * <code>int64 heartbeat_time_ms = 4;</code>
       */
      public long getHeartbeatTimeMs() {
        return instance.getHeartbeatTimeMs();
      }
      /**
       * <code>int64 heartbeat_time_ms = 4;</code>
       */
      public Builder setHeartbeatTimeMs(long value) {
        copyOnWrite();
        instance.setHeartbeatTimeMs(value);
        return this;
      }
      /**
       * <code>int64 heartbeat_time_ms = 4;</code>
       */
      public Builder clearHeartbeatTimeMs() {
        copyOnWrite();
        instance.clearHeartbeatTimeMs();
        return this;
      }

      /**
       * <code>bytes user_attr = 5;</code>
       */
      public com.google.protobuf.ByteString getUserAttr() {
        return instance.getUserAttr();
      }
      /**
       * <code>bytes user_attr = 5;</code>
       */
      public Builder setUserAttr(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserAttr(value);
        return this;
      }
      /**
       * <code>bytes user_attr = 5;</code>
       */
      public Builder clearUserAttr() {
        copyOnWrite();
        instance.clearUserAttr();
        return this;
      }

      /**
       * <code>bytes room_attr = 6;</code>
       */
      public com.google.protobuf.ByteString getRoomAttr() {
        return instance.getRoomAttr();
      }
      /**
       * <code>bytes room_attr = 6;</code>
       */
      public Builder setRoomAttr(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRoomAttr(value);
        return this;
      }
      /**
       * <code>bytes room_attr = 6;</code>
       */
      public Builder clearRoomAttr() {
        copyOnWrite();
        instance.clearRoomAttr();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new im.liveagent.RoomNotify.UserHeartBeat();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "appid_",
              "roomId_",
              "uid_",
              "heartbeatTimeMs_",
              "userAttr_",
              "roomAttr_",
            };
            java.lang.String info =
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0002\u0005\n\u0006\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<im.liveagent.RoomNotify.UserHeartBeat> parser = PARSER;
          if (parser == null) {
            synchronized (im.liveagent.RoomNotify.UserHeartBeat.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<im.liveagent.RoomNotify.UserHeartBeat>(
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


    private static final im.liveagent.RoomNotify.UserHeartBeat DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserHeartBeat();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UserHeartBeat.class, DEFAULT_INSTANCE);
    }

    public static im.liveagent.RoomNotify.UserHeartBeat getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserHeartBeat> PARSER;

    public static com.google.protobuf.Parser<UserHeartBeat> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UserHeartBeatOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string appid = 1;</code>
     */
    java.lang.String getAppid();
    /**
     * <code>string appid = 1;</code>
     */
    com.google.protobuf.ByteString
        getAppidBytes();

    /**
     * <code>string room_id = 2;</code>
     */
    java.lang.String getRoomId();
    /**
     * <code>string room_id = 2;</code>
     */
    com.google.protobuf.ByteString
        getRoomIdBytes();

    /**
     * <code>string uid = 3;</code>
     */
    java.lang.String getUid();
    /**
     * <code>string uid = 3;</code>
     */
    com.google.protobuf.ByteString
        getUidBytes();

    /**
     * <code>int64 heartbeat_time_ms = 4;</code>
     */
    long getHeartbeatTimeMs();

    /**
     * <code>bytes user_attr = 5;</code>
     */
    com.google.protobuf.ByteString getUserAttr();

    /**
     * <code>bytes room_attr = 6;</code>
     */
    com.google.protobuf.ByteString getRoomAttr();
  }

  public static final class UserSendMsg extends
      com.google.protobuf.GeneratedMessageLite<
          UserSendMsg, UserSendMsg.Builder> implements
      UserSendMsgOrBuilder {
    private UserSendMsg() {
      appid_ = "";
      roomId_ = "";
      uid_ = "";
      msg_ = com.google.protobuf.ByteString.EMPTY;
      userAttr_ = com.google.protobuf.ByteString.EMPTY;
      roomAttr_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int APPID_FIELD_NUMBER = 1;
    private java.lang.String appid_;
    /**
     * <code>string appid = 1;</code>
     */
    public java.lang.String getAppid() {
      return appid_;
    }
    /**
     * <code>string appid = 1;</code>
     */
    public com.google.protobuf.ByteString
        getAppidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appid_);
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void setAppid(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      appid_ = value;
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void clearAppid() {
      
      appid_ = getDefaultInstance().getAppid();
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void setAppidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      appid_ = value.toStringUtf8();
    }

    public static final int ROOM_ID_FIELD_NUMBER = 2;
    private java.lang.String roomId_;
    /**
     * <code>string room_id = 2;</code>
     */
    public java.lang.String getRoomId() {
      return roomId_;
    }
    /**
     * <code>string room_id = 2;</code>
     */
    public com.google.protobuf.ByteString
        getRoomIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(roomId_);
    }
    /**
     * <code>string room_id = 2;</code>
     */
    private void setRoomId(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      roomId_ = value;
    }
    /**
     * <code>string room_id = 2;</code>
     */
    private void clearRoomId() {
      
      roomId_ = getDefaultInstance().getRoomId();
    }
    /**
     * <code>string room_id = 2;</code>
     */
    private void setRoomIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      roomId_ = value.toStringUtf8();
    }

    public static final int UID_FIELD_NUMBER = 3;
    private java.lang.String uid_;
    /**
     * <code>string uid = 3;</code>
     */
    public java.lang.String getUid() {
      return uid_;
    }
    /**
     * <code>string uid = 3;</code>
     */
    public com.google.protobuf.ByteString
        getUidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(uid_);
    }
    /**
     * <code>string uid = 3;</code>
     */
    private void setUid(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      uid_ = value;
    }
    /**
     * <code>string uid = 3;</code>
     */
    private void clearUid() {
      
      uid_ = getDefaultInstance().getUid();
    }
    /**
     * <code>string uid = 3;</code>
     */
    private void setUidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      uid_ = value.toStringUtf8();
    }

    public static final int SEND_TIME_MS_FIELD_NUMBER = 4;
    private long sendTimeMs_;
    /**
     * <code>int64 send_time_ms = 4;</code>
     */
    public long getSendTimeMs() {
      return sendTimeMs_;
    }
    /**
     * <code>int64 send_time_ms = 4;</code>
     */
    private void setSendTimeMs(long value) {
      
      sendTimeMs_ = value;
    }
    /**
     * <code>int64 send_time_ms = 4;</code>
     */
    private void clearSendTimeMs() {
      
      sendTimeMs_ = 0L;
    }

    public static final int MSG_FIELD_NUMBER = 5;
    private com.google.protobuf.ByteString msg_;
    /**
     * <code>bytes msg = 5;</code>
     */
    public com.google.protobuf.ByteString getMsg() {
      return msg_;
    }
    /**
     * <code>bytes msg = 5;</code>
     */
    private void setMsg(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      msg_ = value;
    }
    /**
     * <code>bytes msg = 5;</code>
     */
    private void clearMsg() {
      msg_ = getDefaultInstance().getMsg();
    }

    public static final int USER_ATTR_FIELD_NUMBER = 6;
    private com.google.protobuf.ByteString userAttr_;
    /**
     * <code>bytes user_attr = 6;</code>
     */
    public com.google.protobuf.ByteString getUserAttr() {
      return userAttr_;
    }
    /**
     * <code>bytes user_attr = 6;</code>
     */
    private void setUserAttr(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      userAttr_ = value;
    }
    /**
     * <code>bytes user_attr = 6;</code>
     */
    private void clearUserAttr() {
      userAttr_ = getDefaultInstance().getUserAttr();
    }

    public static final int ROOM_ATTR_FIELD_NUMBER = 7;
    private com.google.protobuf.ByteString roomAttr_;
    /**
     * <code>bytes room_attr = 7;</code>
     */
    public com.google.protobuf.ByteString getRoomAttr() {
      return roomAttr_;
    }
    /**
     * <code>bytes room_attr = 7;</code>
     */
    private void setRoomAttr(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      roomAttr_ = value;
    }
    /**
     * <code>bytes room_attr = 7;</code>
     */
    private void clearRoomAttr() {
      roomAttr_ = getDefaultInstance().getRoomAttr();
    }

    public static im.liveagent.RoomNotify.UserSendMsg parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.UserSendMsg parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.UserSendMsg parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.UserSendMsg parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.UserSendMsg parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.UserSendMsg parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.UserSendMsg parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.UserSendMsg parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static im.liveagent.RoomNotify.UserSendMsg parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.UserSendMsg parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.UserSendMsg parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.UserSendMsg parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(im.liveagent.RoomNotify.UserSendMsg prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          im.liveagent.RoomNotify.UserSendMsg, Builder> implements
        im.liveagent.RoomNotify.UserSendMsgOrBuilder {
      // Construct using im.liveagent.RoomNotify.UserSendMsg.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string appid = 1;</code>
       */
      public java.lang.String getAppid() {
        return instance.getAppid();
      }
      /**
       * <code>string appid = 1;</code>
       */
      public com.google.protobuf.ByteString
          getAppidBytes() {
        return instance.getAppidBytes();
      }
      /**
       * <code>string appid = 1;</code>
       */
      public Builder setAppid(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppid(value);
        return this;
      }
      /**
       * <code>string appid = 1;</code>
       */
      public Builder clearAppid() {
        copyOnWrite();
        instance.clearAppid();
        return this;
      }
      /**
       * <code>string appid = 1;</code>
       */
      public Builder setAppidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppidBytes(value);
        return this;
      }

      /**
       * <code>string room_id = 2;</code>
       */
      public java.lang.String getRoomId() {
        return instance.getRoomId();
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public com.google.protobuf.ByteString
          getRoomIdBytes() {
        return instance.getRoomIdBytes();
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public Builder setRoomId(
          java.lang.String value) {
        copyOnWrite();
        instance.setRoomId(value);
        return this;
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public Builder clearRoomId() {
        copyOnWrite();
        instance.clearRoomId();
        return this;
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public Builder setRoomIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRoomIdBytes(value);
        return this;
      }

      /**
       * <code>string uid = 3;</code>
       */
      public java.lang.String getUid() {
        return instance.getUid();
      }
      /**
       * <code>string uid = 3;</code>
       */
      public com.google.protobuf.ByteString
          getUidBytes() {
        return instance.getUidBytes();
      }
      /**
       * <code>string uid = 3;</code>
       */
      public Builder setUid(
          java.lang.String value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <code>string uid = 3;</code>
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }
      /**
       * <code>string uid = 3;</code>
       */
      public Builder setUidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUidBytes(value);
        return this;
      }

      /**
       * <code>int64 send_time_ms = 4;</code>
       */
      public long getSendTimeMs() {
        return instance.getSendTimeMs();
      }
      /**
       * <code>int64 send_time_ms = 4;</code>
       */
      public Builder setSendTimeMs(long value) {
        copyOnWrite();
        instance.setSendTimeMs(value);
        return this;
      }
      /**
       * <code>int64 send_time_ms = 4;</code>
       */
      public Builder clearSendTimeMs() {
        copyOnWrite();
        instance.clearSendTimeMs();
        return this;
      }

      /**
       * <code>bytes msg = 5;</code>
       */
      public com.google.protobuf.ByteString getMsg() {
        return instance.getMsg();
      }
      /**
       * <code>bytes msg = 5;</code>
       */
      public Builder setMsg(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMsg(value);
        return this;
      }
      /**
       * <code>bytes msg = 5;</code>
       */
      public Builder clearMsg() {
        copyOnWrite();
        instance.clearMsg();
        return this;
      }

      /**
       * <code>bytes user_attr = 6;</code>
       */
      public com.google.protobuf.ByteString getUserAttr() {
        return instance.getUserAttr();
      }
      /**
       * <code>bytes user_attr = 6;</code>
       */
      public Builder setUserAttr(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserAttr(value);
        return this;
      }
      /**
       * <code>bytes user_attr = 6;</code>
       */
      public Builder clearUserAttr() {
        copyOnWrite();
        instance.clearUserAttr();
        return this;
      }

      /**
       * <code>bytes room_attr = 7;</code>
       */
      public com.google.protobuf.ByteString getRoomAttr() {
        return instance.getRoomAttr();
      }
      /**
       * <code>bytes room_attr = 7;</code>
       */
      public Builder setRoomAttr(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRoomAttr(value);
        return this;
      }
      /**
       * <code>bytes room_attr = 7;</code>
       */
      public Builder clearRoomAttr() {
        copyOnWrite();
        instance.clearRoomAttr();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new im.liveagent.RoomNotify.UserSendMsg();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "appid_",
              "roomId_",
              "uid_",
              "sendTimeMs_",
              "msg_",
              "userAttr_",
              "roomAttr_",
            };
            java.lang.String info =
                "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0002\u0005\n\u0006\n\u0007\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<im.liveagent.RoomNotify.UserSendMsg> parser = PARSER;
          if (parser == null) {
            synchronized (im.liveagent.RoomNotify.UserSendMsg.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<im.liveagent.RoomNotify.UserSendMsg>(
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


    private static final im.liveagent.RoomNotify.UserSendMsg DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserSendMsg();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UserSendMsg.class, DEFAULT_INSTANCE);
    }

    public static im.liveagent.RoomNotify.UserSendMsg getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserSendMsg> PARSER;

    public static com.google.protobuf.Parser<UserSendMsg> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UserSendMsgOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string appid = 1;</code>
     */
    java.lang.String getAppid();
    /**
     * <code>string appid = 1;</code>
     */
    com.google.protobuf.ByteString
        getAppidBytes();

    /**
     * <code>string room_id = 2;</code>
     */
    java.lang.String getRoomId();
    /**
     * <code>string room_id = 2;</code>
     */
    com.google.protobuf.ByteString
        getRoomIdBytes();

    /**
     * <code>string uid = 3;</code>
     */
    java.lang.String getUid();
    /**
     * <code>string uid = 3;</code>
     */
    com.google.protobuf.ByteString
        getUidBytes();

    /**
     * <code>int64 send_time_ms = 4;</code>
     */
    long getSendTimeMs();

    /**
     * <code>bytes msg = 5;</code>
     */
    com.google.protobuf.ByteString getMsg();

    /**
     * <code>bytes user_attr = 6;</code>
     */
    com.google.protobuf.ByteString getUserAttr();

    /**
     * <code>bytes room_attr = 7;</code>
     */
    com.google.protobuf.ByteString getRoomAttr();
  }

  public static final class AnchorSendMsg extends
      com.google.protobuf.GeneratedMessageLite<
          AnchorSendMsg, AnchorSendMsg.Builder> implements
      AnchorSendMsgOrBuilder {
    private AnchorSendMsg() {
      appid_ = "";
      roomId_ = "";
      uid_ = "";
      msg_ = com.google.protobuf.ByteString.EMPTY;
      userAttr_ = com.google.protobuf.ByteString.EMPTY;
      roomAttr_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int APPID_FIELD_NUMBER = 1;
    private java.lang.String appid_;
    /**
     * <code>string appid = 1;</code>
     */
    public java.lang.String getAppid() {
      return appid_;
    }
    /**
     * <code>string appid = 1;</code>
     */
    public com.google.protobuf.ByteString
        getAppidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appid_);
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void setAppid(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      appid_ = value;
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void clearAppid() {
      
      appid_ = getDefaultInstance().getAppid();
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void setAppidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      appid_ = value.toStringUtf8();
    }

    public static final int ROOM_ID_FIELD_NUMBER = 2;
    private java.lang.String roomId_;
    /**
     * <code>string room_id = 2;</code>
     */
    public java.lang.String getRoomId() {
      return roomId_;
    }
    /**
     * <code>string room_id = 2;</code>
     */
    public com.google.protobuf.ByteString
        getRoomIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(roomId_);
    }
    /**
     * <code>string room_id = 2;</code>
     */
    private void setRoomId(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      roomId_ = value;
    }
    /**
     * <code>string room_id = 2;</code>
     */
    private void clearRoomId() {
      
      roomId_ = getDefaultInstance().getRoomId();
    }
    /**
     * <code>string room_id = 2;</code>
     */
    private void setRoomIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      roomId_ = value.toStringUtf8();
    }

    public static final int UID_FIELD_NUMBER = 3;
    private java.lang.String uid_;
    /**
     * <code>string uid = 3;</code>
     */
    public java.lang.String getUid() {
      return uid_;
    }
    /**
     * <code>string uid = 3;</code>
     */
    public com.google.protobuf.ByteString
        getUidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(uid_);
    }
    /**
     * <code>string uid = 3;</code>
     */
    private void setUid(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      uid_ = value;
    }
    /**
     * <code>string uid = 3;</code>
     */
    private void clearUid() {
      
      uid_ = getDefaultInstance().getUid();
    }
    /**
     * <code>string uid = 3;</code>
     */
    private void setUidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      uid_ = value.toStringUtf8();
    }

    public static final int SEND_TIME_MS_FIELD_NUMBER = 4;
    private long sendTimeMs_;
    /**
     * <code>int64 send_time_ms = 4;</code>
     */
    public long getSendTimeMs() {
      return sendTimeMs_;
    }
    /**
     * <code>int64 send_time_ms = 4;</code>
     */
    private void setSendTimeMs(long value) {
      
      sendTimeMs_ = value;
    }
    /**
     * <code>int64 send_time_ms = 4;</code>
     */
    private void clearSendTimeMs() {
      
      sendTimeMs_ = 0L;
    }

    public static final int MSG_FIELD_NUMBER = 5;
    private com.google.protobuf.ByteString msg_;
    /**
     * <code>bytes msg = 5;</code>
     */
    public com.google.protobuf.ByteString getMsg() {
      return msg_;
    }
    /**
     * <code>bytes msg = 5;</code>
     */
    private void setMsg(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      msg_ = value;
    }
    /**
     * <code>bytes msg = 5;</code>
     */
    private void clearMsg() {
      msg_ = getDefaultInstance().getMsg();
    }

    public static final int USER_ATTR_FIELD_NUMBER = 6;
    private com.google.protobuf.ByteString userAttr_;
    /**
     * <code>bytes user_attr = 6;</code>
     */
    public com.google.protobuf.ByteString getUserAttr() {
      return userAttr_;
    }
    /**
     * <code>bytes user_attr = 6;</code>
     */
    private void setUserAttr(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      userAttr_ = value;
    }
    /**
     * <code>bytes user_attr = 6;</code>
     */
    private void clearUserAttr() {
      userAttr_ = getDefaultInstance().getUserAttr();
    }

    public static final int ROOM_ATTR_FIELD_NUMBER = 7;
    private com.google.protobuf.ByteString roomAttr_;
    /**
     * <code>bytes room_attr = 7;</code>
     */
    public com.google.protobuf.ByteString getRoomAttr() {
      return roomAttr_;
    }
    /**
     * <code>bytes room_attr = 7;</code>
     */
    private void setRoomAttr(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      roomAttr_ = value;
    }
    /**
     * <code>bytes room_attr = 7;</code>
     */
    private void clearRoomAttr() {
      roomAttr_ = getDefaultInstance().getRoomAttr();
    }

    public static im.liveagent.RoomNotify.AnchorSendMsg parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.AnchorSendMsg parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.AnchorSendMsg parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.AnchorSendMsg parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.AnchorSendMsg parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.AnchorSendMsg parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.AnchorSendMsg parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.AnchorSendMsg parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static im.liveagent.RoomNotify.AnchorSendMsg parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.AnchorSendMsg parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.AnchorSendMsg parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.AnchorSendMsg parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(im.liveagent.RoomNotify.AnchorSendMsg prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          im.liveagent.RoomNotify.AnchorSendMsg, Builder> implements
        im.liveagent.RoomNotify.AnchorSendMsgOrBuilder {
      // Construct using im.liveagent.RoomNotify.AnchorSendMsg.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string appid = 1;</code>
       */
      public java.lang.String getAppid() {
        return instance.getAppid();
      }
      /**
       * <code>string appid = 1;</code>
       */
      public com.google.protobuf.ByteString
          getAppidBytes() {
        return instance.getAppidBytes();
      }
      /**
       * <code>string appid = 1;</code>
       */
      public Builder setAppid(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppid(value);
        return this;
      }
      /**
       * <code>string appid = 1;</code>
       */
      public Builder clearAppid() {
        copyOnWrite();
        instance.clearAppid();
        return this;
      }
      /**
       * <code>string appid = 1;</code>
       */
      public Builder setAppidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppidBytes(value);
        return this;
      }

      /**
       * <code>string room_id = 2;</code>
       */
      public java.lang.String getRoomId() {
        return instance.getRoomId();
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public com.google.protobuf.ByteString
          getRoomIdBytes() {
        return instance.getRoomIdBytes();
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public Builder setRoomId(
          java.lang.String value) {
        copyOnWrite();
        instance.setRoomId(value);
        return this;
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public Builder clearRoomId() {
        copyOnWrite();
        instance.clearRoomId();
        return this;
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public Builder setRoomIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRoomIdBytes(value);
        return this;
      }

      /**
       * <code>string uid = 3;</code>
       */
      public java.lang.String getUid() {
        return instance.getUid();
      }
      /**
       * <code>string uid = 3;</code>
       */
      public com.google.protobuf.ByteString
          getUidBytes() {
        return instance.getUidBytes();
      }
      /**
       * <code>string uid = 3;</code>
       */
      public Builder setUid(
          java.lang.String value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <code>string uid = 3;</code>
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }
      /**
       * <code>string uid = 3;</code>
       */
      public Builder setUidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUidBytes(value);
        return this;
      }

      /**
       * <code>int64 send_time_ms = 4;</code>
       */
      public long getSendTimeMs() {
        return instance.getSendTimeMs();
      }
      /**
       * <code>int64 send_time_ms = 4;</code>
       */
      public Builder setSendTimeMs(long value) {
        copyOnWrite();
        instance.setSendTimeMs(value);
        return this;
      }
      /**
       * <code>int64 send_time_ms = 4;</code>
       */
      public Builder clearSendTimeMs() {
        copyOnWrite();
        instance.clearSendTimeMs();
        return this;
      }

      /**
       * <code>bytes msg = 5;</code>
       */
      public com.google.protobuf.ByteString getMsg() {
        return instance.getMsg();
      }
      /**
       * <code>bytes msg = 5;</code>
       */
      public Builder setMsg(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMsg(value);
        return this;
      }
      /**
       * <code>bytes msg = 5;</code>
       */
      public Builder clearMsg() {
        copyOnWrite();
        instance.clearMsg();
        return this;
      }

      /**
       * <code>bytes user_attr = 6;</code>
       */
      public com.google.protobuf.ByteString getUserAttr() {
        return instance.getUserAttr();
      }
      /**
       * <code>bytes user_attr = 6;</code>
       */
      public Builder setUserAttr(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserAttr(value);
        return this;
      }
      /**
       * <code>bytes user_attr = 6;</code>
       */
      public Builder clearUserAttr() {
        copyOnWrite();
        instance.clearUserAttr();
        return this;
      }

      /**
       * <code>bytes room_attr = 7;</code>
       */
      public com.google.protobuf.ByteString getRoomAttr() {
        return instance.getRoomAttr();
      }
      /**
       * <code>bytes room_attr = 7;</code>
       */
      public Builder setRoomAttr(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRoomAttr(value);
        return this;
      }
      /**
       * <code>bytes room_attr = 7;</code>
       */
      public Builder clearRoomAttr() {
        copyOnWrite();
        instance.clearRoomAttr();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new im.liveagent.RoomNotify.AnchorSendMsg();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "appid_",
              "roomId_",
              "uid_",
              "sendTimeMs_",
              "msg_",
              "userAttr_",
              "roomAttr_",
            };
            java.lang.String info =
                "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0002\u0005\n\u0006\n\u0007\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<im.liveagent.RoomNotify.AnchorSendMsg> parser = PARSER;
          if (parser == null) {
            synchronized (im.liveagent.RoomNotify.AnchorSendMsg.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<im.liveagent.RoomNotify.AnchorSendMsg>(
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


    private static final im.liveagent.RoomNotify.AnchorSendMsg DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AnchorSendMsg();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        AnchorSendMsg.class, DEFAULT_INSTANCE);
    }

    public static im.liveagent.RoomNotify.AnchorSendMsg getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AnchorSendMsg> PARSER;

    public static com.google.protobuf.Parser<AnchorSendMsg> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AnchorSendMsgOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string appid = 1;</code>
     */
    java.lang.String getAppid();
    /**
     * <code>string appid = 1;</code>
     */
    com.google.protobuf.ByteString
        getAppidBytes();

    /**
     * <code>string room_id = 2;</code>
     */
    java.lang.String getRoomId();
    /**
     * <code>string room_id = 2;</code>
     */
    com.google.protobuf.ByteString
        getRoomIdBytes();

    /**
     * <code>string uid = 3;</code>
     */
    java.lang.String getUid();
    /**
     * <code>string uid = 3;</code>
     */
    com.google.protobuf.ByteString
        getUidBytes();

    /**
     * <code>int64 send_time_ms = 4;</code>
     */
    long getSendTimeMs();

    /**
     * <code>bytes msg = 5;</code>
     */
    com.google.protobuf.ByteString getMsg();

    /**
     * <code>bytes user_attr = 6;</code>
     */
    com.google.protobuf.ByteString getUserAttr();

    /**
     * <code>bytes room_attr = 7;</code>
     */
    com.google.protobuf.ByteString getRoomAttr();
  }

  public static final class RoomOnline extends
      com.google.protobuf.GeneratedMessageLite<
          RoomOnline, RoomOnline.Builder> implements
      RoomOnlineOrBuilder {
    private RoomOnline() {
      appid_ = "";
      roomId_ = "";
      uid_ = "";
      roomAttr_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int APPID_FIELD_NUMBER = 1;
    private java.lang.String appid_;
    /**
     * <code>string appid = 1;</code>
     */
    public java.lang.String getAppid() {
      return appid_;
    }
    /**
     * <code>string appid = 1;</code>
     */
    public com.google.protobuf.ByteString
        getAppidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appid_);
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void setAppid(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      appid_ = value;
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void clearAppid() {
      
      appid_ = getDefaultInstance().getAppid();
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void setAppidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      appid_ = value.toStringUtf8();
    }

    public static final int ROOM_ID_FIELD_NUMBER = 2;
    private java.lang.String roomId_;
    /**
     * <code>string room_id = 2;</code>
     */
    public java.lang.String getRoomId() {
      return roomId_;
    }
    /**
     * <code>string room_id = 2;</code>
     */
    public com.google.protobuf.ByteString
        getRoomIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(roomId_);
    }
    /**
     * <code>string room_id = 2;</code>
     */
    private void setRoomId(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      roomId_ = value;
    }
    /**
     * <code>string room_id = 2;</code>
     */
    private void clearRoomId() {
      
      roomId_ = getDefaultInstance().getRoomId();
    }
    /**
     * <code>string room_id = 2;</code>
     */
    private void setRoomIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      roomId_ = value.toStringUtf8();
    }

    public static final int UID_FIELD_NUMBER = 3;
    private java.lang.String uid_;
    /**
     * <code>string uid = 3;</code>
     */
    public java.lang.String getUid() {
      return uid_;
    }
    /**
     * <code>string uid = 3;</code>
     */
    public com.google.protobuf.ByteString
        getUidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(uid_);
    }
    /**
     * <code>string uid = 3;</code>
     */
    private void setUid(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      uid_ = value;
    }
    /**
     * <code>string uid = 3;</code>
     */
    private void clearUid() {
      
      uid_ = getDefaultInstance().getUid();
    }
    /**
     * <code>string uid = 3;</code>
     */
    private void setUidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      uid_ = value.toStringUtf8();
    }

    public static final int ONLINE_TIME_MS_FIELD_NUMBER = 4;
    private long onlineTimeMs_;
    /**
     * <code>int64 online_time_ms = 4;</code>
     */
    public long getOnlineTimeMs() {
      return onlineTimeMs_;
    }
    /**
     * <code>int64 online_time_ms = 4;</code>
     */
    private void setOnlineTimeMs(long value) {
      
      onlineTimeMs_ = value;
    }
    /**
     * <code>int64 online_time_ms = 4;</code>
     */
    private void clearOnlineTimeMs() {
      
      onlineTimeMs_ = 0L;
    }

    public static final int ROOM_ATTR_FIELD_NUMBER = 5;
    private com.google.protobuf.ByteString roomAttr_;
    /**
     * <code>bytes room_attr = 5;</code>
     */
    public com.google.protobuf.ByteString getRoomAttr() {
      return roomAttr_;
    }
    /**
     * <code>bytes room_attr = 5;</code>
     */
    private void setRoomAttr(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      roomAttr_ = value;
    }
    /**
     * <code>bytes room_attr = 5;</code>
     */
    private void clearRoomAttr() {
      roomAttr_ = getDefaultInstance().getRoomAttr();
    }

    public static im.liveagent.RoomNotify.RoomOnline parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.RoomOnline parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.RoomOnline parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.RoomOnline parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.RoomOnline parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.RoomOnline parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.RoomOnline parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.RoomOnline parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static im.liveagent.RoomNotify.RoomOnline parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.RoomOnline parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.RoomOnline parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.RoomOnline parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(im.liveagent.RoomNotify.RoomOnline prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          im.liveagent.RoomNotify.RoomOnline, Builder> implements
        im.liveagent.RoomNotify.RoomOnlineOrBuilder {
      // Construct using im.liveagent.RoomNotify.RoomOnline.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string appid = 1;</code>
       */
      public java.lang.String getAppid() {
        return instance.getAppid();
      }
      /**
       * <code>string appid = 1;</code>
       */
      public com.google.protobuf.ByteString
          getAppidBytes() {
        return instance.getAppidBytes();
      }
      /**
       * <code>string appid = 1;</code>
       */
      public Builder setAppid(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppid(value);
        return this;
      }
      /**
       * <code>string appid = 1;</code>
       */
      public Builder clearAppid() {
        copyOnWrite();
        instance.clearAppid();
        return this;
      }
      /**
       * <code>string appid = 1;</code>
       */
      public Builder setAppidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppidBytes(value);
        return this;
      }

      /**
       * <code>string room_id = 2;</code>
       */
      public java.lang.String getRoomId() {
        return instance.getRoomId();
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public com.google.protobuf.ByteString
          getRoomIdBytes() {
        return instance.getRoomIdBytes();
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public Builder setRoomId(
          java.lang.String value) {
        copyOnWrite();
        instance.setRoomId(value);
        return this;
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public Builder clearRoomId() {
        copyOnWrite();
        instance.clearRoomId();
        return this;
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public Builder setRoomIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRoomIdBytes(value);
        return this;
      }

      /**
       * <code>string uid = 3;</code>
       */
      public java.lang.String getUid() {
        return instance.getUid();
      }
      /**
       * <code>string uid = 3;</code>
       */
      public com.google.protobuf.ByteString
          getUidBytes() {
        return instance.getUidBytes();
      }
      /**
       * <code>string uid = 3;</code>
       */
      public Builder setUid(
          java.lang.String value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <code>string uid = 3;</code>
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }
      /**
       * <code>string uid = 3;</code>
       */
      public Builder setUidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUidBytes(value);
        return this;
      }

      /**
       * <code>int64 online_time_ms = 4;</code>
       */
      public long getOnlineTimeMs() {
        return instance.getOnlineTimeMs();
      }
      /**
       * <code>int64 online_time_ms = 4;</code>
       */
      public Builder setOnlineTimeMs(long value) {
        copyOnWrite();
        instance.setOnlineTimeMs(value);
        return this;
      }
      /**
       * <code>int64 online_time_ms = 4;</code>
       */
      public Builder clearOnlineTimeMs() {
        copyOnWrite();
        instance.clearOnlineTimeMs();
        return this;
      }

      /**
       * <code>bytes room_attr = 5;</code>
       */
      public com.google.protobuf.ByteString getRoomAttr() {
        return instance.getRoomAttr();
      }
      /**
       * <code>bytes room_attr = 5;</code>
       */
      public Builder setRoomAttr(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRoomAttr(value);
        return this;
      }
      /**
       * <code>bytes room_attr = 5;</code>
       */
      public Builder clearRoomAttr() {
        copyOnWrite();
        instance.clearRoomAttr();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new im.liveagent.RoomNotify.RoomOnline();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "appid_",
              "roomId_",
              "uid_",
              "onlineTimeMs_",
              "roomAttr_",
            };
            java.lang.String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0002\u0005\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<im.liveagent.RoomNotify.RoomOnline> parser = PARSER;
          if (parser == null) {
            synchronized (im.liveagent.RoomNotify.RoomOnline.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<im.liveagent.RoomNotify.RoomOnline>(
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


    private static final im.liveagent.RoomNotify.RoomOnline DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RoomOnline();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        RoomOnline.class, DEFAULT_INSTANCE);
    }

    public static im.liveagent.RoomNotify.RoomOnline getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RoomOnline> PARSER;

    public static com.google.protobuf.Parser<RoomOnline> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RoomOnlineOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string appid = 1;</code>
     */
    java.lang.String getAppid();
    /**
     * <code>string appid = 1;</code>
     */
    com.google.protobuf.ByteString
        getAppidBytes();

    /**
     * <code>string room_id = 2;</code>
     */
    java.lang.String getRoomId();
    /**
     * <code>string room_id = 2;</code>
     */
    com.google.protobuf.ByteString
        getRoomIdBytes();

    /**
     * <code>string uid = 3;</code>
     */
    java.lang.String getUid();
    /**
     * <code>string uid = 3;</code>
     */
    com.google.protobuf.ByteString
        getUidBytes();

    /**
     * <code>int64 online_time_ms = 4;</code>
     */
    long getOnlineTimeMs();

    /**
     * <code>bytes room_attr = 5;</code>
     */
    com.google.protobuf.ByteString getRoomAttr();
  }

  public static final class RoomOffline extends
      com.google.protobuf.GeneratedMessageLite<
          RoomOffline, RoomOffline.Builder> implements
      RoomOfflineOrBuilder {
    private RoomOffline() {
      appid_ = "";
      roomId_ = "";
      uid_ = "";
      roomAttr_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int APPID_FIELD_NUMBER = 1;
    private java.lang.String appid_;
    /**
     * <code>string appid = 1;</code>
     */
    public java.lang.String getAppid() {
      return appid_;
    }
    /**
     * <code>string appid = 1;</code>
     */
    public com.google.protobuf.ByteString
        getAppidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appid_);
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void setAppid(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      appid_ = value;
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void clearAppid() {
      
      appid_ = getDefaultInstance().getAppid();
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void setAppidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      appid_ = value.toStringUtf8();
    }

    public static final int ROOM_ID_FIELD_NUMBER = 2;
    private java.lang.String roomId_;
    /**
     * <code>string room_id = 2;</code>
     */
    public java.lang.String getRoomId() {
      return roomId_;
    }
    /**
     * <code>string room_id = 2;</code>
     */
    public com.google.protobuf.ByteString
        getRoomIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(roomId_);
    }
    /**
     * <code>string room_id = 2;</code>
     */
    private void setRoomId(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      roomId_ = value;
    }
    /**
     * <code>string room_id = 2;</code>
     */
    private void clearRoomId() {
      
      roomId_ = getDefaultInstance().getRoomId();
    }
    /**
     * <code>string room_id = 2;</code>
     */
    private void setRoomIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      roomId_ = value.toStringUtf8();
    }

    public static final int UID_FIELD_NUMBER = 3;
    private java.lang.String uid_;
    /**
     * <code>string uid = 3;</code>
     */
    public java.lang.String getUid() {
      return uid_;
    }
    /**
     * <code>string uid = 3;</code>
     */
    public com.google.protobuf.ByteString
        getUidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(uid_);
    }
    /**
     * <code>string uid = 3;</code>
     */
    private void setUid(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      uid_ = value;
    }
    /**
     * <code>string uid = 3;</code>
     */
    private void clearUid() {
      
      uid_ = getDefaultInstance().getUid();
    }
    /**
     * <code>string uid = 3;</code>
     */
    private void setUidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      uid_ = value.toStringUtf8();
    }

    public static final int ONLINE_TIME_MS_FIELD_NUMBER = 4;
    private long onlineTimeMs_;
    /**
     * <code>int64 online_time_ms = 4;</code>
     */
    public long getOnlineTimeMs() {
      return onlineTimeMs_;
    }
    /**
     * <code>int64 online_time_ms = 4;</code>
     */
    private void setOnlineTimeMs(long value) {
      
      onlineTimeMs_ = value;
    }
    /**
     * <code>int64 online_time_ms = 4;</code>
     */
    private void clearOnlineTimeMs() {
      
      onlineTimeMs_ = 0L;
    }

    public static final int OFFLINE_TIME_MS_FIELD_NUMBER = 5;
    private long offlineTimeMs_;
    /**
     * <code>int64 offline_time_ms = 5;</code>
     */
    public long getOfflineTimeMs() {
      return offlineTimeMs_;
    }
    /**
     * <code>int64 offline_time_ms = 5;</code>
     */
    private void setOfflineTimeMs(long value) {
      
      offlineTimeMs_ = value;
    }
    /**
     * <code>int64 offline_time_ms = 5;</code>
     */
    private void clearOfflineTimeMs() {
      
      offlineTimeMs_ = 0L;
    }

    public static final int ROOM_ATTR_FIELD_NUMBER = 6;
    private com.google.protobuf.ByteString roomAttr_;
    /**
     * <code>bytes room_attr = 6;</code>
     */
    public com.google.protobuf.ByteString getRoomAttr() {
      return roomAttr_;
    }
    /**
     * <code>bytes room_attr = 6;</code>
     */
    private void setRoomAttr(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      roomAttr_ = value;
    }
    /**
     * <code>bytes room_attr = 6;</code>
     */
    private void clearRoomAttr() {
      roomAttr_ = getDefaultInstance().getRoomAttr();
    }

    public static im.liveagent.RoomNotify.RoomOffline parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.RoomOffline parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.RoomOffline parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.RoomOffline parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.RoomOffline parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.RoomOffline parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.RoomOffline parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.RoomOffline parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static im.liveagent.RoomNotify.RoomOffline parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.RoomOffline parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.RoomOffline parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.RoomOffline parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(im.liveagent.RoomNotify.RoomOffline prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          im.liveagent.RoomNotify.RoomOffline, Builder> implements
        im.liveagent.RoomNotify.RoomOfflineOrBuilder {
      // Construct using im.liveagent.RoomNotify.RoomOffline.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string appid = 1;</code>
       */
      public java.lang.String getAppid() {
        return instance.getAppid();
      }
      /**
       * <code>string appid = 1;</code>
       */
      public com.google.protobuf.ByteString
          getAppidBytes() {
        return instance.getAppidBytes();
      }
      /**
       * <code>string appid = 1;</code>
       */
      public Builder setAppid(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppid(value);
        return this;
      }
      /**
       * <code>string appid = 1;</code>
       */
      public Builder clearAppid() {
        copyOnWrite();
        instance.clearAppid();
        return this;
      }
      /**
       * <code>string appid = 1;</code>
       */
      public Builder setAppidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppidBytes(value);
        return this;
      }

      /**
       * <code>string room_id = 2;</code>
       */
      public java.lang.String getRoomId() {
        return instance.getRoomId();
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public com.google.protobuf.ByteString
          getRoomIdBytes() {
        return instance.getRoomIdBytes();
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public Builder setRoomId(
          java.lang.String value) {
        copyOnWrite();
        instance.setRoomId(value);
        return this;
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public Builder clearRoomId() {
        copyOnWrite();
        instance.clearRoomId();
        return this;
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public Builder setRoomIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRoomIdBytes(value);
        return this;
      }

      /**
       * <code>string uid = 3;</code>
       */
      public java.lang.String getUid() {
        return instance.getUid();
      }
      /**
       * <code>string uid = 3;</code>
       */
      public com.google.protobuf.ByteString
          getUidBytes() {
        return instance.getUidBytes();
      }
      /**
       * <code>string uid = 3;</code>
       */
      public Builder setUid(
          java.lang.String value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <code>string uid = 3;</code>
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }
      /**
       * <code>string uid = 3;</code>
       */
      public Builder setUidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUidBytes(value);
        return this;
      }

      /**
       * <code>int64 online_time_ms = 4;</code>
       */
      public long getOnlineTimeMs() {
        return instance.getOnlineTimeMs();
      }
      /**
       * <code>int64 online_time_ms = 4;</code>
       */
      public Builder setOnlineTimeMs(long value) {
        copyOnWrite();
        instance.setOnlineTimeMs(value);
        return this;
      }
      /**
       * <code>int64 online_time_ms = 4;</code>
       */
      public Builder clearOnlineTimeMs() {
        copyOnWrite();
        instance.clearOnlineTimeMs();
        return this;
      }

      /**
       * <code>int64 offline_time_ms = 5;</code>
       */
      public long getOfflineTimeMs() {
        return instance.getOfflineTimeMs();
      }
      /**
       * <code>int64 offline_time_ms = 5;</code>
       */
      public Builder setOfflineTimeMs(long value) {
        copyOnWrite();
        instance.setOfflineTimeMs(value);
        return this;
      }
      /**
       * <code>int64 offline_time_ms = 5;</code>
       */
      public Builder clearOfflineTimeMs() {
        copyOnWrite();
        instance.clearOfflineTimeMs();
        return this;
      }

      /**
       * <code>bytes room_attr = 6;</code>
       */
      public com.google.protobuf.ByteString getRoomAttr() {
        return instance.getRoomAttr();
      }
      /**
       * <code>bytes room_attr = 6;</code>
       */
      public Builder setRoomAttr(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRoomAttr(value);
        return this;
      }
      /**
       * <code>bytes room_attr = 6;</code>
       */
      public Builder clearRoomAttr() {
        copyOnWrite();
        instance.clearRoomAttr();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new im.liveagent.RoomNotify.RoomOffline();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "appid_",
              "roomId_",
              "uid_",
              "onlineTimeMs_",
              "offlineTimeMs_",
              "roomAttr_",
            };
            java.lang.String info =
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0002\u0005\u0002\u0006\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<im.liveagent.RoomNotify.RoomOffline> parser = PARSER;
          if (parser == null) {
            synchronized (im.liveagent.RoomNotify.RoomOffline.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<im.liveagent.RoomNotify.RoomOffline>(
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


    private static final im.liveagent.RoomNotify.RoomOffline DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RoomOffline();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        RoomOffline.class, DEFAULT_INSTANCE);
    }

    public static im.liveagent.RoomNotify.RoomOffline getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RoomOffline> PARSER;

    public static com.google.protobuf.Parser<RoomOffline> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RoomOfflineOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string appid = 1;</code>
     */
    java.lang.String getAppid();
    /**
     * <code>string appid = 1;</code>
     */
    com.google.protobuf.ByteString
        getAppidBytes();

    /**
     * <code>string room_id = 2;</code>
     */
    java.lang.String getRoomId();
    /**
     * <code>string room_id = 2;</code>
     */
    com.google.protobuf.ByteString
        getRoomIdBytes();

    /**
     * <code>string uid = 3;</code>
     */
    java.lang.String getUid();
    /**
     * <code>string uid = 3;</code>
     */
    com.google.protobuf.ByteString
        getUidBytes();

    /**
     * <code>int64 online_time_ms = 4;</code>
     */
    long getOnlineTimeMs();

    /**
     * <code>int64 offline_time_ms = 5;</code>
     */
    long getOfflineTimeMs();

    /**
     * <code>bytes room_attr = 6;</code>
     */
    com.google.protobuf.ByteString getRoomAttr();
  }

  public static final class RoomHeartBeat extends
      com.google.protobuf.GeneratedMessageLite<
          RoomHeartBeat, RoomHeartBeat.Builder> implements
      RoomHeartBeatOrBuilder {
    private RoomHeartBeat() {
      appid_ = "";
      roomId_ = "";
      uid_ = "";
      roomAttr_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int APPID_FIELD_NUMBER = 1;
    private java.lang.String appid_;
    /**
     * <code>string appid = 1;</code>
     */
    public java.lang.String getAppid() {
      return appid_;
    }
    /**
     * <code>string appid = 1;</code>
     */
    public com.google.protobuf.ByteString
        getAppidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appid_);
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void setAppid(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      appid_ = value;
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void clearAppid() {
      
      appid_ = getDefaultInstance().getAppid();
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void setAppidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      appid_ = value.toStringUtf8();
    }

    public static final int ROOM_ID_FIELD_NUMBER = 2;
    private java.lang.String roomId_;
    /**
     * <code>string room_id = 2;</code>
     */
    public java.lang.String getRoomId() {
      return roomId_;
    }
    /**
     * <code>string room_id = 2;</code>
     */
    public com.google.protobuf.ByteString
        getRoomIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(roomId_);
    }
    /**
     * <code>string room_id = 2;</code>
     */
    private void setRoomId(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      roomId_ = value;
    }
    /**
     * <code>string room_id = 2;</code>
     */
    private void clearRoomId() {
      
      roomId_ = getDefaultInstance().getRoomId();
    }
    /**
     * <code>string room_id = 2;</code>
     */
    private void setRoomIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      roomId_ = value.toStringUtf8();
    }

    public static final int UID_FIELD_NUMBER = 3;
    private java.lang.String uid_;
    /**
     * <code>string uid = 3;</code>
     */
    public java.lang.String getUid() {
      return uid_;
    }
    /**
     * <code>string uid = 3;</code>
     */
    public com.google.protobuf.ByteString
        getUidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(uid_);
    }
    /**
     * <code>string uid = 3;</code>
     */
    private void setUid(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      uid_ = value;
    }
    /**
     * <code>string uid = 3;</code>
     */
    private void clearUid() {
      
      uid_ = getDefaultInstance().getUid();
    }
    /**
     * <code>string uid = 3;</code>
     */
    private void setUidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      uid_ = value.toStringUtf8();
    }

    public static final int HEARTBEAT_TIME_MS_FIELD_NUMBER = 4;
    private long heartbeatTimeMs_;
    /**
     * <code>int64 heartbeat_time_ms = 4;</code>
     */
    public long getHeartbeatTimeMs() {
      return heartbeatTimeMs_;
    }
    /**
     * <code>int64 heartbeat_time_ms = 4;</code>
     */
    private void setHeartbeatTimeMs(long value) {
      
      heartbeatTimeMs_ = value;
    }
    /**
     * <code>int64 heartbeat_time_ms = 4;</code>
     */
    private void clearHeartbeatTimeMs() {
      
      heartbeatTimeMs_ = 0L;
    }

    public static final int ROOM_ATTR_FIELD_NUMBER = 5;
    private com.google.protobuf.ByteString roomAttr_;
    /**
     * <code>bytes room_attr = 5;</code>
     */
    public com.google.protobuf.ByteString getRoomAttr() {
      return roomAttr_;
    }
    /**
     * <code>bytes room_attr = 5;</code>
     */
    private void setRoomAttr(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      roomAttr_ = value;
    }
    /**
     * <code>bytes room_attr = 5;</code>
     */
    private void clearRoomAttr() {
      roomAttr_ = getDefaultInstance().getRoomAttr();
    }

    public static im.liveagent.RoomNotify.RoomHeartBeat parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.RoomHeartBeat parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.RoomHeartBeat parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.RoomHeartBeat parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.RoomHeartBeat parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static im.liveagent.RoomNotify.RoomHeartBeat parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.RoomHeartBeat parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.RoomHeartBeat parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static im.liveagent.RoomNotify.RoomHeartBeat parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.RoomHeartBeat parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static im.liveagent.RoomNotify.RoomHeartBeat parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
    }
    public static im.liveagent.RoomNotify.RoomHeartBeat parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(im.liveagent.RoomNotify.RoomHeartBeat prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          im.liveagent.RoomNotify.RoomHeartBeat, Builder> implements
        im.liveagent.RoomNotify.RoomHeartBeatOrBuilder {
      // Construct using im.liveagent.RoomNotify.RoomHeartBeat.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string appid = 1;</code>
       */
      public java.lang.String getAppid() {
        return instance.getAppid();
      }
      /**
       * <code>string appid = 1;</code>
       */
      public com.google.protobuf.ByteString
          getAppidBytes() {
        return instance.getAppidBytes();
      }
      /**
       * <code>string appid = 1;</code>
       */
      public Builder setAppid(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppid(value);
        return this;
      }
      /**
       * <code>string appid = 1;</code>
       */
      public Builder clearAppid() {
        copyOnWrite();
        instance.clearAppid();
        return this;
      }
      /**
       * <code>string appid = 1;</code>
       */
      public Builder setAppidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppidBytes(value);
        return this;
      }

      /**
       * <code>string room_id = 2;</code>
       */
      public java.lang.String getRoomId() {
        return instance.getRoomId();
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public com.google.protobuf.ByteString
          getRoomIdBytes() {
        return instance.getRoomIdBytes();
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public Builder setRoomId(
          java.lang.String value) {
        copyOnWrite();
        instance.setRoomId(value);
        return this;
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public Builder clearRoomId() {
        copyOnWrite();
        instance.clearRoomId();
        return this;
      }
      /**
       * <code>string room_id = 2;</code>
       */
      public Builder setRoomIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRoomIdBytes(value);
        return this;
      }

      /**
       * <code>string uid = 3;</code>
       */
      public java.lang.String getUid() {
        return instance.getUid();
      }
      /**
       * <code>string uid = 3;</code>
       */
      public com.google.protobuf.ByteString
          getUidBytes() {
        return instance.getUidBytes();
      }
      /**
       * <code>string uid = 3;</code>
       */
      public Builder setUid(
          java.lang.String value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <code>string uid = 3;</code>
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }
      /**
       * <code>string uid = 3;</code>
       */
      public Builder setUidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUidBytes(value);
        return this;
      }

      /**
       * <code>int64 heartbeat_time_ms = 4;</code>
       */
      public long getHeartbeatTimeMs() {
        return instance.getHeartbeatTimeMs();
      }
      /**
       * <code>int64 heartbeat_time_ms = 4;</code>
       */
      public Builder setHeartbeatTimeMs(long value) {
        copyOnWrite();
        instance.setHeartbeatTimeMs(value);
        return this;
      }
      /**
       * <code>int64 heartbeat_time_ms = 4;</code>
       */
      public Builder clearHeartbeatTimeMs() {
        copyOnWrite();
        instance.clearHeartbeatTimeMs();
        return this;
      }

      /**
       * <code>bytes room_attr = 5;</code>
       */
      public com.google.protobuf.ByteString getRoomAttr() {
        return instance.getRoomAttr();
      }
      /**
       * <code>bytes room_attr = 5;</code>
       */
      public Builder setRoomAttr(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRoomAttr(value);
        return this;
      }
      /**
       * <code>bytes room_attr = 5;</code>
       */
      public Builder clearRoomAttr() {
        copyOnWrite();
        instance.clearRoomAttr();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new im.liveagent.RoomNotify.RoomHeartBeat();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "appid_",
              "roomId_",
              "uid_",
              "heartbeatTimeMs_",
              "roomAttr_",
            };
            java.lang.String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0002\u0005\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<im.liveagent.RoomNotify.RoomHeartBeat> parser = PARSER;
          if (parser == null) {
            synchronized (im.liveagent.RoomNotify.RoomHeartBeat.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<im.liveagent.RoomNotify.RoomHeartBeat>(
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


    private static final im.liveagent.RoomNotify.RoomHeartBeat DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RoomHeartBeat();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        RoomHeartBeat.class, DEFAULT_INSTANCE);
    }

    public static im.liveagent.RoomNotify.RoomHeartBeat getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RoomHeartBeat> PARSER;

    public static com.google.protobuf.Parser<RoomHeartBeat> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RoomHeartBeatOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string appid = 1;</code>
     */
    java.lang.String getAppid();
    /**
     * <code>string appid = 1;</code>
     */
    com.google.protobuf.ByteString
        getAppidBytes();

    /**
     * <code>string room_id = 2;</code>
     */
    java.lang.String getRoomId();
    /**
     * <code>string room_id = 2;</code>
     */
    com.google.protobuf.ByteString
        getRoomIdBytes();

    /**
     * <code>string uid = 3;</code>
     */
    java.lang.String getUid();
    /**
     * <code>string uid = 3;</code>
     */
    com.google.protobuf.ByteString
        getUidBytes();

    /**
     * <code>int64 heartbeat_time_ms = 4;</code>
     */
    long getHeartbeatTimeMs();

    /**
     * <code>bytes room_attr = 5;</code>
     */
    com.google.protobuf.ByteString getRoomAttr();
  }
}
