/*
 * Makes a lexer's character input from a Reader.
 */
package app.text;

import app.lexer.CharInput;

import java.io.IOException;
import java.io.Reader;

public final class CharInputFactory {
    private CharInputFactory() {
    }

    /** Reads the whole reader and wraps its text. */
    public static CharInput fromReader(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[4096];
        int n;
        while ((n = reader.read(buffer)) != -1) {
            text.append(buffer, 0, n);
        }
        reader.close();
        return new CharInput(text.toString());
    }
}
