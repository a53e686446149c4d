// Stands in for media3's Id3Decoder.FramePredicate under the name the callers use (the app's copy spells it
// isMatchingTag): whether a frame of the given ID3 major version and four id characters is decoded. It is the real
// predicate type: the real evaluate hands on to it.
package metadata;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

public interface FrameIdFilter extends Id3Decoder.FramePredicate {
    boolean isMatchingTag(int majorVersion, int id0, int id1, int id2, int id3);

    @Override
    default boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return isMatchingTag(majorVersion, id0, id1, id2, id3);
    }
}
