/*
 * Stand-in for media3's SlidingPercentile under its short name: the weighted samples of the
 * bandwidth meter. The callers reset it through its fields: the samples (a), the sort order (c,
 * -1 for none), the next sample index (d) and the total weight (e).
 */
package u2;

import java.util.ArrayList;

public class o_2 {
    public final ArrayList<Object> a = new ArrayList<>();
    public int c = -1;
    public int d;
    public int e;
}
