/*
 * Declares the lexer that IndentMeter drives: the token type constants it switches on, a display
 * vocabulary, and the automaton and per-decision DFA holders shared by every instance. The static
 * blocks run in order at class load. VOCABULARY therefore exists before tokenNames is built from
 * it, and atn is ready before decisionToDfa is sized from its decision count.
 */
package app.xml;

import dfa.ClientHolder;

import runtime.CharStream;
import runtime.Lexer;
import runtime.Vocabulary;

import atn.ATN;
import atn.ATNDeserializer;
import atn.LexerATNSimulator;
import atn.PredictionContextCache;

import support.RuntimeMetaData;

public final class XmlLexer extends Lexer {
    /**
     * These equal the indexes of '<', '/>' and '/' in the literal-name table below.
     */
    public static final int OPEN = 7, SLASH_CLOSE = 12, SLASH = 13;
    public static final ATN atn = new ATNDeserializer().deserialize("".toCharArray());
    public static final Vocabulary VOCABULARY;
    public static final String[] tokenNames;
    public static final ClientHolder[] decisionToDfa;

    static {
        new PredictionContextCache();

        final String[] vocabularyPS = {
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "'<'",
            null,
            null,
            "'>'",
            null,
            "'/>'",
            "'/'",
            "'='"
        };

        final String[] vocabularyS = {
            null,
            "COMMENT",
            "CDATA",
            "",
            "EntityRef",
            "CharRef",
            "",
            "OPEN",
            "XMLDeclOpen",
            "TEXT",
            "CLOSE",
            "SPECIAL_CLOSE",
            "SLASH_CLOSE",
            "SLASH",
            "EQUALS",
            "STRING",
            "Name",
            "",
            ""
        };

        VOCABULARY = new Vocabulary(vocabularyPS, vocabularyS, null);
    }


    static {
        RuntimeMetaData.checkVersion("4.9.2");
        // Each name prefers the quoted literal, then the symbolic name, and becomes "<INVALID>"
        // when both are null; index 0 has neither.
        tokenNames = new String[19];
        for (int i = 0; i < tokenNames.length; i++) {
            tokenNames[i] = VOCABULARY.getLiteralName(i);
            if (tokenNames[i] == null) {
                tokenNames[i] = VOCABULARY.getSymbolicName(i);
            }
            if (tokenNames[i] == null) {
                tokenNames[i] = "<INVALID>";
            }
        }
        // One holder per decision state is built once here.
        decisionToDfa = new ClientHolder[atn.decisionToState.size()];
        for (int i = 0; i < decisionToDfa.length; i++) {
            decisionToDfa[i] = new ClientHolder(atn.getDecisionState(i));
        }
    }


    public XmlLexer(CharStream input) {
        super(input);
        // Each lexer gets its own simulator, but all of them share the same atn and decisionToDfa.
        interpreter = new LexerATNSimulator(this, atn, decisionToDfa);
    }

}
