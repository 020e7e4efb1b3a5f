/*
 * Defines the client and server bindings for the gRPC service "im.liveagent.LiveRoomApp", which
 * has eight unary methods, each taking one request message and returning one response message from
 * im.liveagent.Room. The method descriptors and the service descriptor are built lazily and cached
 * in static volatile fields under the class lock, and both sides share them. On the server, a
 * subclass of LiveRoomAppImplBase is registered through bindService. bindService pairs each
 * descriptor with a MethodHandlers holding an integer id, and the id selects which implementation
 * method receives the call. On the client, the async, blocking and future stubs wrap a Channel and
 * start each call with the same descriptors, so both sides agree on method names and marshalling.
 */
package im.liveagent;

import static io.grpc.MethodDescriptor.generateFullMethodName;

import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.annotations.GrpcGenerated;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Holder class for static members and nested types only: it is final and its sole constructor is
 * private, so it is never instantiated or subclassed.
 */
@GrpcGenerated
public final class LiveRoomAppGrpc {

  private LiveRoomAppGrpc() {}

  /**
   * Prefix of every full method name in this class: the RpcMethod annotations join it with '/',
   * and the descriptor builders pass it to generateFullMethodName. Changing it changes the path
   * used on the wire, so clients and servers must use the same value or calls fail as unknown
   * methods.
   */
  public static final String SERVICE_NAME = "im.liveagent.LiveRoomApp";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<im.liveagent.Room.PreAnchorSendMsgCallBackReq,
      im.liveagent.Room.PreAnchorSendMsgCallBackRsp> getPreAnchorSendMsgCallBackMethod;

