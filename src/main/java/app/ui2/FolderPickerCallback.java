package app.ui2;

/**
 * What the folder chooser's buttons (DialogButtonClickListener) tell its listener on cancel;
 * PickerCallback, the type of FolderChooserDialog.listener, is one.
 */
public interface FolderPickerCallback {

    public void onCancelled(FolderChooserDialog dialog);
}
