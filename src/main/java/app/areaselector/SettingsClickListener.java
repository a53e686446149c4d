/*
 * Click handler that opens the AbstractBase activity from the static AreaSelector.application
 * context, adding NEW_TASK so the start does not depend on an activity context.
 */
package app.areaselector;

import android.content.Intent;
import android.view.View;

import app.callbacks.AbstractBase;

public final class SettingsClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(AreaSelector.application, AbstractBase.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AreaSelector.application.startActivity(intent);
    }
}
