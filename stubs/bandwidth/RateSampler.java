/*
 * Stand-in for media3's SlidingPercentile (the bandwidth meter's sample window) under the name the
 * callers use: the samples, the current sort order (-1 none), the next sample index and the total
 * weight, which the meter's network change handling clears.
 */
package bandwidth;

import java.util.ArrayList;

public class RateSampler {
    public final ArrayList<Object> samples = new ArrayList<>();
    public int sortOrder = -1;
    public int nextIndex;
    public int totalWeight;
}
