/*
 * Stores an int set as an ArrayList of intervals kept sorted and non-overlapping, with touching
 * ranges merged. add is the only method here that changes the list. It walks the list with a
 * ListIterator, merging or inserting in place, and refuses to run once readonly is set. size
 * counts values, not intervals, and equals and hashCode look only at the interval list.
 */
package util.intervals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import app.util3.HashMixer;

/**
 * A set of ints stored as a sorted list of non-overlapping intervals.
 * For example, the set { 1, 2, 3, 4, 7, 8 } is stored as { [1, 4], [7, 8] }.
 */
public final class IntervalSet {

    static {
        IntervalSet completeCharSet = new IntervalSet();
        completeCharSet.add(0, 1114111);
        completeCharSet.readonly = true;
        new IntervalSet().readonly = true;
    }

    /**
     * Once this is true, add throws IllegalStateException. Nothing here clears it.
     */
    public boolean readonly;

    public final ArrayList<Interval> intervals;

    /**
     * Each value is added as a one-value interval, so duplicates collapse and neighbours merge:
     * new IntervalSet(3, 1, 2) ends as {[1, 3]}.
     */
    public IntervalSet(int... els) {
        intervals = new ArrayList<>(els.length);
        for (int e : els) {
            add(e, e);
        }
    }

    public final void add(int a, int b) {
        add(Interval.of(a, b));
    }

    private IntervalSet add(Interval addition) {
        if (readonly) {
            throw new IllegalStateException("can't alter readonly IntervalSet");
        }

        // An empty range, with stop below start, leaves the set unchanged.
        if (addition.stop < addition.start) {
            return this;
        }
        // find position in list
        // Use iterators as we modify list in place
        for (ListIterator<Interval> iter = intervals.listIterator(); iter.hasNext(); ) {
            Interval r = iter.next();
            if (addition.equals(r)) {
                return this;
            }
            int a = addition.start;
            int b = addition.stop;
            int ra = r.start;
            int rb = r.stop;

            // Touching ranges count as overlapping, so 5..6 merges with 1..4 instead of sitting
            // next to it.
            boolean adjacent = a == rb + 1 || b == ra - 1;
            boolean startsBeforeDisjoint = a < ra && b < ra;
            if (adjacent || !(startsBeforeDisjoint || a > rb)) {
                Interval bigger = Interval.of(Math.min(a, ra), Math.max(b, rb));
                iter.set(bigger); // replace current (overlapping) r

                // combine with next interval
                while (iter.hasNext()) {
                    Interval next = iter.next();
                    int na = next.start;
                    int nb = next.stop;
                    // Checks the next interval against the union built above and stops at the
                    // first one that neither touches nor overlaps it. Example: {[1,4],[7,8]} plus
                    // 5..6 first gives [1,6]; 7..8 touches that, so the two become [1,8].
                    if (bigger.start != nb + 1 && bigger.stop != na - 1
                            && ((bigger.start < na && bigger.stop < na) || bigger.start > nb)) {
                        break;
                    }
                    // remove drops the absorbed interval. previous steps back onto the union so
                    // set can replace it, and next moves past it again.
                    iter.remove();
                    iter.previous();
                    iter.set(Interval.of(Math.min(bigger.start, na), Math.max(bigger.stop, nb))); // replace prev with combined
                    iter.next(); // consume
                }
                return this;
            } else if (startsBeforeDisjoint) {
                iter.previous();
                iter.add(addition);
                return this;
            }
        }
        // Reached when the addition lies beyond every existing interval or the list is empty.
        intervals.add(addition);
        return this;
    }

    /**
     * Sums stop - start + 1 per interval: {[1,4],[7,8]} gives 4 + 2 = 6.
     */
    public final int size() {
        if (intervals.size() == 1) {
            Interval interval = intervals.get(0);
            return interval.stop - interval.start + 1;
        }
        int result = 0;
        for (Interval interval : intervals) {
            result += interval.stop - interval.start + 1;
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        return o != null && o instanceof IntervalSet && intervals.equals(((IntervalSet) o).intervals);
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (Interval interval : intervals) {
            hash = HashMixer.mix(hash, interval.start);
            hash = HashMixer.mix(hash, interval.stop);
        }
        // Mixes each start and stop in order, then finishes with the count of mixed values, which
        // is twice the interval count.
        return HashMixer.finish(hash, intervals.size() * 2);
    }

    @Override
    public final String toString() {
        StringBuilder buf = new StringBuilder();
        if (intervals == null || intervals.isEmpty()) {
            return "{}";
        }

        // Braces appear only when more than one value is held, so {5} prints "5", 1..4 prints
        // "1..4", and {[1,4],[7,8]} prints "{1..4, 7..8}".
        if (size() > 1) {
            buf.append("{");
        }

        for (Iterator<Interval> iter = intervals.iterator(); iter.hasNext(); ) {
            Interval I = iter.next();
            int a = I.start;
            int b = I.stop;
            if (a == b) {
                // A lone -1 prints as <EOF>.
                if (a == -1) {
                    buf.append("<EOF>");
                } else {
                    buf.append(a);
                }
            } else {
                buf.append(a).append("..").append(b);
            }
            if (iter.hasNext()) {
                buf.append(", ");
            }
        }
        if (size() > 1) {
            buf.append("}");
        }
        return buf.toString();
    }
}
