/*
 * A long value the analytics runtime keeps between runs (analytics is a plain stand-in here: the
 * value lives in memory only).
 */
package app.tasks;

public class LongPreference {
    private long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
