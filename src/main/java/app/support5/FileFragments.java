/*
 * Creates VFolderFragment instances whose argument Bundle carries the folder Uri and an optional
 * session uid. The sorted variant also carries a one-off sort override and an optional document
 * id.
 */
package app.support5;

import android.net.Uri;
import android.os.Bundle;

import app.filebrowser2.VFolderFragment;
import app.support5.IoUtils;
import runtime.Intrinsics;

public abstract class FileFragments {
    public static VFolderFragment newFragment(Uri uri, String sessionUid) {
        VFolderFragment fragment = new VFolderFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("arguments", true);
        bundle.putParcelable("uri", uri);
        // When sessionUid is null the key is left out entirely rather than stored as null.
        if (sessionUid != null) {
            bundle.putString("session_uid", sessionUid);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Unlike newFragment, uri must be non-null here, and sortType is checked before any fragment
     * is built.
     */
    public static VFolderFragment newSortedFragment(Uri uri, String sessionUid, int sortType, boolean ascending, String docId) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        IoUtils.checkSortType(sortType, "sortType");
        VFolderFragment fragment = new VFolderFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("arguments", true);
        bundle.putParcelable("uri", uri);
        if (docId != null) {
            bundle.putString("docid", docId);
        }
        // tmp_sort marks the override as present. tmp_sortType stores the value that
        // dramerex.g_2.z returns for sortType, not sortType itself.
        bundle.putBoolean("tmp_sort", true);
        bundle.putInt("tmp_sortType", dramerex.g_2.z(sortType));
        bundle.putBoolean("tmp_sortAscend", ascending);
        if (sessionUid != null) {
            bundle.putString("session_uid", sessionUid);
        }
        fragment.setArguments(bundle);
        return fragment;
    }
}
