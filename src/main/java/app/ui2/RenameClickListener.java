/*
 * Click listener whose only effect is logging "rename" at info level under the tag
 * CutCopy2UriDialog.
 */
package app.ui2;

import android.util.Log;
import android.view.View;

public class RenameClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Log.i("CutCopy2UriDialog", "rename");
    }
}
