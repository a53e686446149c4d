/*
 * A shared object with one instance (e), which ObjectWrapper kind 16 wraps; nothing else reads it,
 * so it carries no members of its own.
 */
package er;

public final class a {
    public static final a e = new a();

    private a() {
    }
}
