/*
 * Stands in for media3's AudioAttributes (compat form) under the name the session and the offload
 * check use: wraps the platform android.media.AudioAttributes.
 */
package app.playback;

import android.media.AudioAttributes;

public final class SelectionRule {
    private final AudioAttributes attributes;

    public SelectionRule(AudioAttributes attributes) {
        this.attributes = attributes;
    }

    /** Wraps the platform attributes, or gives null for null. */
    public static SelectionRule fromPlatform(AudioAttributes attributes) {
        return attributes == null ? null : new SelectionRule(attributes);
    }

    public AudioAttributes platformAttributes() {
        return attributes;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SelectionRule && attributes.equals(((SelectionRule) obj).attributes);
    }

    @Override
    public int hashCode() {
        return attributes.hashCode();
    }
}
