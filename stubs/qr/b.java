/*
 * Stand-in for the SMB client library's FileTime (smbj's, not served) under its short name: a
 * Windows file time (100 ns ticks since 1601-01-01 UTC); a gives it in epoch milliseconds.
 */
package qr;

public final class b {
    private static final long EPOCH_DIFF_MILLIS = 11644473600000L;

    private final long windowsTimeStamp;

    public b(long windowsTimeStamp) {
        this.windowsTimeStamp = windowsTimeStamp;
    }

    public long a() {
        return windowsTimeStamp / 10000L - EPOCH_DIFF_MILLIS;
    }
}
