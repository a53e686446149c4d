package app.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

/**
 * Seek bar of the grid size screen: the position is a percentage of the widest column
 * (maxWidthPx); a move by the user sets the column width in px and dp (at least 1 px) and
 * refreshes the sample item.
 */
public final class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final GridSizeFragment owner;
    public final View view;
    public final ViewGroup container;

    public FontSizeSeekListener(GridSizeFragment owner, View view, ViewGroup container) {
        this.owner = owner;
        this.view = view;
        this.container = container;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        GridSizeFragment owner = this.owner;
        float px = Math.max(1f, owner.maxWidthPx * progress / 100f);
        float density = this.view.getResources().getDisplayMetrics().density;
        owner.columnWidthPx = px;
        owner.columnWidthDp = Math.round(px / density);
        owner.updateGridWidth(this.container);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
