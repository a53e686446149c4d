/*
 * Receives the text entered in a text input dialog when it is confirmed (never null; an empty
 * entry arrives as "").
 */
package sync;

public interface TextCallback {
    void onText(String text);
}
