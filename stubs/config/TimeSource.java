// Stand-in for play-services' Api.ApiOptions under the name the home page uses: holds the real options.
package config;

import com.google.android.gms.common.api.Api;

public final class TimeSource {
    public final Api.ApiOptions options;

    public TimeSource(Api.ApiOptions options) {
        this.options = options;
    }
}
