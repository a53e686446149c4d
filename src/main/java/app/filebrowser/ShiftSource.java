/*
 * Source of the shift that wrap applies to elements that are not fixed.
 */
package app.filebrowser;

public interface ShiftSource {
    int shift();
}
