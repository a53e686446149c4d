/* Stand-in for the code editor library's EmptyLanguage (sora-editor, not served) under the name the callers use: plain text, no highlighting; the int is the library's unused flags argument. */
package app.language;

public class TextLanguage implements EditorLanguage {
    public final int flags;

    public TextLanguage(int flags) {
        this.flags = flags;
    }
}
