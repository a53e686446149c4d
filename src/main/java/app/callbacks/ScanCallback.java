/*
 * The folder screen's callback as its list and password steps reach it: target is the screen that
 * shows the scanned items, handler the one that opens a file with a password (both read as
 * AppConstants by the callers).
 */
package app.callbacks;

public class ScanCallback {
    public Object target;
    public Object handler;
}
