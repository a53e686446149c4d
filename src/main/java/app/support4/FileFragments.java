/*
 * Builds FileBrowserFragment2 pages whose behaviour is set only through keys in an argument
 * Bundle, with each factory filling a different subset: a locked-down view, a view of a given
 * path, a plain session page and a search page. Keys a factory leaves out are simply absent from
 * the Bundle. It also builds file items with the browser's current static flag and locale.
 */
package app.support4;

import android.os.Bundle;

import cn.talbetor.greendao.FileItem;

import java.io.File;

import app.ui2.FileBrowserFragment2;

public abstract class FileFragments {


    /**
     * Turns off refresh, moving up, creating, the options menu and the bottom property; only
     * "changeAble" follows the caller. The root doubles as the session id, so passing "search"
     * also sets "arguments".
     */
    public static FileBrowserFragment2 newRestrictedFragment(String root,boolean change) {

        FileBrowserFragment2 fragment = new FileBrowserFragment2();
        Bundle bundle = new Bundle();
        bundle.putBoolean("refreshAble", false);
        bundle.putBoolean("changeAble", change);
        bundle.putBoolean("upAble", false);
        bundle.putBoolean("createAble", false);
        bundle.putBoolean("showOptionsMenu", false);
        bundle.putBoolean("showBottomProperty", false);
        bundle.putString("path", root);
        if ("search".equals(root)) {
            bundle.putBoolean("arguments", true);
        }
        bundle.putString("session_uid", root);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Sets "arguments" on every call; a null session id or root leaves that key out instead of
     * storing null.
     */
    public static FileBrowserFragment2 newPathFragment(String path, String root, String sessionId, boolean show_menu) {
        FileBrowserFragment2 fragment = new FileBrowserFragment2();
        Bundle bundle = new Bundle();
        bundle.putBoolean("arguments", true);
        bundle.putString("path", path);
        if (sessionId != null) {
            bundle.putString("session_uid", sessionId);
        }
        if (root != null) {
            bundle.putString("inner_path", root);
        }
        bundle.putBoolean("showOptionsMenu", show_menu);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** A browser page of its own session (the pager's "main" and "main2", a grid preview's fresh UUID). */
    public static FileBrowserFragment2 newInstance(String sessionId) {
        FileBrowserFragment2 fragment = new FileBrowserFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("session_uid", sessionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A null id yields an empty Bundle, and "arguments" is set only for the id "search".
     */
    public static FileBrowserFragment2 newSearchFragment(String sessionId) {
        FileBrowserFragment2 fragment = new FileBrowserFragment2();
        Bundle args = new Bundle();
        if (sessionId != null) {
            if ("search".equals(sessionId)) {
                args.putBoolean("arguments", true);
            }
            args.putString("session_uid", sessionId);
        }
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Reads FileBrowserFragment2's static flag and default locale on each call, so items reflect
     * their values at that moment.
     */
    public static FileItem createFileItem(File file, String name, boolean selected, boolean locked) {
        return FileItemFactory.buildFileItem(file, name, selected, locked, FileBrowserFragment2.sEnableFlagB, FileBrowserFragment2.DEFAULT_LOCALE);
    }

}
