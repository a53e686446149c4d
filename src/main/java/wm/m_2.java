/*
 * The URL value of a scanned barcode as app.ui2.MultiAdapter's barcode source (wp.a) answers it
 * when the code scanner's result has one (kind 23): its title and its URL.
 */
package wm;

public final class m_2 {
    public final int a;
    public final String title;
    public final String url;

    public m_2(int kind, String title, String url) {
        this.a = kind;
        this.title = title;
        this.url = url;
    }
}
