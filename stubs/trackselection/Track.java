/*
 * Stand-in for media3 DefaultTrackSelector's video track info (package-private in the served
 * library) under the name the app's selector copy uses, with the values its two comparisons read:
 * whether the track is within the maximum constraints (isExplicit) and the renderer's
 * capabilities (hasTie), its bitrate (rank), the quality values the quality comparison chains
 * (primary, secondary, tertiary, quaternary, hasFallback, hasTertiary) and the selection
 * parameters (item: descending, the lowest-bitrate preference). compare is the comparison of the
 * non-quality preferences as far as these values go: a track within the renderer's capabilities,
 * then within the constraints, ranks higher.
 */
package trackselection;

import com.google.common.collect.ComparisonChain;

public class Track {
    public boolean isExplicit;
    public boolean hasTie;
    public int rank;
    public Parameters item;
    public int primary;
    public int secondary;
    public int tertiary;
    public int quaternary;
    public boolean hasFallback;
    public boolean hasTertiary;

    public static int compare(Track first, Track second) {
        return ComparisonChain.start()
                .compareFalseFirst(first.hasTie, second.hasTie)
                .compareFalseFirst(first.isExplicit, second.isExplicit)
                .result();
    }

    /** The selection parameters a track was rated under. */
    public static class Parameters {
        public boolean descending;
    }
}
