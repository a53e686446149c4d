/*
 * Logs each click on the filter blur view under the AppsActivity tag.
 */
package app.ui3;

import android.util.Log;
import android.view.View;

public final class FilterBlurLogClick implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Log.i("AppsActivity", "filterBlurView onClick");
    }
}
