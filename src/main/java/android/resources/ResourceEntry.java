/*
 * A base chunk with one extra public offset field that callers set after construction.
 */
package android.resources;

import chunks.BaseChunk;

public final class ResourceEntry extends BaseChunk
{
public ResourceEntry( int type, long chunkSize, int headerSize )
{
super( type, chunkSize, headerSize );
}

public long entryOffset;
}
