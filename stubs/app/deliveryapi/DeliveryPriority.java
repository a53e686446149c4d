// Stands in for Data Transport's event priority (com.google.android.datatransport.Priority) under the name the callers use.
package app.deliveryapi;

import com.google.android.datatransport.Priority;

public enum DeliveryPriority {
    DEFAULT(Priority.DEFAULT),
    VERY_LOW(Priority.VERY_LOW),
    HIGHEST(Priority.HIGHEST);

    public final Priority priority;

    DeliveryPriority(Priority priority) {
        this.priority = priority;
    }
}
