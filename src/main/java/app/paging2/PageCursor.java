/*
 * Wraps a paging cursor string that is never null or empty, compares and hashes it by that string,
 * and prints it through PageCursorSerializer.
 */
package app.paging2;

import java.util.Arrays;

public final class PageCursor {
    public final String cursor;

    /**
     * @throws IllegalArgumentException if {@code cursor} is null or the length of {@code cursor}
     *     is less than 1.
     */
    public PageCursor(String cursor) {
        if (cursor == null) {
            throw new IllegalArgumentException("Required value for 'cursor' is null");
        }
        if (cursor.length() < 1) {
            throw new IllegalArgumentException("String 'cursor' is shorter than 1");
        }
        this.cursor = cursor;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Exact class match; since the class is final this accepts the same objects as instanceof.
        if (o.getClass().equals(PageCursor.class)) {
            String otherCursor = ((PageCursor) o).cursor;
            String ownCursor = cursor;
            // cursor is never null after construction, so calling equals on it cannot throw.
            return ownCursor == otherCursor || ownCursor.equals(otherCursor);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A one-element array hashes to 31 + cursor.hashCode(), consistent with equals.
        return Arrays.hashCode(new Object[]{cursor});
    }

    @Override
    public final String toString() {
        return PageCursorSerializer.INSTANCE.serialize(this, false);
    }
}
