/*
 * Stands in for the measurement SDK's main object under its short name p0_2 (analytics, not
 * served): l() gives its service client.
 */
package app.tasks;

public class p0_2 {
    private final w1_2 client = new w1_2();

    public w1_2 l() {
        return client;
    }
}
