/*
 * Stands in for Kotlin's Ref.ObjectRef under the name the routing code uses: a value shared
 * between a lambda and its caller.
 */
package app.ref;

public final class Holder {
    public Object value;
}
