/*
 * Stand-in for one showing menu of appcompat's cascading menu popup under the short name g_2: b is
 * the menu (n_2) it shows.
 */
package androidx.appcompat.view.menu;

public class g_2 {
    public final n_2 b;

    public g_2(n_2 menu) {
        this.b = menu;
    }
}
