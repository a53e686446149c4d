/*
 * Wraps an element so that it follows the implementer's shift.
 */
package app.filebrowser;

public interface ServiceConstants {
    Element wrap(Element element);
}
