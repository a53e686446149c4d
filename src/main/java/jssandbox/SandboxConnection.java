/*
 * Connection to the JavaScript sandbox service: once bound, the caller's future gets a new
 * sandbox; a lost or refused binding fails it. Either way the binding slot is freed again.
 */
package jssandbox;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import futures.Completer;

public final class SandboxConnection implements ServiceConnection {
    public final Context context;
    public final Completer completer;

    public SandboxConnection(Context context, Completer completer) {
        this.context = context;
        this.completer = completer;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        JsSandbox.bindingAvailable.set(true);
        this.completer.set(new JsSandbox());
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        JsSandbox.bindingAvailable.set(true);
        this.completer.setException(new RuntimeException("JavaScriptSandbox internal error: onServiceDisconnected()"));
    }

    @Override
    public void onNullBinding(ComponentName name) {
        JsSandbox.bindingAvailable.set(true);
        this.completer.setException(new RuntimeException("JavaScriptSandbox internal error: onNullBinding()"));
    }
}
