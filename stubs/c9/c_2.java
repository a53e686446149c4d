// Stand-in under the short name c_2 for a holder of androidx.pdf's viewer (the app's copy of the PDF viewer;
// pdf-viewer is not served): a is the object it was made over (the selection's pages, or the PDF view a form edit
// task works on), which its users cast.
package c9;

public class c_2 {
    public final Object a;

    public c_2(Object a) {
        this.a = a;
    }
}
