/*
 * Stands in for media3's DefaultTrackSelector of the app's player copy, with what its "audio
 * channel count constraints" check reads (app.listener.TaskRunnable kind 4): settings (its
 * parameters; enabled = constrain the audio channel count to the device), sessionState (the
 * spatializer state; active = spatialization is supported) and source, the listener told to
 * select tracks again (the internal player).
 */
package session;

import app.fragment.effects.SessionState;

public class ClientSession {
    /** The selector's parameters as the check reads them. */
    public static class Settings {
        public boolean enabled;
    }

    public final Settings settings = new Settings();
    public SessionState sessionState;
    public Object source;
}
