package app.callbacks;

import android.net.Uri;
import android.webkit.WebView;

import com.tellevo.file.activity.MarkdownViewerActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.files.FileServerHandler;
import app.files.StorageHelper;
import app.support5.IoUtils;

import bz.Consumer3;
import app.functions.ErrorConsumer;

import org.apache.commons.io.IOUtils;

/**
 * apply copies a markdown file into cacheDirPath/markdown. accept serves that folder over local
 * HTTP and opens it in the WebView.
 */
public class MarkdownLoader implements ErrorConsumer, Consumer3 {
    public final MarkdownViewerActivity activity;

    public MarkdownLoader(MarkdownViewerActivity activity) {
        this.activity = activity;
    }

    /**
     * status is stored in activity.initialized. The server starts whatever its value is.
     */
    @Override // bz.Consumer3
    public void accept(Object status) {
        Boolean bool = (Boolean) status;
        int num = MarkdownViewerActivity.DEFAULT_ID;
        boolean statusValue = bool;
        MarkdownViewerActivity activity = this.activity;
        activity.initialized = statusValue;
        int portNumber;
        try {
            // The cached folder is served under the name "markdown", the folder apply writes to. A
            // failed port search falls back to 9090.
            portNumber = StorageHelper.findFreePort();
        } catch (Exception e) {
            e.printStackTrace();
            // fall back to a fixed port when no free one can be found
            portNumber = 9090;
        }
        try {
            FileServerHandler server = new FileServerHandler(portNumber, activity.cacheDirPath, "markdown");
            activity.disposable = server;
            try {
                // A failed start is only logged. The URL is still posted.
                server.start(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String localUrl = "http://127.0.0.1:" + portNumber;
            Uri.parse(localUrl);
            ((WebView) activity.binding.webView).postDelayed(new ActionRunnable(11, activity, localUrl), 200L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole file as UTF-8 and overwrites markdown/__md_content.txt with it. Returns true
     * whenever reading succeeded, even if the write then fails.
     */
    @Override // app.functions.ErrorConsumer
    public Object apply(Object file) {
        File source = (File) file;
        int num = MarkdownViewerActivity.DEFAULT_ID;
        MarkdownViewerActivity activity = this.activity;
        activity.getClass();
        String content = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(source);
            Charset charset = StandardCharsets.UTF_8;
            content = IOUtils.toString(fileInputStream, charset);
            if (content != null) {
                File dir = new File(activity.cacheDirPath, "markdown");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File target = new File(dir, "__md_content.txt");
                FileOutputStream fileOutputStream = new FileOutputStream(target);
                // On a write failure the output is closed and any close error is attached as
                // suppressed before rethrowing.
                try {
                    fileOutputStream.write(content.getBytes(charset));
                } catch (Throwable th) {
                    try {
                        fileOutputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The input is closed in every case, including when opening failed and it is still
            // null.
            IoUtils.closeQuietly(fileInputStream);
        }
        return Boolean.valueOf(content != null);
    }
}
