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

public final class PbImLiveRoom {
    private PbImLiveRoom() {}

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
    /**
     * Protobuf enum {@code im.imcomm.SendRange}
     */
    public enum SendRange
            implements Internal.EnumLite {
        /**
         * <code>SendRangeNil = 0;</code>
         */
        SendRangeNil(0),
        /**
         * <code>SendWholeRoom = 1;</code>
         */
        SendWholeRoom(1),
        /**
         * <code>SendSpecifyUser = 2;</code>
         */
        SendSpecifyUser(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>SendRangeNil = 0;</code>
         */
        public static final int SendRangeNil_VALUE = 0;
        /**
         * <code>SendWholeRoom = 1;</code>
         */
        public static final int SendWholeRoom_VALUE = 1;
        /**
         * <code>SendSpecifyUser = 2;</code>
         */
        public static final int SendSpecifyUser_VALUE = 2;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static SendRange valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static SendRange forNumber(int value) {
            switch (value) {
                case 0: return SendRangeNil;
                case 1: return SendWholeRoom;
                case 2: return SendSpecifyUser;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<SendRange>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                SendRange> internalValueMap =
                new Internal.EnumLiteMap<SendRange>() {
                    @Override
                    public SendRange findValueByNumber(int number) {
                        return SendRange.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return SendRangeVerifier.INSTANCE;
        }

        public static final class SendRangeVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier           INSTANCE = new SendRangeVerifier();

            private SendRangeVerifier() {}

            @Override
            public boolean isInRange(int number) {
                return SendRange.forNumber(number) != null;
            }
        };

        private final int value;

        private SendRange(int value) {
            this.value = value;
        }
    }

    /**
     * Protobuf enum {@code im.imcomm.RoomStatus}
     */
    public enum RoomStatus
            implements Internal.EnumLite {
        /**
         * <pre>
         * Empty room status
         * </pre>
         *
         * <code>RoomNil = 0;</code>
         */
        RoomNil(0),
        /**
         * <code>RoomOnline = 1;</code>
         */
        RoomOnline(1),
        /**
         * <code>RoomOffline = 2;</code>
         */
        RoomOffline(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         * Empty room status
         * </pre>
         *
         * <code>RoomNil = 0;</code>
         */
        public static final int RoomNil_VALUE = 0;
        /**
         * <code>RoomOnline = 1;</code>
         */
        public static final int RoomOnline_VALUE = 1;
        /**
         * <code>RoomOffline = 2;</code>
         */
        public static final int RoomOffline_VALUE = 2;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static RoomStatus valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static RoomStatus forNumber(int value) {
            switch (value) {
                case 0: return RoomNil;
                case 1: return RoomOnline;
                case 2: return RoomOffline;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<RoomStatus>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                RoomStatus> internalValueMap =
                new Internal.EnumLiteMap<RoomStatus>() {
                    @Override
                    public RoomStatus findValueByNumber(int number) {
                        return RoomStatus.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return RoomStatusVerifier.INSTANCE;
        }

        public static final class RoomStatusVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier           INSTANCE = new RoomStatusVerifier();

            private RoomStatusVerifier() {}

            @Override
            public boolean isInRange(int number) {
                return RoomStatus.forNumber(number) != null;
            }
        };

        private final int value;

        private RoomStatus(int value) {
            this.value = value;
        }
    }

    public interface LiveRoomInfoOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * room id
         * </pre>
         *
         * <code>string room_id = 1;</code>
         */
        String getRoomId();
        /**
         * <pre>
         * room id
         * </pre>
         *
         * <code>string room_id = 1;</code>
         */
        ByteString
        getRoomIdBytes();

        /**
         * <code>int64 online_time_ms = 2;</code>
         */
        long getOnlineTimeMs();

        /**
         * <code>bytes attr = 3;</code>
         */
        ByteString getAttr();

        /**
         * <pre>
         * room status
         * </pre>
         *
         * <code>.im.imcomm.RoomStatus room_status = 4;</code>
         * @return The enum numeric value on the wire for roomStatus.
         */
        int getRoomStatusValue();
        /**
         * <pre>
         * room status
         * </pre>
         *
         * <code>.im.imcomm.RoomStatus room_status = 4;</code>
         * @return The roomStatus.
         */
        RoomStatus getRoomStatus();

        /**
         * <code>string online_uid = 5;</code>
         * @return The onlineUid.
         */
        String getOnlineUid();
        /**
         * <code>string online_uid = 5;</code>
         * @return The bytes for onlineUid.
         */
        ByteString
        getOnlineUidBytes();
    }
    /**
     * <pre>
     * brief summary of an live room
     * </pre>
     *
     * Protobuf type {@code im.imcomm.LiveRoomInfo}
     */
    public static final class LiveRoomInfo extends
            GeneratedMessageLite<
                    LiveRoomInfo, LiveRoomInfo.Builder> implements
            LiveRoomInfoOrBuilder {
        private LiveRoomInfo() {
            roomId_ = "";
            attr_ = ByteString.EMPTY;
            onlineUid_ = "";
        }
        public static final int ROOM_ID_FIELD_NUMBER = 1;
        private String roomId_;
        /**
         * <pre>
         * room id
         * </pre>
         *
         * <code>string room_id = 1;</code>
         * @return The roomId.
         */
        @Override
        public String getRoomId() {
            return roomId_;
        }
        /**
         * <pre>
         * room id
         * </pre>
         *
         * <code>string room_id = 1;</code>
         * @return The bytes for roomId.
         */
        @Override
        public ByteString
        getRoomIdBytes() {
            return ByteString.copyFromUtf8(roomId_);
        }
        /**
         * <pre>
         * room id
         * </pre>
         *
         * <code>string room_id = 1;</code>
         * @param value The roomId to set.
         */
        private void setRoomId(
                String value) {
            Class<?> valueClass = value.getClass();
            roomId_ = value;
        }
        /**
         * <pre>
         * room id
         * </pre>
         *
         * <code>string room_id = 1;</code>
         */
        private void clearRoomId() {

            roomId_ = getDefaultInstance().getRoomId();
        }
        /**
         * <pre>
         * room id
         * </pre>
         *
         * <code>string room_id = 1;</code>
         * @param value The bytes for roomId to set.
         */
        private void setRoomIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            roomId_ = value.toStringUtf8();

        }

        public static final int ONLINE_TIME_MS_FIELD_NUMBER = 2;
        private long onlineTimeMs_;
        /**
         * <code>int64 online_time_ms = 2;</code>
         * @return The onlineTimeMs.
         */
        @Override
        public long getOnlineTimeMs() {
            return onlineTimeMs_;
        }
        /**
         * <code>int64 online_time_ms = 2;</code>
         * @param value The onlineTimeMs to set.
         */
        private void setOnlineTimeMs(long value) {

            onlineTimeMs_ = value;
        }
        /**
         * <code>int64 online_time_ms = 2;</code>
         */
        private void clearOnlineTimeMs() {

            onlineTimeMs_ = 0L;
        }

        public static final int ATTR_FIELD_NUMBER = 3;
        private ByteString attr_;
        /**
         * <code>bytes attr = 3;</code>
         * @return The attr.
         */
        @Override
        public ByteString getAttr() {
            return attr_;
        }
        /**
         * <code>bytes attr = 3;</code>
         * @param value The attr to set.
         */
        private void setAttr(ByteString value) {
            Class<?> valueClass = value.getClass();
            attr_ = value;
        }
        /**
         * <code>bytes attr = 3;</code>
         */
        private void clearAttr() {

            attr_ = getDefaultInstance().getAttr();
        }

        public static final int ROOM_STATUS_FIELD_NUMBER = 4;
        private int roomStatus_;
        /**
         * <pre>
         * room status
         * </pre>
         *
         * <code>.im.imcomm.RoomStatus room_status = 4;</code>
         * @return The enum numeric value on the wire for roomStatus.
         */
        @Override
        public int getRoomStatusValue() {
            return roomStatus_;
        }
        /**
         * <pre>
         * room status
         * </pre>
         *
         * <code>.im.imcomm.RoomStatus room_status = 4;</code>
         * @return The roomStatus.
         */
        @Override
        public RoomStatus getRoomStatus() {
            RoomStatus result = RoomStatus.forNumber(roomStatus_);
            return result == null ? RoomStatus.UNRECOGNIZED : result;
        }
        /**
         * <pre>
         * room status
         * </pre>
         *
         * <code>.im.imcomm.RoomStatus room_status = 4;</code>
         * @param value The enum numeric value on the wire for roomStatus to set.
         */
        private void setRoomStatusValue(int value) {
            roomStatus_ = value;
        }
        /**
         * <pre>
         * room status
         * </pre>
         *
         * <code>.im.imcomm.RoomStatus room_status = 4;</code>
         * @param value The roomStatus to set.
         */
        private void setRoomStatus(RoomStatus value) {
            roomStatus_ = value.getNumber();

        }

        public static final int ONLINE_UID_FIELD_NUMBER = 5;
        private String onlineUid_;
        /**
         * <code>string online_uid = 5;</code>
         * @return The onlineUid.
         */
        @Override
        public String getOnlineUid() {
            return onlineUid_;
        }
        /**
         * <code>string online_uid = 5;</code>
         * @return The bytes for onlineUid.
         */
        @Override
        public ByteString
        getOnlineUidBytes() {
            return ByteString.copyFromUtf8(onlineUid_);
        }
        /**
         * <code>string online_uid = 5;</code>
         * @param value The onlineUid to set.
         */
        private void setOnlineUid(
                String value) {
            Class<?> valueClass = value.getClass();
            onlineUid_ = value;
        }
        /**
         * <code>string online_uid = 5;</code>
         */
        private void clearOnlineUid() {

            onlineUid_ = getDefaultInstance().getOnlineUid();
        }
        /**
         * <code>string online_uid = 5;</code>
         * @param value The bytes for onlineUid to set.
         */
        private void setOnlineUidBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            onlineUid_ = value.toStringUtf8();

        }

        public static LiveRoomInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static LiveRoomInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LiveRoomInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static LiveRoomInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LiveRoomInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static LiveRoomInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LiveRoomInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static LiveRoomInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LiveRoomInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static LiveRoomInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LiveRoomInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static LiveRoomInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(LiveRoomInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * brief summary of an live room
         * </pre>
         *
         * Protobuf type {@code im.imcomm.LiveRoomInfo}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        LiveRoomInfo, Builder> implements
                LiveRoomInfoOrBuilder {
            // Construct using PbImLiveRoom.LiveRoomInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * room id
             * </pre>
             *
             * <code>string room_id = 1;</code>
             * @return The roomId.
             */
            @Override
            public String getRoomId() {
                return instance.getRoomId();
            }
            /**
             * <pre>
             * room id
             * </pre>
             *
             * <code>string room_id = 1;</code>
             * @return The bytes for roomId.
             */
            @Override
            public ByteString
            getRoomIdBytes() {
                return instance.getRoomIdBytes();
            }
            /**
             * <pre>
             * room id
             * </pre>
             *
             * <code>string room_id = 1;</code>
             * @param value The roomId to set.
             * @return This builder for chaining.
             */
            public Builder setRoomId(
                    String value) {
                copyOnWrite();
                instance.setRoomId(value);
                return this;
            }
            /**
             * <pre>
             * room id
             * </pre>
             *
             * <code>string room_id = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearRoomId() {
                copyOnWrite();
                instance.clearRoomId();
                return this;
            }
            /**
             * <pre>
             * room id
             * </pre>
             *
             * <code>string room_id = 1;</code>
             * @param value The bytes for roomId to set.
             * @return This builder for chaining.
             */
            public Builder setRoomIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setRoomIdBytes(value);
                return this;
            }

            /**
             * <code>int64 online_time_ms = 2;</code>
             * @return The onlineTimeMs.
             */
            @Override
            public long getOnlineTimeMs() {
                return instance.getOnlineTimeMs();
            }
            /**
             * <code>int64 online_time_ms = 2;</code>
             * @param value The onlineTimeMs to set.
             * @return This builder for chaining.
             */
            public Builder setOnlineTimeMs(long value) {
                copyOnWrite();
                instance.setOnlineTimeMs(value);
                return this;
            }
            /**
             * <code>int64 online_time_ms = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearOnlineTimeMs() {
                copyOnWrite();
                instance.clearOnlineTimeMs();
                return this;
            }

            /**
             * <code>bytes attr = 3;</code>
             * @return The attr.
             */
            @Override
            public ByteString getAttr() {
                return instance.getAttr();
            }
            /**
             * <code>bytes attr = 3;</code>
             * @param value The attr to set.
             * @return This builder for chaining.
             */
            public Builder setAttr(ByteString value) {
                copyOnWrite();
                instance.setAttr(value);
                return this;
            }
            /**
             * <code>bytes attr = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearAttr() {
                copyOnWrite();
                instance.clearAttr();
                return this;
            }

            /**
             * <pre>
             * room status
             * </pre>
             *
             * <code>.im.imcomm.RoomStatus room_status = 4;</code>
             * @return The enum numeric value on the wire for roomStatus.
             */
            @Override
            public int getRoomStatusValue() {
                return instance.getRoomStatusValue();
            }
            /**
             * <pre>
             * room status
             * </pre>
             *
             * <code>.im.imcomm.RoomStatus room_status = 4;</code>
             * @param value The enum numeric value on the wire for roomStatus to set.
             * @return This builder for chaining.
             */
            public Builder setRoomStatusValue(int value) {
                copyOnWrite();
                instance.setRoomStatusValue(value);
                return this;
            }
            /**
             * <pre>
             * room status
             * </pre>
             *
             * <code>.im.imcomm.RoomStatus room_status = 4;</code>
             * @return The roomStatus.
             */
            @Override
            public RoomStatus getRoomStatus() {
                return instance.getRoomStatus();
            }
            /**
             * <pre>
             * room status
             * </pre>
             *
             * <code>.im.imcomm.RoomStatus room_status = 4;</code>
             * @param value The roomStatus to set.
             * @return This builder for chaining.
             */
            public Builder setRoomStatus(RoomStatus value) {
                copyOnWrite();
                instance.setRoomStatus(value);
                return this;
            }

            /**
             * <code>string online_uid = 5;</code>
             * @return The onlineUid.
             */
            @Override
            public String getOnlineUid() {
                return instance.getOnlineUid();
            }
            /**
             * <code>string online_uid = 5;</code>
             * @return The bytes for onlineUid.
             */
            @Override
            public ByteString
            getOnlineUidBytes() {
                return instance.getOnlineUidBytes();
            }
            /**
             * <code>string online_uid = 5;</code>
             * @param value The onlineUid to set.
             * @return This builder for chaining.
             */
            public Builder setOnlineUid(
                    String value) {
                copyOnWrite();
                instance.setOnlineUid(value);
                return this;
            }
            /**
             * <code>string online_uid = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearOnlineUid() {
                copyOnWrite();
                instance.clearOnlineUid();
                return this;
            }
            /**
             * <code>string online_uid = 5;</code>
             * @param value The bytes for onlineUid to set.
             * @return This builder for chaining.
             */
            public Builder setOnlineUidBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setOnlineUidBytes(value);
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new LiveRoomInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "roomId_",
                            "onlineTimeMs_",
                            "attr_",
                            "roomStatus_",
                            "onlineUid_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000"
                                    + "\u0001\u0208\u0002\u0002\u0003\n\u0004\f\u0005\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<LiveRoomInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (LiveRoomInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<LiveRoomInfo>(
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


        private static final LiveRoomInfo DEFAULT_INSTANCE;
        static {
            LiveRoomInfo defaultInstance = new LiveRoomInfo();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    LiveRoomInfo.class, defaultInstance);
        }

        public static LiveRoomInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<LiveRoomInfo> PARSER;

        public static Parser<LiveRoomInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface LiveUserInfoOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * user id
         * </pre>
         *
         * <code>string uid = 1;</code>
         */
        String getUid();
        /**
         * <pre>
         * user id
         * </pre>
         *
         * <code>string uid = 1;</code>
         */
        ByteString
        getUidBytes();

        /**
         * <code>int64 online_time_ms = 2;</code>
         */
        long getOnlineTimeMs();

        /**
         * <code>bytes attr = 3;</code>
         */
        ByteString getAttr();
    }
    /**
     * Protobuf type {@code im.imcomm.LiveUserInfo}
     */
    public static final class LiveUserInfo extends
            GeneratedMessageLite<
                    LiveUserInfo, LiveUserInfo.Builder> implements
            LiveUserInfoOrBuilder {
        private LiveUserInfo() {
            uid_ = "";
            attr_ = ByteString.EMPTY;
        }
        public static final int UID_FIELD_NUMBER = 1;
        private String uid_;
        /**
         * <pre>
         * user id
         * </pre>
         *
         * <code>string uid = 1;</code>
         * @return The uid.
         */
        @Override
        public String getUid() {
            return uid_;
        }
        /**
         * <pre>
         * user id
         * </pre>
         *
         * <code>string uid = 1;</code>
         * @return The bytes for uid.
         */
        @Override
        public ByteString
        getUidBytes() {
            return ByteString.copyFromUtf8(uid_);
        }
        /**
         * <pre>
         * user id
         * </pre>
         *
         * <code>string uid = 1;</code>
         * @param value The uid to set.
         */
        private void setUid(
                String value) {
            Class<?> valueClass = value.getClass();
            uid_ = value;
        }
        /**
         * <pre>
         * user id
         * </pre>
         *
         * <code>string uid = 1;</code>
         */
        private void clearUid() {

            uid_ = getDefaultInstance().getUid();
        }
        /**
         * <pre>
         * user id
         * </pre>
         *
         * <code>string uid = 1;</code>
         * @param value The bytes for uid to set.
         */
        private void setUidBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            uid_ = value.toStringUtf8();

        }

        public static final int ONLINE_TIME_MS_FIELD_NUMBER = 2;
        private long onlineTimeMs_;
        /**
         * <code>int64 online_time_ms = 2;</code>
         * @return The onlineTimeMs.
         */
        @Override
        public long getOnlineTimeMs() {
            return onlineTimeMs_;
        }
        /**
         * <code>int64 online_time_ms = 2;</code>
         * @param value The onlineTimeMs to set.
         */
        private void setOnlineTimeMs(long value) {

            onlineTimeMs_ = value;
        }
        /**
         * <code>int64 online_time_ms = 2;</code>
         */
        private void clearOnlineTimeMs() {

            onlineTimeMs_ = 0L;
        }

        public static final int ATTR_FIELD_NUMBER = 3;
        private ByteString attr_;
        /**
         * <code>bytes attr = 3;</code>
         * @return The attr.
         */
        @Override
        public ByteString getAttr() {
            return attr_;
        }
        /**
         * <code>bytes attr = 3;</code>
         * @param value The attr to set.
         */
        private void setAttr(ByteString value) {
            Class<?> valueClass = value.getClass();
            attr_ = value;
        }
        /**
         * <code>bytes attr = 3;</code>
         */
        private void clearAttr() {

            attr_ = getDefaultInstance().getAttr();
        }

        public static LiveUserInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static LiveUserInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LiveUserInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static LiveUserInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LiveUserInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static LiveUserInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LiveUserInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static LiveUserInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LiveUserInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static LiveUserInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LiveUserInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static LiveUserInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(LiveUserInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code im.imcomm.LiveUserInfo}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        LiveUserInfo, Builder> implements
                LiveUserInfoOrBuilder {
            // Construct using PbImLiveRoom.LiveUserInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * user id
             * </pre>
             *
             * <code>string uid = 1;</code>
             * @return The uid.
             */
            @Override
            public String getUid() {
                return instance.getUid();
            }
            /**
             * <pre>
             * user id
             * </pre>
             *
             * <code>string uid = 1;</code>
             * @return The bytes for uid.
             */
            @Override
            public ByteString
            getUidBytes() {
                return instance.getUidBytes();
            }
            /**
             * <pre>
             * user id
             * </pre>
             *
             * <code>string uid = 1;</code>
             * @param value The uid to set.
             * @return This builder for chaining.
             */
            public Builder setUid(
                    String value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }
            /**
             * <pre>
             * user id
             * </pre>
             *
             * <code>string uid = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }
            /**
             * <pre>
             * user id
             * </pre>
             *
             * <code>string uid = 1;</code>
             * @param value The bytes for uid to set.
             * @return This builder for chaining.
             */
            public Builder setUidBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUidBytes(value);
                return this;
            }

            /**
             * <code>int64 online_time_ms = 2;</code>
             * @return The onlineTimeMs.
             */
            @Override
            public long getOnlineTimeMs() {
                return instance.getOnlineTimeMs();
            }
            /**
             * <code>int64 online_time_ms = 2;</code>
             * @param value The onlineTimeMs to set.
             * @return This builder for chaining.
             */
            public Builder setOnlineTimeMs(long value) {
                copyOnWrite();
                instance.setOnlineTimeMs(value);
                return this;
            }
            /**
             * <code>int64 online_time_ms = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearOnlineTimeMs() {
                copyOnWrite();
                instance.clearOnlineTimeMs();
                return this;
            }

            /**
             * <code>bytes attr = 3;</code>
             * @return The attr.
             */
            @Override
            public ByteString getAttr() {
                return instance.getAttr();
            }
            /**
             * <code>bytes attr = 3;</code>
             * @param value The attr to set.
             * @return This builder for chaining.
             */
            public Builder setAttr(ByteString value) {
                copyOnWrite();
                instance.setAttr(value);
                return this;
            }
            /**
             * <code>bytes attr = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearAttr() {
                copyOnWrite();
                instance.clearAttr();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new LiveUserInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "uid_",
                            "onlineTimeMs_",
                            "attr_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000"
                                    + "\u0001\u0208\u0002\u0002\u0003\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<LiveUserInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (LiveUserInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<LiveUserInfo>(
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


        private static final LiveUserInfo DEFAULT_INSTANCE;
        static {
            LiveUserInfo defaultInstance = new LiveUserInfo();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    LiveUserInfo.class, defaultInstance);
        }

        public static LiveUserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<LiveUserInfo> PARSER;

        public static Parser<LiveUserInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
