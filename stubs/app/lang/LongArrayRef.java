/* Stand-in for Kotlin's Ref.ObjectRef under the name the callers use: a mutable reference a lambda shares with its caller (value). */
package app.lang;

public class LongArrayRef {
    public Object value;
}
