/*
 * Stand-in for ZXing's NotFoundException (its constructor is private in the served library) under
 * the name the callers use: thrown when no code is found where it was looked for; create gives one
 * without a stack trace, as ZXing's shared instance is.
 */
package scan;

public final class GridNotFoundException extends Exception {
    private GridNotFoundException() {
        super(null, null, false, false);
    }

    public static GridNotFoundException create() {
        return new GridNotFoundException();
    }
}
