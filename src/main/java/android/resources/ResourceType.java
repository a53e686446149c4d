/*
 * Mutable record for one resource type: its id, name, locale, entry offsets, raw data buffer and
 * two tagged holders; toString shows only name, id and locale.
 */
package android.resources;

import java.nio.ByteBuffer;
import java.util.Locale;

import app.support2.TaggedHolder;

public final class ResourceType
{
public long[]  offsets;
public ByteBuffer data;
public short  id;
public String name;
public Locale locale;

public TaggedHolder flags;
public TaggedHolder typeOffset;

public ResourceType()
{
}

@Override
public String toString()
{
return "Type{" +
"name='" + name + '\'' +
", id=" + id +
", locale=" + locale +
'}';
}
}
