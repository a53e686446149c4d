/*
 * Binds FtpServerFragment's view fields by id from the inflated layout and clears them again on
 * unbind. The constructor assigns each field that the fragment marks with @BindView, and unbind
 * nulls the same set, so both lists must change together with the fragment's annotations. Every
 * lookup is required: a missing id or a view of the wrong class throws during binding, and the
 * quoted field name appears in the message.
 */
package com.tellevo.file.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellevo.file.R;
import com.google.android.material.textfield.TextInputLayout;
import app.ui2.FtpServerFragment;

public class FtpServerFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind knows what to clear; set to null there so a second call is detected.
     */
    private FtpServerFragment fragment;

    @UiThread
    public FtpServerFragment_ViewBinding(FtpServerFragment target, View source) {
        this.fragment = target;

        // The fragment's fields are package-private, which is what lets this class assign them
        // directly.
        target.rgProtocol = Utils.findRequiredViewAsType(source, R.id.rgFtpProtocol, "field 'rgProtocol'", RadioGroup.class);

        target.rbFtp = Utils.findRequiredViewAsType(source, R.id.rbFtp, "field 'rbFtp'", RadioButton.class);
        target.rbFtps = Utils.findRequiredViewAsType(source, R.id.rbFtps, "field 'rbFtps'", RadioButton.class);

        target.rbFtpOverTLS = Utils.findRequiredViewAsType(source, R.id.rbFtpOverTLS, "field 'rbFtpOverTLS'", RadioGroup.class);
        target.rbFtpsExplicit = Utils.findRequiredViewAsType(source, R.id.rbFtpsExplicit, "field 'rbFtpsExplicit'", RadioButton.class);
        target.rbFtpsImplicit = Utils.findRequiredViewAsType(source, R.id.rbFtpsImplicit, "field 'rbFtpsImplicit'", RadioButton.class);

        // askForPassword is declared as a plain View, so it is looked up without a type cast.
        target.askForPassword = Utils.findRequiredView(source, R.id.askForPassword, "field 'askForPassword'");

        target.pathEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_dialog_ftp_path, "field 'pathEditText'", AppCompatEditText.class);

        target.ftpPortSpinner = Utils.findRequiredViewAsType(source, R.id.ftpPortSpinner, "field 'ftpPortSpinner'", Spinner.class);

        target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_dialog_ftp_username, "field 'usernameEditText'", AppCompatEditText.class);
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_dialog_ftp_password, "field 'passwordEditText'", AppCompatEditText.class);

        target.usernameTextInput = Utils.findRequiredViewAsType(source, R.id.text_input_dialog_ftp_username, "field 'usernameTextInput'", TextInputLayout.class);
        target.passwordTextInput = Utils.findRequiredViewAsType(source, R.id.text_input_dialog_ftp_password, "field 'passwordTextInput'", TextInputLayout.class);

        target.mAnonymousCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_ftp_anonymous, "field 'mAnonymousCheckBox'", AppCompatCheckBox.class);
        // The layout must contain this checkbox even though the fragment always hides it.
        target.mSecureCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_ftp_secure, "field 'mSecureCheckBox'", AppCompatCheckBox.class);
        target.mCanWriteCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_can_write, "field 'mCanWriteCheckBox'", AppCompatCheckBox.class);

        target.switchFtp = Utils.findRequiredViewAsType(source, R.id.switchFtp, "field 'switchFtp'", SwitchCompat.class);

        target.ipTv = Utils.findRequiredViewAsType(source, R.id.ftpIp, "field 'ipTv'", TextView.class);
        target.ftpTip = Utils.findRequiredViewAsType(source, R.id.ftpTip, "field 'ftpTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FtpServerFragment target = this.fragment;

        // A second unbind throws IllegalStateException instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.fragment = null;
        // Nulling the view references lets the destroyed view hierarchy be collected. Non-view
        // fields such as the bus subscription are left untouched here.
        target.rgProtocol = null;

        target.rbFtp = null;
        target.rbFtps = null;

        target.rbFtpOverTLS = null;
        target.rbFtpsExplicit = null;
        target.rbFtpsImplicit = null;

        target.askForPassword = null;

        target.pathEditText = null;

        target.ftpPortSpinner = null;

        target.usernameEditText = null;
        target.passwordEditText = null;
        target.usernameTextInput = null;
        target.passwordTextInput = null;

        target.mAnonymousCheckBox = null;
        target.mSecureCheckBox = null;
        target.mCanWriteCheckBox = null;

        target.switchFtp = null;

        target.ipTv = null;
        target.ftpTip = null;
    }
}
