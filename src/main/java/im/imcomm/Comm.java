package im.imcomm;

public final class Comm {
  private Comm() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface StatusDetailOrBuilder extends
      // @@protoc_insertion_point(interface_extends:StatusDetail)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string appVersion = 1;</code>
     * @return The appVersion.
     */
    java.lang.String getAppVersion();
    /**
     * <code>string appVersion = 1;</code>
     * @return The bytes for appVersion.
     */
    com.google.protobuf.ByteString
        getAppVersionBytes();

    /**
     * <code>string lang = 2;</code>
     * @return The lang.
     */
    java.lang.String getLang();
    /**
     * <code>string lang = 2;</code>
     * @return The bytes for lang.
     */
    com.google.protobuf.ByteString
        getLangBytes();

    /**
     * <code>string os = 3;</code>
     * @return The os.
     */
    java.lang.String getOs();
    /**
     * <code>string os = 3;</code>
     * @return The bytes for os.
     */
    com.google.protobuf.ByteString
        getOsBytes();

    /**
     * <code>string locale = 4;</code>
     * @return The locale.
     */
    java.lang.String getLocale();
    /**
     * <code>string locale = 4;</code>
     * @return The bytes for locale.
     */
    com.google.protobuf.ByteString
        getLocaleBytes();

    /**
     * <code>int32 tz = 5;</code>
     * @return The tz.
     */
    int getTz();

    /**
     * <code>int64 versionCode = 6;</code>
     * @return The versionCode.
     */
    long getVersionCode();

    /**
     * <code>string deviceId = 7;</code>
     * @return The deviceId.
     */
    java.lang.String getDeviceId();
    /**
     * <code>string deviceId = 7;</code>
     * @return The bytes for deviceId.
     */
    com.google.protobuf.ByteString
        getDeviceIdBytes();

