/*
 * A new unique id (a random UUID as text).
 */
package cn.talbetor.common;

import java.util.UUID;

public final class IdUtil {

    private IdUtil() {
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
