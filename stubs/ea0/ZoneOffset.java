/*
 * Stands in for java.time's ZoneOffset as a desugared time library hands it out: value is the real
 * offset.
 */
package ea0;

public final class ZoneOffset {
    public final java.time.ZoneOffset value;

    public ZoneOffset(java.time.ZoneOffset value) {
        this.value = value;
    }

    public static ZoneOffset ofTotalSeconds(int totalSeconds) {
        return new ZoneOffset(java.time.ZoneOffset.ofTotalSeconds(totalSeconds));
    }
}
