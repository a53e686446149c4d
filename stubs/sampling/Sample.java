/*
 * Stand-in for ExoPlayer's SlidingPercentile.Sample (private in media3) under the name the callers
 * use: one sample of a sliding percentile, offset its insertion index and weight the value it is
 * ordered by (OrderedComparator kinds 23 and 24 sort by each).
 */
package sampling;

public class Sample {
    public int offset;
    public float weight;
}
