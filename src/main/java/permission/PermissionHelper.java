/*
 * Adapts Android's runtime-permission calls to a host that is an activity (kind 0) or, for any
 * other kind, a fragment. Callers can request permissions, ask whether a rationale should be shown
 * and show a rationale dialog without knowing which host they hold. Each override switches on the
 * fixed kind and casts the held host to match, so the kind given to the constructor must match the
 * host's real class or the cast throws.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import helper.HostHolder;

import notification.ColorStateListLoader;

import rationale.RationaleDialogFragment;

public class PermissionHelper extends HostHolder {
    /**
     * Chooses the host type: 0 treats host as an Activity and every other value as a Fragment; it
     * is set once at construction.
     */
    public final int kind;

    public PermissionHelper(int kind, Object host) {
        super(host);
        this.kind = kind;
    }

    /**
     * The helper for an activity host (kind 0).
     */
    public static PermissionHelper newInstance(Activity host) {
        return new PermissionHelper(0, host);
    }

    /** newInstance as the permission callers name it. */
    public static PermissionHelper c(Activity host) {
        return newInstance(host);
    }

    /** getContext as the permission callers name it. */
    public final Context b() {
        return getContext();
    }

    @Override
    public final void requestPermissions2(String[] permissions, int requestCode) {
        switch (kind) {
            case 0:
                ColorStateListLoader.requestPermissions((Activity) host, permissions, requestCode);
                return;
            default:
                ((Fragment) host).requestPermissions(permissions, requestCode);
                return;
        }
    }

    @Override
    public final Context getContext() {
        switch (kind) {
            case 0:
                return (Context) host;
            default:
                // For a fragment host this is the fragment's activity, which is null while the
                // fragment is not attached.
                return ((Fragment) host).getActivity();
        }
    }

    @Override
    public final boolean shouldShowRationale(String permission) {
        switch (kind) {
            case 0:
                return ColorStateListLoader.shouldShowRequestPermissionRationale((Activity) host, permission);
            default:
                return ((Fragment) host).shouldShowRequestPermissionRationale(permission);
        }
    }

    @Override
    public final void showRationale(String rationaleMsg, String positiveButton, String negativeButton, int theme,
                              int requestCode, String... permissions) {
        FragmentManager fragmentManager;
        switch (kind) {
            case 0:
                // Kind 0 needs an AppCompatActivity here, which is narrower than the Activity that
                // newInstance accepts, because the dialog goes through the support fragment
                // manager.
                fragmentManager = ((AppCompatActivity) host).getSupportFragmentManager();
                break;
            default:
                fragmentManager = ((Fragment) host).getChildFragmentManager();
                break;
        }

        // The fixed tag lets a later call find a dialog that was already added, so repeated
        // rationale requests show at most one dialog per fragment manager.
        Fragment prev = fragmentManager.findFragmentByTag("RationaleDialogFragmentCompat");
        if (prev instanceof RationaleDialogFragment) {
            Log.d("BSPermissionsHelper", "Found existing fragment, not showing rationale.");
        } else {
            RationaleDialogFragment fragment = new RationaleDialogFragment();
            Bundle args = new Bundle();
            args.putString("positiveButton", positiveButton);
            args.putString("negativeButton", negativeButton);
            args.putString("rationaleMsg", rationaleMsg);
            args.putInt("theme", theme);
            args.putInt("requestCode", requestCode);
            args.putStringArray("permissions", permissions);
            fragment.setArguments(args);
            // Showing after the host's state is saved would make the fragment transaction fail, so
            // in that case the call returns without showing anything and the rationale is dropped.
            if (!fragmentManager.isStateSaved()) {
                fragment.show(fragmentManager, "RationaleDialogFragmentCompat");
            }
        }
    }
}
