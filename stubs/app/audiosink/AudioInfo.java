/*
 * Stands in for media3's AudioSink.AudioTrackConfig under the name the audio renderer's event task
 * uses: the configuration of an audio track that was made or released. The callers only hand it on,
 * so it carries nothing.
 */
package app.audiosink;

public class AudioInfo {
}
