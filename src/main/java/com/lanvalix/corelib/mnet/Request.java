package com.lanvalix.corelib.mnet;

import com.lanvalix.corelib.mnet.listener.OnRequestCompleteListener;

/**
 * One request over the long connection: a command number and a body. The token is given by the
 * native side when the request is sent.
 */
public class Request {

    public OnRequestCompleteListener listener;
    public int token;

    private final int cmd;
    private final byte[] buffer;

    private Request(Builder builder) {
        cmd = builder.cmd;
        buffer = builder.buffer;
        listener = builder.listener;
    }

    public int getCmd() {
        return cmd;
    }

    public byte[] getBuffer() {
        return buffer;
    }

    public void start() {
        ConnectionsManager.getInstance().sendRequest(this);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private int cmd;
        private byte[] buffer;
        private OnRequestCompleteListener listener;

        private Builder() {
        }

        public Builder setCmd(int cmd) {
            this.cmd = cmd;
            return this;
        }

        public Builder setBuffer(byte[] buffer) {
            this.buffer = buffer;
            return this;
        }

        public Builder setListener(OnRequestCompleteListener listener) {
            this.listener = listener;
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
