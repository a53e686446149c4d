/*
 * Anonymous box of the FTP connect dialog: while it is checked the user name and password section is hidden (GONE); unchecking shows it again. The kind does not change this.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

public final class AuthCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final View view;
    public final int kind;

    public AuthCheckListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        this.view.setVisibility(checked ? View.GONE : View.VISIBLE);
    }
}
