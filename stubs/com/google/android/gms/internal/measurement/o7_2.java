/* Stand-in for the Play Store's IGetInstallReferrerService interface as the measurement code names it (not served) under its short name: what queryLocalInterface may give; the callers only hand it on. */
package com.google.android.gms.internal.measurement;

import android.os.IInterface;

public interface o7_2 extends IInterface {
}
