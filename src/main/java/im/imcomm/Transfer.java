package im.imcomm;

import com.google.protobuf.GeneratedMessageLite;

public  final class Transfer {
  private Transfer() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code im.imcomm.Transfer.PkgContext}
   */
  public static final class PkgContext extends
      com.google.protobuf.GeneratedMessageLite<
          PkgContext, PkgContext.Builder> implements
      // @@protoc_insertion_point(message_implements:im.imcomm.Transfer.PkgContext)
      PkgContextOrBuilder {
    private PkgContext() {
      appid_ = "";
      uid_ = "";
      sessionKey_ = "";
      ssoAddr_ = "";
    }
    public static final int APPID_FIELD_NUMBER = 1;
    private String appid_;
    /**
     * <pre>
     *标识一个imsdk如何跟im核心进行通信
     * </pre>
     *
     * <code>string appid = 1;</code>
     */
    @Override
    public String getAppid() {
      return appid_;
    }
    /**
     * <pre>
     *标识一个imsdk如何跟im核心进行通信
     * </pre>
     *
     * <code>string appid = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getAppidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appid_);
    }
    /**
     * <pre>
     *标识一个imsdk如何跟im核心进行通信
     * </pre>
     *
     * <code>string appid = 1;</code>
     */
    private void setAppid(
        String value) {
      value.getClass();
  
      appid_ = value;
    }
    /**
     * <pre>
     *标识一个imsdk如何跟im核心进行通信
     * </pre>
     *
     * <code>string appid = 1;</code>
     */
    private void clearAppid() {
  
      appid_ = getDefaultInstance().getAppid();
    }
    /**
     * <pre>
     *标识一个imsdk如何跟im核心进行通信
     * </pre>
     *
     * <code>string appid = 1;</code>
     */
    private void setAppidBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      appid_ = value.toStringUtf8();
    }
  
    public static final int UID_FIELD_NUMBER = 2;
    private String uid_;
    /**
     * <pre>
     *由登录标识一个用户
     * </pre>
     *
     * <code>string uid = 2;</code>
     */
    @Override
    public String getUid() {
      return uid_;
    }
    /**
     * <pre>
     *由登录标识一个用户
     * </pre>
     *
     * <code>string uid = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getUidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(uid_);
    }
    /**
     * <pre>
     *由登录标识一个用户
     * </pre>
     *
     * <code>string uid = 2;</code>
     */
    private void setUid(
        String value) {
      value.getClass();
  
      uid_ = value;
    }
    /**
     * <pre>
     *由登录标识一个用户
     * </pre>
     *
     * <code>string uid = 2;</code>
     */
    private void clearUid() {
  
      uid_ = getDefaultInstance().getUid();
    }
    /**
     * <pre>
     *由登录标识一个用户
     * </pre>
     *
     * <code>string uid = 2;</code>
     */
    private void setUidBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      uid_ = value.toStringUtf8();
    }
  
    public static final int SESSION_KEY_FIELD_NUMBER = 3;
    private String sessionKey_;
    /**
     * <pre>
     *sessionKey
     * </pre>
     *
     * <code>string session_key = 3;</code>
     */
    @Override
    public String getSessionKey() {
      return sessionKey_;
    }
    /**
     * <pre>
     *sessionKey
     * </pre>
     *
     * <code>string session_key = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getSessionKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sessionKey_);
    }
    /**
     * <pre>
     *sessionKey
     * </pre>
     *
     * <code>string session_key = 3;</code>
     */
    private void setSessionKey(
        String value) {
      value.getClass();
  
      sessionKey_ = value;
    }
    /**
     * <pre>
     *sessionKey
     * </pre>
     *
     * <code>string session_key = 3;</code>
     */
    private void clearSessionKey() {
  
      sessionKey_ = getDefaultInstance().getSessionKey();
    }
    /**
     * <pre>
     *sessionKey
     * </pre>
     *
     * <code>string session_key = 3;</code>
     */
    private void setSessionKeyBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      sessionKey_ = value.toStringUtf8();
    }
  
    public static final int SSO_ADDR_FIELD_NUMBER = 4;
    private String ssoAddr_;
    /**
     * <pre>
     *后端tcp长连地址
     * </pre>
     *
     * <code>string ssoAddr = 4;</code>
     */
    @Override
    public String getSsoAddr() {
      return ssoAddr_;
    }
    /**
     * <pre>
     *后端tcp长连地址
     * </pre>
     *
     * <code>string ssoAddr = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getSsoAddrBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(ssoAddr_);
    }
    /**
     * <pre>
     *后端tcp长连地址
     * </pre>
     *
     * <code>string ssoAddr = 4;</code>
     */
    private void setSsoAddr(
        String value) {
      value.getClass();
  
      ssoAddr_ = value;
    }
    /**
     * <pre>
     *后端tcp长连地址
     * </pre>
     *
     * <code>string ssoAddr = 4;</code>
     */
    private void clearSsoAddr() {
  
      ssoAddr_ = getDefaultInstance().getSsoAddr();
    }
    /**
     * <pre>
     *后端tcp长连地址
     * </pre>
     *
     * <code>string ssoAddr = 4;</code>
     */
    private void setSsoAddrBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      ssoAddr_ = value.toStringUtf8();
    }
  
    public static PkgContext parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PkgContext parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PkgContext parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PkgContext parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PkgContext parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PkgContext parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PkgContext parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PkgContext parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PkgContext parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PkgContext parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PkgContext parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PkgContext parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PkgContext prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    /**
     * Protobuf type {@code im.imcomm.Transfer.PkgContext}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PkgContext, Builder> implements
        // @@protoc_insertion_point(builder_implements:im.imcomm.Transfer.PkgContext)
        PkgContextOrBuilder {
      // Construct using im.imcomm.Transfer.PkgContext.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
  
  
      /**
       * <pre>
       *标识一个imsdk如何跟im核心进行通信
       * </pre>
       *
       * <code>string appid = 1;</code>
       */
      @Override
      public String getAppid() {
        return instance.getAppid();
      }
      /**
       * <pre>
       *标识一个imsdk如何跟im核心进行通信
       * </pre>
       *
       * <code>string appid = 1;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getAppidBytes() {
        return instance.getAppidBytes();
      }
      /**
       * <pre>
       *标识一个imsdk如何跟im核心进行通信
       * </pre>
       *
       * <code>string appid = 1;</code>
       */
      public Builder setAppid(
          String value) {
        copyOnWrite();
        instance.setAppid(value);
        return this;
      }
      /**
       * <pre>
       *标识一个imsdk如何跟im核心进行通信
       * </pre>
       *
       * <code>string appid = 1;</code>
       */
      public Builder clearAppid() {
        copyOnWrite();
        instance.clearAppid();
        return this;
      }
      /**
       * <pre>
       *标识一个imsdk如何跟im核心进行通信
       * </pre>
       *
       * <code>string appid = 1;</code>
       */
      public Builder setAppidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppidBytes(value);
        return this;
      }
  
      /**
       * <pre>
       *由登录标识一个用户
       * </pre>
       *
       * <code>string uid = 2;</code>
       */
      @Override
      public String getUid() {
        return instance.getUid();
      }
      /**
       * <pre>
       *由登录标识一个用户
       * </pre>
       *
       * <code>string uid = 2;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getUidBytes() {
        return instance.getUidBytes();
      }
      /**
       * <pre>
       *由登录标识一个用户
       * </pre>
       *
       * <code>string uid = 2;</code>
       */
      public Builder setUid(
          String value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <pre>
       *由登录标识一个用户
       * </pre>
       *
       * <code>string uid = 2;</code>
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }
      /**
       * <pre>
       *由登录标识一个用户
       * </pre>
       *
       * <code>string uid = 2;</code>
       */
      public Builder setUidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUidBytes(value);
        return this;
      }
  
      /**
       * <pre>
       *sessionKey
       * </pre>
       *
       * <code>string session_key = 3;</code>
       */
      @Override
      public String getSessionKey() {
        return instance.getSessionKey();
      }
      /**
       * <pre>
       *sessionKey
       * </pre>
       *
       * <code>string session_key = 3;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getSessionKeyBytes() {
        return instance.getSessionKeyBytes();
      }
      /**
       * <pre>
       *sessionKey
       * </pre>
       *
       * <code>string session_key = 3;</code>
       */
      public Builder setSessionKey(
          String value) {
        copyOnWrite();
        instance.setSessionKey(value);
        return this;
      }
      /**
       * <pre>
       *sessionKey
       * </pre>
       *
       * <code>string session_key = 3;</code>
       */
      public Builder clearSessionKey() {
        copyOnWrite();
        instance.clearSessionKey();
        return this;
      }
      /**
       * <pre>
       *sessionKey
       * </pre>
       *
       * <code>string session_key = 3;</code>
       */
      public Builder setSessionKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSessionKeyBytes(value);
        return this;
      }
  
      /**
       * <pre>
       *后端tcp长连地址
       * </pre>
       *
       * <code>string ssoAddr = 4;</code>
       */
      @Override
      public String getSsoAddr() {
        return instance.getSsoAddr();
      }
      /**
       * <pre>
       *后端tcp长连地址
       * </pre>
       *
       * <code>string ssoAddr = 4;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getSsoAddrBytes() {
        return instance.getSsoAddrBytes();
      }
      /**
       * <pre>
       *后端tcp长连地址
       * </pre>
       *
       * <code>string ssoAddr = 4;</code>
       */
      public Builder setSsoAddr(
          String value) {
        copyOnWrite();
        instance.setSsoAddr(value);
        return this;
      }
      /**
       * <pre>
       *后端tcp长连地址
       * </pre>
       *
       * <code>string ssoAddr = 4;</code>
       */
      public Builder clearSsoAddr() {
        copyOnWrite();
        instance.clearSsoAddr();
        return this;
      }
      /**
       * <pre>
       *后端tcp长连地址
       * </pre>
       *
       * <code>string ssoAddr = 4;</code>
       */
      public Builder setSsoAddrBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSsoAddrBytes(value);
        return this;
      }
  
      // @@protoc_insertion_point(builder_scope:im.imcomm.Transfer.PkgContext)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PkgContext();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "appid_",
              "uid_",
              "sessionKey_",
              "ssoAddr_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PkgContext> parser = PARSER;
          if (parser == null) {
            synchronized (PkgContext.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PkgContext>(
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
  
  
    // @@protoc_insertion_point(class_scope:im.imcomm.Transfer.PkgContext)
    private static final PkgContext DEFAULT_INSTANCE;
    static {
      PkgContext defaultInstance = new PkgContext();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PkgContext.class, defaultInstance);
    }
  
    public static PkgContext getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    private static volatile com.google.protobuf.Parser<PkgContext> PARSER;
  
    public static com.google.protobuf.Parser<PkgContext> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface PkgContextOrBuilder extends
      // @@protoc_insertion_point(interface_extends:im.imcomm.Transfer.PkgContext)
      com.google.protobuf.MessageLiteOrBuilder {
  
    /**
     * <pre>
     *标识一个imsdk如何跟im核心进行通信
     * </pre>
     *
     * <code>string appid = 1;</code>
     */
    String getAppid();
    /**
     * <pre>
     *标识一个imsdk如何跟im核心进行通信
     * </pre>
     *
     * <code>string appid = 1;</code>
     */
    com.google.protobuf.ByteString
        getAppidBytes();
  
    /**
     * <pre>
     *由登录标识一个用户
     * </pre>
     *
     * <code>string uid = 2;</code>
     */
    String getUid();
    /**
     * <pre>
     *由登录标识一个用户
     * </pre>
     *
     * <code>string uid = 2;</code>
     */
    com.google.protobuf.ByteString
        getUidBytes();
  
    /**
     * <pre>
     *sessionKey
     * </pre>
     *
     * <code>string session_key = 3;</code>
     */
    String getSessionKey();
    /**
     * <pre>
     *sessionKey
     * </pre>
     *
     * <code>string session_key = 3;</code>
     */
    com.google.protobuf.ByteString
        getSessionKeyBytes();
  
    /**
     * <pre>
     *后端tcp长连地址
     * </pre>
     *
     * <code>string ssoAddr = 4;</code>
     */
    String getSsoAddr();
    /**
     * <pre>
     *后端tcp长连地址
     * </pre>
     *
     * <code>string ssoAddr = 4;</code>
     */
    com.google.protobuf.ByteString
        getSsoAddrBytes();
  }
  /**
   * im基础标识
   * Protobuf type {@code im.imcomm.Transfer.ClientInfo}
   */
  public static final class ClientInfo extends
      com.google.protobuf.GeneratedMessageLite<
          ClientInfo, ClientInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:im.imcomm.Transfer.ClientInfo)
      ClientInfoOrBuilder {
    private ClientInfo() {
      country_ = "";
      lang_ = "";
      tzSecs_ = "";
    }
    public static final int VERSION_CODE_FIELD_NUMBER = 1;
    private long versionCode_;
    /**
     * <pre>
     *客户端版本
     * </pre>
     *
     * <code>int64 version_code = 1;</code>
     */
    @Override
    public long getVersionCode() {
      return versionCode_;
    }
    /**
     * <pre>
     *客户端版本
     * </pre>
     *
     * <code>int64 version_code = 1;</code>
     */
    private void setVersionCode(long value) {
      
      versionCode_ = value;
    }
    /**
     * <pre>
     *客户端版本
     * </pre>
     *
     * <code>int64 version_code = 1;</code>
     */
    private void clearVersionCode() {
      
      versionCode_ = 0L;
    }
  
    public static final int COUNTRY_FIELD_NUMBER = 2;
    private String country_;
    /**
     * <code>string country = 2;</code>
     */
    @Override
    public String getCountry() {
      return country_;
    }
    /**
     * <code>string country = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getCountryBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(country_);
    }
    /**
     * <code>string country = 2;</code>
     */
    private void setCountry(
        String value) {
      value.getClass();
  
      country_ = value;
    }
    /**
     * <code>string country = 2;</code>
     */
    private void clearCountry() {
  
      country_ = getDefaultInstance().getCountry();
    }
    /**
     * <code>string country = 2;</code>
     */
    private void setCountryBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      country_ = value.toStringUtf8();
    }
  
    public static final int LANG_FIELD_NUMBER = 3;
    private String lang_;
    /**
     * <code>string lang = 3;</code>
     */
    @Override
    public String getLang() {
      return lang_;
    }
    /**
     * <code>string lang = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getLangBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(lang_);
    }
    /**
     * <code>string lang = 3;</code>
     */
    private void setLang(
        String value) {
      value.getClass();
  
      lang_ = value;
    }
    /**
     * <code>string lang = 3;</code>
     */
    private void clearLang() {
  
      lang_ = getDefaultInstance().getLang();
    }
    /**
     * <code>string lang = 3;</code>
     */
    private void setLangBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      lang_ = value.toStringUtf8();
    }
  
    public static final int TZ_SECS_FIELD_NUMBER = 4;
    private String tzSecs_;
    /**
     * <code>string tz_secs = 4;</code>
     */
    @Override
    public String getTzSecs() {
      return tzSecs_;
    }
    /**
     * <code>string tz_secs = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getTzSecsBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tzSecs_);
    }
    /**
     * <code>string tz_secs = 4;</code>
     */
    private void setTzSecs(
        String value) {
      value.getClass();
  
      tzSecs_ = value;
    }
    /**
     * <code>string tz_secs = 4;</code>
     */
    private void clearTzSecs() {
  
      tzSecs_ = getDefaultInstance().getTzSecs();
    }
    /**
     * <code>string tz_secs = 4;</code>
     */
    private void setTzSecsBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      tzSecs_ = value.toStringUtf8();
    }
  
    public static final int IPV4_FIELD_NUMBER = 5;
    private int ipv4_;
    /**
     * <pre>
     *externalIp
     * </pre>
     *
     * <code>uint32 ipv4 = 5;</code>
     */
    @Override
    public int getIpv4() {
      return ipv4_;
    }
    /**
     * <pre>
     *externalIp
     * </pre>
     *
     * <code>uint32 ipv4 = 5;</code>
     */
    private void setIpv4(int value) {
      
      ipv4_ = value;
    }
    /**
     * <pre>
     *externalIp
     * </pre>
     *
     * <code>uint32 ipv4 = 5;</code>
     */
    private void clearIpv4() {
      
      ipv4_ = 0;
    }
  
    public static ClientInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ClientInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ClientInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ClientInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ClientInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ClientInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ClientInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ClientInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ClientInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ClientInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ClientInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ClientInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ClientInfo prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    /**
     * <pre>
     *im基础标识
     * </pre>
     *
     * Protobuf type {@code im.imcomm.Transfer.ClientInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ClientInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:im.imcomm.Transfer.ClientInfo)
        ClientInfoOrBuilder {
      // Construct using im.imcomm.Transfer.ClientInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
  
  
      /**
       * <pre>
       *客户端版本
       * </pre>
       *
       * <code>int64 version_code = 1;</code>
       */
      @Override
      public long getVersionCode() {
        return instance.getVersionCode();
      }
      /**
       * <pre>
       *客户端版本
       * </pre>
       *
       * <code>int64 version_code = 1;</code>
       */
      public Builder setVersionCode(long value) {
        copyOnWrite();
        instance.setVersionCode(value);
        return this;
      }
      /**
       * <pre>
       *客户端版本
       * </pre>
       *
       * <code>int64 version_code = 1;</code>
       */
      public Builder clearVersionCode() {
        copyOnWrite();
        instance.clearVersionCode();
        return this;
      }
  
      /**
       * <code>string country = 2;</code>
       */
      @Override
      public String getCountry() {
        return instance.getCountry();
      }
      /**
       * <code>string country = 2;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getCountryBytes() {
        return instance.getCountryBytes();
      }
      /**
       * <code>string country = 2;</code>
       */
      public Builder setCountry(
          String value) {
        copyOnWrite();
        instance.setCountry(value);
        return this;
      }
      /**
       * <code>string country = 2;</code>
       */
      public Builder clearCountry() {
        copyOnWrite();
        instance.clearCountry();
        return this;
      }
      /**
       * <code>string country = 2;</code>
       */
      public Builder setCountryBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCountryBytes(value);
        return this;
      }
  
      /**
       * <code>string lang = 3;</code>
       */
      @Override
      public String getLang() {
        return instance.getLang();
      }
      /**
       * <code>string lang = 3;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getLangBytes() {
        return instance.getLangBytes();
      }
      /**
       * <code>string lang = 3;</code>
       */
      public Builder setLang(
          String value) {
        copyOnWrite();
        instance.setLang(value);
        return this;
      }
      /**
       * <code>string lang = 3;</code>
       */
      public Builder clearLang() {
        copyOnWrite();
        instance.clearLang();
        return this;
      }
      /**
       * <code>string lang = 3;</code>
       */
      public Builder setLangBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLangBytes(value);
        return this;
      }
  
      /**
       * <code>string tz_secs = 4;</code>
       */
      @Override
      public String getTzSecs() {
        return instance.getTzSecs();
      }
      /**
       * <code>string tz_secs = 4;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getTzSecsBytes() {
        return instance.getTzSecsBytes();
      }
      /**
       * <code>string tz_secs = 4;</code>
       */
      public Builder setTzSecs(
          String value) {
        copyOnWrite();
        instance.setTzSecs(value);
        return this;
      }
      /**
       * <code>string tz_secs = 4;</code>
       */
      public Builder clearTzSecs() {
        copyOnWrite();
        instance.clearTzSecs();
        return this;
      }
      /**
       * <code>string tz_secs = 4;</code>
       */
      public Builder setTzSecsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTzSecsBytes(value);
        return this;
      }
  
      /**
       * <pre>
       *externalIp
       * </pre>
       *
       * <code>uint32 ipv4 = 5;</code>
       */
      @Override
      public int getIpv4() {
        return instance.getIpv4();
      }
      /**
       * <pre>
       *externalIp
       * </pre>
       *
       * <code>uint32 ipv4 = 5;</code>
       */
      public Builder setIpv4(int value) {
        copyOnWrite();
        instance.setIpv4(value);
        return this;
      }
      /**
       * <pre>
       *externalIp
       * </pre>
       *
       * <code>uint32 ipv4 = 5;</code>
       */
      public Builder clearIpv4() {
        copyOnWrite();
        instance.clearIpv4();
        return this;
      }
  
      // @@protoc_insertion_point(builder_scope:im.imcomm.Transfer.ClientInfo)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ClientInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "versionCode_",
              "country_",
              "lang_",
              "tzSecs_",
              "ipv4_",
            };
            String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002\u0002" +
                "\u0208\u0003\u0208\u0004\u0208\u0005\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ClientInfo> parser = PARSER;
          if (parser == null) {
            synchronized (ClientInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ClientInfo>(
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
  
  
    // @@protoc_insertion_point(class_scope:im.imcomm.Transfer.ClientInfo)
    private static final ClientInfo DEFAULT_INSTANCE;
    static {
      ClientInfo defaultInstance = new ClientInfo();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ClientInfo.class, defaultInstance);
    }
  
    public static ClientInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    private static volatile com.google.protobuf.Parser<ClientInfo> PARSER;
  
    public static com.google.protobuf.Parser<ClientInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface ClientInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:im.imcomm.Transfer.ClientInfo)
      com.google.protobuf.MessageLiteOrBuilder {
  
    /**
     * <pre>
     *客户端版本
     * </pre>
     *
     * <code>int64 version_code = 1;</code>
     */
    long getVersionCode();
  
    /**
     * <code>string country = 2;</code>
     */
    String getCountry();
    /**
     * <code>string country = 2;</code>
     */
    com.google.protobuf.ByteString
        getCountryBytes();
  
    /**
     * <code>string lang = 3;</code>
     */
    String getLang();
    /**
     * <code>string lang = 3;</code>
     */
    com.google.protobuf.ByteString
        getLangBytes();
  
    /**
     * <code>string tz_secs = 4;</code>
     */
    String getTzSecs();
    /**
     * <code>string tz_secs = 4;</code>
     */
    com.google.protobuf.ByteString
        getTzSecsBytes();
  
    /**
     * <pre>
     *externalIp
     * </pre>
     *
     * <code>uint32 ipv4 = 5;</code>
     */
    int getIpv4();
  }
  /**
   * Protobuf type {@code im.imcomm.Transfer.TransferHead}
   */
  public static final class TransferHead extends
      com.google.protobuf.GeneratedMessageLite<
          TransferHead, TransferHead.Builder> implements
      // @@protoc_insertion_point(message_implements:im.imcomm.Transfer.TransferHead)
      TransferHeadOrBuilder {
    private TransferHead() {
      cmd_ = "";
    }
    public static final int CMD_FIELD_NUMBER = 1;
    private String cmd_;
    /**
     * <code>string cmd = 1;</code>
     */
    @Override
    public String getCmd() {
      return cmd_;
    }
    /**
     * <code>string cmd = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getCmdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(cmd_);
    }
    /**
     * <code>string cmd = 1;</code>
     */
    private void setCmd(
        String value) {
      value.getClass();
  
      cmd_ = value;
    }
    /**
     * <code>string cmd = 1;</code>
     */
    private void clearCmd() {
  
      cmd_ = getDefaultInstance().getCmd();
    }
    /**
     * <code>string cmd = 1;</code>
     */
    private void setCmdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      cmd_ = value.toStringUtf8();
    }
  
    public static final int SEQ_FIELD_NUMBER = 2;
    private long seq_;
    /**
     * <pre>
     *作用如下
     *全局编号
     *应答标记
     *超市时间处理
     * </pre>
     *
     * <code>int64 seq = 2;</code>
     */
    @Override
    public long getSeq() {
      return seq_;
    }
    /**
     * <pre>
     *作用如下
     *全局编号
     *应答标记
     *超市时间处理
     * </pre>
     *
     * <code>int64 seq = 2;</code>
     */
    private void setSeq(long value) {
      
      seq_ = value;
    }
    /**
     * <pre>
     *作用如下
     *全局编号
     *应答标记
     *超市时间处理
     * </pre>
     *
     * <code>int64 seq = 2;</code>
     */
    private void clearSeq() {
      
      seq_ = 0L;
    }
  
    public static final int PKG_CONTEXT_FIELD_NUMBER = 3;
    private PkgContext pkgContext_;
    /**
     * <pre>
     *传输判读基本信息
     * </pre>
     *
     * <code>.imcomm.Transfer.PkgContext pkgContext = 3;</code>
     */
    @Override
    public boolean hasPkgContext() {
      return pkgContext_ != null;
    }
    /**
     * <pre>
     *传输判读基本信息
     * </pre>
     *
     * <code>.imcomm.Transfer.PkgContext pkgContext = 3;</code>
     */
    @Override
    public PkgContext getPkgContext() {
      return pkgContext_ == null ? PkgContext.getDefaultInstance() : pkgContext_;
    }
    /**
     * <pre>
     *传输判读基本信息
     * </pre>
     *
     * <code>.imcomm.Transfer.PkgContext pkgContext = 3;</code>
     */
    private void setPkgContext(PkgContext value) {
      value.getClass();
  pkgContext_ = value;
      
      }
    /**
     * <pre>
     *传输判读基本信息
     * </pre>
     *
     * <code>.imcomm.Transfer.PkgContext pkgContext = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergePkgContext(PkgContext value) {
      value.getClass();
  if (pkgContext_ != null &&
          pkgContext_ != PkgContext.getDefaultInstance()) {
        pkgContext_ =
          PkgContext.newBuilder(pkgContext_).mergeFrom(value).buildPartial();
      } else {
        pkgContext_ = value;
      }
      
    }
    /**
     * <pre>
     *传输判读基本信息
     * </pre>
     *
     * <code>.imcomm.Transfer.PkgContext pkgContext = 3;</code>
     */
    private void clearPkgContext() {  pkgContext_ = null;
      
    }
  
    public static final int CLIENT_INFO_FIELD_NUMBER = 4;
    private ClientInfo clientInfo_;
    /**
     * <code>.imcomm.Transfer.ClientInfo clientInfo = 4;</code>
     */
    @Override
    public boolean hasClientInfo() {
      return clientInfo_ != null;
    }
    /**
     * <code>.imcomm.Transfer.ClientInfo clientInfo = 4;</code>
     */
    @Override
    public ClientInfo getClientInfo() {
      return clientInfo_ == null ? ClientInfo.getDefaultInstance() : clientInfo_;
    }
    /**
     * <code>.imcomm.Transfer.ClientInfo clientInfo = 4;</code>
     */
    private void setClientInfo(ClientInfo value) {
      value.getClass();
  clientInfo_ = value;
      
      }
    /**
     * <code>.imcomm.Transfer.ClientInfo clientInfo = 4;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeClientInfo(ClientInfo value) {
      value.getClass();
  if (clientInfo_ != null &&
          clientInfo_ != ClientInfo.getDefaultInstance()) {
        clientInfo_ =
          ClientInfo.newBuilder(clientInfo_).mergeFrom(value).buildPartial();
      } else {
        clientInfo_ = value;
      }
      
    }
    /**
     * <code>.imcomm.Transfer.ClientInfo clientInfo = 4;</code>
     */
    private void clearClientInfo() {  clientInfo_ = null;
      
    }
  
    public static TransferHead parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TransferHead parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TransferHead parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TransferHead parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TransferHead parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TransferHead parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TransferHead parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TransferHead parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TransferHead parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TransferHead parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TransferHead parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TransferHead parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TransferHead prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    /**
     * Protobuf type {@code im.imcomm.Transfer.TransferHead}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TransferHead, Builder> implements
        // @@protoc_insertion_point(builder_implements:im.imcomm.Transfer.TransferHead)
        TransferHeadOrBuilder {
      // Construct using im.imcomm.Transfer.TransferHead.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
  
  
      /**
       * <code>string cmd = 1;</code>
       */
      @Override
      public String getCmd() {
        return instance.getCmd();
      }
      /**
       * <code>string cmd = 1;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getCmdBytes() {
        return instance.getCmdBytes();
      }
      /**
       * <code>string cmd = 1;</code>
       */
      public Builder setCmd(
          String value) {
        copyOnWrite();
        instance.setCmd(value);
        return this;
      }
      /**
       * <code>string cmd = 1;</code>
       */
      public Builder clearCmd() {
        copyOnWrite();
        instance.clearCmd();
        return this;
      }
      /**
       * <code>string cmd = 1;</code>
       */
      public Builder setCmdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCmdBytes(value);
        return this;
      }
  
      /**
       * <pre>
       *作用如下
       *全局编号
       *应答标记
       *超市时间处理
       * </pre>
       *
       * <code>int64 seq = 2;</code>
       */
      @Override
      public long getSeq() {
        return instance.getSeq();
      }
      /**
       * <pre>
       *作用如下
       *全局编号
       *应答标记
       *超市时间处理
       * </pre>
       *
       * <code>int64 seq = 2;</code>
       */
      public Builder setSeq(long value) {
        copyOnWrite();
        instance.setSeq(value);
        return this;
      }
      /**
       * <pre>
       *作用如下
       *全局编号
       *应答标记
       *超市时间处理
       * </pre>
       *
       * <code>int64 seq = 2;</code>
       */
      public Builder clearSeq() {
        copyOnWrite();
        instance.clearSeq();
        return this;
      }
  
      /**
       * <pre>
       *传输判读基本信息
       * </pre>
       *
       * <code>.imcomm.Transfer.PkgContext pkgContext = 3;</code>
       */
      @Override
      public boolean hasPkgContext() {
        return instance.hasPkgContext();
      }
      /**
       * <pre>
       *传输判读基本信息
       * </pre>
       *
       * <code>.imcomm.Transfer.PkgContext pkgContext = 3;</code>
       */
      @Override
      public PkgContext getPkgContext() {
        return instance.getPkgContext();
      }
      /**
       * <pre>
       *传输判读基本信息
       * </pre>
       *
       * <code>.imcomm.Transfer.PkgContext pkgContext = 3;</code>
       */
      public Builder setPkgContext(PkgContext value) {
        copyOnWrite();
        instance.setPkgContext(value);
        return this;
        }
      /**
       * <pre>
       *传输判读基本信息
       * </pre>
       *
       * <code>.imcomm.Transfer.PkgContext pkgContext = 3;</code>
       */
      public Builder setPkgContext(
          PkgContext.Builder builderForValue) {
        copyOnWrite();
        instance.setPkgContext(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       *传输判读基本信息
       * </pre>
       *
       * <code>.imcomm.Transfer.PkgContext pkgContext = 3;</code>
       */
      public Builder mergePkgContext(PkgContext value) {
        copyOnWrite();
        instance.mergePkgContext(value);
        return this;
      }
      /**
       * <pre>
       *传输判读基本信息
       * </pre>
       *
       * <code>.imcomm.Transfer.PkgContext pkgContext = 3;</code>
       */
      public Builder clearPkgContext() {  copyOnWrite();
        instance.clearPkgContext();
        return this;
      }
  
      /**
       * <code>.imcomm.Transfer.ClientInfo clientInfo = 4;</code>
       */
      @Override
      public boolean hasClientInfo() {
        return instance.hasClientInfo();
      }
      /**
       * <code>.imcomm.Transfer.ClientInfo clientInfo = 4;</code>
       */
      @Override
      public ClientInfo getClientInfo() {
        return instance.getClientInfo();
      }
      /**
       * <code>.imcomm.Transfer.ClientInfo clientInfo = 4;</code>
       */
      public Builder setClientInfo(ClientInfo value) {
        copyOnWrite();
        instance.setClientInfo(value);
        return this;
        }
      /**
       * <code>.imcomm.Transfer.ClientInfo clientInfo = 4;</code>
       */
      public Builder setClientInfo(
          ClientInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setClientInfo(builderForValue.build());
        return this;
      }
      /**
       * <code>.imcomm.Transfer.ClientInfo clientInfo = 4;</code>
       */
      public Builder mergeClientInfo(ClientInfo value) {
        copyOnWrite();
        instance.mergeClientInfo(value);
        return this;
      }
      /**
       * <code>.imcomm.Transfer.ClientInfo clientInfo = 4;</code>
       */
      public Builder clearClientInfo() {  copyOnWrite();
        instance.clearClientInfo();
        return this;
      }
  
      // @@protoc_insertion_point(builder_scope:im.imcomm.Transfer.TransferHead)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TransferHead();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "cmd_",
              "seq_",
              "pkgContext_",
              "clientInfo_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0002\u0003\t\u0004\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TransferHead> parser = PARSER;
          if (parser == null) {
            synchronized (TransferHead.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TransferHead>(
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
  
  
    // @@protoc_insertion_point(class_scope:im.imcomm.Transfer.TransferHead)
    private static final TransferHead DEFAULT_INSTANCE;
    static {
      TransferHead defaultInstance = new TransferHead();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TransferHead.class, defaultInstance);
    }
  
    public static TransferHead getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    private static volatile com.google.protobuf.Parser<TransferHead> PARSER;
  
    public static com.google.protobuf.Parser<TransferHead> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface TransferHeadOrBuilder extends
      // @@protoc_insertion_point(interface_extends:im.imcomm.Transfer.TransferHead)
      com.google.protobuf.MessageLiteOrBuilder {
  
    /**
     * <code>string cmd = 1;</code>
     */
    String getCmd();
    /**
     * <code>string cmd = 1;</code>
     */
    com.google.protobuf.ByteString
        getCmdBytes();
  
    /**
     * <pre>
     *作用如下
     *全局编号
     *应答标记
     *超市时间处理
     * </pre>
     *
     * <code>int64 seq = 2;</code>
     */
    long getSeq();
  
    /**
     * <pre>
     *传输判读基本信息
     * </pre>
     *
     * <code>.imcomm.Transfer.PkgContext pkgContext = 3;</code>
     */
    boolean hasPkgContext();
    /**
     * <pre>
     *传输判读基本信息
     * </pre>
     *
     * <code>.imcomm.Transfer.PkgContext pkgContext = 3;</code>
     */
    PkgContext getPkgContext();
  
    /**
     * <code>.imcomm.Transfer.ClientInfo clientInfo = 4;</code>
     */
    boolean hasClientInfo();
    /**
     * <code>.imcomm.Transfer.ClientInfo clientInfo = 4;</code>
     */
    ClientInfo getClientInfo();
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
