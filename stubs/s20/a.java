/*
 * Stand-in for zip4j's ZipException under its short name a (the app carries a renamed copy of
 * zip4j's ZipFile): the same zip failure as ZipException; a() gives its type as the copy numbers
 * it, 0 for none and otherwise the type's position counted from 1.
 */
package s20;

public class a extends ZipException {
    public a(String message) {
        super(message);
    }

    public a(String message, Throwable cause, Type type) {
        super(message, cause, type);
    }

    public int a() {
        Type type = getType();
        return type == null ? 0 : type.ordinal() + 1;
    }
}
