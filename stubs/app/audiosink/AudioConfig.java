/*
 * Stands in for media3's DecoderCounters under the name the audio renderer's event task uses: the
 * counters of a renderer that was disabled, on which the task synchronizes before it reports. The
 * callers read no count, so it carries none.
 */
package app.audiosink;

public class AudioConfig {
}