  /**
   * Records the full name, message types and call type for tooling that reads annotations. These
   * values must stay identical to what the builder below sets, or the two descriptions of the
   * method disagree.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "PreAnchorSendMsgCallBack",
      requestType = im.liveagent.Room.PreAnchorSendMsgCallBackReq.class,
      responseType = im.liveagent.Room.PreAnchorSendMsgCallBackRsp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<im.liveagent.Room.PreAnchorSendMsgCallBackReq,
      im.liveagent.Room.PreAnchorSendMsgCallBackRsp> getPreAnchorSendMsgCallBackMethod() {
    // The local has the same name as the static field and shadows it, so the static is always
    // reached through the LiveRoomAppGrpc-qualified name. Copying it into a local means the common
    // path does a single volatile read.
    io.grpc.MethodDescriptor<im.liveagent.Room.PreAnchorSendMsgCallBackReq, im.liveagent.Room.PreAnchorSendMsgCallBackRsp> getPreAnchorSendMsgCallBackMethod;
    // Fast path: once the descriptor has been published, callers return it without taking the
    // lock.
    if ((getPreAnchorSendMsgCallBackMethod = LiveRoomAppGrpc.getPreAnchorSendMsgCallBackMethod) == null) {
      // All descriptor getters and getServiceDescriptor lock the same class monitor, so only one
      // of them builds at a time. The monitor is reentrant, which lets getServiceDescriptor call
      // these getters while it already holds the lock.
      synchronized (LiveRoomAppGrpc.class) {
        // The second check is needed because another thread may have built and stored the
        // descriptor between the first check and acquiring the lock. Without it, two different
        // descriptor instances could be created and handed to different callers.
        if ((getPreAnchorSendMsgCallBackMethod = LiveRoomAppGrpc.getPreAnchorSendMsgCallBackMethod) == null) {
          // The chained assignment stores the finished descriptor in the volatile field and in the
          // local in one step. The volatile write is what publishes a fully built object to
          // threads taking the lock-free path. ProtoLiteUtils.marshaller takes each message's
          // default instance as a prototype, which tells it which message type to parse incoming
          // bytes into.
          LiveRoomAppGrpc.getPreAnchorSendMsgCallBackMethod = getPreAnchorSendMsgCallBackMethod =
              io.grpc.MethodDescriptor.<im.liveagent.Room.PreAnchorSendMsgCallBackReq, im.liveagent.Room.PreAnchorSendMsgCallBackRsp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PreAnchorSendMsgCallBack"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  im.liveagent.Room.PreAnchorSendMsgCallBackReq.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  im.liveagent.Room.PreAnchorSendMsgCallBackRsp.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached descriptor or the one just built. After the first successful call every
    // caller gets the same instance.
    return getPreAnchorSendMsgCallBackMethod;
  }

  /**
   * Cache for the PreRoomOfflineCallBack descriptor; it is null until the first call to its getter
   * and is written only under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<im.liveagent.Room.PreRoomOfflineCallBackReq,
      im.liveagent.Room.PreRoomOfflineCallBackRsp> getPreRoomOfflineCallBackMethod;

  /**
   * Uses the same lazy, double-checked build as the getter above; only the method name and the
   * message types differ.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "PreRoomOfflineCallBack",
      requestType = im.liveagent.Room.PreRoomOfflineCallBackReq.class,
      responseType = im.liveagent.Room.PreRoomOfflineCallBackRsp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<im.liveagent.Room.PreRoomOfflineCallBackReq,
      im.liveagent.Room.PreRoomOfflineCallBackRsp> getPreRoomOfflineCallBackMethod() {
    io.grpc.MethodDescriptor<im.liveagent.Room.PreRoomOfflineCallBackReq, im.liveagent.Room.PreRoomOfflineCallBackRsp> getPreRoomOfflineCallBackMethod;
    if ((getPreRoomOfflineCallBackMethod = LiveRoomAppGrpc.getPreRoomOfflineCallBackMethod) == null) {
      synchronized (LiveRoomAppGrpc.class) {
        if ((getPreRoomOfflineCallBackMethod = LiveRoomAppGrpc.getPreRoomOfflineCallBackMethod) == null) {
          // generateFullMethodName joins the service and method names with a slash, which here
          // gives "im.liveagent.LiveRoomApp/PreRoomOfflineCallBack". The RpcMethod annotation
          // above spells out the same string.
          LiveRoomAppGrpc.getPreRoomOfflineCallBackMethod = getPreRoomOfflineCallBackMethod =
              io.grpc.MethodDescriptor.<im.liveagent.Room.PreRoomOfflineCallBackReq, im.liveagent.Room.PreRoomOfflineCallBackRsp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PreRoomOfflineCallBack"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  im.liveagent.Room.PreRoomOfflineCallBackReq.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  im.liveagent.Room.PreRoomOfflineCallBackRsp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPreRoomOfflineCallBackMethod;
  }

  /**
   * Cache for the PreRoomOnlineCallBack descriptor, filled on first use by the getter below.
   */
  private static volatile io.grpc.MethodDescriptor<im.liveagent.Room.PreRoomOnlineCallBackReq,
      im.liveagent.Room.PreRoomOnlineCallBackRsp> getPreRoomOnlineCallBackMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "PreRoomOnlineCallBack",
      requestType = im.liveagent.Room.PreRoomOnlineCallBackReq.class,
      responseType = im.liveagent.Room.PreRoomOnlineCallBackRsp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<im.liveagent.Room.PreRoomOnlineCallBackReq,
      im.liveagent.Room.PreRoomOnlineCallBackRsp> getPreRoomOnlineCallBackMethod() {
    io.grpc.MethodDescriptor<im.liveagent.Room.PreRoomOnlineCallBackReq, im.liveagent.Room.PreRoomOnlineCallBackRsp> getPreRoomOnlineCallBackMethod;
    if ((getPreRoomOnlineCallBackMethod = LiveRoomAppGrpc.getPreRoomOnlineCallBackMethod) == null) {
      synchronized (LiveRoomAppGrpc.class) {
        if ((getPreRoomOnlineCallBackMethod = LiveRoomAppGrpc.getPreRoomOnlineCallBackMethod) == null) {
          // The request and response marshallers are both ProtoLiteUtils-based, so the messages
          // travel in protobuf binary form. Tracing sampling is switched on for this method as it
          // is for the others.
          LiveRoomAppGrpc.getPreRoomOnlineCallBackMethod = getPreRoomOnlineCallBackMethod =
              io.grpc.MethodDescriptor.<im.liveagent.Room.PreRoomOnlineCallBackReq, im.liveagent.Room.PreRoomOnlineCallBackRsp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PreRoomOnlineCallBack"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  im.liveagent.Room.PreRoomOnlineCallBackReq.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  im.liveagent.Room.PreRoomOnlineCallBackRsp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPreRoomOnlineCallBackMethod;
  }

  /**
   * Cache for the PreUserJoinCallBack descriptor, filled on first use by the getter below.
   */
  private static volatile io.grpc.MethodDescriptor<im.liveagent.Room.PreUserJoinCallBackReq,
      im.liveagent.Room.PreUserJoinCallBackRsp> getPreUserJoinCallBackMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "PreUserJoinCallBack",
      requestType = im.liveagent.Room.PreUserJoinCallBackReq.class,
      responseType = im.liveagent.Room.PreUserJoinCallBackRsp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<im.liveagent.Room.PreUserJoinCallBackReq,
      im.liveagent.Room.PreUserJoinCallBackRsp> getPreUserJoinCallBackMethod() {
    io.grpc.MethodDescriptor<im.liveagent.Room.PreUserJoinCallBackReq, im.liveagent.Room.PreUserJoinCallBackRsp> getPreUserJoinCallBackMethod;
    if ((getPreUserJoinCallBackMethod = LiveRoomAppGrpc.getPreUserJoinCallBackMethod) == null) {
      synchronized (LiveRoomAppGrpc.class) {
        if ((getPreUserJoinCallBackMethod = LiveRoomAppGrpc.getPreUserJoinCallBackMethod) == null) {
          LiveRoomAppGrpc.getPreUserJoinCallBackMethod = getPreUserJoinCallBackMethod =
              io.grpc.MethodDescriptor.<im.liveagent.Room.PreUserJoinCallBackReq, im.liveagent.Room.PreUserJoinCallBackRsp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PreUserJoinCallBack"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  im.liveagent.Room.PreUserJoinCallBackReq.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  im.liveagent.Room.PreUserJoinCallBackRsp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPreUserJoinCallBackMethod;
  }

  /**
   * Cache for the PreUserLeaveCallBack descriptor, filled on first use by the getter below.
   */
  private static volatile io.grpc.MethodDescriptor<im.liveagent.Room.PreUserLeaveCallBackReq,
      im.liveagent.Room.PreUserLeaveCallBackRsp> getPreUserLeaveCallBackMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "PreUserLeaveCallBack",
      requestType = im.liveagent.Room.PreUserLeaveCallBackReq.class,
      responseType = im.liveagent.Room.PreUserLeaveCallBackRsp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<im.liveagent.Room.PreUserLeaveCallBackReq,
      im.liveagent.Room.PreUserLeaveCallBackRsp> getPreUserLeaveCallBackMethod() {
    io.grpc.MethodDescriptor<im.liveagent.Room.PreUserLeaveCallBackReq, im.liveagent.Room.PreUserLeaveCallBackRsp> getPreUserLeaveCallBackMethod;
    if ((getPreUserLeaveCallBackMethod = LiveRoomAppGrpc.getPreUserLeaveCallBackMethod) == null) {
      synchronized (LiveRoomAppGrpc.class) {
        if ((getPreUserLeaveCallBackMethod = LiveRoomAppGrpc.getPreUserLeaveCallBackMethod) == null) {
          LiveRoomAppGrpc.getPreUserLeaveCallBackMethod = getPreUserLeaveCallBackMethod =
              io.grpc.MethodDescriptor.<im.liveagent.Room.PreUserLeaveCallBackReq, im.liveagent.Room.PreUserLeaveCallBackRsp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PreUserLeaveCallBack"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  im.liveagent.Room.PreUserLeaveCallBackReq.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  im.liveagent.Room.PreUserLeaveCallBackRsp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPreUserLeaveCallBackMethod;
  }

  /**
   * Cache for the PreUserSendMsgCallBack descriptor, filled on first use by the getter below.
   */
  private static volatile io.grpc.MethodDescriptor<im.liveagent.Room.PreUserSendMsgCallBackReq,
      im.liveagent.Room.PreUserSendMsgCallBackRsp> getPreUserSendMsgCallBackMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "PreUserSendMsgCallBack",
      requestType = im.liveagent.Room.PreUserSendMsgCallBackReq.class,
      responseType = im.liveagent.Room.PreUserSendMsgCallBackRsp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<im.liveagent.Room.PreUserSendMsgCallBackReq,
      im.liveagent.Room.PreUserSendMsgCallBackRsp> getPreUserSendMsgCallBackMethod() {
    io.grpc.MethodDescriptor<im.liveagent.Room.PreUserSendMsgCallBackReq, im.liveagent.Room.PreUserSendMsgCallBackRsp> getPreUserSendMsgCallBackMethod;
    if ((getPreUserSendMsgCallBackMethod = LiveRoomAppGrpc.getPreUserSendMsgCallBackMethod) == null) {
      synchronized (LiveRoomAppGrpc.class) {
        if ((getPreUserSendMsgCallBackMethod = LiveRoomAppGrpc.getPreUserSendMsgCallBackMethod) == null) {
          LiveRoomAppGrpc.getPreUserSendMsgCallBackMethod = getPreUserSendMsgCallBackMethod =
              io.grpc.MethodDescriptor.<im.liveagent.Room.PreUserSendMsgCallBackReq, im.liveagent.Room.PreUserSendMsgCallBackRsp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PreUserSendMsgCallBack"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  im.liveagent.Room.PreUserSendMsgCallBackReq.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  im.liveagent.Room.PreUserSendMsgCallBackRsp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPreUserSendMsgCallBackMethod;
  }

  /**
   * Cache for the QueryRoomAttr descriptor, filled on first use by the getter below.
   */
  private static volatile io.grpc.MethodDescriptor<im.liveagent.Room.QueryRoomAttrReq,
      im.liveagent.Room.QueryRoomAttrRsp> getQueryRoomAttrMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "QueryRoomAttr",
      requestType = im.liveagent.Room.QueryRoomAttrReq.class,
      responseType = im.liveagent.Room.QueryRoomAttrRsp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<im.liveagent.Room.QueryRoomAttrReq,
      im.liveagent.Room.QueryRoomAttrRsp> getQueryRoomAttrMethod() {
    io.grpc.MethodDescriptor<im.liveagent.Room.QueryRoomAttrReq, im.liveagent.Room.QueryRoomAttrRsp> getQueryRoomAttrMethod;
    if ((getQueryRoomAttrMethod = LiveRoomAppGrpc.getQueryRoomAttrMethod) == null) {
      synchronized (LiveRoomAppGrpc.class) {
        if ((getQueryRoomAttrMethod = LiveRoomAppGrpc.getQueryRoomAttrMethod) == null) {
          LiveRoomAppGrpc.getQueryRoomAttrMethod = getQueryRoomAttrMethod =
              io.grpc.MethodDescriptor.<im.liveagent.Room.QueryRoomAttrReq, im.liveagent.Room.QueryRoomAttrRsp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "QueryRoomAttr"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  im.liveagent.Room.QueryRoomAttrReq.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  im.liveagent.Room.QueryRoomAttrRsp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getQueryRoomAttrMethod;
  }

  /**
   * Cache for the QueryUidAttr descriptor, filled on first use by the getter below;
   * getServiceDescriptor lists it first.
   */
  private static volatile io.grpc.MethodDescriptor<im.liveagent.Room.QueryUidAttrReq,
      im.liveagent.Room.QueryUidAttrRsp> getQueryUidAttrMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "QueryUidAttr",
      requestType = im.liveagent.Room.QueryUidAttrReq.class,
      responseType = im.liveagent.Room.QueryUidAttrRsp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<im.liveagent.Room.QueryUidAttrReq,
      im.liveagent.Room.QueryUidAttrRsp> getQueryUidAttrMethod() {
    io.grpc.MethodDescriptor<im.liveagent.Room.QueryUidAttrReq, im.liveagent.Room.QueryUidAttrRsp> getQueryUidAttrMethod;
    if ((getQueryUidAttrMethod = LiveRoomAppGrpc.getQueryUidAttrMethod) == null) {
      synchronized (LiveRoomAppGrpc.class) {
        if ((getQueryUidAttrMethod = LiveRoomAppGrpc.getQueryUidAttrMethod) == null) {
          LiveRoomAppGrpc.getQueryUidAttrMethod = getQueryUidAttrMethod =
              io.grpc.MethodDescriptor.<im.liveagent.Room.QueryUidAttrReq, im.liveagent.Room.QueryUidAttrRsp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "QueryUidAttr"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  im.liveagent.Room.QueryUidAttrReq.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  im.liveagent.Room.QueryUidAttrRsp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getQueryUidAttrMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static LiveRoomAppStub newStub(io.grpc.Channel channel) {
    // The anonymous factory gives AbstractStub.newStub a way to call the private constructor.
    // AbstractStub.newStub creates the first instance with default CallOptions, and build is used
    // for later copies.
    io.grpc.stub.AbstractStub.StubFactory<LiveRoomAppStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<LiveRoomAppStub>() {
        @java.lang.Override
        public LiveRoomAppStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new LiveRoomAppStub(channel, callOptions);
        }
      };
    // Each call returns a new stub on the given channel. Deadlines or other options are added
    // afterwards through the stub's with-methods, which produce new stubs via build.
    return LiveRoomAppStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static LiveRoomAppBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory arrangement as newStub, producing blocking stubs that wait on the calling
    // thread for each reply.
    io.grpc.stub.AbstractStub.StubFactory<LiveRoomAppBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<LiveRoomAppBlockingStub>() {
        @java.lang.Override
        public LiveRoomAppBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new LiveRoomAppBlockingStub(channel, callOptions);
        }
      };
    return LiveRoomAppBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new future-style stub that supports unary calls on the service
   */
  public static LiveRoomAppFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory arrangement, producing stubs whose calls return a ListenableFuture instead of
    // taking an observer.
    io.grpc.stub.AbstractStub.StubFactory<LiveRoomAppFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<LiveRoomAppFutureStub>() {
        @java.lang.Override
        public LiveRoomAppFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new LiveRoomAppFutureStub(channel, callOptions);
        }
      };
    return LiveRoomAppFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side base class: a service implementation extends it and overrides the methods it
   * serves. An override usually completes the call by passing one response to
   * responseObserver.onNext and then calling onCompleted, or by calling onError. Any method left
   * as is answers with an UNIMPLEMENTED status.
   */
  public static abstract class LiveRoomAppImplBase implements io.grpc.BindableService {

    public void preAnchorSendMsgCallBack(im.liveagent.Room.PreAnchorSendMsgCallBackReq request,
        io.grpc.stub.StreamObserver<im.liveagent.Room.PreAnchorSendMsgCallBackRsp> responseObserver) {
      // asyncUnimplementedUnaryCall ends the call with Status.UNIMPLEMENTED naming this method, so
      // a client sees an error rather than a hang. The request is not examined.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPreAnchorSendMsgCallBackMethod(), responseObserver);
    }

    public void preRoomOfflineCallBack(im.liveagent.Room.PreRoomOfflineCallBackReq request,
        io.grpc.stub.StreamObserver<im.liveagent.Room.PreRoomOfflineCallBackRsp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPreRoomOfflineCallBackMethod(), responseObserver);
    }

    public void preRoomOnlineCallBack(im.liveagent.Room.PreRoomOnlineCallBackReq request,
        io.grpc.stub.StreamObserver<im.liveagent.Room.PreRoomOnlineCallBackRsp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPreRoomOnlineCallBackMethod(), responseObserver);
    }

    public void preUserJoinCallBack(im.liveagent.Room.PreUserJoinCallBackReq request,
        io.grpc.stub.StreamObserver<im.liveagent.Room.PreUserJoinCallBackRsp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPreUserJoinCallBackMethod(), responseObserver);
    }

    public void preUserLeaveCallBack(im.liveagent.Room.PreUserLeaveCallBackReq request,
        io.grpc.stub.StreamObserver<im.liveagent.Room.PreUserLeaveCallBackRsp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPreUserLeaveCallBackMethod(), responseObserver);
    }

    public void preUserSendMsgCallBack(im.liveagent.Room.PreUserSendMsgCallBackReq request,
        io.grpc.stub.StreamObserver<im.liveagent.Room.PreUserSendMsgCallBackRsp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPreUserSendMsgCallBackMethod(), responseObserver);
    }

    public void queryRoomAttr(im.liveagent.Room.QueryRoomAttrReq request,
        io.grpc.stub.StreamObserver<im.liveagent.Room.QueryRoomAttrRsp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getQueryRoomAttrMethod(), responseObserver);
    }

    public void queryUidAttr(im.liveagent.Room.QueryUidAttrReq request,
        io.grpc.stub.StreamObserver<im.liveagent.Room.QueryUidAttrRsp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getQueryUidAttrMethod(), responseObserver);
    }

    /**
     * Registers this instance as the handler for all eight methods under the service descriptor.
     * Each MethodHandlers receives this object and the id matching the descriptor it is added
     * with. If an id is paired with the wrong descriptor, requests reach the wrong implementation
     * method, and the casts in MethodHandlers.invoke fail with ClassCastException. Being final, it
     * cannot be overridden to register a different set of methods.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getPreAnchorSendMsgCallBackMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                im.liveagent.Room.PreAnchorSendMsgCallBackReq,
                im.liveagent.Room.PreAnchorSendMsgCallBackRsp>(
                  this, METHODID_PRE_ANCHOR_SEND_MSG_CALL_BACK)))
          .addMethod(
            getPreRoomOfflineCallBackMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                im.liveagent.Room.PreRoomOfflineCallBackReq,
                im.liveagent.Room.PreRoomOfflineCallBackRsp>(
                  this, METHODID_PRE_ROOM_OFFLINE_CALL_BACK)))
          .addMethod(
            getPreRoomOnlineCallBackMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                im.liveagent.Room.PreRoomOnlineCallBackReq,
                im.liveagent.Room.PreRoomOnlineCallBackRsp>(
                  this, METHODID_PRE_ROOM_ONLINE_CALL_BACK)))
          .addMethod(
            getPreUserJoinCallBackMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                im.liveagent.Room.PreUserJoinCallBackReq,
                im.liveagent.Room.PreUserJoinCallBackRsp>(
                  this, METHODID_PRE_USER_JOIN_CALL_BACK)))
          .addMethod(
            getPreUserLeaveCallBackMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                im.liveagent.Room.PreUserLeaveCallBackReq,
                im.liveagent.Room.PreUserLeaveCallBackRsp>(
                  this, METHODID_PRE_USER_LEAVE_CALL_BACK)))
          .addMethod(
            getPreUserSendMsgCallBackMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                im.liveagent.Room.PreUserSendMsgCallBackReq,
                im.liveagent.Room.PreUserSendMsgCallBackRsp>(
                  this, METHODID_PRE_USER_SEND_MSG_CALL_BACK)))
          .addMethod(
            getQueryRoomAttrMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                im.liveagent.Room.QueryRoomAttrReq,
                im.liveagent.Room.QueryRoomAttrRsp>(
                  this, METHODID_QUERY_ROOM_ATTR)))
          .addMethod(
            getQueryUidAttrMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                im.liveagent.Room.QueryUidAttrReq,
                im.liveagent.Room.QueryUidAttrRsp>(
                  this, METHODID_QUERY_UID_ATTR)))
          .build();
    }
  }

  /**
   * Asynchronous client stub: each method starts the RPC and returns at once, and the reply or
   * error is later delivered to the supplied StreamObserver. Instances are immutable, so changing
   * options means deriving a new stub.
   */
  public static final class LiveRoomAppStub extends io.grpc.stub.AbstractAsyncStub<LiveRoomAppStub> {
    private LiveRoomAppStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by AbstractStub's with-methods, such as withDeadline, to build a copy carrying the
     * changed channel or options; the original stub stays as it was.
     */
    @java.lang.Override
    public LiveRoomAppStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new LiveRoomAppStub(channel, callOptions);
    }

    public void preAnchorSendMsgCallBack(im.liveagent.Room.PreAnchorSendMsgCallBackReq request,
        io.grpc.stub.StreamObserver<im.liveagent.Room.PreAnchorSendMsgCallBackRsp> responseObserver) {
      // A new ClientCall is created for each invocation from the stub's current CallOptions, so a
      // deadline set on the stub applies to this call alone. The observer gets one onNext followed
      // by onCompleted, or a single onError.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPreAnchorSendMsgCallBackMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same asynchronous call pattern, sent under the PreRoomOfflineCallBack descriptor.
     */
    public void preRoomOfflineCallBack(im.liveagent.Room.PreRoomOfflineCallBackReq request,
        io.grpc.stub.StreamObserver<im.liveagent.Room.PreRoomOfflineCallBackRsp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPreRoomOfflineCallBackMethod(), getCallOptions()), request, responseObserver);
    }

    public void preRoomOnlineCallBack(im.liveagent.Room.PreRoomOnlineCallBackReq request,
        io.grpc.stub.StreamObserver<im.liveagent.Room.PreRoomOnlineCallBackRsp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPreRoomOnlineCallBackMethod(), getCallOptions()), request, responseObserver);
    }

    public void preUserJoinCallBack(im.liveagent.Room.PreUserJoinCallBackReq request,
        io.grpc.stub.StreamObserver<im.liveagent.Room.PreUserJoinCallBackRsp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPreUserJoinCallBackMethod(), getCallOptions()), request, responseObserver);
    }

    public void preUserLeaveCallBack(im.liveagent.Room.PreUserLeaveCallBackReq request,
        io.grpc.stub.StreamObserver<im.liveagent.Room.PreUserLeaveCallBackRsp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPreUserLeaveCallBackMethod(), getCallOptions()), request, responseObserver);
    }

    public void preUserSendMsgCallBack(im.liveagent.Room.PreUserSendMsgCallBackReq request,
        io.grpc.stub.StreamObserver<im.liveagent.Room.PreUserSendMsgCallBackRsp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPreUserSendMsgCallBackMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same asynchronous call pattern, sent under the QueryRoomAttr descriptor.
     */
    public void queryRoomAttr(im.liveagent.Room.QueryRoomAttrReq request,
        io.grpc.stub.StreamObserver<im.liveagent.Room.QueryRoomAttrRsp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getQueryRoomAttrMethod(), getCallOptions()), request, responseObserver);
    }

    public void queryUidAttr(im.liveagent.Room.QueryUidAttrReq request,
        io.grpc.stub.StreamObserver<im.liveagent.Room.QueryUidAttrRsp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getQueryUidAttrMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub: each method waits for the server's reply and returns it directly. A
   * failed call surfaces as a StatusRuntimeException thrown from blockingUnaryCall instead of a
   * returned value.
   */
  public static final class LiveRoomAppBlockingStub extends io.grpc.stub.AbstractBlockingStub<LiveRoomAppBlockingStub> {
    private LiveRoomAppBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets with-methods return blocking stubs with changed options while this instance stays the
     * same.
     */
    @java.lang.Override
    public LiveRoomAppBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new LiveRoomAppBlockingStub(channel, callOptions);
    }

    public im.liveagent.Room.PreAnchorSendMsgCallBackRsp preAnchorSendMsgCallBack(im.liveagent.Room.PreAnchorSendMsgCallBackReq request) {
      // blockingUnaryCall takes the channel and the descriptor rather than a prepared call, and
      // creates the call itself with the stub's options. The calling thread waits until the reply
      // or error arrives.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPreAnchorSendMsgCallBackMethod(), getCallOptions(), request);
    }

    public im.liveagent.Room.PreRoomOfflineCallBackRsp preRoomOfflineCallBack(im.liveagent.Room.PreRoomOfflineCallBackReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPreRoomOfflineCallBackMethod(), getCallOptions(), request);
    }

    public im.liveagent.Room.PreRoomOnlineCallBackRsp preRoomOnlineCallBack(im.liveagent.Room.PreRoomOnlineCallBackReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPreRoomOnlineCallBackMethod(), getCallOptions(), request);
    }

    public im.liveagent.Room.PreUserJoinCallBackRsp preUserJoinCallBack(im.liveagent.Room.PreUserJoinCallBackReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPreUserJoinCallBackMethod(), getCallOptions(), request);
    }

    public im.liveagent.Room.PreUserLeaveCallBackRsp preUserLeaveCallBack(im.liveagent.Room.PreUserLeaveCallBackReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPreUserLeaveCallBackMethod(), getCallOptions(), request);
    }

