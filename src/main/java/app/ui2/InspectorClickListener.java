/*
 * Shows a read-only information dialog when a view is clicked. The clicked view's context supplies
 * the resources, and the host item's text becomes the message. The dialog has an info icon, the
 * inspector title and a single OK button, and it is shown with a blur applied.
 */
package app.ui2;

import android.content.Context;
import android.view.View;

import cn.talbetor.common.AppUtils2;

import com.tellevo.file.R;

import app.dialog.DismissClickListener;

public final class InspectorClickListener implements android.view.View.OnClickListener {
    
    public final BaseMultiItem2 host;
    
    public InspectorClickListener(BaseMultiItem2 host) {
        this.host = host;
    }
    
    @Override
    public final void onClick(View view) {
        // Resources come from the clicked view's context on every click, so the host is needed
        // only for its text.
        Context context = view.getContext();
        String title = context.getResources().getString(R.string.inspector_title);
        String msg = host.text;
        DismissClickListener listener = new DismissClickListener(10);
        kk.b builder = new kk.b(context, R.style.RoundShapeTheme);
        // The icon, title and message are written straight into the builder's parameter object
        // before the OK button is added.
        androidx.appcompat.app.j_2 params = (androidx.appcompat.app.j_2) builder.c;
        params.c = R.drawable.ic_info;
        params.e = title;
        params.g = msg;
        builder.L(android.R.string.ok, listener);
        AppUtils2.setDialogBlur(builder.G(), 6, false);
    }
}
