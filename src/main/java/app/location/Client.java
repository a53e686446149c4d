package app.location;

import android.os.IInterface;

import com.google.android.gms.common.Feature;

import app.collection.ListenerMap;

/**
 * Connected client of the location service. It knows the features the service offered on
 * connection, hands out the service's binder interface and keeps the active listener
 * registrations by key.
 */
public abstract class Client {
    public ListenerMap listeners;

    /**
     * Features the connected service announced; null until connected.
     */
    public Feature[] availableFeatures;

    public abstract IInterface getService();

    /**
     * True when the service offers a feature of this name at the same or a newer version.
     */
    public final boolean hasFeature(Feature feature) {
        Feature[] features = this.availableFeatures;
        if (features == null || feature == null) {
            return false;
        }
        for (Feature available : features) {
            if (feature.getName().equals(available.getName()) && available.getVersion() >= feature.getVersion()) {
                return true;
            }
        }
        return false;
    }
}
