package im.imcomm;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SvrUtil {
    private SvrUtil() {}
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
    public enum ResultCode
            implements com.google.protobuf.Internal.EnumLite {
        OK(0),
        UnknownErr(-1),
        SsoSessionMapAdd(1),
        SsoConnMapAdd(2),
        SsoAddSessionFail(3),
        SsoGetStatusSvrFail(4),
        SsoLoginStatusFail(5),
        SsoMarshalFail(6),
        SsoGetMsgSvrFail(7),
        SsoMsgChatInfoSvrFail(8),
        SsoLoginRpcFail(9),
        SsoHandShakeFail(10),
        SsoSessionCheckAppIDFail(11),
        SsoSessionCheckUidFail(12),
        SsoUnmarshalFailed(1004),
        SsoInternalRpcFailed(1005),
        SsoParameterErr(1006),
        SsoHeadNilErr(1007),
        SsoClientOfflineErr(1008),
        SsoGetSessionFailed(1009),
        SsoLoginPackageErr(2001),
        SsoLoginInvalidArgument(2002),
        SsoInvalidPackageLen(2003),
        SsoInvalidHeadLen(2004),
        SsoInvalidPackageCmd(2005),
        SsoStatusLogin(3001),
        SsoStatusLogout(3002),
        SsoStatusReport(3003),
        SsoAuthTokenVerifyFail(3004),
        SsoAuthBusinessCallbackFail(3005),
        SsoGetMsgChatInfoFail(4001),
        SsoGetMsgChatFail(4002),
        SsoGetMsgBodyLenErr(4003),
        SsoSendMsgFailed(4004),
        SsoReceiveMsgFailed(4005),
        SsoGetConnFailed(4006),
        SsoSetBadgeFailed(4007),
        SsoMsgStatRPCFailed(4008),
        SsoRoomOnlineCallFail(5000),
        SsoRoomHeartBeatCallFail(5001),
        SsoRoomOfflineCallFail(5002),
        SsoRoomQueryInfoCallFail(5003),
        SsoLiveLoginCallFail(5100),
        SsoLiveLeaveCallFail(5101),
        SsoLiveHeartBeatCallFail(5102),
        SsoLiveSendMsgCallFail(5103),
        SsoLiveQueryInfoCallFail(5104),
        SsoLiveAnchorSendMsgCallFail(5105),
        StatusParameterErr(500000),
        StatusLogoutRedisErr(500001),
        StatusBatchUpdateErr(500002),
        StatusBatchGetErr(500003),
        StatusLoginKickErr(500004),
        StatusLoginRedisErr(500005),
        StatusKickUidErr(500006),
        MsgZscanErr(600001),
        MsgZresErr(600002),
        MsgZresDataErr(600003),
        MsgHgetErrRetMsg(600004),
        MsgParsePbFailed(600005),
        MsgSendProtocol(610000),
        MsgSendGetSeq(610001),
        MsgSendAddZset(610002),
        MsgSendAddHash(610003),
        MsgSendCBForbid(610004),
        MsgSendCBFail(610005),
        MsgSendCBInvalid(610006),
        MsgStatusArgumentInvalidErr(700000),
        MsgStatusStorageFailureErr(700001),
        MsgStatusRpcCallFailureErr(700002),
        MsgStatusResourceNotExistErr(700003),
        MsgStatusRpcClientFailureErr(700004),
        AgentRpcStatusFailErr(800000),
        AgentRpcPushFailErr(800001),
        AgentNotFoundStatusInfoErr(800002),
        AgentStatusInfoInvalidErr(800003),
        AgentNotFoundPlatformByAppTypeErr(800004),
        AgentArgumentsInvalidErr(800005),
        AgentNotFoundDeviceTokenErr(800006),
        AgentRpcMsgFailErr(800007),
        AgentRpcSsoFailErr(800008),
        AgentNotifySeqFailErr(800009),
        AgentNotifyPushErr(800010),
        AgentNotifyUserOfflineErr(800011),
        PushBadgeRedisErr(900000),
        PushAppNotifyErr(900001),
        PushTokensEmptyErr(900002),
        CallbackProxyInvokeFailErr(1000000),
        LiveRoomStatusArgumentInvalidErr(20000000),
        LiveRoomStatusStorageFailureErr(20000001),
        LiveRoomStatusRpcCallFailureErr(20000002),
        LiveRoomStatusResourceNotExistErr(20000003),
        LiveRoomStatusRpcClientFailureErr(20000004),
        LiveRoomStatusInternalErr(20000005),
        LiveRoomStatusMarshalErr(20000006),
        LiveRoomStatusRequestInvalid(20000007),
        LiveRoomStorageFailureErr(20000101),
        LiveRoomArgumentInvalidErr(20000100),
        LiveRoomRpcCallFailureErr(20000102),
        LiveRoomResourceNotExistErr(20000103),
        LiveRoomRpcClientFailureErr(20000104),
        LiveRoomUserNotOnline(20000105),
        LiveRoomInternalErr(20000106),
        LiveRoomMarshalErr(20000107),
        LiveRoomRequestInvalid(20000108),
        LiveAgentArgumentInvalidErr(20000200),
        LiveAgentRpcCallFailureErr(20000201),
        LiveAgentMarshalErr(20000203),
        UNRECOGNIZED(-1),
        ;
        public static final int OK_VALUE = 0;
        public static final int UnknownErr_VALUE = -1;
        public static final int SsoSessionMapAdd_VALUE = 1;
        public static final int SsoConnMapAdd_VALUE = 2;
        public static final int SsoAddSessionFail_VALUE = 3;
        public static final int SsoGetStatusSvrFail_VALUE = 4;
        public static final int SsoLoginStatusFail_VALUE = 5;
        public static final int SsoMarshalFail_VALUE = 6;
        public static final int SsoGetMsgSvrFail_VALUE = 7;
        public static final int SsoMsgChatInfoSvrFail_VALUE = 8;
        public static final int SsoLoginRpcFail_VALUE = 9;
        public static final int SsoHandShakeFail_VALUE = 10;
        public static final int SsoSessionCheckAppIDFail_VALUE = 11;
        public static final int SsoSessionCheckUidFail_VALUE = 12;
        public static final int SsoUnmarshalFailed_VALUE = 1004;
        public static final int SsoInternalRpcFailed_VALUE = 1005;
        public static final int SsoParameterErr_VALUE = 1006;
        public static final int SsoHeadNilErr_VALUE = 1007;
        public static final int SsoClientOfflineErr_VALUE = 1008;
        public static final int SsoGetSessionFailed_VALUE = 1009;
        public static final int SsoLoginPackageErr_VALUE = 2001;
        public static final int SsoLoginInvalidArgument_VALUE = 2002;
        public static final int SsoInvalidPackageLen_VALUE = 2003;
        public static final int SsoInvalidHeadLen_VALUE = 2004;
        public static final int SsoInvalidPackageCmd_VALUE = 2005;
        public static final int SsoStatusLogin_VALUE = 3001;
        public static final int SsoStatusLogout_VALUE = 3002;
        public static final int SsoStatusReport_VALUE = 3003;
        public static final int SsoAuthTokenVerifyFail_VALUE = 3004;
        public static final int SsoAuthBusinessCallbackFail_VALUE = 3005;
        public static final int SsoGetMsgChatInfoFail_VALUE = 4001;
        public static final int SsoGetMsgChatFail_VALUE = 4002;
        public static final int SsoGetMsgBodyLenErr_VALUE = 4003;
        public static final int SsoSendMsgFailed_VALUE = 4004;
        public static final int SsoReceiveMsgFailed_VALUE = 4005;
        public static final int SsoGetConnFailed_VALUE = 4006;
        public static final int SsoSetBadgeFailed_VALUE = 4007;
        public static final int SsoMsgStatRPCFailed_VALUE = 4008;
        public static final int SsoRoomOnlineCallFail_VALUE = 5000;
        public static final int SsoRoomHeartBeatCallFail_VALUE = 5001;
        public static final int SsoRoomOfflineCallFail_VALUE = 5002;
        public static final int SsoRoomQueryInfoCallFail_VALUE = 5003;
        public static final int SsoLiveLoginCallFail_VALUE = 5100;
        public static final int SsoLiveLeaveCallFail_VALUE = 5101;
        public static final int SsoLiveHeartBeatCallFail_VALUE = 5102;
        public static final int SsoLiveSendMsgCallFail_VALUE = 5103;
        public static final int SsoLiveQueryInfoCallFail_VALUE = 5104;
        public static final int SsoLiveAnchorSendMsgCallFail_VALUE = 5105;
        public static final int StatusParameterErr_VALUE = 500000;
        public static final int StatusLogoutRedisErr_VALUE = 500001;
        public static final int StatusBatchUpdateErr_VALUE = 500002;
        public static final int StatusBatchGetErr_VALUE = 500003;
        public static final int StatusLoginKickErr_VALUE = 500004;
        public static final int StatusLoginRedisErr_VALUE = 500005;
        public static final int StatusKickUidErr_VALUE = 500006;
        public static final int MsgZscanErr_VALUE = 600001;
        public static final int MsgZresErr_VALUE = 600002;
        public static final int MsgZresDataErr_VALUE = 600003;
        public static final int MsgHgetErrRetMsg_VALUE = 600004;
        public static final int MsgParsePbFailed_VALUE = 600005;
        public static final int MsgSendProtocol_VALUE = 610000;
        public static final int MsgSendGetSeq_VALUE = 610001;
        public static final int MsgSendAddZset_VALUE = 610002;
        public static final int MsgSendAddHash_VALUE = 610003;
        public static final int MsgSendCBForbid_VALUE = 610004;
        public static final int MsgSendCBFail_VALUE = 610005;
        public static final int MsgSendCBInvalid_VALUE = 610006;
        public static final int MsgStatusArgumentInvalidErr_VALUE = 700000;
        public static final int MsgStatusStorageFailureErr_VALUE = 700001;
        public static final int MsgStatusRpcCallFailureErr_VALUE = 700002;
        public static final int MsgStatusResourceNotExistErr_VALUE = 700003;
        public static final int MsgStatusRpcClientFailureErr_VALUE = 700004;
        public static final int AgentRpcStatusFailErr_VALUE = 800000;
        public static final int AgentRpcPushFailErr_VALUE = 800001;
        public static final int AgentNotFoundStatusInfoErr_VALUE = 800002;
        public static final int AgentStatusInfoInvalidErr_VALUE = 800003;
        public static final int AgentNotFoundPlatformByAppTypeErr_VALUE = 800004;
        public static final int AgentArgumentsInvalidErr_VALUE = 800005;
        public static final int AgentNotFoundDeviceTokenErr_VALUE = 800006;
        public static final int AgentRpcMsgFailErr_VALUE = 800007;
        public static final int AgentRpcSsoFailErr_VALUE = 800008;
        public static final int AgentNotifySeqFailErr_VALUE = 800009;
        public static final int AgentNotifyPushErr_VALUE = 800010;
        public static final int AgentNotifyUserOfflineErr_VALUE = 800011;
        public static final int PushBadgeRedisErr_VALUE = 900000;
        public static final int PushAppNotifyErr_VALUE = 900001;
        public static final int PushTokensEmptyErr_VALUE = 900002;
        public static final int CallbackProxyInvokeFailErr_VALUE = 1000000;
        public static final int LiveRoomStatusArgumentInvalidErr_VALUE = 20000000;
        public static final int LiveRoomStatusStorageFailureErr_VALUE = 20000001;
        public static final int LiveRoomStatusRpcCallFailureErr_VALUE = 20000002;
        public static final int LiveRoomStatusResourceNotExistErr_VALUE = 20000003;
        public static final int LiveRoomStatusRpcClientFailureErr_VALUE = 20000004;
        public static final int LiveRoomStatusInternalErr_VALUE = 20000005;
        public static final int LiveRoomStatusMarshalErr_VALUE = 20000006;
        public static final int LiveRoomStatusRequestInvalid_VALUE = 20000007;
        public static final int LiveRoomStorageFailureErr_VALUE = 20000101;
        public static final int LiveRoomArgumentInvalidErr_VALUE = 20000100;
        public static final int LiveRoomRpcCallFailureErr_VALUE = 20000102;
        public static final int LiveRoomResourceNotExistErr_VALUE = 20000103;
        public static final int LiveRoomRpcClientFailureErr_VALUE = 20000104;
        public static final int LiveRoomUserNotOnline_VALUE = 20000105;
        public static final int LiveRoomInternalErr_VALUE = 20000106;
        public static final int LiveRoomMarshalErr_VALUE = 20000107;
        public static final int LiveRoomRequestInvalid_VALUE = 20000108;
        public static final int LiveAgentArgumentInvalidErr_VALUE = 20000200;
        public static final int LiveAgentRpcCallFailureErr_VALUE = 20000201;
        public static final int LiveAgentMarshalErr_VALUE = 20000203;
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
        @java.lang.Deprecated
        public static ResultCode valueOf(int value) {
            return forNumber(value);
        }
        public static ResultCode forNumber(int value) {
            switch (value) {
                case 0: return OK;
                case -1: return UnknownErr;
                case 1: return SsoSessionMapAdd;
                case 2: return SsoConnMapAdd;
                case 3: return SsoAddSessionFail;
                case 4: return SsoGetStatusSvrFail;
                case 5: return SsoLoginStatusFail;
                case 6: return SsoMarshalFail;
                case 7: return SsoGetMsgSvrFail;
                case 8: return SsoMsgChatInfoSvrFail;
                case 9: return SsoLoginRpcFail;
                case 10: return SsoHandShakeFail;
                case 11: return SsoSessionCheckAppIDFail;
                case 12: return SsoSessionCheckUidFail;
                case 1004: return SsoUnmarshalFailed;
                case 1005: return SsoInternalRpcFailed;
                case 1006: return SsoParameterErr;
                case 1007: return SsoHeadNilErr;
                case 1008: return SsoClientOfflineErr;
                case 1009: return SsoGetSessionFailed;
                case 2001: return SsoLoginPackageErr;
                case 2002: return SsoLoginInvalidArgument;
                case 2003: return SsoInvalidPackageLen;
                case 2004: return SsoInvalidHeadLen;
                case 2005: return SsoInvalidPackageCmd;
                case 3001: return SsoStatusLogin;
                case 3002: return SsoStatusLogout;
                case 3003: return SsoStatusReport;
                case 3004: return SsoAuthTokenVerifyFail;
                case 3005: return SsoAuthBusinessCallbackFail;
                case 4001: return SsoGetMsgChatInfoFail;
                case 4002: return SsoGetMsgChatFail;
                case 4003: return SsoGetMsgBodyLenErr;
                case 4004: return SsoSendMsgFailed;
                case 4005: return SsoReceiveMsgFailed;
                case 4006: return SsoGetConnFailed;
                case 4007: return SsoSetBadgeFailed;
                case 4008: return SsoMsgStatRPCFailed;
                case 5000: return SsoRoomOnlineCallFail;
                case 5001: return SsoRoomHeartBeatCallFail;
                case 5002: return SsoRoomOfflineCallFail;
                case 5003: return SsoRoomQueryInfoCallFail;
                case 5100: return SsoLiveLoginCallFail;
                case 5101: return SsoLiveLeaveCallFail;
                case 5102: return SsoLiveHeartBeatCallFail;
                case 5103: return SsoLiveSendMsgCallFail;
                case 5104: return SsoLiveQueryInfoCallFail;
                case 5105: return SsoLiveAnchorSendMsgCallFail;
                case 500000: return StatusParameterErr;
                case 500001: return StatusLogoutRedisErr;
                case 500002: return StatusBatchUpdateErr;
                case 500003: return StatusBatchGetErr;
                case 500004: return StatusLoginKickErr;
                case 500005: return StatusLoginRedisErr;
                case 500006: return StatusKickUidErr;
                case 600001: return MsgZscanErr;
                case 600002: return MsgZresErr;
                case 600003: return MsgZresDataErr;
                case 600004: return MsgHgetErrRetMsg;
                case 600005: return MsgParsePbFailed;
                case 610000: return MsgSendProtocol;
                case 610001: return MsgSendGetSeq;
                case 610002: return MsgSendAddZset;
                case 610003: return MsgSendAddHash;
                case 610004: return MsgSendCBForbid;
                case 610005: return MsgSendCBFail;
                case 610006: return MsgSendCBInvalid;
                case 700000: return MsgStatusArgumentInvalidErr;
                case 700001: return MsgStatusStorageFailureErr;
                case 700002: return MsgStatusRpcCallFailureErr;
                case 700003: return MsgStatusResourceNotExistErr;
                case 700004: return MsgStatusRpcClientFailureErr;
                case 800000: return AgentRpcStatusFailErr;
                case 800001: return AgentRpcPushFailErr;
                case 800002: return AgentNotFoundStatusInfoErr;
                case 800003: return AgentStatusInfoInvalidErr;
                case 800004: return AgentNotFoundPlatformByAppTypeErr;
                case 800005: return AgentArgumentsInvalidErr;
                case 800006: return AgentNotFoundDeviceTokenErr;
                case 800007: return AgentRpcMsgFailErr;
                case 800008: return AgentRpcSsoFailErr;
                case 800009: return AgentNotifySeqFailErr;
                case 800010: return AgentNotifyPushErr;
                case 800011: return AgentNotifyUserOfflineErr;
                case 900000: return PushBadgeRedisErr;
                case 900001: return PushAppNotifyErr;
                case 900002: return PushTokensEmptyErr;
                case 1000000: return CallbackProxyInvokeFailErr;
                case 20000000: return LiveRoomStatusArgumentInvalidErr;
                case 20000001: return LiveRoomStatusStorageFailureErr;
                case 20000002: return LiveRoomStatusRpcCallFailureErr;
                case 20000003: return LiveRoomStatusResourceNotExistErr;
                case 20000004: return LiveRoomStatusRpcClientFailureErr;
                case 20000005: return LiveRoomStatusInternalErr;
                case 20000006: return LiveRoomStatusMarshalErr;
                case 20000007: return LiveRoomStatusRequestInvalid;
                case 20000101: return LiveRoomStorageFailureErr;
                case 20000100: return LiveRoomArgumentInvalidErr;
                case 20000102: return LiveRoomRpcCallFailureErr;
                case 20000103: return LiveRoomResourceNotExistErr;
                case 20000104: return LiveRoomRpcClientFailureErr;
                case 20000105: return LiveRoomUserNotOnline;
                case 20000106: return LiveRoomInternalErr;
                case 20000107: return LiveRoomMarshalErr;
                case 20000108: return LiveRoomRequestInvalid;
                case 20000200: return LiveAgentArgumentInvalidErr;
                case 20000201: return LiveAgentRpcCallFailureErr;
                case 20000203: return LiveAgentMarshalErr;
                default: return null;
            }
        }
        public static com.google.protobuf.Internal.EnumLiteMap<ResultCode>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                ResultCode> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<ResultCode>() {
                    public ResultCode findValueByNumber(int number) {
                        return ResultCode.forNumber(number);
                    }
                };
        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return ResultCodeVerifier.INSTANCE;
        }
        public static final class ResultCodeVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new ResultCodeVerifier();

            private ResultCodeVerifier() {}

            @java.lang.Override
            public boolean isInRange(int number) {
                return ResultCode.forNumber(number) != null;
            }
        };

        private final int value;

        ResultCode(int value) {
            this.value = value;
        }

    }
    public interface ResultOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
        int getCodeValue();

        ResultCode getCode();

        String getDesc();

        ByteString getDescBytes();
    }

    public static final class Result extends
            com.google.protobuf.GeneratedMessageLite<
                    Result, Result.Builder> implements
            ResultOrBuilder {
        private Result() {
            desc_ = "";
        }

        public static final int CODE_FIELD_NUMBER = 1;
        private int code_;

        public int getCodeValue() {
            return code_;
        }

        public ResultCode getCode() {
            ResultCode result = ResultCode.forNumber(code_);
            return result == null ? ResultCode.UNRECOGNIZED : result;
        }

        private void setCodeValue(int value) {
            this.code_ = value;
        }

        private void setCode(ResultCode value) {
            code_ = value.getNumber();
        }

        private void clearCode() {

            code_ = 0;
        }

        public static final int DESC_FIELD_NUMBER = 2;
        private String desc_;

        public String getDesc() {
            return desc_;
        }

        public ByteString
        getDescBytes() {
            return ByteString.copyFromUtf8(desc_);
        }

        private void setDesc(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            desc_ = value;
        }

        private void clearDesc() {

            desc_ = getDefaultInstance().getDesc();
        }

        private void setDescBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            desc_ = value.toStringUtf8();
        }

        public static Result parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Result parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Result parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Result parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Result parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Result parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Result parseFrom(InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Result parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Result parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Result parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Result parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Result parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Result prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Result, Builder> implements
                ResultOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getCodeValue() {
                return instance.getCodeValue();
            }

            public Builder setCodeValue(int value) {
                copyOnWrite();
                instance.setCodeValue(value);
                return this;
            }

            public ResultCode getCode() {
                return instance.getCode();
            }

            public Builder setCode(ResultCode value) {
                copyOnWrite();
                instance.setCode(value);
                return this;
            }

            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            public String getDesc() {
                return instance.getDesc();
            }

            public ByteString
            getDescBytes() {
                return instance.getDescBytes();
            }

            public Builder setDesc(
                    String value) {
                copyOnWrite();
                instance.setDesc(value);
                return this;
            }

            public Builder clearDesc() {
                copyOnWrite();
                instance.clearDesc();
                return this;
            }

            public Builder setDescBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDescBytes(value);
                return this;
            }

        }

        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Result();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "code_",
                            "desc_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // lazily created, double-checked
                    Parser<Result> parser = PARSER;
                    if (parser == null) {
                        synchronized (Result.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Result>(DEFAULT_INSTANCE);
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

        private static final Result DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Result();
            GeneratedMessageLite.registerDefaultInstance(Result.class, DEFAULT_INSTANCE);
        }

        public static Result getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Result> PARSER;

        public static Parser<Result> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface C2CMsgUidsOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
        String getFromUid();

        ByteString getFromUidBytes();

        String getToUid();

        ByteString getToUidBytes();
    }

    public static final class C2CMsgUids extends
            com.google.protobuf.GeneratedMessageLite<
                    C2CMsgUids, C2CMsgUids.Builder> implements
            C2CMsgUidsOrBuilder {
        private C2CMsgUids() {
            fromUid_ = "";
            toUid_ = "";
        }

        public static final int FROM_UID_FIELD_NUMBER = 1;
        private String fromUid_;

        public String getFromUid() {
            return fromUid_;
        }

        public ByteString
        getFromUidBytes() {
            return ByteString.copyFromUtf8(fromUid_);
        }

        private void setFromUid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            fromUid_ = value;
        }

        private void clearFromUid() {

            fromUid_ = getDefaultInstance().getFromUid();
        }

        private void setFromUidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            fromUid_ = value.toStringUtf8();
        }

        public static final int TO_UID_FIELD_NUMBER = 2;
        private String toUid_;

        public String getToUid() {
            return toUid_;
        }

        public ByteString
        getToUidBytes() {
            return ByteString.copyFromUtf8(toUid_);
        }

        private void setToUid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            toUid_ = value;
        }

        private void clearToUid() {

            toUid_ = getDefaultInstance().getToUid();
        }

        private void setToUidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            toUid_ = value.toStringUtf8();
        }

        public static C2CMsgUids parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static C2CMsgUids parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static C2CMsgUids parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static C2CMsgUids parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static C2CMsgUids parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static C2CMsgUids parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static C2CMsgUids parseFrom(InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static C2CMsgUids parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static C2CMsgUids parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static C2CMsgUids parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static C2CMsgUids parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static C2CMsgUids parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(C2CMsgUids prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        C2CMsgUids, Builder> implements
                C2CMsgUidsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public String getFromUid() {
                return instance.getFromUid();
            }

            public ByteString
            getFromUidBytes() {
                return instance.getFromUidBytes();
            }

            public Builder setFromUid(
                    String value) {
                copyOnWrite();
                instance.setFromUid(value);
                return this;
            }

            public Builder clearFromUid() {
                copyOnWrite();
                instance.clearFromUid();
                return this;
            }

            public Builder setFromUidBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setFromUidBytes(value);
                return this;
            }

            public String getToUid() {
                return instance.getToUid();
            }

            public ByteString
            getToUidBytes() {
                return instance.getToUidBytes();
            }

            public Builder setToUid(
                    String value) {
                copyOnWrite();
                instance.setToUid(value);
                return this;
            }

            public Builder clearToUid() {
                copyOnWrite();
                instance.clearToUid();
                return this;
            }

            public Builder setToUidBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setToUidBytes(value);
                return this;
            }

        }

        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new C2CMsgUids();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "fromUid_",
                            "toUid_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // lazily created, double-checked
                    Parser<C2CMsgUids> parser = PARSER;
                    if (parser == null) {
                        synchronized (C2CMsgUids.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<C2CMsgUids>(DEFAULT_INSTANCE);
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

        private static final C2CMsgUids DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new C2CMsgUids();
            GeneratedMessageLite.registerDefaultInstance(C2CMsgUids.class, DEFAULT_INSTANCE);
        }

        public static C2CMsgUids getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<C2CMsgUids> PARSER;

        public static Parser<C2CMsgUids> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
