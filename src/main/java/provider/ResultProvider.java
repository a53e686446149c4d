/*
 * The result the case dispatcher hands back for a case it has no callback for: no value (Unit),
 * like its other cases that only act.
 */
package provider;

import kotlin.Unit;

public final class ResultProvider {
    private ResultProvider() {
    }

    public static Object get() {
        return Unit.INSTANCE;
    }
}
