/*
 * A one-shot completion signal: hsdp.TaskRunnable2 kind 17 calls e() once
 * the shell open result is reported, even if reporting throws; e() marks it done.
 */
package sx;

public final class CompletionSignal {
    public volatile boolean done;

    public final void e() {
        done = true;
    }
}
