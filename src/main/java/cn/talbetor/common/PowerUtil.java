package cn.talbetor.common;

/**
 * Holds a mode that callers read (nothing in the app sets it, so it stays 0).
 */
public final class PowerUtil {
    public static int mode;

    private PowerUtil() {
    }
}
