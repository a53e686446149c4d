/*
 * Contract for any item that can report its name as a string.
 */
package app.model;

public interface NamedItem {
    public abstract String getName();
}
