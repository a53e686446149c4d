package xmlchunks;

import chunks.Chunk;

/**
 * The resource map chunk (type 384) of a compiled Android XML file: the resource ids of the
 * attribute names, which follow its header.
 */
public class ResourceMapChunk extends Chunk {
    public ResourceMapChunk(int type, long size, int headerSize) {
        super(type, size, headerSize);
    }
}
