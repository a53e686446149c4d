/*
 * Plain stand-in for the consent SDK's request settings builder (consent is not served): made for
 * an activity, build gives the settings the consent information update is made with.
 */
package consentform;

import android.content.Context;
import formsettings.FormSettings;

public final class FormBuilder {
    public final Context context;

    public FormBuilder(Context context) {
        this.context = context;
    }

    public FormSettings build() {
        return new FormSettings();
    }
}
