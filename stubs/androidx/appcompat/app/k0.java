/*
 * Stand-in for appcompat's AppCompatDialog under the short name k0: the base of the alert
 * dialog o_2. Everything is AppCompatDialog's own.
 */
package androidx.appcompat.app;

import android.content.Context;

public class k0 extends AppCompatDialog {

    public k0(Context context, int theme) {
        super(context, theme);
    }
}
