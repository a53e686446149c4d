/*
 * Stands in for sora-editor's Language (io.github.rosemoe.sora.lang.Language, not served) under
 * its short name: the language a code editor highlights and completes its text by. Callers only
 * hand one to the editor. It is the same Language as app.language.EditorLanguage, which the
 * editor stand-in takes.
 */
package ay;

public interface d_2 extends app.language.EditorLanguage {
}
