/*
 * Makes the file list page of a pseudo folder as the filter screen holds it (an AppConstants, the
 * list page under its other name): refresh, up, create, the options menu and the bottom property are
 * off, change decides whether the display may be changed, and the root serves as both the path and
 * the session id, as app.support4.FileFragments.newRestrictedFragment does for the plain page.
 */
package factories;

import android.os.Bundle;

import app.ui.AppConstants;

public final class FragmentFactory {
    private FragmentFactory() {
    }

    public static AppConstants create(String root, boolean change) {
        AppConstants fragment = new AppConstants();
        Bundle bundle = new Bundle();
        bundle.putBoolean("refreshAble", false);
        bundle.putBoolean("changeAble", change);
        bundle.putBoolean("upAble", false);
        bundle.putBoolean("createAble", false);
        bundle.putBoolean("showOptionsMenu", false);
        bundle.putBoolean("showBottomProperty", false);
        bundle.putString("path", root);
        // Only the root value "search" also sets the arguments flag.
        if ("search".equals(root)) {
            bundle.putBoolean("arguments", true);
        }
        bundle.putString("session_uid", root);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The list page of the folder path (innerPath inside an archive, when given), with sessionId
     * as its session and the options menu shown or not, as app.support4.FileFragments.newPathFragment
     * makes the plain page.
     */
    public static AppConstants forPath(String path, String innerPath, String sessionId, boolean showOptionsMenu) {
        AppConstants fragment = new AppConstants();
        Bundle bundle = new Bundle();
        bundle.putBoolean("arguments", true);
        bundle.putString("path", path);
        if (sessionId != null) {
            bundle.putString("session_uid", sessionId);
        }
        if (innerPath != null) {
            bundle.putString("inner_path", innerPath);
        }
        bundle.putBoolean("showOptionsMenu", showOptionsMenu);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** The list page of the storage root root, with its options menu. */
    public static AppConstants forRoot(String root) {
        return forPath(root, null, root, true);
    }
}
