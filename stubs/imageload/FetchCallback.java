// Stand-in for Glide's DataFetcherGenerator.FetcherReadyCallback under the name the callers use (the app carries its
// own copy of Glide's engine): told when a fetcher has data or failed, and asked to run the job again.
package imageload;

import com.bumptech.glide.load.data.d_2;

public interface FetchCallback {
    void reschedule(int reason);

    void onFetchReady(Object sourceKey, Object data, d_2 fetcher, int dataSource, CacheKey originalKey);

    void onFetchFailed(CacheKey key, Exception exception, d_2 fetcher, int dataSource);
}
