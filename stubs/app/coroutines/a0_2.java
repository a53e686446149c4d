// Stand-in for androidx.pdf's selection state holder under its short name a0_2 (the app's copy of the PDF viewer;
// pdf-viewer is not served), as the selection model builder reads it: a is the document (a k4.e0_2) that makes the
// selections.
package app.coroutines;

public class a0_2 {
    public Object a;

    public a0_2(Object document) {
        this.a = document;
    }
}
