/*
 * Stand-in for an outside library's interface under its short name b (renamed in the app; the
 * library is not known): a builder step a(negate) that gives back a builder, and b(). The QR
 * writer implements both as no-ops, and nothing in the tree calls them.
 */
package rx;

public interface b {
    b a(boolean negate);

    void b();
}
