/*
 * Stand-in for the measurement SDK's service component under its short name i2_2 (measurement is
 * not served): m is one of its parts, which a task takes as its target, and v takes the answer of
 * an upload (name, HTTP status, failure, body, headers); with no measurement, nothing is done with it.
 */
package app.tasks2;

import java.util.Map;

public class i2_2 {
    public Object m;

    public void v(String name, int status, Throwable error, byte[] body, Map headers) {
    }
}
