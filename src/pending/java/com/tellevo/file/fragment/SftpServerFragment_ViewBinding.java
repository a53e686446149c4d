/*
 * Binds the SFTP settings fragment's view fields to its layout and clears them again. The
 * constructor looks up each field's view by id in the given root view and assigns it directly to
 * the fragment, using ButterKnife's required-view lookups, which report an error when a view is
 * absent or of another type. unbind drops the fragment reference and nulls every field it set, and
 * it can run only once.
 */
package com.tellevo.file.fragment;

import android.view.View;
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
import app.ui2.SftpServerFragment;

public class SftpServerFragment_ViewBinding implements Unbinder
{
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private SftpServerFragment target;

  @UiThread
  public SftpServerFragment_ViewBinding(SftpServerFragment target, View source) {
    this.target = target;

    // The password prompt is bound as a plain View with no type check, since the fragment only
    // changes its visibility.
    target.askForPassword = Utils.findRequiredView(source, R.id.askForPassword, "field 'askForPassword'");
    target.pathEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_dialog_ftp_path, "field 'pathEditText'", AppCompatEditText.class);
    target.ftpPortSpinner = Utils.findRequiredViewAsType(source, R.id.ftpPortSpinner, "field 'ftpPortSpinner'", Spinner.class);
    target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_dialog_ftp_username, "field 'usernameEditText'", AppCompatEditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_dialog_ftp_password, "field 'passwordEditText'", AppCompatEditText.class);
    target.usernameTextInput = Utils.findRequiredViewAsType(source, R.id.text_input_dialog_ftp_username, "field 'usernameTextInput'", TextInputLayout.class);
    target.passwordTextInput = Utils.findRequiredViewAsType(source, R.id.text_input_dialog_ftp_password, "field 'passwordTextInput'", TextInputLayout.class);
    target.mAnonymousCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_ftp_anonymous, "field 'mAnonymousCheckBox'", AppCompatCheckBox.class);
    target.mSecureCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_ftp_secure, "field 'mSecureCheckBox'", AppCompatCheckBox.class);
    target.mCanWriteCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_can_write, "field 'mCanWriteCheckBox'", AppCompatCheckBox.class);
    target.switchFtp = Utils.findRequiredViewAsType(source, R.id.switchFtp, "field 'switchFtp'", SwitchCompat.class);
    target.ipTv = Utils.findRequiredViewAsType(source, R.id.ftpIp, "field 'ipTv'", TextView.class);
    target.ftpTip = Utils.findRequiredViewAsType(source, R.id.ftpTip, "field 'ftpTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SftpServerFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the instance counts as unbound even while the
    // fields below are being reset.
    this.target = null;

    // Nulling each bound field keeps the fragment from holding views of a layout that is gone.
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
