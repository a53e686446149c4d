// Stand-in for MBassador's SubscriptionManager (not served) under the name the callers use: the subscriptions of each
// message type, guarded by a read-write lock, with the metadata reader, subscription factory and runtime of the bus.
package subscriptions;

import busruntime.BusRuntime;
import factory.SubscriptionBuilder;
import handlers.MetadataReader;
import subscription.Subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class SubscriptionRegistry {
    public final MetadataReader metadataReader;
    public final SubscriptionBuilder subscriptionFactory;
    public final BusRuntime runtime;
    public final HashMap<Class<?>, ArrayList<Subscription>> subscriptionsByType = new HashMap<>();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public SubscriptionRegistry(MetadataReader metadataReader, SubscriptionBuilder subscriptionFactory,
            BusRuntime runtime) {
        this.metadataReader = metadataReader;
        this.subscriptionFactory = subscriptionFactory;
        this.runtime = runtime;
    }
}
