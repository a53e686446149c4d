/*
 * Base of the records a list shows; title is the text they are sorted by.
 */
package app.records;

public abstract class BaseRecord {
    public String title;
}
