/*
 * Forwards Android service connection callbacks to a ServiceConnectionManager. Each callback logs
 * the component at info level when that tag allows it, then posts a runnable to the manager
 * instead of handling the event inline.
 */
package hsdp;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

public final class ServiceConnectionCallbacks implements ServiceConnection {
  public final ServiceConnectionManager manager;

  public ServiceConnectionCallbacks(ServiceConnectionManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onBindingDied(ComponentName name) {
    // Level 4 is Log.INFO.
    if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
      Log.i("ServiceConnMgrImpl", "onBindingDied: ".concat(String.valueOf(name)));
    }
    this.manager.post(new ServiceConnectionRunnable(this, 2));
  }

  @Override
  public final void onNullBinding(ComponentName name) {
    if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
      Log.i("ServiceConnMgrImpl", "onNullBinding: ".concat(String.valueOf(name)));
    }
    // Event codes posted in this class are 0 for a null binding, 1 for a disconnect and 2 for a
    // dead binding. A connection instead posts a TaskRunnable2 with code 1 that carries the
    // binder.
    this.manager.post(new ServiceConnectionRunnable(this, 0));
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder iBinder) {
    if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
      Log.i("ServiceConnMgrImpl", "onServiceConnected: ".concat(String.valueOf(name)));
    }
    this.manager.post(new TaskRunnable2(1, this, iBinder));
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
      Log.i("ServiceConnMgrImpl", "onServiceDisconnected: ".concat(String.valueOf(name)));
    }
    this.manager.post(new ServiceConnectionRunnable(this, 1));
  }
}
