/*
 * Wires the widgets of an HTTP-server settings screen into a HttpServerFragment and routes their
 * events to its methods, then undoes all of it on unbind. The constructor looks up each view by id
 * under the given source view and stores it in the matching target field. For each toggle that
 * drives a target method, it also keeps the view in a private field and attaches a listener that
 * forwards the new checked state. unbind reads those private fields back to remove the listeners,
 * so it relies on the constructor having run to completion, and it may run only once.
 */
package com.tellevo.file.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellevo.file.R;

/**
 * The target field doubles as the "still bound" flag: it is non-null from construction until the
 * first unbind.
 */
public class HttpServerFragment_ViewBinding implements Unbinder {
    private HttpServerFragment target;

    /**
     * Each of these holds a view that received a listener, kept only so unbind can detach it;
     * views bound purely as fields need no such reference.
     */
    private View cbAllView;
    private View cbRmView;
    private View cbUploadView;
    private View cbMkfileView;
    private View cbMkdirView;
    private View cbRenameView;
    private View cbEditView;
    private View cbCopyView;
    private View cbCutView;
    private View cbPasswordModeView;
    private View keepScreenView;
    private View wifiView;

    /**
     * Must run on the UI thread. Each description string names the field and method that need the
     * view; when findRequiredView cannot find the id under source it throws an
     * IllegalStateException that includes that description.
     */
    @UiThread
    public HttpServerFragment_ViewBinding(final HttpServerFragment target, View source) {
        this.target = target;

        target.ipTv = Utils.ރ(source, R.id.httpIp, "field 'ipTv'", TextView.class);
        target.httpQrIv = Utils.ރ(source, R.id.httpQrIv, "field 'httpQrIv'", ImageView.class);
        target.rgProtocol = Utils.ރ(source, R.id.rgHttpProtocol, "field 'rgProtocol'", RadioGroup.class);
        target.rbHttp = Utils.ރ(source, R.id.rbHttp, "field 'rbHttp'", RadioButton.class);
        target.rbHttps = Utils.ރ(source, R.id.rbHttps, "field 'rbHttps'", RadioButton.class);
        target.httpServerCb = Utils.ރ(source, R.id.httpServer, "field 'httpServerCb'", SwitchCompat.class);
        target.httpPathEditText = Utils.ރ(source, R.id.edit_text_dialog_http_path, "field 'httpPathEditText'", AppCompatEditText.class);
        target.httpPortSpinner = Utils.ރ(source, R.id.httpPortSpinner, "field 'httpPortSpinner'", Spinner.class);
        target.httpTip = Utils.ރ(source, R.id.httpTip, "field 'httpTip'", TextView.class);
        // Reused holder: each listener-bearing view is first fetched as a plain View, then passed
        // with its id to Utils.ހ for the typed field, so the target field and the private field
        // come from the same lookup.
        View view;
        view = Utils.findRequiredView(source, R.id.checkbox_all, "field 'cbAll' and method 'selectAll'");
        target.cbAll = Utils.ހ(view, R.id.checkbox_all, "field 'cbAll'", CheckBox.class);
        cbAllView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Fires on user taps and also on any setChecked call that changes cbAll's state
                // after binding, so programmatic changes reach selectAll too.
                target.selectAll(b);
            }
        });
        // The toggles below repeat the cbAll pattern: one required view, one typed field, one
        // stored reference and one listener forwarding to its own handler.
        view = Utils.findRequiredView(source, R.id.checkbox_http_rm, "field 'cbRm' and method 'onRm'");
        target.cbRm = Utils.ހ(view, R.id.checkbox_http_rm, "field 'cbRm'", CheckBox.class);
        cbRmView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                target.onRm(b);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox_http_upload, "field 'cbUpload' and method 'onUpload'");
        target.cbUpload = Utils.ހ(view, R.id.checkbox_http_upload, "field 'cbUpload'", CheckBox.class);
        cbUploadView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                target.onUpload(b);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox_http_mkfile, "field 'cbMkfile' and method 'onMkfile'");
        target.cbMkfile = Utils.ހ(view, R.id.checkbox_http_mkfile, "field 'cbMkfile'", CheckBox.class);
        cbMkfileView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                target.onMkfile(b);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox_http_mkdir, "field 'cbMkdir' and method 'onMkdir'");
        target.cbMkdir = Utils.ހ(view, R.id.checkbox_http_mkdir, "field 'cbMkdir'", CheckBox.class);
        cbMkdirView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                target.onMkdir(b);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox_http_rename, "field 'cbRename' and method 'onRename'");
        target.cbRename = Utils.ހ(view, R.id.checkbox_http_rename, "field 'cbRename'", CheckBox.class);
        cbRenameView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                target.onRename(b);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox_http_edit, "field 'cbEdit' and method 'onEdit'");
        target.cbEdit = Utils.ހ(view, R.id.checkbox_http_edit, "field 'cbEdit'", CheckBox.class);
        cbEditView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                target.onEdit(b);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox_http_copy, "field 'cbCopy' and method 'onCopy'");
        target.cbCopy = Utils.ހ(view, R.id.checkbox_http_copy, "field 'cbCopy'", CheckBox.class);
        cbCopyView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                target.onCopy(b);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox_http_cut, "field 'cbCut' and method 'onCut'");
        target.cbCut = Utils.ހ(view, R.id.checkbox_http_cut, "field 'cbCut'", CheckBox.class);
        cbCutView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                target.onCut(b);
            }
        });
        // Bound as a field only: its state changes reach no fragment method, so it has no stored
        // view and unbind only nulls the field.
        target.cbWithoutAuthentication = Utils.ރ(source, R.id.checkbox_without_access, "field 'cbWithoutAuthentication'", CheckBox.class);
        // keepScreen is a SwitchCompat, and the CompoundButton cast below still holds because
        // SwitchCompat extends CompoundButton.
        view = Utils.findRequiredView(source, R.id.keepScreen, "field 'keepScreen' and method 'onKeepScreen'");
        target.keepScreen = Utils.ހ(view, R.id.keepScreen, "field 'keepScreen'", SwitchCompat.class);
        keepScreenView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                target.onKeepScreen(b);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox_passwordMode, "field 'cbPasswordMode' and method 'passwordMode'");
        target.cbPasswordMode = Utils.ހ(view, R.id.checkbox_passwordMode, "field 'cbPasswordMode'", CheckBox.class);
        cbPasswordModeView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                target.passwordMode(b);
            }
        });
        target.passwordEditText = Utils.ރ(source, R.id.edit_text_http_password, "field 'passwordEditText'", AppCompatEditText.class);
        // Stored as the plain View returned by findRequiredView, with no typed lookup.
        target.input_dialog_http_password = Utils.findRequiredView(source, R.id.text_input_dialog_http_password, "field 'input_dialog_http_password'");
        // The wifi view has no target field; only its click handler is bound, and the stored
        // reference exists solely for unbind.
        view = Utils.findRequiredView(source, R.id.wifi, "method 'wifi'");
        wifiView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one burst of taps does not call
        // wifi() several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.wifi();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target before anything else makes a second unbind fail at the null check
        // instead of repeating the work.
        HttpServerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views, so the target holds
        // nulls from here on.
        target.ipTv = null;
        target.httpQrIv = null;
        target.rgProtocol = null;
        target.rbHttp = null;
        target.rbHttps = null;
        target.httpServerCb = null;
        target.httpPathEditText = null;
        target.httpPortSpinner = null;
        target.httpTip = null;
        target.cbAll = null;
        target.cbRm = null;
        target.cbUpload = null;
        target.cbMkfile = null;
        target.cbMkdir = null;
        target.cbRename = null;
        target.cbEdit = null;
        target.cbCopy = null;
        target.cbCut = null;
        target.cbWithoutAuthentication = null;
        target.keepScreen = null;
        target.cbPasswordMode = null;
        target.passwordEditText = null;
        target.input_dialog_http_password = null;

        ((CompoundButton) cbAllView).setOnCheckedChangeListener(null);
        cbAllView = null;
        ((CompoundButton) cbRmView).setOnCheckedChangeListener(null);
        cbRmView = null;
        ((CompoundButton) cbUploadView).setOnCheckedChangeListener(null);
        cbUploadView = null;
        ((CompoundButton) cbMkfileView).setOnCheckedChangeListener(null);
        cbMkfileView = null;
        ((CompoundButton) cbMkdirView).setOnCheckedChangeListener(null);
        cbMkdirView = null;
        ((CompoundButton) cbRenameView).setOnCheckedChangeListener(null);
        cbRenameView = null;
        ((CompoundButton) cbEditView).setOnCheckedChangeListener(null);
        cbEditView = null;
        ((CompoundButton) cbCopyView).setOnCheckedChangeListener(null);
        cbCopyView = null;
        ((CompoundButton) cbCutView).setOnCheckedChangeListener(null);
        cbCutView = null;
        ((CompoundButton) keepScreenView).setOnCheckedChangeListener(null);
        keepScreenView = null;
        ((CompoundButton) cbPasswordModeView).setOnCheckedChangeListener(null);
        cbPasswordModeView = null;
        // wifiView carries a click listener rather than a checked-change one, so it is cleared
        // with setOnClickListener(null).
        wifiView.setOnClickListener(null);
        wifiView = null;
    }
}
