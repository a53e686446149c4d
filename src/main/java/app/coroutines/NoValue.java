/*
 * State value with no payload, shared through one INSTANCE.
 */
package app.coroutines;

public final class NoValue implements StateValue {
    public static final NoValue INSTANCE = new NoValue();
}
