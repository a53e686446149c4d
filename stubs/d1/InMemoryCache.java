/*
 * Stands in for DataStore's in-memory cache of the app's copy (the store engine's h): hands each
 * state on to the served datastore-core DataStoreInMemoryCache; Q is its tryUpdate.
 */
package d1;

import androidx.datastore.core.Data;
import androidx.datastore.core.DataStoreInMemoryCache;
import androidx.datastore.core.State;

public final class InMemoryCache {
    public final DataStoreInMemoryCache<Object> served = new DataStoreInMemoryCache<>();

    public State<Object> Q(d_2 data) {
        return served.tryUpdate(new Data<>(data.b, data.c, data.a));
    }
}
