/*
 * An entry shown with a title; the comparators order entries by the length of their titles.
 */
package app.entry;

public class BaseEntry {
    public String title;
}
