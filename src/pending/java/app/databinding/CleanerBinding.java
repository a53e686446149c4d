/*
 * View binding of the cleaner screen: the path text of FragmentCleanerBinding and the text the
 * selected entry's information goes to.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public class CleanerBinding extends FragmentCleanerBinding {
    public final TextView infoText;

    public CleanerBinding(View rootView, TextView pathText, TextView infoText) {
        super(rootView, pathText);
        this.infoText = infoText;
    }
}
