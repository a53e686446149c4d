/* Stand-in for the code editor library's Language (sora-editor, not served) under the name the callers use: what the editor highlights and indents a text by; the stand-in editor asks nothing of it. */
package app.language;

public interface EditorLanguage {
}
