/*
 * Record RecordReader decodes for code 11; the fields it reads are dropped, so it keeps the byte
 * and int it is built with.
 */
package app.filebrowser;

public final class ByteRecord implements ParsedRecord {
    public final byte flag;
    public final int value;

    public ByteRecord(byte flag, int value) {
        this.flag = flag;
        this.value = value;
    }
}
