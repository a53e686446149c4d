/*
 * The input callback of the rename dialog: it watches the typed name against the old one, the
 * job app.ui.PathLoader does for its kinds (the same (old text, kind) pair; kind 4 only turns the
 * OK button off while the typed name equals the old one), which this hands on to.
 */
package app.input;

import app.ui.PathLoader;

public final class InputHandler implements m8.g_2 {
    public final String oldName;
    public final int kind;

    public InputHandler(String oldName, int kind) {
        this.oldName = oldName;
        this.kind = kind;
    }

    @Override
    public void b(m8.k_2 dialog, CharSequence input) {
        new PathLoader(this.oldName, this.kind).b(dialog, input);
    }
}
