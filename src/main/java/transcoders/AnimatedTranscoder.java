/*
 * The transcoder of animated drawables (Glide's GIF drawable to bytes transcoder) in the app's
 * copy of Glide's decode path: the same transcode() as Transcoder.
 */
package transcoders;

public interface AnimatedTranscoder extends Transcoder {
}
