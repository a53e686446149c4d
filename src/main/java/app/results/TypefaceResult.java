/*
 * Result of a call that either succeeded (TypefaceSuccess) or failed (TypefaceFailure).
 */
package app.results;

public abstract class TypefaceResult {
    protected TypefaceResult() {}
}
