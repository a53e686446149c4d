/*
 * Stand-in for androidx.core splashscreen's API 31 implementation (SplashScreen.Impl31, not
 * served) under its short name: the splash screen helper used from Android 12 on, on top of the
 * helper k2.f0_2.
 */
package r0;

import android.app.Activity;

public class d_2 extends k2.f0_2 {
    public d_2(Activity activity) {
        super(activity);
    }
}
