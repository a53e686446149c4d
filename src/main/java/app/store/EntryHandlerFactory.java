/*
 * Makes the temporary-file manager for each request the web server handles.
 */
package app.store;

public interface EntryHandlerFactory {
    EntryHandler create();
}
