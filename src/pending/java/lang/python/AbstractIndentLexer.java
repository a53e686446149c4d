/*
 * Adds Python-style indentation tokens to a base lexer. handleIndent compares a line's indent
 * width with a stack of open widths, queuing type 3 and then type 1 for a deeper line, or one type
 * 2 per closed level for a shallower one. At end of input, nextToken closes every remaining level.
 * Queued tokens sit in a growable ring buffer from bufferHead to bufferTail, which nextToken
 * drains before the base lexer's own result. indentStack and tokenBuffer are not set here and must
 * be non-null before use.
 */
package lang.python;

import grammar.BaseLexer;
import app.lexer.CharInput;
import grammar.LexToken;

import java.util.Stack;

public abstract class AbstractIndentLexer extends BaseLexer {
    public int indentLevel;
    public Stack indentStack;
    public int bufferHead;
    public int bufferTail;
    public LexToken lastToken;
    public LexToken[] tokenBuffer;

    public AbstractIndentLexer(CharInput charInput) {
        super(charInput);
    }
    @Override // grammar.BaseLexer
    public final LexToken nextToken() {
        LexToken token;
        Stack stack = indentStack;
        // At end of input with open levels, adds type 3 unless the tail token already has it, then
        // one type 2 per level. Emptying the stack keeps later calls at end of input from
        // repeating them.
        if (input.peek() == -1) {
            int size = stack.size();
            LexToken[] buf = tokenBuffer;
            if (size > 0) {
                int tail = bufferTail;
                LexToken prev = buf[tail];
                if (prev == null || prev.type != 3) {
                    emitToken(3, 0, "");
                }
                while (stack.size() != 0) {
                    emitToken(2, 0, "");
                    stack.pop();
                }
            }
        }
        LexToken token2 = super.nextToken();
        LexToken[] buf2 = tokenBuffer;
        int head = bufferHead;
        // A null head slot means the queue is empty, so the base lexer's token is returned.
        token = buf2[head];
        if (token == null) {
            token = token2;
        } else {
            buf2[head] = null;
            // When head equals tail the slot is only cleared, leaving an empty queue anchored at
            // that index.
            if (head != bufferTail) {
                bufferHead = (head + 1) % buf2.length;
            }
        }
        return token;
    }
    public final void emitToken(int type, int channel, String text) {
        int endOffset = input.position;
        // The start offset is the position minus the text length; for the empty text used here
        // both offsets equal the position, making zero-width tokens.
        int startOffset = endOffset - text.length();
        LexToken token = new LexToken(this.tokenSource, type, channel, startOffset, endOffset);
        token.line = this.interpreter.line;
        token.column = this.interpreter.column;
        token.text = text;
        pushToken(token);
    }

    @Override // grammar.BaseLexer
    public final void pushToken(LexToken token) {
        this.currentToken = token;
        LexToken[] buffer = this.tokenBuffer;
        int head = this.bufferHead;
        // An empty head slot means the queue is empty, so the token goes at the current tail
        // without advancing it.
        if (buffer[head] != null) {
            this.bufferTail = (this.bufferTail + 1) % buffer.length;
            if (this.bufferTail == head) {
                // Ring buffer is full: double it and move the head segment to the end.
                LexToken[] grown = new LexToken[buffer.length * 2];
                // Example: with length 4 and head 2, slots 0-1 stay at 0-1, slots 2-3 move to 6-7,
                // and head becomes 6. Tail stays 2, now a free slot, so the read order is 6, 7, 0,
                // 1, 2.
                int length = grown.length - (buffer.length - head);
                System.arraycopy(buffer, 0, grown, 0, head);
                LexToken[] current = this.tokenBuffer;
                int currentHead = this.bufferHead;
                System.arraycopy(current, currentHead, grown, length, current.length - currentHead);
                this.bufferHead = length;
                this.tokenBuffer = grown;
            }
        }
        this.tokenBuffer[this.bufferTail] = token;
        this.lastToken = token;
    }
    public final void handleIndent(int indentWidth) {
        emitToken(3, 0, "");
        Stack indentStack = this.indentStack;
        // An empty stack counts as indent 0.
        int topIndent = indentStack.size() == 0 ? 0 : ((Integer) indentStack.peek()).intValue();
        // A deeper line pushes one level, whatever the increase.
        if (indentWidth > topIndent) {
            indentStack.push(Integer.valueOf(indentWidth));
            emitToken(1, 0, "");
            return;
        }
        // Pops every level wider than the new width. Stack [4, 8] with width 4 gives one type 2
        // and [4]; an equal width emits only the type 3. Stack [4] with width 2 pops to empty
        // without pushing 2.
        while (indentStack.size() != 0 && ((Integer) indentStack.peek()).intValue() > indentWidth) {
            emitToken(2, 0, "");
            indentStack.pop();
        }
    }

}
