/*
 * The owner of scoped nodes: storeRef names the store whose key picks the node scope for its nodes.
 */
package scoped;

import registry.StoreRef;

public class ScopeOwner {
    public final StoreRef storeRef;

    public ScopeOwner(StoreRef storeRef) {
        this.storeRef = storeRef;
    }
}
