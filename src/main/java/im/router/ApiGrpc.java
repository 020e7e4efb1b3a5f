/*
 * Defines the gRPC client and server bindings for the im.router.Api service, which has seven unary
 * methods that each take one Router request message and return one Router response. Each method's
 * MethodDescriptor is built lazily and cached in a volatile static field, and it gives the method
 * its full name and protobuf-lite marshallers; the service descriptor gathers all seven. Clients
 * get an async, blocking or future stub over a Channel, and every stub call starts a new call from
 * the shared descriptor plus that stub's CallOptions. On the server, a subclass of ApiImplBase
 * overrides the handlers it serves, and bindService routes each incoming call through a
 * MethodHandlers instance whose numeric id picks the handler.
 */
package im.router;

import im.imrouter.Router;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.annotations.GrpcGenerated;
import io.grpc.stub.annotations.RpcMethod;

/**
 * Static holder only: the private constructor blocks instances, and all shared state lives in the
 * descriptor caches below, which every stub and server in the process reads.
 */
@GrpcGenerated
public final class ApiGrpc {
    /**
     * Full method names are this prefix, a slash, then the method name, e.g.
     * im.router.Api/KickUid, and client and server must match it exactly. getServiceDescriptor
     * uses this constant, but each method getter repeats the same literal, so renaming the service
     * means changing both places.
     */
    public static final String SERVICE_NAME = "im.router.Api";
    /**
     * Ids 0 to 6 follow the order in which bindService registers the methods. bindService passes
     * the same numbers to MethodHandlers as literals, and MethodHandlers.invoke uses them as case
     * labels. All three must agree for each method, or a request would be cast to another method's
     * message type.
     */
    private static final int METHODID_KICK_UID = 0;
    private static final int METHODID_PUSH_NOTIFY = 3;
    private static final int METHODID_PUSH_NOTIFY_MULTI_LANG = 4;
    private static final int METHODID_PUSH_TRANSFER_PKG = 6;
    private static final int METHODID_QUERY_STATUS = 1;
    private static final int METHODID_S2C_NOTIFY = 5;
    private static final int METHODID_SEND_MSG = 2;
    /**
     * Each cache stays null until its getter first runs. volatile guarantees that a thread reading
     * a non-null value outside the lock sees a fully built descriptor, not a partly published one.
     */
    private static volatile MethodDescriptor<Router.KickUidReq, Router.KickUidRes> getKickUidMethod;
    private static volatile MethodDescriptor<Router.NotifyMsgReq, Router.NotifyMsgRsp> getPushNotifyMethod;
    private static volatile MethodDescriptor<Router.NotifyMsgMultiLangReq, Router.NotifyMsgMultiLangRsp> getPushNotifyMultiLangMethod;
    private static volatile MethodDescriptor<Router.PushTransferPkgReq, Router.PushTransferPkgRsp> getPushTransferPkgMethod;
    private static volatile MethodDescriptor<Router.UserStatusReq, Router.UserStatusRsp> getQueryStatusMethod;
    private static volatile MethodDescriptor<Router.NotifyReq, Router.NotifyRsp> getS2CNotifyMethod;
    private static volatile MethodDescriptor<Router.SendMsgReq, Router.SendMsgRsp> getSendMsgMethod;
    /**
     * Filled once by getServiceDescriptor and then shared by every bindService call.
     */
    private static volatile ServiceDescriptor serviceDescriptor;

    private ApiGrpc() {
    }

