// Stand-in for ExoPlayer's MediaSourceEventListener under the name the merged runnable uses (id.TaskRunnable
// kinds 9 and 10): another name of l2.k_2; onSessionError hands on to F and onMediaData to w.
package events;

public interface SessionListener extends l2.k_2 {
    default void onSessionError(int windowIndex, Object mediaPeriodId, Exception error) {
        F(windowIndex, mediaPeriodId, error);
    }

    default void onMediaData(int windowIndex, Object mediaPeriodId, MediaData mediaData) {
        w(windowIndex, mediaPeriodId, mediaData);
    }
}
