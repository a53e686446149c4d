/*
 * Stands in for media3's DefaultAudioSink under the name the routing listener copy uses: the audio
 * capabilities receiver it keeps (none until one is made).
 */
package app.audio;

public class AudioSink {
    public CapabilitiesReceiver capabilitiesReceiver;
}
