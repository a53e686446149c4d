/*
 * Stands in for a Play services holder of a value that arrives later (obfuscated in the library):
 * value is null until it is set.
 */
package availability;

public final class PendingValue {
    public volatile Object value;
}
