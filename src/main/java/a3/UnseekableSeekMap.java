package a3;

import androidx.media3.extractor.SeekMap;

/**
 * The seek map of a stream that can't be sought, with its duration: media3's SeekMap.Unseekable,
 * typed also as the short-named y2.SeekMap the extractor returns.
 */
public class UnseekableSeekMap extends SeekMap.Unseekable implements y2.SeekMap {
    public UnseekableSeekMap(long durationUs) {
        super(durationUs);
    }
}
