// Stand-in for the native network library behind ConnectionsManager: a TCP/TLS client that speaks ImFrame and calls ConnectionsManager back as the native side does.
package com.lanvalix.corelib.shadows;

import com.lanvalix.corelib.mnet.ConnectionStatus;
import com.lanvalix.corelib.mnet.ConnectionsManager;
import com.lanvalix.corelib.mnet.MNetError;
import com.lanvalix.corelib.mnet.NativeByteBuffer;
import com.lanvalix.corelib.mnet.Request;
import com.lanvalix.corelib.mnet.listener.OnRequestNativeCompleteListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * One worker thread keeps the connection: it connects to the endpoints in turn (backing off after
 * failures), handshakes with the packet Java supplies, then reads frames, sends heartbeats and
 * times out requests. It connects only while started with a uin, an endpoint, a network and no
 * pause; a rejected handshake or a kick-off holds it until the uin is set again.
 */
final class NetTransport {

    static final NetTransport INSTANCE = new NetTransport();

    private static final int CONNECT_TIMEOUT_MS = 5000;
    private static final int READ_TICK_MS = 500;
    private static final long REQUEST_TIMEOUT_MS = 15000;
    private static final long HEARTBEAT_INTERVAL_MS = 20000;
    private static final long HEARTBEAT_TIMEOUT_MS = 10000;
    private static final long MAX_BACKOFF_MS = 30000;

    private static final class Endpoint {
        final String ip;
        final int port;
        final boolean ipv6;

        Endpoint(String ip, int port, boolean ipv6) {
            this.ip = ip;
            this.port = port;
            this.ipv6 = ipv6;
        }

        boolean same(Endpoint o) {
            return ip.equals(o.ip) && port == o.port && ipv6 == o.ipv6;
        }
    }

    private static final class Pending {
        final int token;
        final int cmd;
        final byte[] body;
        final OnRequestNativeCompleteListener callback;
        final long deadline;
        volatile boolean sent;

        Pending(int token, int cmd, byte[] body, OnRequestNativeCompleteListener callback) {
            this.token = token;
            this.cmd = cmd;
            this.body = body;
            this.callback = callback;
            this.deadline = System.currentTimeMillis() + REQUEST_TIMEOUT_MS;
        }
    }

    private static final class Connection {
        final Socket socket;
        final DataInputStream in;
        final DataOutputStream out;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private final Object lock = new Object();
    private final List<Endpoint> endpoints = new ArrayList<>();
    private final Map<Integer, Pending> pending = new ConcurrentHashMap<>();
    private final AtomicInteger nextToken = new AtomicInteger(1);

    private int nextEndpoint;
    private long uin;
    private int headerVersion = 1;
    private boolean useSSL;
    private boolean useIpv6;
    private boolean networkAvailable = true;
    private boolean paused;
    private boolean started;
    private boolean held;
    private int uinGeneration;
    private Thread worker;
    private Socket connecting;
    private Connection connection;
    private ConnectionStatus reported;
    private long lastEmptyReport;

    // statistics, as ConnectionsManager.Stats
    private int connSuccess, connFailure, reqTimeout, reqSuccess, handshakeSuccess, handshakeFailure;
    private int ping, pong, pushRecv, rttMin, rttMax, rttCount;
    private long bytesSent, bytesRecv, rttSum;

    private NetTransport() {
    }

    private static ConnectionsManager manager() {
        return ConnectionsManager.getInstance();
    }

    // ---- calls from ConnectionsManager's native methods ----

    void start() {
        synchronized (lock) {
            started = true;
            if (worker == null) {
                worker = new Thread(this::run, "mnet-transport");
                worker.setDaemon(true);
                worker.start();
            }
            lock.notifyAll();
        }
    }

    void setUin(long newUin) {
        synchronized (lock) {
            held = false;
            uinGeneration++;
            if (newUin != uin) {
                uin = newUin;
                dropConnection();
            }
            lock.notifyAll();
        }
    }

    void setHeaderVersion(int version) {
        headerVersion = version;
    }

    void setUseSSL(boolean use) {
        useSSL = use;
    }

    void setUseIpv6(boolean use) {
        useIpv6 = use;
    }

    boolean isIpv6Enabled() {
        return useIpv6;
    }

