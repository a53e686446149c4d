// Stand-in for MBassador's SubscriptionManagerProvider (not served) under the name the callers use, made with a kind
// (16): the bus's sync feature holds it.
package shared;

public class ManagerProvider {
    public final int kind;

    public ManagerProvider(int kind) {
        this.kind = kind;
    }
}
