/*
 * Holds a value that is set after construction, such as the PDF screen's search view, for the
 * callbacks that read it later.
 */
package app.dispatch3;

public final class TransparentActAdapter {
    public Object value;
}
