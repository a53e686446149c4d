/*
 * A read-only map whose entry set is an ImmutableEntrySet: the set answers membership by looking
 * the entry's key up here. Nothing in the app builds one yet; a map of the kind gives its value
 * for a key, or null.
 */
package app.common;

public abstract class LookupMap {

    public abstract Object get(Object key);
}
