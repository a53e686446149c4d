/*
 * Callback contract that delivers a single String to onValue.
 */
package app.cache.scan;

public interface ValueListener {
    void onValue(String value);
}
