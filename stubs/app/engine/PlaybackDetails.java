/*
 * Stands in for media3's DecoderReuseEvaluation of the app's player copy: handed with a new input
 * format to the audio renderer's event task, which reads nothing of it.
 */
package app.engine;

public final class PlaybackDetails {
}
