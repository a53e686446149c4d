/*
 * Loads one image and shows it. The loading info carries the uri, the target view, the target
 * size, the memory-cache key, the display options, the listener and the uri's lock. The image is
 * decoded from a file path, a file:// uri or a content uri while the lock is held; the result (or
 * the failure image) goes to the view and the listener on the handler's thread, or at once when
 * there is no handler.
 */
package app.core3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;

import java.io.InputStream;
import java.util.concurrent.locks.ReentrantLock;

import forms.FormFieldHelper;
import listener.LoadingListener;
import view.DrawableView;

public final class LoadDisplayTask implements Runnable {
    public final Object engine;
    public final FormFieldHelper loadingInfo;
    public final Handler handler;

    public LoadDisplayTask(Object engine, FormFieldHelper loadingInfo, Handler handler) {
        this.engine = engine;
        this.loadingInfo = loadingInfo;
        this.handler = handler;
    }

    @Override
    public final void run() {
        final String uri = (String) loadingInfo.getFirst();
        final DrawableView view = (DrawableView) loadingInfo.getSecond();
        final DisplayOptions options = (DisplayOptions) loadingInfo.getFifth();
        final LoadingListener listener = (LoadingListener) loadingInfo.getSixth();
        ReentrantLock lock = (ReentrantLock) loadingInfo.getSeventh();
        Bitmap bitmap;
        lock.lock();
        try {
            bitmap = decode(view, uri, options);
        } finally {
            lock.unlock();
        }
        final Bitmap result = bitmap;
        Runnable show = () -> {
            if (result != null) {
                view.acceptsBitmap(result);
                listener.onLoadingComplete(uri, view.getView(), result);
            } else {
                if (options.failImageRes != 0) {
                    view.acceptsDrawable(view.getView().getResources().getDrawable(options.failImageRes));
                }
                listener.onLoadingFailed(uri, view.getView(), null);
            }
        };
        if (handler != null) {
            handler.post(show);
        } else {
            show.run();
        }
    }

    private static Bitmap decode(DrawableView view, String uri, DisplayOptions options) {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inPreferredConfig = options.bitmapConfig;
        try {
            if (uri.startsWith("/")) {
                return BitmapFactory.decodeFile(uri, decodeOptions);
            }
            Uri parsed = Uri.parse(uri);
            if ("file".equals(parsed.getScheme())) {
                return BitmapFactory.decodeFile(parsed.getPath(), decodeOptions);
            }
            try (InputStream in = view.getView().getContext().getContentResolver().openInputStream(parsed)) {
                return in == null ? null : BitmapFactory.decodeStream(in, null, decodeOptions);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
