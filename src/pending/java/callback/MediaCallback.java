package callback;

import media.MediaResult;

/**
 * Hears the end of an album load of loader.ThumbnailLoader, on the main thread.
 */
public interface MediaCallback {
    void onLoaded(MediaResult mediaResult);
}
