/*
 * Told how loading the emoji font ended: the metadata of the loaded font, or what went wrong.
 */
package app.support4;

import app.holder.CallbackHolder;

public interface FontLoadListener {
    void onLoaded(CallbackHolder metadata);

    void onFailed(Throwable throwable);
}
