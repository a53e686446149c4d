// Stand-in for the per-page state of androidx.pdf's viewer under its short name a0_2 (the app's copy of the PDF
// viewer; pdf-viewer is not served), as its users read and set it: d the page's coroutine scope, m its drawn area
// (null until there is one), w the job of its last form-widget update, u the value a finished load clears.
package l5;

public class a0_2 {
    public kotlinx.coroutines.CoroutineScope d;
    public d_2 m;
    public s00.v1_2 w;
    public Object u;
}
