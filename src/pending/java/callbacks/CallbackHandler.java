/*
 * A callback told apart by kind, with the object that owns it (pdfview.PdfViewHolder builds kind 8
 * with itself as owner). Callers only build and hold it.
 */
package callbacks;

public final class CallbackHandler {
    public final int kind;
    public final Object owner;

    public CallbackHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
