/*
 * Holds the fixed text that one toolbar spinner entry displays.
 */
package app.applist;

public final class SpinnerItem
{
	public final String label;

	public SpinnerItem(final String label) {
		this.label = label;
	}
}
