/*
 * Stands in for the code editor library's searcher (sora-editor, not served) under the name the
 * text editor uses: search(text) starts a search for text, null stops it.
 */
package editorwidget;

public interface TextSearcher {
    void search(String text);
}
