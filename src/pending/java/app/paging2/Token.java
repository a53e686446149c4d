/*
 * Wraps a string that may be null, compares it by value, with two null values equal, hashes it
 * through Arrays.hashCode and prints it through TokenSerializer.
 */
package app.paging2;

import java.util.Arrays;

public final class Token {
    public final String value;

    public Token(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o.getClass().equals(Token.class)) {
            String otherValue = ((Token) o).value;
            String ownValue = this.value;
            // The reference check covers the case where both are null; the null guard keeps a null
            // own value from calling equals.
            return ownValue == otherValue || (ownValue != null && ownValue.equals(otherValue));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode counts a null element as 0, so a null value hashes to 31.
        return Arrays.hashCode(new Object[]{value});
    }

    @Override
    public final String toString() {
        return TokenSerializer.INSTANCE.serialize(this, false);
    }
}
