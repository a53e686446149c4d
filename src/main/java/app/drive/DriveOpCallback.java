/*
 * Reacts to a successful Drive operation: the branch chosen by opType may log the outcome, then
 * calls refresh() on the DriveViewModel. It is a Kotlin Function1, so it can be passed wherever a
 * one-argument callback is expected, and invoke returns Unit.INSTANCE on every path.
 */
package app.drive;

import android.util.Log;

import com.google.api.services.drive.model.File;

import app.fragment.effects.FragmentEffectUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DriveOpCallback implements Function1 {
    public final int opType;
    public final String name;
    public final DriveViewModel manager;

    /**
     * This form fixes opType at 0, so name is used as a MIME type that case 0 compares against the
     * Drive folder type.
     */
    public DriveOpCallback(DriveViewModel manager, String name) {
        this.opType = 0;
        this.manager = manager;
        this.name = name;
    }

    public DriveOpCallback(String name, DriveViewModel manager, int opType) {
        this.opType = opType;
        this.name = name;
        this.manager = manager;

    }



    // Every operation refreshes the listing once it has finished
    @Override
    public Object invoke(Object it) {
        switch (opType) {
            case 0: {
                File result = (File) it;
                DriveViewModel.defaultState.getClass();
                manager.refresh();
                // loadAbout is called as well, but only after creating an item whose type is the
                // Drive folder MIME type.
                if ("application/vnd.google-apps.folder".equals( this.name)) {
                    manager.loadAbout();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                File result = (File) it;
                DriveViewModel.defaultState.getClass();
                Log.i("GDVM", "move2Folder " + this.name + " " + result.getParents());
                manager.refresh();
                return Unit.INSTANCE;
            }
            // Case 2 never casts its argument, so it accepts whatever the delete call passes back,
            // including null.
            case 2: {
                DriveViewModel.defaultState.getClass();
                Log.e("GDVM", "delete " + name);
                manager.refresh();
                return Unit.INSTANCE;
            }
            // Every opType other than 0, 1 or 2, for instance 3, is treated as a rename; the
            // argument must be a File or the cast throws ClassCastException.
            default: {
                File result = (File) it;
                DriveViewModel.defaultState.getClass();
                FragmentEffectUtils.logErrorMessage("rename ", this.name, " ", result.getName(), "GDVM");
                manager.refresh();
                return Unit.INSTANCE;
            }
        }
    }
}
