/*
 * A start-up step that Whale runs on Android 13 and later (AndroidVersion.needsStartupInit)
 * before it makes its view model. It takes nothing and gives nothing back, and nothing else in
 * the tree names it or shows what it set up, so run() has nothing to do here.
 */
package compat;

public final class StartupInit {

    private StartupInit() {
    }

    public static void run() {
    }
}