    /**
     * Double-checked lazy init: once the cache is set, later calls return it without taking the
     * lock. Inside the lock the field is read again, so two threads racing on the first call don't
     * both build and store separate descriptors.
     */
    @RpcMethod(fullMethodName = "im.router.Api/KickUid", methodType = MethodDescriptor.MethodType.UNARY, requestType = Router.KickUidReq.class, responseType = Router.KickUidRes.class)
    public static MethodDescriptor<Router.KickUidReq, Router.KickUidRes> getKickUidMethod() {
        // Unsynchronized fast path; it is only safe because the field is volatile.
        MethodDescriptor<Router.KickUidReq, Router.KickUidRes> methodDescriptor = getKickUidMethod;
        if (methodDescriptor == null) {
            synchronized (ApiGrpc.class) {
                // Re-read under the lock: a thread that waited here finds the descriptor another
                // thread just stored and returns that one.
                MethodDescriptor<Router.KickUidReq, Router.KickUidRes> methodDescriptor3 = getKickUidMethod;
                methodDescriptor = methodDescriptor3;
                if (methodDescriptor3 == null) {
                    // UNARY means exactly one request and one response per call. Each
                    // ProtoLiteUtils marshaller parses incoming bytes into a new message of the
                    // given default instance's type and serializes outgoing messages with their
                    // own protobuf encoding. Sampled-to-local-tracing marks the method for local
                    // trace sampling.
                    MethodDescriptor<Router.KickUidReq, Router.KickUidRes> builder = MethodDescriptor.<Router.KickUidReq, Router.KickUidRes>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("im.router.Api", "KickUid")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoLiteUtils.marshaller(Router.KickUidReq.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(Router.KickUidRes.getDefaultInstance())).build();
                    methodDescriptor = builder;
                    // The cache is written only after the descriptor is fully built, so the
                    // volatile write publishes a complete object.
                    getKickUidMethod = builder;
                }
            }
        }
        // Always non-null: it holds either the cached value or the one built above.
        return methodDescriptor;
    }

