/*
 * New unique ids (random UUIDs as text) for tasks and requests.
 */
package cn.talbetor.common;

import java.util.UUID;

public final class IdUtils {

    private IdUtils() {
    }

    public static String generateId() {
        return UUID.randomUUID().toString();
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
