/*
 * Stand-in for the Google HTTP client's HttpStatusCodes.isSuccess under the name the callers use:
 * a 2xx status. Hands on to com.google.api.client.http.HttpStatusCodes.
 */
package util;

import com.google.api.client.http.HttpStatusCodes;

public final class StatusCodes {
    private StatusCodes() {
    }

    public static boolean isSuccess(int statusCode) {
        return HttpStatusCodes.isSuccess(statusCode);
    }
}
