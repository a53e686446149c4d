package stats;

/**
 * Two running totals that chain steps add their amounts to.
 */
public class StatsRecord {
    public long firstTotal;
    public long secondTotal;
}
