// Stand-in for androidx.pdf's ContextMenuComponent under its short name a_2 (the pdf viewer is not served): the
// type of the entries of the selection context menu; no member is called.
package d5;

public interface a_2 {
}
