/*
 * Relays seek bar moves to one of three owners, chosen by mode. Mode 0 sets a ContainerFragment's
 * grid column count to progress + 1 and shows it. Mode 1 forwards the change to a
 * TxtProgressFragment's presenter and shows a percentage. Any other mode asks an
 * IndexedLabelProvider for the label and applies the index. The two-argument constructor always
 * uses mode 2.
 */
package app.ui2;

import android.widget.SeekBar;
import android.widget.TextView;

import app.callbacks.IndexedLabelProvider;
import app.ui.ProgressChangeListener;
import com.tellevo.base.TrackedDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final TextView label;
    public final Object source;

    public SeekBarListener(TextView progressLabel, IndexedLabelProvider presenter) {
        this.mode = 2;
        this.label = progressLabel;
        this.source = presenter;
    }

    // 0 = list options value, 1 = percentage forwarded to a progress listener
    public SeekBarListener(TrackedDialogFragment owner, TextView progressLabel, int mode) {
        this.mode = mode;
        this.source = owner;
        this.label = progressLabel;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                ContainerFragment dlg = (ContainerFragment) source;
                // Example: progress 0 gives 1 column and progress 3 gives 4, so the bar's minimum
                // maps to one column.
                dlg.sortState.gridColumn = progress + 1;
                label.setText("" + dlg.sortState.gridColumn);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                TxtProgressFragment frag = (TxtProgressFragment) source;
                ProgressChangeListener listener = frag.presenter;
                // A null presenter only skips forwarding; the percentage label is still updated.
                if (listener != null) {
                    listener.onProgressChanged(seekBar, progress, fromUser);
                }
                label.setText(progress + "%");
                break;
            }
            default: {
                IndexedLabelProvider provider = (IndexedLabelProvider) source;
                String label = provider.getLabel(progress);
                this.label.setText(label);
                // The label is set before the index is applied, so it shows the new value even if
                // apply throws.
                provider.apply(progress);
                break;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Touch start and stop only run Kotlin's non-null check on the bar for modes 0 and 1;
        // other modes do nothing.
        switch (mode) {
            case 0:
            case 1: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
            }
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
            case 1: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
            }
        }
    }

    private void ignoreBar(SeekBar seekBar) {
    }

    private void releaseBar(SeekBar seekBar) {
    }
}
