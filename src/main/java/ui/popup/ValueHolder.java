/*
 * Pairs an integer kind with an arbitrary payload object, both fixed when the holder is
 * constructed.
 */
package ui.popup;

import ui.event.ViewEvent;

public final class ValueHolder
{
	public final int kind;
	public final Object payload;

	public ValueHolder(int i, Object obj)
	{
		this.kind = i;
		this.payload = obj;
	}

	private final void handleEvent(ViewEvent arg0)
	{
		// No-op.
	}
}
