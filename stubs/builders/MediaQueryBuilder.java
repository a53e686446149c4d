// Stand-in for a popup menu library's menu builder under the name the sort menu uses (not served): the
// values the popup (popup.ActionPopup) is built from.
package builders;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import actions.ActionListener;

public class MediaQueryBuilder {
    public final Context context;
    public final List items = new ArrayList();
    public LifecycleOwner lifecycleOwner;
    public boolean focusable;
    public ActionListener listener;
    public boolean outsideTouchable;

    public MediaQueryBuilder(Context context) {
        this.context = context;
    }
}
