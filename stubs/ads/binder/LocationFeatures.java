// Stand-in for Play services location's feature table and priority check (obfuscated in the library): the
// current-location feature in its newer (CURRENT) and older (BASIC) versions, and the priorities a request may use.
package ads.binder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.location.Priority;

public final class LocationFeatures {
    public static final Feature CURRENT = new Feature("get_current_location", 2);
    public static final Feature BASIC = new Feature("get_current_location", 1);

    private LocationFeatures() {
    }

    public static void validatePriority(int priority) {
        switch (priority) {
            case Priority.PRIORITY_HIGH_ACCURACY:
            case Priority.PRIORITY_BALANCED_POWER_ACCURACY:
            case Priority.PRIORITY_LOW_POWER:
            case Priority.PRIORITY_PASSIVE:
                return;
            default:
                throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
    }
}
