/*
 * Stand-in for media3's TsExtractor (the app carries its own copy of the extractors) as its PAT
 * reader reaches it: the payload readers by PID and the count of PMTs still to read.
 */
package extractor.ts;

import android.util.SparseArray;

public class TransportStreamParser {
    public final SparseArray payloadReaders = new SparseArray();
    public int pendingPmtCount;
}
