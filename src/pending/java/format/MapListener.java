/*
 * A role of app.dispatch2.MultiDelegate that its callers name only as a type; no member of it is
 * called through this name.
 */
package format;

public interface MapListener {
}
