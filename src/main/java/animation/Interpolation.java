package animation;

/**
 * Linear interpolation between two values, for indicator and other view animations.
 */
public final class Interpolation {

    private Interpolation() {
    }

    /**
     * The value at {@code fraction} of the way from start to end, rounded to the nearest int.
     */
    public static int lerp(int start, int end, float fraction) {
        return start + Math.round(fraction * (end - start));
    }

    /**
     * Maps {@code value} from [rangeStart, rangeEnd] onto [start, end]; values outside the range
     * give start or end.
     */
    public static float lerpInRange(float start, float end, float rangeStart, float rangeEnd, float value) {
        if (value <= rangeStart) return start;
        if (value >= rangeEnd) return end;
        return start + (end - start) * (value - rangeStart) / (rangeEnd - rangeStart);
    }
}
