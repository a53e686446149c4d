// Stand-in for play-services' Api (com.google.android.gms.common.api.Api) under the name the home page uses: holds the real one.
package holder;

import com.google.android.gms.common.api.Api;

public final class InitConfig {
    public final Api api;

    public InitConfig(Api api) {
        this.api = api;
    }
}
