/*
 * A holder of the screen a popup line is shown for: d is that host, whose title (if any) goes
 * above the line.
 */
package qa;

public final class p_2 {
    public Object d;
}
