/*
 * Holds the HTTP server settings views in public, non-final fields that all start as null, because
 * the constructor assigns nothing. Each field stays null until a caller stores a view in it, and
 * any field can later be replaced. getRoot, the single method ViewBinding requires, just hands
 * back root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.tellevo.file.view.SquareImageView;

/**
 * The views of the HTTP server settings layout, as app.ui.HttpServerFragment binds them: it fills
 * the fields one by one after the empty constructor.
 */
public final class SettingsBinding implements ViewBinding {
    public NestedScrollView root;
    /**
     * The drop-down fields actvHttp and actvPort are kept apart from their TextInputLayout
     * wrappers textInputHttp and textInputPort, declared further down.
     */
    public MaterialAutoCompleteTextView actvHttp;
    public MaterialAutoCompleteTextView actvPort;
    /**
     * checkboxAll sits beside the eight per-operation checkboxHttp boxes; the binding keeps no
     * link between them.
     */
    public AppCompatCheckBox checkboxAll;
    public AppCompatCheckBox checkboxHttpCopy;
    public AppCompatCheckBox checkboxHttpCut;
    public AppCompatCheckBox checkboxHttpEdit;
    public AppCompatCheckBox checkboxHttpMkdir;
    public AppCompatCheckBox checkboxHttpMkfile;
    public AppCompatCheckBox checkboxHttpRename;
    public AppCompatCheckBox checkboxHttpRm;
    public AppCompatCheckBox checkboxHttpUpload;
    public AppCompatCheckBox checkboxPasswordMode;
    public AppCompatCheckBox checkboxWithoutAccess;
    public TextInputEditText editTextDialogHttpPath;
    public TextInputEditText editTextHttpPassword;
    public AppCompatTextView httpIp;
    public SquareImageView httpQrIv;
    /**
     * httpServer is the library SwitchButton, unlike the SwitchCompat toggles further down.
     */
    public SwitchButton httpServer;
    public AppCompatTextView httpServerTv;
    public AppCompatTextView httpTip;
    public SwitchCompat ignoreBatteryOptimizations;
    public SwitchCompat keepScreen;
    public LinearLayout llCert;
    /**
     * Despite their names, switchApp and switchClipboard are check boxes, not switches.
     */
    public AppCompatCheckBox switchApp;
    public AppCompatCheckBox switchClipboard;
    public SwitchCompat switchStartHttpOnBoot;
    public TextInputLayout textInputDialogHttpPassword;
    public TextInputLayout textInputHttp;
    public TextInputLayout textInputPort;
    public AppCompatTextView tvCertExport;
    public AppCompatTextView tvCertInfo;
    public AppCompatButton wifi;

    public SettingsBinding() {
    }

    @Override
    public View getRoot() {
        // This is null until a caller assigns root.
        return root;
    }
}
