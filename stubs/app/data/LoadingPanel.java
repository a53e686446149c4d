// Stands in for the Play Core loading panel (com.google.android.play.core.hsdp, not served): the window manager its loading view is shown in, and that view.
package app.data;

import android.view.View;
import android.view.WindowManager;

public class LoadingPanel {
    public WindowManager windowManager;
    public View panelView;
}
