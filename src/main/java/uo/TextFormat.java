/*
 * Text helper under the name the batch file code uses: a StringBuilder started from a piece of
 * text, as app.text.TextFormat.startBuilder makes it.
 */
package uo;

public final class TextFormat {
    private TextFormat() {
    }

    public static StringBuilder startBuilder(String text) {
        return app.text.TextFormat.startBuilder(text);
    }
}
