// Stand-in for androidx.core's SoftwareKeyboardControllerCompat under the name the callers use: made for a
// window's decor view and handed to the insets controller; it keeps the real controller.
package account;

import android.view.View;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public class AccountHolder {
    public final SoftwareKeyboardControllerCompat controller;

    public AccountHolder(View view) {
        this.controller = new SoftwareKeyboardControllerCompat(view);
    }
}
