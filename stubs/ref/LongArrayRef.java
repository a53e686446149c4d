/*
 * Stand-in for Kotlin's Ref.ObjectRef (the box a lambda writes a captured variable through) under
 * the name the callers use; the int argument only selects the constructor. The callers spell the
 * boxed value element (FileServer) or value (the name dialog); each uses one of them throughout.
 */
package ref;

public final class LongArrayRef {
    public Object element;
    public Object value;

    public LongArrayRef(int unused) {
    }
}
