/*
 * Plain holder for a resource package: its id, key and type string holders, and two untyped maps.
 */
package android.resources;

import java.util.HashMap;

import app.support2.TaggedHolder;

public final class PackageChunk
{
public short id;
public TaggedHolder keyStrings;
public TaggedHolder typeStrings;

public HashMap configs;
public HashMap    types;

public PackageChunk()
{
}
}
