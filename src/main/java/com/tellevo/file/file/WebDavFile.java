/*
 * Lists, downloads, uploads, moves and deletes files on a WebDAV server over HTTP, turning
 * directory listings into FileItem records. Each operation makes a fresh client through
 * createClient and resolves its URL the same way. stripPrefix removes basePath from the caller's
 * path, then buildUrl rebuilds a percent-encoded URL from baseUrl's scheme, host and port plus
 * basePath and that path. When buildUrl gives null, the unencoded baseUrl + basePath + path is
 * used instead. The inherited baseUrl, basePath and header settings are read on every call, and
 * listings through listDirectory also set currentPath.
 */
package com.tellevo.file.file;

import dramerex.c3_2;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.f1_2;

import cn.talbetor.common.FileTypeHelper;
import cn.talbetor.greendao.FileItem;

import com.tellevo.file.R;
import com.thegrizzlylabs.sardineandroid.model.Allprop;
import com.thegrizzlylabs.sardineandroid.model.Propfind;

import compat.ByteWiper;
import compat.ProgressListener;

import e30.e0_2;
import e30.g0_2;
import e30.m0_2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import app.common.d9_2;

import yi.v9;

public final class WebDavFile extends ServerConfig implements FileLoadListener {
    /**
     * Sends a DELETE with an empty body to the resolved URL and hands the response to v9.a; the
     * return value is false however the request ends.
     */
    public final boolean delete(String path) throws iw.b, IOException {
        wx.b client = createClient();
        StringBuilder fullPathBuilder = new StringBuilder(baseUrl);
        String rootPrefix = this.basePath;
        if (rootPrefix != null) {
            fullPathBuilder.append(rootPrefix);
        }
        if (path != null) {
            fullPathBuilder.append(path);
        }
        // buildUrl receives the path without basePath because it prepends basePath itself:
        // basePath "/dav" and path "/dav/a.txt" give "/a.txt".
        String url = buildUrl(stripPrefix(path));
        if (url == null) {
            url = fullPathBuilder.toString();
        }

        f1_2 requestBuilder = new f1_2(16);
        requestBuilder.u(url);
        requestBuilder.p("DELETE", m0_2.EMPTY);

        v9.a(client.b_2.b(new g0_2(requestBuilder)).d());
        return false;
    }
    /**
     * Sends a PROPFIND asking for all properties with Depth 1, so only the directory and its
     * immediate children come back, and maps each child to a FileItem. Returns null when no
     * resource list is produced; isPropFind decides whether currentPath becomes dirPath.
     */
    /** The children of dirPath as FileItems, as listResources gives them (the name RecursiveFileIterator uses). */
    public final ArrayList listFiles(String dirPath, boolean isPropFind) {
        return listResources(dirPath, isPropFind);
    }