    void addAddress(String ip, int port, boolean ipv6, boolean preferred) {
        Endpoint endpoint = new Endpoint(ip, port, ipv6);
        synchronized (lock) {
            endpoints.removeIf(endpoint::same);
            if (preferred) {
                endpoints.add(0, endpoint);
                nextEndpoint = 0;
            } else {
                endpoints.add(endpoint);
            }
            lock.notifyAll();
        }
    }

    void removeAllAddresses() {
        synchronized (lock) {
            endpoints.clear();
            nextEndpoint = 0;
        }
    }

    void setNetworkAvailable(boolean available) {
        synchronized (lock) {
            networkAvailable = available;
            if (!available) {
                dropConnection();
            }
            lock.notifyAll();
        }
    }

    void pause() {
        synchronized (lock) {
            paused = true;
            dropConnection();
        }
    }

    void resume() {
        synchronized (lock) {
            paused = false;
            lock.notifyAll();
        }
    }

    /**
     * Ends the connection and forgets the uin and every open request.
     */
    void cleanup() {
        synchronized (lock) {
            uin = 0;
            dropConnection();
            lock.notifyAll();
        }
        failAll(MNetError.ConnectionLost, false);
    }

    int sendRequest(Request request, OnRequestNativeCompleteListener callback) {
        int token = nextToken.getAndIncrement();
        Pending p = new Pending(token, request.getCmd(), request.getBuffer(), callback);
        pending.put(token, p);
        Connection c;
        synchronized (lock) {
            c = connection;
        }
        if (c != null) {
            send(c, p);
        }
        return token;
    }

    void cancelRequest(int token) {
        Pending p = pending.remove(token);
        if (p != null) {
            complete(p, 0, MNetError.Cancelled.code, MNetError.Cancelled.desc);
        }
    }

    String currentAddress(boolean ipv6) {
        Connection c = connection;
        if (c == null || (c.socket.getInetAddress() instanceof Inet6Address) != ipv6) {
            return "";
        }
        return c.socket.getInetAddress().getHostAddress();
    }

    int currentPort(boolean ipv6) {
        Connection c = connection;
        if (c == null || (c.socket.getInetAddress() instanceof Inet6Address) != ipv6) {
            return 0;
        }
        return c.socket.getPort();
    }

    synchronized void getStats(ConnectionsManager.Stats stats) {
        stats.connSuccess = connSuccess;
        stats.connFailure = connFailure;
        stats.reqTimeout = reqTimeout;
        stats.reqSuccess = reqSuccess;
        stats.handshakeSuccess = handshakeSuccess;
        stats.handshakeFailure = handshakeFailure;
        stats.bytesSent = bytesSent;
        stats.bytesRecv = bytesRecv;
        stats.ping = ping;
        stats.pong = pong;
        stats.pushRecv = pushRecv;
        stats.heartbeatRttMin = rttMin;
        stats.heartbeatRttMax = rttMax;
        stats.heartbeatRttAvg = rttCount == 0 ? 0 : (float) rttSum / rttCount;
    }

    synchronized void resetStats() {
        connSuccess = connFailure = reqTimeout = reqSuccess = handshakeSuccess = handshakeFailure = 0;
        ping = pong = pushRecv = rttMin = rttMax = rttCount = 0;
        bytesSent = bytesRecv = rttSum = 0;
    }

    /**
     * Back to the state of a fresh process (between tests): no connection, endpoints or requests.
     */
    void reset() {
        synchronized (lock) {
            uin = 0;
            endpoints.clear();
            paused = false;
            networkAvailable = true;
            held = false;
            dropConnection();
            lock.notifyAll();
        }
        failAll(MNetError.ConnectionLost, false);
        resetStats();
    }

    // ---- worker ----

    private boolean wantsConnection() {
        return started && uin != 0 && networkAvailable && !paused && !held;
    }

