/*
 * The listeners of an HSDP client: the client adds itself when ParcelableUtils builds it.
 */
package hsdp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerHub {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
}
