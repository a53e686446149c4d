/*
 * A reference to the store an owner's scoped nodes live in: store is the key the node scope is
 * looked up by.
 */
package registry;

public final class StoreRef {
    public Object store;
}
