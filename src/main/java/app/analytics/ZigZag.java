package app.analytics;

public class ZigZag {
    public static final int ZERO;

    static {
        ZERO = ((-(0 & 1)) ^ (0 >>> 1));
    }

    public ZigZag(ProtoConfig ignored) {

    }

    // Decodes a ZigZag-encoded 32-bit value.
    public static int decodeInt(int value) {
        // The unsigned shift keeps the sign bit out, so 3 gives -2 and 0xFFFFFFFF gives
        // Integer.MIN_VALUE.
        return (-(value & 1)) ^ (value >>> 1);
    }

    // Decodes a ZigZag-encoded 64-bit value.
    public static long decodeLong(long value) {
        return (-(value & 1L)) ^ (value >>> 1);
    }
}
