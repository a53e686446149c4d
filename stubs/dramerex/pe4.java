/*
 * Stand-in for obfuscation filler under the short name pe4: a hands a message text back as it is.
 */
package dramerex;

public final class pe4 {
    private pe4() {
    }

    public static String a(String text) {
        return text;
    }
}
