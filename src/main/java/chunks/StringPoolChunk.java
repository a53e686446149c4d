package chunks;

/**
 * The string pool chunk (type 1) of a compiled Android XML file: how many strings it holds, its
 * flags and where the string data starts, as the parser reads them from its header.
 */
public class StringPoolChunk extends Chunk {
    public long stringCount;
    public long flags;
    public long stringsStart;

    public StringPoolChunk(int type, long size, int headerSize) {
        super(type, size, headerSize);
    }
}
