/*
 * The factory of the player copy's track selector that turns one track group of a renderer into
 * its list of track entries (t2.l_2 for video, t2.i for text), given each track's format support.
 */
package t2;

public interface j_2 {

    /** The entries for every track of trackGroup, for the renderer at rendererIndex. */
    nm.x2_2 h(int rendererIndex, b2.k1_2 trackGroup, int[] formatSupport);
}