    private void run() {
        int failures = 0;
        while (true) {
            Endpoint endpoint = null;
            long connectUin = 0;
            int generation = 0;
            ConnectionStatus idle = null;
            boolean askAddresses = false;
            synchronized (lock) {
                if (!wantsConnection() || endpoints.isEmpty()) {
                    idle = networkAvailable ? ConnectionStatus.Idle : ConnectionStatus.WaitingForNetwork;
                    if (wantsConnection() && System.currentTimeMillis() - lastEmptyReport > 5000) {
                        lastEmptyReport = System.currentTimeMillis();
                        askAddresses = true;
                    }
                } else {
                    endpoint = endpoints.get(nextEndpoint++ % endpoints.size());
                    connectUin = uin;
                    generation = uinGeneration;
                }
            }
            if (idle != null) {
                report(idle);
                if (askAddresses) {
                    // Java resolves its recorded hosts again and adds what they resolve to.
                    manager().onEmptyAddressList();
                }
                expireRequests();
                synchronized (lock) {
                    if (!wantsConnection() || endpoints.isEmpty()) {
                        waitLock(READ_TICK_MS);
                    }
                }
                continue;
            }
            report(ConnectionStatus.Connecting);
            Connection c = null;
            boolean established = false;
            try {
                c = connect(endpoint);
                synchronized (this) {
                    connSuccess++;
                }
                if (handshake(c, connectUin, generation)) {
                    synchronized (lock) {
                        if (uin == connectUin && wantsConnection()) {
                            connection = c;
                            established = true;
                        }
                    }
                }
                if (established) {
                    failures = 0;
                    report(ConnectionStatus.Connected);
                    for (Pending p : pending.values()) {
                        if (!p.sent) {
                            send(c, p);
                        }
                    }
                    readLoop(c);
                }
            } catch (IOException e) {
                if (!established) {
                    failures++;
                    if (c == null) {
                        synchronized (this) {
                            connFailure++;
                        }
                    }
                    manager().onReportConnectionFailure(failures);
                }
            } finally {
                if (c != null) {
                    c.close();
                }
                synchronized (lock) {
                    if (connection == c) {
                        connection = null;
                    }
                    connecting = null;
                }
                failAll(MNetError.ConnectionLost, true);
            }
            long pauseMs = failures > 0 ? Math.min(MAX_BACKOFF_MS, 500L << Math.min(failures, 6)) : READ_TICK_MS;
            synchronized (lock) {
                waitLock(pauseMs);
            }
        }
    }

    private Connection connect(Endpoint endpoint) throws IOException {
        Socket socket = new Socket();
        synchronized (lock) {
            connecting = socket;
        }
        socket.connect(new InetSocketAddress(endpoint.ip, endpoint.port), CONNECT_TIMEOUT_MS);
        socket.setTcpNoDelay(true);
        if (useSSL) {
            SSLSocket ssl = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault())
                    .createSocket(socket, endpoint.ip, endpoint.port, true);
            ssl.startHandshake();
            socket = ssl;
        }
        socket.setSoTimeout(READ_TICK_MS);
        return new Connection(socket);
    }

    /**
     * Sends the handshake packet from Java and hands the answer back; false when Java refuses it
     * (the connection is then held until the uin is set again, unless that happened meanwhile).
     */
    private boolean handshake(Connection c, long connectUin, int generation) throws IOException {
        byte[] packet = NativeByteBuffer.extractResponse(manager().onRequestHandshake());
        write(c, new ImFrame(headerVersion, ImFrame.CMD_HANDSHAKE, 0, 0, connectUin, packet));
        long deadline = System.currentTimeMillis() + REQUEST_TIMEOUT_MS;
        ImFrame answer = null;
        while (answer == null) {
            try {
                answer = read(c);
            } catch (SocketTimeoutException e) {
                if (System.currentTimeMillis() > deadline) {
                    throw e;
                }
            }
        }
        boolean accepted = answer.cmd == ImFrame.CMD_HANDSHAKE
                && manager().onHandshakeReceived(NativeByteBuffer.wrap(answer.body));
        synchronized (this) {
            if (accepted) {
                handshakeSuccess++;
            } else {
                handshakeFailure++;
            }
        }
        manager().onHandshakeResult(accepted ? 0 : 1);
        if (!accepted) {
            synchronized (lock) {
                held = uinGeneration == generation;
            }
        }
        return accepted;
    }

