/*
 * Builds the broadcast intents of the services' notification buttons: an intent for an action
 * carrying an int value under an extra key (buildIntent and createIntent are the callers' two
 * names for it).
 */
package intents;

import android.content.Intent;

public final class ErrorMessageBuilder {
    private ErrorMessageBuilder() {
    }

    public static Intent buildIntent(int value, String action, String key) {
        return new Intent(action).putExtra(key, value);
    }

    public static Intent createIntent(int value, String action, String key) {
        return new Intent(action).putExtra(key, value);
    }
}
