/*
 * A role of app.dispatch2.MultiDelegate: the code editor's line-break handler (indent.IndentStrategy)
 * under the names MultiDelegate gives it. isBraceBoundary tells whether a break between the text
 * before and after the cursor is handled (matchesBreak), formatPair gives the text and cursor shift
 * inserted there (createBreak).
 */
package format;

public interface MapListener extends indent.IndentStrategy {
    boolean isBraceBoundary(String before, String after);

    androidx.appcompat.app.n_2 formatPair(int tabSize, String before, String after);

    @Override
    default boolean matchesBreak(String before, String after) {
        return isBraceBoundary(before, after);
    }

    @Override
    default androidx.appcompat.app.n_2 createBreak(int tabSize, String before, String after) {
        return formatPair(tabSize, before, after);
    }
}
