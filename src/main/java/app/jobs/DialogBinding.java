/*
 * The copy/cut dialog as its file steps reach it: fragment is the dialog fragment whose path bar
 * and current folder the steps update.
 */
package app.jobs;

public class DialogBinding {
    public final Object fragment;

    public DialogBinding(Object fragment) {
        this.fragment = fragment;
    }
}
