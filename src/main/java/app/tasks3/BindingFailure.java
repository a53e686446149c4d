/*
 * Immutable record of one binding failure: target package, error code and count; only the package
 * is null-checked.
 */
package app.tasks3;

import java.util.Objects;

public final class BindingFailure {
    public final int count;
    public final int errorCode;
    public final String targetPackage;

    public BindingFailure(String str, int errorCode, int count) {
        Objects.requireNonNull(str, "targetPackage cannot be null");
        this.targetPackage = str;
        this.errorCode = errorCode;
        this.count = count;
    }
}
