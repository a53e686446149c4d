/*
 * Toolbar navigation click of the Office reader: goes back, as the system back button does.
 */
package preview;

import android.view.View;

import com.tellevo.officereader.OfficeReaderActivity;

public final class BackClickListener implements View.OnClickListener {
    public final OfficeReaderActivity activity;

    public BackClickListener(OfficeReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
