/*
 * Fixes the holder's tag at zero, so both slots start as sixteen-int arrays.
 */
package app.task2;

public abstract class BaseHolder extends TaggedHolder {
    protected BaseHolder() {
        super(0);
    }
}
