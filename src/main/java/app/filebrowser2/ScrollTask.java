/*
 * Runs one of three deferred actions on the fragment, chosen by which. 0 scrolls the primary list
 * to primaryScrollPosition, 1 scrolls the secondary list to secondaryScrollPosition, and any other
 * value calls reloadFolder(false).
 */
package app.filebrowser2;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollTask implements Runnable {
    public final int which;
    public final VFolderFragment fragment;

    public ScrollTask(VFolderFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int which = this.which;
        VFolderFragment fragment = this.fragment;
        switch (which) {
            case 0: {
                // A null recycler view is skipped, and any exception from scrolling is printed and
                // swallowed so the task ends quietly.
                try {
                    RecyclerView primaryRecyclerView = fragment.primaryRecyclerView;
                    if (primaryRecyclerView != null) {
                        primaryRecyclerView.scrollToPosition(fragment.primaryScrollPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                try {
                    RecyclerView secondaryRecyclerView = fragment.secondaryRecyclerView;
                    if (secondaryRecyclerView != null) {
                        secondaryRecyclerView.scrollToPosition(fragment.secondaryScrollPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                // The reload path has no such catch, so its exceptions reach whatever runs the
                // task.
                fragment.reloadFolder(false);
                return;
            }
        }
    }
}
