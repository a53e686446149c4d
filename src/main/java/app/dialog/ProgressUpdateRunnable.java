/*
 * Runnable that pushes one progress snapshot into a set of views. It computes a percentage from
 * current and total, shows an extra LinearLayout row only above 60 percent, and sets the progress
 * bar, message text and details text. Both kind branches do the same work.
 */
package app.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.f1_2;

import com.tellevo.file.activity.BridgeInfoActivity;
import com.minolin.numberprogressbar.NumberProgressBar;

public class ProgressUpdateRunnable implements Runnable {
    public final int kind;
    public final long current;
    public final long total;
    public final f1_2 views;
    public final String message;
    public final StringBuilder details;

    /**
     * Holds one snapshot; details is kept as the StringBuilder passed in, so text appended by the
     * caller before run executes is included.
     */
    public ProgressUpdateRunnable(long current, long total, f1_2 views,
                                  String message, StringBuilder details, int kind) {
        this.kind = kind;
        this.current = current;
        this.total = total;
        this.views = views;
        this.message = message;
        this.details = details;
    }

    @Override
    public final void run() {
        StringBuilder details = this.details;
        String message = this.message;
        f1_2 views = this.views;
        long total = this.total;
        long current = this.current;
        switch (kind) {
            case 0: {
                // Integer percentage with truncation: for example, current 45 and total 70 give
                // 4500 / 70 = 64, which shows the row. total must not be zero, because long
                // division by zero throws ArithmeticException.
                long progress = 100 * current / total;
                // Only values strictly above 60 show the row; exactly 60 hides it.
                if (progress > 60) {
                    ((LinearLayout) views.c).setVisibility(View.VISIBLE);
                } else {
                    ((LinearLayout) views.c).setVisibility(View.GONE);
                }
                ((NumberProgressBar) views.d).setProgress((int) progress);
                ((AppCompatTextView) views.f).setText(message);
                ((AppCompatTextView) views.e).setText(details);
                break;
            }
            default: {
                int defaultZero = BridgeInfoActivity.DEFAULT_ZERO;
                long progress = 100 * current / total;
                if (progress > 60) {
                    ((LinearLayout) views.c).setVisibility(View.VISIBLE);
                } else {
                    ((LinearLayout) views.c).setVisibility(View.GONE);
                }
                ((NumberProgressBar) views.d).setProgress((int) progress);
                ((AppCompatTextView) views.f).setText(message);
                ((AppCompatTextView) views.e).setText(details);
                break;
            }
        }
    }
}
