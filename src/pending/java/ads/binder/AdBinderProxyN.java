/*
 * A final AdBinderN proxy that passes its IBinder, string and int straight to aj.a.
 */
package ads.binder;

import android.os.IBinder;

public final class AdBinderProxyN extends aj.a implements AdBinderN {
  public AdBinderProxyN(IBinder iBinder, String str, int i) {
    super(iBinder, str, i);
  }
}
