package im.imcomm;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PbImMsgContent {
    private PbImMsgContent() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
    /**
     * Protobuf enum {@code im.imcomm.FaceType}
     */
    public enum FaceType
            implements Internal.EnumLite {
        /**
         * <pre>
         *未知
         * </pre>
         *
         * <code>FaceTypeUnKnown = 0;</code>
         */
        FaceTypeUnKnown(0),
        /**
         * <pre>
         *系统内置贴纸
         * </pre>
         *
         * <code>FaceTypeSys = 1;</code>
         */
        FaceTypeSys(1),
        /**
         * <pre>
         *第三方贴纸
         * </pre>
         *
         * <code>FaceTypeThird = 2;</code>
         */
        FaceTypeThird(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         *未知
         * </pre>
         *
         * <code>FaceTypeUnKnown = 0;</code>
         */
        public static final int FaceTypeUnKnown_VALUE = 0;
        /**
         * <pre>
         *系统内置贴纸
         * </pre>
         *
         * <code>FaceTypeSys = 1;</code>
         */
        public static final int FaceTypeSys_VALUE = 1;
        /**
         * <pre>
         *第三方贴纸
         * </pre>
         *
         * <code>FaceTypeThird = 2;</code>
         */
        public static final int FaceTypeThird_VALUE = 2;


        @Override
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
        public static FaceType valueOf(int value) {
            return forNumber(value);
        }

        public static FaceType forNumber(int value) {
            switch (value) {
                case 0: return FaceTypeUnKnown;
                case 1: return FaceTypeSys;
                case 2: return FaceTypeThird;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<FaceType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                FaceType> internalValueMap =
                new Internal.EnumLiteMap<FaceType>() {
                    public FaceType findValueByNumber(int number) {
                        return FaceType.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return FaceTypeVerifier.INSTANCE;
        }

        public static final class FaceTypeVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE =
                    new FaceTypeVerifier();

            private FaceTypeVerifier() {
            }

            public boolean isInRange(int number) {
                return FaceType.forNumber(number) != null;
            }
        };

        private final int value;

        FaceType(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:im.imcomm.FaceType)
    }

    /**
     * Protobuf enum {@code im.imcomm.PicType}
     */
    public enum PicType
            implements Internal.EnumLite {
        /**
         * <code>kPicTypeNormal = 0;</code>
         */
        kPicTypeNormal(0),
        /**
         * <code>kPicTypeGif = 1;</code>
         */
        kPicTypeGif(1),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>kPicTypeNormal = 0;</code>
         */
        public static final int kPicTypeNormal_VALUE = 0;
        /**
         * <code>kPicTypeGif = 1;</code>
         */
        public static final int kPicTypeGif_VALUE = 1;


        @Override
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
        public static PicType valueOf(int value) {
            return forNumber(value);
        }

        public static PicType forNumber(int value) {
            switch (value) {
                case 0: return kPicTypeNormal;
                case 1: return kPicTypeGif;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<PicType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                PicType> internalValueMap =
                new Internal.EnumLiteMap<PicType>() {
                    public PicType findValueByNumber(int number) {
                        return PicType.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return PicTypeVerifier.INSTANCE;
        }

        public static final class PicTypeVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE =
                    new PicTypeVerifier();

            private PicTypeVerifier() {
            }

            public boolean isInRange(int number) {
                return PicType.forNumber(number) != null;
            }
        };

        private final int value;

        PicType(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:im.imcomm.PicType)
    }

    /**
     * Protobuf enum {@code im.imcomm.VoicEcodingType}
     */
    public enum VoicEcodingType
            implements Internal.EnumLite {
        /**
         * <code>kUnknown = 0;</code>
         */
        kUnknown(0),
        /**
         * <pre>
         * amr
         * </pre>
         *
         * <code>kAmr = 1;</code>
         */
        kAmr(1),
        /**
         * <pre>
         * aac
         * </pre>
         *
         * <code>kAAC = 2;</code>
         */
        kAAC(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>kUnknown = 0;</code>
         */
        public static final int kUnknown_VALUE = 0;
        /**
         * <pre>
         * amr
         * </pre>
         *
         * <code>kAmr = 1;</code>
         */
        public static final int kAmr_VALUE = 1;
        /**
         * <pre>
         * aac
         * </pre>
         *
         * <code>kAAC = 2;</code>
         */
        public static final int kAAC_VALUE = 2;


        @Override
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
        public static VoicEcodingType valueOf(int value) {
            return forNumber(value);
        }

        public static VoicEcodingType forNumber(int value) {
            switch (value) {
                case 0: return kUnknown;
                case 1: return kAmr;
                case 2: return kAAC;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<VoicEcodingType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                VoicEcodingType> internalValueMap =
                new Internal.EnumLiteMap<VoicEcodingType>() {
                    public VoicEcodingType findValueByNumber(int number) {
                        return VoicEcodingType.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return VoicEcodingTypeVerifier.INSTANCE;
        }

        public static final class VoicEcodingTypeVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE =
                    new VoicEcodingTypeVerifier();

            private VoicEcodingTypeVerifier() {
            }

            public boolean isInRange(int number) {
                return VoicEcodingType.forNumber(number) != null;
            }
        };

        private final int value;

        VoicEcodingType(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:im.imcomm.VoicEcodingType)
    }

    /**
     * Protobuf enum {@code im.imcomm.LocationType}
     */
    public enum LocationType
            implements Internal.EnumLite {
        /**
         * <code>kLocationUnknown = 0;</code>
         */
        kLocationUnknown(0),
        /**
         * <pre>
         * 静态地址
         * </pre>
         *
         * <code>kLocationStatic = 1;</code>
         */
        kLocationStatic(1),
        /**
         * <pre>
         *实时地址
         * </pre>
         *
         * <code>kLocationLive = 2;</code>
         */
        kLocationLive(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>kLocationUnknown = 0;</code>
         */
        public static final int kLocationUnknown_VALUE = 0;
        /**
         * <pre>
         * 静态地址
         * </pre>
         *
         * <code>kLocationStatic = 1;</code>
         */
        public static final int kLocationStatic_VALUE = 1;
        /**
         * <pre>
         *实时地址
         * </pre>
         *
         * <code>kLocationLive = 2;</code>
         */
        public static final int kLocationLive_VALUE = 2;


        @Override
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
        public static LocationType valueOf(int value) {
            return forNumber(value);
        }

        public static LocationType forNumber(int value) {
            switch (value) {
                case 0: return kLocationUnknown;
                case 1: return kLocationStatic;
                case 2: return kLocationLive;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<LocationType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                LocationType> internalValueMap =
                new Internal.EnumLiteMap<LocationType>() {
                    public LocationType findValueByNumber(int number) {
                        return LocationType.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return LocationTypeVerifier.INSTANCE;
        }

        public static final class LocationTypeVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE =
                    new LocationTypeVerifier();

            private LocationTypeVerifier() {
            }

            public boolean isInRange(int number) {
                return LocationType.forNumber(number) != null;
            }
        };

        private final int value;

        LocationType(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:im.imcomm.LocationType)
    }

    /**
     * Protobuf enum {@code im.imcomm.UrlChangeType}
     */
    public enum UrlChangeType
            implements Internal.EnumLite {
        /**
         * <code>ChangeNone = 0;</code>
         */
        ChangeNone(0),
        /**
         * <code>ChangeToRichMsg = 1;</code>
         */
        ChangeToRichMsg(1),
        /**
         * <code>ChangeToVideoMsg = 2;</code>
         */
        ChangeToVideoMsg(2),
        /**
         * <code>ChangeToVoiceMsg = 3;</code>
         */
        ChangeToVoiceMsg(3),
        /**
         * <code>ChangeAdaptive = 4;</code>
         */
        ChangeAdaptive(4),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>ChangeNone = 0;</code>
         */
        public static final int ChangeNone_VALUE = 0;
        /**
         * <code>ChangeToRichMsg = 1;</code>
         */
        public static final int ChangeToRichMsg_VALUE = 1;
        /**
         * <code>ChangeToVideoMsg = 2;</code>
         */
        public static final int ChangeToVideoMsg_VALUE = 2;
        /**
         * <code>ChangeToVoiceMsg = 3;</code>
         */
        public static final int ChangeToVoiceMsg_VALUE = 3;
        /**
         * <code>ChangeAdaptive = 4;</code>
         */
        public static final int ChangeAdaptive_VALUE = 4;


        @Override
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
        public static UrlChangeType valueOf(int value) {
            return forNumber(value);
        }

        public static UrlChangeType forNumber(int value) {
            switch (value) {
                case 0: return ChangeNone;
                case 1: return ChangeToRichMsg;
                case 2: return ChangeToVideoMsg;
                case 3: return ChangeToVoiceMsg;
                case 4: return ChangeAdaptive;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<UrlChangeType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                UrlChangeType> internalValueMap =
                new Internal.EnumLiteMap<UrlChangeType>() {
                    public UrlChangeType findValueByNumber(int number) {
                        return UrlChangeType.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return UrlChangeTypeVerifier.INSTANCE;
        }

        public static final class UrlChangeTypeVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE =
                    new UrlChangeTypeVerifier();

            private UrlChangeTypeVerifier() {
            }

            public boolean isInRange(int number) {
                return UrlChangeType.forNumber(number) != null;
            }
        };

        private final int value;

        UrlChangeType(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:im.imcomm.UrlChangeType)
    }

    public interface TextOrBuilder extends
            // @@protoc_insertion_point(interface_extends:im.imcomm.Text)
            MessageLiteOrBuilder {

        /**
         * <pre>
         *文本
         * </pre>
         *
         * <code>bytes content = 1;</code>
         * @return The content.
         */
        ByteString getContent();
    }
    /**
     * Protobuf type {@code im.imcomm.Text}
     */
    public  static final class Text extends
            GeneratedMessageLite<
                    Text, Text.Builder> implements
            // @@protoc_insertion_point(message_implements:im.imcomm.Text)
            TextOrBuilder {
        private Text() {
            content_ = ByteString.EMPTY;
        }
        public static final int CONTENT_FIELD_NUMBER = 1;
        private ByteString content_;
        /**
         * <pre>
         *文本
         * </pre>
         *
         * <code>bytes content = 1;</code>
         * @return The content.
         */
        @Override
        public ByteString getContent() {
            return content_;
        }
        /**
         * <pre>
         *文本
         * </pre>
         *
         * <code>bytes content = 1;</code>
         * @param value The content to set.
         */
        private void setContent(ByteString value) {
            value.getClass();

            content_ = value;
        }
        /**
         * <pre>
         *文本
         * </pre>
         *
         * <code>bytes content = 1;</code>
         */
        private void clearContent() {

            content_ = getDefaultInstance().getContent();
        }

        public static Text parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Text parseFrom(ByteBuffer data,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,extensionRegistry);
        }
        public static Text parseFrom(ByteString value)throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
        }

        public static Text parseFrom(
                ByteString value,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, value, extensionRegistry);
        }

        public static Text parseFrom(byte[] value)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
        }

        public static Text parseFrom(
                byte[] value,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, value, extensionRegistry);
        }

        public static Text parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Text parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Text parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Text parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Text parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Text parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Text prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code im.imcomm.Text}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Text, Builder> implements
                // @@protoc_insertion_point(builder_implements:im.imcomm.Text)
                TextOrBuilder {
            // Construct using im.imcomm.PbImMsgContent.Text.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *文本
             * </pre>
             *
             * <code>bytes content = 1;</code>
             * @return The content.
             */
            @Override
            public ByteString getContent() {
                return instance.getContent();
            }
            /**
             * <pre>
             *文本
             * </pre>
             *
             * <code>bytes content = 1;</code>
             * @param value The content to set.
             * @return This builder for chaining.
             */
            public Builder setContent(ByteString value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }
            /**
             * <pre>
             *文本
             * </pre>
             *
             * <code>bytes content = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:im.imcomm.Text)
        }
        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Text();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "content_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Text> parser = PARSER;
                    if (parser == null) {
                        synchronized (Text.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Text>(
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


        // @@protoc_insertion_point(class_scope:im.imcomm.Text)
        private static final Text DEFAULT_INSTANCE;
        static {
            Text defaultInstance = new Text();

            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Text.class, defaultInstance);
        }

        public static Text getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Text> PARSER;

        public static Parser<Text> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface FaceOrBuilder extends
            // @@protoc_insertion_point(interface_extends:im.imcomm.Face)
            MessageLiteOrBuilder {

        /**
         * <pre>
         *贴纸包ID
         * </pre>
         *
         * <code>string pack_id = 1;</code>
         * @return The packId.
         */
        String getPackId();
        /**
         * <pre>
         *贴纸包ID
         * </pre>
         *
         * <code>string pack_id = 1;</code>
         * @return The bytes for packId.
         */
        ByteString
        getPackIdBytes();

        /**
         * <pre>
         *贴纸包FID
         * </pre>
         *
         * <code>string pack_fid = 2;</code>
         * @return The packFid.
         */
        String getPackFid();
        /**
         * <pre>
         *贴纸包FID
         * </pre>
         *
         * <code>string pack_fid = 2;</code>
         * @return The bytes for packFid.
         */
        ByteString
        getPackFidBytes();

        /**
         * <pre>
         *贴纸ID
         * </pre>
         *
         * <code>string id = 3;</code>
         * @return The id.
         */
        String getId();
        /**
         * <pre>
         *贴纸ID
         * </pre>
         *
         * <code>string id = 3;</code>
         * @return The bytes for id.
         */
        ByteString
        getIdBytes();

        /**
         * <pre>
         *贴纸类型
         * </pre>
         *
         * <code>int32 type = 4;</code>
         * @return The type.
         */
        int getType();
    }
    /**
     * Protobuf type {@code im.imcomm.Face}
     */
    public  static final class Face extends
            GeneratedMessageLite<
                    Face, Face.Builder> implements
            // @@protoc_insertion_point(message_implements:im.imcomm.Face)
            FaceOrBuilder {
        private Face() {
            packId_ = "";
            packFid_ = "";
            id_ = "";
        }
        public static final int PACK_ID_FIELD_NUMBER = 1;
        private String packId_;
        /**
         * <pre>
         *贴纸包ID
         * </pre>
         *
         * <code>string pack_id = 1;</code>
         * @return The packId.
         */
        @Override
        public String getPackId() {
            return packId_;
        }
        /**
         * <pre>
         *贴纸包ID
         * </pre>
         *
         * <code>string pack_id = 1;</code>
         * @return The bytes for packId.
         */
        @Override
        public ByteString
        getPackIdBytes() {
            return ByteString.copyFromUtf8(packId_);
        }
        /**
         * <pre>
         *贴纸包ID
         * </pre>
         *
         * <code>string pack_id = 1;</code>
         * @param value The packId to set.
         */
        private void setPackId(
                String value) {
            value.getClass();

            packId_ = value;
        }
        /**
         * <pre>
         *贴纸包ID
         * </pre>
         *
         * <code>string pack_id = 1;</code>
         */
        private void clearPackId() {

            packId_ = getDefaultInstance().getPackId();
        }
        /**
         * <pre>
         *贴纸包ID
         * </pre>
         *
         * <code>string pack_id = 1;</code>
         * @param value The bytes for packId to set.
         */
        private void setPackIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            packId_ = value.toStringUtf8();

        }

        public static final int PACK_FID_FIELD_NUMBER = 2;
        private String packFid_;
        /**
         * <pre>
         *贴纸包FID
         * </pre>
         *
         * <code>string pack_fid = 2;</code>
         * @return The packFid.
         */
        @Override
        public String getPackFid() {
            return packFid_;
        }
        /**
         * <pre>
         *贴纸包FID
         * </pre>
         *
         * <code>string pack_fid = 2;</code>
         * @return The bytes for packFid.
         */
        @Override
        public ByteString
        getPackFidBytes() {
            return ByteString.copyFromUtf8(packFid_);
        }
        /**
         * <pre>
         *贴纸包FID
         * </pre>
         *
         * <code>string pack_fid = 2;</code>
         * @param value The packFid to set.
         */
        private void setPackFid(
                String value) {
            value.getClass();

            packFid_ = value;
        }
        /**
         * <pre>
         *贴纸包FID
         * </pre>
         *
         * <code>string pack_fid = 2;</code>
         */
        private void clearPackFid() {

            packFid_ = getDefaultInstance().getPackFid();
        }
        /**
         * <pre>
         *贴纸包FID
         * </pre>
         *
         * <code>string pack_fid = 2;</code>
         * @param value The bytes for packFid to set.
         */
        private void setPackFidBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            packFid_ = value.toStringUtf8();

        }

        public static final int ID_FIELD_NUMBER = 3;
        private String id_;
        /**
         * <pre>
         *贴纸ID
         * </pre>
         *
         * <code>string id = 3;</code>
         * @return The id.
         */
        @Override
        public String getId() {
            return id_;
        }
        /**
         * <pre>
         *贴纸ID
         * </pre>
         *
         * <code>string id = 3;</code>
         * @return The bytes for id.
         */
        @Override
        public ByteString
        getIdBytes() {
            return ByteString.copyFromUtf8(id_);
        }
        /**
         * <pre>
         *贴纸ID
         * </pre>
         *
         * <code>string id = 3;</code>
         * @param value The id to set.
         */
        private void setId(
                String value) {
            value.getClass();

            id_ = value;
        }
        /**
         * <pre>
         *贴纸ID
         * </pre>
         *
         * <code>string id = 3;</code>
         */
        private void clearId() {

            id_ = getDefaultInstance().getId();
        }
        /**
         * <pre>
         *贴纸ID
         * </pre>
         *
         * <code>string id = 3;</code>
         * @param value The bytes for id to set.
         */
        private void setIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            id_ = value.toStringUtf8();

        }

        public static final int TYPE_FIELD_NUMBER = 4;
        private int type_;
        /**
         * <pre>
         *贴纸类型
         * </pre>
         *
         * <code>int32 type = 4;</code>
         * @return The type.
         */
        @Override
        public int getType() {
            return type_;
        }
        /**
         * <pre>
         *贴纸类型
         * </pre>
         *
         * <code>int32 type = 4;</code>
         * @param value The type to set.
         */
        private void setType(int value) {
            type_ = value;
        }
        /**
         * <pre>
         *贴纸类型
         * </pre>
         *
         * <code>int32 type = 4;</code>
         */
        private void clearType() {

            type_ = 0;
        }

        public static Face parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Face parseFrom(ByteBuffer data,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,extensionRegistry);
        }
        public static Face parseFrom(ByteString value)throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
        }

        public static Face parseFrom(
                ByteString value,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, value, extensionRegistry);
        }

        public static Face parseFrom(byte[] value)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
        }

        public static Face parseFrom(
                byte[] value,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, value, extensionRegistry);
        }

        public static Face parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Face parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Face parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Face parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Face parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Face parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Face prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code im.imcomm.Face}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Face, Builder> implements
                // @@protoc_insertion_point(builder_implements:im.imcomm.Face)
                FaceOrBuilder {
            // Construct using im.imcomm.PbImMsgContent.Face.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *贴纸包ID
             * </pre>
             *
             * <code>string pack_id = 1;</code>
             * @return The packId.
             */
            @Override
            public String getPackId() {
                return instance.getPackId();
            }
            /**
             * <pre>
             *贴纸包ID
             * </pre>
             *
             * <code>string pack_id = 1;</code>
             * @return The bytes for packId.
             */
            @Override
            public ByteString
            getPackIdBytes() {
                return instance.getPackIdBytes();
            }
            /**
             * <pre>
             *贴纸包ID
             * </pre>
             *
             * <code>string pack_id = 1;</code>
             * @param value The packId to set.
             * @return This builder for chaining.
             */
            public Builder setPackId(
                    String value) {
                copyOnWrite();
                instance.setPackId(value);
                return this;
            }
            /**
             * <pre>
             *贴纸包ID
             * </pre>
             *
             * <code>string pack_id = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearPackId() {
                copyOnWrite();
                instance.clearPackId();
                return this;
            }
            /**
             * <pre>
             *贴纸包ID
             * </pre>
             *
             * <code>string pack_id = 1;</code>
             * @param value The bytes for packId to set.
             * @return This builder for chaining.
             */
            public Builder setPackIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setPackIdBytes(value);
                return this;
            }

            /**
             * <pre>
             *贴纸包FID
             * </pre>
             *
             * <code>string pack_fid = 2;</code>
             * @return The packFid.
             */
            @Override
            public String getPackFid() {
                return instance.getPackFid();
            }
            /**
             * <pre>
             *贴纸包FID
             * </pre>
             *
             * <code>string pack_fid = 2;</code>
             * @return The bytes for packFid.
             */
            @Override
            public ByteString
            getPackFidBytes() {
                return instance.getPackFidBytes();
            }
            /**
             * <pre>
             *贴纸包FID
             * </pre>
             *
             * <code>string pack_fid = 2;</code>
             * @param value The packFid to set.
             * @return This builder for chaining.
             */
            public Builder setPackFid(
                    String value) {
                copyOnWrite();
                instance.setPackFid(value);
                return this;
            }
            /**
             * <pre>
             *贴纸包FID
             * </pre>
             *
             * <code>string pack_fid = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearPackFid() {
                copyOnWrite();
                instance.clearPackFid();
                return this;
            }
            /**
             * <pre>
             *贴纸包FID
             * </pre>
             *
             * <code>string pack_fid = 2;</code>
             * @param value The bytes for packFid to set.
             * @return This builder for chaining.
             */
            public Builder setPackFidBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setPackFidBytes(value);
                return this;
            }

            /**
             * <pre>
             *贴纸ID
             * </pre>
             *
             * <code>string id = 3;</code>
             * @return The id.
             */
            @Override
            public String getId() {
                return instance.getId();
            }
            /**
             * <pre>
             *贴纸ID
             * </pre>
             *
             * <code>string id = 3;</code>
             * @return The bytes for id.
             */
            @Override
            public ByteString
            getIdBytes() {
                return instance.getIdBytes();
            }
            /**
             * <pre>
             *贴纸ID
             * </pre>
             *
             * <code>string id = 3;</code>
             * @param value The id to set.
             * @return This builder for chaining.
             */
            public Builder setId(
                    String value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }
            /**
             * <pre>
             *贴纸ID
             * </pre>
             *
             * <code>string id = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }
            /**
             * <pre>
             *贴纸ID
             * </pre>
             *
             * <code>string id = 3;</code>
             * @param value The bytes for id to set.
             * @return This builder for chaining.
             */
            public Builder setIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setIdBytes(value);
                return this;
            }

            /**
             * <pre>
             *贴纸类型
             * </pre>
             *
             * <code>int32 type = 4;</code>
             * @return The type.
             */
            @Override
            public int getType() {
                return instance.getType();
            }
            /**
             * <pre>
             *贴纸类型
             * </pre>
             *
             * <code>int32 type = 4;</code>
             * @param value The type to set.
             * @return This builder for chaining.
             */
            public Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            /**
             * <pre>
             *贴纸类型
             * </pre>
             *
             * <code>int32 type = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:im.imcomm.Face)
        }
        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Face();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "packId_",
                            "packFid_",
                            "id_",
                            "type_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001" +
                                    "\u0208\u0002\u0208\u0003\u0208\u0004\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Face> parser = PARSER;
                    if (parser == null) {
                        synchronized (Face.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Face>(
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


        // @@protoc_insertion_point(class_scope:im.imcomm.Face)
        private static final Face DEFAULT_INSTANCE;
        static {
            Face defaultInstance = new Face();

            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Face.class, defaultInstance);
        }

        public static Face getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Face> PARSER;

        public static Parser<Face> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PictureOrBuilder extends
            // @@protoc_insertion_point(interface_extends:im.imcomm.Picture)
            MessageLiteOrBuilder {

        /**
         * <pre>
         *图片fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         * @return The fid.
         */
        String getFid();
        /**
         * <pre>
         *图片fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         * @return The bytes for fid.
         */
        ByteString
        getFidBytes();

        /**
         * <pre>
         *文件名称
         * </pre>
         *
         * <code>string name = 2;</code>
         * @return The name.
         */
        String getName();
        /**
         * <pre>
         *文件名称
         * </pre>
         *
         * <code>string name = 2;</code>
         * @return The bytes for name.
         */
        ByteString
        getNameBytes();

        /**
         * <pre>
         *图片类型
         * </pre>
         *
         * <code>int32 type = 3;</code>
         * @return The type.
         */
        int getType();

        /**
         * <pre>
         *文件md5
         * </pre>
         *
         * <code>bytes md5 = 4;</code>
         * @return The md5.
         */
        ByteString getMd5();

        /**
         * <pre>
         *图片大小
         * </pre>
         *
         * <code>int32 size = 5;</code>
         * @return The size.
         */
        int getSize();

        /**
         * <pre>
         *图片高
         * </pre>
         *
         * <code>int32 heigh = 6;</code>
         * @return The heigh.
         */
        int getHeigh();

        /**
         * <pre>
         *图片宽
         * </pre>
         *
         * <code>int32 width = 7;</code>
         * @return The width.
         */
        int getWidth();
    }
    /**
     * Protobuf type {@code im.imcomm.Picture}
     */
    public  static final class Picture extends
            GeneratedMessageLite<
                    Picture, Picture.Builder> implements
            // @@protoc_insertion_point(message_implements:im.imcomm.Picture)
            PictureOrBuilder {
        private Picture() {
            fid_ = "";
            name_ = "";
            md5_ = ByteString.EMPTY;
        }
        public static final int FID_FIELD_NUMBER = 1;
        private String fid_;
        /**
         * <pre>
         *图片fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         * @return The fid.
         */
        @Override
        public String getFid() {
            return fid_;
        }
        /**
         * <pre>
         *图片fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         * @return The bytes for fid.
         */
        @Override
        public ByteString
        getFidBytes() {
            return ByteString.copyFromUtf8(fid_);
        }
        /**
         * <pre>
         *图片fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         * @param value The fid to set.
         */
        private void setFid(
                String value) {
            value.getClass();

            fid_ = value;
        }
        /**
         * <pre>
         *图片fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         */
        private void clearFid() {

            fid_ = getDefaultInstance().getFid();
        }
        /**
         * <pre>
         *图片fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         * @param value The bytes for fid to set.
         */
        private void setFidBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            fid_ = value.toStringUtf8();

        }

        public static final int NAME_FIELD_NUMBER = 2;
        private String name_;
        /**
         * <pre>
         *文件名称
         * </pre>
         *
         * <code>string name = 2;</code>
         * @return The name.
         */
        @Override
        public String getName() {
            return name_;
        }
        /**
         * <pre>
         *文件名称
         * </pre>
         *
         * <code>string name = 2;</code>
         * @return The bytes for name.
         */
        @Override
        public ByteString
        getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }
        /**
         * <pre>
         *文件名称
         * </pre>
         *
         * <code>string name = 2;</code>
         * @param value The name to set.
         */
        private void setName(
                String value) {
            value.getClass();

            name_ = value;
        }
        /**
         * <pre>
         *文件名称
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        private void clearName() {

            name_ = getDefaultInstance().getName();
        }
        /**
         * <pre>
         *文件名称
         * </pre>
         *
         * <code>string name = 2;</code>
         * @param value The bytes for name to set.
         */
        private void setNameBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();

        }

        public static final int TYPE_FIELD_NUMBER = 3;
        private int type_;
        /**
         * <pre>
         *图片类型
         * </pre>
         *
         * <code>int32 type = 3;</code>
         * @return The type.
         */
        @Override
        public int getType() {
            return type_;
        }
        /**
         * <pre>
         *图片类型
         * </pre>
         *
         * <code>int32 type = 3;</code>
         * @param value The type to set.
         */
        private void setType(int value) {

            type_ = value;
        }
        /**
         * <pre>
         *图片类型
         * </pre>
         *
         * <code>int32 type = 3;</code>
         */
        private void clearType() {

            type_ = 0;
        }

        public static final int MD5_FIELD_NUMBER = 4;
        private ByteString md5_;
        /**
         * <pre>
         *文件md5
         * </pre>
         *
         * <code>bytes md5 = 4;</code>
         * @return The md5.
         */
        @Override
        public ByteString getMd5() {
            return md5_;
        }
        /**
         * <pre>
         *文件md5
         * </pre>
         *
         * <code>bytes md5 = 4;</code>
         * @param value The md5 to set.
         */
        private void setMd5(ByteString value) {
            value.getClass();

            md5_ = value;
        }
        /**
         * <pre>
         *文件md5
         * </pre>
         *
         * <code>bytes md5 = 4;</code>
         */
        private void clearMd5() {

            md5_ = getDefaultInstance().getMd5();
        }

        public static final int SIZE_FIELD_NUMBER = 5;
        private int size_;
        /**
         * <pre>
         *图片大小
         * </pre>
         *
         * <code>int32 size = 5;</code>
         * @return The size.
         */
        @Override
        public int getSize() {
            return size_;
        }
        /**
         * <pre>
         *图片大小
         * </pre>
         *
         * <code>int32 size = 5;</code>
         * @param value The size to set.
         */
        private void setSize(int value) {

            size_ = value;
        }
        /**
         * <pre>
         *图片大小
         * </pre>
         *
         * <code>int32 size = 5;</code>
         */
        private void clearSize() {

            size_ = 0;
        }

        public static final int HEIGH_FIELD_NUMBER = 6;
        private int heigh_;
        /**
         * <pre>
         *图片高
         * </pre>
         *
         * <code>int32 heigh = 6;</code>
         * @return The heigh.
         */
        @Override
        public int getHeigh() {
            return heigh_;
        }
        /**
         * <pre>
         *图片高
         * </pre>
         *
         * <code>int32 heigh = 6;</code>
         * @param value The heigh to set.
         */
        private void setHeigh(int value) {

            heigh_ = value;
        }
        /**
         * <pre>
         *图片高
         * </pre>
         *
         * <code>int32 heigh = 6;</code>
         */
        private void clearHeigh() {

            heigh_ = 0;
        }

        public static final int WIDTH_FIELD_NUMBER = 7;
        private int width_;
        /**
         * <pre>
         *图片宽
         * </pre>
         *
         * <code>int32 width = 7;</code>
         * @return The width.
         */
        @Override
        public int getWidth() {
            return width_;
        }
        /**
         * <pre>
         *图片宽
         * </pre>
         *
         * <code>int32 width = 7;</code>
         * @param value The width to set.
         */
        private void setWidth(int value) {

            width_ = value;
        }
        /**
         * <pre>
         *图片宽
         * </pre>
         *
         * <code>int32 width = 7;</code>
         */
        private void clearWidth() {

            width_ = 0;
        }

        public static Picture parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Picture parseFrom(ByteBuffer data,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,extensionRegistry);
        }
        public static Picture parseFrom(ByteString value)throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
        }

        public static Picture parseFrom(
                ByteString value,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, value, extensionRegistry);
        }

        public static Picture parseFrom(byte[] value)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
        }

        public static Picture parseFrom(
                byte[] value,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, value, extensionRegistry);
        }

        public static Picture parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Picture parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Picture parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Picture parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Picture parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Picture parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Picture prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code im.imcomm.Picture}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Picture, Builder> implements
                // @@protoc_insertion_point(builder_implements:im.imcomm.Picture)
                PictureOrBuilder {
            // Construct using im.imcomm.PbImMsgContent.Picture.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *图片fid
             * </pre>
             *
             * <code>string fid = 1;</code>
             * @return The fid.
             */
            @Override
            public String getFid() {
                return instance.getFid();
            }
            /**
             * <pre>
             *图片fid
             * </pre>
             *
             * <code>string fid = 1;</code>
             * @return The bytes for fid.
             */
            @Override
            public ByteString
            getFidBytes() {
                return instance.getFidBytes();
            }
            /**
             * <pre>
             *图片fid
             * </pre>
             *
             * <code>string fid = 1;</code>
             * @param value The fid to set.
             * @return This builder for chaining.
             */
            public Builder setFid(
                    String value) {
                copyOnWrite();
                instance.setFid(value);
                return this;
            }
            /**
             * <pre>
             *图片fid
             * </pre>
             *
             * <code>string fid = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearFid() {
                copyOnWrite();
                instance.clearFid();
                return this;
            }
            /**
             * <pre>
             *图片fid
             * </pre>
             *
             * <code>string fid = 1;</code>
             * @param value The bytes for fid to set.
             * @return This builder for chaining.
             */
            public Builder setFidBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setFidBytes(value);
                return this;
            }

            /**
             * <pre>
             *文件名称
             * </pre>
             *
             * <code>string name = 2;</code>
             * @return The name.
             */
            @Override
            public String getName() {
                return instance.getName();
            }
            /**
             * <pre>
             *文件名称
             * </pre>
             *
             * <code>string name = 2;</code>
             * @return The bytes for name.
             */
            @Override
            public ByteString
            getNameBytes() {
                return instance.getNameBytes();
            }
            /**
             * <pre>
             *文件名称
             * </pre>
             *
             * <code>string name = 2;</code>
             * @param value The name to set.
             * @return This builder for chaining.
             */
            public Builder setName(
                    String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
            /**
             * <pre>
             *文件名称
             * </pre>
             *
             * <code>string name = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }
            /**
             * <pre>
             *文件名称
             * </pre>
             *
             * <code>string name = 2;</code>
             * @param value The bytes for name to set.
             * @return This builder for chaining.
             */
            public Builder setNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }

            /**
             * <pre>
             *图片类型
             * </pre>
             *
             * <code>int32 type = 3;</code>
             * @return The type.
             */
            @Override
            public int getType() {
                return instance.getType();
            }
            /**
             * <pre>
             *图片类型
             * </pre>
             *
             * <code>int32 type = 3;</code>
             * @param value The type to set.
             * @return This builder for chaining.
             */
            public Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            /**
             * <pre>
             *图片类型
             * </pre>
             *
             * <code>int32 type = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            /**
             * <pre>
             *文件md5
             * </pre>
             *
             * <code>bytes md5 = 4;</code>
             * @return The md5.
             */
            @Override
            public ByteString getMd5() {
                return instance.getMd5();
            }
            /**
             * <pre>
             *文件md5
             * </pre>
             *
             * <code>bytes md5 = 4;</code>
             * @param value The md5 to set.
             * @return This builder for chaining.
             */
            public Builder setMd5(ByteString value) {
                copyOnWrite();
                instance.setMd5(value);
                return this;
            }
            /**
             * <pre>
             *文件md5
             * </pre>
             *
             * <code>bytes md5 = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearMd5() {
                copyOnWrite();
                instance.clearMd5();
                return this;
            }

            /**
             * <pre>
             *图片大小
             * </pre>
             *
             * <code>int32 size = 5;</code>
             * @return The size.
             */
            @Override
            public int getSize() {
                return instance.getSize();
            }
            /**
             * <pre>
             *图片大小
             * </pre>
             *
             * <code>int32 size = 5;</code>
             * @param value The size to set.
             * @return This builder for chaining.
             */
            public Builder setSize(int value) {
                copyOnWrite();
                instance.setSize(value);
                return this;
            }
            /**
             * <pre>
             *图片大小
             * </pre>
             *
             * <code>int32 size = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearSize() {
                copyOnWrite();
                instance.clearSize();
                return this;
            }

            /**
             * <pre>
             *图片高
             * </pre>
             *
             * <code>int32 heigh = 6;</code>
             * @return The heigh.
             */
            @Override
            public int getHeigh() {
                return instance.getHeigh();
            }
            /**
             * <pre>
             *图片高
             * </pre>
             *
             * <code>int32 heigh = 6;</code>
             * @param value The heigh to set.
             * @return This builder for chaining.
             */
            public Builder setHeigh(int value) {
                copyOnWrite();
                instance.setHeigh(value);
                return this;
            }
            /**
             * <pre>
             *图片高
             * </pre>
             *
             * <code>int32 heigh = 6;</code>
             * @return This builder for chaining.
             */
            public Builder clearHeigh() {
                copyOnWrite();
                instance.clearHeigh();
                return this;
            }

            /**
             * <pre>
             *图片宽
             * </pre>
             *
             * <code>int32 width = 7;</code>
             * @return The width.
             */
            @Override
            public int getWidth() {
                return instance.getWidth();
            }
            /**
             * <pre>
             *图片宽
             * </pre>
             *
             * <code>int32 width = 7;</code>
             * @param value The width to set.
             * @return This builder for chaining.
             */
            public Builder setWidth(int value) {
                copyOnWrite();
                instance.setWidth(value);
                return this;
            }
            /**
             * <pre>
             *图片宽
             * </pre>
             *
             * <code>int32 width = 7;</code>
             * @return This builder for chaining.
             */
            public Builder clearWidth() {
                copyOnWrite();
                instance.clearWidth();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:im.imcomm.Picture)
        }
        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Picture();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "fid_",
                            "name_",
                            "type_",
                            "md5_",
                            "size_",
                            "heigh_",
                            "width_",
                    };
                    String info =
                            "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001" +
                                    "\u0208\u0002\u0208\u0003\u0004\u0004\n\u0005\u0004\u0006\u0004\u0007" +
                                    "\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Picture> parser = PARSER;
                    if (parser == null) {
                        synchronized (Picture.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Picture>(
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


        // @@protoc_insertion_point(class_scope:im.imcomm.Picture)
        private static final Picture DEFAULT_INSTANCE;
        static {
            Picture defaultInstance = new Picture();

            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Picture.class, defaultInstance);
        }

        public static Picture getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Picture> PARSER;

        public static Parser<Picture> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface VoiceOrBuilder extends
            // @@protoc_insertion_point(interface_extends:im.imcomm.Voice)
            MessageLiteOrBuilder {

        /**
         * <pre>
         *语音fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         * @return The fid.
         */
        String getFid();
        /**
         * <pre>
         *语音fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         * @return The bytes for fid.
         */
        ByteString
        getFidBytes();

        /**
         * <pre>
         *语音名称
         * </pre>
         *
         * <code>string name = 2;</code>
         * @return The name.
         */
        String getName();
        /**
         * <pre>
         *语音名称
         * </pre>
         *
         * <code>string name = 2;</code>
         * @return The bytes for name.
         */
        ByteString
        getNameBytes();

        /**
         * <pre>
         *音频类型
         * </pre>
         *
         * <code>int32 type = 3;</code>
         * @return The type.
         */
        int getType();

        /**
         * <pre>
         *banner 时长
         * </pre>
         *
         * <code>int32 duration = 4;</code>
         * @return The duration.
         */
        int getDuration();

        /**
         * <pre>
         *语音大小
         * </pre>
         *
         * <code>int64 size = 5;</code>
         * @return The size.
         */
        long getSize();
    }
    /**
     * Protobuf type {@code im.imcomm.Voice}
     */
    public  static final class Voice extends
            GeneratedMessageLite<
                    Voice, Voice.Builder> implements
            // @@protoc_insertion_point(message_implements:im.imcomm.Voice)
            VoiceOrBuilder {
        private Voice() {
            fid_ = "";
            name_ = "";
        }
        public static final int FID_FIELD_NUMBER = 1;
        private String fid_;
        /**
         * <pre>
         *语音fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         * @return The fid.
         */
        @Override
        public String getFid() {
            return fid_;
        }
        /**
         * <pre>
         *语音fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         * @return The bytes for fid.
         */
        @Override
        public ByteString
        getFidBytes() {
            return ByteString.copyFromUtf8(fid_);
        }
        /**
         * <pre>
         *语音fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         * @param value The fid to set.
         */
        private void setFid(
                String value) {
            value.getClass();

            fid_ = value;
        }
        /**
         * <pre>
         *语音fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         */
        private void clearFid() {

            fid_ = getDefaultInstance().getFid();
        }
        /**
         * <pre>
         *语音fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         * @param value The bytes for fid to set.
         */
        private void setFidBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            fid_ = value.toStringUtf8();

        }

        public static final int NAME_FIELD_NUMBER = 2;
        private String name_;
        /**
         * <pre>
         *语音名称
         * </pre>
         *
         * <code>string name = 2;</code>
         * @return The name.
         */
        @Override
        public String getName() {
            return name_;
        }
        /**
         * <pre>
         *语音名称
         * </pre>
         *
         * <code>string name = 2;</code>
         * @return The bytes for name.
         */
        @Override
        public ByteString
        getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }
        /**
         * <pre>
         *语音名称
         * </pre>
         *
         * <code>string name = 2;</code>
         * @param value The name to set.
         */
        private void setName(
                String value) {
            value.getClass();

            name_ = value;
        }
        /**
         * <pre>
         *语音名称
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        private void clearName() {

            name_ = getDefaultInstance().getName();
        }
        /**
         * <pre>
         *语音名称
         * </pre>
         *
         * <code>string name = 2;</code>
         * @param value The bytes for name to set.
         */
        private void setNameBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();

        }

        public static final int TYPE_FIELD_NUMBER = 3;
        private int type_;
        /**
         * <pre>
         *音频类型
         * </pre>
         *
         * <code>int32 type = 3;</code>
         * @return The type.
         */
        @Override
        public int getType() {
            return type_;
        }
        /**
         * <pre>
         *音频类型
         * </pre>
         *
         * <code>int32 type = 3;</code>
         * @param value The type to set.
         */
        private void setType(int value) {

            type_ = value;
        }
        /**
         * <pre>
         *音频类型
         * </pre>
         *
         * <code>int32 type = 3;</code>
         */
        private void clearType() {

            type_ = 0;
        }

        public static final int DURATION_FIELD_NUMBER = 4;
        private int duration_;
        /**
         * <pre>
         *banner 时长
         * </pre>
         *
         * <code>int32 duration = 4;</code>
         * @return The duration.
         */
        @Override
        public int getDuration() {
            return duration_;
        }
        /**
         * <pre>
         *banner 时长
         * </pre>
         *
         * <code>int32 duration = 4;</code>
         * @param value The duration to set.
         */
        private void setDuration(int value) {

            duration_ = value;
        }
        /**
         * <pre>
         *banner 时长
         * </pre>
         *
         * <code>int32 duration = 4;</code>
         */
        private void clearDuration() {

            duration_ = 0;
        }

        public static final int SIZE_FIELD_NUMBER = 5;
        private long size_;
        /**
         * <pre>
         *语音大小
         * </pre>
         *
         * <code>int64 size = 5;</code>
         * @return The size.
         */
        @Override
        public long getSize() {
            return size_;
        }
        /**
         * <pre>
         *语音大小
         * </pre>
         *
         * <code>int64 size = 5;</code>
         * @param value The size to set.
         */
        private void setSize(long value) {

            size_ = value;
        }
        /**
         * <pre>
         *语音大小
         * </pre>
         *
         * <code>int64 size = 5;</code>
         */
        private void clearSize() {

            size_ = 0L;
        }

        public static Voice parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Voice parseFrom(ByteBuffer data,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,extensionRegistry);
        }
        public static Voice parseFrom(ByteString value)throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
        }

        public static Voice parseFrom(
                ByteString value,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, value, extensionRegistry);
        }

        public static Voice parseFrom(byte[] value)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
        }

        public static Voice parseFrom(
                byte[] value,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, value, extensionRegistry);
        }

        public static Voice parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Voice parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Voice parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Voice parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Voice parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Voice parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Voice prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code im.imcomm.Voice}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Voice, Builder> implements
                // @@protoc_insertion_point(builder_implements:im.imcomm.Voice)
                VoiceOrBuilder {
            // Construct using im.imcomm.PbImMsgContent.Voice.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *语音fid
             * </pre>
             *
             * <code>string fid = 1;</code>
             * @return The fid.
             */
            @Override
            public String getFid() {
                return instance.getFid();
            }
            /**
             * <pre>
             *语音fid
             * </pre>
             *
             * <code>string fid = 1;</code>
             * @return The bytes for fid.
             */
            @Override
            public ByteString
            getFidBytes() {
                return instance.getFidBytes();
            }
            /**
             * <pre>
             *语音fid
             * </pre>
             *
             * <code>string fid = 1;</code>
             * @param value The fid to set.
             * @return This builder for chaining.
             */
            public Builder setFid(
                    String value) {
                copyOnWrite();
                instance.setFid(value);
                return this;
            }
            /**
             * <pre>
             *语音fid
             * </pre>
             *
             * <code>string fid = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearFid() {
                copyOnWrite();
                instance.clearFid();
                return this;
            }
            /**
             * <pre>
             *语音fid
             * </pre>
             *
             * <code>string fid = 1;</code>
             * @param value The bytes for fid to set.
             * @return This builder for chaining.
             */
            public Builder setFidBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setFidBytes(value);
                return this;
            }

            /**
             * <pre>
             *语音名称
             * </pre>
             *
             * <code>string name = 2;</code>
             * @return The name.
             */
            @Override
            public String getName() {
                return instance.getName();
            }
            /**
             * <pre>
             *语音名称
             * </pre>
             *
             * <code>string name = 2;</code>
             * @return The bytes for name.
             */
            @Override
            public ByteString
            getNameBytes() {
                return instance.getNameBytes();
            }
            /**
             * <pre>
             *语音名称
             * </pre>
             *
             * <code>string name = 2;</code>
             * @param value The name to set.
             * @return This builder for chaining.
             */
            public Builder setName(
                    String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
            /**
             * <pre>
             *语音名称
             * </pre>
             *
             * <code>string name = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }
            /**
             * <pre>
             *语音名称
             * </pre>
             *
             * <code>string name = 2;</code>
             * @param value The bytes for name to set.
             * @return This builder for chaining.
             */
            public Builder setNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }

            /**
             * <pre>
             *音频类型
             * </pre>
             *
             * <code>int32 type = 3;</code>
             * @return The type.
             */
            @Override
            public int getType() {
                return instance.getType();
            }
            /**
             * <pre>
             *音频类型
             * </pre>
             *
             * <code>int32 type = 3;</code>
             * @param value The type to set.
             * @return This builder for chaining.
             */
            public Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            /**
             * <pre>
             *音频类型
             * </pre>
             *
             * <code>int32 type = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            /**
             * <pre>
             *banner 时长
             * </pre>
             *
             * <code>int32 duration = 4;</code>
             * @return The duration.
             */
            @Override
            public int getDuration() {
                return instance.getDuration();
            }
            /**
             * <pre>
             *banner 时长
             * </pre>
             *
             * <code>int32 duration = 4;</code>
             * @param value The duration to set.
             * @return This builder for chaining.
             */
            public Builder setDuration(int value) {
                copyOnWrite();
                instance.setDuration(value);
                return this;
            }
            /**
             * <pre>
             *banner 时长
             * </pre>
             *
             * <code>int32 duration = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearDuration() {
                copyOnWrite();
                instance.clearDuration();
                return this;
            }

            /**
             * <pre>
             *语音大小
             * </pre>
             *
             * <code>int64 size = 5;</code>
             * @return The size.
             */
            @Override
            public long getSize() {
                return instance.getSize();
            }
            /**
             * <pre>
             *语音大小
             * </pre>
             *
             * <code>int64 size = 5;</code>
             * @param value The size to set.
             * @return This builder for chaining.
             */
            public Builder setSize(long value) {
                copyOnWrite();
                instance.setSize(value);
                return this;
            }
            /**
             * <pre>
             *语音大小
             * </pre>
             *
             * <code>int64 size = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearSize() {
                copyOnWrite();
                instance.clearSize();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:im.imcomm.Voice)
        }
        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Voice();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "fid_",
                            "name_",
                            "type_",
                            "duration_",
                            "size_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001" +
                                    "\u0208\u0002\u0208\u0003\u0004\u0004\u0004\u0005\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Voice> parser = PARSER;
                    if (parser == null) {
                        synchronized (Voice.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Voice>(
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


        // @@protoc_insertion_point(class_scope:im.imcomm.Voice)
        private static final Voice DEFAULT_INSTANCE;
        static {
            Voice defaultInstance = new Voice();

            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Voice.class, defaultInstance);
        }

        public static Voice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Voice> PARSER;

        public static Parser<Voice> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface VideoOrBuilder extends
            // @@protoc_insertion_point(interface_extends:im.imcomm.Video)
            MessageLiteOrBuilder {

        /**
         * <pre>
         *视频fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         * @return The fid.
         */
        String getFid();
        /**
         * <pre>
         *视频fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         * @return The bytes for fid.
         */
        ByteString
        getFidBytes();

        /**
         * <pre>
         *视频名称
         * </pre>
         *
         * <code>string name = 2;</code>
         * @return The name.
         */
        String getName();
        /**
         * <pre>
         *视频名称
         * </pre>
         *
         * <code>string name = 2;</code>
         * @return The bytes for name.
         */
        ByteString
        getNameBytes();

        /**
         * <pre>
         *视频类型
         * </pre>
         *
         * <code>int32 type = 3;</code>
         * @return The type.
         */
        int getType();

        /**
         * <pre>
         *视频md5
         * </pre>
         *
         * <code>bytes md5 = 4;</code>
         * @return The md5.
         */
        ByteString getMd5();

        /**
         * <pre>
         *视频缩略图fid
         * </pre>
         *
         * <code>string thumb_fid = 5;</code>
         * @return The thumbFid.
         */
        String getThumbFid();
        /**
         * <pre>
         *视频缩略图fid
         * </pre>
         *
         * <code>string thumb_fid = 5;</code>
         * @return The bytes for thumbFid.
         */
        ByteString
        getThumbFidBytes();

        /**
         * <pre>
         *banner 时长
         * </pre>
         *
         * <code>int32 duration = 6;</code>
         * @return The duration.
         */
        int getDuration();

        /**
         * <pre>
         *视频大小
         * </pre>
         *
         * <code>int64 size = 7;</code>
         * @return The size.
         */
        long getSize();

        /**
         * <pre>
         *视频高度
         * </pre>
         *
         * <code>int32 heigh = 8;</code>
         * @return The heigh.
         */
        int getHeigh();

        /**
         * <pre>
         *视频宽度
         * </pre>
         *
         * <code>int32 width = 9;</code>
         * @return The width.
         */
        int getWidth();
    }
    /**
     * Protobuf type {@code im.imcomm.Video}
     */
    public  static final class Video extends
            GeneratedMessageLite<
                    Video, Video.Builder> implements
            // @@protoc_insertion_point(message_implements:im.imcomm.Video)
            VideoOrBuilder {
        private Video() {
            fid_ = "";
            name_ = "";
            md5_ = ByteString.EMPTY;
            thumbFid_ = "";
        }
        public static final int FID_FIELD_NUMBER = 1;
        private String fid_;
        /**
         * <pre>
         *视频fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         * @return The fid.
         */
        @Override
        public String getFid() {
            return fid_;
        }
        /**
         * <pre>
         *视频fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         * @return The bytes for fid.
         */
        @Override
        public ByteString
        getFidBytes() {
            return ByteString.copyFromUtf8(fid_);
        }
        /**
         * <pre>
         *视频fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         * @param value The fid to set.
         */
        private void setFid(
                String value) {
            value.getClass();

            fid_ = value;
        }
        /**
         * <pre>
         *视频fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         */
        private void clearFid() {

            fid_ = getDefaultInstance().getFid();
        }
        /**
         * <pre>
         *视频fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         * @param value The bytes for fid to set.
         */
        private void setFidBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            fid_ = value.toStringUtf8();

        }

        public static final int NAME_FIELD_NUMBER = 2;
        private String name_;
        /**
         * <pre>
         *视频名称
         * </pre>
         *
         * <code>string name = 2;</code>
         * @return The name.
         */
        @Override
        public String getName() {
            return name_;
        }
        /**
         * <pre>
         *视频名称
         * </pre>
         *
         * <code>string name = 2;</code>
         * @return The bytes for name.
         */
        @Override
        public ByteString
        getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }
        /**
         * <pre>
         *视频名称
         * </pre>
         *
         * <code>string name = 2;</code>
         * @param value The name to set.
         */
        private void setName(
                String value) {
            value.getClass();

            name_ = value;
        }
        /**
         * <pre>
         *视频名称
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        private void clearName() {

            name_ = getDefaultInstance().getName();
        }
        /**
         * <pre>
         *视频名称
         * </pre>
         *
         * <code>string name = 2;</code>
         * @param value The bytes for name to set.
         */
        private void setNameBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();

        }

        public static final int TYPE_FIELD_NUMBER = 3;
        private int type_;
        /**
         * <pre>
         *视频类型
         * </pre>
         *
         * <code>int32 type = 3;</code>
         * @return The type.
         */
        @Override
        public int getType() {
            return type_;
        }
        /**
         * <pre>
         *视频类型
         * </pre>
         *
         * <code>int32 type = 3;</code>
         * @param value The type to set.
         */
        private void setType(int value) {

            type_ = value;
        }
        /**
         * <pre>
         *视频类型
         * </pre>
         *
         * <code>int32 type = 3;</code>
         */
        private void clearType() {

            type_ = 0;
        }

        public static final int MD5_FIELD_NUMBER = 4;
        private ByteString md5_;
        /**
         * <pre>
         *视频md5
         * </pre>
         *
         * <code>bytes md5 = 4;</code>
         * @return The md5.
         */
        @Override
        public ByteString getMd5() {
            return md5_;
        }
        /**
         * <pre>
         *视频md5
         * </pre>
         *
         * <code>bytes md5 = 4;</code>
         * @param value The md5 to set.
         */
        private void setMd5(ByteString value) {
            value.getClass();

            md5_ = value;
        }
        /**
         * <pre>
         *视频md5
         * </pre>
         *
         * <code>bytes md5 = 4;</code>
         */
        private void clearMd5() {

            md5_ = getDefaultInstance().getMd5();
        }

        public static final int THUMB_FID_FIELD_NUMBER = 5;
        private String thumbFid_;
        /**
         * <pre>
         *视频缩略图fid
         * </pre>
         *
         * <code>string thumb_fid = 5;</code>
         * @return The thumbFid.
         */
        @Override
        public String getThumbFid() {
            return thumbFid_;
        }
        /**
         * <pre>
         *视频缩略图fid
         * </pre>
         *
         * <code>string thumb_fid = 5;</code>
         * @return The bytes for thumbFid.
         */
        @Override
        public ByteString
        getThumbFidBytes() {
            return ByteString.copyFromUtf8(thumbFid_);
        }
        /**
         * <pre>
         *视频缩略图fid
         * </pre>
         *
         * <code>string thumb_fid = 5;</code>
         * @param value The thumbFid to set.
         */
        private void setThumbFid(
                String value) {
            value.getClass();

            thumbFid_ = value;
        }
        /**
         * <pre>
         *视频缩略图fid
         * </pre>
         *
         * <code>string thumb_fid = 5;</code>
         */
        private void clearThumbFid() {

            thumbFid_ = getDefaultInstance().getThumbFid();
        }
        /**
         * <pre>
         *视频缩略图fid
         * </pre>
         *
         * <code>string thumb_fid = 5;</code>
         * @param value The bytes for thumbFid to set.
         */
        private void setThumbFidBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            thumbFid_ = value.toStringUtf8();

        }

        public static final int DURATION_FIELD_NUMBER = 6;
        private int duration_;
        /**
         * <pre>
         *banner 时长
         * </pre>
         *
         * <code>int32 duration = 6;</code>
         * @return The duration.
         */
        @Override
        public int getDuration() {
            return duration_;
        }
        /**
         * <pre>
         *banner 时长
         * </pre>
         *
         * <code>int32 duration = 6;</code>
         * @param value The duration to set.
         */
        private void setDuration(int value) {

            duration_ = value;
        }
        /**
         * <pre>
         *banner 时长
         * </pre>
         *
         * <code>int32 duration = 6;</code>
         */
        private void clearDuration() {

            duration_ = 0;
        }

        public static final int SIZE_FIELD_NUMBER = 7;
        private long size_;
        /**
         * <pre>
         *视频大小
         * </pre>
         *
         * <code>int64 size = 7;</code>
         * @return The size.
         */
        @Override
        public long getSize() {
            return size_;
        }
        /**
         * <pre>
         *视频大小
         * </pre>
         *
         * <code>int64 size = 7;</code>
         * @param value The size to set.
         */
        private void setSize(long value) {

            size_ = value;
        }
        /**
         * <pre>
         *视频大小
         * </pre>
         *
         * <code>int64 size = 7;</code>
         */
        private void clearSize() {

            size_ = 0L;
        }

        public static final int HEIGH_FIELD_NUMBER = 8;
        private int heigh_;
        /**
         * <pre>
         *视频高度
         * </pre>
         *
         * <code>int32 heigh = 8;</code>
         * @return The heigh.
         */
        @Override
        public int getHeigh() {
            return heigh_;
        }
        /**
         * <pre>
         *视频高度
         * </pre>
         *
         * <code>int32 heigh = 8;</code>
         * @param value The heigh to set.
         */
        private void setHeigh(int value) {

            heigh_ = value;
        }
        /**
         * <pre>
         *视频高度
         * </pre>
         *
         * <code>int32 heigh = 8;</code>
         */
        private void clearHeigh() {

            heigh_ = 0;
        }

        public static final int WIDTH_FIELD_NUMBER = 9;
        private int width_;
        /**
         * <pre>
         *视频宽度
         * </pre>
         *
         * <code>int32 width = 9;</code>
         * @return The width.
         */
        @Override
        public int getWidth() {
            return width_;
        }
        /**
         * <pre>
         *视频宽度
         * </pre>
         *
         * <code>int32 width = 9;</code>
         * @param value The width to set.
         */
        private void setWidth(int value) {

            width_ = value;
        }
        /**
         * <pre>
         *视频宽度
         * </pre>
         *
         * <code>int32 width = 9;</code>
         */
        private void clearWidth() {

            width_ = 0;
        }

        public static Video parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Video parseFrom(ByteBuffer data,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,extensionRegistry);
        }
        public static Video parseFrom(ByteString value)throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
        }

        public static Video parseFrom(
                ByteString value,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, value, extensionRegistry);
        }

        public static Video parseFrom(byte[] value)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
        }

        public static Video parseFrom(
                byte[] value,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, value, extensionRegistry);
        }

        public static Video parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Video parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Video parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Video parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Video parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Video parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Video prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code im.imcomm.Video}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Video, Builder> implements
                // @@protoc_insertion_point(builder_implements:im.imcomm.Video)
                VideoOrBuilder {
            // Construct using im.imcomm.PbImMsgContent.Video.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *视频fid
             * </pre>
             *
             * <code>string fid = 1;</code>
             * @return The fid.
             */
            @Override
            public String getFid() {
                return instance.getFid();
            }
            /**
             * <pre>
             *视频fid
             * </pre>
             *
             * <code>string fid = 1;</code>
             * @return The bytes for fid.
             */
            @Override
            public ByteString
            getFidBytes() {
                return instance.getFidBytes();
            }
            /**
             * <pre>
             *视频fid
             * </pre>
             *
             * <code>string fid = 1;</code>
             * @param value The fid to set.
             * @return This builder for chaining.
             */
            public Builder setFid(
                    String value) {
                copyOnWrite();
                instance.setFid(value);
                return this;
            }
            /**
             * <pre>
             *视频fid
             * </pre>
             *
             * <code>string fid = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearFid() {
                copyOnWrite();
                instance.clearFid();
                return this;
            }
            /**
             * <pre>
             *视频fid
             * </pre>
             *
             * <code>string fid = 1;</code>
             * @param value The bytes for fid to set.
             * @return This builder for chaining.
             */
            public Builder setFidBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setFidBytes(value);
                return this;
            }

            /**
             * <pre>
             *视频名称
             * </pre>
             *
             * <code>string name = 2;</code>
             * @return The name.
             */
            @Override
            public String getName() {
                return instance.getName();
            }
            /**
             * <pre>
             *视频名称
             * </pre>
             *
             * <code>string name = 2;</code>
             * @return The bytes for name.
             */
            @Override
            public ByteString
            getNameBytes() {
                return instance.getNameBytes();
            }
            /**
             * <pre>
             *视频名称
             * </pre>
             *
             * <code>string name = 2;</code>
             * @param value The name to set.
             * @return This builder for chaining.
             */
            public Builder setName(
                    String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
            /**
             * <pre>
             *视频名称
             * </pre>
             *
             * <code>string name = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }
            /**
             * <pre>
             *视频名称
             * </pre>
             *
             * <code>string name = 2;</code>
             * @param value The bytes for name to set.
             * @return This builder for chaining.
             */
            public Builder setNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }

            /**
             * <pre>
             *视频类型
             * </pre>
             *
             * <code>int32 type = 3;</code>
             * @return The type.
             */
            @Override
            public int getType() {
                return instance.getType();
            }
            /**
             * <pre>
             *视频类型
             * </pre>
             *
             * <code>int32 type = 3;</code>
             * @param value The type to set.
             * @return This builder for chaining.
             */
            public Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            /**
             * <pre>
             *视频类型
             * </pre>
             *
             * <code>int32 type = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            /**
             * <pre>
             *视频md5
             * </pre>
             *
             * <code>bytes md5 = 4;</code>
             * @return The md5.
             */
            @Override
            public ByteString getMd5() {
                return instance.getMd5();
            }
            /**
             * <pre>
             *视频md5
             * </pre>
             *
             * <code>bytes md5 = 4;</code>
             * @param value The md5 to set.
             * @return This builder for chaining.
             */
            public Builder setMd5(ByteString value) {
                copyOnWrite();
                instance.setMd5(value);
                return this;
            }
            /**
             * <pre>
             *视频md5
             * </pre>
             *
             * <code>bytes md5 = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearMd5() {
                copyOnWrite();
                instance.clearMd5();
                return this;
            }

            /**
             * <pre>
             *视频缩略图fid
             * </pre>
             *
             * <code>string thumb_fid = 5;</code>
             * @return The thumbFid.
             */
            @Override
            public String getThumbFid() {
                return instance.getThumbFid();
            }
            /**
             * <pre>
             *视频缩略图fid
             * </pre>
             *
             * <code>string thumb_fid = 5;</code>
             * @return The bytes for thumbFid.
             */
            @Override
            public ByteString
            getThumbFidBytes() {
                return instance.getThumbFidBytes();
            }
            /**
             * <pre>
             *视频缩略图fid
             * </pre>
             *
             * <code>string thumb_fid = 5;</code>
             * @param value The thumbFid to set.
             * @return This builder for chaining.
             */
            public Builder setThumbFid(
                    String value) {
                copyOnWrite();
                instance.setThumbFid(value);
                return this;
            }
            /**
             * <pre>
             *视频缩略图fid
             * </pre>
             *
             * <code>string thumb_fid = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearThumbFid() {
                copyOnWrite();
                instance.clearThumbFid();
                return this;
            }
            /**
             * <pre>
             *视频缩略图fid
             * </pre>
             *
             * <code>string thumb_fid = 5;</code>
             * @param value The bytes for thumbFid to set.
             * @return This builder for chaining.
             */
            public Builder setThumbFidBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setThumbFidBytes(value);
                return this;
            }

            /**
             * <pre>
             *banner 时长
             * </pre>
             *
             * <code>int32 duration = 6;</code>
             * @return The duration.
             */
            @Override
            public int getDuration() {
                return instance.getDuration();
            }
            /**
             * <pre>
             *banner 时长
             * </pre>
             *
             * <code>int32 duration = 6;</code>
             * @param value The duration to set.
             * @return This builder for chaining.
             */
            public Builder setDuration(int value) {
                copyOnWrite();
                instance.setDuration(value);
                return this;
            }
            /**
             * <pre>
             *banner 时长
             * </pre>
             *
             * <code>int32 duration = 6;</code>
             * @return This builder for chaining.
             */
            public Builder clearDuration() {
                copyOnWrite();
                instance.clearDuration();
                return this;
            }

            /**
             * <pre>
             *视频大小
             * </pre>
             *
             * <code>int64 size = 7;</code>
             * @return The size.
             */
            @Override
            public long getSize() {
                return instance.getSize();
            }
            /**
             * <pre>
             *视频大小
             * </pre>
             *
             * <code>int64 size = 7;</code>
             * @param value The size to set.
             * @return This builder for chaining.
             */
            public Builder setSize(long value) {
                copyOnWrite();
                instance.setSize(value);
                return this;
            }
            /**
             * <pre>
             *视频大小
             * </pre>
             *
             * <code>int64 size = 7;</code>
             * @return This builder for chaining.
             */
            public Builder clearSize() {
                copyOnWrite();
                instance.clearSize();
                return this;
            }

            /**
             * <pre>
             *视频高度
             * </pre>
             *
             * <code>int32 heigh = 8;</code>
             * @return The heigh.
             */
            @Override
            public int getHeigh() {
                return instance.getHeigh();
            }
            /**
             * <pre>
             *视频高度
             * </pre>
             *
             * <code>int32 heigh = 8;</code>
             * @param value The heigh to set.
             * @return This builder for chaining.
             */
            public Builder setHeigh(int value) {
                copyOnWrite();
                instance.setHeigh(value);
                return this;
            }
            /**
             * <pre>
             *视频高度
             * </pre>
             *
             * <code>int32 heigh = 8;</code>
             * @return This builder for chaining.
             */
            public Builder clearHeigh() {
                copyOnWrite();
                instance.clearHeigh();
                return this;
            }

            /**
             * <pre>
             *视频宽度
             * </pre>
             *
             * <code>int32 width = 9;</code>
             * @return The width.
             */
            @Override
            public int getWidth() {
                return instance.getWidth();
            }
            /**
             * <pre>
             *视频宽度
             * </pre>
             *
             * <code>int32 width = 9;</code>
             * @param value The width to set.
             * @return This builder for chaining.
             */
            public Builder setWidth(int value) {
                copyOnWrite();
                instance.setWidth(value);
                return this;
            }
            /**
             * <pre>
             *视频宽度
             * </pre>
             *
             * <code>int32 width = 9;</code>
             * @return This builder for chaining.
             */
            public Builder clearWidth() {
                copyOnWrite();
                instance.clearWidth();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:im.imcomm.Video)
        }
        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Video();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "fid_",
                            "name_",
                            "type_",
                            "md5_",
                            "thumbFid_",
                            "duration_",
                            "size_",
                            "heigh_",
                            "width_",
                    };
                    String info =
                            "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                    "\u0003\u0004\u0004\n\u0005\u0208\u0006\u0004\u0007\u0002\u0008\u0004\u0009" +
                                    "\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Video> parser = PARSER;
                    if (parser == null) {
                        synchronized (Video.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Video>(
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


        // @@protoc_insertion_point(class_scope:im.imcomm.Video)
        private static final Video DEFAULT_INSTANCE;
        static {
            Video defaultInstance = new Video();

            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Video.class, defaultInstance);
        }

        public static Video getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Video> PARSER;

        public static Parser<Video> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface FileOrBuilder extends
            // @@protoc_insertion_point(interface_extends:im.imcomm.File)
            MessageLiteOrBuilder {

        /**
         * <pre>
         *文件fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         * @return The fid.
         */
        String getFid();
        /**
         * <pre>
         *文件fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         * @return The bytes for fid.
         */
        ByteString
        getFidBytes();

        /**
         * <pre>
         *文件名称
         * </pre>
         *
         * <code>string name = 2;</code>
         * @return The name.
         */
        String getName();
        /**
         * <pre>
         *文件名称
         * </pre>
         *
         * <code>string name = 2;</code>
         * @return The bytes for name.
         */
        ByteString
        getNameBytes();

        /**
         * <pre>
         *文件类型
         * </pre>
         *
         * <code>int32 type = 3;</code>
         * @return The type.
         */
        int getType();

        /**
         * <pre>
         *文件md5
         * </pre>
         *
         * <code>bytes md5 = 4;</code>
         * @return The md5.
         */
        ByteString getMd5();

        /**
         * <pre>
         *文件大小
         * </pre>
         *
         * <code>int64 size = 5;</code>
         * @return The size.
         */
        long getSize();
    }
    /**
     * Protobuf type {@code im.imcomm.File}
     */
    public  static final class File extends
            GeneratedMessageLite<
                    File, File.Builder> implements
            // @@protoc_insertion_point(message_implements:im.imcomm.File)
            FileOrBuilder {
        private File() {
            fid_ = "";
            name_ = "";
            md5_ = ByteString.EMPTY;
        }
        public static final int FID_FIELD_NUMBER = 1;
        private String fid_;
        /**
         * <pre>
         *文件fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         * @return The fid.
         */
        @Override
        public String getFid() {
            return fid_;
        }
        /**
         * <pre>
         *文件fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         * @return The bytes for fid.
         */
        @Override
        public ByteString
        getFidBytes() {
            return ByteString.copyFromUtf8(fid_);
        }
        /**
         * <pre>
         *文件fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         * @param value The fid to set.
         */
        private void setFid(
                String value) {
            value.getClass();

            fid_ = value;
        }
        /**
         * <pre>
         *文件fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         */
        private void clearFid() {

            fid_ = getDefaultInstance().getFid();
        }
        /**
         * <pre>
         *文件fid
         * </pre>
         *
         * <code>string fid = 1;</code>
         * @param value The bytes for fid to set.
         */
        private void setFidBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            fid_ = value.toStringUtf8();

        }

        public static final int NAME_FIELD_NUMBER = 2;
        private String name_;
        /**
         * <pre>
         *文件名称
         * </pre>
         *
         * <code>string name = 2;</code>
         * @return The name.
         */
        @Override
        public String getName() {
            return name_;
        }
        /**
         * <pre>
         *文件名称
         * </pre>
         *
         * <code>string name = 2;</code>
         * @return The bytes for name.
         */
        @Override
        public ByteString
        getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }
        /**
         * <pre>
         *文件名称
         * </pre>
         *
         * <code>string name = 2;</code>
         * @param value The name to set.
         */
        private void setName(
                String value) {
            value.getClass();

            name_ = value;
        }
        /**
         * <pre>
         *文件名称
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        private void clearName() {

            name_ = getDefaultInstance().getName();
        }
        /**
         * <pre>
         *文件名称
         * </pre>
         *
         * <code>string name = 2;</code>
         * @param value The bytes for name to set.
         */
        private void setNameBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();

        }

        public static final int TYPE_FIELD_NUMBER = 3;
        private int type_;
        /**
         * <pre>
         *文件类型
         * </pre>
         *
         * <code>int32 type = 3;</code>
         * @return The type.
         */
        @Override
        public int getType() {
            return type_;
        }
        /**
         * <pre>
         *文件类型
         * </pre>
         *
         * <code>int32 type = 3;</code>
         * @param value The type to set.
         */
        private void setType(int value) {

            type_ = value;
        }
        /**
         * <pre>
         *文件类型
         * </pre>
         *
         * <code>int32 type = 3;</code>
         */
        private void clearType() {

            type_ = 0;
        }

        public static final int MD5_FIELD_NUMBER = 4;
        private ByteString md5_;
        /**
         * <pre>
         *文件md5
         * </pre>
         *
         * <code>bytes md5 = 4;</code>
         * @return The md5.
         */
        @Override
        public ByteString getMd5() {
            return md5_;
        }
        /**
         * <pre>
         *文件md5
         * </pre>
         *
         * <code>bytes md5 = 4;</code>
         * @param value The md5 to set.
         */
        private void setMd5(ByteString value) {
            value.getClass();

            md5_ = value;
        }
        /**
         * <pre>
         *文件md5
         * </pre>
         *
         * <code>bytes md5 = 4;</code>
         */
        private void clearMd5() {

            md5_ = getDefaultInstance().getMd5();
        }

        public static final int SIZE_FIELD_NUMBER = 5;
        private long size_;
        /**
         * <pre>
         *文件大小
         * </pre>
         *
         * <code>int64 size = 5;</code>
         * @return The size.
         */
        @Override
        public long getSize() {
            return size_;
        }
        /**
         * <pre>
         *文件大小
         * </pre>
         *
         * <code>int64 size = 5;</code>
         * @param value The size to set.
         */
        private void setSize(long value) {

            size_ = value;
        }
        /**
         * <pre>
         *文件大小
         * </pre>
         *
         * <code>int64 size = 5;</code>
         */
        private void clearSize() {

            size_ = 0L;
        }

        public static File parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static File parseFrom(ByteBuffer data,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,extensionRegistry);
        }
        public static File parseFrom(ByteString value)throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
        }

        public static File parseFrom(
                ByteString value,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, value, extensionRegistry);
        }

        public static File parseFrom(byte[] value)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
        }

        public static File parseFrom(
                byte[] value,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, value, extensionRegistry);
        }

        public static File parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static File parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static File parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static File parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static File parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static File parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(File prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code im.imcomm.File}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        File, Builder> implements
                // @@protoc_insertion_point(builder_implements:im.imcomm.File)
                FileOrBuilder {
            // Construct using im.imcomm.PbImMsgContent.File.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *文件fid
             * </pre>
             *
             * <code>string fid = 1;</code>
             * @return The fid.
             */
            @Override
            public String getFid() {
                return instance.getFid();
            }
            /**
             * <pre>
             *文件fid
             * </pre>
             *
             * <code>string fid = 1;</code>
             * @return The bytes for fid.
             */
            @Override
            public ByteString
            getFidBytes() {
                return instance.getFidBytes();
            }
            /**
             * <pre>
             *文件fid
             * </pre>
             *
             * <code>string fid = 1;</code>
             * @param value The fid to set.
             * @return This builder for chaining.
             */
            public Builder setFid(
                    String value) {
                copyOnWrite();
                instance.setFid(value);
                return this;
            }
            /**
             * <pre>
             *文件fid
             * </pre>
             *
             * <code>string fid = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearFid() {
                copyOnWrite();
                instance.clearFid();
                return this;
            }
            /**
             * <pre>
             *文件fid
             * </pre>
             *
             * <code>string fid = 1;</code>
             * @param value The bytes for fid to set.
             * @return This builder for chaining.
             */
            public Builder setFidBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setFidBytes(value);
                return this;
            }

            /**
             * <pre>
             *文件名称
             * </pre>
             *
             * <code>string name = 2;</code>
             * @return The name.
             */
            @Override
            public String getName() {
                return instance.getName();
            }
            /**
             * <pre>
             *文件名称
             * </pre>
             *
             * <code>string name = 2;</code>
             * @return The bytes for name.
             */
            @Override
            public ByteString
            getNameBytes() {
                return instance.getNameBytes();
            }
            /**
             * <pre>
             *文件名称
             * </pre>
             *
             * <code>string name = 2;</code>
             * @param value The name to set.
             * @return This builder for chaining.
             */
            public Builder setName(
                    String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
            /**
             * <pre>
             *文件名称
             * </pre>
             *
             * <code>string name = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }
            /**
             * <pre>
             *文件名称
             * </pre>
             *
             * <code>string name = 2;</code>
             * @param value The bytes for name to set.
             * @return This builder for chaining.
             */
            public Builder setNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }

            /**
             * <pre>
             *文件类型
             * </pre>
             *
             * <code>int32 type = 3;</code>
             * @return The type.
             */
            @Override
            public int getType() {
                return instance.getType();
            }
            /**
             * <pre>
             *文件类型
             * </pre>
             *
             * <code>int32 type = 3;</code>
             * @param value The type to set.
             * @return This builder for chaining.
             */
            public Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            /**
             * <pre>
             *文件类型
             * </pre>
             *
             * <code>int32 type = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            /**
             * <pre>
             *文件md5
             * </pre>
             *
             * <code>bytes md5 = 4;</code>
             * @return The md5.
             */
            @Override
            public ByteString getMd5() {
                return instance.getMd5();
            }
            /**
             * <pre>
             *文件md5
             * </pre>
             *
             * <code>bytes md5 = 4;</code>
             * @param value The md5 to set.
             * @return This builder for chaining.
             */
            public Builder setMd5(ByteString value) {
                copyOnWrite();
                instance.setMd5(value);
                return this;
            }
            /**
             * <pre>
             *文件md5
             * </pre>
             *
             * <code>bytes md5 = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearMd5() {
                copyOnWrite();
                instance.clearMd5();
                return this;
            }

            /**
             * <pre>
             *文件大小
             * </pre>
             *
             * <code>int64 size = 5;</code>
             * @return The size.
             */
            @Override
            public long getSize() {
                return instance.getSize();
            }
            /**
             * <pre>
             *文件大小
             * </pre>
             *
             * <code>int64 size = 5;</code>
             * @param value The size to set.
             * @return This builder for chaining.
             */
            public Builder setSize(long value) {
                copyOnWrite();
                instance.setSize(value);
                return this;
            }
            /**
             * <pre>
             *文件大小
             * </pre>
             *
             * <code>int64 size = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearSize() {
                copyOnWrite();
                instance.clearSize();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:im.imcomm.File)
        }
        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new File();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "fid_",
                            "name_",
                            "type_",
                            "md5_",
                            "size_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001" +
                                    "\u0208\u0002\u0208\u0003\u0004\u0004\n\u0005\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<File> parser = PARSER;
                    if (parser == null) {
                        synchronized (File.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<File>(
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


        // @@protoc_insertion_point(class_scope:im.imcomm.File)
        private static final File DEFAULT_INSTANCE;
        static {
            File defaultInstance = new File();

            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    File.class, defaultInstance);
        }

        public static File getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<File> PARSER;

        public static Parser<File> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface LocationOrBuilder extends
            // @@protoc_insertion_point(interface_extends:im.imcomm.Location)
            MessageLiteOrBuilder {

        /**
         * <pre>
         *locationType
         * </pre>
         *
         * <code>int32 location_type = 1;</code>
         * @return The locationType.
         */
        int getLocationType();

        /**
         * <pre>
         *纬度
         * </pre>
         *
         * <code>float lat = 2;</code>
         * @return The lat.
         */
        float getLat();

        /**
         * <pre>
         *经度
         * </pre>
         *
         * <code>float lng = 3;</code>
         * @return The lng.
         */
        float getLng();

        /**
         * <pre>
         *实时地址下发消息标识
         * </pre>
         *
         * <code>string task_sn = 4;</code>
         * @return The taskSn.
         */
        String getTaskSn();
        /**
         * <pre>
         *实时地址下发消息标识
         * </pre>
         *
         * <code>string task_sn = 4;</code>
         * @return The bytes for taskSn.
         */
        ByteString
        getTaskSnBytes();
    }
    /**
     * Protobuf type {@code im.imcomm.Location}
     */
    public  static final class Location extends
            GeneratedMessageLite<
                    Location, Location.Builder> implements
            // @@protoc_insertion_point(message_implements:im.imcomm.Location)
            LocationOrBuilder {
        private Location() {
            taskSn_ = "";
        }
        public static final int LOCATION_TYPE_FIELD_NUMBER = 1;
        private int locationType_;
        /**
         * <pre>
         *locationType
         * </pre>
         *
         * <code>int32 location_type = 1;</code>
         * @return The locationType.
         */
        @Override
        public int getLocationType() {
            return locationType_;
        }
        /**
         * <pre>
         *locationType
         * </pre>
         *
         * <code>int32 location_type = 1;</code>
         * @param value The locationType to set.
         */
        private void setLocationType(int value) {

            locationType_ = value;
        }
        /**
         * <pre>
         *locationType
         * </pre>
         *
         * <code>int32 location_type = 1;</code>
         */
        private void clearLocationType() {

            locationType_ = 0;
        }

        public static final int LAT_FIELD_NUMBER = 2;
        private float lat_;
        /**
         * <pre>
         *纬度
         * </pre>
         *
         * <code>float lat = 2;</code>
         * @return The lat.
         */
        @Override
        public float getLat() {
            return lat_;
        }
        /**
         * <pre>
         *纬度
         * </pre>
         *
         * <code>float lat = 2;</code>
         * @param value The lat to set.
         */
        private void setLat(float value) {

            lat_ = value;
        }
        /**
         * <pre>
         *纬度
         * </pre>
         *
         * <code>float lat = 2;</code>
         */
        private void clearLat() {

            lat_ = 0F;
        }

        public static final int LNG_FIELD_NUMBER = 3;
        private float lng_;
        /**
         * <pre>
         *经度
         * </pre>
         *
         * <code>float lng = 3;</code>
         * @return The lng.
         */
        @Override
        public float getLng() {
            return lng_;
        }
        /**
         * <pre>
         *经度
         * </pre>
         *
         * <code>float lng = 3;</code>
         * @param value The lng to set.
         */
        private void setLng(float value) {

            lng_ = value;
        }
        /**
         * <pre>
         *经度
         * </pre>
         *
         * <code>float lng = 3;</code>
         */
        private void clearLng() {

            lng_ = 0F;
        }

        public static final int TASK_SN_FIELD_NUMBER = 4;
        private String taskSn_;
        /**
         * <pre>
         *实时地址下发消息标识
         * </pre>
         *
         * <code>string task_sn = 4;</code>
         * @return The taskSn.
         */
        @Override
        public String getTaskSn() {
            return taskSn_;
        }
        /**
         * <pre>
         *实时地址下发消息标识
         * </pre>
         *
         * <code>string task_sn = 4;</code>
         * @return The bytes for taskSn.
         */
        @Override
        public ByteString
        getTaskSnBytes() {
            return ByteString.copyFromUtf8(taskSn_);
        }
        /**
         * <pre>
         *实时地址下发消息标识
         * </pre>
         *
         * <code>string task_sn = 4;</code>
         * @param value The taskSn to set.
         */
        private void setTaskSn(
                String value) {
            value.getClass();

            taskSn_ = value;
        }
        /**
         * <pre>
         *实时地址下发消息标识
         * </pre>
         *
         * <code>string task_sn = 4;</code>
         */
        private void clearTaskSn() {

            taskSn_ = getDefaultInstance().getTaskSn();
        }
        /**
         * <pre>
         *实时地址下发消息标识
         * </pre>
         *
         * <code>string task_sn = 4;</code>
         * @param value The bytes for taskSn to set.
         */
        private void setTaskSnBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            taskSn_ = value.toStringUtf8();

        }

        public static Location parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Location parseFrom(ByteBuffer data,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,extensionRegistry);
        }
        public static Location parseFrom(ByteString value)throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
        }

        public static Location parseFrom(
                ByteString value,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, value, extensionRegistry);
        }

        public static Location parseFrom(byte[] value)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
        }

        public static Location parseFrom(
                byte[] value,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, value, extensionRegistry);
        }

        public static Location parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Location parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Location parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Location parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Location parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Location parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Location prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code im.imcomm.Location}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Location, Builder> implements
                // @@protoc_insertion_point(builder_implements:im.imcomm.Location)
                LocationOrBuilder {
            // Construct using im.imcomm.PbImMsgContent.Location.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *locationType
             * </pre>
             *
             * <code>int32 location_type = 1;</code>
             * @return The locationType.
             */
            @Override
            public int getLocationType() {
                return instance.getLocationType();
            }
            /**
             * <pre>
             *locationType
             * </pre>
             *
             * <code>int32 location_type = 1;</code>
             * @param value The locationType to set.
             * @return This builder for chaining.
             */
            public Builder setLocationType(int value) {
                copyOnWrite();
                instance.setLocationType(value);
                return this;
            }
            /**
             * <pre>
             *locationType
             * </pre>
             *
             * <code>int32 location_type = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearLocationType() {
                copyOnWrite();
                instance.clearLocationType();
                return this;
            }

            /**
             * <pre>
             *纬度
             * </pre>
             *
             * <code>float lat = 2;</code>
             * @return The lat.
             */
            @Override
            public float getLat() {
                return instance.getLat();
            }
            /**
             * <pre>
             *纬度
             * </pre>
             *
             * <code>float lat = 2;</code>
             * @param value The lat to set.
             * @return This builder for chaining.
             */
            public Builder setLat(float value) {
                copyOnWrite();
                instance.setLat(value);
                return this;
            }
            /**
             * <pre>
             *纬度
             * </pre>
             *
             * <code>float lat = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearLat() {
                copyOnWrite();
                instance.clearLat();
                return this;
            }

            /**
             * <pre>
             *经度
             * </pre>
             *
             * <code>float lng = 3;</code>
             * @return The lng.
             */
            @Override
            public float getLng() {
                return instance.getLng();
            }
            /**
             * <pre>
             *经度
             * </pre>
             *
             * <code>float lng = 3;</code>
             * @param value The lng to set.
             * @return This builder for chaining.
             */
            public Builder setLng(float value) {
                copyOnWrite();
                instance.setLng(value);
                return this;
            }
            /**
             * <pre>
             *经度
             * </pre>
             *
             * <code>float lng = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearLng() {
                copyOnWrite();
                instance.clearLng();
                return this;
            }

            /**
             * <pre>
             *实时地址下发消息标识
             * </pre>
             *
             * <code>string task_sn = 4;</code>
             * @return The taskSn.
             */
            @Override
            public String getTaskSn() {
                return instance.getTaskSn();
            }
            /**
             * <pre>
             *实时地址下发消息标识
             * </pre>
             *
             * <code>string task_sn = 4;</code>
             * @return The bytes for taskSn.
             */
            @Override
            public ByteString
            getTaskSnBytes() {
                return instance.getTaskSnBytes();
            }
            /**
             * <pre>
             *实时地址下发消息标识
             * </pre>
             *
             * <code>string task_sn = 4;</code>
             * @param value The taskSn to set.
             * @return This builder for chaining.
             */
            public Builder setTaskSn(
                    String value) {
                copyOnWrite();
                instance.setTaskSn(value);
                return this;
            }
            /**
             * <pre>
             *实时地址下发消息标识
             * </pre>
             *
             * <code>string task_sn = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearTaskSn() {
                copyOnWrite();
                instance.clearTaskSn();
                return this;
            }
            /**
             * <pre>
             *实时地址下发消息标识
             * </pre>
             *
             * <code>string task_sn = 4;</code>
             * @param value The bytes for taskSn to set.
             * @return This builder for chaining.
             */
            public Builder setTaskSnBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTaskSnBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:im.imcomm.Location)
        }
        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Location();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "locationType_",
                            "lat_",
                            "lng_",
                            "taskSn_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004" +
                                    "\u0002\u0001\u0003\u0001\u0004\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Location> parser = PARSER;
                    if (parser == null) {
                        synchronized (Location.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Location>(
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


        // @@protoc_insertion_point(class_scope:im.imcomm.Location)
        private static final Location DEFAULT_INSTANCE;
        static {
            Location defaultInstance = new Location();

            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Location.class, defaultInstance);
        }

        public static Location getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Location> PARSER;

        public static Parser<Location> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface UrlOrBuilder extends
            // @@protoc_insertion_point(interface_extends:im.imcomm.Url)
            MessageLiteOrBuilder {

        /**
         * <pre>
         *url
         * </pre>
         *
         * <code>string content = 1;</code>
         * @return The content.
         */
        String getContent();
        /**
         * <pre>
         *url
         * </pre>
         *
         * <code>string content = 1;</code>
         * @return The bytes for content.
         */
        ByteString
        getContentBytes();

        /**
         * <pre>
         *是否是短址
         * </pre>
         *
         * <code>bool is_short_url = 2;</code>
         * @return The isShortUrl.
         */
        boolean getIsShortUrl();

        /**
         * <pre>
         *自适应变换
         * </pre>
         *
         * <code>int32 expand = 3;</code>
         * @return The expand.
         */
        int getExpand();
    }
    /**
     * <pre>
     *超链接消息
     * </pre>
     *
     * Protobuf type {@code im.imcomm.Url}
     */
    public  static final class Url extends
            GeneratedMessageLite<
                    Url, Url.Builder> implements
            // @@protoc_insertion_point(message_implements:im.imcomm.Url)
            UrlOrBuilder {
        private Url() {
            content_ = "";
        }
        public static final int CONTENT_FIELD_NUMBER = 1;
        private String content_;
        /**
         * <pre>
         *url
         * </pre>
         *
         * <code>string content = 1;</code>
         * @return The content.
         */
        @Override
        public String getContent() {
            return content_;
        }
        /**
         * <pre>
         *url
         * </pre>
         *
         * <code>string content = 1;</code>
         * @return The bytes for content.
         */
        @Override
        public ByteString
        getContentBytes() {
            return ByteString.copyFromUtf8(content_);
        }
        /**
         * <pre>
         *url
         * </pre>
         *
         * <code>string content = 1;</code>
         * @param value The content to set.
         */
        private void setContent(
                String value) {
            value.getClass();

            content_ = value;
        }
        /**
         * <pre>
         *url
         * </pre>
         *
         * <code>string content = 1;</code>
         */
        private void clearContent() {

            content_ = getDefaultInstance().getContent();
        }
        /**
         * <pre>
         *url
         * </pre>
         *
         * <code>string content = 1;</code>
         * @param value The bytes for content to set.
         */
        private void setContentBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            content_ = value.toStringUtf8();

        }

        public static final int IS_SHORT_URL_FIELD_NUMBER = 2;
        private boolean isShortUrl_;
        /**
         * <pre>
         *是否是短址
         * </pre>
         *
         * <code>bool is_short_url = 2;</code>
         * @return The isShortUrl.
         */
        @Override
        public boolean getIsShortUrl() {
            return isShortUrl_;
        }
        /**
         * <pre>
         *是否是短址
         * </pre>
         *
         * <code>bool is_short_url = 2;</code>
         * @param value The isShortUrl to set.
         */
        private void setIsShortUrl(boolean value) {

            isShortUrl_ = value;
        }
        /**
         * <pre>
         *是否是短址
         * </pre>
         *
         * <code>bool is_short_url = 2;</code>
         */
        private void clearIsShortUrl() {

            isShortUrl_ = false;
        }

        public static final int EXPAND_FIELD_NUMBER = 3;
        private int expand_;
        /**
         * <pre>
         *自适应变换
         * </pre>
         *
         * <code>int32 expand = 3;</code>
         * @return The expand.
         */
        @Override
        public int getExpand() {
            return expand_;
        }
        /**
         * <pre>
         *自适应变换
         * </pre>
         *
         * <code>int32 expand = 3;</code>
         * @param value The expand to set.
         */
        private void setExpand(int value) {

            expand_ = value;
        }
        /**
         * <pre>
         *自适应变换
         * </pre>
         *
         * <code>int32 expand = 3;</code>
         */
        private void clearExpand() {

            expand_ = 0;
        }

        public static Url parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Url parseFrom(ByteBuffer data,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,extensionRegistry);
        }
        public static Url parseFrom(ByteString value)throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
        }

        public static Url parseFrom(
                ByteString value,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, value, extensionRegistry);
        }

        public static Url parseFrom(byte[] value)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
        }

        public static Url parseFrom(
                byte[] value,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, value, extensionRegistry);
        }

        public static Url parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Url parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Url parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Url parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Url parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Url parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Url prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         *超链接消息
         * </pre>
         *
         * Protobuf type {@code im.imcomm.Url}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Url, Builder> implements
                // @@protoc_insertion_point(builder_implements:im.imcomm.Url)
                UrlOrBuilder {
            // Construct using im.imcomm.PbImMsgContent.Url.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *url
             * </pre>
             *
             * <code>string content = 1;</code>
             * @return The content.
             */
            @Override
            public String getContent() {
                return instance.getContent();
            }
            /**
             * <pre>
             *url
             * </pre>
             *
             * <code>string content = 1;</code>
             * @return The bytes for content.
             */
            @Override
            public ByteString
            getContentBytes() {
                return instance.getContentBytes();
            }
            /**
             * <pre>
             *url
             * </pre>
             *
             * <code>string content = 1;</code>
             * @param value The content to set.
             * @return This builder for chaining.
             */
            public Builder setContent(
                    String value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }
            /**
             * <pre>
             *url
             * </pre>
             *
             * <code>string content = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }
            /**
             * <pre>
             *url
             * </pre>
             *
             * <code>string content = 1;</code>
             * @param value The bytes for content to set.
             * @return This builder for chaining.
             */
            public Builder setContentBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setContentBytes(value);
                return this;
            }

            /**
             * <pre>
             *是否是短址
             * </pre>
             *
             * <code>bool is_short_url = 2;</code>
             * @return The isShortUrl.
             */
            @Override
            public boolean getIsShortUrl() {
                return instance.getIsShortUrl();
            }
            /**
             * <pre>
             *是否是短址
             * </pre>
             *
             * <code>bool is_short_url = 2;</code>
             * @param value The isShortUrl to set.
             * @return This builder for chaining.
             */
            public Builder setIsShortUrl(boolean value) {
                copyOnWrite();
                instance.setIsShortUrl(value);
                return this;
            }
            /**
             * <pre>
             *是否是短址
             * </pre>
             *
             * <code>bool is_short_url = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearIsShortUrl() {
                copyOnWrite();
                instance.clearIsShortUrl();
                return this;
            }

            /**
             * <pre>
             *自适应变换
             * </pre>
             *
             * <code>int32 expand = 3;</code>
             * @return The expand.
             */
            @Override
            public int getExpand() {
                return instance.getExpand();
            }
            /**
             * <pre>
             *自适应变换
             * </pre>
             *
             * <code>int32 expand = 3;</code>
             * @param value The expand to set.
             * @return This builder for chaining.
             */
            public Builder setExpand(int value) {
                copyOnWrite();
                instance.setExpand(value);
                return this;
            }
            /**
             * <pre>
             *自适应变换
             * </pre>
             *
             * <code>int32 expand = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearExpand() {
                copyOnWrite();
                instance.clearExpand();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:im.imcomm.Url)
        }
        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Url();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "content_",
                            "isShortUrl_",
                            "expand_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208" +
                                    "\u0002\u0007\u0003\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Url> parser = PARSER;
                    if (parser == null) {
                        synchronized (Url.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Url>(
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


        // @@protoc_insertion_point(class_scope:im.imcomm.Url)
        private static final Url DEFAULT_INSTANCE;
        static {
            Url defaultInstance = new Url();

            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Url.class, defaultInstance);
        }

        public static Url getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Url> PARSER;

        public static Parser<Url> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface WithdrawOrBuilder extends
            // @@protoc_insertion_point(interface_extends:im.imcomm.Withdraw)
            MessageLiteOrBuilder {

        /**
         * <pre>
         *撤销的消息序号
         * </pre>
         *
         * <code>int64 chat_seq = 1;</code>
         * @return The chatSeq.
         */
        long getChatSeq();

        /**
         * <pre>
         *消息时间
         * </pre>
         *
         * <code>int64 msg_time = 2;</code>
         * @return The msgTime.
         */
        long getMsgTime();
    }
    /**
     * <pre>
     *撤销消息
     * </pre>
     *
     * Protobuf type {@code im.imcomm.Withdraw}
     */
    public  static final class Withdraw extends
            GeneratedMessageLite<
                    Withdraw, Withdraw.Builder> implements
            // @@protoc_insertion_point(message_implements:im.imcomm.Withdraw)
            WithdrawOrBuilder {
        private Withdraw() {
        }
        public static final int CHAT_SEQ_FIELD_NUMBER = 1;
        private long chatSeq_;
        /**
         * <pre>
         *撤销的消息序号
         * </pre>
         *
         * <code>int64 chat_seq = 1;</code>
         * @return The chatSeq.
         */
        @Override
        public long getChatSeq() {
            return chatSeq_;
        }
        /**
         * <pre>
         *撤销的消息序号
         * </pre>
         *
         * <code>int64 chat_seq = 1;</code>
         * @param value The chatSeq to set.
         */
        private void setChatSeq(long value) {

            chatSeq_ = value;
        }
        /**
         * <pre>
         *撤销的消息序号
         * </pre>
         *
         * <code>int64 chat_seq = 1;</code>
         */
        private void clearChatSeq() {

            chatSeq_ = 0L;
        }

        public static final int MSG_TIME_FIELD_NUMBER = 2;
        private long msgTime_;
        /**
         * <pre>
         *消息时间
         * </pre>
         *
         * <code>int64 msg_time = 2;</code>
         * @return The msgTime.
         */
        @Override
        public long getMsgTime() {
            return msgTime_;
        }
        /**
         * <pre>
         *消息时间
         * </pre>
         *
         * <code>int64 msg_time = 2;</code>
         * @param value The msgTime to set.
         */
        private void setMsgTime(long value) {

            msgTime_ = value;
        }
        /**
         * <pre>
         *消息时间
         * </pre>
         *
         * <code>int64 msg_time = 2;</code>
         */
        private void clearMsgTime() {

            msgTime_ = 0L;
        }

        public static Withdraw parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Withdraw parseFrom(ByteBuffer data,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,extensionRegistry);
        }
        public static Withdraw parseFrom(ByteString value)throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
        }

        public static Withdraw parseFrom(
                ByteString value,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, value, extensionRegistry);
        }

        public static Withdraw parseFrom(byte[] value)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
        }

        public static Withdraw parseFrom(
                byte[] value,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, value, extensionRegistry);
        }

        public static Withdraw parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Withdraw parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Withdraw parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Withdraw parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Withdraw parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Withdraw parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Withdraw prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         *撤销消息
         * </pre>
         *
         * Protobuf type {@code im.imcomm.Withdraw}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Withdraw, Builder> implements
                // @@protoc_insertion_point(builder_implements:im.imcomm.Withdraw)
                WithdrawOrBuilder {
            // Construct using im.imcomm.PbImMsgContent.Withdraw.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *撤销的消息序号
             * </pre>
             *
             * <code>int64 chat_seq = 1;</code>
             * @return The chatSeq.
             */
            @Override
            public long getChatSeq() {
                return instance.getChatSeq();
            }
            /**
             * <pre>
             *撤销的消息序号
             * </pre>
             *
             * <code>int64 chat_seq = 1;</code>
             * @param value The chatSeq to set.
             * @return This builder for chaining.
             */
            public Builder setChatSeq(long value) {
                copyOnWrite();
                instance.setChatSeq(value);
                return this;
            }
            /**
             * <pre>
             *撤销的消息序号
             * </pre>
             *
             * <code>int64 chat_seq = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearChatSeq() {
                copyOnWrite();
                instance.clearChatSeq();
                return this;
            }

            /**
             * <pre>
             *消息时间
             * </pre>
             *
             * <code>int64 msg_time = 2;</code>
             * @return The msgTime.
             */
            @Override
            public long getMsgTime() {
                return instance.getMsgTime();
            }
            /**
             * <pre>
             *消息时间
             * </pre>
             *
             * <code>int64 msg_time = 2;</code>
             * @param value The msgTime to set.
             * @return This builder for chaining.
             */
            public Builder setMsgTime(long value) {
                copyOnWrite();
                instance.setMsgTime(value);
                return this;
            }
            /**
             * <pre>
             *消息时间
             * </pre>
             *
             * <code>int64 msg_time = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearMsgTime() {
                copyOnWrite();
                instance.clearMsgTime();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:im.imcomm.Withdraw)
        }
        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Withdraw();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "chatSeq_",
                            "msgTime_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002" +
                                    "\u0002\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Withdraw> parser = PARSER;
                    if (parser == null) {
                        synchronized (Withdraw.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Withdraw>(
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


        // @@protoc_insertion_point(class_scope:im.imcomm.Withdraw)
        private static final Withdraw DEFAULT_INSTANCE;
        static {
            Withdraw defaultInstance = new Withdraw();

            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Withdraw.class, defaultInstance);
        }

        public static Withdraw getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Withdraw> PARSER;

        public static Parser<Withdraw> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


}
