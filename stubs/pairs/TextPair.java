/*
 * Stand-in for androidx.core's Pair of two texts under the name the callers use (the start and
 * end of a formatted date range); it is the real Pair.
 */
package pairs;

import androidx.core.util.Pair;

public class TextPair extends Pair<String, String> {
    public TextPair(String first, String second) {
        super(first, second);
    }
}
