/*
 * Stands in for ThreeTenABP's AndroidThreeTen under its short name: a is the flag that lets the
 * time zone set-up run only once per process.
 */
package et;

import java.util.concurrent.atomic.AtomicBoolean;

public final class a {
    public static final AtomicBoolean a = new AtomicBoolean();

    private a() {
    }
}
