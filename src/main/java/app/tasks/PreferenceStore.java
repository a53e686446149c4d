package app.tasks;

import android.content.SharedPreferences;

/**
 * The analytics runtime's stored preferences (analytics is a plain stand-in here): the
 * SharedPreferences its persisted values live in, and the runtime (service) they belong to, whose
 * logger reports bad values.
 */
public class PreferenceStore {
    public final Object service;
    private final SharedPreferences preferences;

    public PreferenceStore(Object service, SharedPreferences preferences) {
        this.service = service;
        this.preferences = preferences;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
