/*
 * What this build of the app includes. It is the free build: the pro features stay behind the
 * purchase (isPro is false), and it sends no analytics (the analytics SDK is not part of it).
 */
package cn.talbetor.common;

public final class AppFlavor {

    private AppFlavor() {
    }

    public static boolean isPro() {
        return false;
    }

    public static boolean hasAnalytics() {
        return false;
    }
}
