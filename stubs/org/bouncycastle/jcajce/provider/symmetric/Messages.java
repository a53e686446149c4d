/* Stand-in for a Bouncy Castle message helper: joins a message and the value it is about. */
package org.bouncycastle.jcajce.provider.symmetric;

public final class Messages {
    private Messages() {
    }

    public static String concat(String message, Object value) {
        return message + value;
    }
}
