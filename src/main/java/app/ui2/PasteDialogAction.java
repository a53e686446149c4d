/*
 * Shows the cut/copy paste dialog in the fragment's child fragment manager when refresh runs,
 * titled with title and passing the static FileBrowserFragment2.copyPending. mode comes only from
 * constructor argument order and chooses the dialog tag, with mode 1 also hiding the paste menu
 * item first.
 */
package app.ui2;

public final class PasteDialogAction implements RefreshListener {
    /**
     * Fragment first means mode 1: the options-menu path that hides pasteMenuItem and uses the
     * optionPasteDialogFragment tag.
     */
    public PasteDialogAction(FileBrowserFragment2 fragment, String title) {
        super();
        mode = 1;
        this.fragment = fragment;
        this.title = title;
    }
    /**
     * Title first means mode 0: the contextual-bar path with the cabPasteDialogFragment tag.
     */
    public PasteDialogAction(String title, FileBrowserFragment2 fragment) {
        super();
        mode = 0;
        this.title = title;
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        switch(mode) {
            case 0:
                // copyPending is read when refresh runs, not at construction, so the dialog sees
                // the current static value.
                boolean copyPending = FileBrowserFragment2.copyPending;
                FileBrowserFragment2 fragment = this.fragment;
                androidx.fragment.app.FragmentManager fm = fragment.getChildFragmentManager();
                CutCopyDialogFragment3.show(title, copyPending, fm, "cabPasteDialogFragment");
                return;
            default:
                fragment = this.fragment;
                // The menu item may not exist yet, so a null item is skipped and the dialog is
                // still shown.
                if (fragment.pasteMenuItem != null) {
                    fragment.pasteMenuItem.setVisible(false);
                }
                copyPending = FileBrowserFragment2.copyPending;
                fm = fragment.getChildFragmentManager();
                CutCopyDialogFragment3.show(title, copyPending, fm, "optionPasteDialogFragment");
        }
    }

    public final int mode;
    public final FileBrowserFragment2 fragment;
    public final String title;
}
