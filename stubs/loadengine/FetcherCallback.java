// Stand-in for Glide's DataFetcherGenerator.FetcherReadyCallback under the name the callers use (the app
// carries its own copy of Glide's engine): told when a fetcher has its data or failed, or that the job must be
// run again (reschedule with the run reason code).
package loadengine;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.d_2;

public interface FetcherCallback {
    void reschedule(int reason);

    void onDataFetcherReady(Key sourceKey, Object data, d_2 fetcher, int dataSource, Key attemptedKey);

    void onDataFetcherFailed(Key attemptedKey, Exception e, d_2 fetcher, int dataSource);
}
