/*
 * Holds a per-instance sparse array of entries, plus one static default array that a factory
 * creates and all instances share.
 */
package android.resources;

import android.util.SparseArray;

import app.support4.SparseArrayFactory;

public final class ResourceCache
{
	public ResourceCache()
	{
		entries = new SparseArray<>();
	}

	public final SparseArray entries;

	public static final SparseArray DEFAULT_CACHE = SparseArrayFactory.create();
}
