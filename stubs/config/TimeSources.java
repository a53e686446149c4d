// Stand-in for play-services' Api.ApiOptions holder under the name the home page uses: ts is NO_OPTIONS.
package config;

import com.google.android.gms.common.api.Api;

public final class TimeSources {
    public static final TimeSource ts = new TimeSource(Api.ApiOptions.NO_OPTIONS);

    private TimeSources() {
    }
}
