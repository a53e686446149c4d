/*
 * Tests an ApplicationExitInfo record against one of three rules, chosen by kind at construction.
 */
package app.crash;

import android.app.ApplicationExitInfo;
import android.os.Build;

import java.util.Arrays;
import java.util.function.Predicate;

public final class ExitInfoPredicate implements Predicate {
  public final int kind;

  public ExitInfoPredicate(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean test(Object exitInfo) {
    switch (kind) {
      case 0: {
        ApplicationExitInfo info = (ApplicationExitInfo) exitInfo;
        int apiLevel = Build.VERSION.SDK_INT;
        // Below API 36 the level is scaled by 100000 to compare with SDK_INT_FULL. So API 34 gives
        // 3400000, which is under 3700002, and reason 17 never matches there.
        long fullSdk = apiLevel < 36 ? apiLevel * 100000 : Build.VERSION.SDK_INT_FULL;
        boolean isAnr = fullSdk >= 3700002 && info.getReason() == 17;
        // Reason 13 matches only with a non-null description containing the AnonSwap marker.
        boolean isMemory =
                info.getReason() == 13
                        && info.getDescription() != null
                        && info.getDescription().contains("MemoryLimiter:AnonSwap");
        return isMemory || isAnr;
      }
      case 1: {
        ApplicationExitInfo info = (ApplicationExitInfo) exitInfo;
        // Needs reason 4 and a summary equal to the default-charset bytes of the marker text; a
        // null or empty summary fails.
        return info.getReason() == 4
                && info.getProcessStateSummary() != null
                && info.getProcessStateSummary().length != 0
                && Arrays.equals(info.getProcessStateSummary(), "OOM, Java Heap".getBytes());
      }
      default: {
        // Any kind other than 0 or 1 matches only reason 6.
        return ((ApplicationExitInfo) exitInfo).getReason() == 6;
      }
    }
  }
}
