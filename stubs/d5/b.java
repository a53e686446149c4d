// Stand-in for androidx.pdf's DefaultSelectionMenuComponent under its short name b (the pdf viewer is not served):
// one entry of the selection context menu: its key, label, content description and the action run on a click
// (handed the menu and the pdf view).
package d5;

import kotlin.jvm.functions.Function2;

public final class b implements a_2 {
    public final Object key;
    public final String label;
    public final String contentDescription;
    public final Function2 onClick;

    public b(Object key, String label, String contentDescription, Function2 onClick) {
        this.key = key;
        this.label = label;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
    }
}
