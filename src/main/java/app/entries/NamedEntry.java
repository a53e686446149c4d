/*
 * An entry with a name; the comparators order entries by the length of their names.
 */
package app.entries;

public class NamedEntry {
    public String name;
}
