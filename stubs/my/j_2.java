/*
 * Stand-in under the short name j_2 for the target a text parse reports to: c runs it.
 */
package my;

public interface j_2 {
    void c();
}