    public im.liveagent.Room.PreUserSendMsgCallBackRsp preUserSendMsgCallBack(im.liveagent.Room.PreUserSendMsgCallBackReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPreUserSendMsgCallBackMethod(), getCallOptions(), request);
    }

    /**
     * Same blocking pattern; the caller gets a QueryRoomAttrRsp or an exception.
     */
    public im.liveagent.Room.QueryRoomAttrRsp queryRoomAttr(im.liveagent.Room.QueryRoomAttrReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getQueryRoomAttrMethod(), getCallOptions(), request);
    }

    public im.liveagent.Room.QueryUidAttrRsp queryUidAttr(im.liveagent.Room.QueryUidAttrReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getQueryUidAttrMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-style client stub. Each call returns at once, and the outcome is read from the returned
   * ListenableFuture.
   */
  public static final class LiveRoomAppFutureStub extends io.grpc.stub.AbstractFutureStub<LiveRoomAppFutureStub> {
    private LiveRoomAppFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public LiveRoomAppFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new LiveRoomAppFutureStub(channel, callOptions);
    }

    public ListenableFuture<im.liveagent.Room.PreAnchorSendMsgCallBackRsp> preAnchorSendMsgCallBack(
        im.liveagent.Room.PreAnchorSendMsgCallBackReq request) {
      // futureUnaryCall starts the call at once. The returned future completes with the single
      // response, or fails with the call's status error, and cancelling the future cancels the
      // RPC.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPreAnchorSendMsgCallBackMethod(), getCallOptions()), request);
    }

    public ListenableFuture<im.liveagent.Room.PreRoomOfflineCallBackRsp> preRoomOfflineCallBack(
        im.liveagent.Room.PreRoomOfflineCallBackReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPreRoomOfflineCallBackMethod(), getCallOptions()), request);
    }

    public ListenableFuture<im.liveagent.Room.PreRoomOnlineCallBackRsp> preRoomOnlineCallBack(
        im.liveagent.Room.PreRoomOnlineCallBackReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPreRoomOnlineCallBackMethod(), getCallOptions()), request);
    }

    public ListenableFuture<im.liveagent.Room.PreUserJoinCallBackRsp> preUserJoinCallBack(
        im.liveagent.Room.PreUserJoinCallBackReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPreUserJoinCallBackMethod(), getCallOptions()), request);
    }

    public ListenableFuture<im.liveagent.Room.PreUserLeaveCallBackRsp> preUserLeaveCallBack(
        im.liveagent.Room.PreUserLeaveCallBackReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPreUserLeaveCallBackMethod(), getCallOptions()), request);
    }

    public ListenableFuture<im.liveagent.Room.PreUserSendMsgCallBackRsp> preUserSendMsgCallBack(
        im.liveagent.Room.PreUserSendMsgCallBackReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPreUserSendMsgCallBackMethod(), getCallOptions()), request);
    }

    /**
     * Same future pattern, sent under the QueryRoomAttr descriptor.
     */
    public ListenableFuture<im.liveagent.Room.QueryRoomAttrRsp> queryRoomAttr(
        im.liveagent.Room.QueryRoomAttrReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getQueryRoomAttrMethod(), getCallOptions()), request);
    }

    public ListenableFuture<im.liveagent.Room.QueryUidAttrRsp> queryUidAttr(
        im.liveagent.Room.QueryUidAttrReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getQueryUidAttrMethod(), getCallOptions()), request);
    }
  }

  /**
   * The ids exist only inside this class, to tell MethodHandlers which implementation method to
   * call; they never appear on the wire. Each id must be distinct and must have exactly one case
   * in MethodHandlers.invoke. Their order (0 to 7) follows getServiceDescriptor, not the order of
   * the getters above.
   */
  private static final int METHODID_QUERY_UID_ATTR = 0;
  private static final int METHODID_QUERY_ROOM_ATTR = 1;
  private static final int METHODID_PRE_USER_JOIN_CALL_BACK = 2;
  private static final int METHODID_PRE_USER_LEAVE_CALL_BACK = 3;
  private static final int METHODID_PRE_USER_SEND_MSG_CALL_BACK = 4;
  private static final int METHODID_PRE_ROOM_ONLINE_CALL_BACK = 5;
  private static final int METHODID_PRE_ROOM_OFFLINE_CALL_BACK = 6;
  private static final int METHODID_PRE_ANCHOR_SEND_MSG_CALL_BACK = 7;

  /**
   * A single handler class for every method of the service, selected by methodId. It implements
   * all four ServerCalls handler interfaces, but this service only registers it as a unary handler
   * through asyncUnaryCall. Each instance is bound to one implementation object and one id.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final LiveRoomAppImplBase serviceImpl;
    private final int methodId;

    /**
     * bindService always passes the implementation itself and one of the METHODID constants; the
     * fields are final, so the routing of a handler never changes after it is built.
     */
    public MethodHandlers(LiveRoomAppImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Routes a request to the implementation method for this handler's id. For example, id 1
      // (METHODID_QUERY_ROOM_ATTR) casts the request to QueryRoomAttrReq and calls queryRoomAttr.
      // The unchecked casts hold only because bindService pairs each id with the descriptor of the
      // same method.
      switch (methodId) {
        case METHODID_QUERY_UID_ATTR:
          serviceImpl.queryUidAttr((im.liveagent.Room.QueryUidAttrReq) request,
              (io.grpc.stub.StreamObserver<im.liveagent.Room.QueryUidAttrRsp>) responseObserver);
          break;
        case METHODID_QUERY_ROOM_ATTR:
          serviceImpl.queryRoomAttr((im.liveagent.Room.QueryRoomAttrReq) request,
              (io.grpc.stub.StreamObserver<im.liveagent.Room.QueryRoomAttrRsp>) responseObserver);
          break;
        case METHODID_PRE_USER_JOIN_CALL_BACK:
          serviceImpl.preUserJoinCallBack((im.liveagent.Room.PreUserJoinCallBackReq) request,
              (io.grpc.stub.StreamObserver<im.liveagent.Room.PreUserJoinCallBackRsp>) responseObserver);
          break;
        case METHODID_PRE_USER_LEAVE_CALL_BACK:
          serviceImpl.preUserLeaveCallBack((im.liveagent.Room.PreUserLeaveCallBackReq) request,
              (io.grpc.stub.StreamObserver<im.liveagent.Room.PreUserLeaveCallBackRsp>) responseObserver);
          break;
        case METHODID_PRE_USER_SEND_MSG_CALL_BACK:
          serviceImpl.preUserSendMsgCallBack((im.liveagent.Room.PreUserSendMsgCallBackReq) request,
              (io.grpc.stub.StreamObserver<im.liveagent.Room.PreUserSendMsgCallBackRsp>) responseObserver);
          break;
        case METHODID_PRE_ROOM_ONLINE_CALL_BACK:
          serviceImpl.preRoomOnlineCallBack((im.liveagent.Room.PreRoomOnlineCallBackReq) request,
              (io.grpc.stub.StreamObserver<im.liveagent.Room.PreRoomOnlineCallBackRsp>) responseObserver);
          break;
        case METHODID_PRE_ROOM_OFFLINE_CALL_BACK:
          serviceImpl.preRoomOfflineCallBack((im.liveagent.Room.PreRoomOfflineCallBackReq) request,
              (io.grpc.stub.StreamObserver<im.liveagent.Room.PreRoomOfflineCallBackRsp>) responseObserver);
          break;
        case METHODID_PRE_ANCHOR_SEND_MSG_CALL_BACK:
          serviceImpl.preAnchorSendMsgCallBack((im.liveagent.Room.PreAnchorSendMsgCallBackReq) request,
              (io.grpc.stub.StreamObserver<im.liveagent.Room.PreAnchorSendMsgCallBackRsp>) responseObserver);
          break;
        // An id without a case means a METHODID constant was not added to this switch; the
        // AssertionError fails that call instead of dropping the request silently.
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // This overload serves client-streaming and bidirectional methods. The service has none, so
      // the switch has only a default branch, and reaching it throws AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cache for the service-wide descriptor; it is null until the first getServiceDescriptor call
   * and is then reused by bindService and any other callers.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked, class-locked lazy build as the method getters, with an explicit
   * result local in place of a shadowing name. The nested getter calls inside the lock take the
   * same monitor again, which Java allows for the same thread, so there is no deadlock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (LiveRoomAppGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Lists all eight method descriptors under SERVICE_NAME. bindService registers a handler
          // for each of the same eight, so the registered methods match this descriptor.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getQueryUidAttrMethod())
              .addMethod(getQueryRoomAttrMethod())
              .addMethod(getPreUserJoinCallBackMethod())
              .addMethod(getPreUserLeaveCallBackMethod())
              .addMethod(getPreUserSendMsgCallBackMethod())
              .addMethod(getPreRoomOnlineCallBackMethod())
              .addMethod(getPreRoomOfflineCallBackMethod())
              .addMethod(getPreAnchorSendMsgCallBackMethod())
              .build();
        }
      }
    }
    // After the first call, returns the same instance to every caller, built or read under the
    // lock.
    return result;
  }
}
