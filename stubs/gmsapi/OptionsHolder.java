/*
 * Stand-in for Play services' Api.ApiOptions.NO_OPTIONS under the name the callers use: none
 * holds the real "no options".
 */
package gmsapi;

import com.google.android.gms.common.api.Api;

public final class OptionsHolder {
    public static final Options none = new Options(Api.ApiOptions.NO_OPTIONS);

    private OptionsHolder() {
    }
}
