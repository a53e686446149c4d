/*
 * Serves only files that were shared by key in pathAliases: a request for "/?k=key" streams the
 * aliased file, optionally as a download attachment. With showIndex set and no key, the root
 * instead returns an HTML listing of the shared paths, each linking to its own "/?k=" address.
 * Apart from "/favicon.ico", which comes from a bundled asset, any other path gets a not-found
 * page. Requests failing dramerex.g_2.b(1, method) go to the superclass.
 */
package app.files;

import android.content.Context;
import android.os.Build;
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
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class LimitedFileServerHandler extends l_2 {
    /**
     * Maps a key to an absolute path. The same map drives both the alias lookup and the listing,
     * and null disables both.
     */
    public final HashMap pathAliases;
    /**
     * When true, fileResponse marks files as attachments and turns off caching.
     */
    public boolean attachDownloads = false;
    /**
     * Enables the listing page for "/" without a "k" parameter.
     */
    public boolean showIndex = false;

    public LimitedFileServerHandler(int i, HashMap hashMap) {
        super(i);
        this.pathAliases = hashMap;
    }

    /**
     * Unlike FileServerHandler.fileResponse this is an instance method, because attachment mode
     * depends on a field. A file that can't be opened produces an error page naming it,
     * HTML-encoded.
     */
    public final g_2 fileResponse(File file) {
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
        streamResponse.i = true;
        if (this.attachDownloads) {
            String encodeUrlSafe = StorageHelper.encodeUrlSafe(file.getName());
            // The extended filename* form and the quoted fallback both carry the same
            // encodeUrlSafe output. The no-cache values are sent only in this mode.
            streamResponse.a("Content-Disposition", dramerex.g_2.n("attachment;filename*=UTF-8''", encodeUrlSafe, "; filename=\"", encodeUrlSafe, "\""));
            streamResponse.a("Pragma", "No-cache");
            streamResponse.a("Cache-Control", "No-cache");
            streamResponse.a("Expires", "0");
        }
        return streamResponse;
    }

    @Override
    public final g_2 h(d_2 request) {
        int method = request.g;
        if (dramerex.g_2.b(1, method)) {
            String str6 = request.f;
            String str7 = request.m;
            String str8 = request.l;
            String str9 = request.k;
            HashMap hashMap = request.i;
            String str4 = null;
            // The browser string shown in the listing comes from the "user-agent" entry of
            // request.i. It is null when that map is missing.
            String str10 = hashMap != null ? (String) hashMap.get("user-agent") : null;
            String str = "LimitedFileServer";
            String requestLine = ea0.b.y(method) + " '" + str6 + "' ";
            hv.b.d(str).q(requestLine);
            Log.e(str, requestLine);
            Log.e(str, "remoteHost:" + str7);
            Log.e(str, "remoteIpAddress:" + str8);
            Log.e(str, "queryParameterString:" + str9);
            // Only the root path can reach a shared file. str4 stays null for every other path, so
            // "/etc/x" goes on to the favicon check and then to not-found.
            if ("/".equals(str6)) {
                HashMap hashMap2 = request.h;
                if (hashMap2 != null) {
                    List list = (List) hashMap2.get("k");
                    HashMap hashMap3 = this.pathAliases;
                    // A key that is present but unknown leaves str4 null and ends in not-found
                    // rather than the listing. The listing appears only when "k" is absent or
                    // empty and request.h itself is non-null.
                    if (list != null && list.size() > 0) {
                        String str11 = (String) list.get(0);
                        if (hashMap3 != null && !TextUtils.isEmpty(str11)) {
                            str4 = (String) hashMap3.get(str11);
                            if (!TextUtils.isEmpty(str4)) {
                                a50.a_2.t("got path: ", str4, "LimitedFileServer");
                            }
                        }
                    } else if (this.showIndex) {
                        // Without a key, list every shared path as a link.
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("<!DOCTYPE html>\n<html lang = \"en\">\n<head>\n<meta charset=\"utf-8\">\n<meta http-equiv=\"Pragma\" content=\"no-cache\">\n<meta http-equiv=\"Cache-Control\" content=\"no-cache\">\n<meta http-equiv=\"Expires\" content=\"0\">\n<link rel=\"shortcut icon\" href=\"/favicon.ico\" />\n<link rel=\"bookmark\" href=\"/favicon.ico\" type=\"image/x-icon\"\u3000/>\n<link\u00a0rel=\"icon\"\u00a0href=\"/favicon.gif\"\u00a0type=\"image/gif\"\u00a0/>\n");
                        stringBuffer.append("<title>" + Build.MANUFACTURER + " " + Build.MODEL + "</title>");
                        stringBuffer.append("\n</head>\n<body>\n");
                        if (!TextUtils.isEmpty("")) {
                            stringBuffer.append("<h2></h2>\n");
                        }
                        stringBuffer.append("<span> Your IP:" + str8 + "</span>");
                        stringBuffer.append("<span> Your Browser:" + str10 + "</span>");
                        stringBuffer.append('\n');
                        if (hashMap3 != null) {
                            stringBuffer.append("<dl>\n");
                            // Keys come in HashMap order, so the listing order is unspecified, and
                            // entries with an empty path are skipped. Each link carries the raw
                            // key, which the branch above looks up on the next request.
                            for (String str13 : (Set<String>) hashMap3.keySet()) {
                                String str14 = (String) hashMap3.get(str13);
                                if (!TextUtils.isEmpty(str14)) {
                                    File file = new File(str14);
                                    // For a path that no longer exists, length and lastModified
                                    // read as 0, so the row still appears with a zero size.
                                    long length = file.length();
                                    boolean isDirectory = file.isDirectory();
                                    String absolutePath = file.getAbsolutePath();
                                    stringBuffer.append("    <li>");
                                    stringBuffer.append("<a href=\"/?k=" + str13 + "\">");
                                    // A directory gets the folder mark but can't be downloaded,
                                    // since the lookup below requires isFile.
                                    String str15 = isDirectory ? "📁" : "📄";
                                    stringBuffer.append(str15 + " ");
                                    String[] strArr = FileUtil.BACKSLASH_SEPARATORS;
                                    FileUtil2.getMimeType(file.getName(), false);
                                    stringBuffer.append(" " + absolutePath);
                                    stringBuffer.append("</a>");
                                    stringBuffer.append("        " + FileUtil2.formatFileSize(length));
                                    stringBuffer.append("        " + FileUtil2.formatDate(vFISHv.getInstance(), Long.valueOf(file.lastModified())));
                                    stringBuffer.append("</li>\n");
                                }
                            }
                            stringBuffer.append("</dl>\n");
                        }
                        stringBuffer.append("</body>\n</html>\n");
                        return l_2.f(stringBuffer.toString());
                    }
                }
            }
            // Aliased directories and missing files fall through to the favicon and not-found
            // handling.
            if (!TextUtils.isEmpty(str4)) {
                File file = new File(str4);
                if (file.exists() && file.isFile()) {
                    return fileResponse(file);
                }
            }
            if ("/favicon.ico".equals(str6)) {
                try {
                    Context appContext = vFISHv.getInstance();
                    // The favicon asset is copied into the cache directory on each such request.
                    // Any failure is logged and ends in the not-found page.
                    File file2 = new File(appContext.getCacheDir(), "favicon.ico");
                    FileUtil.copyAsset(appContext, "favicon.ico", file2.getAbsolutePath());
                    return fileResponse(file2);
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            Log.e(str, "no file: " + str6);
            // The requested path is HTML-encoded before it goes into the page.
            String str16 = "Sorry, Can't Found " + TextUtils.htmlEncode(str6.toString());
            return l_2.f("<!DOCTYPE html><html><body>" + str16
                    + "\n<span><a href=\"/\">Go to main page</a></span></body></html>\n");
        }
        dramerex.g_2.b(3, method);
        // Requests not matched by the check at the top go to the superclass.
        return super.h(request);
    }
}
