/*
 * The HTTP share server that HttpService runs (HttpService.server): a web server on the base
 * httpbase.BaseHttpServer, with the share's password, the hosts let in from the access prompt
 * (authorizedHosts), the upload cache folder (uploadCachePath, set by the upload cache handler),
 * the shared root (rootPath) and the temporary-file manager of the request in work (cacheEntry).
 * fileResponse and bitmapResponse make the answers the file handlers give for a file or an icon.
 * The elFinder commands themselves (the web page's requests) are not in the tree, so requests are
 * answered by the base server.
 */
package app.files;

import android.graphics.Bitmap;
import android.webkit.MimeTypeMap;

import app.store.EntryHandler;

import httpbase.BaseHttpServer;
import httpd.Response;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class ElFinderServer extends BaseHttpServer {
    public static String uploadCachePath;
    public static String rootPath;

    public String password;
    public final Set authorizedHosts = Collections.synchronizedSet(new HashSet());
    public EntryHandler cacheEntry;

    public ElFinderServer(int port) {
        super(port);
    }

    /** The file's bytes with the MIME type of its extension; 404 when it cannot be read. */
    public static Response fileResponse(File file) {
        try {
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String mimeType = dot < 0 ? null
                    : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
            if (mimeType == null) {
                mimeType = "application/octet-stream";
            }
            return new Response(fe.f_2.OK, mimeType, new FileInputStream(file), file.length());
        } catch (IOException e) {
            byte[] text = "Not Found".getBytes(StandardCharsets.UTF_8);
            return new Response(fe.f_2.NOT_FOUND, "text/plain; charset=utf-8", new ByteArrayInputStream(text), text.length);
        }
    }

    /** The bitmap as a PNG image. */
    public static Response bitmapResponse(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] bytes = out.toByteArray();
        return new Response(fe.f_2.OK, "image/png", new ByteArrayInputStream(bytes), bytes.length);
    }
}
