/*
 * A plain lexer for the text editor's highlighter (app.archive.Helper.compileTokens): it reads a
 * C-like text and hands out one token at a time with its type, line (from 1) and column (from 0).
 * Only the types the highlighter colours are made: comments, keywords, literals, operators,
 * annotations, function names and other words; white space is skipped. At the end of the text it
 * hands out EOF (-1) on the last line.
 */
package app.syntax;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.lexer.CharInput;
import app.lexer.Token;
import app.lexer.TokenSource;

public class SyntaxLexer implements TokenSource {
    public static final int EOF = -1;
    /** Operators and punctuation. */
    public static final int OPERATOR = 1;
    /** An annotation, "@Name". */
    public static final int ANNOTATION = 15;
    /** A line or block comment. */
    public static final int COMMENT = 16;
    /** A word followed by "(". */
    public static final int FUNCTION_NAME = 22;
    /** A string, character or number. */
    public static final int LITERAL = 44;
    /** Any other word. */
    public static final int IDENTIFIER = 57;
    public static final int KEYWORD = 61;

    private static final Set<String> KEYWORDS = new HashSet<>(Arrays.asList(
            "abstract", "and", "as", "assert", "async", "await", "boolean", "break", "byte", "case",
            "catch", "char", "class", "const", "continue", "def", "default", "del", "do", "double",
            "elif", "else", "enum", "export", "extends", "false", "final", "finally", "float", "for",
            "from", "fun", "func", "function", "goto", "if", "implements", "import", "in", "instanceof",
            "int", "interface", "is", "lambda", "let", "long", "native", "new", "not", "null", "object",
            "or", "override", "package", "pass", "private", "protected", "public", "raise", "return",
            "short", "static", "struct", "super", "switch", "synchronized", "this", "throw", "throws",
            "transient", "true", "try", "typeof", "val", "var", "void", "volatile", "when", "while",
            "with", "yield", "None", "True", "False", "nil", "self"));

    private final CharInput input;
    private int line = 1;
    private int column;

    public SyntaxLexer(CharInput input) {
        this.input = input;
    }

    @Override
    public Token nextToken() {
        String text = input.text;
        skipWhitespace(text);
        int startLine = line;
        int startColumn = column;
        if (input.index >= text.length()) {
            return new Token(EOF, line, column);
        }
        char c = text.charAt(input.index);
        char next = input.index + 1 < text.length() ? text.charAt(input.index + 1) : '\0';
        int type;
        if (c == '/' && next == '/' || c == '#') {
            while (input.index < text.length() && text.charAt(input.index) != '\n') {
                advance(text);
            }
            type = COMMENT;
        } else if (c == '/' && next == '*') {
            advance(text);
            advance(text);
            while (input.index < text.length() && !text.startsWith("*/", input.index)) {
                advance(text);
            }
            if (input.index < text.length()) {
                advance(text);
                advance(text);
            }
            type = COMMENT;
        } else if (c == '"' || c == '\'' || c == '`') {
            advance(text);
            while (input.index < text.length()) {
                char ch = text.charAt(input.index);
                if (ch == '\\' && input.index + 1 < text.length()) {
                    advance(text);
                    advance(text);
                    continue;
                }
                advance(text);
                // An unclosed string or character ends at the end of its line.
                if (ch == c || ch == '\n' && c != '`') {
                    break;
                }
            }
            type = LITERAL;
        } else if (Character.isDigit(c)) {
            while (input.index < text.length()
                    && (Character.isLetterOrDigit(text.charAt(input.index)) || text.charAt(input.index) == '.' || text.charAt(input.index) == '_')) {
                advance(text);
            }
            type = LITERAL;
        } else if (c == '@' && Character.isJavaIdentifierStart(next)) {
            advance(text);
            readWord(text);
            type = ANNOTATION;
        } else if (Character.isJavaIdentifierStart(c)) {
            String word = readWord(text);
            if (KEYWORDS.contains(word)) {
                type = KEYWORD;
            } else if (input.index < text.length() && text.charAt(input.index) == '(') {
                type = FUNCTION_NAME;
            } else {
                type = IDENTIFIER;
            }
        } else {
            advance(text);
            type = OPERATOR;
        }
        return new Token(type, startLine, startColumn);
    }

    private String readWord(String text) {
        int start = input.index;
        while (input.index < text.length() && Character.isJavaIdentifierPart(text.charAt(input.index))) {
            advance(text);
        }
        return text.substring(start, input.index);
    }

    private void skipWhitespace(String text) {
        while (input.index < text.length() && Character.isWhitespace(text.charAt(input.index))) {
            advance(text);
        }
    }

    private void advance(String text) {
        if (text.charAt(input.index) == '\n') {
            line++;
            column = 0;
        } else {
            column++;
        }
        input.index++;
    }
}
