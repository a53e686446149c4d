// Stand-in for Play Core's internal logger under its short name j_2: a formats its arguments into the message
// and logs it at info level under the logger's tag when that level is loggable. The (name, kind) form is the other
// class R8 merged under this name, kotlinx.coroutines' internal Symbol: a named marker object (NULL, UNINITIALIZED).
package ll;

import android.util.Log;

import java.util.Locale;

public class j_2 {
    public final String tag;

    public j_2(String tag) {
        this.tag = tag;
    }

    public j_2(String tag, int kind) {
        this(tag);
    }

    @Override
    public String toString() {
        return "<" + tag + ">";
    }

    public void a(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            String message = args.length == 0 ? format : String.format(Locale.US, format, args);
            Log.i("PlayCore", tag + " : " + message);
        }
    }

    /** The spelling of a that the app's other copy of the registry receiver calls. */
    public void log(String format, Object... args) {
        a(format, args);
    }
}
