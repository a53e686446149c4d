// Stand-in for media3's notification-manager callback of a custom session command: success needs
// nothing, a failure is logged with the command's action.
package app.callback;

import android.util.Log;

import androidx.media3.session.SessionResult;

import com.google.common.util.concurrent.FutureCallback;

public final class CommandCallback implements FutureCallback<SessionResult> {
    public final String action;

    public CommandCallback(String action) {
        this.action = action;
    }

    @Override
    public void onSuccess(SessionResult result) {
    }

    @Override
    public void onFailure(Throwable t) {
        Log.w("MediaNtfMng", "custom command " + action + " produced an error: " + t.getMessage(), t);
    }
}
