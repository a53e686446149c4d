/*
 * Receives a list and passes it to the activity's secondaryFragment through applyList; both index
 * values act alike, and nothing happens when no fragment is set.
 */
package app.ui3;

import app.ui.AppConstants;

import java.util.List;

public final class FileListConsumer implements io.reactivex.functions.Consumer {
    public final int which;
    public final FileSearchFilter filter;

    public FileListConsumer(FileSearchFilter searchFilter, int i) {
        this.which = i;
        this.filter = searchFilter;
    }

    @Override
    public final void accept(Object obj) {
        // obj must be a List, or the cast throws.
        switch (this.which) {
            case 0:
                List list = (List) obj;
                AppConstants baseFragment = this.filter.activity.secondaryFragment;
                if (baseFragment != null) {
                    baseFragment.applyList(list);
                }
                break;
            default:
                List list2 = (List) obj;
                AppConstants baseFragment2 = this.filter.activity.secondaryFragment;
                if (baseFragment2 != null) {
                    baseFragment2.applyList(list2);
                }
                break;
        }
    }
}
