/*
 * Builds the broadcast intents of the notifications' Stop and Cancel buttons: an intent for an
 * action carrying an int value under an extra key. create takes the value first, build last.
 */
package intents;

import android.content.Intent;

public final class IntentFactory {
    private IntentFactory() {
    }

    public static Intent create(int value, String action, String key) {
        return new Intent(action).putExtra(key, value);
    }

    public static Intent build(String action, String key, int value) {
        return new Intent(action).putExtra(key, value);
    }
}
