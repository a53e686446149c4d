// Stand-in for MBassador's SubscriptionFactory (not served) under the name the callers use, made with a kind (16):
// the bus keeps it for its subscription registry.
package factory;

public class SubscriptionBuilder {
    public final int kind;

    public SubscriptionBuilder(int kind) {
        this.kind = kind;
    }
}
