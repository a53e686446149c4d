/*
 * Stand-in for the code editor library's NewlineHandler (not served) under the name the language
 * rules use: opensBlock(before, after) tells whether the rule applies to a newline typed between
 * the two texts (matchesRequirement), and buildDiagnostic(tabWidth, before, after) gives the text
 * to insert with the caret shift, as the pair n_2(shift, text) (handleNewline's result).
 */
package editor;

import androidx.appcompat.app.n_2;

public interface NewlineRule {
    boolean opensBlock(String beforeText, String afterText);

    n_2 buildDiagnostic(int tabWidth, String beforeText, String afterText);
}
