/*
 * The transcoder of plain bitmaps (Glide's bitmap transcoder) in the app's copy of Glide's decode
 * path: the same transcode() as transcoders.Transcoder, handed a drawable's bitmap as a resource.
 */
package bitmaps;

import transcoders.Transcoder;

public interface BitmapTranscoder extends Transcoder {
}