    /**
     * <code>int64 sdkVersion = 8;</code>
     * @return The sdkVersion.
     */
    long getSdkVersion();
  }
  /**
   * Protobuf type {@code StatusDetail}
   */
  public  static final class StatusDetail extends
      com.google.protobuf.GeneratedMessageLite<
          StatusDetail, StatusDetail.Builder> implements
      // @@protoc_insertion_point(message_implements:StatusDetail)
      StatusDetailOrBuilder {
    private StatusDetail() {
      appVersion_ = "";
      lang_ = "";
      os_ = "";
      locale_ = "";
      deviceId_ = "";
    }
    public static final int APP_VERSION_FIELD_NUMBER = 1;
    private java.lang.String appVersion_;
    /**
     * <code>string appVersion = 1;</code>
     * @return The appVersion.
     */
    @java.lang.Override
    public java.lang.String getAppVersion() {
      return appVersion_;
    }
    /**
     * <code>string appVersion = 1;</code>
     * @return The bytes for appVersion.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appVersion_);
    }
    /**
     * <code>string appVersion = 1;</code>
     * @param value The appVersion to set.
     */
    private void setAppVersion(
        java.lang.String value) {
      value.getClass();
    
      appVersion_ = value;
    }
    private void clearAppVersion() {
      
      appVersion_ = getDefaultInstance().getAppVersion();
    }
    /**
     * <code>string appVersion = 1;</code>
     * @param value The bytes for appVersion to set.
     */
    private void setAppVersionBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      appVersion_ = value.toStringUtf8();
    }

    public static final int LANG_FIELD_NUMBER = 2;
    private java.lang.String lang_;
    /**
     * <code>string lang = 2;</code>
     * @return The lang.
     */
    @java.lang.Override
    public java.lang.String getLang() {
      return lang_;
    }
    /**
     * <code>string lang = 2;</code>
     * @return The bytes for lang.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLangBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(lang_);
    }
    /**
     * <code>string lang = 2;</code>
     * @param value The lang to set.
     */
    private void setLang(
        java.lang.String value) {
      value.getClass();
    
      lang_ = value;
    }
    private void clearLang() {
      
      lang_ = getDefaultInstance().getLang();
    }
    /**
     * <code>string lang = 2;</code>
     * @param value The bytes for lang to set.
     */
    private void setLangBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      lang_ = value.toStringUtf8();
    }

    public static final int OS_FIELD_NUMBER = 3;
    private java.lang.String os_;
    /**
     * <code>string os = 3;</code>
     * @return The os.
     */
    @java.lang.Override
    public java.lang.String getOs() {
      return os_;
    }
    /**
     * <code>string os = 3;</code>
     * @return The bytes for os.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOsBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(os_);
    }
    /**
     * <code>string os = 3;</code>
     * @param value The os to set.
     */
    private void setOs(
        java.lang.String value) {
      value.getClass();
    
      os_ = value;
    }
    private void clearOs() {
      
      os_ = getDefaultInstance().getOs();
    }
    /**
     * <code>string os = 3;</code>
     * @param value The bytes for os to set.
     */
    private void setOsBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      os_ = value.toStringUtf8();
    }

    public static final int LOCALE_FIELD_NUMBER = 4;
    private java.lang.String locale_;
    /**
     * <code>string locale = 4;</code>
     * @return The locale.
     */
    @java.lang.Override
    public java.lang.String getLocale() {
      return locale_;
    }
    /**
     * <code>string locale = 4;</code>
     * @return The bytes for locale.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLocaleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(locale_);
    }
    /**
     * <code>string locale = 4;</code>
     * @param value The locale to set.
     */
    private void setLocale(
        java.lang.String value) {
      value.getClass();
    
      locale_ = value;
    }
    private void clearLocale() {
      
      locale_ = getDefaultInstance().getLocale();
    }
    /**
     * <code>string locale = 4;</code>
     * @param value The bytes for locale to set.
     */
    private void setLocaleBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      locale_ = value.toStringUtf8();
    }

    public static final int TZ_FIELD_NUMBER = 5;
    private int tz_;
    /**
     * <code>int32 tz = 5;</code>
     * @return The tz.
     */
    @java.lang.Override
    public int getTz() {
      return tz_;
    }
    /**
     * <code>int32 tz = 5;</code>
     * @param value The tz to set.
     */
    private void setTz(int value) {
      
      tz_ = value;
    }
    private void clearTz() {
      
      tz_ = 0;
    }

    public static final int VERSION_CODE_FIELD_NUMBER = 6;
    private long versionCode_;
    /**
     * <code>int64 versionCode = 6;</code>
     * @return The versionCode.
     */
    @java.lang.Override
    public long getVersionCode() {
      return versionCode_;
    }
    /**
     * <code>int64 versionCode = 6;</code>
     * @param value The versionCode to set.
     */
    private void setVersionCode(long value) {
      
      versionCode_ = value;
    }
    private void clearVersionCode() {
      
      versionCode_ = 0L;
    }

    public static final int DEVICE_ID_FIELD_NUMBER = 7;
    private java.lang.String deviceId_;
    /**
     * <code>string deviceId = 7;</code>
     * @return The deviceId.
     */
    @java.lang.Override
    public java.lang.String getDeviceId() {
      return deviceId_;
    }
    /**
     * <code>string deviceId = 7;</code>
     * @return The bytes for deviceId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
    }
    /**
     * <code>string deviceId = 7;</code>
     * @param value The deviceId to set.
     */
    private void setDeviceId(
        java.lang.String value) {
      value.getClass();
    
      deviceId_ = value;
    }
    private void clearDeviceId() {
      
      deviceId_ = getDefaultInstance().getDeviceId();
    }
    /**
     * <code>string deviceId = 7;</code>
     * @param value The bytes for deviceId to set.
     */
    private void setDeviceIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      deviceId_ = value.toStringUtf8();
    }

    public static final int SDK_VERSION_FIELD_NUMBER = 8;
    private long sdkVersion_;
    /**
     * <code>int64 sdkVersion = 8;</code>
     * @return The sdkVersion.
     */
    @java.lang.Override
    public long getSdkVersion() {
      return sdkVersion_;
    }
    /**
     * <code>int64 sdkVersion = 8;</code>
     * @param value The sdkVersion to set.
     */
    private void setSdkVersion(long value) {
      
      sdkVersion_ = value;
    }
    private void clearSdkVersion() {
      
      sdkVersion_ = 0L;
    }

    public static im.imcomm.Comm.StatusDetail parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static im.imcomm.Comm.StatusDetail parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.imcomm.Comm.StatusDetail parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static im.imcomm.Comm.StatusDetail parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.imcomm.Comm.StatusDetail parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static im.imcomm.Comm.StatusDetail parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static im.imcomm.Comm.StatusDetail parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static im.imcomm.Comm.StatusDetail parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static im.imcomm.Comm.StatusDetail parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static im.imcomm.Comm.StatusDetail parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static im.imcomm.Comm.StatusDetail parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static im.imcomm.Comm.StatusDetail parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(im.imcomm.Comm.StatusDetail prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code StatusDetail}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          im.imcomm.Comm.StatusDetail, Builder> implements
        // @@protoc_insertion_point(builder_implements:StatusDetail)
        im.imcomm.Comm.StatusDetailOrBuilder {
      // Construct using im.imcomm.Comm.StatusDetail.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string appVersion = 1;</code>
       * @return The appVersion.
       */
      @java.lang.Override
      public java.lang.String getAppVersion() {
        return instance.getAppVersion();
      }
      /**
       * <code>string appVersion = 1;</code>
       * @return The bytes for appVersion.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppVersionBytes() {
        return instance.getAppVersionBytes();
      }
      /**
       * <code>string appVersion = 1;</code>
       * @param value The appVersion to set.
       * @return This builder for chaining.
       */
      public Builder setAppVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppVersion(value);
        return this;
      }
      /**
       * <code>string appVersion = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppVersion() {
        copyOnWrite();
        instance.clearAppVersion();
        return this;
      }
      /**
       * <code>string appVersion = 1;</code>
       * @param value The bytes for appVersion to set.
       * @return This builder for chaining.
       */
      public Builder setAppVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppVersionBytes(value);
        return this;
      }

      /**
       * <code>string lang = 2;</code>
       * @return The lang.
       */
      @java.lang.Override
      public java.lang.String getLang() {
        return instance.getLang();
      }
      /**
       * <code>string lang = 2;</code>
       * @return The bytes for lang.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getLangBytes() {
        return instance.getLangBytes();
      }
      /**
       * <code>string lang = 2;</code>
       * @param value The lang to set.
       * @return This builder for chaining.
       */
      public Builder setLang(
          java.lang.String value) {
        copyOnWrite();
        instance.setLang(value);
        return this;
      }
      /**
       * <code>string lang = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearLang() {
        copyOnWrite();
        instance.clearLang();
        return this;
      }
      /**
       * <code>string lang = 2;</code>
       * @param value The bytes for lang to set.
       * @return This builder for chaining.
       */
      public Builder setLangBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLangBytes(value);
        return this;
      }

      /**
       * <code>string os = 3;</code>
       * @return The os.
       */
      @java.lang.Override
      public java.lang.String getOs() {
        return instance.getOs();
      }
      /**
       * <code>string os = 3;</code>
       * @return The bytes for os.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOsBytes() {
        return instance.getOsBytes();
      }
      /**
       * <code>string os = 3;</code>
       * @param value The os to set.
       * @return This builder for chaining.
       */
      public Builder setOs(
          java.lang.String value) {
        copyOnWrite();
        instance.setOs(value);
        return this;
      }
      /**
       * <code>string os = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearOs() {
        copyOnWrite();
        instance.clearOs();
        return this;
      }
      /**
       * <code>string os = 3;</code>
       * @param value The bytes for os to set.
       * @return This builder for chaining.
       */
      public Builder setOsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOsBytes(value);
        return this;
      }

      /**
       * <code>string locale = 4;</code>
       * @return The locale.
       */
      @java.lang.Override
      public java.lang.String getLocale() {
        return instance.getLocale();
      }
      /**
       * <code>string locale = 4;</code>
       * @return The bytes for locale.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getLocaleBytes() {
        return instance.getLocaleBytes();
      }
      /**
       * <code>string locale = 4;</code>
       * @param value The locale to set.
       * @return This builder for chaining.
       */
      public Builder setLocale(
          java.lang.String value) {
        copyOnWrite();
        instance.setLocale(value);
        return this;
      }
      /**
       * <code>string locale = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearLocale() {
        copyOnWrite();
        instance.clearLocale();
        return this;
      }
      /**
       * <code>string locale = 4;</code>
       * @param value The bytes for locale to set.
       * @return This builder for chaining.
       */
      public Builder setLocaleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLocaleBytes(value);
        return this;
      }

      /**
       * <code>int32 tz = 5;</code>
       * @return The tz.
       */
      @java.lang.Override
      public int getTz() {
        return instance.getTz();
      }
      /**
       * <code>int32 tz = 5;</code>
       * @param value The tz to set.
       * @return This builder for chaining.
       */
      public Builder setTz(int value) {
        copyOnWrite();
        instance.setTz(value);
        return this;
      }
      /**
       * <code>int32 tz = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearTz() {
        copyOnWrite();
        instance.clearTz();
        return this;
      }

      /**
       * <code>int64 versionCode = 6;</code>
       * @return The versionCode.
       */
      @java.lang.Override
      public long getVersionCode() {
        return instance.getVersionCode();
      }
      /**
       * <code>int64 versionCode = 6;</code>
       * @param value The versionCode to set.
       * @return This builder for chaining.
       */
      public Builder setVersionCode(long value) {
        copyOnWrite();
        instance.setVersionCode(value);
        return this;
      }
      /**
       * <code>int64 versionCode = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearVersionCode() {
        copyOnWrite();
        instance.clearVersionCode();
        return this;
      }

      /**
       * <code>string deviceId = 7;</code>
       * @return The deviceId.
       */
      @java.lang.Override
      public java.lang.String getDeviceId() {
        return instance.getDeviceId();
      }
      /**
       * <code>string deviceId = 7;</code>
       * @return The bytes for deviceId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDeviceIdBytes() {
        return instance.getDeviceIdBytes();
      }
      /**
       * <code>string deviceId = 7;</code>
       * @param value The deviceId to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceId(
          java.lang.String value) {
        copyOnWrite();
        instance.setDeviceId(value);
        return this;
      }
      /**
       * <code>string deviceId = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeviceId() {
        copyOnWrite();
        instance.clearDeviceId();
        return this;
      }
      /**
       * <code>string deviceId = 7;</code>
       * @param value The bytes for deviceId to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceIdBytes(value);
        return this;
      }

      /**
       * <code>int64 sdkVersion = 8;</code>
       * @return The sdkVersion.
       */
      @java.lang.Override
      public long getSdkVersion() {
        return instance.getSdkVersion();
      }
      /**
       * <code>int64 sdkVersion = 8;</code>
       * @param value The sdkVersion to set.
       * @return This builder for chaining.
       */
      public Builder setSdkVersion(long value) {
        copyOnWrite();
        instance.setSdkVersion(value);
        return this;
      }
      /**
       * <code>int64 sdkVersion = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearSdkVersion() {
        copyOnWrite();
        instance.clearSdkVersion();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:StatusDetail)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new im.imcomm.Comm.StatusDetail();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "appVersion_",
              "lang_",
              "os_",
              "locale_",
              "tz_",
              "versionCode_",
              "deviceId_",
              "sdkVersion_",
            };
            java.lang.String info =
                "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
                "\u0004\u0208\u0005\u0004\u0006\u0002\u0007\u0208\b\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<im.imcomm.Comm.StatusDetail> parser = PARSER;
          if (parser == null) {
            synchronized (im.imcomm.Comm.StatusDetail.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<im.imcomm.Comm.StatusDetail>(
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


    // @@protoc_insertion_point(class_scope:StatusDetail)
    private static final im.imcomm.Comm.StatusDetail DEFAULT_INSTANCE;
    static {
      StatusDetail defaultInstance = new StatusDetail();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        StatusDetail.class, defaultInstance);
    }

    public static im.imcomm.Comm.StatusDetail getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<StatusDetail> PARSER;

    public static com.google.protobuf.Parser<StatusDetail> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
