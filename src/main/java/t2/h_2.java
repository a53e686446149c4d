/*
 * The track selection parameters of the player copy's track selector, as the track entry factories
 * read them: the viewport they fit video formats to.
 */
package t2;

public class h_2 {
    /** The viewport width in pixels; Integer.MAX_VALUE for no limit. */
    public int i = Integer.MAX_VALUE;
    /** The viewport height in pixels; Integer.MAX_VALUE for no limit. */
    public int j = Integer.MAX_VALUE;
    /** Whether the viewport may rotate, so its sides can be swapped to fit a format. */
    public boolean l = true;
}
