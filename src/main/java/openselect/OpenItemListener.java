/*
 * The row pick of the open-select dialog's list (the adapter's tag, a one-argument function): a
 * storage root row (rd.e_2) opens the document tree its intent names, from the dialog's fragment;
 * a row without an intent, or of another kind, does nothing.
 */
package openselect;

import android.content.Intent;

import com.tellevo.file.fragment.open.OpenSelectDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenItemListener implements Function1<Object, Unit> {
    public final OpenSelectDialogFragment fragment;

    public OpenItemListener(OpenSelectDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object row) {
        if (row instanceof rd.e_2) {
            Intent intent = ((rd.e_2) row).b;
            if (intent != null) {
                fragment.startActivity(intent);
            }
        }
        return Unit.INSTANCE;
    }
}
