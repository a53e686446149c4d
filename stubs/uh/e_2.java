/*
 * Stand-in for Play services' GoogleApiManager under its short name: the connections by API key
 * (l) and the handler its messages go to (r).
 */
package uh;

import android.os.Handler;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class e_2 {
    public final Map<a_2, p_2> l = new ConcurrentHashMap<>();
    public Handler r;
}
