// Stands in for the timer registry of the ads SDK's JavaScript runtime (obfuscated, not served) under its short name:
// b_2 maps each pending setTimeout / setInterval stub id to its job. Plain stand-in holding the map.
package i8;

import java.util.concurrent.ConcurrentHashMap;

public class u_2 {
    public final ConcurrentHashMap<String, Object> b_2 = new ConcurrentHashMap<>();
}
