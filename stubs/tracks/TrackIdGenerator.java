// Stand-in for media3's TsPayloadReader.TrackIdGenerator under the name the app's caption reader copy uses: it hands
// on to the real generator and keeps the current track id and format id open as fields (trackId, formatId), as the
// copy reads them; ensureInitialized throws like the real one does before the first generateNewId.
package tracks;

import androidx.media3.common.C;
import androidx.media3.extractor.ts.TsPayloadReader;

public final class TrackIdGenerator {
    public final TsPayloadReader.TrackIdGenerator real;
    public int trackId = C.INDEX_UNSET;
    public String formatId;

    public TrackIdGenerator(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.real = new TsPayloadReader.TrackIdGenerator(programNumber, firstTrackId, trackIdIncrement);
    }

    public void generateNewId() {
        real.generateNewId();
        trackId = real.getTrackId();
        formatId = real.getFormatId();
    }

    public void ensureInitialized() {
        real.getTrackId();
    }
}
