package app.screen;

import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Reference holder for the WebDAV server screen rooted in a ScrollView. Some screens of it name
 * the same views differently (for example pathEdit for editTextDialogWebdavPath); both names hold
 * the same view. It finds nothing itself.
 */
public final class WebDavServerBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout askForPassword;

  @NonNull
  public final LinearLayout credentialsView;

  @NonNull
  public final AppCompatCheckBox checkboxCanWrite;

  @NonNull
  public final AppCompatCheckBox canWriteCheckBox;

  @NonNull
  public final AppCompatCheckBox checkboxWebdavAnonymous;

  @NonNull
  public final AppCompatCheckBox noPasswordCheckBox;

  @NonNull
  public final TextInputEditText editTextDialogWebdavPassword;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final TextInputEditText editTextDialogWebdavPath;

  @NonNull
  public final TextInputEditText pathEdit;

  @NonNull
  public final TextInputEditText editTextDialogWebdavUsername;

  @NonNull
  public final TextInputEditText usernameEdit;

  @NonNull
  public final AppCompatRadioButton rbHttp;

  @NonNull
  public final AppCompatRadioButton httpRadioButton;

  @NonNull
  public final AppCompatRadioButton rbHttps;

  @NonNull
  public final AppCompatRadioButton httpsRadioButton;

  @NonNull
  public final RadioGroup rgWebdavProtocol;

  @NonNull
  public final RadioGroup protocolGroup;

  @NonNull
  public final SwitchButton switchWebdav;

  @NonNull
  public final SwitchButton serverSwitch;

  @NonNull
  public final AppCompatTextView switchWebdavTv;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final AppCompatTextView webdavIp;

  @NonNull
  public final AppCompatSpinner webdavPortSpinner;

  @NonNull
  public final AppCompatSpinner portSpinner;

  @NonNull
  public final AppCompatImageView webdavQrIv;

  @NonNull
  public final AppCompatTextView webdavTip;

  public WebDavServerBinding(@NonNull ScrollView rootView, @NonNull LinearLayout askForPassword,
      @NonNull AppCompatCheckBox checkboxCanWrite, @NonNull AppCompatCheckBox checkboxAnonymous,
      @NonNull TextInputEditText passwordEdit, @NonNull TextInputEditText pathEdit,
      @NonNull TextInputEditText usernameEdit, @NonNull AppCompatRadioButton rbHttp,
      @NonNull AppCompatRadioButton rbHttps, @NonNull RadioGroup protocolGroup,
      @NonNull SwitchButton webdavSwitch, @NonNull AppCompatTextView switchLabel,
      @NonNull TextInputLayout passwordLayout, @NonNull AppCompatTextView ipView,
      @NonNull AppCompatSpinner portSpinner, @NonNull AppCompatImageView qrView,
      @NonNull AppCompatTextView tipView) {
    this.rootView = rootView;
    this.askForPassword = askForPassword;
    this.credentialsView = askForPassword;
    this.checkboxCanWrite = checkboxCanWrite;
    this.canWriteCheckBox = checkboxCanWrite;
    this.checkboxWebdavAnonymous = checkboxAnonymous;
    this.noPasswordCheckBox = checkboxAnonymous;
    this.editTextDialogWebdavPassword = passwordEdit;
    this.passwordEdit = passwordEdit;
    this.editTextDialogWebdavPath = pathEdit;
    this.pathEdit = pathEdit;
    this.editTextDialogWebdavUsername = usernameEdit;
    this.usernameEdit = usernameEdit;
    this.rbHttp = rbHttp;
    this.httpRadioButton = rbHttp;
    this.rbHttps = rbHttps;
    this.httpsRadioButton = rbHttps;
    this.rgWebdavProtocol = protocolGroup;
    this.protocolGroup = protocolGroup;
    this.switchWebdav = webdavSwitch;
    this.serverSwitch = webdavSwitch;
    this.switchWebdavTv = switchLabel;
    this.passwordLayout = passwordLayout;
    this.webdavIp = ipView;
    this.webdavPortSpinner = portSpinner;
    this.portSpinner = portSpinner;
    this.webdavQrIv = qrView;
    this.webdavTip = tipView;
  }
}
