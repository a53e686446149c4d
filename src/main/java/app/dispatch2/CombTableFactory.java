/*
 * One class for several small roles, chosen by kind or constructor. Kind 13 builds the QR picture
 * of a server's address for its notification (options, build().start()); the WebDAV service fills
 * the same settings as a server.ServerConfig (config); kind 6 is the WebView
 * start-up callback that hands the result on to its callback; built around a value it holds that
 * value for its reader (the app-update context holder, the tree-map host); built around a cache
 * directory provider it is the Lottie network cache of app.dispatch2.MultiDelegate. The static
 * extractKeyEvent reads the key event of a media-button intent.
 */
package app.dispatch2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;

import cw.ImageConfig;

public final class CombTableFactory {
    // Side of the QR picture in pixels when useDefaultSize is called.
    private static final int DEFAULT_SIZE = 512;

    public final int kind;
    public final Object value;
    public final Object target;
    public final Object host;
    // Kind 13: the picture settings the caller fills in before build().
    public Object options;
    public Object config;
    public int size;
    public int foreground;
    public int background;
    // The finished QR picture, compressed as the options ask.
    public byte[] image;

    public CombTableFactory(int kind) {
        this(kind, null);
    }

    public CombTableFactory(int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.target = value;
        this.host = value;
        if (kind == 13) {
            this.options = new ImageConfig();
            this.config = new server.ServerConfig((byte) 0, 13);
        }
    }

    public CombTableFactory(Object value) {
        this(0, value);
    }

    /** The key event of a media-button intent, or null when it carries none. */
    public static KeyEvent extractKeyEvent(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
    }

    // ---- kind 6: WebView start-up callback ----

    /** The start-up result is handed on to the callback this one was built around. */
    public void onSuccess(InvocationHandler result) {
        if (value instanceof androidx.core.util.Consumer) {
            ((androidx.core.util.Consumer) value).accept(result);
        } else if (value instanceof Runnable) {
            ((Runnable) value).run();
        }
    }

    // ---- kind 13: QR picture builder ----

    /** Black modules on white. */
    public void useDefaultStyle() {
        foreground = 0xFF000000;
        background = 0xFFFFFFFF;
    }

    public void useDefaultSize() {
        size = DEFAULT_SIZE;
    }

    public void setupHandlers() {
        useDefaultStyle();
    }

    public void setupOptions() {
        useDefaultSize();
    }

    public CombTableFactory build() {
        if (size <= 0) {
            useDefaultSize();
        }
        if (foreground == 0 && background == 0) {
            useDefaultStyle();
        }
        return this;
    }

    /** Draws the picture on a worker thread, then runs the callback on the main thread. */
    public void start() {
        final ImageConfig settings = (ImageConfig) options;
        new Thread(() -> {
            image = render(settings);
            Object callback = settings == null ? null : settings.callback;
            if (callback instanceof Runnable) {
                new Handler(Looper.getMainLooper()).post((Runnable) callback);
            }
        }).start();
    }

    private byte[] render(ImageConfig settings) {
        if (settings == null || settings.data == null) {
            return null;
        }
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(settings.data, BarcodeFormat.QR_CODE, size, size);
        } catch (WriterException e) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? foreground : background;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (settings.compressOptions != null) {
            bitmap.compress(settings.compressOptions.format, settings.compressOptions.quality, out);
        } else {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        bitmap.recycle();
        return out.toByteArray();
    }

    // ---- Lottie network cache ----

    /** The cache file's name for a URL: the URL's word characters, with the (temporary) extension. */
    public static String cacheFileName(String url, CacheFileType fileType, boolean temp) {
        return "lottie_cache_" + url.replaceAll("\\W+", "") + (temp ? fileType.tempExtension() : fileType.extension);
    }

    public File cacheDir() {
        File dir;
        if (value instanceof LottieNetworkCacheProvider) {
            dir = ((LottieNetworkCacheProvider) value).getCacheDir();
        } else {
            dir = (File) value;
        }
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Copies the stream into the URL's temporary cache file and returns that file. */
    public File writeTempCacheFile(String url, InputStream stream, CacheFileType fileType) throws IOException {
        File file = new File(cacheDir(), cacheFileName(url, fileType, true));
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } finally {
            stream.close();
        }
        return file;
    }
}
