/*
 * Runnable that recomputes a folder tree's size starting from 0 and then publishes the tree to one
 * of two view-model LiveData fields. The kind decides which field: 0 feeds resultLiveData, and any
 * other value feeds pathLiveData. A null tree publishes nothing.
 */
package app.filebrowser2;

public final class DeferredUpdate implements Runnable {
    public final int kind;
    public final FolderTree tree;
    public final FileListViewModel viewModel;

    public DeferredUpdate(FolderTree folderTree, FileListViewModel fileListViewModel, int i) {
        this.kind = i;
        this.tree = folderTree;
        this.viewModel = fileListViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                FolderTree folderTree = this.tree;
                if (folderTree != null) {
                    // The size is computed before setValue, so observers receive the tree with the
                    // size already set.
                    folderTree.computeSize(0);
                    this.viewModel.resultLiveData.setValue(folderTree);
                }
                return;
            }
            default: {
                FolderTree folderTree2 = this.tree;
                if (folderTree2 != null) {
                    folderTree2.computeSize(0);
                    this.viewModel.pathLiveData.setValue(folderTree2);
                }
                return;
            }
        }
    }
}
