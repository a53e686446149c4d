/* Stand-in for a static of appcompat's widget code under the short name h3_2: vFISHv reads a at start-up only to load the class, and uses nothing of it. */
package androidx.appcompat.widget;

public final class h3_2 {
    public static final int a = 0;

    private h3_2() {
    }
}
