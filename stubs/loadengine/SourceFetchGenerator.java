// Stand-in for Glide's SourceGenerator under the name the callers use (the app carries its own copy of
// Glide's engine): the state its fetcher callbacks read and update: the load in progress, the data waiting
// to be cached, the key it was started for, the job's callback and the decode helper's cache policy.
package loadengine;

public class SourceFetchGenerator {
    public final Helper helper;
    public final FetcherCallback callback;
    public modelload.LoadRequestData loadingData;
    public Object dataToCache;
    public DataKey originalKey;

    public SourceFetchGenerator(Helper helper, FetcherCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    /** Glide's DecodeHelper as the generator reads it. */
    public static class Helper {
        public CachePolicy cachePolicy;
    }
}
