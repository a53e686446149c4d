/*
 * The destination of a load: it hears when loading starts, fails, completes or is cleared, reports
 * its size through a callback, and holds the request it belongs to.
 */
package target;

import android.graphics.drawable.Drawable;

import lifecycle.LifecycleAware;
import com.tellevo.datadroid.requestmanager.Request;
import request.SizeReadyCallback;

public interface Target extends LifecycleAware {

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(Object resource);

    void onLoadCleared(Drawable placeholder);

    void getSize(SizeReadyCallback cb);

    void removeCallback(SizeReadyCallback cb);

    void setRequest(Request request);

    Request getRequest();
}
