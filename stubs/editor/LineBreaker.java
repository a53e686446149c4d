/*
 * Stands in for the code editor library's language indent rule (sora-editor, not served) under the
 * name the newline handlers use: how many indent steps the given text opens.
 */
package editor;

public interface LineBreaker {
    int indentLevel(String text);
}
