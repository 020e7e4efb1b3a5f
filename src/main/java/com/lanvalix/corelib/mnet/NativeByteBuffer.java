package com.lanvalix.corelib.mnet;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Buffers handed between Java and the native side by address. In Java byte buffer mode an address
 * is a handle to a Java array; each buffer is taken out once.
 */
public class NativeByteBuffer {

    private static final ConcurrentHashMap<Long, byte[]> buffers = new ConcurrentHashMap<>();
    private static final AtomicLong nextAddress = new AtomicLong(1);

    /**
     * 0 stands for no buffer and gives null.
     */
    public static byte[] extractResponse(long address) {
        if (address == 0) {
            return null;
        }
        return buffers.remove(address);
    }

    public static long wrap(byte[] data) {
        if (data == null) {
            return 0;
        }
        long address = nextAddress.getAndIncrement();
        buffers.put(address, data);
        return address;
    }
}
