/*
 * Map-style resource entry holding a parent reference, a count and an array of map entries, set up
 * through the parent constructor from flags and size, with toString listing all three.
 */
package android.resources;

import com.google.android.material.textfield.o_2;

import java.util.Arrays;
import java.util.Locale;

import app.archive.MultiAction;

public final class ResourceMapEntry extends o_2
{
public long parent;
public long count;
public MultiAction[]       resourceTableMaps;

public ResourceMapEntry( byte flags, int size )
{
super( flags, size );
}


@Override
public String r(final ResourceCache rCache, final Locale locale)
{
String value = null;
// resourceTableMaps must be assigned before r is called, because its length is read with no null
// check.
if ( resourceTableMaps.length > 0 )
{
final MultiAction resTableMap = resourceTableMaps[0];
}
return value;
}

@Override
public String toString()
{
return "ResourceMapEntry{" +
"parent=" + parent +
", count=" + count +
", resourceTableMaps=" + Arrays.toString( resourceTableMaps ) +
'}';
}
}
