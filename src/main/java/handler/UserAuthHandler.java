/*
 * Second step of HttpService's handler chain (user auth).
 */
package handler;

public final class UserAuthHandler implements ResponseHandler {
}
