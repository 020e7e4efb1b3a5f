package app.analytics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ZigZagTest {

    @Test
    public void decodesSmallMagnitudesAndTheExtremes() {
        int[] encoded = {0, 1, 2, 3, 0xFFFFFFFE, 0xFFFFFFFF};
        int[] decoded = {0, -1, 1, -2, Integer.MAX_VALUE, Integer.MIN_VALUE};
        for (int i = 0; i < encoded.length; i++) {
            assertEquals(decoded[i], ZigZag.decodeInt(encoded[i]));
        }
        assertEquals(-3L, ZigZag.decodeLong(5L));
        assertEquals(Long.MAX_VALUE, ZigZag.decodeLong(-2L));
        assertEquals(Long.MIN_VALUE, ZigZag.decodeLong(-1L));
    }
}
