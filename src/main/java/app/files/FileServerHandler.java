/*
 * Serves files from the directory rootDir/childName, and acts as a Disposable whose cancel stops
 * it. For requests where dramerex.g_2.b(1, method) holds, h logs the request and picks a file from
 * either the "k" alias or the path, then hands it to fileResponse. When no file is found,
 * "/favicon.ico" falls back to the bundled asset and any other path gets a not-found page. All
 * other requests go to the superclass.
 */
package app.files;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.vFISHv;

import app.core.FileUtil2;

import fe.d_2;
import fe.f_2;
import fe.g_2;
import fe.l_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public final class FileServerHandler extends l_2 implements ce.Disposable {

    /**
     * Maps a "k" query value to a file path. While it is null, root requests always get
     * index.html.
     */
    public HashMap aliases;
    public final String childName;
    public final String rootDir;

    public FileServerHandler(int i, String str, String str2) {
        super(i);
        this.rootDir = str;
        this.childName = str2;
    }

    // The markdown viewer holds the server as its Disposable: cancel stops it.
    @Override
    public void cancel() {
        stop();
    }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved before the check. The
     * separator is appended to the base so that a sibling such as /data/book2 does not count as
     * inside /data/book, while the base itself does. An IOException while resolving answers false.
     */
    private static boolean isInside(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.equals(basePath) || targetPath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Any failure to open the file yields a small error page with the HTML-encoded name instead of
     * an exception. On success the length comes from file.length() and the MIME type from the file
     * name.
     */
    public static g_2 fileResponse(File file) {
        FileInputStream fileInputStream;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            fileInputStream = null;
        } catch (Exception e2) {
            e2.printStackTrace();
            fileInputStream = null;
        }
        if (fileInputStream == null) {
            return l_2.f("<!DOCTYPE html><html><body>Sorry, Can't Read " + TextUtils.htmlEncode(file.getName())
                    + "\n<span><a href=\"/\">Go to main page</a></span></body></html>\n");
        }
        String[] strArr = FileUtil.BACKSLASH_SEPARATORS;
        g_2 streamResponse = l_2.d(f_2.OK, FileUtil2.getMimeType(file.getName(), false), fileInputStream, file.length());
        streamResponse.a("Cache-Control", "no-store, no-cache, must-revalidate");
        streamResponse.a("Pragma", "no-cache");
        streamResponse.a("Expires", "Thu, 01 Jan 1970 00:00:00 GMT");
        streamResponse.i = true;
        return streamResponse;
    }

    @Override
    public final g_2 h(d_2 request) {
        HashMap hashMap = this.aliases;
        int method = request.g;
        if (dramerex.g_2.b(1, method)) {
            String str6 = request.f;
            String str7 = request.m;
            String str8 = request.l;
            String str9 = request.k;
            String str10 = "FileServer";
            String requestLine = ea0.b.y(method) + " '" + str6 + "' ";
            hv.b.d(str10).q(requestLine);
            Log.e(str10, requestLine);
            Log.e(str10, "remoteHost:" + str7);
            Log.e(str10, "remoteIpAddress:" + str8);
            Log.e(str10, "queryParameterString:" + str9);
            File file2 = new File(this.rootDir, this.childName);
            String str;
            if ("/".equals(str6)) {
                // The root path serves the aliased file named by "k", else index.html.
                boolean found = false;
                str = null;
                HashMap hashMap2 = request.h;
                if (hashMap2 != null) {
                    List list = (List) hashMap2.get("k");
                    if (list != null && list.size() > 0) {
                        String str11 = (String) list.get(0);
                        // Only the first "k" value is used. An empty key or an unknown key leaves
                        // found false, so "/?k=unknown" falls back to index.html.
                        if (hashMap != null && !TextUtils.isEmpty(str11)) {
                            str = (String) hashMap.get(str11);
                            if (!TextUtils.isEmpty(str)) {
                                a50.a_2.t("got path: ", str, "FileServer");
                                found = true;
                            }
                        }
                    }
                }
                if (!found) {
                    str = new File(file2, "index.html").getAbsolutePath();
                }
            } else {
                // The path is joined under the root: root /data/files with child book and path
                // /img/a.png gives /data/files/book/img/a.png. A path that escapes the root
                // through ".." leaves str null and ends in the not-found page.
                File requested = new File(file2, str6);
                str = isInside(file2, requested) ? requested.getAbsolutePath() : null;
            }
            if (!TextUtils.isEmpty(str)) {
                File file = new File(str);
                // Directories and missing files fall through to the favicon and not-found
                // handling.
                if (file.exists() && file.isFile()) {
                    return fileResponse(file);
                }
            }
            if ("/favicon.ico".equals(str6)) {
                try {
                    // Reached only when no favicon.ico exists under the root. The asset is copied
                    // into the cache directory on each such request, and a failure is logged and
                    // leads to the not-found page.
                    Context appContext = vFISHv.getInstance();
                    File file = new File(appContext.getCacheDir(), "favicon.ico");
                    FileUtil.copyAsset(appContext, "favicon.ico", file.getAbsolutePath());
                    return fileResponse(file);
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            Log.e("FileServer", "no file: " + str6);
            String str12 = "Sorry, Can't Found " + TextUtils.htmlEncode(str6.toString());
            return l_2.f("<!DOCTYPE html><html><body>" + str12
                    + "\n<span><a href=\"/\">Go to main page</a></span></body></html>\n");
        }
        dramerex.g_2.b(3, method);
        // Requests not matched by the check at the top are handled entirely by the superclass.
        return super.h(request);
    }
}
