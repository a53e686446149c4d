/*
 * Marks a store whose entries carry times. The callers only implement it.
 */
package app.timeline;

public interface TimedEntries {
}