    private void readLoop(Connection c) throws IOException {
        long lastActivity = System.currentTimeMillis();
        long heartbeatSentAt = 0;
        int heartbeatToken = 0;
        while (true) {
            ImFrame frame;
            try {
                frame = read(c);
            } catch (SocketTimeoutException e) {
                long now = System.currentTimeMillis();
                expireRequests();
                if (heartbeatToken != 0 && now - heartbeatSentAt > HEARTBEAT_TIMEOUT_MS) {
                    throw new IOException("heartbeat timed out");
                }
                if (heartbeatToken == 0 && now - lastActivity > HEARTBEAT_INTERVAL_MS) {
                    byte[] body = NativeByteBuffer.extractResponse(manager().onRequestHeartbeat());
                    heartbeatToken = nextToken.getAndIncrement();
                    heartbeatSentAt = now;
                    write(c, new ImFrame(headerVersion, ImFrame.CMD_HEARTBEAT, heartbeatToken, 0, uin, body));
                    synchronized (this) {
                        ping++;
                    }
                }
                continue;
            }
            lastActivity = System.currentTimeMillis();
            if (frame.cmd == ImFrame.CMD_HEARTBEAT && frame.token == heartbeatToken && heartbeatToken != 0) {
                int rtt = (int) (lastActivity - heartbeatSentAt);
                synchronized (this) {
                    pong++;
                    rttMin = rttCount == 0 ? rtt : Math.min(rttMin, rtt);
                    rttMax = Math.max(rttMax, rtt);
                    rttSum += rtt;
                    rttCount++;
                }
                heartbeatToken = 0;
                manager().onHeartbeatReceived(NativeByteBuffer.wrap(frame.body));
            } else if (frame.token != 0) {
                Pending p = pending.remove(frame.token);
                if (p != null) {
                    if (frame.code == 0) {
                        synchronized (this) {
                            reqSuccess++;
                        }
                        complete(p, NativeByteBuffer.wrap(frame.body), MNetError.NoError.code, "");
                    } else {
                        complete(p, 0, frame.code, "server result " + frame.code);
                    }
                }
            } else {
                synchronized (this) {
                    pushRecv++;
                }
                if (frame.cmd == ImFrame.CMD_KICK_OFF) {
                    synchronized (lock) {
                        held = true;
                    }
                }
                manager().onPacketReceived(frame.cmd, NativeByteBuffer.wrap(frame.body));
            }
        }
    }

    // ---- helpers ----

    private ImFrame read(Connection c) throws IOException {
        ImFrame frame = ImFrame.readFrom(c.in);
        synchronized (this) {
            bytesRecv += frame.size();
        }
        return frame;
    }

    private void write(Connection c, ImFrame frame) throws IOException {
        synchronized (c.out) {
            frame.writeTo(c.out);
        }
        manager().onBytesSent(frame.size());
        synchronized (this) {
            bytesSent += frame.size();
        }
    }

    private void send(Connection c, Pending p) {
        synchronized (p) {
            if (p.sent) {
                return;
            }
            p.sent = true;
        }
        try {
            write(c, new ImFrame(headerVersion, p.cmd, p.token, 0, uin, p.body));
        } catch (IOException e) {
            // The reader sees the broken socket and fails what was sent.
            c.close();
        }
    }

    private void complete(Pending p, long responseAddress, int errorCode, String errorDesc) {
        if (p.callback != null) {
            p.callback.run(responseAddress, errorCode, errorDesc);
        }
    }

    private void expireRequests() {
        long now = System.currentTimeMillis();
        for (Iterator<Pending> it = pending.values().iterator(); it.hasNext(); ) {
            Pending p = it.next();
            if (now > p.deadline) {
                it.remove();
                synchronized (this) {
                    reqTimeout++;
                }
                complete(p, 0, MNetError.Timeout.code, MNetError.Timeout.desc);
            }
        }
    }

    /**
     * Fails the open requests; with onlySent, those still waiting for a connection stay queued.
     */
    private void failAll(MNetError error, boolean onlySent) {
        for (Iterator<Pending> it = pending.values().iterator(); it.hasNext(); ) {
            Pending p = it.next();
            if (!onlySent || p.sent) {
                it.remove();
                complete(p, 0, error.code, error.desc);
            }
        }
    }

    /**
     * Called with the lock held.
     */
    private void dropConnection() {
        if (connection != null) {
            connection.close();
        }
        if (connecting != null) {
            try {
                connecting.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void report(ConnectionStatus status) {
        if (status != reported) {
            reported = status;
            manager().onConnectionStatusChanged(status.number);
        }
    }

    private void waitLock(long ms) {
        try {
            lock.wait(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
