// Stand-in for Glide's SourceGenerator under the name the callers use (the app carries its own copy of Glide's
// engine): the load it waits for (activeLoad), its decode helper's cache policy, the callback it reports to, the key of
// the original request and the data held until the job runs again.
package imageload;

public class SourceLoadJob {
    /** The decode helper's part that the job reads: the disk cache policy. */
    public static class Helper {
        public CachePolicy cachePolicy;
    }

    public final Helper helper;
    public final FetchCallback callback;
    public volatile Object activeLoad;
    public CacheKey originalKey;
    public Object pendingData;

    public SourceLoadJob(Helper helper, FetchCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }
}
