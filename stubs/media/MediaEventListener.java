/*
 * Stand-in for ExoPlayer's MediaSourceEventListener as the app's copy of the media source event
 * dispatcher calls it: told of a media source event with the window index, the period, the load,
 * its data and the request id.
 */
package media;

public interface MediaEventListener {
    void onEvent(int windowIndex, MediaPeriodKey mediaPeriodId, EventInfo loadEventInfo,
            EventData mediaLoadData, int requestId);
}
