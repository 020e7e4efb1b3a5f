package imserver;

import com.google.protobuf.ByteString;
import com.lanvalix.corelib.shadows.ImFrame;

import im.imcomm.PbImMsg;
import im.imcomm.PbImMsgContent;
import im.imcomm.SvrUtil;
import im.sso.PbImClient;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The other user's phone in tests: a bare client of ImServer that logs in and sends as that user.
 */
public final class ImPeer implements Closeable {

    private final String uid;
    private final Socket socket;
    private final DataOutputStream out;
    private final BlockingQueue<ImFrame> frames = new LinkedBlockingQueue<>();
    private int token = 1;
    private int clientSeq = 1;

    public ImPeer(ImServer server, String uid, String imToken) throws Exception {
        this.uid = uid;
        socket = new Socket("127.0.0.1", server.port());
        out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        Thread reader = new Thread(() -> {
            try {
                while (true) {
                    frames.add(ImFrame.readFrom(in));
                }
            } catch (IOException ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        PbImClient.S2CHandshakeRsp rsp = PbImClient.S2CHandshakeRsp.parseFrom(request(ImFrame.CMD_HANDSHAKE,
                PbImClient.C2SHandshakeReq.newBuilder().setUid(uid).setToken(imToken).build().toByteArray()));
        if (rsp.getRspHead().getCode() != SvrUtil.ResultCode.OK) {
            throw new IOException("login refused: " + rsp.getRspHead().getDesc());
        }
    }

    private synchronized byte[] request(int cmd, byte[] body) throws Exception {
        int t = cmd == ImFrame.CMD_HANDSHAKE ? 0 : token++;
        new ImFrame(1, cmd, t, 0, Long.parseLong(uid), body).writeTo(out);
        ImFrame answer = next(f -> f.cmd == cmd && f.token == t);
        return answer.body;
    }

    private interface Match {
        boolean test(ImFrame frame);
    }

    private ImFrame next(Match match) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            ImFrame f = frames.poll(100, TimeUnit.MILLISECONDS);
            if (f != null && match.test(f)) {
                return f;
            }
        }
        throw new AssertionError("no frame");
    }

    /**
     * The next frame the server pushed with this command.
     */
    public byte[] nextPush(int cmd) throws InterruptedException {
        return next(f -> f.token == 0 && f.cmd == cmd).body;
    }

    public PbImClient.S2CSendC2CMsgRsp send(String to, int contentType, ByteString content) throws Exception {
        PbImMsg.Msg msg = PbImMsg.Msg.newBuilder().setFromUid(uid).setToUid(to).setClientSeq(clientSeq++)
                .setTimestamp(System.currentTimeMillis()).setTalkType(1).setContentType(contentType)
                .setContent(content).build();
        return PbImClient.S2CSendC2CMsgRsp.parseFrom(request(769, PbImClient.C2SSendC2CMsg.newBuilder()
                .setClientTime(System.currentTimeMillis()).setMsg(msg).setPushAbstract("new message")
                .build().toByteArray()));
    }

    public long sendText(String to, String text) throws Exception {
        return send(to, 1, PbImMsgContent.Text.newBuilder().setContent(ByteString.copyFromUtf8(text))
                .build().toByteString()).getMsgSeq();
    }

    public void withdraw(String to, long chatSeq) throws Exception {
        send(to, 9, PbImMsgContent.Withdraw.newBuilder().setChatSeq(chatSeq).build().toByteString());
    }

    public void reportRead(String peer, long seq) throws Exception {
        request(2322, PbImClient.C2SReportC2CMsgRead.newBuilder().setFromUid(peer).setSeq(seq).build().toByteArray());
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
