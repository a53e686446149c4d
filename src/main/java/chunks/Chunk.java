package chunks;

/**
 * A chunk of a compiled Android XML file as app.manifest.ManifestParser reads its header: the chunk
 * type, its total size in bytes and the size of its header.
 */
public class Chunk {
    public final int type;
    public final long size;
    public final int headerSize;

    public Chunk(int type, long size, int headerSize) {
        this.type = type;
        this.size = size;
        this.headerSize = headerSize;
    }
}