    /**
     * Same lazy, locked pattern as getKickUidMethod, here for PushNotify with NotifyMsgReq in and
     * NotifyMsgRsp out.
     */
    @RpcMethod(fullMethodName = "im.router.Api/PushNotify", methodType = MethodDescriptor.MethodType.UNARY, requestType = Router.NotifyMsgReq.class, responseType = Router.NotifyMsgRsp.class)
    public static MethodDescriptor<Router.NotifyMsgReq, Router.NotifyMsgRsp> getPushNotifyMethod() {
        MethodDescriptor<Router.NotifyMsgReq, Router.NotifyMsgRsp> methodDescriptor = getPushNotifyMethod;
        if (methodDescriptor == null) {
            synchronized (ApiGrpc.class) {
                MethodDescriptor<Router.NotifyMsgReq, Router.NotifyMsgRsp> methodDescriptor3 = getPushNotifyMethod;
                methodDescriptor = methodDescriptor3;
                if (methodDescriptor3 == null) {
                    // The request and response marshallers must name the same types as the generic
                    // parameters. Otherwise a peer's bytes would be parsed into the wrong message
                    // class.
                    MethodDescriptor<Router.NotifyMsgReq, Router.NotifyMsgRsp> builder = MethodDescriptor.<Router.NotifyMsgReq, Router.NotifyMsgRsp>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("im.router.Api", "PushNotify")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoLiteUtils.marshaller(Router.NotifyMsgReq.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(Router.NotifyMsgRsp.getDefaultInstance())).build();
                    methodDescriptor = builder;
                    getPushNotifyMethod = builder;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Lazily built descriptor for PushNotifyMultiLang, pairing NotifyMsgMultiLangReq with
     * NotifyMsgMultiLangRsp.
     */
    @RpcMethod(fullMethodName = "im.router.Api/PushNotifyMultiLang", methodType = MethodDescriptor.MethodType.UNARY, requestType = Router.NotifyMsgMultiLangReq.class, responseType = Router.NotifyMsgMultiLangRsp.class)
    public static MethodDescriptor<Router.NotifyMsgMultiLangReq, Router.NotifyMsgMultiLangRsp> getPushNotifyMultiLangMethod() {
        MethodDescriptor<Router.NotifyMsgMultiLangReq, Router.NotifyMsgMultiLangRsp> methodDescriptor = getPushNotifyMultiLangMethod;
        if (methodDescriptor == null) {
            synchronized (ApiGrpc.class) {
                MethodDescriptor<Router.NotifyMsgMultiLangReq, Router.NotifyMsgMultiLangRsp> methodDescriptor3 = getPushNotifyMultiLangMethod;
                methodDescriptor = methodDescriptor3;
                // Build only if no other thread stored a descriptor while this one waited for the
                // lock.
                if (methodDescriptor3 == null) {
                    MethodDescriptor<Router.NotifyMsgMultiLangReq, Router.NotifyMsgMultiLangRsp> builder = MethodDescriptor.<Router.NotifyMsgMultiLangReq, Router.NotifyMsgMultiLangRsp>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("im.router.Api", "PushNotifyMultiLang")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoLiteUtils.marshaller(Router.NotifyMsgMultiLangReq.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(Router.NotifyMsgMultiLangRsp.getDefaultInstance())).build();
                    methodDescriptor = builder;
                    getPushNotifyMultiLangMethod = builder;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Lazily built descriptor for PushTransferPkg, pairing PushTransferPkgReq with
     * PushTransferPkgRsp.
     */
    @RpcMethod(fullMethodName = "im.router.Api/PushTransferPkg", methodType = MethodDescriptor.MethodType.UNARY, requestType = Router.PushTransferPkgReq.class, responseType = Router.PushTransferPkgRsp.class)
    public static MethodDescriptor<Router.PushTransferPkgReq, Router.PushTransferPkgRsp> getPushTransferPkgMethod() {
        MethodDescriptor<Router.PushTransferPkgReq, Router.PushTransferPkgRsp> methodDescriptor = getPushTransferPkgMethod;
        if (methodDescriptor == null) {
            synchronized (ApiGrpc.class) {
                MethodDescriptor<Router.PushTransferPkgReq, Router.PushTransferPkgRsp> methodDescriptor3 = getPushTransferPkgMethod;
                methodDescriptor = methodDescriptor3;
                if (methodDescriptor3 == null) {
                    MethodDescriptor<Router.PushTransferPkgReq, Router.PushTransferPkgRsp> builder = MethodDescriptor.<Router.PushTransferPkgReq, Router.PushTransferPkgRsp>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("im.router.Api", "PushTransferPkg")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoLiteUtils.marshaller(Router.PushTransferPkgReq.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(Router.PushTransferPkgRsp.getDefaultInstance())).build();
                    methodDescriptor = builder;
                    // Stored once; later callers take the fast path without locking.
                    getPushTransferPkgMethod = builder;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Lazily built descriptor for QueryStatus. It is registered second in bindService, which is
     * why its handler id is 1.
     */
    @RpcMethod(fullMethodName = "im.router.Api/QueryStatus", methodType = MethodDescriptor.MethodType.UNARY, requestType = Router.UserStatusReq.class, responseType = Router.UserStatusRsp.class)
    public static MethodDescriptor<Router.UserStatusReq, Router.UserStatusRsp> getQueryStatusMethod() {
        MethodDescriptor<Router.UserStatusReq, Router.UserStatusRsp> methodDescriptor = getQueryStatusMethod;
        if (methodDescriptor == null) {
            synchronized (ApiGrpc.class) {
                MethodDescriptor<Router.UserStatusReq, Router.UserStatusRsp> methodDescriptor3 = getQueryStatusMethod;
                methodDescriptor = methodDescriptor3;
                if (methodDescriptor3 == null) {
                    MethodDescriptor<Router.UserStatusReq, Router.UserStatusRsp> builder = MethodDescriptor.<Router.UserStatusReq, Router.UserStatusRsp>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("im.router.Api", "QueryStatus")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoLiteUtils.marshaller(Router.UserStatusReq.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(Router.UserStatusRsp.getDefaultInstance())).build();
                    methodDescriptor = builder;
                    getQueryStatusMethod = builder;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Lazily built descriptor for S2CNotify. Its handler id is 5, and invoke dispatches that id to
     * s2CNotify.
     */
    @RpcMethod(fullMethodName = "im.router.Api/S2CNotify", methodType = MethodDescriptor.MethodType.UNARY, requestType = Router.NotifyReq.class, responseType = Router.NotifyRsp.class)
    public static MethodDescriptor<Router.NotifyReq, Router.NotifyRsp> getS2CNotifyMethod() {
        MethodDescriptor<Router.NotifyReq, Router.NotifyRsp> methodDescriptor = getS2CNotifyMethod;
        if (methodDescriptor == null) {
            synchronized (ApiGrpc.class) {
                MethodDescriptor<Router.NotifyReq, Router.NotifyRsp> methodDescriptor3 = getS2CNotifyMethod;
                methodDescriptor = methodDescriptor3;
                if (methodDescriptor3 == null) {
                    MethodDescriptor<Router.NotifyReq, Router.NotifyRsp> builder = MethodDescriptor.<Router.NotifyReq, Router.NotifyRsp>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("im.router.Api", "S2CNotify")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoLiteUtils.marshaller(Router.NotifyReq.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(Router.NotifyRsp.getDefaultInstance())).build();
                    methodDescriptor = builder;
                    getS2CNotifyMethod = builder;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Lazily built descriptor for SendMsg. Its handler id is 2, and invoke dispatches that id to
     * sendMsg.
     */
    @RpcMethod(fullMethodName = "im.router.Api/SendMsg", methodType = MethodDescriptor.MethodType.UNARY, requestType = Router.SendMsgReq.class, responseType = Router.SendMsgRsp.class)
    public static MethodDescriptor<Router.SendMsgReq, Router.SendMsgRsp> getSendMsgMethod() {
        MethodDescriptor<Router.SendMsgReq, Router.SendMsgRsp> methodDescriptor = getSendMsgMethod;
        if (methodDescriptor == null) {
            synchronized (ApiGrpc.class) {
                MethodDescriptor<Router.SendMsgReq, Router.SendMsgRsp> methodDescriptor3 = getSendMsgMethod;
                methodDescriptor = methodDescriptor3;
                if (methodDescriptor3 == null) {
                    MethodDescriptor<Router.SendMsgReq, Router.SendMsgRsp> builder = MethodDescriptor.<Router.SendMsgReq, Router.SendMsgRsp>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("im.router.Api", "SendMsg")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoLiteUtils.marshaller(Router.SendMsgReq.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(Router.SendMsgRsp.getDefaultInstance())).build();
                    methodDescriptor = builder;
                    getSendMsgMethod = builder;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Builds the service descriptor once from the seven method descriptors. The getters it calls
     * inside the lock take the same ApiGrpc.class monitor, which Java lets the holding thread
     * re-enter, so there is no deadlock. ServiceDescriptor checks that every method belongs to
     * SERVICE_NAME and that no name repeats, so a mismatched literal in a getter fails here rather
     * than at call time.
     */
    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor serviceDescriptor = ApiGrpc.serviceDescriptor;
        if (serviceDescriptor == null) {
            synchronized (ApiGrpc.class) {
                ServiceDescriptor serviceDescriptor3 = ApiGrpc.serviceDescriptor;
                serviceDescriptor = serviceDescriptor3;
                if (serviceDescriptor3 == null) {
                    // The order of addMethod calls only affects the order of the descriptor's
                    // method list; routing goes by full method name.
                    serviceDescriptor = ServiceDescriptor.newBuilder(SERVICE_NAME).addMethod(getKickUidMethod()).addMethod(getQueryStatusMethod()).addMethod(getSendMsgMethod()).addMethod(getPushNotifyMethod()).addMethod(getPushNotifyMultiLangMethod()).addMethod(getS2CNotifyMethod()).addMethod(getPushTransferPkgMethod()).build();
                    ApiGrpc.serviceDescriptor = serviceDescriptor;
                }
            }
        }
        return serviceDescriptor;
    }

    /**
     * The anonymous factory lets AbstractStub.newStub create the stub with default CallOptions.
     * Later option changes such as a deadline go through the stub's build method, which returns a
     * new stub and leaves this one unchanged.
     */
    public static ApiBlockingStub newBlockingStub(Channel channel) {
        return ApiBlockingStub.newStub(new AbstractStub.StubFactory<ApiBlockingStub>() {
            public ApiBlockingStub newStub(Channel channel, CallOptions callOptions) {
                return new ApiBlockingStub(channel, callOptions);
            }
        }, channel);
    }

    /**
     * Same factory pattern as newBlockingStub, producing a stub whose calls return futures.
     */
    public static ApiFutureStub newFutureStub(Channel channel) {
        return ApiFutureStub.newStub(new AbstractStub.StubFactory<ApiFutureStub>() {
            public ApiFutureStub newStub(Channel channel, CallOptions callOptions) {
                return new ApiFutureStub(channel, callOptions);
            }
        }, channel);
    }

    /**
     * Same factory pattern, producing a callback-based async stub.
     */
    public static ApiStub newStub(Channel channel) {
        return ApiStub.newStub(new AbstractStub.StubFactory<ApiStub>() {
            public ApiStub newStub(Channel channel, CallOptions callOptions) {
                return new ApiStub(channel, callOptions);
            }
        }, channel);
    }

    /**
     * Adapts ApiImplBase to the four server-call shapes gRPC defines, with one instance per method
     * holding the id that selects its handler. bindService wraps every instance in asyncUnaryCall,
     * so only the unary invoke below is reached through that binding.
     */
    public static final class MethodHandlers<Req, Resp> implements ServerCalls.UnaryMethod<Req, Resp>, ServerCalls.ServerStreamingMethod<Req, Resp>, ServerCalls.ClientStreamingMethod<Req, Resp>, ServerCalls.BidiStreamingMethod<Req, Resp> {
        private final int methodId;
        private final ApiImplBase serviceImpl;

        public MethodHandlers(ApiImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        /**
         * Switches on methodId and casts the untyped request and observer to that method's types.
         * The casts hold because bindService pairs id n with the descriptor whose marshaller
         * produced the request. For example, id 2 is bound only to SendMsg, so its request is
         * always a SendMsgReq.
         */
        public void invoke(Req request, StreamObserver<Resp> responseObserver) {
            switch (this.methodId) {
                case 0:
                    this.serviceImpl.kickUid((Router.KickUidReq) request, (StreamObserver<Router.KickUidRes>) responseObserver);
                    return;
                case 1:
                    this.serviceImpl.queryStatus((Router.UserStatusReq) request, (StreamObserver<Router.UserStatusRsp>) responseObserver);
                    return;
                case 2:
                    this.serviceImpl.sendMsg((Router.SendMsgReq) request, (StreamObserver<Router.SendMsgRsp>) responseObserver);
                    return;
                case 3:
                    this.serviceImpl.pushNotify((Router.NotifyMsgReq) request, (StreamObserver<Router.NotifyMsgRsp>) responseObserver);
                    return;
                case 4:
                    this.serviceImpl.pushNotifyMultiLang((Router.NotifyMsgMultiLangReq) request, (StreamObserver<Router.NotifyMsgMultiLangRsp>) responseObserver);
                    return;
                case 5:
                    this.serviceImpl.s2CNotify((Router.NotifyReq) request, (StreamObserver<Router.NotifyRsp>) responseObserver);
                    return;
                case 6:
                    this.serviceImpl.pushTransferPkg((Router.PushTransferPkgReq) request, (StreamObserver<Router.PushTransferPkgRsp>) responseObserver);
                    return;
                default:
                    // Any id outside 0 to 6 ends here.
                    throw new AssertionError();
            }
        }

        /**
         * The streaming form has no cases, since the service defines no streaming methods. Any id
         * that reaches it throws AssertionError.
         */
        public StreamObserver<Req> invoke(StreamObserver<Resp> responseObserver) {
            switch (this.methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

    /**
     * Callback client: each method returns right away. The given observer then gets onNext with
     * the response followed by onCompleted, or onError carrying the failure status.
     */
    public static final class ApiStub extends AbstractAsyncStub<ApiStub> {
        private ApiStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Used by the base class's option methods to make a copy with new CallOptions on the same
         * channel.
         */
        public ApiStub build(Channel channel, CallOptions callOptions) {
            return new ApiStub(channel, callOptions);
        }

        /**
         * A fresh ClientCall is created for each invocation, so one stub can run many calls at
         * once. The request is sent and the client side half-closed immediately.
         */
        public void kickUid(Router.KickUidReq request, StreamObserver<Router.KickUidRes> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ApiGrpc.getKickUidMethod(), getCallOptions()), request, responseObserver);
        }

        public void queryStatus(Router.UserStatusReq request, StreamObserver<Router.UserStatusRsp> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ApiGrpc.getQueryStatusMethod(), getCallOptions()), request, responseObserver);
        }

        public void sendMsg(Router.SendMsgReq request, StreamObserver<Router.SendMsgRsp> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ApiGrpc.getSendMsgMethod(), getCallOptions()), request, responseObserver);
        }

        /**
         * Results reach responseObserver on a channel-managed thread, not the caller's.
         */
        public void pushNotify(Router.NotifyMsgReq request, StreamObserver<Router.NotifyMsgRsp> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ApiGrpc.getPushNotifyMethod(), getCallOptions()), request, responseObserver);
        }

        public void pushNotifyMultiLang(Router.NotifyMsgMultiLangReq request, StreamObserver<Router.NotifyMsgMultiLangRsp> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ApiGrpc.getPushNotifyMultiLangMethod(), getCallOptions()), request, responseObserver);
        }

        public void s2CNotify(Router.NotifyReq request, StreamObserver<Router.NotifyRsp> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ApiGrpc.getS2CNotifyMethod(), getCallOptions()), request, responseObserver);
        }

        public void pushTransferPkg(Router.PushTransferPkgReq request, StreamObserver<Router.PushTransferPkgRsp> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ApiGrpc.getPushTransferPkgMethod(), getCallOptions()), request, responseObserver);
        }
    }

    /**
     * Blocking client: each method waits on the calling thread for the single response. When the
     * call ends with a non-OK status, it throws StatusRuntimeException instead of returning.
     */
    public static final class ApiBlockingStub extends AbstractBlockingStub<ApiBlockingStub> {
        private ApiBlockingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Produces the copy that option methods such as a deadline setter hand back.
         */
        public ApiBlockingStub build(Channel channel, CallOptions callOptions) {
            return new ApiBlockingStub(channel, callOptions);
        }

        /**
         * blockingUnaryCall already returns the descriptor's response type, so the cast only
         * restates it.
         */
        public Router.KickUidRes kickUid(Router.KickUidReq request) {
            return (Router.KickUidRes) ClientCalls.blockingUnaryCall(getChannel(), ApiGrpc.getKickUidMethod(), getCallOptions(), request);
        }

        public Router.UserStatusRsp queryStatus(Router.UserStatusReq request) {
            return (Router.UserStatusRsp) ClientCalls.blockingUnaryCall(getChannel(), ApiGrpc.getQueryStatusMethod(), getCallOptions(), request);
        }

        public Router.SendMsgRsp sendMsg(Router.SendMsgReq request) {
            return (Router.SendMsgRsp) ClientCalls.blockingUnaryCall(getChannel(), ApiGrpc.getSendMsgMethod(), getCallOptions(), request);
        }

        /**
         * Any deadline in this stub's CallOptions bounds how long this call can block.
         */
        public Router.NotifyMsgRsp pushNotify(Router.NotifyMsgReq request) {
            return (Router.NotifyMsgRsp) ClientCalls.blockingUnaryCall(getChannel(), ApiGrpc.getPushNotifyMethod(), getCallOptions(), request);
        }

        public Router.NotifyMsgMultiLangRsp pushNotifyMultiLang(Router.NotifyMsgMultiLangReq request) {
            return (Router.NotifyMsgMultiLangRsp) ClientCalls.blockingUnaryCall(getChannel(), ApiGrpc.getPushNotifyMultiLangMethod(), getCallOptions(), request);
        }

        public Router.NotifyRsp s2CNotify(Router.NotifyReq request) {
            return (Router.NotifyRsp) ClientCalls.blockingUnaryCall(getChannel(), ApiGrpc.getS2CNotifyMethod(), getCallOptions(), request);
        }

        public Router.PushTransferPkgRsp pushTransferPkg(Router.PushTransferPkgReq request) {
            return (Router.PushTransferPkgRsp) ClientCalls.blockingUnaryCall(getChannel(), ApiGrpc.getPushTransferPkgMethod(), getCallOptions(), request);
        }
    }

    /**
     * Future client: each method returns a ListenableFuture that completes with the response or
     * fails with a StatusRuntimeException. Cancelling the future cancels the underlying call.
     */
    public static final class ApiFutureStub extends AbstractFutureStub<ApiFutureStub> {
        private ApiFutureStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Produces the copy that option methods hand back, sharing the channel.
         */
        public ApiFutureStub build(Channel channel, CallOptions callOptions) {
            return new ApiFutureStub(channel, callOptions);
        }

        /**
         * The call starts immediately; the future only represents its outcome.
         */
        public ListenableFuture<Router.KickUidRes> kickUid(Router.KickUidReq request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ApiGrpc.getKickUidMethod(), getCallOptions()), request);
        }

        public ListenableFuture<Router.UserStatusRsp> queryStatus(Router.UserStatusReq request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ApiGrpc.getQueryStatusMethod(), getCallOptions()), request);
        }

        public ListenableFuture<Router.SendMsgRsp> sendMsg(Router.SendMsgReq request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ApiGrpc.getSendMsgMethod(), getCallOptions()), request);
        }

        public ListenableFuture<Router.NotifyMsgRsp> pushNotify(Router.NotifyMsgReq request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ApiGrpc.getPushNotifyMethod(), getCallOptions()), request);
        }

        public ListenableFuture<Router.NotifyMsgMultiLangRsp> pushNotifyMultiLang(Router.NotifyMsgMultiLangReq request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ApiGrpc.getPushNotifyMultiLangMethod(), getCallOptions()), request);
        }

        public ListenableFuture<Router.NotifyRsp> s2CNotify(Router.NotifyReq request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ApiGrpc.getS2CNotifyMethod(), getCallOptions()), request);
        }

        public ListenableFuture<Router.PushTransferPkgRsp> pushTransferPkg(Router.PushTransferPkgReq request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ApiGrpc.getPushTransferPkgMethod(), getCallOptions()), request);
        }
    }

    /**
     * Server base class: subclass it and override the methods the server supports. Any method not
     * overridden answers the client with status UNIMPLEMENTED through its observer.
     */
    public static abstract class ApiImplBase implements BindableService {
        /**
         * Default handler: it ignores the request and calls onError on the observer with
         * UNIMPLEMENTED, naming the full method.
         */
        public void kickUid(Router.KickUidReq request, StreamObserver<Router.KickUidRes> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ApiGrpc.getKickUidMethod(), responseObserver);
        }

        public void queryStatus(Router.UserStatusReq request, StreamObserver<Router.UserStatusRsp> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ApiGrpc.getQueryStatusMethod(), responseObserver);
        }

        public void sendMsg(Router.SendMsgReq request, StreamObserver<Router.SendMsgRsp> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ApiGrpc.getSendMsgMethod(), responseObserver);
        }

        public void pushNotify(Router.NotifyMsgReq request, StreamObserver<Router.NotifyMsgRsp> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ApiGrpc.getPushNotifyMethod(), responseObserver);
        }

        public void pushNotifyMultiLang(Router.NotifyMsgMultiLangReq request, StreamObserver<Router.NotifyMsgMultiLangRsp> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ApiGrpc.getPushNotifyMultiLangMethod(), responseObserver);
        }

        public void s2CNotify(Router.NotifyReq request, StreamObserver<Router.NotifyRsp> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ApiGrpc.getS2CNotifyMethod(), responseObserver);
        }

        /**
         * Same default as the other six: without an override, PushTransferPkg calls fail with
         * UNIMPLEMENTED.
         */
        public void pushTransferPkg(Router.PushTransferPkgReq request, StreamObserver<Router.PushTransferPkgRsp> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ApiGrpc.getPushTransferPkgMethod(), responseObserver);
        }

        /**
         * Declared final so subclasses cannot change the wiring. Each descriptor is paired with a
         * MethodHandlers whose id matches a case in MethodHandlers.invoke; for example,
         * getPushNotifyMethod with id 3 reaches pushNotify. The definition holds this instance, so
         * the subclass's overrides are what actually run.
         */
        public final ServerServiceDefinition bindService() {
            return ServerServiceDefinition.builder(ApiGrpc.getServiceDescriptor()).addMethod(ApiGrpc.getKickUidMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers(this, 0))).addMethod(ApiGrpc.getQueryStatusMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers(this, 1))).addMethod(ApiGrpc.getSendMsgMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers(this, 2))).addMethod(ApiGrpc.getPushNotifyMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers(this, 3))).addMethod(ApiGrpc.getPushNotifyMultiLangMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers(this, 4))).addMethod(ApiGrpc.getS2CNotifyMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers(this, 5))).addMethod(ApiGrpc.getPushTransferPkgMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers(this, 6))).build();
        }
    }
}
