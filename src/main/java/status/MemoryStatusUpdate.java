/*
 * Posted to the UI thread by the bridge status loop: shows the used / max memory text and the
 * used share on the progress bar, and the service status lines, in the Shizuku info dialog's
 * views (holder: root, llMem, progressMem, tvInfo, tvMem).
 */
package status;

import android.widget.TextView;

import com.minolin.numberprogressbar.NumberProgressBar;

public final class MemoryStatusUpdate implements Runnable {
    public final long usedMemory;
    public final long maxMemory;
    public final androidx.lifecycle.f1_2 holder;
    public final String memoryText;
    public final StringBuilder info;
    public final int kind;

    public MemoryStatusUpdate(long usedMemory, long maxMemory, androidx.lifecycle.f1_2 holder, String memoryText, StringBuilder info, int kind) {
        this.usedMemory = usedMemory;
        this.maxMemory = maxMemory;
        this.holder = holder;
        this.memoryText = memoryText;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void run() {
        NumberProgressBar progressMem = (NumberProgressBar) holder.d;
        progressMem.setMax(100);
        // A max of 0 shows an empty bar rather than dividing by zero.
        progressMem.setProgress(maxMemory > 0 ? (int) (usedMemory * 100 / maxMemory) : 0);
        ((TextView) holder.f).setText(memoryText);
        ((TextView) holder.e).setText(info.toString());
    }
}
