/*
 * Holds the state context that a state snapshot's slots are bound to (TaggedWrapper.obtain binds
 * each slot to value).
 */
package scope;

public class ContextHolder {
    public Object value;

    public ContextHolder(Object value) {
        this.value = value;
    }
}
