/*
 * Stand-in for the measurement SDK's stored preferences under its short name j0_2 (measurement is
 * not served): P is the flag that a deferred deep link was fetched; nothing is stored.
 */
package app.tasks2;

public class j0_2 {
    public final Flag P = new Flag();

    /** One stored boolean; kept in memory only. */
    public static final class Flag {
        private boolean value;

        public void a(boolean value) {
            this.value = value;
        }
    }
}
