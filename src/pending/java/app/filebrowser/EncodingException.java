/*
 * Record RecordReader decodes for code 14; the fields it reads are dropped, so it keeps the byte
 * and int it is built with.
 */
package app.filebrowser;

public final class EncodingException implements ParsedRecord {
    public final byte flag;
    public final int value;

    public EncodingException(byte flag, int value) {
        this.flag = flag;
        this.value = value;
    }
}
