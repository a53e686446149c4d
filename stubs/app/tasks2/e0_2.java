/*
 * Stand-in for the measurement SDK's network response callback under its short name e0_2
 * (measurement is not served): g takes the HTTP status, the failure and the body of a request.
 */
package app.tasks2;

public interface e0_2 {
    void g(int responseCode, Throwable throwable, byte[] responseBody);
}
