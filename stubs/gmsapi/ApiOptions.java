/*
 * Stand-in for Play services' Api.ApiOptions under the name the callers use: it is the real
 * options type a client is built with.
 */
package gmsapi;

import com.google.android.gms.common.api.Api;

public interface ApiOptions extends Api.ApiOptions {
}
