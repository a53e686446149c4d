// Stands in for Dagger's DaggerCollections.presizedList under its short name: an empty list with room for the expected number of
// entries.
package dramerex;

import java.util.ArrayList;
import java.util.List;

public final class fh_2 {
    private fh_2() {
    }

    public static List x(int expectedSize) {
        return new ArrayList(expectedSize);
    }
}
