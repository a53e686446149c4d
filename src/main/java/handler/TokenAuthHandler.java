/*
 * First step of HttpService's handler chain (token auth).
 */
package handler;

public final class TokenAuthHandler implements ResponseHandler {
}
