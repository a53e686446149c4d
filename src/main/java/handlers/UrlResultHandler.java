/*
 * Result of the background fetch of a "folderV=" link in Whale.handleUri (kind 4): the progress
 * shown for the fetch is dismissed on the UI thread, and a text answer is routed like a scanned
 * text; a failure (a Throwable) only ends the progress.
 */
package handlers;

import com.tellevo.file.Whale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UrlResultHandler implements Function1<Object, Object> {
    public final int kind;
    public final Object owner;
    public final String url;
    public final boolean flag;

    public UrlResultHandler(int kind, Object owner, String url, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.url = url;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object result) {
        Whale whale = (Whale) owner;
        whale.runOnUiThread(() -> {
            whale.dismissProgress();
            if (result instanceof String && !((String) result).isEmpty() && !((String) result).contains("folderV=")) {
                whale.handleUri((String) result);
            }
        });
        return Unit.INSTANCE;
    }
}
