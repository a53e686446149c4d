/*
 * Divider whose equality and hash use only the inherited a and b_2 values, so equal dividers hash
 * alike.
 */
package app.split;

public final class PlainDivider extends m_2 {
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PlainDivider)) {
            return false;
        }
        return this.a == ((m_2)other).a && this.b_2 == ((m_2)other).b_2;
    }

    @Override
    public final int hashCode() {
        // For example, a=2 and b_2=3 hash to 2*31+3 = 65.
        return this.a * 0x1F + this.b_2;
    }

    public PlainDivider(int width, int color) {
        super(width, color);
    }
}
