package callback;

import model.AudioResult;

/**
 * Hears the end of an audio load of loader.ThumbnailLoader, on the main thread.
 */
public interface AudioResultCallback {
    void onResult(AudioResult audioResult);
}
