/*
 * Estimates the indent for the next line of an XML fragment by lexing the text with XmlLexer and
 * counting tag nesting depth from the tokens. The depth is multiplied by tabWidth, a fixed four
 * columns per level. getStore hands out the same FolderScanner instance for the life of the meter.
 */
package app.xml;

import java.io.IOException;
import java.io.StringReader;

import app.scan.FolderScanner;

import support.CharStreams;

import runtime.Lexer;
import runtime.Token;

import indent.IndentMeterBase;
import store.Store;

public final class IndentMeter extends IndentMeterBase {
    public final int tabWidth = 4;
    public final FolderScanner pool = new FolderScanner(6);

    public IndentMeter() {
        super(0);
    }

    @Override
    public final int measureIndent(String utterance) {
        try {
            Lexer lexer = new XmlLexer(CharStreams.fromReader(new StringReader(utterance)));

            // '<' opens a level, '/>' closes it, and the '/' of '</' closes it and its element's
            int curr = 0;
            for (;;) {
                Token token = lexer.nextToken();

                if (token == null) break;

                switch (token.type) {
                    // end of input
                    case -1: {
                        // A close with no matching open drives the count negative ('</a>' alone
                        // ends at -1), so it is clamped to zero here and after the loop.
                        return Math.max(0, curr) * tabWidth;
                    }
                    case XmlLexer.OPEN: {
                        curr++;
                        continue;
                    }
                    case XmlLexer.SLASH_CLOSE: {
                        curr--;
                        continue;
                    }
                    case XmlLexer.SLASH: {
                        curr -= 2;
                        continue;
                    }
                }
            }
            return Math.max(0, curr) * tabWidth;
        } catch (IOException exc) {
            // On a read failure the trace is printed and the method falls through to return 0.
            exc.printStackTrace();
        }
        return 0;
    }

    @Override
    public final Store getStore() {
        return pool;
    }
}
