/*
 * Handles the up button of the file browser. An expanded create-folder action view is collapsed
 * first, and that ends the click. Otherwise the current remote location, chosen by the concrete
 * type of currentFile, is reduced to its parent path and handed to the fragment method for that
 * source type. With no current file, an empty WebDAV or JSON-server path, or an exception from
 * those two calls, control falls to the end, which clears any selection or else navigates up.
 */
package app.ui2;

import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.file.DisplaySetting;
import com.tellevo.file.file.DisplayType;
import com.tellevo.file.file.FileSourceLoader;
import com.tellevo.file.file.FtpFile;
import com.tellevo.file.file.HasPath;
import com.tellevo.file.file.JcifsFile;
import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.file.SftpFile;
import com.tellevo.file.file.WebDavFile;

public final class UpButtonClickListener implements View.OnClickListener {
    public final FileBrowserFragment2 fragment;

    public UpButtonClickListener(FileBrowserFragment2 fileBrowserFragment2) {
        this.fragment = fileBrowserFragment2;
    }

    @Override
    public final void onClick(View view) {
        String str4;
        String str5;
        String str6;
        String str7;
        FileBrowserFragment2 fileBrowserFragment2 = this.fragment;
        DisplaySetting setting = fileBrowserFragment2.displaySetting;
        MenuItem menuItem = fileBrowserFragment2.menuCreateFolder;
        // A null menu item means there is no action view to collapse, so the click carries on.
        if (menuItem != null) {
            boolean isActionViewExpanded = menuItem.isActionViewExpanded();
            Log.e("FVFrag", "isActionViewExpanded:" + isActionViewExpanded);
            if (isActionViewExpanded) {
                MenuItem menuItem2 = fileBrowserFragment2.menuCreateFolder;
                if (menuItem2 != null) {
                    menuItem2.collapseActionView();
                    return;
                }
                return;
            }
        }
        // For remote locations, open the parent folder of the current path
        HasPath hasPath = fileBrowserFragment2.currentFile;
        if (hasPath != null) {
            boolean z = hasPath instanceof WebDavFile;
            String str8 = "/";
            if (z) {
                WebDavFile webDavFile = (WebDavFile) hasPath;
                String str9 = webDavFile.note;
                // Only one trailing slash is removed here. Example: note "/a/b/" becomes "/a/b"
                // and then the parent "/a/"; a note with no slash after trimming passes a null
                // parent.
                if (!TextUtils.isEmpty(str9)) {
                    if (str9.endsWith("/")) {
                        str9 = str9.substring(0, str9.length() - 1);
                    }
                    if (str9.contains("/")) {
                        str6 = str9.substring(0, str9.lastIndexOf("/") + 1);
                    } else {
                        str6 = null;
                    }
                    // An exception is printed and the click falls through to the generic up
                    // navigation at the end.
                    try {
                        fileBrowserFragment2.requestFileDetails(webDavFile.user, webDavFile.password, webDavFile.ip, webDavFile.path, str6);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (hasPath instanceof JsonServerFile) {
                JsonServerFile jsonServerFile = (JsonServerFile) hasPath;
                String path = jsonServerFile.path;
                if (!TextUtils.isEmpty(path)) {
                    // After normalizing, a path without any slash falls back to the root "/".
                    String normalizePath = FileUtil.normalizePath(path);
                    if (normalizePath.contains("/")) {
                        str7 = normalizePath.substring(0, normalizePath.lastIndexOf("/") + 1);
                    } else {
                        str7 = str8;
                    }
                    try {
                        fileBrowserFragment2.saveFileRecord(jsonServerFile, jsonServerFile.user, jsonServerFile.password, jsonServerFile.host, jsonServerFile.port, str7);
                        // The record is saved in every case; the tree-map dialog opens only when
                        // the display type is TREE_MAP.
                        if (setting.displayType == DisplayType.TREE_MAP) {
                            fileBrowserFragment2.showTreeMapDialog(str7, jsonServerFile);
                            return;
                        }
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            } else {
                if (hasPath instanceof JcifsFile) {
                    JcifsFile jcifsFile = (JcifsFile) hasPath;
                    String str10 = jcifsFile.ip;
                    if (str10 != null) {
                        // Every trailing slash is removed before looking for the parent: "a/b//"
                        // becomes "a/b" and then "a/".
                        while (str10.endsWith("/")) {
                            str10 = str10.substring(0, str10.length() - 1);
                        }
                        if (str10.contains("/")) {
                            int lastSlash = str10.lastIndexOf("/");
                            str5 = str10.substring(0, lastSlash + 1);
                            fileBrowserFragment2.createFileAsync(jcifsFile.user, jcifsFile.password, str5);
                            return;
                        }
                    }
                    // An ip that is null, made only of slashes, or has no slash opens the stored
                    // note path instead.
                    fileBrowserFragment2.openPath(jcifsFile.note);
                    return;
                } else if (hasPath instanceof FileSourceLoader) {
                    FileSourceLoader jcifsFile2 = (FileSourceLoader) hasPath;
                    String str11 = jcifsFile2.host;
                    if (str11 != null) {
                        // Same parent extraction as the JcifsFile branch, applied to host and sent
                        // to createFolderAsync.
                        while (str11.endsWith("/")) {
                            str11 = str11.substring(0, str11.length() - 1);
                        }
                        if (str11.contains("/")) {
                            int lastSlash2 = str11.lastIndexOf("/");
                            str4 = str11.substring(0, lastSlash2 + 1);
                            fileBrowserFragment2.createFolderAsync(jcifsFile2.user, jcifsFile2.password, str4);
                            return;
                        }
                    }
                    // A host without a parent falls back to the note path, as for JcifsFile.
                    fileBrowserFragment2.openPath(jcifsFile2.note);
                    return;
                } else if (hasPath instanceof FtpFile) {
                    String str12 = ((FtpFile) hasPath).path;
                    // An empty or root path ends the click without navigating up. Otherwise
                    // trailing slashes are dropped and the parent is kept with its slash, or "/"
                    // when none remains: "/pub/x/" gives "/pub/".
                    if (!TextUtils.isEmpty(str12) && !"/".equals(str12)) {
                        while (true) {
                            if (!str12.endsWith("/")) {
                                break;
                            }
                            str12 = str12.substring(0, str12.length() - 1);
                        }
                        if (str12.contains("/")) {
                            int lastSlash3 = str12.lastIndexOf("/");
                            str12 = str12.substring(0, lastSlash3 + 1);
                        } else {
                            str12 = str8;
                        }
                        // The FTP request reuses the file's user, password and host, with null as
                        // the last argument.
                        fileBrowserFragment2.submitFileTask(((FtpFile) hasPath).user, ((FtpFile) hasPath).password, ((FtpFile) hasPath).host, str12, null);
                        return;
                    }
                    return;
                } else if (hasPath instanceof SftpFile) {
                    String str13 = ((SftpFile) hasPath).path;
                    // Same rules as FTP: an empty path or "/" does nothing, "dir/sub" gives
                    // "dir/", and "dir" gives "/".
                    if (!TextUtils.isEmpty(str13) && !"/".equals(str13)) {
                        while (true) {
                            if (!str13.endsWith("/")) {
                                break;
                            }
                            str13 = str13.substring(0, str13.length() - 1);
                        }
                        if (str13.contains("/")) {
                            int lastSlash4 = str13.lastIndexOf("/");
                            str13 = str13.substring(0, lastSlash4 + 1);
                        } else {
                            str13 = str8;
                        }
                        // The SFTP parent path goes to renameFileAsync together with the file
                        // itself.
                        fileBrowserFragment2.renameFileAsync((SftpFile) hasPath, str13);
                        return;
                    }
                    return;
                }
            }
        }
        // Reached with no current file, or after an empty or failed WebDAV or JSON-server step;
        // navigateUp runs only when clearSelectionIfAny returns false.
        if (!fileBrowserFragment2.clearSelectionIfAny()) {
            DisplayType displayType = setting.displayType;
            fileBrowserFragment2.navigateUp();
        }
    }
}
