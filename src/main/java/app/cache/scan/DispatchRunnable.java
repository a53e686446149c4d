/*
 * Background task that recomputes sizes and depths for a whole folder tree, starting at depth 0,
 * and then posts the tree to one of the file view model's live-data holders. Variant 0 posts to
 * the primary holder and every other variant posts to the alternate one. A null tree is ignored.
 */
package app.cache.scan;

public final class DispatchRunnable implements Runnable {
    public final int variant;
    public final FileTree node;
    public final FileViewModel viewModel;

    public DispatchRunnable(FileTree fileTree, FileViewModel fileViewModel, int i9) {
        this.variant = i9;
        this.node = fileTree;
        this.viewModel = fileViewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                FileTree fileTree = this.node;
                if (fileTree != null) {
                    fileTree.computeSize(0);
                    this.viewModel.foldersLive.j(fileTree);
                    return;
                }
                return;
            default:
                FileTree fileTree2 = this.node;
                if (fileTree2 != null) {
                    fileTree2.computeSize(0);
                    this.viewModel.altFoldersLive.j(fileTree2);
                    return;
                }
                return;
        }
    }
}
