/*
 * Stands in for the code editor library's span (sora-editor, not served): given back to its pool by
 * recycle once the span recycler thread takes it.
 */
package app.span;

public interface RecyclableSpan {
    void recycle();
}
