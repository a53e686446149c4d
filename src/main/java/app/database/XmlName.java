/*
 * Mutable holder for one name string.
 */
package app.database;

public final class XmlName {
	public String name;
}
