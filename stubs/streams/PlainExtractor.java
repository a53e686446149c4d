// Plain stand-in for one of the app's media3 extractor copies under a renamed name (which container format it
// reads is not seen in the tree: its callers only make it with no arguments for an extractors factory). It takes
// no stream as its own: sniff answers false and read ends the input at once.
package streams;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;

public final class PlainExtractor implements Extractor {
    private ExtractorOutput output;

    @Override
    public boolean sniff(ExtractorInput input) {
        return false;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) {
        return RESULT_END_OF_INPUT;
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public void release() {
    }
}
