/*
 * Stands in for Cronet's counter of callbacks a request has run (org.chromium.net.impl), reported
 * with the request's traffic info.
 */
package app.misc;

public final class CallbackCounter {
    public int count;
}
