/*
 * Stand-in for appcompat's AppCompatDelegate under the short name x_2, with only what the
 * application object reads: a, the serial executor (one thread per task, run one after another)
 * on which the app-locale storage work runs.
 */
package androidx.appcompat.app;

public final class x_2 {
    public static final SerialExecutor a = new SerialExecutor(command -> new Thread(command).start());

    private x_2() {
    }
}
