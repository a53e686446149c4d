/*
 * Glide's ResourceTranscoder as the app's copy of Glide's decode path names it: turns a decoded
 * resource into the one a request asked for (a drawable's bitmap, an animation's bytes), with
 * the request's options; null when it cannot.
 */
package transcoders;

import decoding.DecodeOptions;
import resources.ResourceHolder;

public interface Transcoder {
    ResourceHolder transcode(ResourceHolder resource, DecodeOptions options);
}
