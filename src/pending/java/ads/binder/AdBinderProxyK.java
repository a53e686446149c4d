/*
 * A final AdBinderK proxy that passes its IBinder, string and int straight to aj.a.
 */
package ads.binder;

import android.os.IBinder;

public final class AdBinderProxyK extends aj.a implements AdBinderK {
  public AdBinderProxyK(IBinder iBinder, String str, int i) {
    super(iBinder, str, i);
  }
}
