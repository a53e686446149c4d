// Stand-in for the crash reporting SDK's custom keys map (not served): the keys and values of a session, read
// under its lock when they are written out.
package store;

import java.util.HashMap;
import java.util.Map;

public class Snapshot {
    public final Map<String, String> entries = new HashMap<>();
}
