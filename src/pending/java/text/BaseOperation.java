/*
 * A text operation over a text split into lines; BufferCodec kind 7 walks its lines from a start
 * index.
 */
package text;

import my.TextLines;

public class BaseOperation {
    public final TextLines lines;

    public BaseOperation(TextLines lines) {
        this.lines = lines;
    }
}
