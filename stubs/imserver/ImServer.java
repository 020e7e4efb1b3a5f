// IM server stand-in: speaks ImFrame over TCP on 127.0.0.1, checks handshake tokens registered with it, keeps each user's connection, stores one-to-one messages with per-chat seqs, answers the SDK's commands, pushes to online users (queuing push-service payloads for offline ones) and serves the SSO address list over HTTP.
package imserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lanvalix.corelib.shadows.ImFrame;
import com.sun.net.httpserver.HttpServer;

import im.imcomm.PbImMsg;
import im.imcomm.PbImMsgContent;
import im.imcomm.PbImNotify;
import im.imcomm.SvrUtil;
import im.sso.PbImClient;
import im.sso.PbImPullReq;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One device per user: a second login of a uid kicks the first (cmd 6). A chat's messages share one
 * seq counter; per user and peer the server keeps how far the user has received and read the
 * peer's messages, which drives the offline summary (2305), pulls (2306) and read receipts (1543).
 */
public final class ImServer implements Closeable {

    public static final String SSO_ADDR_PATH = "/imssoaddr/ssoaddr";

    private static final int PULL_BATCH = 20;
    private static final int CMD_ONLINE_STATUS = 4;
    private static final int CMD_UPDATE_HANDSHAKE_INFO = 5;
    private static final int CMD_LOGOUT = 7;
    private static final int CMD_SEND_C2C = 769;
    private static final int CMD_PUSH_C2C = 1537;
    private static final int CMD_PUSH_C2C_ACK = 1538;
    private static final int CMD_PUSH_READ = 1543;
    private static final int CMD_CHAT_INFOS = 2305;
    private static final int CMD_PULL_CHAT = 2306;
    private static final int CMD_REPORT_RECV = 2308;
    private static final int CMD_REPORT_READ = 2322;
    private static final int CMD_PULL_READ = 2324;
    private static final int CMD_SYS_NOTIFY = 2817;
    private static final int CMD_SYS_NOTIFY_ACK = 2818;
    private static final int CONTENT_WITHDRAW = 9;

    private static final class Stored {
        PbImMsg.Msg msg;
        final String pushAbstract;
        final long clientTime;

        Stored(PbImMsg.Msg msg, String pushAbstract, long clientTime) {
            this.msg = msg;
            this.pushAbstract = pushAbstract;
            this.clientTime = clientTime;
        }
    }

    private static final class Chat {
        long seq;
        final List<Stored> msgs = new ArrayList<>();
    }

    /**
     * The business side behind the transfer commands (0x30000..0x50000) the client sends.
     */
    public interface TransferHandler {
        byte[] handle(String uid, int cmd, byte[] body);
    }

    private final class Conn {
        final Socket socket;
        final DataOutputStream out;
        String uid;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        }

