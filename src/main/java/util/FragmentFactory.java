/*
 * Builds the browser's fragments and file items: a folder page bound to a session, a folder page
 * for a Uri (an archive or a document tree), and the FileItem of a File (another name of
 * app.support4.FileFragments.createFileItem, which it hands on to).
 */
package util;

import android.net.Uri;
import android.os.Bundle;

import app.cache.scan.FolderFragment;

import cn.talbetor.greendao.FileItem;

import java.io.File;

public final class FragmentFactory {
    private FragmentFactory() {
    }

    /** A folder page bound to the session sessionUid, as the main pager shows it. */
    public static folder.FolderFragment forSession(String sessionUid) {
        folder.FolderFragment fragment = new folder.FolderFragment();
        Bundle args = new Bundle();
        args.putString("session_uid", sessionUid);
        fragment.setArguments(args);
        return fragment;
    }

    /** A folder page showing uri; session_uid goes into the arguments only when non-null. */
    public static FolderFragment create(Uri uri, String sessionUid) {
        FolderFragment fragment = new FolderFragment();
        Bundle args = new Bundle();
        args.putBoolean("arguments", true);
        args.putParcelable("uri", uri);
        if (sessionUid != null) {
            args.putString("session_uid", sessionUid);
        }
        fragment.setArguments(args);
        return fragment;
    }

    public static FileItem create(File file, String name, boolean selected, boolean locked) {
        return app.support4.FileFragments.createFileItem(file, name, selected, locked);
    }

    public static FileItem createFileItem(File file, String name, boolean selected, boolean locked) {
        return app.support4.FileFragments.createFileItem(file, name, selected, locked);
    }
}
