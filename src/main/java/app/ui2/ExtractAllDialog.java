/*
 * A dialog fragment that prepares extraction of one archive given by the "filePath" argument.
 * onCreateView resolves the archive path and subscribes to FileTaskState events for it. It then
 * sends requests 190 and 173, whose replies report encryption, and chooses a destination folder
 * beside the archive that does not yet exist. onRequestSuccess reacts by request type: password
 * fields, extraction outcome, list contents, a refresh of the presenter's browser, or a comment
 * toast. onDestroy disposes the two subscriptions set up in onCreate and onCreateView.
 */
package app.ui2;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;

import callbacks.PathCallback;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.FileUtil;

import com.tellevo.base.RequestDialogFragment;
import com.tellevo.base.ToastResRunnable;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.SwitchCheckListener;
import com.tellevo.file.file.FileType;

import app.dispatch2.LambdaDispatcher;
import filechange.ActionDispatcher;
import app.filechange.FileTaskState;
import app.filechange.PathRenamedEvent;
import app.folder.SuspendTask;
import hotspot.HotspotController;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class ExtractAllDialog extends RequestDialogFragment {
    public final String tag;
    /**
     * Filled from FileUtil.detectFileType for the archive path while the view is built.
     */
    public FileType archiveInfo;
    /**
     * The first candidate folder that does not exist; it becomes the text of the default-path
     * radio button.
     */
    public String destPath;
    public CheckBox passwordShowCheck;
    public View okButton;
    /**
     * The archive's parent folder, or null when the file has no parent.
     */
    public String extractDir;
    /**
     * The argument path, replaced by its absolute form only when the file exists.
     */
    public String zipPath;
    public fz.c_2 dataSubscription;
    public fz.c_2 pathSubscription;
    /**
     * A new random UUID for each dialog instance.
     */
    public final String sessionId;
    /**
     * Set to false whenever a reply reports a wrong or missing password.
     */
    public boolean passwordOk;
    public EditText passwordEdit;
    public HotspotController presenter;
    public ListView listView;
    /**
     * Sticky: once any reply reports encryption it stays true for the life of the dialog.
     */
    public boolean encrypted;
    public ContentLoadingProgressBar progressBar;

    public ExtractAllDialog() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        this.sessionId = uuid;
        this.tag = "main";
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base dialog is reused; its content comes from onCreateView.
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        onCreateDialog.requestWindowFeature(1);
        AppUtils2.setDialogBlur(onCreateDialog, 5, true);
        return onCreateDialog;
    }

    @Override
    public final void onRequestError(Request request, Bundle bundle, int errCode) {
        // These checks throw on a null request or bundle; apart from that, errors are ignored.
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    @Override
    public final void onRequestSuccess(Request request, Bundle bundle) {
        if (request != null) {
            int requestType = request.requestType;
            // Each nested test peels off one request type: 191 innermost, then 190, 173, 170 and
            // 120 going outward. Only type 117 gets past all of them and reaches the block at the
            // end; other types return without doing anything.
            if (requestType != 117) {
                if (requestType != 120) {
                    if (requestType != 170) {
                        if (requestType != 173) {
                            if (requestType != 190) {
                                // Type 191 shows the comment only when it is non-empty; an empty
                                // or missing comment shows nothing.
                                if (requestType == 191 && bundle != null) {
                                    String string = bundle.getString("comment");
                                    if (!TextUtils.isEmpty(string)) {
                                        showToast("comment:" + string);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            if (bundle != null) {
                                // OR-ing keeps the flag set, so a later reply that reports false
                                // cannot hide the password fields again.
                                this.encrypted = this.encrypted || bundle.getBoolean("isEncrypted");
                                boolean z = this.encrypted;
                                // Views are changed only while the fragment is added; before
                                // onCreateView they are still null, and the flag is applied there
                                // instead.
                                if (isAdded()) {
                                    View view = this.passwordEdit;
                                    if (view != null) {
                                        view.setVisibility(z ? View.VISIBLE : View.GONE);
                                    }
                                    View view2 = this.passwordShowCheck;
                                    if (view2 != null) {
                                        view2.setVisibility(z ? View.VISIBLE : View.GONE);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        if (bundle != null) {
                            // Type 173 updates the same sticky flag from "hasPassword".
                            this.encrypted = this.encrypted || bundle.getBoolean("hasPassword");
                            boolean z2 = this.encrypted;
                            int errCode = bundle.getInt("ErrCode");
                            if (isAdded()) {
                                // ErrCode 2 is reported as "not an archive" only when no password
                                // has been detected.
                                if (!z2 && errCode == 2) {
                                    showToast("can not open file as archive");
                                }
                                View view3 = this.passwordEdit;
                                if (view3 != null) {
                                    view3.setVisibility(z2 ? View.VISIBLE : View.GONE);
                                }
                                View view4 = this.passwordShowCheck;
                                if (view4 != null) {
                                    view4.setVisibility(z2 ? View.VISIBLE : View.GONE);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    if (bundle != null) {
                        // Any type 170 reply stops the progress bar.
                        ContentLoadingProgressBar contentLoadingProgressBar = this.progressBar;
                        if (contentLoadingProgressBar != null) {
                            contentLoadingProgressBar.hide();
                        }
                        // ErrCode 0 or 1, or any negative code, calls z(false, false) and returns.
                        // For example, ErrCode 1 ends here and ErrCode 2 goes on to the password
                        // checks.
                        if (bundle.getInt("ErrCode") <= 1 && isAdded()) {
                            z(false, false);
                            return;
                        } else if (isAdded()) {
                            View view5 = this.okButton;
                            if (view5 != null) {
                                // The OK button is enabled again so the user can retry.
                                view5.setEnabled(true);
                            }
                            String string2 = bundle.getString("password");
                            boolean z3 = bundle.getBoolean("hasPassword");
                            // A wrong password keeps the dialog open and posts a toast from a
                            // string resource on the UI thread.
                            if (bundle.getBoolean("wrongPassword")) {
                                this.passwordOk = false;
                                int zip_pls_input_right_pwd = R.string.zip_pls_input_right_pwd;
                                FragmentActivity activity = getActivity();
                                if (activity != null) {
                                    activity.runOnUiThread(new ToastResRunnable(activity, zip_pls_input_right_pwd, 0));
                                    return;
                                }
                                return;
                            }
                            // For other failures z(false, false) is called. If the archive has a
                            // password, the long toast says "need password" when the returned
                            // password is empty or null and "wrong password" otherwise.
                            z(false, false);
                            if (z3) {
                                this.passwordOk = false;
                                showLongToast(!TextUtils.isEmpty(string2) ? "Extract wrong password!" : "Extract need password!");
                                return;
                            }
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                } else if (bundle != null) {
                    // Type 120 puts the "result" strings into the list view using the standard
                    // spinner item layouts; isAdded guarantees the activity that checkNotNull
                    // requires.
                    ArrayList<String> stringArrayList = bundle.getStringArrayList("result");
                    if (stringArrayList != null && isAdded()) {
                        FragmentActivity activity2 = getActivity();
                        Intrinsics.checkNotNull(activity2);
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity2,
                                android.R.layout.simple_spinner_item, stringArrayList);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        ListView listView = this.listView;
                        if (listView != null) {
                            listView.setAdapter(arrayAdapter);
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
            if (bundle != null) {
                // For type 117, a wrong password wins over "boolean" and returns before the
                // refresh; "boolean" alone calls z(false, false) first.
                boolean z4 = bundle.getBoolean("wrong_password");
                boolean z5 = bundle.getBoolean("boolean");
                if (z4) {
                    this.passwordOk = false;
                    showToast(getString(R.string.zip_pls_input_right_pwd));
                    return;
                } else if (z5) {
                    z(false, false);
                }
            }
            // Any 117 reply without a wrong password, even one with a null bundle, refreshes the
            // browser fragment held as the presenter's target.
            HotspotController aVar = this.presenter;
            if (aVar != null) {
                ((FileBrowserFragment2) aVar.target).refreshList();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes to PathRenamedEvent from the dispatcher; events go to a callback holding this
        // dialog and errors to ErrorAction(0). The handle is kept so onDestroy can dispose it.
        wy.b f = ActionDispatcher.getInstance().getProvider(PathRenamedEvent.class).f(yy.b.a());
        LambdaDispatcher dispatcher = new LambdaDispatcher(18, this);
        DelegatingCallback gVar = new DelegatingCallback(28, dispatcher);
        ErrorAction errorAction = new ErrorAction(0);
        fz.c_2 subscription = new fz.c_2(gVar, new DelegatingCallback(29, errorAction), dz.c_2.b);
        f.i(subscription);
        this.dataSubscription = subscription;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_fragment_7z_extract_all, viewGroup, false);
        RadioGroup radioGroup = (RadioGroup) inflate.findViewById(R.id.radioGroupPath);
        RadioButton radioButton = (RadioButton) radioGroup.findViewById(R.id.default_path);
        RadioButton radioButton2 = (RadioButton) radioGroup.findViewById(R.id.current_path);
        Bundle arguments = getArguments();
        String filePath;
        if (arguments != null) {
            // Without arguments or the key, filePath is null, the whole setup block is skipped,
            // and the views show null text.
            filePath = arguments.getString("filePath");
        } else {
            filePath = null;
        }
        this.zipPath = filePath;
        if (filePath != null) {
            // Any exception while preparing is only printed, and the view is still built with
            // whatever fields were already set.
            try {
                File file = new File(this.zipPath);
                String absolutePath = file.getAbsolutePath();
                if (file.exists()) {
                    this.zipPath = absolutePath;
                }
                // The FileTaskState subscription passes events to a callback built with the
                // absolute path and this dialog.
                wy.b observable = ActionDispatcher.getInstance().getProvider(FileTaskState.class).f(yy.b.a());
                PathCallback pathCallback = new PathCallback(20, absolutePath, this);
                CallbackWrapper nextCallback = new CallbackWrapper(0, pathCallback);
                ErrorAction errorAction = new ErrorAction(1);
                CallbackWrapper errorCallback = new CallbackWrapper(1, errorAction);
                ur.y_2 completeAction = dz.c_2.b;
                fz.c_2 subscription = new fz.c_2(nextCallback, errorCallback, completeAction);
                observable.i(subscription);
                this.pathSubscription = subscription;
                this.archiveInfo = FileUtil.detectFileType(this.zipPath);
                File parentFile = file.getParentFile();
                this.extractDir = parentFile != null ? parentFile.getAbsolutePath() : null;
                // Requests always carry the absolute path, even when the file does not exist and
                // zipPath keeps the original text.
                Request request = new Request(190);
                request.put("zipPath", absolutePath);
                sendRequest(request);
                Request request1 = new Request(173);
                request1.put("7zPath", absolutePath);
                if (!TextUtils.isEmpty(null)) {
                    request1.put("password", (String) null);
                }
                sendRequest(request1);
                String name = file.getName();
                if (p00.m_2.s(name, ".", false)) {
                    name = name.substring(0, p00.m_2.C(6, name, "."));
                }
                String parent = this.extractDir;
                String destBase;
                if (parent != null && !p00.u_2.k(parent, "/", false)) {
                    destBase = this.extractDir + "/" + name;
                } else {
                    destBase = this.extractDir + name;
                }
                // Appends a number until the destination folder does not exist yet.
                File destFile = new File(destBase);
                if (destFile.exists()) {
                    // Numbers are appended with no separator. For example, if "/x/data" and
                    // "/x/data1" both exist, the loop stops at "/x/data2".
                    int index = 1;
                    while (true) {
                        File candidate = new File(destBase + index);
                        // destPath is overwritten on every try, so when the loop ends it holds the
                        // first free name.
                        this.destPath = candidate.getAbsolutePath();
                        if (!candidate.exists()) {
                            break;
                        }
                        index++;
                    }
                } else {
                    this.destPath = destFile.getAbsolutePath();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ((TextView) inflate.findViewById(R.id.zip_path)).setText(this.zipPath);
        EditText editText = (EditText) inflate.findViewById(R.id.extract_path);
        editText.setText(this.extractDir);
        // Clicks on the path field go to a listener holding this dialog and the field.
        editText.setOnClickListener(new ExtractFolderClickListener(this, editText));
        radioButton.setText(this.destPath);
        RadioButton radioButton3 = (RadioButton) radioGroup.findViewById(R.id.custom_path);
        // The custom-path radio's checked changes go to a listener holding the path field.
        radioButton3.setOnCheckedChangeListener(new EditTextToggleListener(editText, 2));
        this.passwordEdit = (EditText) inflate.findViewById(R.id.password);
        this.passwordShowCheck = (CheckBox) inflate.findViewById(R.id.password_show);
        EditText editText2 = this.passwordEdit;
        if (editText2 != null) {
            // A reply may arrive before the view exists, so visibility is set here from the
            // current flag; later replies update it.
            editText2.setVisibility(this.encrypted ? View.VISIBLE : View.GONE);
        }
        CheckBox checkBox = this.passwordShowCheck;
        if (checkBox != null) {
            checkBox.setVisibility(this.encrypted ? View.VISIBLE : View.GONE);
        }
        CheckBox checkBox2 = this.passwordShowCheck;
        if (checkBox2 != null) {
            checkBox2.setOnCheckedChangeListener(new SwitchCheckListener(4, this));
        }
        Spinner spinner = (Spinner) inflate.findViewById(R.id.encode);
        if (getActivity() != null) {
            z00.e_2 ioDispatcher = s00.n0_2.a;
            // Starts a SuspendTask with this dialog and the encoding spinner, but only while an
            // activity is attached.
            s00.d0_2.x(s00.d0_2.a(z00.d_2.c), null, null, new SuspendTask(this, spinner, null, 10), 3);
        }
        this.listView = (ListView) inflate.findViewById(R.id.listView);
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) inflate.findViewById(R.id.progressBarAll);
        this.progressBar = progressBar;
        // Hidden at first; a type 170 reply hides it again.
        if (progressBar != null) {
            progressBar.hide();
        }
        View findViewById16 = inflate.findViewById(R.id.btnOK);
        this.okButton = findViewById16;
        if (findViewById16 != null) {
            // The OK listener receives the arguments, all three path radios, the path field and
            // the encoding spinner, and reads them when tapped.
            findViewById16.setOnClickListener(new ExtractClickListener(arguments, radioButton, this, radioButton2, radioButton3, editText, spinner));
        }
        View findViewById17 = inflate.findViewById(R.id.btnCancel);
        View.OnClickListener listener = new DismissClickListener2(this);
        findViewById17.setOnClickListener(listener);
        TextView textView3 = (TextView) inflate.findViewById(R.id.dialogTitle);
        textView3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unarchive_black_24dp, 0, 0, 0);
        textView3.setText(R.string.extract_to);
        return inflate;
    }

    @Override
    public final void onDestroy() {
        // Each subscription is passed to cz.a_2.a before super.onDestroy, skipping any that is
        // null or whose b() returns true.
        fz.c_2 subscription = this.pathSubscription;
        if (subscription != null && !subscription.b()) {
            fz.c_2 subscription2 = this.pathSubscription;
            if (subscription2 != null) {
                cz.a_2.a(subscription2);
            }
        }
        fz.c_2 subscription3 = this.dataSubscription;
        if (subscription3 != null && !subscription3.b()) {
            fz.c_2 subscription4 = this.dataSubscription;
            if (subscription4 != null) {
                cz.a_2.a(subscription4);
            }
        }
        super.onDestroy();
    }

    /**
     * The dialog's dismiss (z) under the name DismissClickListener2 and ExtractClickListener use: both
     * call it to close the dialog once it is done with.
     */
    public final void setLoading(boolean allowStateLoss, boolean fromOnDismiss) {
        z(allowStateLoss, fromOnDismiss);
    }
}
