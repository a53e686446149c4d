/*
 * Element that ignores shifts: ServiceConstants.wrap hands it back unchanged.
 */
package app.filebrowser;

public class FixedElement implements Element {
}
