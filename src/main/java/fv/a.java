/*
 * A role of app.filebrowser.ServiceProvider that its callers name only as a type; no member of
 * it is called through this name.
 */
package fv;

public interface a {
}
