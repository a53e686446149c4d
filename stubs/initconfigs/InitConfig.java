/*
 * Stand-in for the mobile ads SDK's initialization config (not served): a plain holder of the
 * values it is built with.
 */
package initconfigs;

import android.os.Bundle;

import adconfig.AdRequestSettings;

public final class InitConfig {
    public final int version;
    public final String appId;
    public final AdRequestSettings settings;
    public final Bundle extras;

    public InitConfig(int version, String appId, AdRequestSettings settings, Bundle extras) {
        this.version = version;
        this.appId = appId;
        this.settings = settings;
        this.extras = extras;
    }
}