        void send(ImFrame frame) {
            try {
                synchronized (out) {
                    frame.writeTo(out);
                }
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private final ServerSocket serverSocket;
    private final HttpServer httpServer;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Conn> online = new HashMap<>();
    private final Map<String, String> deviceTokens = new HashMap<>();
    private final Map<String, Chat> chats = new HashMap<>();
    private final Map<String, Long> receivedSeqs = new HashMap<>();
    private final Map<String, Long> readSeqs = new HashMap<>();
    private final Map<String, List<Map<String, String>>> pushes = new HashMap<>();
    private final Map<String, List<PbImNotify.SingleSysNotify>> notifies = new HashMap<>();
    private TransferHandler transferHandler;
    private long notifySeq;
    private long pushId;

    public ImServer() throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        serverSocket = new ServerSocket(0, 50, loopback);
        httpServer = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        httpServer.createContext(SSO_ADDR_PATH, exchange -> {
            byte[] body = ("[{\"host\":\"127.0.0.1\",\"port\":" + serverSocket.getLocalPort() + "}]")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        httpServer.start();
        Thread acceptor = new Thread(this::acceptLoop, "imserver-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /**
     * The SSO address service of this server; the SDK appends the app id.
     */
    public String ssoAddrUrl() {
        return "http://127.0.0.1:" + httpServer.getAddress().getPort() + SSO_ADDR_PATH + "?appid=";
    }

    /**
     * The port of the long connection (the address list names it too).
     */
    public int port() {
        return serverSocket.getLocalPort();
    }

    /**
     * The app server records here the IM token it gave a user; the handshake must carry it.
     */
    public synchronized void registerToken(String uid, String token) {
        tokens.put(uid, token);
    }

    public synchronized boolean isOnline(String uid) {
        return online.containsKey(uid);
    }

    /**
     * The push-service token the user's device reported, or null.
     */
    public synchronized String deviceToken(String uid) {
        return deviceTokens.get(uid);
    }

    /**
     * Takes the push-service payloads queued for a user who was offline (data keys as the SDK reads
     * them).
     */
    public synchronized List<Map<String, String>> takePushes(String uid) {
        List<Map<String, String>> list = pushes.remove(uid);
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * A system notification from the business side; kept until the user acks it (2818).
     */
    public synchronized long pushNotify(String uid, int biz, String classify, byte[] content) {
        PbImNotify.SingleSysNotify notify = PbImNotify.SingleSysNotify.newBuilder()
                .setSeq(++notifySeq).setTimestampMs(System.currentTimeMillis()).setBiz(biz)
                .setClassify(classify).setContent(ByteString.copyFrom(content)).build();
        notifies.computeIfAbsent(uid, k -> new ArrayList<>()).add(notify);
        byte[] body = PbImClient.S2CSysNotify.newBuilder().addNotifyList(notify).build().toByteArray();
        Conn conn = online.get(uid);
        if (conn != null) {
            push(conn, CMD_SYS_NOTIFY, body);
        } else if (deviceTokens.containsKey(uid)) {
            Map<String, String> data = new HashMap<>();
            data.put("im_push_id", b64(("notify-" + (++pushId)).getBytes(StandardCharsets.UTF_8)));
            data.put("notify", b64(body));
            pushes.computeIfAbsent(uid, k -> new ArrayList<>()).add(data);
        }
        return notify.getSeq();
    }

    /**
     * Without a handler, transfer commands are answered as unknown commands.
     */
    public synchronized void setTransferHandler(TransferHandler handler) {
        transferHandler = handler;
    }

    /**
     * A transfer packet from the business side to an online user; false when the user is offline.
     */
    public synchronized boolean pushTransfer(String uid, int cmd, byte[] body) {
        Conn conn = online.get(uid);
        if (conn == null) {
            return false;
        }
        push(conn, cmd, body);
        return true;
    }

    public synchronized int unackedNotifies(String uid) {
        List<PbImNotify.SingleSysNotify> pending = notifies.get(uid);
        return pending == null ? 0 : pending.size();
    }

    @Override
    public void close() {
        httpServer.stop(0);
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        synchronized (this) {
            for (Conn c : online.values()) {
                c.close();
            }
            online.clear();
        }
    }

    // ---- connections ----

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Conn conn = new Conn(socket);
                Thread t = new Thread(() -> serve(conn), "imserver-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Conn conn) {
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(conn.socket.getInputStream()));
            while (true) {
                ImFrame frame = ImFrame.readFrom(in);
                handle(conn, frame);
            }
        } catch (IOException e) {
            // closed by the client or by the server
        } finally {
            conn.close();
            synchronized (this) {
                if (conn.uid != null && online.get(conn.uid) == conn) {
                    online.remove(conn.uid);
                }
            }
        }
    }

    private synchronized void handle(Conn conn, ImFrame frame) throws InvalidProtocolBufferException {
        if (frame.cmd == ImFrame.CMD_HANDSHAKE) {
            handshake(conn, frame);
            return;
        }
        String uid = conn.uid;
        if (uid == null) {
            answer(conn, frame, SvrUtil.ResultCode.SsoLoginStatusFail_VALUE, null);
            return;
        }
        switch (frame.cmd) {
            case ImFrame.CMD_HEARTBEAT:
            case CMD_ONLINE_STATUS:
                PbImClient.C2SOnlineStatusReport.parseFrom(frame.body);
                answer(conn, frame, 0, PbImClient.S2CHeartbeatRsp.newBuilder().setRspHead(ok())
                        .setTimestamp(System.currentTimeMillis()).build().toByteArray());
                break;
            case CMD_UPDATE_HANDSHAKE_INFO:
                PbImClient.C2SUpdateHandshakeInfoReq info = PbImClient.C2SUpdateHandshakeInfoReq.parseFrom(frame.body);
                if (!info.getDeviceToken().isEmpty()) {
                    deviceTokens.put(uid, info.getDeviceToken());
                }
                answer(conn, frame, 0, null);
                break;
            case CMD_LOGOUT:
                answer(conn, frame, 0, PbImClient.S2CLogoutRsp.newBuilder().setRspHead(ok()).build().toByteArray());
                online.remove(uid);
                deviceTokens.remove(uid);
                conn.uid = null;
                break;
            case CMD_SEND_C2C:
                sendC2C(conn, frame, PbImClient.C2SSendC2CMsg.parseFrom(frame.body));
                break;
            case CMD_PUSH_C2C_ACK:
                PbImClient.C2SPushC2CMsgAck ack = PbImClient.C2SPushC2CMsgAck.parseFrom(frame.body);
                for (long seq : ack.getSeqList()) {
                    raise(receivedSeqs, uid, ack.getFromUid(), seq);
                }
                notifyReadState(ack.getFromUid(), uid);
                answer(conn, frame, 0, null);
                break;
            case CMD_PULL_CHAT:
                pull(conn, frame, PbImClient.C2SPullC2CChatMsg.parseFrom(frame.body));
                break;
            case CMD_REPORT_RECV:
                for (PbImPullReq.Chat chat : PbImClient.C2SReportRecvC2CChat.parseFrom(frame.body).getChatsList()) {
                    raise(receivedSeqs, uid, chat.getFromUid(), chat.getLocalSeq());
                    notifyReadState(chat.getFromUid(), uid);
                }
                answer(conn, frame, 0, null);
                break;
            case CMD_REPORT_READ:
                PbImClient.C2SReportC2CMsgRead read = PbImClient.C2SReportC2CMsgRead.parseFrom(frame.body);
                raise(readSeqs, uid, read.getFromUid(), read.getSeq());
                raise(receivedSeqs, uid, read.getFromUid(), read.getSeq());
                notifyReadState(read.getFromUid(), uid);
                answer(conn, frame, 0, null);
                break;
            case CMD_PULL_READ:
                PbImClient.PullC2CMsgRead pullRead = PbImClient.PullC2CMsgRead.parseFrom(frame.body);
                String peer = pullRead.getToUid();
                answer(conn, frame, 0, PbImClient.PullC2CMsgReadRsp.newBuilder().setRspHead(ok())
                        .setFromUid(uid).setToUid(peer)
                        .setReadSeq(seqOf(readSeqs, peer, uid))
                        .setReceivedUnreadSeq(seqOf(receivedSeqs, peer, uid)).build().toByteArray());
                break;
            case CMD_SYS_NOTIFY_ACK:
                List<PbImNotify.SingleSysNotify> pending = notifies.get(uid);
                for (PbImClient.NotifyAck a : PbImClient.C2SSysNotifyAck.parseFrom(frame.body).getAckListList()) {
                    if (pending != null) {
                        pending.removeIf(n -> n.getSeq() == a.getSeq());
                    }
                }
                answer(conn, frame, 0, null);
                break;
            default:
                if (frame.cmd >= 0x30000 && frame.cmd <= 0x50000 && transferHandler != null) {
                    answer(conn, frame, 0, transferHandler.handle(uid, frame.cmd, frame.body));
                } else {
                    answer(conn, frame, SvrUtil.ResultCode.SsoInvalidPackageCmd_VALUE, null);
                }
        }
    }

    private void handshake(Conn conn, ImFrame frame) throws InvalidProtocolBufferException {
        PbImClient.C2SHandshakeReq req = PbImClient.C2SHandshakeReq.parseFrom(frame.body);
        String uid = req.getUid();
        String token = tokens.get(uid);
        if (token == null || !token.equals(req.getToken()) || !String.valueOf(frame.uin).equals(uid)) {
            answer(conn, frame, 0, PbImClient.S2CHandshakeRsp.newBuilder()
                    .setRspHead(result(SvrUtil.ResultCode.SsoAuthTokenVerifyFail, "token verify fail"))
                    .build().toByteArray());
            conn.close();
            return;
        }
        Conn old = online.put(uid, conn);
        conn.uid = uid;
        if (!req.getDeviceToken().isEmpty()) {
            deviceTokens.put(uid, req.getDeviceToken());
        }
        answer(conn, frame, 0, PbImClient.S2CHandshakeRsp.newBuilder().setRspHead(ok()).build().toByteArray());
        if (old != null && old != conn) {
            old.uid = null;
            push(old, ImFrame.CMD_KICK_OFF, null);
            old.close();
        }
        PbImClient.S2CC2CChatInfos infos = chatInfos(uid);
        if (infos.getChatInfoCount() > 0) {
            push(conn, CMD_CHAT_INFOS, infos.toByteArray());
        }
        List<PbImNotify.SingleSysNotify> pending = notifies.get(uid);
        if (pending != null && !pending.isEmpty()) {
            push(conn, CMD_SYS_NOTIFY, PbImClient.S2CSysNotify.newBuilder().addAllNotifyList(pending).build().toByteArray());
        }
    }

    private void sendC2C(Conn conn, ImFrame frame, PbImClient.C2SSendC2CMsg req) {
        PbImMsg.Msg msg = req.getMsg();
        String uid = conn.uid;
        String to = msg.getToUid();
        if (!uid.equals(msg.getFromUid()) || to.isEmpty() || to.equals(uid)) {
            answer(conn, frame, 0, PbImClient.S2CSendC2CMsgRsp.newBuilder()
                    .setRspHead(result(SvrUtil.ResultCode.SsoParameterErr, "bad sender or receiver"))
                    .build().toByteArray());
            return;
        }
        Chat chat = chats.computeIfAbsent(chatKey(uid, to), k -> new Chat());
        Stored stored = null;
        for (Stored s : chat.msgs) {
            // A resend of a message already stored gets the same seq again.
            if (s.msg.getFromUid().equals(uid) && s.msg.getClientSeq() == msg.getClientSeq()
                    && s.clientTime == msg.getTimestamp()) {
                stored = s;
            }
        }
        boolean isNew = stored == null;
        if (isNew) {
            PbImMsg.Msg saved = msg.toBuilder().setChatSeq(++chat.seq).setTimestamp(System.currentTimeMillis()).build();
            stored = new Stored(saved, req.getPushAbstract(), msg.getTimestamp());
            chat.msgs.add(stored);
            if (saved.getContentType() == CONTENT_WITHDRAW) {
                withdraw(chat, saved);
            }
        }
        answer(conn, frame, 0, PbImClient.S2CSendC2CMsgRsp.newBuilder().setRspHead(ok())
                .setMsgSeq(stored.msg.getChatSeq()).setMsgTime(stored.msg.getTimestamp()).setFromUid(uid)
                .build().toByteArray());
        if (isNew) {
            deliver(to, stored);
        }
    }

    private void withdraw(Chat chat, PbImMsg.Msg command) {
        try {
            long target = PbImMsgContent.Withdraw.parseFrom(command.getContent()).getChatSeq();
            for (Stored s : chat.msgs) {
                if (s.msg.getChatSeq() == target && s.msg.getFromUid().equals(command.getFromUid())) {
                    s.msg = s.msg.toBuilder().setWithdraw(true).build();
                }
            }
        } catch (InvalidProtocolBufferException ignored) {
        }
    }

    private void deliver(String to, Stored stored) {
        Conn conn = online.get(to);
        if (conn != null) {
            push(conn, CMD_PUSH_C2C, PbImClient.S2CPushC2CMsg.newBuilder().setMsg(stored.msg)
                    .setAbstract(stored.pushAbstract).build().toByteArray());
        } else if (deviceTokens.containsKey(to)) {
            Map<String, String> data = new HashMap<>();
            data.put("im_push_id", b64(("msg-" + (++pushId)).getBytes(StandardCharsets.UTF_8)));
            data.put("message", b64(stored.msg.toByteArray()));
            data.put("im_abstract", b64(stored.pushAbstract.getBytes(StandardCharsets.UTF_8)));
            pushes.computeIfAbsent(to, k -> new ArrayList<>()).add(data);
        }
    }

    /**
     * The peer's messages after what the user holds: from the chat's local seq, or, when that is 0,
     * from what the server knows the user received.
     */
    private void pull(Conn conn, ImFrame frame, PbImClient.C2SPullC2CChatMsg req) {
        String uid = conn.uid;
        PbImClient.S2CSendPullC2CChatMsg.Builder rsp = PbImClient.S2CSendPullC2CChatMsg.newBuilder().setRspHead(ok());
        boolean more = false;
        for (PbImPullReq.Chat c : req.getChatsList()) {
            String peer = c.getFromUid();
            long from = c.getLocalSeq() > 0 ? c.getLocalSeq() : seqOf(receivedSeqs, uid, peer);
            Chat chat = chats.get(chatKey(uid, peer));
            PbImPullReq.PullMsg.Builder pm = PbImPullReq.PullMsg.newBuilder().setFromUid(peer).setMaxSeq(from);
            int count = 0;
            boolean chatMore = false;
            if (chat != null) {
                for (Stored s : chat.msgs) {
                    if (s.msg.getChatSeq() > from && s.msg.getFromUid().equals(peer)) {
                        if (count == PULL_BATCH) {
                            chatMore = true;
                            break;
                        }
                        pm.addMsg(s.msg).setMaxSeq(s.msg.getChatSeq());
                        count++;
                    }
                }
            }
            pm.setContinue(chatMore ? 1 : 0);
            more |= chatMore;
            rsp.addPullMsg(pm);
        }
        answer(conn, frame, 0, rsp.setContinue(more ? 1 : 0).build().toByteArray());
    }

    private PbImClient.S2CC2CChatInfos chatInfos(String uid) {
        PbImClient.S2CC2CChatInfos.Builder infos = PbImClient.S2CC2CChatInfos.newBuilder().setRspHead(ok());
        for (Map.Entry<String, Chat> e : chats.entrySet()) {
            String[] users = e.getKey().split("\\|");
            if (!users[0].equals(uid) && !users[1].equals(uid)) {
                continue;
            }
            String peer = users[0].equals(uid) ? users[1] : users[0];
            long received = seqOf(receivedSeqs, uid, peer);
            long read = seqOf(readSeqs, uid, peer);
            Stored latest = null;
            int unread = 0;
            for (Stored s : e.getValue().msgs) {
                if (s.msg.getFromUid().equals(peer)) {
                    latest = s;
                    if (s.msg.getChatSeq() > read) {
                        unread++;
                    }
                }
            }
            if (latest != null && latest.msg.getChatSeq() > received) {
                infos.addChatInfo(PbImClient.S2CC2CChatInfos.ChatInfo.newBuilder().setFromUid(peer)
                        .setUnread(unread).setLatestSeq(latest.msg.getChatSeq())
                        .setAbstract(latest.pushAbstract).setLatestTime(latest.msg.getTimestamp()));
            }
        }
        return infos.build();
    }

    /**
     * Tells the owner how far the reader has received and read the owner's messages.
     */
    private void notifyReadState(String owner, String reader) {
        Conn conn = online.get(owner);
        if (conn == null) {
            return;
        }
        push(conn, CMD_PUSH_READ, PbImClient.S2CPushC2CMsgRead.newBuilder().setUid(owner)
                .addReadStatuses(PbImClient.S2CPushC2CMsgRead.ReadStatus.newBuilder().setPeerUid(reader)
                        .setReadSeq(seqOf(readSeqs, reader, owner))
                        .setReceivedUnreadSeq(seqOf(receivedSeqs, reader, owner)))
                .build().toByteArray());
    }

    // ---- helpers ----

    private static String chatKey(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    private static long seqOf(Map<String, Long> seqs, String user, String peer) {
        Long seq = seqs.get(user + "|" + peer);
        return seq == null ? 0 : seq;
    }

    private static void raise(Map<String, Long> seqs, String user, String peer, long seq) {
        seqs.merge(user + "|" + peer, seq, Math::max);
    }

    private static SvrUtil.Result ok() {
        return SvrUtil.Result.newBuilder().setCode(SvrUtil.ResultCode.OK).build();
    }

    private static SvrUtil.Result result(SvrUtil.ResultCode code, String desc) {
        return SvrUtil.Result.newBuilder().setCode(code).setDesc(desc).build();
    }

    private static String b64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    private static void answer(Conn conn, ImFrame request, int code, byte[] body) {
        conn.send(new ImFrame(request.version, request.cmd, request.token, code, 0, body));
    }

    private static void push(Conn conn, int cmd, byte[] body) {
        conn.send(new ImFrame(1, cmd, 0, 0, 0, body));
    }
}
