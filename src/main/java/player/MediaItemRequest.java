/*
 * One request of the audio player for the media item at index: the activity that asked and the
 * request token it had then, so that a result for an outdated request can be told and dropped.
 */
package player;

public final class MediaItemRequest {
    public final Object activity;
    public final int token;
    public final int index;

    public MediaItemRequest(Object activity, int token, int index) {
        this.activity = activity;
        this.token = token;
        this.index = index;
    }
}
