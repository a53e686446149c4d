/*
 * Base class holding one immutable value set at construction.
 */
package app.coroutines;

public abstract class ValueHolder {
    public final Object value;
    public ValueHolder(Object obj) {
        this.value = obj;
    }
}
