/*
 * Thin subclass of VariantHolder that only passes a capacity to it.
 */
package buffer.bounded;

import app.media2.VariantHolder;

public final class BoundedBuffer extends VariantHolder {
	public BoundedBuffer( int capacity )
	{
		super( capacity );
	}
}
