/*
 * Input for the syntax lexers: the whole text of a reader, as the character stream each lexer
 * version reads (ANTLR's CharStreams.fromReader role).
 */
package app.support5;

import java.io.IOException;
import java.io.Reader;

public final class TransferState {
    private TransferState() {
    }

    public static parser.LexInput createSource(Reader reader) throws IOException {
        return new parser.LexInput(readAll(reader));
    }

    public static app.lexer.CharInput wrap(Reader reader) throws IOException {
        return new app.lexer.CharInput(readAll(reader));
    }

    static String readAll(Reader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buffer = new char[4096];
        int n;
        try {
            while ((n = reader.read(buffer)) != -1) {
                sb.append(buffer, 0, n);
            }
        } finally {
            reader.close();
        }
        return sb.toString();
    }
}
