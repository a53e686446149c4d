// Stands in for the mobile ads SDK's serial event queue (obfuscated, not served) under its short name: b is the channel
// of queued suspend tasks, run one after another, and a the log that failing tasks are written to.
package dramerex;

import android.util.Log;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public class yj3 {
    /** The log of failing tasks. */
    public static final class TaskLog {
        public void a(String message, Throwable error) {
            Log.e("Ads", message, error);
        }
    }

    public final TaskLog a = new TaskLog();
    public final Channel<Object> b = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
}
