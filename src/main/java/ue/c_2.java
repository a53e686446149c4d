/*
 * A status code that the shell commands of the file details read before they run (a); nothing
 * in the tree sets it or acts on it.
 */
package ue;

public final class c_2 {
    public static int a;

    private c_2() {
    }
}
