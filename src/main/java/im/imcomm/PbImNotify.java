package im.imcomm;

import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

@SuppressWarnings({"all"})
public final class PbImNotify {

    private PbImNotify() {
    }

    /**
     * 业务类型
     */
    public enum Biz implements com.google.protobuf.Internal.EnumLite {
        CommonNotify(0),
        /**
         * <pre>
         * 业务自定义
         * </pre>
         *
         * <code>BizUserBegin = 1000;</code>
         */
        BizUserBegin(1000),
        UNRECOGNIZED(-1);

        /**
         * <code>CommonNotify = 0;</code>
         */
        public static final int CommonNotify_VALUE = 0;
        /**
         * <pre>
         * 业务自定义
         * </pre>
         *
         * <code>BizUserBegin = 1000;</code>
         */
        public static final int BizUserBegin_VALUE = 1000;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static Biz valueOf(int value) {
            return forNumber(value);
        }

        public static Biz forNumber(int value) {
            switch (value) {
                case 0:
                    return CommonNotify;
                case 1000:
                    return BizUserBegin;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Biz>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                Biz> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<Biz>() {
                    public Biz findValueByNumber(int number) {
                        return Biz.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return BizVerifier.INSTANCE;
        }

        public static final class BizVerifier implements com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new BizVerifier();

            private BizVerifier() {
            }

            public boolean isInRange(int number) {
                return Biz.forNumber(number) != null;
            }
        }

        private final int value;

        private Biz(int value) {
            this.value = value;
        }
    }

    /**
     * 推送类型定义
     */
    public enum CommonPushType implements com.google.protobuf.Internal.EnumLite {
        Common(0),
        /**
         * <pre>
         * 撤回
         * </pre>
         *
         * <code>Recall = 1;</code>
         */
        Recall(1),
        /**
         * <pre>
         * 用户区段开始类型
         * </pre>
         *
         * <code>PushUserBegin = 1000;</code>
         */
        PushUserBegin(1000),
        UNRECOGNIZED(-1);

        /**
         * <code>Common = 0;</code>
         */
        public static final int Common_VALUE = 0;
        /**
         * <pre>
         * 撤回
         * </pre>
         *
         * <code>Recall = 1;</code>
         */
        public static final int Recall_VALUE = 1;
        /**
         * <pre>
         * 用户区段开始类型
         * </pre>
         *
         * <code>PushUserBegin = 1000;</code>
         */
        public static final int PushUserBegin_VALUE = 1000;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static CommonPushType valueOf(int value) {
            return forNumber(value);
        }

        public static CommonPushType forNumber(int value) {
            switch (value) {
                case 0:
                    return Common;
                case 1:
                    return Recall;
                case 1000:
                    return PushUserBegin;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<CommonPushType>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                CommonPushType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<CommonPushType>() {
                    public CommonPushType findValueByNumber(int number) {
                        return CommonPushType.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return CommonPushTypeVerifier.INSTANCE;
        }

        public static final class CommonPushTypeVerifier implements com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new CommonPushTypeVerifier();

            private CommonPushTypeVerifier() {
            }

            public boolean isInRange(int number) {
                return CommonPushType.forNumber(number) != null;
            }
        }

        private final int value;

        private CommonPushType(int value) {
            this.value = value;
        }
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * <pre>
     * 系统消息
     * </pre>
     */
    public static final class SingleSysNotify extends
            com.google.protobuf.GeneratedMessageLite<
                    SingleSysNotify, SingleSysNotify.Builder> implements
            SingleSysNotifyOrBuilder {
        private SingleSysNotify() {
            classify_ = "";
            content_ = com.google.protobuf.ByteString.EMPTY;
        }

        public static final int SEQ_FIELD_NUMBER = 1;
        private long seq_;

        /**
         * <pre>
         * 消息顺序
         * </pre>
         *
         * <code>int64 seq = 1;</code>
         */
        @Override
        public long getSeq() {
            return seq_;
        }

        /**
         * <pre>
         * 消息顺序
         * </pre>
         *
         * <code>int64 seq = 1;</code>
         */
        private void setSeq(long value) {
            seq_ = value;
        }

        /**
         * <pre>
         * 消息顺序
         * </pre>
         *
         * <code>int64 seq = 1;</code>
         */
        private void clearSeq() {

            seq_ = 0L;
        }

        public static final int TIMESTAMP_MS_FIELD_NUMBER = 2;
        private long timestampMs_;

        /**
         * <pre>
         * 发送时间
         * </pre>
         *
         * <code>fixed64 timestamp_ms = 2;</code>
         */
        @Override
        public long getTimestampMs() {
            return timestampMs_;
        }

        /**
         * <pre>
         * 发送时间
         * </pre>
         *
         * <code>fixed64 timestamp_ms = 2;</code>
         */
        private void setTimestampMs(long value) {

            timestampMs_ = value;
        }

        /**
         * <pre>
         * 发送时间
         * </pre>
         *
         * <code>fixed64 timestamp_ms = 2;</code>
         */
        private void clearTimestampMs() {

            timestampMs_ = 0L;
        }

        public static final int BIZ_FIELD_NUMBER = 3;
        private int biz_;

        /**
         * <pre>
         * 业务类型
         * </pre>
         *
         * <code>int32 biz = 3;</code>
         */
        @Override
        public int getBiz() {
            return biz_;
        }

        /**
         * <pre>
         * 业务类型
         * </pre>
         *
         * <code>int32 biz = 3;</code>
         */
        private void setBiz(int value) {

            biz_ = value;
        }

        /**
         * <pre>
         * 业务类型
         * </pre>
         *
         * <code>int32 biz = 3;</code>
         */
        private void clearBiz() {

            biz_ = 0;
        }

        public static final int CLASSIFY_FIELD_NUMBER = 4;
        private java.lang.String classify_;

        /**
         * <pre>
         * 分类,同业务下更进一步的区分
         * </pre>
         *
         * <code>string classify = 4;</code>
         */
        @Override
        public java.lang.String getClassify() {
            return classify_;
        }

        /**
         * <pre>
         * 分类,同业务下更进一步的区分
         * </pre>
         *
         * <code>string classify = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getClassifyBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(classify_);
        }

        /**
         * <pre>
         * 分类,同业务下更进一步的区分
         * </pre>
         *
         * <code>string classify = 4;</code>
         */
        private void setClassify(
                java.lang.String value) {
            value.getClass();

            classify_ = value;
        }

        /**
         * <pre>
         * 分类,同业务下更进一步的区分
         * </pre>
         *
         * <code>string classify = 4;</code>
         */
        private void clearClassify() {

            classify_ = getDefaultInstance().getClassify();
        }

        /**
         * <pre>
         * 分类,同业务下更进一步的区分
         * </pre>
         *
         * <code>string classify = 4;</code>
         */
        private void setClassifyBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);

            classify_ = value.toStringUtf8();

        }

        public static final int CONTENT_FIELD_NUMBER = 5;
        private com.google.protobuf.ByteString content_;

        /**
         * <pre>
         * 内容,由各业务自行序列化
         * </pre>
         *
         * <code>bytes content = 5;</code>
         */
        @Override
        public com.google.protobuf.ByteString getContent() {
            return content_;
        }

        /**
         * <pre>
         * 内容,由各业务自行序列化
         * </pre>
         *
         * <code>bytes content = 5;</code>
         */
        private void setContent(com.google.protobuf.ByteString value) {
            value.getClass();

            content_ = value;
        }

        /**
         * <pre>
         * 内容,由各业务自行序列化
         * </pre>
         *
         * <code>bytes content = 5;</code>
         */
        private void clearContent() {

            content_ = getDefaultInstance().getContent();
        }

        public static SingleSysNotify parseFrom(ByteBuffer bytes) throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, bytes);
        }

        public static SingleSysNotify parseFrom(
                ByteBuffer bytes,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static SingleSysNotify parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static SingleSysNotify parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SingleSysNotify parseFrom(
                byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static SingleSysNotify parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SingleSysNotify parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static SingleSysNotify parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SingleSysNotify parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SingleSysNotify parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SingleSysNotify parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static SingleSysNotify parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SingleSysNotify prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * 系统消息
         * </pre>
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        SingleSysNotify, Builder> implements
                SingleSysNotifyOrBuilder {
            // Construct using im.imcomm.PbImNotify.SingleSysNotify.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 消息顺序
             * </pre>
             *
             * <code>int64 seq = 1;</code>
             */
            @Override
            public long getSeq() {
                return instance.getSeq();
            }

            /**
             * <pre>
             * 消息顺序
             * </pre>
             *
             * <code>int64 seq = 1;</code>
             */
            public Builder setSeq(long value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }

            /**
             * <pre>
             * 消息顺序
             * </pre>
             *
             * <code>int64 seq = 1;</code>
             */
            public Builder clearSeq() {
                copyOnWrite();
                instance.clearSeq();
                return this;
            }

            /**
             * <pre>
             * 发送时间
             * </pre>
             *
             * <code>fixed64 timestamp_ms = 2;</code>
             */
            @Override
            public long getTimestampMs() {
                return instance.getTimestampMs();
            }

            /**
             * <pre>
             * 发送时间
             * </pre>
             *
             * <code>fixed64 timestamp_ms = 2;</code>
             */
            public Builder setTimestampMs(long value) {
                copyOnWrite();
                instance.setTimestampMs(value);
                return this;
            }

            /**
             * <pre>
             * 发送时间
             * </pre>
             *
             * <code>fixed64 timestamp_ms = 2;</code>
             */
            public Builder clearTimestampMs() {
                copyOnWrite();
                instance.clearTimestampMs();
                return this;
            }

            /**
             * <pre>
             * 业务类型
             * </pre>
             *
             * <code>int32 biz = 3;</code>
             */
            @Override
            public int getBiz() {
                return instance.getBiz();
            }

            /**
             * <pre>
             * 业务类型
             * </pre>
             *
             * <code>int32 biz = 3;</code>
             */
            public Builder setBiz(int value) {
                copyOnWrite();
                instance.setBiz(value);
                return this;
            }

            /**
             * <pre>
             * 业务类型
             * </pre>
             *
             * <code>int32 biz = 3;</code>
             */
            public Builder clearBiz() {
                copyOnWrite();
                instance.clearBiz();
                return this;
            }

            /**
             * <pre>
             * 分类,同业务下更进一步的区分
             * </pre>
             *
             * <code>string classify = 4;</code>
             */
            @Override
            public java.lang.String getClassify() {
                return instance.getClassify();
            }

            /**
             * <pre>
             * 分类,同业务下更进一步的区分
             * </pre>
             *
             * <code>string classify = 4;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getClassifyBytes() {
                return instance.getClassifyBytes();
            }

            /**
             * <pre>
             * 分类,同业务下更进一步的区分
             * </pre>
             *
             * <code>string classify = 4;</code>
             */
            public Builder setClassify(
                    java.lang.String value) {
                copyOnWrite();
                instance.setClassify(value);
                return this;
            }

            /**
             * <pre>
             * 分类,同业务下更进一步的区分
             * </pre>
             *
             * <code>string classify = 4;</code>
             */
            public Builder clearClassify() {
                copyOnWrite();
                instance.clearClassify();
                return this;
            }

            /**
             * <pre>
             * 分类,同业务下更进一步的区分
             * </pre>
             *
             * <code>string classify = 4;</code>
             */
            public Builder setClassifyBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setClassifyBytes(value);
                return this;
            }

            /**
             * <pre>
             * 内容,由各业务自行序列化
             * </pre>
             *
             * <code>bytes content = 5;</code>
             */
            @Override
            public com.google.protobuf.ByteString getContent() {
                return instance.getContent();
            }

            /**
             * <pre>
             * 内容,由各业务自行序列化
             * </pre>
             *
             * <code>bytes content = 5;</code>
             */
            public Builder setContent(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }

            /**
             * <pre>
             * 内容,由各业务自行序列化
             * </pre>
             *
             * <code>bytes content = 5;</code>
             */
            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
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
                    return new SingleSysNotify();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "seq_",
                            "timestampMs_",
                            "biz_",
                            "classify_",
                            "content_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002\u0002\u0005\u0003\u0004\u0004\u0208\u0005" +
                                    "\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<SingleSysNotify> parser = PARSER;
                    if (parser == null) {
                        synchronized (SingleSysNotify.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<SingleSysNotify>(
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

        private static final SingleSysNotify DEFAULT_INSTANCE;

        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new SingleSysNotify();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    SingleSysNotify.class, DEFAULT_INSTANCE);
        }

        public static SingleSysNotify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<SingleSysNotify> PARSER;

        public static com.google.protobuf.Parser<SingleSysNotify> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SingleSysNotifyOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         * 消息顺序
         * </pre>
         *
         * <code>int64 seq = 1;</code>
         */
        long getSeq();

        /**
         * <pre>
         * 发送时间
         * </pre>
         *
         * <code>fixed64 timestamp_ms = 2;</code>
         */
        long getTimestampMs();

        /**
         * <pre>
         * 业务类型
         * </pre>
         *
         * <code>int32 biz = 3;</code>
         */
        int getBiz();

        /**
         * <pre>
         * 分类,同业务下更进一步的区分
         * </pre>
         *
         * <code>string classify = 4;</code>
         */
        java.lang.String getClassify();

        /**
         * <pre>
         * 分类,同业务下更进一步的区分
         * </pre>
         *
         * <code>string classify = 4;</code>
         */
        com.google.protobuf.ByteString
        getClassifyBytes();

        /**
         * <pre>
         * 内容,由各业务自行序列化
         * </pre>
         *
         * <code>bytes content = 5;</code>
         */
        com.google.protobuf.ByteString getContent();
    }

    /**
     * <pre>
     * 推送消息
     * </pre>
     */
    public static final class CommonPushContent extends
            com.google.protobuf.GeneratedMessageLite<
                    CommonPushContent, CommonPushContent.Builder> implements
            CommonPushContentOrBuilder {
        private CommonPushContent() {
            title_ = "";
            content_ = "";
            link_ = "";
            uidImage_ = "";
        }

        public static final int PUSH_TYPE_FIELD_NUMBER = 1;
        private int pushType_;

        /**
         * <pre>
         * 消息类型 PushType
         * </pre>
         *
         * <code>int32 push_type = 1;</code>
         */
        @Override
        public int getPushType() {
            return pushType_;
        }

        /**
         * <pre>
         * 消息类型 PushType
         * </pre>
         *
         * <code>int32 push_type = 1;</code>
         */
        private void setPushType(int value) {

            pushType_ = value;
        }

        /**
         * <pre>
         * 消息类型 PushType
         * </pre>
         *
         * <code>int32 push_type = 1;</code>
         */
        private void clearPushType() {

            pushType_ = 0;
        }

        public static final int TITLE_FIELD_NUMBER = 2;
        private java.lang.String title_;

        /**
         * <pre>
         * 推送标题
         * </pre>
         *
         * <code>string title = 2;</code>
         */
        @Override
        public java.lang.String getTitle() {
            return title_;
        }

        /**
         * <pre>
         * 推送标题
         * </pre>
         *
         * <code>string title = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getTitleBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(title_);
        }

        /**
         * <pre>
         * 推送标题
         * </pre>
         *
         * <code>string title = 2;</code>
         */
        private void setTitle(
                java.lang.String value) {
            value.getClass();

            title_ = value;
        }

        /**
         * <pre>
         * 推送标题
         * </pre>
         *
         * <code>string title = 2;</code>
         */
        private void clearTitle() {

            title_ = getDefaultInstance().getTitle();
        }

        /**
         * <pre>
         * 推送标题
         * </pre>
         *
         * <code>string title = 2;</code>
         */
        private void setTitleBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);

            title_ = value.toStringUtf8();

        }

        public static final int CONTENT_FIELD_NUMBER = 3;
        private java.lang.String content_;

        /**
         * <pre>
         * 推送内容
         * </pre>
         *
         * <code>string content = 3;</code>
         */
        @Override
        public java.lang.String getContent() {
            return content_;
        }

        /**
         * <pre>
         * 推送内容
         * </pre>
         *
         * <code>string content = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getContentBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(content_);
        }

        /**
         * <pre>
         * 推送内容
         * </pre>
         *
         * <code>string content = 3;</code>
         */
        private void setContent(
                java.lang.String value) {
            value.getClass();

            content_ = value;
        }

        /**
         * <pre>
         * 推送内容
         * </pre>
         *
         * <code>string content = 3;</code>
         */
        private void clearContent() {

            content_ = getDefaultInstance().getContent();
        }

        /**
         * <pre>
         * 推送内容
         * </pre>
         *
         * <code>string content = 3;</code>
         */
        private void setContentBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);

            content_ = value.toStringUtf8();

        }

