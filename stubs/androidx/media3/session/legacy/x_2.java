// Stand-in for media3's legacy MediaControllerCompat.PlaybackInfo under the short name TaggedHolder uses: the playback type,
// audio attributes, volume control, max and current volume, and volume control id (null before API 30).
package androidx.media3.session.legacy;

public final class x_2 {
    public final int playbackType;
    public final Object audioAttributes;
    public final int volumeControl;
    public final int maxVolume;
    public final int currentVolume;
    public final String volumeControlId;

    public x_2(int playbackType, Object audioAttributes, int volumeControl, int maxVolume, int currentVolume, String volumeControlId) {
        this.playbackType = playbackType;
        this.audioAttributes = audioAttributes;
        this.volumeControl = volumeControl;
        this.maxVolume = maxVolume;
        this.currentVolume = currentVolume;
        this.volumeControlId = volumeControlId;
    }
}
