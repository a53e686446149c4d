/*
 * Receives a list from an Rx stream and passes it to the filter activity's secondary fragment
 * through onFilesSelected, doing nothing when that fragment is null. Both switch branches act the
 * same, so kind does not change the outcome.
 */
package app.callbacks;

import app.ui2.FileBrowserFragment2;

import java.util.List;

public final class ListResultConsumer implements io.reactivex.functions.Consumer<Object> {
    public final int kind;
    public final FileFilterTask task;

    public ListResultConsumer(FileFilterTask task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void accept(Object o) {
        int kind = this.kind;
        FileFilterTask task = this.task;
        // A value that is not a List makes this cast throw ClassCastException.
        List list = (List) o;
        FileBrowserFragment2 fragment;
        switch (kind) {
            case 0:
                fragment = task.activity.secondaryFragment;
                if (fragment != null) {
                    fragment.onFilesSelected(list);
                }
                return;
            default:
                fragment = task.activity.secondaryFragment;
                if (fragment != null) {
                    fragment.onFilesSelected(list);
                }
                return;
        }
    }
}
