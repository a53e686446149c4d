/*
 * Element moved by a fixed shift: the shift is kept next to the element it applies to.
 */
package app.filebrowser;

public final class ShiftedElement implements Element {
    public final int shift;
    public final Element element;

    public ShiftedElement(int shift, Element element) {
        this.shift = shift;
        this.element = element;
    }
}
