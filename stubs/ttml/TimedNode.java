/*
 * Stand-in for media3's TtmlNode (the node tree of a decoded TTML document) under the name the
 * app's TTML subtitle copy (androidx.lifecycle.f1_2 kind 4) uses. A plain stand-in: the node tree,
 * its styles and span rendering are not in the tree, so a node holds only its region and has no
 * event times, images or text; the subtitle built over it gives no cues.
 */
package ttml;

import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class TimedNode {
    public String regionId;

    public TimedNode(String regionId) {
        this.regionId = regionId;
    }

    /** Adds the times at which the shown cues change: none. */
    public void addEventTimes(TreeSet out, boolean descendsFromTimed) {
    }

    /** Adds the (region, image id) pairs shown at timeUs: none. */
    public void findImages(long timeUs, String inheritedRegion, List out) {
    }

    /** Adds the text shown at timeUs, by region: none. */
    public void findText(long timeUs, boolean descendsFromP, String inheritedRegion, Map regionOutputs) {
    }

    /** Styles the text that findText gave: there is none. */
    public void applyStyles(long timeUs, Map globalStyles, Map regionMap, String inheritedRegion, Map regionOutputs) {
    }
}
