/*
 * Static facade over a single shared SyvaRiaHelper, built once at class load with a ThreadLocal
 * tag slot in primary and an ArrayList in secondary. Every method forwards to that one logger.
 */
package app.syvaria;

import java.util.ArrayList;

public abstract class Log2 {
    public static final SyvaRiaHelper logger;
    static {
        SyvaRiaHelper syvaRiaHelper = new SyvaRiaHelper();
        syvaRiaHelper.primary = new ThreadLocal();
        syvaRiaHelper.secondary = new ArrayList();
        logger = syvaRiaHelper;
    }
    public static void info(String str) {
        logger.logObjectDebug(str);
    }
    /** Logs a plain message, as info does. */
    public static void log(String str) {
        info(str);
    }
    /**
     * Passes a null Throwable to logError, so debug and error differ only in the throwable.
     */
    public static void debug(String str, Object... objArr) {
        logger.logError(null, str, objArr);
    }
    public static void error(Throwable th, String str, Object... objArr) {
        logger.logError(th, str, objArr);
    }
    /**
     * The tag is set only for the calling thread; the shared logger is returned for chaining.
     */
    public static SyvaRiaHelper withTag(String str) {
        ((ThreadLocal) logger.primary).set(str);
        return logger;
    }
}
