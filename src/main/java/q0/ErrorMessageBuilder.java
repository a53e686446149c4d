/*
 * Builds the broadcast intent of a notification's action button: the given action, with the
 * operation code under the given extra name (1 cancels or stops the running operation).
 */
package q0;

import android.content.Intent;

public final class ErrorMessageBuilder {
    private ErrorMessageBuilder() {
    }

    public static Intent buildIntent(int operation, String action, String extraName) {
        Intent intent = new Intent(action);
        intent.putExtra(extraName, operation);
        return intent;
    }

    public static Intent createIntent(int operation, String action, String extraName) {
        return buildIntent(operation, action, extraName);
    }
}
