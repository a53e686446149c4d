// Stand-in for the code editor library's NewlineHandler (not served) under the name the callers use: whether a line
// break between the text before and after the cursor is handled specially (matchesBreak), and the text and cursor
// shift it inserts there (createBreak, a (shift, text) pair n_2).
package indent;

public interface IndentStrategy {
    boolean matchesBreak(String before, String after);

    androidx.appcompat.app.n_2 createBreak(int tabSize, String before, String after);
}
