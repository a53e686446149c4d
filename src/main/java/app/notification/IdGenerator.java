package app.notification;

import java.util.Random;

/**
 * Hands out notification ids, one per task, so the notifications of tasks running at the same
 * time don't replace each other.
 */
public final class IdGenerator {
    private static final Random random = new Random(System.currentTimeMillis());

    private IdGenerator() {
    }

    public static int nextInt() {
        synchronized (random) {
            return random.nextInt();
        }
    }
}
