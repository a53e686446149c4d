// Stand-in for the PDF viewer's interaction listener under its short name (androidx.pdf is not served): told about
// form widget changes of a page; the callers only hand it on.
package i8;

public interface o_2 {
}
