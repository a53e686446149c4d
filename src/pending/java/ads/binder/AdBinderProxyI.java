/*
 * A final AdBinderI proxy that passes its IBinder, string and int straight to aj.a.
 */
package ads.binder;

import android.os.IBinder;

public final class AdBinderProxyI extends aj.a implements AdBinderI {
  public AdBinderProxyI(IBinder iBinder, String str, int i) {
    super(iBinder, str, i);
  }
}
