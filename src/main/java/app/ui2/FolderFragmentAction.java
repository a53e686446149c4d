package app.ui2;

/**
 * Functions of the home page, chosen by kind. Kind 2 observes the result of the storage manager's
 * recent-changes scan (a DirInfo). What the page showed for it cannot be recovered from the tree,
 * so, like ScanCallback kind 19 for the progress, the value is taken and nothing is shown.
 */
public final class FolderFragmentAction implements f00.l_2 {
    public final FolderFragment fragment;
    public final int kind;

    public FolderFragmentAction(FolderFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return kotlin.Unit.INSTANCE;
    }
}
