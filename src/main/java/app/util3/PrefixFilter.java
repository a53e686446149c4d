package app.util3;

import java.util.ArrayList;
import java.util.Collection;

public abstract class PrefixFilter {
    /**
     * Returns a new list of the matching values, in iteration order, compared case-sensitively.
     */
    public static ArrayList filterByPrefix(String prefix, wu.StringSource entry) {
        ArrayList list = new ArrayList<>();
        for (String str : entry.values()) {
            if (str.startsWith(prefix)) {
                list.add(str);
            }
        }
        return list;
    }
}
