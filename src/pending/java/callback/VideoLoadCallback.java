package callback;

import media.VideoQueryResult;

/**
 * Hears the end of a video load of loader.ThumbnailLoader, on the main thread.
 */
public interface VideoLoadCallback {
    void onVideosLoaded(VideoQueryResult videoQueryResult);
}
