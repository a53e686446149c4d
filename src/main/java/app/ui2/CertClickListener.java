package app.ui2;

import android.view.View;

/**
 * Click on the certificate rows of the HTTP settings. The screen hides those rows
 * (hideExtraViews) and keeps no certificate of its own, so there is nothing to show or export and
 * a click does nothing.
 */
public final class CertClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
