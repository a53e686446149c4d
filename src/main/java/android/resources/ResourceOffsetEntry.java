/*
 * A base chunk with a short index and a long size, both assigned after construction.
 */
package android.resources;

import chunks.BaseChunk;

public final class ResourceOffsetEntry extends BaseChunk
{
public ResourceOffsetEntry( int type, long chunkSize, int headerSize )
{
super( type, chunkSize, headerSize );
}

public short index;
public long size;
}
