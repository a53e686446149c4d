/*
 * Runnable that pushes precomputed memory and storage figures into MoreFragment's bound views. The
 * constructor captures a MemoryInfo, a label, used and total byte counts, and a size value and
 * unit. run reads only these and the fragment's current binding. It rechecks the binding for null
 * before each view, so a binding cleared while the task waits simply skips those updates.
 */
package app.ui2;

import android.app.ActivityManager;
import android.widget.TextView;

import app.screen.MainPageBinding;
import com.minolin.numberprogressbar.NumberProgressBar;

public final class MemoryUsageUpdater implements Runnable {
    public final ActivityManager.MemoryInfo memoryInfo;
    public final MoreFragment fragment;
    public final String memoryLabel;
    public final long totalBytes;
    public final long usedBytes;
    public final String sizeValue;
    public final String sizeUnit;

    public MemoryUsageUpdater(ActivityManager.MemoryInfo memoryInfo, MoreFragment moreFragment, String str, long j, long j2, String str2, String str3) {
        this.memoryInfo = memoryInfo;
        this.fragment = moreFragment;
        this.memoryLabel = str;
        this.totalBytes = j;
        this.usedBytes = j2;
        this.sizeValue = str2;
        this.sizeUnit = str3;
    }

    @Override
    public final void run() {
        ActivityManager.MemoryInfo memoryInfo = this.memoryInfo;
        long j = memoryInfo.totalMem;
        // RAM percent used is (total − available) × 100 / total. For example, a total of 8000 with
        // 2000 available gives 75. A zero total gives 0, which avoids dividing by zero.
        int i = j > 0 ? (int) (((j - memoryInfo.availMem) * 100) / j) : 0;
        MoreFragment moreFragment = this.fragment;
        MainPageBinding mainPageBinding = moreFragment.binding;
        if (mainPageBinding != null) {
            NumberProgressBar numberProgressBar = mainPageBinding.progress3;
            if (numberProgressBar != null) {
                numberProgressBar.setProgress(i);
            }
        }
        MainPageBinding mainPageBinding2 = moreFragment.binding;
        if (mainPageBinding2 != null) {
            TextView textView = mainPageBinding2.text9;
            if (textView != null) {
                textView.setText(this.memoryLabel);
            }
        }
        long j2 = this.totalBytes;
        // The storage bar is left untouched unless totalBytes is positive. For example, 30 used
        // out of 120 gives 25.
        if (j2 > 0) {
            MainPageBinding mainPageBinding3 = moreFragment.binding;
            if (mainPageBinding3 != null) {
                NumberProgressBar numberProgressBar2 = mainPageBinding3.progress2;
                if (numberProgressBar2 != null) {
                    numberProgressBar2.setProgress((int) ((this.usedBytes * 100) / j2));
                }
            }
        }
        MainPageBinding mainPageBinding4 = moreFragment.binding;
        if (mainPageBinding4 != null) {
            TextView textView2 = mainPageBinding4.text5;
            if (textView2 != null) {
                // The value and unit are joined by two spaces, so 12.5 and GB show as 12.5  GB.
                textView2.setText(this.sizeValue + "  " + this.sizeUnit);
            }
        }
    }
}
