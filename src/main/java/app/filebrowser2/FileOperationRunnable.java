/*
 * Computes the size of one tree node by calling calcSize(0) on it, then hands the node to the
 * owning StorageViewModel's folderSizes. The kind value chooses a switch branch, but every kind
 * runs these same two steps. The node is passed on only after calcSize has returned.
 */
package app.filebrowser2;

public final class FileOperationRunnable implements Runnable {
    public final int kind;
    public final com.tellevo.file.file.ByteFileTreeNode file;
    public final StorageViewModel owner;

    public FileOperationRunnable(com.tellevo.file.file.ByteFileTreeNode node, StorageViewModel viewModel, int kind) {
        this.kind = kind;
        this.file = node;
        this.owner = viewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                com.tellevo.file.file.ByteFileTreeNode node = this.file;
                node.calcSize(0);
                this.owner.folderSizes.j(node);
                return;
            }
            default: {
                com.tellevo.file.file.ByteFileTreeNode node = this.file;
                node.calcSize(0);
                this.owner.folderSizes.j(node);
                return;
            }
        }
    }
}
