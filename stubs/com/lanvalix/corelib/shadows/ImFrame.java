// Stand-in wire frame of the IM long connection (own design, used by NetTransport and the IM server stand-in).
package com.lanvalix.corelib.shadows;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One frame: int32 length of what follows, then int16 header version, int32 command, int32 request
 * token (0 for a server push), int32 result code (0, or a SvrUtil.ResultCode in a server answer),
 * int64 uin of the sender and the body.
 */
public final class ImFrame {

    public static final int CMD_HANDSHAKE = 1;
    public static final int CMD_HEARTBEAT = 2;
    public static final int CMD_KICK_OFF = 6;

    private static final int HEAD_LEN = 2 + 4 + 4 + 4 + 8;
    private static final int MAX_BODY_LEN = 4 * 1024 * 1024;

    public final int version;
    public final int cmd;
    public final int token;
    public final int code;
    public final long uin;
    public final byte[] body;

    public ImFrame(int version, int cmd, int token, int code, long uin, byte[] body) {
        this.version = version;
        this.cmd = cmd;
        this.token = token;
        this.code = code;
        this.uin = uin;
        this.body = body == null ? new byte[0] : body;
    }

    public void writeTo(DataOutputStream out) throws IOException {
        out.writeInt(HEAD_LEN + body.length);
        out.writeShort(version);
        out.writeInt(cmd);
        out.writeInt(token);
        out.writeInt(code);
        out.writeLong(uin);
        out.write(body);
        out.flush();
    }

    public int size() {
        return 4 + HEAD_LEN + body.length;
    }

    public static ImFrame readFrom(DataInputStream in) throws IOException {
        int len = in.readInt();
        if (len < HEAD_LEN || len > HEAD_LEN + MAX_BODY_LEN) {
            throw new IOException("bad frame length " + len);
        }
        int version = in.readUnsignedShort();
        int cmd = in.readInt();
        int token = in.readInt();
        int code = in.readInt();
        long uin = in.readLong();
        byte[] body = new byte[len - HEAD_LEN];
        in.readFully(body);
        return new ImFrame(version, cmd, token, code, uin, body);
    }
}
