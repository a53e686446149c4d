/*
 * Selection that also exposes its selected text.
 */
package app.coroutines;

public interface TextualSelection extends Selection {
    CharSequence getText();
}
