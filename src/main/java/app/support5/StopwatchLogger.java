package app.support5;

/**
 * The periodic log call of Stopwatch (every 50 samples). The caller hands it no text or values,
 * so there is nothing to write out.
 */
public final class StopwatchLogger {
    private StopwatchLogger() {
    }

    public static void log() {
    }
}
