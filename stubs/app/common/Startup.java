// Stand-in for the crash reporter's start-up step before it sends a report; crash reporting is not
// served, so there is nothing to start.
package app.common;

public final class Startup {
    private Startup() {
    }

    public static void init() {
    }
}
