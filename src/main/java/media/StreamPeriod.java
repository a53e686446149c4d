package media;

import app.core.DataHolder;

/**
 * A media period that reads one progressive stream: one sample store per track, and the holder
 * of the extractor resource that reads the stream.
 */
public class StreamPeriod {
    public SampleStore[] sampleStores = new SampleStore[0];
    public DataHolder resourceHolder;
}
