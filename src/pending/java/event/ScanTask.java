/*
 * Posted on the media scanner's bus by the copy operations once they have taken the pending copy
 * records and cleared them: id tells one post from another (nextId gives a new one).
 */
package event;

import java.util.concurrent.atomic.AtomicInteger;

public class ScanTask {
    private static final AtomicInteger lastId = new AtomicInteger();

    public final int id;

    public ScanTask(int id) {
        this.id = id;
    }

    public static int nextId() {
        return lastId.incrementAndGet();
    }
}
