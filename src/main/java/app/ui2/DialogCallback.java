package app.ui2;

/**
 * Callbacks of the home page's dialogs and tasks, told apart by kind. Kind 4 is the list of the
 * Android data row's long press: item 0 (open) opens the folder, directly where the app can, item
 * 1 (open with Shizuku) goes through the Shizuku bridge. Kind 2 is told when the code scanner's
 * task fails; the failure is printed.
 */
public final class DialogCallback implements m8.h_2, com.google.android.gms.tasks.OnFailureListener {
    public final FolderFragment fragment;
    public final int kind;

    public DialogCallback(FolderFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void e(m8.k_2 dialog, int which) {
        this.fragment.handleShizukuClick(which == 0);
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
    }
}
