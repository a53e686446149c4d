/*
 * Small builders of the file operations' notifications: an intent for an action carrying a value
 * under an int extra key, and a StringBuilder started from a piece of text.
 */
package util;

import android.content.Intent;

public final class ErrorMessageBuilder {
    private ErrorMessageBuilder() {
    }

    public static Intent createIntent(int value, String action, String key) {
        return new Intent(action).putExtra(key, value);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
