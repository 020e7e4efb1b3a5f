/*
 * Defines the client and server plumbing for an eight-method unary gRPC service named
 * im.router.App. Its calls carry message-send, login-status and heartbeat callback messages. Each
 * method's MethodDescriptor is built lazily and cached in a volatile static field. The async,
 * blocking and future stubs and the server base class all fetch descriptors through the same
 * getters, so both sides name and marshal calls identically. On the server, bindService pairs each
 * descriptor with a MethodHandlers instance holding an integer id, whose switch routes each
 * request to the matching overridable AppImplBase method.
 */
package im.router;

import static io.grpc.MethodDescriptor.generateFullMethodName;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * <pre>
 * 应用回调服务
 * </pre>
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class AppGrpc {

  /**
   * Only static members and nested types live here, so the private constructor keeps the class
   * from being instantiated. Callers reach it through the static stub factories and the descriptor
   * getters.
   */
  private AppGrpc() {}

  /**
   * Fully qualified service name: the proto package plus the service. It prefixes every method's
   * full name and names the ServiceDescriptor, so client and server must agree on it exactly or
   * calls will not be routed to a handler.
   */
  public static final String SERVICE_NAME = "im.router.App";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<im.imrouter.Router.MsgCallBack,
      im.imrouter.Router.MsgCallBackRes> getMsgPreSendCallBackMethod;

  /**
   * The annotation repeats the method's full name, message classes and UNARY type for tools that
   * read it reflectively. The getter below builds the runtime descriptor from the same values, and
   * both must be kept in step if either changes.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "MsgPreSendCallBack",
      requestType = im.imrouter.Router.MsgCallBack.class,
      responseType = im.imrouter.Router.MsgCallBackRes.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<im.imrouter.Router.MsgCallBack,
      im.imrouter.Router.MsgCallBackRes> getMsgPreSendCallBackMethod() {
    // The volatile field is copied into a local once. The common path then does a single volatile
    // read and returns exactly the value it checked, even if another thread writes the field in
    // between.
    io.grpc.MethodDescriptor<im.imrouter.Router.MsgCallBack, im.imrouter.Router.MsgCallBackRes> getMsgPreSendCallBackMethod;
    // Fast path: once the descriptor exists, every later call returns here without taking the
    // lock.
    if ((getMsgPreSendCallBackMethod = AppGrpc.getMsgPreSendCallBackMethod) == null) {
      // The lock is the class object, shared by all eight descriptor getters and
      // getServiceDescriptor. Java monitors are reentrant, so getServiceDescriptor can call these
      // getters while it already holds this lock.
      synchronized (AppGrpc.class) {
        // Re-read under the lock, because another thread may have built and published the
        // descriptor while this one waited. Building a second copy would hand out two different
        // instances for the same method.
        if ((getMsgPreSendCallBackMethod = AppGrpc.getMsgPreSendCallBackMethod) == null) {
          // The field is assigned only after build() returns, and the volatile write publishes the
          // finished descriptor to threads on the fast path. generateFullMethodName joins service
          // and method with a slash, giving "im.router.App/MsgPreSendCallBack". Tracing sampling
          // is turned on, and each marshaller uses its message's default instance to parse
          // incoming bytes and serialize outgoing messages.
          AppGrpc.getMsgPreSendCallBackMethod = getMsgPreSendCallBackMethod =
              io.grpc.MethodDescriptor.<im.imrouter.Router.MsgCallBack, im.imrouter.Router.MsgCallBackRes>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "MsgPreSendCallBack"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  im.imrouter.Router.MsgCallBack.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  im.imrouter.Router.MsgCallBackRes.getDefaultInstance()))
              .build();
        }
      }
    }
    // Every caller after the first gets this same instance, which the stubs, bindService and the
    // service descriptor all share.
    return getMsgPreSendCallBackMethod;
  }

  /**
   * Cache for the after-send method. It uses the same request and response classes as the pre-send
   * method, so on the wire the two differ only by method name, and a message sent to either one
   * parses the same way.
   */
  private static volatile io.grpc.MethodDescriptor<im.imrouter.Router.MsgCallBack,
      im.imrouter.Router.MsgCallBackRes> getMsgAfterSendCallBackMethod;

  /**
   * Same lazy, double-checked construction as the pre-send getter, producing the full name
   * "im.router.App/MsgAfterSendCallBack".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "MsgAfterSendCallBack",
      requestType = im.imrouter.Router.MsgCallBack.class,
      responseType = im.imrouter.Router.MsgCallBackRes.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<im.imrouter.Router.MsgCallBack,
      im.imrouter.Router.MsgCallBackRes> getMsgAfterSendCallBackMethod() {
    io.grpc.MethodDescriptor<im.imrouter.Router.MsgCallBack, im.imrouter.Router.MsgCallBackRes> getMsgAfterSendCallBackMethod;
    if ((getMsgAfterSendCallBackMethod = AppGrpc.getMsgAfterSendCallBackMethod) == null) {
      synchronized (AppGrpc.class) {
        if ((getMsgAfterSendCallBackMethod = AppGrpc.getMsgAfterSendCallBackMethod) == null) {
          AppGrpc.getMsgAfterSendCallBackMethod = getMsgAfterSendCallBackMethod =
              io.grpc.MethodDescriptor.<im.imrouter.Router.MsgCallBack, im.imrouter.Router.MsgCallBackRes>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "MsgAfterSendCallBack"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  im.imrouter.Router.MsgCallBack.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  im.imrouter.Router.MsgCallBackRes.getDefaultInstance()))
              .build();
        }
      }
    }
    return getMsgAfterSendCallBackMethod;
  }

  /**
   * Cache for the pre-login method. StatusCallBack and StatusCallBackRes are the request and
   * response types of five methods here: pre-login, after-login, logout, TCP close and timeout.
   */
  private static volatile io.grpc.MethodDescriptor<im.imrouter.Router.StatusCallBack,
      im.imrouter.Router.StatusCallBackRes> getPreLoginCallBackMethod;

  /**
   * Built like the other getters. Only the method name string and the StatusCallBack marshallers
   * set it apart.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "PreLoginCallBack",
      requestType = im.imrouter.Router.StatusCallBack.class,
      responseType = im.imrouter.Router.StatusCallBackRes.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<im.imrouter.Router.StatusCallBack,
      im.imrouter.Router.StatusCallBackRes> getPreLoginCallBackMethod() {
    io.grpc.MethodDescriptor<im.imrouter.Router.StatusCallBack, im.imrouter.Router.StatusCallBackRes> getPreLoginCallBackMethod;
    if ((getPreLoginCallBackMethod = AppGrpc.getPreLoginCallBackMethod) == null) {
      synchronized (AppGrpc.class) {
        if ((getPreLoginCallBackMethod = AppGrpc.getPreLoginCallBackMethod) == null) {
          AppGrpc.getPreLoginCallBackMethod = getPreLoginCallBackMethod =
              io.grpc.MethodDescriptor.<im.imrouter.Router.StatusCallBack, im.imrouter.Router.StatusCallBackRes>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PreLoginCallBack"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  im.imrouter.Router.StatusCallBack.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  im.imrouter.Router.StatusCallBackRes.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPreLoginCallBackMethod;
  }

  /**
   * Cache for the after-login method. It stays null until the getter below runs for the first
   * time.
   */
  private static volatile io.grpc.MethodDescriptor<im.imrouter.Router.StatusCallBack,
      im.imrouter.Router.StatusCallBackRes> getAfterLoginCallBackMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AfterLoginCallBack",
      requestType = im.imrouter.Router.StatusCallBack.class,
      responseType = im.imrouter.Router.StatusCallBackRes.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<im.imrouter.Router.StatusCallBack,
      im.imrouter.Router.StatusCallBackRes> getAfterLoginCallBackMethod() {
    io.grpc.MethodDescriptor<im.imrouter.Router.StatusCallBack, im.imrouter.Router.StatusCallBackRes> getAfterLoginCallBackMethod;
    if ((getAfterLoginCallBackMethod = AppGrpc.getAfterLoginCallBackMethod) == null) {
      synchronized (AppGrpc.class) {
        if ((getAfterLoginCallBackMethod = AppGrpc.getAfterLoginCallBackMethod) == null) {
          AppGrpc.getAfterLoginCallBackMethod = getAfterLoginCallBackMethod =
              io.grpc.MethodDescriptor.<im.imrouter.Router.StatusCallBack, im.imrouter.Router.StatusCallBackRes>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "AfterLoginCallBack"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  im.imrouter.Router.StatusCallBack.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  im.imrouter.Router.StatusCallBackRes.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAfterLoginCallBackMethod;
  }

  /**
   * Cache for the logout method, filled on first use by the getter below under the shared class
   * lock.
   */
  private static volatile io.grpc.MethodDescriptor<im.imrouter.Router.StatusCallBack,
      im.imrouter.Router.StatusCallBackRes> getLogoutCallBackMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "LogoutCallBack",
      requestType = im.imrouter.Router.StatusCallBack.class,
      responseType = im.imrouter.Router.StatusCallBackRes.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<im.imrouter.Router.StatusCallBack,
      im.imrouter.Router.StatusCallBackRes> getLogoutCallBackMethod() {
    io.grpc.MethodDescriptor<im.imrouter.Router.StatusCallBack, im.imrouter.Router.StatusCallBackRes> getLogoutCallBackMethod;
    if ((getLogoutCallBackMethod = AppGrpc.getLogoutCallBackMethod) == null) {
      synchronized (AppGrpc.class) {
        if ((getLogoutCallBackMethod = AppGrpc.getLogoutCallBackMethod) == null) {
          AppGrpc.getLogoutCallBackMethod = getLogoutCallBackMethod =
              io.grpc.MethodDescriptor.<im.imrouter.Router.StatusCallBack, im.imrouter.Router.StatusCallBackRes>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "LogoutCallBack"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  im.imrouter.Router.StatusCallBack.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  im.imrouter.Router.StatusCallBackRes.getDefaultInstance()))
              .build();
        }
      }
    }
    return getLogoutCallBackMethod;
  }

  /**
   * Cache for the TCP-close method. Null here only means "not built yet": the getter always fills
   * it before returning.
   */
  private static volatile io.grpc.MethodDescriptor<im.imrouter.Router.StatusCallBack,
      im.imrouter.Router.StatusCallBackRes> getTcpCloseCallBackMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "TcpCloseCallBack",
      requestType = im.imrouter.Router.StatusCallBack.class,
      responseType = im.imrouter.Router.StatusCallBackRes.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<im.imrouter.Router.StatusCallBack,
      im.imrouter.Router.StatusCallBackRes> getTcpCloseCallBackMethod() {
    io.grpc.MethodDescriptor<im.imrouter.Router.StatusCallBack, im.imrouter.Router.StatusCallBackRes> getTcpCloseCallBackMethod;
    if ((getTcpCloseCallBackMethod = AppGrpc.getTcpCloseCallBackMethod) == null) {
      synchronized (AppGrpc.class) {
        if ((getTcpCloseCallBackMethod = AppGrpc.getTcpCloseCallBackMethod) == null) {
          AppGrpc.getTcpCloseCallBackMethod = getTcpCloseCallBackMethod =
              io.grpc.MethodDescriptor.<im.imrouter.Router.StatusCallBack, im.imrouter.Router.StatusCallBackRes>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "TcpCloseCallBack"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  im.imrouter.Router.StatusCallBack.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  im.imrouter.Router.StatusCallBackRes.getDefaultInstance()))
              .build();
        }
      }
    }
    return getTcpCloseCallBackMethod;
  }

  /**
   * Cache for the timeout method, the last of the five that share the StatusCallBack message pair.
   */
  private static volatile io.grpc.MethodDescriptor<im.imrouter.Router.StatusCallBack,
      im.imrouter.Router.StatusCallBackRes> getTimeoutCallBackMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "TimeoutCallBack",
      requestType = im.imrouter.Router.StatusCallBack.class,
      responseType = im.imrouter.Router.StatusCallBackRes.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<im.imrouter.Router.StatusCallBack,
      im.imrouter.Router.StatusCallBackRes> getTimeoutCallBackMethod() {
    io.grpc.MethodDescriptor<im.imrouter.Router.StatusCallBack, im.imrouter.Router.StatusCallBackRes> getTimeoutCallBackMethod;
    if ((getTimeoutCallBackMethod = AppGrpc.getTimeoutCallBackMethod) == null) {
      synchronized (AppGrpc.class) {
        if ((getTimeoutCallBackMethod = AppGrpc.getTimeoutCallBackMethod) == null) {
          AppGrpc.getTimeoutCallBackMethod = getTimeoutCallBackMethod =
              io.grpc.MethodDescriptor.<im.imrouter.Router.StatusCallBack, im.imrouter.Router.StatusCallBackRes>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "TimeoutCallBack"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  im.imrouter.Router.StatusCallBack.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  im.imrouter.Router.StatusCallBackRes.getDefaultInstance()))
              .build();
        }
      }
    }
    return getTimeoutCallBackMethod;
  }

  /**
   * Cache for the heartbeat method, the only method that uses HeartBeatCallBack and
   * HeartBeatCallBackRes messages.
   */
  private static volatile io.grpc.MethodDescriptor<im.imrouter.Router.HeartBeatCallBack,
      im.imrouter.Router.HeartBeatCallBackRes> getHeartBeatCallBackMethod;

  /**
   * Heartbeat descriptor getter. Its full name becomes "im.router.App/HeartBeatCallBack".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "HeartBeatCallBack",
      requestType = im.imrouter.Router.HeartBeatCallBack.class,
      responseType = im.imrouter.Router.HeartBeatCallBackRes.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<im.imrouter.Router.HeartBeatCallBack,
      im.imrouter.Router.HeartBeatCallBackRes> getHeartBeatCallBackMethod() {
    io.grpc.MethodDescriptor<im.imrouter.Router.HeartBeatCallBack, im.imrouter.Router.HeartBeatCallBackRes> getHeartBeatCallBackMethod;
    if ((getHeartBeatCallBackMethod = AppGrpc.getHeartBeatCallBackMethod) == null) {
      synchronized (AppGrpc.class) {
        if ((getHeartBeatCallBackMethod = AppGrpc.getHeartBeatCallBackMethod) == null) {
          AppGrpc.getHeartBeatCallBackMethod = getHeartBeatCallBackMethod =
              io.grpc.MethodDescriptor.<im.imrouter.Router.HeartBeatCallBack, im.imrouter.Router.HeartBeatCallBackRes>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "HeartBeatCallBack"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  im.imrouter.Router.HeartBeatCallBack.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  im.imrouter.Router.HeartBeatCallBackRes.getDefaultInstance()))
              .build();
        }
      }
    }
    return getHeartBeatCallBackMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AppStub newStub(io.grpc.Channel channel) {
    // StubFactory lets the AbstractStub base create instances through the stub's private
    // constructor. This class can call that constructor because the stub is nested inside it.
    io.grpc.stub.AbstractStub.StubFactory<AppStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AppStub>() {
        @java.lang.Override
        public AppStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AppStub(channel, callOptions);
        }
      };
    // AbstractStub.newStub builds the stub with default CallOptions. Deadlines, executors and
    // other options are added later through the stub's with-methods, and each of those produces a
    // new stub via build.
    return AppStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AppBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern for the blocking stub. A new factory object is made on each call and
    // holds no state of its own.
    io.grpc.stub.AbstractStub.StubFactory<AppBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AppBlockingStub>() {
        @java.lang.Override
        public AppBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AppBlockingStub(channel, callOptions);
        }
      };
    // Each call returns a fresh stub bound to the given channel. The stub does not own that
    // channel, so the caller still manages the channel's shutdown.
    return AppBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AppFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Factory for the future stub, mirroring the other two.
    io.grpc.stub.AbstractStub.StubFactory<AppFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AppFutureStub>() {
        @java.lang.Override
        public AppFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AppFutureStub(channel, callOptions);
        }
      };
    // Returns a stub whose calls give back ListenableFuture results instead of blocking or taking
    // an observer.
    return AppFutureStub.newStub(factory, channel);
  }

  /**
   * <pre>
   * 应用回调服务
   * </pre>
   */
  public static abstract class AppImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * 消息发送前的回调
     * </pre>
     */
    public void msgPreSendCallBack(im.imrouter.Router.MsgCallBack request,
        io.grpc.stub.StreamObserver<im.imrouter.Router.MsgCallBackRes> responseObserver) {
      // Default for every handler in this base class: it replies through the observer with an
      // UNIMPLEMENTED status. A server subclass therefore serves only the methods it overrides,
      // and clients calling any other method get that error instead of waiting.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getMsgPreSendCallBackMethod(), responseObserver);
    }

    /**
     * <pre>
     * 消息发送后的回调
     * </pre>
     */
    public void msgAfterSendCallBack(im.imrouter.Router.MsgCallBack request,
        io.grpc.stub.StreamObserver<im.imrouter.Router.MsgCallBackRes> responseObserver) {
      // An override must finish the call with onNext followed by onCompleted, or with onError.
      // Leaving the observer unfinished keeps the client waiting until its deadline, if it set
      // one.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getMsgAfterSendCallBackMethod(), responseObserver);
    }

    /**
     * <pre>
     * 登录前的回调
     * </pre>
     */
    public void preLoginCallBack(im.imrouter.Router.StatusCallBack request,
        io.grpc.stub.StreamObserver<im.imrouter.Router.StatusCallBackRes> responseObserver) {
      // Request and response here are the StatusCallBack types, as for the next four handlers.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPreLoginCallBackMethod(), responseObserver);
    }

    /**
     * <pre>
     * 登录后的回调
     * </pre>
     */
    public void afterLoginCallBack(im.imrouter.Router.StatusCallBack request,
        io.grpc.stub.StreamObserver<im.imrouter.Router.StatusCallBackRes> responseObserver) {
      // The default ignores the request. An override receives the already-decoded StatusCallBack
      // message.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAfterLoginCallBackMethod(), responseObserver);
    }

    /**
     * <pre>
     * 登出时的回调
     * </pre>
     */
    public void logoutCallBack(im.imrouter.Router.StatusCallBack request,
        io.grpc.stub.StreamObserver<im.imrouter.Router.StatusCallBackRes> responseObserver) {
      // Logout default. It fails the call in the same way as every other method that is not
      // overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getLogoutCallBackMethod(), responseObserver);
    }

    /**
     * <pre>
     * tcp断开时的回调
     * </pre>
     */
    public void tcpCloseCallBack(im.imrouter.Router.StatusCallBack request,
        io.grpc.stub.StreamObserver<im.imrouter.Router.StatusCallBackRes> responseObserver) {
      // TCP-close default, answered as UNIMPLEMENTED unless a subclass replaces it.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getTcpCloseCallBackMethod(), responseObserver);
    }

    /**
     * <pre>
     * 超时时的回调
     * </pre>
     */
    public void timeoutCallBack(im.imrouter.Router.StatusCallBack request,
        io.grpc.stub.StreamObserver<im.imrouter.Router.StatusCallBackRes> responseObserver) {
      // Timeout default, with the same StatusCallBack request and response shape as logout and TCP
      // close.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getTimeoutCallBackMethod(), responseObserver);
    }

    /**
     * <pre>
     * 心跳的回调
     * </pre>
     */
    public void heartBeatCallBack(im.imrouter.Router.HeartBeatCallBack request,
        io.grpc.stub.StreamObserver<im.imrouter.Router.HeartBeatCallBackRes> responseObserver) {
      // Heartbeat default. Like the others, it ignores the request and fails the call as
      // unimplemented.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getHeartBeatCallBackMethod(), responseObserver);
    }

    /**
     * Marked final, so subclasses cannot replace the binding. They change behaviour only by
     * overriding the handler methods above.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Starts from the shared service descriptor and adds one unary handler per method. Each
      // handler pairs a cached descriptor with a MethodHandlers id. A mismatched id would send
      // requests to the wrong handler, or fail the cast where the message types differ. The
      // builder checks the bound methods against the descriptor's list, so a method added in only
      // one place fails at bind time.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getMsgPreSendCallBackMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                im.imrouter.Router.MsgCallBack,
                im.imrouter.Router.MsgCallBackRes>(
                  this, METHODID_MSG_PRE_SEND_CALL_BACK)))
          .addMethod(
            getMsgAfterSendCallBackMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                im.imrouter.Router.MsgCallBack,
                im.imrouter.Router.MsgCallBackRes>(
                  this, METHODID_MSG_AFTER_SEND_CALL_BACK)))
          .addMethod(
            getPreLoginCallBackMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                im.imrouter.Router.StatusCallBack,
                im.imrouter.Router.StatusCallBackRes>(
                  this, METHODID_PRE_LOGIN_CALL_BACK)))
          .addMethod(
            getAfterLoginCallBackMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                im.imrouter.Router.StatusCallBack,
                im.imrouter.Router.StatusCallBackRes>(
                  this, METHODID_AFTER_LOGIN_CALL_BACK)))
          .addMethod(
            getLogoutCallBackMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                im.imrouter.Router.StatusCallBack,
                im.imrouter.Router.StatusCallBackRes>(
                  this, METHODID_LOGOUT_CALL_BACK)))
          .addMethod(
            getTcpCloseCallBackMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                im.imrouter.Router.StatusCallBack,
                im.imrouter.Router.StatusCallBackRes>(
                  this, METHODID_TCP_CLOSE_CALL_BACK)))
          .addMethod(
            getTimeoutCallBackMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                im.imrouter.Router.StatusCallBack,
                im.imrouter.Router.StatusCallBackRes>(
                  this, METHODID_TIMEOUT_CALL_BACK)))
          .addMethod(
            getHeartBeatCallBackMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                im.imrouter.Router.HeartBeatCallBack,
                im.imrouter.Router.HeartBeatCallBackRes>(
                  this, METHODID_HEART_BEAT_CALL_BACK)))
          .build();
    }
  }

  /**
   * <pre>
   * 应用回调服务
   * </pre>
   */
  public static final class AppStub extends io.grpc.stub.AbstractAsyncStub<AppStub> {
    /**
     * Private. Instances come only from AppGrpc.newStub or from build when call options change.
     */
    private AppStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the AbstractStub with-methods to make a copy carrying new call options on the same
     * channel.
     */
    @java.lang.Override
    public AppStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AppStub(channel, callOptions);
    }

    /**
     * <pre>
     * 消息发送前的回调
     * </pre>
     */
    public void msgPreSendCallBack(im.imrouter.Router.MsgCallBack request,
        io.grpc.stub.StreamObserver<im.imrouter.Router.MsgCallBackRes> responseObserver) {
      // Creates a new ClientCall for each invocation with the stub's current options and returns
      // at once. The response arrives later on responseObserver as onNext followed by onCompleted,
      // or as onError on failure.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getMsgPreSendCallBackMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 消息发送后的回调
     * </pre>
     */
    public void msgAfterSendCallBack(im.imrouter.Router.MsgCallBack request,
        io.grpc.stub.StreamObserver<im.imrouter.Router.MsgCallBackRes> responseObserver) {
      // Same asynchronous pattern for the after-send method. The request is serialized by the
      // MsgCallBack marshaller of the cached descriptor.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getMsgAfterSendCallBackMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 登录前的回调
     * </pre>
     */
    public void preLoginCallBack(im.imrouter.Router.StatusCallBack request,
        io.grpc.stub.StreamObserver<im.imrouter.Router.StatusCallBackRes> responseObserver) {
      // Pre-login over the async stub. The observer is typed to StatusCallBackRes, matching the
      // descriptor's response marshaller.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPreLoginCallBackMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 登录后的回调
     * </pre>
     */
    public void afterLoginCallBack(im.imrouter.Router.StatusCallBack request,
        io.grpc.stub.StreamObserver<im.imrouter.Router.StatusCallBackRes> responseObserver) {
      // After-login call. Like every async method here, it does not wait for the server before
      // returning.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAfterLoginCallBackMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 登出时的回调
     * </pre>
     */
    public void logoutCallBack(im.imrouter.Router.StatusCallBack request,
        io.grpc.stub.StreamObserver<im.imrouter.Router.StatusCallBackRes> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getLogoutCallBackMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * tcp断开时的回调
     * </pre>
     */
    public void tcpCloseCallBack(im.imrouter.Router.StatusCallBack request,
        io.grpc.stub.StreamObserver<im.imrouter.Router.StatusCallBackRes> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getTcpCloseCallBackMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 超时时的回调
     * </pre>
     */
    public void timeoutCallBack(im.imrouter.Router.StatusCallBack request,
        io.grpc.stub.StreamObserver<im.imrouter.Router.StatusCallBackRes> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getTimeoutCallBackMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 心跳的回调
     * </pre>
     */
    public void heartBeatCallBack(im.imrouter.Router.HeartBeatCallBack request,
        io.grpc.stub.StreamObserver<im.imrouter.Router.HeartBeatCallBackRes> responseObserver) {
      // Heartbeat over the async stub. Observer callbacks run on the executor from the call
      // options, or on the channel's executor if none is set.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getHeartBeatCallBackMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   * 应用回调服务
   * </pre>
   */
  public static final class AppBlockingStub extends io.grpc.stub.AbstractBlockingStub<AppBlockingStub> {
    /**
     * Private. It is created only through newBlockingStub or build.
     */
    private AppBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a copy with the new options, for example after a deadline is applied.
     */
    @java.lang.Override
    public AppBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AppBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * 消息发送前的回调
     * </pre>
     */
    public im.imrouter.Router.MsgCallBackRes msgPreSendCallBack(im.imrouter.Router.MsgCallBack request) {
      // Blocks the calling thread until the server answers. A failure status is thrown as
      // StatusRuntimeException rather than returned.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getMsgPreSendCallBackMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 消息发送后的回调
     * </pre>
     */
    public im.imrouter.Router.MsgCallBackRes msgAfterSendCallBack(im.imrouter.Router.MsgCallBack request) {
      // After-send as a blocking call. It returns the decoded MsgCallBackRes directly.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getMsgAfterSendCallBackMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 登录前的回调
     * </pre>
     */
    public im.imrouter.Router.StatusCallBackRes preLoginCallBack(im.imrouter.Router.StatusCallBack request) {
      // Pre-login as a blocking call. The thread stays blocked for the full round trip.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPreLoginCallBackMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 登录后的回调
     * </pre>
     */
    public im.imrouter.Router.StatusCallBackRes afterLoginCallBack(im.imrouter.Router.StatusCallBack request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAfterLoginCallBackMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 登出时的回调
     * </pre>
     */
    public im.imrouter.Router.StatusCallBackRes logoutCallBack(im.imrouter.Router.StatusCallBack request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getLogoutCallBackMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * tcp断开时的回调
     * </pre>
     */
    public im.imrouter.Router.StatusCallBackRes tcpCloseCallBack(im.imrouter.Router.StatusCallBack request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getTcpCloseCallBackMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 超时时的回调
     * </pre>
     */
    public im.imrouter.Router.StatusCallBackRes timeoutCallBack(im.imrouter.Router.StatusCallBack request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getTimeoutCallBackMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 心跳的回调
     * </pre>
     */
    public im.imrouter.Router.HeartBeatCallBackRes heartBeatCallBack(im.imrouter.Router.HeartBeatCallBack request) {
      // Heartbeat as a blocking call. Without a deadline in the call options, it waits as long as
      // the server takes.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getHeartBeatCallBackMethod(), getCallOptions(), request);
    }
  }

  /**
   * <pre>
   * 应用回调服务
   * </pre>
   */
  public static final class AppFutureStub extends io.grpc.stub.AbstractFutureStub<AppFutureStub> {
    /**
     * Private. It is created only through newFutureStub or build.
     */
    private AppFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Makes a copy that keeps the channel and applies the new call options.
     */
    @java.lang.Override
    public AppFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AppFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * 消息发送前的回调
     * </pre>
     */
    public ListenableFuture<im.imrouter.Router.MsgCallBackRes> msgPreSendCallBack(
        im.imrouter.Router.MsgCallBack request) {
      // Starts the call and returns a ListenableFuture right away. A failure status completes the
      // future exceptionally, and cancelling the future cancels the RPC.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getMsgPreSendCallBackMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 消息发送后的回调
     * </pre>
     */
    public ListenableFuture<im.imrouter.Router.MsgCallBackRes> msgAfterSendCallBack(
        im.imrouter.Router.MsgCallBack request) {
      // After-send returning a future. The result is a MsgCallBackRes once the server replies.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getMsgAfterSendCallBackMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 登录前的回调
     * </pre>
     */
    public ListenableFuture<im.imrouter.Router.StatusCallBackRes> preLoginCallBack(
        im.imrouter.Router.StatusCallBack request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPreLoginCallBackMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 登录后的回调
     * </pre>
     */
    public ListenableFuture<im.imrouter.Router.StatusCallBackRes> afterLoginCallBack(
        im.imrouter.Router.StatusCallBack request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAfterLoginCallBackMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 登出时的回调
     * </pre>
     */
    public ListenableFuture<im.imrouter.Router.StatusCallBackRes> logoutCallBack(
        im.imrouter.Router.StatusCallBack request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getLogoutCallBackMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * tcp断开时的回调
     * </pre>
     */
    public ListenableFuture<im.imrouter.Router.StatusCallBackRes> tcpCloseCallBack(
        im.imrouter.Router.StatusCallBack request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getTcpCloseCallBackMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 超时时的回调
     * </pre>
     */
    public ListenableFuture<im.imrouter.Router.StatusCallBackRes> timeoutCallBack(
        im.imrouter.Router.StatusCallBack request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getTimeoutCallBackMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 心跳的回调
     * </pre>
     */
    public ListenableFuture<im.imrouter.Router.HeartBeatCallBackRes> heartBeatCallBack(
        im.imrouter.Router.HeartBeatCallBack request) {
      // Heartbeat returning a future. Callers must attach a listener or call get to see its result
      // or failure.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getHeartBeatCallBackMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids used only inside this process to pick a branch in MethodHandlers; they are never
   * sent over the wire. Each must be unique and must match both the id passed in bindService and a
   * case in invoke.
   */
  private static final int METHODID_MSG_PRE_SEND_CALL_BACK = 0;
  private static final int METHODID_MSG_AFTER_SEND_CALL_BACK = 1;
  private static final int METHODID_PRE_LOGIN_CALL_BACK = 2;
  private static final int METHODID_AFTER_LOGIN_CALL_BACK = 3;
  private static final int METHODID_LOGOUT_CALL_BACK = 4;
  private static final int METHODID_TCP_CLOSE_CALL_BACK = 5;
  private static final int METHODID_TIMEOUT_CALL_BACK = 6;
  /**
   * Highest id. A new method needs a new value, a bindService entry and a switch case.
   */
  private static final int METHODID_HEART_BEAT_CALL_BACK = 7;

  /**
   * One class serves as the handler for every method. It implements all four server-call shapes,
   * but only the unary invoke routes anywhere, because every method of this service is unary.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Service implementation that receives the dispatched calls. bindService passes the
     * AppImplBase instance itself.
     */
    private final AppImplBase serviceImpl;
    /**
     * Chooses which handler method invoke calls. It is fixed for the life of the handler.
     */
    private final int methodId;

    public MethodHandlers(AppImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point, called by the gRPC server once per request. The unchecked casts hold
     * because each handler is registered with the descriptor whose marshallers produce exactly
     * these message types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Example: a handler built with id 2 casts the request to StatusCallBack and calls
      // preLoginCallBack.
      switch (methodId) {
        case METHODID_MSG_PRE_SEND_CALL_BACK:
          serviceImpl.msgPreSendCallBack((im.imrouter.Router.MsgCallBack) request,
              (io.grpc.stub.StreamObserver<im.imrouter.Router.MsgCallBackRes>) responseObserver);
          break;
        case METHODID_MSG_AFTER_SEND_CALL_BACK:
          serviceImpl.msgAfterSendCallBack((im.imrouter.Router.MsgCallBack) request,
              (io.grpc.stub.StreamObserver<im.imrouter.Router.MsgCallBackRes>) responseObserver);
          break;
        case METHODID_PRE_LOGIN_CALL_BACK:
          serviceImpl.preLoginCallBack((im.imrouter.Router.StatusCallBack) request,
              (io.grpc.stub.StreamObserver<im.imrouter.Router.StatusCallBackRes>) responseObserver);
          break;
        case METHODID_AFTER_LOGIN_CALL_BACK:
          serviceImpl.afterLoginCallBack((im.imrouter.Router.StatusCallBack) request,
              (io.grpc.stub.StreamObserver<im.imrouter.Router.StatusCallBackRes>) responseObserver);
          break;
        case METHODID_LOGOUT_CALL_BACK:
          serviceImpl.logoutCallBack((im.imrouter.Router.StatusCallBack) request,
              (io.grpc.stub.StreamObserver<im.imrouter.Router.StatusCallBackRes>) responseObserver);
          break;
        case METHODID_TCP_CLOSE_CALL_BACK:
          serviceImpl.tcpCloseCallBack((im.imrouter.Router.StatusCallBack) request,
              (io.grpc.stub.StreamObserver<im.imrouter.Router.StatusCallBackRes>) responseObserver);
          break;
        case METHODID_TIMEOUT_CALL_BACK:
          serviceImpl.timeoutCallBack((im.imrouter.Router.StatusCallBack) request,
              (io.grpc.stub.StreamObserver<im.imrouter.Router.StatusCallBackRes>) responseObserver);
          break;
        case METHODID_HEART_BEAT_CALL_BACK:
          serviceImpl.heartBeatCallBack((im.imrouter.Router.HeartBeatCallBack) request,
              (io.grpc.stub.StreamObserver<im.imrouter.Router.HeartBeatCallBackRes>) responseObserver);
          break;
        default:
          // Reached only if a handler is built with an id outside 0 through 7, which is a
          // programming error rather than a client fault.
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point required by the client-, server- and bidi-streaming interfaces.
     * bindService registers every handler through asyncUnaryCall only, so this path is never wired
     * to a call, and any use throws.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The switch has no cases, so every id falls through to default.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cache for the whole-service descriptor. It is volatile so that threads reading without the
   * lock see a fully built instance.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the descriptor that lists all eight methods under SERVICE_NAME. bindService uses it as
   * the basis for the server definition.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Same single-read pattern as the method getters.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (AppGrpc.class) {
        result = serviceDescriptor;
        // A second check under the lock prevents two descriptors from being built when threads
        // race on first use.
        if (result == null) {
          // Calls each method getter while holding the class lock, which works because the monitor
          // is reentrant. These are the same cached descriptor instances that bindService
          // registers, which keeps the descriptor and the bound handlers in agreement.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getMsgPreSendCallBackMethod())
              .addMethod(getMsgAfterSendCallBackMethod())
              .addMethod(getPreLoginCallBackMethod())
              .addMethod(getAfterLoginCallBackMethod())
              .addMethod(getLogoutCallBackMethod())
              .addMethod(getTcpCloseCallBackMethod())
              .addMethod(getTimeoutCallBackMethod())
              .addMethod(getHeartBeatCallBackMethod())
              .build();
        }
      }
    }
    // Non-null after the first call. Later calls return this same instance.
    return result;
  }
}
