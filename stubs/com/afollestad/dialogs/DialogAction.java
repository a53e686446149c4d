// Stands in for material-dialogs' DialogAction (not served) in MaterialDialog's own package: the type of the three values
// POSITIVE, NEUTRAL, NEGATIVE (declared in o00Oo00.OooO00o_2), which every spelling of DialogAction accepts.
package com.afollestad.dialogs;

public final class DialogAction extends materialdialogs.DialogAction {
    public DialogAction(String name, int ordinal) {
        super(name, ordinal);
    }
}
