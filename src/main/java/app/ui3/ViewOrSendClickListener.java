/*
 * Forwards a click to share() on the bound ViewOrSendActivity, ignoring which view was clicked.
 */
package app.ui3;

import android.view.View;

import com.tellevo.file.activity.ViewOrSendActivity;

public final class ViewOrSendClickListener implements View.OnClickListener {
    public final ViewOrSendActivity activity;

    public ViewOrSendClickListener(ViewOrSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.share();
    }
}
