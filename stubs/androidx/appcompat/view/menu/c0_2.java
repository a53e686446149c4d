// Stand-in for appcompat's MenuWrapperICS under the short name c0_2: a platform Menu over the support menu (n_2,
// a MenuBuilder) that an action mode callback is handed. It is the real MenuWrapperICS.
package androidx.appcompat.view.menu;

import android.content.Context;

public class c0_2 extends MenuWrapperICS {
    public c0_2(Context context, n_2 menu) {
        super(context, menu);
    }
}
