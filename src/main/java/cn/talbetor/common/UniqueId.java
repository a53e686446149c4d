/*
 * A new unique id (a random UUID as text).
 */
package cn.talbetor.common;

import java.util.UUID;

public final class UniqueId {

    private UniqueId() {
    }

    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
