/* Stand-in for the Play Store's IGetInstallReferrerService interface as the ads SDK names it (not served) under its short name: what queryLocalInterface may give; the callers only hand it on. */
package dramerex;

import android.os.IInterface;

public interface ya_2 extends IInterface {
}
