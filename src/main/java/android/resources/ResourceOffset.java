/*
 * A base chunk with three public long offsets that callers set after the superclass constructor
 * takes type, size and header size.
 */
package android.resources;

import chunks.BaseChunk;

public final class ResourceOffset extends BaseChunk
{
public ResourceOffset( int type, long chunkSize, int headerSize )
{
super( type, chunkSize, headerSize );
}

public long offsetA;
public long offsetB;
public long offsetC;
}
