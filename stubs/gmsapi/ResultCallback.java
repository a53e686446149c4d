/*
 * Stand-in for Play services' ResultCallback under the name the callers use: hears the result of
 * a pending call (onResult), here untyped.
 */
package gmsapi;

public interface ResultCallback {
    void onResult(Object result);
}
