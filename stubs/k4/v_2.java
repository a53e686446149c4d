// Stand-in for a listener of androidx.pdf's viewer under its short name v_2 (the app's copy of the PDF viewer;
// pdf-viewer is not served): a is the value it hands the document (k_2.A0).
package k4;

public class v_2 {
    public final Object a;

    public v_2(Object value) {
        this.a = value;
    }
}
