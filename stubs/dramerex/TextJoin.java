// Stand-in for Kotlin's string template concatenation under the name the callers use: the text of each
// piece, one after another.
package dramerex;

public final class TextJoin {
    private TextJoin() {
    }

    public static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
