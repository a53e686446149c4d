/*
 * A placed element whose position can be moved by a shift. FixedElement keeps its place, while
 * ShiftedElement carries an offset on top of the element it wraps.
 */
package app.filebrowser;

public interface Element {
}
