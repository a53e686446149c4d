package chunks;

/**
 * The header of a chunk of a compiled resource table: its type, its whole size in bytes and the
 * size of its header. The chunks of android.resources add their own fields.
 */
public class BaseChunk
{
public final int type;
public final long chunkSize;
public final int headerSize;

public BaseChunk( int type, long chunkSize, int headerSize )
{
this.type = type;
this.chunkSize = chunkSize;
this.headerSize = headerSize;
}
}
