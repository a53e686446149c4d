/*
 * Views of the zip options dialog that app.ui.FormFillCoroutine fills: the encrypt check box, the
 * password field and the path field, with the root they sit in.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class ZipOptionsBinding implements ViewBinding {
    public final View root;
    public final AppCompatCheckBox encryptCheckBox;
    public final TextInputEditText passwordInput;
    public final TextInputEditText pathInput;

    public ZipOptionsBinding(View root, AppCompatCheckBox encryptCheckBox, TextInputEditText passwordInput,
            TextInputEditText pathInput) {
        this.root = root;
        this.encryptCheckBox = encryptCheckBox;
        this.passwordInput = passwordInput;
        this.pathInput = pathInput;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
