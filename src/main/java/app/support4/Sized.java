/*
 * Requires implementers to report a size as an int through one method.
 */
package app.support4;

public interface Sized {
	public abstract int size();
}
