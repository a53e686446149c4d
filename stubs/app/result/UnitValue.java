/*
 * Stands in for Kotlin's Unit under the name the download runner uses; INSTANCE is kotlin.Unit.
 */
package app.result;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {}
}
