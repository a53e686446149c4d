// Stand-in for SLF4J's NOPLogger under its short name: b is the shared logger that drops every
// message, as the no-op logger factory hands it out.
package ca0;

import org.slf4j.helpers.NOPLogger;

public final class b {
    public static final aa0.b b = new aa0.b(NOPLogger.NOP_LOGGER);

    private b() {
    }
}
