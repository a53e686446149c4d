/*
 * What DelegateHolder answers besides its other roles: h releases what it holds (closes it), and m
 * tells whether it can be used.
 */
package app.misc;

public interface d1_2 {
    void h();

    boolean m();
}
