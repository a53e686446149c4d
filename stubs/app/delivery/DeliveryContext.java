// Stands in for Data Transport's transport context (com.google.android.datatransport.runtime.TransportContext) under the name the callers use; wraps the real one.
package app.delivery;

import com.google.android.datatransport.runtime.TransportContext;

import app.deliveryapi.DeliveryPriority;

public final class DeliveryContext {
    public final TransportContext context;

    public DeliveryContext(TransportContext context) {
        this.context = context;
    }

    public DeliveryContext withPriority(DeliveryPriority priority) {
        return new DeliveryContext(context.withPriority(priority.priority));
    }
}
