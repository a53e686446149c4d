/*
 * One item of a treemap: its size sets its share of the area, and the layout gives it its
 * rectangle.
 */
package treemap;

public interface MapItem {
    double getSize();

    void setBounds(Bounds bounds);
}
