/*
 * Handles a failed Drive operation: it passes the exception to the owning DriveViewModel's
 * toastEvent, then logs a message chosen by the opType given at construction. It implements both
 * the project's FailureListener and the Play services tasks OnFailureListener, so one instance can
 * be attached to either kind of task.
 */
package app.drive;

import android.util.Log;

import tasks.FailureListener;

public final class DriveFailureListener implements FailureListener, com.google.android.gms.tasks.OnFailureListener {
    public final int opType;
    public final DriveViewModel manager;

    public DriveFailureListener(DriveViewModel manager, int opType) {
        this.opType = opType;
        this.manager = manager;
    }

    @Override
    public final void onFailure(Exception e) {
        DriveViewModel.defaultState.getClass();
        // Codes 0 to 5 pick the create, trash, move, delete, rename and parent-query messages. Any
        // other code, such as 6 or -1, is logged as a sign-in failure.
        switch (opType) {
            case 0: {
                manager.toastEvent.j(e);
                Log.e("GDVM", "Couldn't create file.", e);
                return;
            }
            case 1: {
                manager.toastEvent.j(e);
                Log.e("GDVM", "Unable to trash.", e);
                return;
            }
            case 2: {
                manager.toastEvent.j(e);
                Log.e("GDVM", "Unable to move2Folder.", e);
                return;
            }
            case 3: {
                manager.toastEvent.j(e);
                Log.e("GDVM", "Unable to delete.", e);
                return;
            }
            case 4: {
                manager.toastEvent.j(e);
                Log.e("GDVM", "Unable to rename.", e);
                return;
            }
            case 5: {
                manager.toastEvent.j(e);
                Log.e("GDVM", "Unable to query parent.", e);
                return;
            }

            default: {
                manager.toastEvent.j(e);
                Log.e("GDVM", "Unable to sign in.", e);
                return;
            }
        }
    }
}
