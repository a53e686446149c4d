/*
 * Stand-in for media3's DefaultExtractorInput (the app carries its own copy of the extractors) as
 * the extractor chooser uses it: the reader, the read position, the stream length and the peek
 * position that sniffing moves.
 */
package extractor;

import datasource.DataReader;

public final class InputCursor {
    public final DataReader reader;
    public long position;
    public final long length;
    public int peekPosition;

    public InputCursor(DataReader reader, long position, long length) {
        this.reader = reader;
        this.position = position;
        this.length = length;
    }
}
