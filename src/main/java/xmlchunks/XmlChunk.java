package xmlchunks;

import chunks.Chunk;

/**
 * An XML chunk of a compiled Android XML file: the file itself (type 3) or one of its nodes
 * (namespace, element and text chunks, types 256 to 260).
 */
public class XmlChunk extends Chunk {
    public XmlChunk(int type, long size, int headerSize) {
        super(type, size, headerSize);
    }
}
