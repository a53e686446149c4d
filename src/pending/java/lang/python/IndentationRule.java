/*
 * Handles the newline rule for Python, where a line ending in ":" opens a block. buildDiagnostic
 * builds the inserted text: a newline, a middle line indented by the measured indent of the text
 * before the cursor plus the language's countIndent of that text, then a newline and a trailing
 * line indented with countIndent of the text after it. It returns that text with the trailing
 * indent length plus one.
 */
package lang.python;

import androidx.appcompat.app.n_2;

import app.support4.IndentUtils;

import editor.NewlineRule;

public final class IndentationRule implements NewlineRule {
    public final PythonLanguage tokenizer;

    public IndentationRule(PythonLanguage pythonLanguage) {
        this.tokenizer = pythonLanguage;
    }

    @Override // editor.NewlineRule
    public final n_2 buildDiagnostic(int tabWidth, String beforeText, String afterText) {
        int baseIndent = IndentUtils.measureIndent(tabWidth, beforeText);
        PythonLanguage language = this.tokenizer;
        int beforeAdvance = language.countIndent(beforeText);
        int afterAdvance = language.countIndent(afterText);
        // Middle indent is base plus the before-text advance; for example base 4 with advance 4
        // requests 8 columns.
        StringBuilder builder = new StringBuilder("\n").append(IndentUtils.buildIndent(beforeAdvance + baseIndent, tabWidth, true)).append('\n');
        String trailing = IndentUtils.buildIndent(baseIndent + afterAdvance, tabWidth, true);
        StringBuilder result = builder.append(trailing);
        // Adds one for the newline that precedes the trailing indent.
        int shift = trailing.length() + 1;
        return new n_2(shift, result);
    }

    @Override // editor.NewlineRule
    public final boolean opensBlock(String str, String str2) {
        return str.endsWith(":");
    }
}
