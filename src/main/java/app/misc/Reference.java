package app.misc;

/**
 * A mutable slot holding one object, shared by the parties that read and replace it.
 */
public final class Reference {
    public Object value;

    public Reference(Object value) {
        this.value = value;
    }
}
