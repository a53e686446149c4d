/*
 * A new random id as text (a random UUID, see UniqueId), such as the password of one run of the
 * bridge service's JSON server.
 */
package cn.talbetor.common;

public final class IdGenerator {
    private IdGenerator() {
    }

    public static String generate() {
        return UniqueId.generate();
    }
}
