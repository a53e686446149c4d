/*
 * Divider variant with a fixed hash and a fixed name; it declares no equals of its own.
 */
package app.split;

public final class NoDivider extends m_2 {
    @Override
    public final int hashCode() {
        return 1252392571;
    }

    @Override
    public final String toString() {
        return "NO_DIVIDER";
    }

    public NoDivider(int width, int color) {
        super(width, color);
    }
}
