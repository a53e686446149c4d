// Stand-in for material-dialogs' list item callback (not served) as DashboardListener implements it: told which
// item of the dialog was chosen.
package app.input;

import dialog.InputDialog;

public interface PermissionCallback {
    void onPermissionResult(InputDialog dialog, int which);
}
