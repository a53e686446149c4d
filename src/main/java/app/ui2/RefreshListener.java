/*
 * One-method callback; each implementer decides what refresh does.
 */
package app.ui2;

public interface RefreshListener {
    void refresh();
}
