// Stand-in for a value of androidx.pdf's selection code under its short name f_2 (the app's copy of the PDF viewer;
// pdf-viewer is not served): its users read only b.
package w4;

public class f_2 {
    public final Object b;

    public f_2(Object b) {
        this.b = b;
    }
}
