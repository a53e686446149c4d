/*
 * Stand-in for Retrofit's Response (not served) under the name the app's call code uses: a parsed
 * response as the call's callback receives it; the callers only hand it on.
 */
package rest;

public interface RestResponse {
}