    public final ArrayList listResources(String dirPath, boolean isPropFind) {
        String parentPath = stripPrefix(dirPath);
        wx.b client = createClient();
        StringBuilder urlBuilder = new StringBuilder(baseUrl);
        StringBuilder pathBuilder = new StringBuilder();
        String rootPrefix = this.basePath;
        if (rootPrefix != null) {
            pathBuilder.append(rootPrefix);
            urlBuilder.append(rootPrefix);
        }
        if (parentPath != null) {
            pathBuilder.append(parentPath);
            urlBuilder.append(parentPath);
        }
        String dirInnerPath = pathBuilder.toString();
        String url = urlBuilder.toString();
        String encodedUrl = buildUrl(parentPath);
        if (encodedUrl != null) {
            url = encodedUrl;
        }

        Propfind propfind = new Propfind();
        propfind.setAllprop(new Allprop());
        // 创建请求体
        kotlin.text.Regex mediaType = e30.z_2.e;
        e30.z_2 mediaType1 = d9_2.b("text/xml");
        String[] payload = kw.b.a;
        String xmlStr = null;
        // Failure to serialise the Propfind body is rethrown unchecked, with the original
        // exception as cause.
        try {
            StringWriter stringWriter = new StringWriter();
            kw.b.a().write(propfind, stringWriter);
            xmlStr = stringWriter.toString();
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        // 执行请求
        m0_2 body = m0_2.create(mediaType1, xmlStr);
        f1_2 reqBuilder = new f1_2(16);
        reqBuilder.u(url);
        reqBuilder.k("Depth", Integer.toString(1));
        reqBuilder.p("PROPFIND", body);

        List<hw.a> resources = (List<hw.a>) client.p(new g0_2(reqBuilder), new vr.t_2(15));

        // Returning here before currentPath is set leaves the previous current path in place after
        // a failed listing.
        if (resources == null) {
            Log.e("WebDAVOKhttpFile", "resources is null, url: ".concat(url));
            return null;
        }
        if (isPropFind) {
            innerPath = dirPath;
        }

        ArrayList list = new ArrayList();
        for (hw.a resource : resources) {
            URI httpUrl = resource.a;
            i8.f_2 propstatItem = resource.b_2;
            String path = httpUrl.getPath();

            // the listed directory itself is not an entry
            if (dirInnerPath != null && dirInnerPath.equals(path)) {
                continue;
            }

            String absPath = null;
            try {
                absPath = resource.a.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 输出prop
            Map map = null;
            // Property names are reduced to their local part, so same-named properties from
            // different namespaces overwrite one another. Any failure, such as a value that is not
            // a String, drops the map, and only the log line below is skipped.
            try {
                map = new HashMap();
                HashMap hashMap = propstatItem.d;
                for (QName qName : (Set<QName>) hashMap.keySet()) {
                    map.put(qName.getLocalPart(), (String) hashMap.get(qName));
                }
            } catch (Exception e2) {
                map = null;
            }
            if (map != null) {
                Set set = map.keySet();
                if (set != null) {
                    StringBuilder sb = new StringBuilder();
                    for (Object obj : set) {
                        sb.append(obj).append('=');
                        sb.append(map.get(obj)).append('\n');
                    }
                    Log.e("WebDAVOKhttpFile", "prop: " + sb.toString());
                }
            }
            // A resource is a directory only when its content-type value, the one stored by
            // setContentType below, equals httpd/unix-directory exactly.
            boolean isDirectory = "httpd/unix-directory".equals(propstatItem.b_2);
            String displayName = resource.a();
            FileType type = null;
            // Folders get the folder icon. Other files get their FileType icon when the extension
            // is known, image media types override that with icon_jpg, and everything else keeps
            // otherfile.
            int img = R.drawable.otherfile;
            if (!isDirectory) {
                type = FileTypeHelper.findByNameIgnoreCase(ByteWiper.getExtension(displayName));
                if (type != null) {
                    img = type.iconRes;
                }
                if ("image".equals(ByteWiper.getMediaType(displayName, false))) {
                    img = R.drawable.icon_jpg;
                }
            } else {
                img = R.drawable.folder;
            }
            String coverImgUri = c3_2.j(img, "drawable://");

            FileItem fileItem = new FileItem();
            fileItem.setIsDirectory(isDirectory);
            // Suffix is -1 for directories, the FileType ordinal for known extensions and 0 for
            // unknown ones, so 0 is shared by unknown files and the first FileType constant.
            int id = type == null ? 0 : type.ordinal();
            fileItem.setSuffix(isDirectory ? -1 : id);
            fileItem.setCoverImgUri(coverImgUri);
            if (displayName != null && displayName.endsWith("/")) {
                displayName = c3_2.g(1, 0, displayName);
            }
            // link is this entry's own encoded URL, built like the request URL, and is null when
            // buildUrl fails. attachedFilePath below holds the listing URL common to all entries.
            String fullUrl = buildUrl(stripPrefix(path));
            fileItem.setName(displayName);
            fileItem.setAbsPath(absPath);
            fileItem.setAttachedFilePath(url);
            fileItem.setInnerPath(path);
            fileItem.setLink(fullUrl);
            fileItem.setContentType(propstatItem.b_2);
            fileItem.setIsShow(Boolean.TRUE);
            fileItem.setCount(1);
            // time is when the listing ran; lastModified falls back to 0 when the server sent no
            // date.
            fileItem.setTime(System.currentTimeMillis());
            Date date = propstatItem.a_2;
            fileItem.setLastModified(0L);
            if (date != null) {
                fileItem.setLastModified(date.getTime());
            }
            fileItem.setIsHidden(Boolean.FALSE);
            fileItem.setLength(propstatItem.c);
            fileItem.setIsRemote(Boolean.TRUE);
            list.add(fileItem);
        }
        return list;
    }
    /**
     * Streams the remote file into distFilePath, reporting progress to listener. Failures opening
     * the local file or copying are printed and rethrown unchecked, with the original exception
     * as cause, so the method does not return normally after a partial or missing download.
     */
    public final void download(String url, String distFilePath, ProgressListener listener) throws iw.b {
        wx.b client = createClient();

        StringBuilder fullPathBuilder = new StringBuilder(baseUrl);
        String rootPrefix = this.basePath;
        if (rootPrefix != null) {
            fullPathBuilder.append(rootPrefix);
        }
        if (url != null) {
            fullPathBuilder.append(url);
        }
        String buildUrl = buildUrl(stripPrefix(url));
        if (buildUrl == null) {
            buildUrl = fullPathBuilder.toString();
        }
        InputStream inputStream = client.q(buildUrl);
        BufferedOutputStream ops = null;
        try {
            ops = new BufferedOutputStream(new FileOutputStream(distFilePath));
            ByteWiper.copy(inputStream, ops, listener);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage(), e);
        } catch (IOException e2) {
            e2.printStackTrace();
            throw new RuntimeException(e2.getMessage(), e2);
        } finally {
            // Both streams go to zi.i.b on success and failure alike; ops is still null when the
            // local file could not be opened.
            zi.i.b(inputStream);
            zi.i.b(ops);
        }
    }
    /**
     * Rebuilds the URL through java.net.URI so that characters such as spaces are percent-encoded.
     * Take a baseUrl with https scheme and host part nas:8443, basePath "/dav" and path "/a
     * b.txt": the host is "nas", the port 8443, the URI path "/dav/a b.txt", and the result ends
     * in "/dav/a%20b.txt". Returns null when baseUrl is null, has another scheme, or URI
     * construction throws.
     */
    public final String buildUrl(String path) {
        String _scheme = null;
        String _httpUrl = baseUrl;
        String _path = basePath;
        if (_httpUrl != null && _httpUrl.startsWith("http://")) {
            _scheme = "http";
        } else if (_httpUrl != null && _httpUrl.startsWith("https://")) {
            _scheme = "https";
        }
        URI uri = null;
        if (_httpUrl != null && _scheme != null) {
            uri = null;
            String hostPort;
            if ("http".equals(_scheme)) {
                hostPort = _httpUrl.substring(7, _httpUrl.length());
            } else if ("https".equals(_scheme)) {
                hostPort = _httpUrl.substring(8, _httpUrl.length());
            } else {
                hostPort = null;
            }
            Log.e("WebDAVOKhttpFile", "scheme: " + _scheme + ", host:" + hostPort);
            StringBuilder sb = new StringBuilder();
            if (_path != null) {
                sb.append(_path);
            }
            if (path != null) {
                sb.append(path);
            }
            boolean hasPort = hostPort != null && hostPort.contains(":");
            String host = hostPort;
            int port = -1;
            // Text after the first colon is used as a port only when it parses as an int.
            // Otherwise parsedPort stays -1 and the whole host:port text is kept as the host.
            if (hasPort) {
                String portText = hostPort.substring(hostPort.indexOf(":") + 1, hostPort.length());
                String hostName = hostPort.substring(0, hostPort.indexOf(":"));
                int parsedPort = -1;
                try {
                    parsedPort = Integer.parseInt(portText);
                } catch (NumberFormatException e2) {
                    e2.printStackTrace();
                }
                port = parsedPort;
                hasPort = parsedPort > -1;
                if (hasPort) {
                    host = hostName;
                } else {
                    host = hostPort;
                }
            }

            try {
                String uriPath = sb.toString();
                // The four-argument constructor has no port parameter, so it is replaced by the
                // seven-argument one when a port was parsed.
                uri = new URI(_scheme, host, uriPath, null);
                if (hasPort) {
                    uri = new URI(_scheme, null, host, port, uriPath, null, null);
                }
            } catch (URISyntaxException e3) {
                e3.printStackTrace();
            } catch (Exception e4) {
                e4.printStackTrace();
            }

        }
        if (uri != null) {
            String asciiPath = uri.toASCIIString();
            Log.i("WebDAVOKhttpFile", "url>>: " + asciiPath);
            return asciiPath;
        } else {
            return null;
        }
    }
    /**
     * Builds a new client on every call and passes it headerName and headerValue; no client is
     * shared between operations.
     */
    public final wx.b createClient() {
        wx.b client = new wx.b(25);
        client.L(user, password);
        String httpUrl = baseUrl;
        if (httpUrl != null) {
            httpUrl.startsWith("https://");
        }
        return client;
    }
    /**
     * synchronized lets only one listing run per instance at a time, and passing true makes each
     * successful listing update currentPath.
     */
    public final synchronized List listDirectory(String path) {
        return listResources(path, true);
    }
    /**
     * Removes basePath as a plain string prefix: with "/dav", "/dav/x" becomes "/x", "/davx"
     * becomes "x" and "/other" is unchanged. A null or empty basePath, or a null path, returns
     * path as given.
     */
    public final String stripPrefix(String path) {
        String prefix = basePath;
        if (!TextUtils.isEmpty(prefix) && path != null && path.startsWith(prefix)) {
            return path.substring(prefix.length(), path.length());
        }
        return path;
    }
    /**
     * Sends a MOVE to the location of item, resolved from its inner path, with dst passed
     * unchanged as the DESTINATION header, so dst must already be in the form the server expects.
     * OVERWRITE F asks the server not to replace an existing target.
     */
    public final void move(FileItem item, String dst) throws iw.b, IOException {

        wx.b client = createClient();

        StringBuilder sourceBuilder = new StringBuilder(baseUrl);

        String basePath = this.basePath;
        if (basePath != null) {
            sourceBuilder.append(basePath);
        }
        String source = item.getInnerPath();
        if (source != null) {
            sourceBuilder.append(source);
        }
        String sourceFileUri = sourceBuilder.toString();
        String destFileUri = buildUrl(stripPrefix(source));
        if (destFileUri == null) {
            destFileUri = sourceFileUri;
        }

        f1_2 reqBuilder = new f1_2(16);
        reqBuilder.u(destFileUri);
        reqBuilder.p("MOVE", (m0_2) null);

        com.airbnb.epoxy.a headersBuilder = new com.airbnb.epoxy.a(1);
        headersBuilder.a("DESTINATION", dst);
        headersBuilder.a("OVERWRITE", "F");
        reqBuilder.d = headersBuilder.c().c();

        v9.a(client.b_2.b(new g0_2(reqBuilder)).d());


    }
    /**
     * Sends the local file as an application/octet-stream PUT body to the URL resolved from
     * dstPath; the response goes to v9.a as in delete and move.
     */
    public final void upload(String localFilePath, String dstPath) throws iw.b, IOException {
        String sessionUri;
        String pathSuffix = stripPrefix(dstPath);


        String httpUrl = baseUrl;
        wx.b client = createClient();

        StringBuilder urlBuilder = new StringBuilder(httpUrl);

        String basePath = this.basePath;
        if (basePath != null) {
            urlBuilder.append(basePath);
        }
        if (pathSuffix != null) {
            urlBuilder.append(pathSuffix);
        }
        sessionUri = urlBuilder.toString();

        String fullUrl = sessionUri;
        String destUrl = buildUrl(pathSuffix);
        if (destUrl != null) {
            fullUrl = destUrl;
        }
        Log.e("WebDAVOKhttpFile", "upload url:" + fullUrl);
        File file = new File(localFilePath);
        kotlin.text.Regex encoding = e30.z_2.e;
        m0_2 body = m0_2.create(d9_2.b("application/octet-stream"), file);

        com.airbnb.epoxy.a headers = new com.airbnb.epoxy.a(1);

        String lockToken = null;
        if (!TextUtils.isEmpty(lockToken)) {
            headers.a("If", "<" + fullUrl + "> (<" + lockToken + ">)");
        }
        e30.w_2 builtHeaders = headers.c();

        f1_2 request = new f1_2(16);
        request.u(fullUrl);
        request.p("PUT", body);
        request.d = builtHeaders.c();
        g0_2 session = new g0_2(request);

        v9.a(client.b_2.b(session).d());
    }
}
