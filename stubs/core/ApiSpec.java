/*
 * Stand-in for Play services' Api (the description of a client API a GoogleApi is built for;
 * final in the library) under the name the callers use: it holds the real Api.
 */
package core;

import com.google.android.gms.common.api.Api;

public final class ApiSpec {
    public final Api<?> api;

    public ApiSpec(Api<?> api) {
        this.api = api;
    }
}
