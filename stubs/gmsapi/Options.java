/*
 * Stand-in for Play services' Api.ApiOptions under the name the callers use: holds the real
 * options a client is built with.
 */
package gmsapi;

import com.google.android.gms.common.api.Api;

public final class Options {
    public final Api.ApiOptions options;

    public Options(Api.ApiOptions options) {
        this.options = options;
    }
}
