package app.notification;

import android.os.Bundle;
import android.os.Parcelable;

import com.tellevo.datadroid.requestmanager.Request;

import java.io.Serializable;

/**
 * Hands a request of the app's request service to the operations written for the older datadroid
 * request type: same type, same extras.
 */
public final class LegacyRequests {
    private LegacyRequests() {
    }

    public static com.foxykeep.datadroid.requestmanager.Request convert(Request request) {
        com.foxykeep.datadroid.requestmanager.Request legacy = new com.foxykeep.datadroid.requestmanager.Request(request.requestType);
        Bundle extras = request.extras;
        if (extras == null) {
            return legacy;
        }
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String) {
                legacy.put(key, (String) value);
            } else if (value instanceof Integer) {
                legacy.put(key, (int) (Integer) value);
            } else if (value instanceof Long) {
                legacy.put(key, (long) (Long) value);
            } else if (value instanceof Boolean) {
                legacy.put(key, (boolean) (Boolean) value);
            } else if (value instanceof Parcelable) {
                legacy.put(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                legacy.put(key, (Serializable) value);
            }
        }
        return legacy;
    }
}
