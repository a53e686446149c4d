/*
 * Anonymous box of a remote server dialog: while it is checked the user name and password
 * section is hidden (GONE); unchecking shows it again. The kind (which dialog attached it) does
 * not change this.
 */
package toggle;

import android.view.View;
import android.widget.CompoundButton;

public final class AuthToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final View authLayout;
    public final int kind;

    public AuthToggleListener(View authLayout, int kind) {
        this.authLayout = authLayout;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        this.authLayout.setVisibility(checked ? View.GONE : View.VISIBLE);
    }
}
