/*
 * The value a keyed context holds under its primary or fallback key, as Helper resolves it.
 */
package app.keyed;

public interface SequentialContext {
}
