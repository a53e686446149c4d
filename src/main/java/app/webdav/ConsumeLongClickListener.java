/*
 * Marks every long click handled, so the view's default long-press behaviour never runs.
 */
package app.webdav;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View v) {
        return true;
    }
}
