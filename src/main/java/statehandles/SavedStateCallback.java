/*
 * The saved-state provider of a SavedStateHandle (androidx.lifecycle.f1_2 kind 21: b the values
 * by key, c the providers by key): the values of the registered providers are first taken into
 * the values, then all keys and values go into one Bundle as the parallel lists "keys" and
 * "values".
 */
package statehandles;

import android.os.Bundle;

import androidx.lifecycle.f1_2;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateCallback implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final f1_2 handle;

    public SavedStateCallback(int kind, f1_2 handle) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle saveState() {
        Map<String, Object> values = (Map<String, Object>) handle.b;
        Map<String, SavedStateRegistry.SavedStateProvider> providers =
                (Map<String, SavedStateRegistry.SavedStateProvider>) handle.c;
        for (Map.Entry<String, SavedStateRegistry.SavedStateProvider> entry
                : new LinkedHashMap<>(providers).entrySet()) {
            values.put(entry.getKey(), entry.getValue().saveState());
        }
        ArrayList<Object> keys = new ArrayList<>(values.size());
        ArrayList<Object> saved = new ArrayList<>(values.size());
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            keys.add(entry.getKey());
            saved.add(entry.getValue());
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("keys", (ArrayList) keys);
        bundle.putParcelableArrayList("values", (ArrayList) saved);
        return bundle;
    }
}
