package app.math;

/** Integer helpers of the image converter. */
public final class IntMath {
    private IntMath() {
    }

    /** value * factor + sum + offset, as the luma formula adds its weighted channels and rounding. */
    public static int multiplyAdd(int value, int factor, int sum, int offset) {
        return value * factor + sum + offset;
    }
}