        public static final int LINK_FIELD_NUMBER = 4;
        private java.lang.String link_;

        /**
         * <pre>
         * 推送跳转链接
         * </pre>
         *
         * <code>string link = 4;</code>
         */
        @Override
        public java.lang.String getLink() {
            return link_;
        }

        /**
         * <pre>
         * 推送跳转链接
         * </pre>
         *
         * <code>string link = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getLinkBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(link_);
        }

        /**
         * <pre>
         * 推送跳转链接
         * </pre>
         *
         * <code>string link = 4;</code>
         */
        private void setLink(
                java.lang.String value) {
            value.getClass();

            link_ = value;
        }

        /**
         * <pre>
         * 推送跳转链接
         * </pre>
         *
         * <code>string link = 4;</code>
         */
        private void clearLink() {

            link_ = getDefaultInstance().getLink();
        }

        /**
         * <pre>
         * 推送跳转链接
         * </pre>
         *
         * <code>string link = 4;</code>
         */
        private void setLinkBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);

            link_ = value.toStringUtf8();

        }

        public static final int ADDITION_FIELD_NUMBER = 5;
        private im.imcomm.PbImNotify.PushAddition addition_;

        /**
         * <pre>
         * 推送附加项
         * </pre>
         *
         * <code>PushAddition addition = 5;</code>
         */
        @Override
        public boolean hasAddition() {
            return addition_ != null;
        }

        /**
         * <pre>
         * 推送附加项
         * </pre>
         *
         * <code>PushAddition addition = 5;</code>
         */
        @Override
        public im.imcomm.PbImNotify.PushAddition getAddition() {
            return addition_ == null ? im.imcomm.PbImNotify.PushAddition.getDefaultInstance() : addition_;
        }

        /**
         * <pre>
         * 推送附加项
         * </pre>
         *
         * <code>PushAddition addition = 5;</code>
         */
        private void setAddition(im.imcomm.PbImNotify.PushAddition value) {
            value.getClass();
            addition_ = value;

        }

        /**
         * <pre>
         * 推送附加项
         * </pre>
         *
         * <code>PushAddition addition = 5;</code>
         */
        private void mergeAddition(im.imcomm.PbImNotify.PushAddition value) {
            value.getClass();
            if (addition_ != null &&
                    addition_ != im.imcomm.PbImNotify.PushAddition.getDefaultInstance()) {
                addition_ =
                        im.imcomm.PbImNotify.PushAddition.newBuilder(addition_).mergeFrom(value).buildPartial();
            } else {
                addition_ = value;
            }

        }

        /**
         * <pre>
         * 推送附加项
         * </pre>
         *
         * <code>PushAddition addition = 5;</code>
         */
        private void clearAddition() {
            addition_ = null;

        }

        public static final int UID_IMAGE_FIELD_NUMBER = 6;
        private java.lang.String uidImage_;

        /**
         * <pre>
         * 图片
         * </pre>
         *
         * <code>string uid_image = 6;</code>
         */
        @Override
        public java.lang.String getUidImage() {
            return uidImage_;
        }

        /**
         * <pre>
         * 图片
         * </pre>
         *
         * <code>string uid_image = 6;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getUidImageBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(uidImage_);
        }

        /**
         * <pre>
         * 图片
         * </pre>
         *
         * <code>string uid_image = 6;</code>
         */
        private void setUidImage(
                java.lang.String value) {
            value.getClass();

            uidImage_ = value;
        }

        /**
         * <pre>
         * 图片
         * </pre>
         *
         * <code>string uid_image = 6;</code>
         */
        private void clearUidImage() {

            uidImage_ = getDefaultInstance().getUidImage();
        }

        /**
         * <pre>
         * 图片
         * </pre>
         *
         * <code>string uid_image = 6;</code>
         */
        private void setUidImageBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);

            uidImage_ = value.toStringUtf8();

        }

        public static CommonPushContent parseFrom(ByteBuffer bytes) throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, bytes);
        }

        public static CommonPushContent parseFrom(
                ByteBuffer bytes,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static CommonPushContent parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static CommonPushContent parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommonPushContent parseFrom(
                byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static CommonPushContent parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommonPushContent parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static CommonPushContent parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommonPushContent parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonPushContent parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommonPushContent parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static CommonPushContent parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CommonPushContent prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * 推送消息
         * </pre>
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        CommonPushContent, Builder> implements
                CommonPushContentOrBuilder {
            // Construct using im.imcomm.PbImNotify.CommonPushContent.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 消息类型 PushType
             * </pre>
             *
             * <code>int32 push_type = 1;</code>
             */
            @Override
            public int getPushType() {
                return instance.getPushType();
            }

            /**
             * <pre>
             * 消息类型 PushType
             * </pre>
             *
             * <code>int32 push_type = 1;</code>
             */
            public Builder setPushType(int value) {
                copyOnWrite();
                instance.setPushType(value);
                return this;
            }

            /**
             * <pre>
             * 消息类型 PushType
             * </pre>
             *
             * <code>int32 push_type = 1;</code>
             */
            public Builder clearPushType() {
                copyOnWrite();
                instance.clearPushType();
                return this;
            }

            /**
             * <pre>
             * 推送标题
             * </pre>
             *
             * <code>string title = 2;</code>
             */
            @Override
            public java.lang.String getTitle() {
                return instance.getTitle();
            }

            /**
             * <pre>
             * 推送标题
             * </pre>
             *
             * <code>string title = 2;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getTitleBytes() {
                return instance.getTitleBytes();
            }

            /**
             * <pre>
             * 推送标题
             * </pre>
             *
             * <code>string title = 2;</code>
             */
            public Builder setTitle(
                    java.lang.String value) {
                copyOnWrite();
                instance.setTitle(value);
                return this;
            }

            /**
             * <pre>
             * 推送标题
             * </pre>
             *
             * <code>string title = 2;</code>
             */
            public Builder clearTitle() {
                copyOnWrite();
                instance.clearTitle();
                return this;
            }

            /**
             * <pre>
             * 推送标题
             * </pre>
             *
             * <code>string title = 2;</code>
             */
            public Builder setTitleBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTitleBytes(value);
                return this;
            }

            /**
             * <pre>
             * 推送内容
             * </pre>
             *
             * <code>string content = 3;</code>
             */
            @Override
            public java.lang.String getContent() {
                return instance.getContent();
            }

            /**
             * <pre>
             * 推送内容
             * </pre>
             *
             * <code>string content = 3;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getContentBytes() {
                return instance.getContentBytes();
            }

            /**
             * <pre>
             * 推送内容
             * </pre>
             *
             * <code>string content = 3;</code>
             */
            public Builder setContent(
                    java.lang.String value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }

            /**
             * <pre>
             * 推送内容
             * </pre>
             *
             * <code>string content = 3;</code>
             */
            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }

            /**
             * <pre>
             * 推送内容
             * </pre>
             *
             * <code>string content = 3;</code>
             */
            public Builder setContentBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setContentBytes(value);
                return this;
            }

            /**
             * <pre>
             * 推送跳转链接
             * </pre>
             *
             * <code>string link = 4;</code>
             */
            @Override
            public java.lang.String getLink() {
                return instance.getLink();
            }

            /**
             * <pre>
             * 推送跳转链接
             * </pre>
             *
             * <code>string link = 4;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getLinkBytes() {
                return instance.getLinkBytes();
            }

            /**
             * <pre>
             * 推送跳转链接
             * </pre>
             *
             * <code>string link = 4;</code>
             */
            public Builder setLink(
                    java.lang.String value) {
                copyOnWrite();
                instance.setLink(value);
                return this;
            }

            /**
             * <pre>
             * 推送跳转链接
             * </pre>
             *
             * <code>string link = 4;</code>
             */
            public Builder clearLink() {
                copyOnWrite();
                instance.clearLink();
                return this;
            }

            /**
             * <pre>
             * 推送跳转链接
             * </pre>
             *
             * <code>string link = 4;</code>
             */
            public Builder setLinkBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setLinkBytes(value);
                return this;
            }

            /**
             * <pre>
             * 推送附加项
             * </pre>
             *
             * <code>PushAddition addition = 5;</code>
             */
            @Override
            public boolean hasAddition() {
                return instance.hasAddition();
            }

            /**
             * <pre>
             * 推送附加项
             * </pre>
             *
             * <code>PushAddition addition = 5;</code>
             */
            @Override
            public im.imcomm.PbImNotify.PushAddition getAddition() {
                return instance.getAddition();
            }

            /**
             * <pre>
             * 推送附加项
             * </pre>
             *
             * <code>PushAddition addition = 5;</code>
             */
            public Builder setAddition(im.imcomm.PbImNotify.PushAddition value) {
                copyOnWrite();
                instance.setAddition(value);
                return this;
            }

            /**
             * <pre>
             * 推送附加项
             * </pre>
             *
             * <code>PushAddition addition = 5;</code>
             */
            public Builder setAddition(
                    im.imcomm.PbImNotify.PushAddition.Builder builderForValue) {
                copyOnWrite();
                instance.setAddition(builderForValue.build());
                return this;
            }

            /**
             * <pre>
             * 推送附加项
             * </pre>
             *
             * <code>PushAddition addition = 5;</code>
             */
            public Builder mergeAddition(im.imcomm.PbImNotify.PushAddition value) {
                copyOnWrite();
                instance.mergeAddition(value);
                return this;
            }

            /**
             * <pre>
             * 推送附加项
             * </pre>
             *
             * <code>PushAddition addition = 5;</code>
             */
            public Builder clearAddition() {
                copyOnWrite();
                instance.clearAddition();
                return this;
            }

            /**
             * <pre>
             * 图片
             * </pre>
             *
             * <code>string uid_image = 6;</code>
             */
            @Override
            public java.lang.String getUidImage() {
                return instance.getUidImage();
            }

            /**
             * <pre>
             * 图片
             * </pre>
             *
             * <code>string uid_image = 6;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getUidImageBytes() {
                return instance.getUidImageBytes();
            }

            /**
             * <pre>
             * 图片
             * </pre>
             *
             * <code>string uid_image = 6;</code>
             */
            public Builder setUidImage(
                    java.lang.String value) {
                copyOnWrite();
                instance.setUidImage(value);
                return this;
            }

            /**
             * <pre>
             * 图片
             * </pre>
             *
             * <code>string uid_image = 6;</code>
             */
            public Builder clearUidImage() {
                copyOnWrite();
                instance.clearUidImage();
                return this;
            }

            /**
             * <pre>
             * 图片
             * </pre>
             *
             * <code>string uid_image = 6;</code>
             */
            public Builder setUidImageBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setUidImageBytes(value);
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
                    return new CommonPushContent();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "pushType_",
                            "title_",
                            "content_",
                            "link_",
                            "addition_",
                            "uidImage_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0208\u0005" +
                                    "\t\u0006\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<CommonPushContent> parser = PARSER;
                    if (parser == null) {
                        synchronized (CommonPushContent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<CommonPushContent>(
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

        private static final CommonPushContent DEFAULT_INSTANCE;

        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new CommonPushContent();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    CommonPushContent.class, DEFAULT_INSTANCE);
        }

        public static CommonPushContent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<CommonPushContent> PARSER;

        public static com.google.protobuf.Parser<CommonPushContent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface CommonPushContentOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         * 消息类型 PushType
         * </pre>
         *
         * <code>int32 push_type = 1;</code>
         */
        int getPushType();

        /**
         * <pre>
         * 推送标题
         * </pre>
         *
         * <code>string title = 2;</code>
         */
        java.lang.String getTitle();

        /**
         * <pre>
         * 推送标题
         * </pre>
         *
         * <code>string title = 2;</code>
         */
        com.google.protobuf.ByteString
        getTitleBytes();

        /**
         * <pre>
         * 推送内容
         * </pre>
         *
         * <code>string content = 3;</code>
         */
        java.lang.String getContent();

        /**
         * <pre>
         * 推送内容
         * </pre>
         *
         * <code>string content = 3;</code>
         */
        com.google.protobuf.ByteString
        getContentBytes();

        /**
         * <pre>
         * 推送跳转链接
         * </pre>
         *
         * <code>string link = 4;</code>
         */
        java.lang.String getLink();

        /**
         * <pre>
         * 推送跳转链接
         * </pre>
         *
         * <code>string link = 4;</code>
         */
        com.google.protobuf.ByteString
        getLinkBytes();

        /**
         * <pre>
         * 推送附加项
         * </pre>
         *
         * <code>PushAddition addition = 5;</code>
         */
        boolean hasAddition();

        /**
         * <pre>
         * 推送附加项
         * </pre>
         *
         * <code>PushAddition addition = 5;</code>
         */
        im.imcomm.PbImNotify.PushAddition getAddition();

        /**
         * <pre>
         * 图片
         * </pre>
         *
         * <code>string uid_image = 6;</code>
         */
        java.lang.String getUidImage();

        /**
         * <pre>
         * 图片
         * </pre>
         *
         * <code>string uid_image = 6;</code>
         */
        com.google.protobuf.ByteString
        getUidImageBytes();
    }

    /**
     * <pre>
     * 推送附加项
     * </pre>
     */
    public static final class PushAddition extends
            com.google.protobuf.GeneratedMessageLite<
                    PushAddition, PushAddition.Builder> implements
            PushAdditionOrBuilder {
        private PushAddition() {
            aggregateTitle_ = "";
            aggregateSubtitle_ = "";
            pic_ = "";
        }

        public static final int AGGREGATE_FLAG_FIELD_NUMBER = 1;
        private boolean aggregateFlag_;

        /**
         * <pre>
         * 是否支持聚合
         * </pre>
         *
         * <code>bool aggregate_flag = 1;</code>
         */
        @Override
        public boolean getAggregateFlag() {
            return aggregateFlag_;
        }

        /**
         * <pre>
         * 是否支持聚合
         * </pre>
         *
         * <code>bool aggregate_flag = 1;</code>
         */
        private void setAggregateFlag(boolean value) {

            aggregateFlag_ = value;
        }

        /**
         * <pre>
         * 是否支持聚合
         * </pre>
         *
         * <code>bool aggregate_flag = 1;</code>
         */
        private void clearAggregateFlag() {

            aggregateFlag_ = false;
        }

        public static final int AGGREGATE_MAX_COUNT_FIELD_NUMBER = 2;
        private int aggregateMaxCount_;

        /**
         * <pre>
         * 聚合限制条数
         * </pre>
         *
         * <code>int32 aggregate_max_count = 2;</code>
         */
        @Override
        public int getAggregateMaxCount() {
            return aggregateMaxCount_;
        }

        /**
         * <pre>
         * 聚合限制条数
         * </pre>
         *
         * <code>int32 aggregate_max_count = 2;</code>
         */
        private void setAggregateMaxCount(int value) {

            aggregateMaxCount_ = value;
        }

        /**
         * <pre>
         * 聚合限制条数
         * </pre>
         *
         * <code>int32 aggregate_max_count = 2;</code>
         */
        private void clearAggregateMaxCount() {

            aggregateMaxCount_ = 0;
        }

        public static final int AGGREGATE_TITLE_FIELD_NUMBER = 3;
        private java.lang.String aggregateTitle_;

        /**
         * <pre>
         * 聚合标题
         * </pre>
         *
         * <code>string aggregate_title = 3;</code>
         */
        @Override
        public java.lang.String getAggregateTitle() {
            return aggregateTitle_;
        }

        /**
         * <pre>
         * 聚合标题
         * </pre>
         *
         * <code>string aggregate_title = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getAggregateTitleBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(aggregateTitle_);
        }

        /**
         * <pre>
         * 聚合标题
         * </pre>
         *
         * <code>string aggregate_title = 3;</code>
         */
        private void setAggregateTitle(
                java.lang.String value) {
            value.getClass();

            aggregateTitle_ = value;
        }

        /**
         * <pre>
         * 聚合标题
         * </pre>
         *
         * <code>string aggregate_title = 3;</code>
         */
        private void clearAggregateTitle() {

            aggregateTitle_ = getDefaultInstance().getAggregateTitle();
        }

        /**
         * <pre>
         * 聚合标题
         * </pre>
         *
         * <code>string aggregate_title = 3;</code>
         */
        private void setAggregateTitleBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);

            aggregateTitle_ = value.toStringUtf8();

        }

        public static final int AGGREGATE_SUBTITLE_FIELD_NUMBER = 4;
        private java.lang.String aggregateSubtitle_;

        /**
         * <pre>
         * 聚合子标题
         * </pre>
         *
         * <code>string aggregate_subtitle = 4;</code>
         */
        @Override
        public java.lang.String getAggregateSubtitle() {
            return aggregateSubtitle_;
        }

        /**
         * <pre>
         * 聚合子标题
         * </pre>
         *
         * <code>string aggregate_subtitle = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getAggregateSubtitleBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(aggregateSubtitle_);
        }

        /**
         * <pre>
         * 聚合子标题
         * </pre>
         *
         * <code>string aggregate_subtitle = 4;</code>
         */
        private void setAggregateSubtitle(
                java.lang.String value) {
            value.getClass();

            aggregateSubtitle_ = value;
        }

        /**
         * <pre>
         * 聚合子标题
         * </pre>
         *
         * <code>string aggregate_subtitle = 4;</code>
         */
        private void clearAggregateSubtitle() {

            aggregateSubtitle_ = getDefaultInstance().getAggregateSubtitle();
        }

        /**
         * <pre>
         * 聚合子标题
         * </pre>
         *
         * <code>string aggregate_subtitle = 4;</code>
         */
        private void setAggregateSubtitleBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);

            aggregateSubtitle_ = value.toStringUtf8();

        }

        public static final int COVER_FLAG_FIELD_NUMBER = 5;
        private boolean coverFlag_;

        /**
         * <pre>
         * 是否支持覆盖
         * </pre>
         *
         * <code>bool cover_flag = 5;</code>
         */
        @Override
        public boolean getCoverFlag() {
            return coverFlag_;
        }

        /**
         * <pre>
         * 是否支持覆盖
         * </pre>
         *
         * <code>bool cover_flag = 5;</code>
         */
        private void setCoverFlag(boolean value) {

            coverFlag_ = value;
        }

        /**
         * <pre>
         * 是否支持覆盖
         * </pre>
         *
         * <code>bool cover_flag = 5;</code>
         */
        private void clearCoverFlag() {

            coverFlag_ = false;
        }

        public static final int BADGE_FLAG_FIELD_NUMBER = 6;
        private boolean badgeFlag_;

        /**
         * <pre>
         * 是否增加数字角标
         * </pre>
         *
         * <code>bool badge_flag = 6;</code>
         */
        @Override
        public boolean getBadgeFlag() {
            return badgeFlag_;
        }

        /**
         * <pre>
         * 是否增加数字角标
         * </pre>
         *
         * <code>bool badge_flag = 6;</code>
         */
        private void setBadgeFlag(boolean value) {

            badgeFlag_ = value;
        }

        /**
         * <pre>
         * 是否增加数字角标
         * </pre>
         *
         * <code>bool badge_flag = 6;</code>
         */
        private void clearBadgeFlag() {

            badgeFlag_ = false;
        }

        public static final int ONLY_BACKGROUND_SHOW_FIELD_NUMBER = 7;
        private boolean onlyBackgroundShow_;

        /**
         * <pre>
         * 是否只允许后台显示
         * </pre>
         *
         * <code>bool only_background_show = 7;</code>
         */
        @Override
        public boolean getOnlyBackgroundShow() {
            return onlyBackgroundShow_;
        }

        /**
         * <pre>
         * 是否只允许后台显示
         * </pre>
         *
         * <code>bool only_background_show = 7;</code>
         */
        private void setOnlyBackgroundShow(boolean value) {

            onlyBackgroundShow_ = value;
        }

        /**
         * <pre>
         * 是否只允许后台显示
         * </pre>
         *
         * <code>bool only_background_show = 7;</code>
         */
        private void clearOnlyBackgroundShow() {

            onlyBackgroundShow_ = false;
        }

        public static final int PIC_FIELD_NUMBER = 8;
        private java.lang.String pic_;

        /**
         * <pre>
         * 推送图标
         * </pre>
         *
         * <code>string pic = 8;</code>
         */
        @Override
        public java.lang.String getPic() {
            return pic_;
        }

        /**
         * <pre>
         * 推送图标
         * </pre>
         *
         * <code>string pic = 8;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getPicBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(pic_);
        }

        /**
         * <pre>
         * 推送图标
         * </pre>
         *
         * <code>string pic = 8;</code>
         */
        private void setPic(
                java.lang.String value) {
            value.getClass();

            pic_ = value;
        }

        /**
         * <pre>
         * 推送图标
         * </pre>
         *
         * <code>string pic = 8;</code>
         */
        private void clearPic() {

            pic_ = getDefaultInstance().getPic();
        }

        /**
         * <pre>
         * 推送图标
         * </pre>
         *
         * <code>string pic = 8;</code>
         */
        private void setPicBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);

            pic_ = value.toStringUtf8();

        }

        public static final int CONTENT_ID_FIELD_NUMBER = 9;
        private int contentId_;

        /**
         * <pre>
         * 内容id
         * </pre>
         *
         * <code>int32 content_id = 9;</code>
         */
        @Override
        public int getContentId() {
            return contentId_;
        }

        /**
         * <pre>
         * 内容id
         * </pre>
         *
         * <code>int32 content_id = 9;</code>
         */
        private void setContentId(int value) {

            contentId_ = value;
        }

        /**
         * <pre>
         * 内容id
         * </pre>
         *
         * <code>int32 content_id = 9;</code>
         */
        private void clearContentId() {

            contentId_ = 0;
        }

        public static PushAddition parseFrom(ByteBuffer bytes) throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, bytes);
        }

        public static PushAddition parseFrom(
                ByteBuffer bytes,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static PushAddition parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PushAddition parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PushAddition parseFrom(
                byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PushAddition parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PushAddition parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PushAddition parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PushAddition parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PushAddition parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PushAddition parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PushAddition parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PushAddition prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * 推送附加项
         * </pre>
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        PushAddition, Builder> implements
                PushAdditionOrBuilder {
            // Construct using im.imcomm.PbImNotify.PushAddition.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 是否支持聚合
             * </pre>
             *
             * <code>bool aggregate_flag = 1;</code>
             */
            @Override
            public boolean getAggregateFlag() {
                return instance.getAggregateFlag();
            }

            /**
             * <pre>
             * 是否支持聚合
             * </pre>
             *
             * <code>bool aggregate_flag = 1;</code>
             */
            public Builder setAggregateFlag(boolean value) {
                copyOnWrite();
                instance.setAggregateFlag(value);
                return this;
            }

            /**
             * <pre>
             * 是否支持聚合
             * </pre>
             *
             * <code>bool aggregate_flag = 1;</code>
             */
            public Builder clearAggregateFlag() {
                copyOnWrite();
                instance.clearAggregateFlag();
                return this;
            }

            /**
             * <pre>
             * 聚合限制条数
             * </pre>
             *
             * <code>int32 aggregate_max_count = 2;</code>
             */
            @Override
            public int getAggregateMaxCount() {
                return instance.getAggregateMaxCount();
            }

            /**
             * <pre>
             * 聚合限制条数
             * </pre>
             *
             * <code>int32 aggregate_max_count = 2;</code>
             */
            public Builder setAggregateMaxCount(int value) {
                copyOnWrite();
                instance.setAggregateMaxCount(value);
                return this;
            }

            /**
             * <pre>
             * 聚合限制条数
             * </pre>
             *
             * <code>int32 aggregate_max_count = 2;</code>
             */
            public Builder clearAggregateMaxCount() {
                copyOnWrite();
                instance.clearAggregateMaxCount();
                return this;
            }

            /**
             * <pre>
             * 聚合标题
             * </pre>
             *
             * <code>string aggregate_title = 3;</code>
             */
            @Override
            public java.lang.String getAggregateTitle() {
                return instance.getAggregateTitle();
            }

            /**
             * <pre>
             * 聚合标题
             * </pre>
             *
             * <code>string aggregate_title = 3;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getAggregateTitleBytes() {
                return instance.getAggregateTitleBytes();
            }

            /**
             * <pre>
             * 聚合标题
             * </pre>
             *
             * <code>string aggregate_title = 3;</code>
             */
            public Builder setAggregateTitle(
                    java.lang.String value) {
                copyOnWrite();
                instance.setAggregateTitle(value);
                return this;
            }

            /**
             * <pre>
             * 聚合标题
             * </pre>
             *
             * <code>string aggregate_title = 3;</code>
             */
            public Builder clearAggregateTitle() {
                copyOnWrite();
                instance.clearAggregateTitle();
                return this;
            }

            /**
             * <pre>
             * 聚合标题
             * </pre>
             *
             * <code>string aggregate_title = 3;</code>
             */
            public Builder setAggregateTitleBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAggregateTitleBytes(value);
                return this;
            }

            /**
             * <pre>
             * 聚合子标题
             * </pre>
             *
             * <code>string aggregate_subtitle = 4;</code>
             */
            @Override
            public java.lang.String getAggregateSubtitle() {
                return instance.getAggregateSubtitle();
            }

            /**
             * <pre>
             * 聚合子标题
             * </pre>
             *
             * <code>string aggregate_subtitle = 4;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getAggregateSubtitleBytes() {
                return instance.getAggregateSubtitleBytes();
            }

            /**
             * <pre>
             * 聚合子标题
             * </pre>
             *
             * <code>string aggregate_subtitle = 4;</code>
             */
            public Builder setAggregateSubtitle(
                    java.lang.String value) {
                copyOnWrite();
                instance.setAggregateSubtitle(value);
                return this;
            }

            /**
             * <pre>
             * 聚合子标题
             * </pre>
             *
             * <code>string aggregate_subtitle = 4;</code>
             */
            public Builder clearAggregateSubtitle() {
                copyOnWrite();
                instance.clearAggregateSubtitle();
                return this;
            }

            /**
             * <pre>
             * 聚合子标题
             * </pre>
             *
             * <code>string aggregate_subtitle = 4;</code>
             */
            public Builder setAggregateSubtitleBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAggregateSubtitleBytes(value);
                return this;
            }

            /**
             * <pre>
             * 是否支持覆盖
             * </pre>
             *
             * <code>bool cover_flag = 5;</code>
             */
            @Override
            public boolean getCoverFlag() {
                return instance.getCoverFlag();
            }

            /**
             * <pre>
             * 是否支持覆盖
             * </pre>
             *
             * <code>bool cover_flag = 5;</code>
             */
            public Builder setCoverFlag(boolean value) {
                copyOnWrite();
                instance.setCoverFlag(value);
                return this;
            }

            /**
             * <pre>
             * 是否支持覆盖
             * </pre>
             *
             * <code>bool cover_flag = 5;</code>
             */
            public Builder clearCoverFlag() {
                copyOnWrite();
                instance.clearCoverFlag();
                return this;
            }

            /**
             * <pre>
             * 是否增加数字角标
             * </pre>
             *
             * <code>bool badge_flag = 6;</code>
             */
            @Override
            public boolean getBadgeFlag() {
                return instance.getBadgeFlag();
            }

            /**
             * <pre>
             * 是否增加数字角标
             * </pre>
             *
             * <code>bool badge_flag = 6;</code>
             */
            public Builder setBadgeFlag(boolean value) {
                copyOnWrite();
                instance.setBadgeFlag(value);
                return this;
            }

            /**
             * <pre>
             * 是否增加数字角标
             * </pre>
             *
             * <code>bool badge_flag = 6;</code>
             */
            public Builder clearBadgeFlag() {
                copyOnWrite();
                instance.clearBadgeFlag();
                return this;
            }

            /**
             * <pre>
             * 是否只允许后台显示
             * </pre>
             *
             * <code>bool only_background_show = 7;</code>
             */
            @Override
            public boolean getOnlyBackgroundShow() {
                return instance.getOnlyBackgroundShow();
            }

            /**
             * <pre>
             * 是否只允许后台显示
             * </pre>
             *
             * <code>bool only_background_show = 7;</code>
             */
            public Builder setOnlyBackgroundShow(boolean value) {
                copyOnWrite();
                instance.setOnlyBackgroundShow(value);
                return this;
            }

            /**
             * <pre>
             * 是否只允许后台显示
             * </pre>
             *
             * <code>bool only_background_show = 7;</code>
             */
            public Builder clearOnlyBackgroundShow() {
                copyOnWrite();
                instance.clearOnlyBackgroundShow();
                return this;
            }

            /**
             * <pre>
             * 推送图标
             * </pre>
             *
             * <code>string pic = 8;</code>
             */
            @Override
            public java.lang.String getPic() {
                return instance.getPic();
            }

            /**
             * <pre>
             * 推送图标
             * </pre>
             *
             * <code>string pic = 8;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getPicBytes() {
                return instance.getPicBytes();
            }

            /**
             * <pre>
             * 推送图标
             * </pre>
             *
             * <code>string pic = 8;</code>
             */
            public Builder setPic(
                    java.lang.String value) {
                copyOnWrite();
                instance.setPic(value);
                return this;
            }

            /**
             * <pre>
             * 推送图标
             * </pre>
             *
             * <code>string pic = 8;</code>
             */
            public Builder clearPic() {
                copyOnWrite();
                instance.clearPic();
                return this;
            }

            /**
             * <pre>
             * 推送图标
             * </pre>
             *
             * <code>string pic = 8;</code>
             */
            public Builder setPicBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPicBytes(value);
                return this;
            }

            /**
             * <pre>
             * 内容id
             * </pre>
             *
             * <code>int32 content_id = 9;</code>
             */
            @Override
            public int getContentId() {
                return instance.getContentId();
            }

            /**
             * <pre>
             * 内容id
             * </pre>
             *
             * <code>int32 content_id = 9;</code>
             */
            public Builder setContentId(int value) {
                copyOnWrite();
                instance.setContentId(value);
                return this;
            }

            /**
             * <pre>
             * 内容id
             * </pre>
             *
             * <code>int32 content_id = 9;</code>
             */
            public Builder clearContentId() {
                copyOnWrite();
                instance.clearContentId();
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
                    return new PushAddition();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "aggregateFlag_",
                            "aggregateMaxCount_",
                            "aggregateTitle_",
                            "aggregateSubtitle_",
                            "coverFlag_",
                            "badgeFlag_",
                            "onlyBackgroundShow_",
                            "pic_",
                            "contentId_",
                    };
                    String info =
                            "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0007\u0002\u0004\u0003\u0208\u0004\u0208\u0005\u0007\u0006" +
                                    "\u0007\u0007\u0007\b\u0208\t\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<PushAddition> parser = PARSER;
                    if (parser == null) {
                        synchronized (PushAddition.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PushAddition>(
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

        private static final PushAddition DEFAULT_INSTANCE;

        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new PushAddition();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    PushAddition.class, DEFAULT_INSTANCE);
        }

        public static PushAddition getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<PushAddition> PARSER;

        public static com.google.protobuf.Parser<PushAddition> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PushAdditionOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         * 是否支持聚合
         * </pre>
         *
         * <code>bool aggregate_flag = 1;</code>
         */
        boolean getAggregateFlag();

        /**
         * <pre>
         * 聚合限制条数
         * </pre>
         *
         * <code>int32 aggregate_max_count = 2;</code>
         */
        int getAggregateMaxCount();

        /**
         * <pre>
         * 聚合标题
         * </pre>
         *
         * <code>string aggregate_title = 3;</code>
         */
        java.lang.String getAggregateTitle();

        /**
         * <pre>
         * 聚合标题
         * </pre>
         *
         * <code>string aggregate_title = 3;</code>
         */
        com.google.protobuf.ByteString
        getAggregateTitleBytes();

        /**
         * <pre>
         * 聚合子标题
         * </pre>
         *
         * <code>string aggregate_subtitle = 4;</code>
         */
        java.lang.String getAggregateSubtitle();

        /**
         * <pre>
         * 聚合子标题
         * </pre>
         *
         * <code>string aggregate_subtitle = 4;</code>
         */
        com.google.protobuf.ByteString
        getAggregateSubtitleBytes();

        /**
         * <pre>
         * 是否支持覆盖
         * </pre>
         *
         * <code>bool cover_flag = 5;</code>
         */
        boolean getCoverFlag();

        /**
         * <pre>
         * 是否增加数字角标
         * </pre>
         *
         * <code>bool badge_flag = 6;</code>
         */
        boolean getBadgeFlag();

        /**
         * <pre>
         * 是否只允许后台显示
         * </pre>
         *
         * <code>bool only_background_show = 7;</code>
         */
        boolean getOnlyBackgroundShow();

        /**
         * <pre>
         * 推送图标
         * </pre>
         *
         * <code>string pic = 8;</code>
         */
        java.lang.String getPic();

        /**
         * <pre>
         * 推送图标
         * </pre>
         *
         * <code>string pic = 8;</code>
         */
        com.google.protobuf.ByteString
        getPicBytes();

        /**
         * <pre>
         * 内容id
         * </pre>
         *
         * <code>int32 content_id = 9;</code>
         */
        int getContentId();
    }
}
