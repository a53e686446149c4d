// Stand-in for appcompat's MenuItemWrapperICS under the short name u_2: the platform MenuItem over a support menu
// item. It is the real MenuItemWrapperICS.
package androidx.appcompat.view.menu;

import android.content.Context;

import androidx.core.internal.view.SupportMenuItem;

public class u_2 extends MenuItemWrapperICS {
    public u_2(Context context, SupportMenuItem item) {
        super(context, item);
    }
}
