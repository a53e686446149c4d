/*
 * Stand-in for the measurement SDK's upload callback under its short name m1_2 (measurement is not
 * served): m takes the answer of an upload (name, HTTP status, failure, body, headers).
 */
package app.tasks2;

import java.util.Map;

public interface m1_2 {
    void m(String name, int status, Throwable error, byte[] body, Map headers);
}
