// Stand-in for androidx.core's Pair under the name the callers use: it is the real Pair (first, second), as the
// material date range picker formats its selection into one.
package t0;

public class ValuePair extends androidx.core.util.Pair<Object, Object> {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
