/*
 * The data a load of the app's media player copy delivers (media3's MediaLoadData in the copy's
 * names): the track type it is for and the format of that track.
 */
package source;

public final class LoadData {
    /** The track type: 0 and 2 video, 1 audio, 3 text. */
    public final int trackType;
    /** The format of the loaded track, or null. */
    public final androidx.media3.common.b format;

    public LoadData(int trackType, androidx.media3.common.b format) {
        this.trackType = trackType;
        this.format = format;
    }
}
