/*
 * Chunk subclass carrying one typed resource value: its data type, raw data, value offset and a
 * reference helper.
 */
package android.resources;

import app.holder.TaskHelper;

import chunks.BaseChunk;

public final class ResourceValue extends BaseChunk
{
public ResourceValue( int type, long chunkSize, int headerSize )
{
super( type, chunkSize, headerSize );
}

public short dataType;
public TaskHelper valueRef;
public long dataValue;
public long valueOffset;
}
