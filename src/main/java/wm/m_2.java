/*
 * The URL value of a scanned barcode as app.ui2.MultiAdapter's barcode source (wp.a) answers it
 * when the code scanner's result has one (kind 23); it carries nothing but its kind.
 */
package wm;

public final class m_2 {
    public final int a;

    public m_2(int kind) {
        this.a = kind;
    }
}
