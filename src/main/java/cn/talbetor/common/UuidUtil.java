/*
 * A new random UUID as text (a session id, a probe file name).
 */
package cn.talbetor.common;

import java.util.UUID;

public final class UuidUtil {

    private UuidUtil() {
    }

    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }
}
