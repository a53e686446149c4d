// Stand-in for MBassador's synchronous publish/subscribe feature (not served) under the name the callers use: the
// metadata reader, the publication factory, the subscription factory and the subscription manager provider a bus is
// built from.
package busconfig;

import factory.SubscriptionBuilder;
import handlers.MetadataReader;
import shared.ManagerProvider;
import shared.SharedObject;

public class SyncFeature {
    public MetadataReader metadataReader;
    public SharedObject publicationFactory;
    public SubscriptionBuilder subscriptionFactory;
    public ManagerProvider managerProvider;
}
