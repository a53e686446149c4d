/*
 * Stands in for the measurement SDK's upload service under its short name k1_2 (analytics, not
 * served): L3(name, time) records a timing, I3(name, counts) an event with its counts. Nothing is
 * measured, so both record nothing.
 */
package app.tasks;

import java.util.Map;

public class k1_2 {
    public void L3(String name, long time) {
    }

    public void I3(String name, Map<String, ?> counts) {
    }
}
