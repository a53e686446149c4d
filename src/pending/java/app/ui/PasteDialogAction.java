/*
 * Confirm callback that opens the paste dialog through the fragment's child fragment manager. The
 * two constructors differ only in argument order, and that order sets kind. (fragment, tag) gives
 * kind 1, which first hides optionMenuItem and uses the tag "optionPasteDialogFragment". (tag,
 * fragment) gives kind 0, which uses "cabPasteDialogFragment".
 */
package app.ui;

import androidx.fragment.app.FragmentManager;

public final class PasteDialogAction implements ConfirmCallback {
    public final int kind;
    public final String dialogTag;
    public final AppConstants fragment;

    public PasteDialogAction(AppConstants fragment, String dialogTag) {
        this.kind = 1;
        this.fragment = fragment;
        this.dialogTag = dialogTag;
    }

    @Override
    public void onConfirm() {
        switch (kind) {
            case 0: {
                boolean cabEnabled = AppConstants.cabEnabled;
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                PasteDialogHelper.show(dialogTag, cabEnabled, childFragmentManager, "cabPasteDialogFragment");
                break;
            }
            default: {
                // optionMenuItem may be null, so it is hidden only when present.
                if (fragment.optionMenuItem != null) {
                    fragment.optionMenuItem.setVisible(false);
                }
                boolean cabEnabled = AppConstants.cabEnabled;
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                PasteDialogHelper.show(dialogTag, cabEnabled, childFragmentManager, "optionPasteDialogFragment");
            }
        }
    }

    public PasteDialogAction(String dialogTag, AppConstants fragment) {
        this.kind = 0;
        this.dialogTag = dialogTag;
        this.fragment = fragment;
    }
}
