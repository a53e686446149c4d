/*
 * Stand-in for juniversalchardet's CharsetListener (not served) under its short name: r is told
 * the name of the charset a detector settled on.
 */
package r90;

public interface d_2 {
    void r(String charset);
}
