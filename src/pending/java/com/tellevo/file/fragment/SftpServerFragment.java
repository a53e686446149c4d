package com.tellevo.file.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.wifi.WifiConfiguration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.R;
import com.tellevo.file.event.AppEvent;
import com.tellevo.file.ftpservice.SFTPService;
import com.google.android.material.textfield.TextInputLayout;

import java.security.SecureRandom;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import event.RxBus;
import net.wifi.hotspot.WifiApManager;

public class SftpServerFragment extends Fragment
{

    /**
     * The three key constants below are written when the server starts and read back in
     * onViewCreated to restore the last credential settings.
     */
    private static final String TAG = "SftpServerFragment";
    public static final String KEY_SFTP_ANONYMOUS = "key_sftp_anonymous";
    public static final String KEY_SFTP_USERNAME = "key_sftp_username";
    public static final String KEY_SFTP_PASSWORD = "key_sftp_password";


    /**
     * The bound view fields are null until ButterKnife binds them in onCreateView, so code that
     * may run before then checks them for null.
     */
    @BindView(R.id.askForPassword)
    View askForPassword;
    @BindView(R.id.edit_text_dialog_ftp_path)
    AppCompatEditText pathEditText;
    @BindView(R.id.ftpPortSpinner)
    Spinner ftpPortSpinner;
    @BindView(R.id.edit_text_dialog_ftp_username)
    AppCompatEditText usernameEditText;
    @BindView(R.id.edit_text_dialog_ftp_password)
    AppCompatEditText passwordEditText;
    @BindView(R.id.text_input_dialog_ftp_username)
    TextInputLayout usernameTextInput;
    @BindView(R.id.text_input_dialog_ftp_password)
    TextInputLayout passwordTextInput;
    @BindView(R.id.checkbox_ftp_anonymous)
    AppCompatCheckBox mAnonymousCheckBox;
    @BindView(R.id.checkbox_ftp_secure)
    AppCompatCheckBox mSecureCheckBox;
    @BindView(R.id.checkbox_can_write)
    AppCompatCheckBox mCanWriteCheckBox;
    @BindView(R.id.switchFtp)
    SwitchCompat switchFtp;
    @BindView(R.id.ftpIp)
    TextView ipTv;
    @BindView(R.id.ftpTip)
    TextView ftpTip;

    /**
     * Network-change subscription, created in onCreate and disposed in onDestroy.
     */
    private Disposable subscription;
    /**
     * Stays null if onCreate ran without an attached activity; every use checks for null first.
     */
    private WifiApManager hotspotManager;

    /**
     * Set only by updateAddressDisplay; the switch handler reads it to build the connection tip.
     */
    private String ipAddress;
    private String sharePath;
    /**
     * Default port used until the switch handler parses the spinner; a failed parse keeps the
     * previous value.
     */
    private int port = 2222;
    /**
     * 重新更新地址
     */
    private void updateAddressDisplay(Activity activity)
    {
        // Callers pass getActivity(), which can be null once the fragment is detached.
        if (activity == null) {
            return;
        }
        // A Wi-Fi address takes priority; the hotspot branch below is tried only when this comes
        // back empty or the view is not bound.
        ipAddress = cn.talbetor.common.DeviceUtil.getIpAddress(activity);
        if (!TextUtils.isEmpty(ipAddress) && ipTv != null) {
            ipTv.setVisibility(View.VISIBLE);
            ipTv.setText("IP:"+ipAddress);
            // The tip is refreshed only while the server switch is on, so a stopped server keeps
            // an empty tip.
            if (switchFtp != null && switchFtp.isChecked()) {
                ftpTip.setText("sftp://" + ipAddress + ":" + port );
            }
            return;
        }

        if (hotspotManager != null && hotspotManager.isWifiApEnabled()) {
            WifiConfiguration configuration = hotspotManager.getWifiApConfiguration();
            String ssid = null;
            if (configuration == null) {
                Log.e(TAG, "wifiConfiguration is null");
            } else {
                ssid = configuration.SSID;
            }
            if (ipTv != null) {
                ipTv.setVisibility(View.VISIBLE);
                if (cn.talbetor.common.FeatureUtil.isNewHotspotApi()) {
                    ipAddress = "192.168.43.1";
                } else {
                    ipAddress = "192.168.43.1";
                }
                String text = "";
                if (ssid != null) {
                    text = "Hotspot:" + ssid + "  ";
                }

                text = text + "IP:" + ipAddress;
                ipTv.setText(text);
                if (switchFtp != null && switchFtp.isChecked()) {
                    ftpTip.setText("sftp://" + ipAddress + ":" + port );
                }

                return;
            }

        }
        // Reached with neither a Wi-Fi address nor a shown hotspot address, so the address line is
        // hidden and the tip cleared.
        if (ipTv != null) {
            ipTv.setVisibility(View.GONE);
            ipTv.setText("");
        }
        if (ftpTip != null) {
            ftpTip.setText("");
        }

    }

    public static SftpServerFragment newInstance() {
        Bundle args = new Bundle();
        SftpServerFragment fragment = new SftpServerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns either a RandomString built from lowercase letters and digits, or a decimal number
     * from nextInt(9999999), i.e. 0 to 9999998 with no leading zeros (42 becomes "42").
     */
    private String generatePassword() {
        final SecureRandom random = new SecureRandom();
        return (cn.talbetor.common.FeatureUtil.useAlphanumericPassword()
                ? new cn.talbetor.common.RandomString(4, random, "abcdefghijklmnopqrstuvwxyz0123456789").nextString()
                : (random.nextInt(9999999) + ""));
    }

    private void showFolderPicker(final TextView textView, String curPath)
    {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The picker opens only when write-storage permission is already granted; otherwise the
        // tap does nothing and no permission is requested.
        int permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            FolderPickerDialogFragment newFragment = FolderPickerDialogFragment.newInstance(null, curPath);
            newFragment.setOnFolderPickedListener(new FolderPickerDialogFragment.OnFolderPickedListener() {
                @Override
                public void onFolderSelected(@NonNull FolderPickerDialogFragment dialog, @NonNull String path) {
                    // The chosen path replaces the field text; cancelling leaves it unchanged.
                    textView.setText(path);
                }

                @Override
                public void onCancel(@NonNull FolderPickerDialogFragment dialog) {

                }
            });
            newFragment.show(getChildFragmentManager(), "selectFtpFolder");

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        // Events are handled on the main thread because the handler updates views; only
        // NETWORK_CHANGED events refresh the address, and stream errors are just printed.
        subscription = RxBus.getInstance().toObservable(AppEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AppEvent>() {
                        @Override
                        public void accept(AppEvent event)
                        {
                            if (event.getType() == AppEvent.NETWORK_CHANGED.getValue()) {
                                updateAddressDisplay(getActivity());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) {
                            e.printStackTrace();
                        }
                    }
                );
        FragmentActivity activity = getActivity();
        if (activity != null) {
            hotspotManager = new WifiApManager(activity);
        }

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_sftp, container, false);
        // Binding has to come first; every view field used below is null until it runs.
        ButterKnife.bind(this, view);
        pathEditText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                showFolderPicker(pathEditText, pathEditText.getText().toString());
            }
        });
        // The switch mirrors a server that is already running, and the inputs are locked so they
        // can't diverge from the running settings. The switch is set before its listener is
        // registered at 240, so this cannot start or stop the service.
        boolean isStarted = SFTPService.isRunning();
        switchFtp.setChecked(isStarted);
        // Placeholder credentials; onViewCreated runs afterwards and overwrites them with any
        // saved values.
        usernameEditText.setText("user");
        passwordEditText.setText(generatePassword());
        pathEditText.setEnabled(!isStarted);
        ftpPortSpinner.setEnabled(!isStarted);
        usernameEditText.setEnabled(!isStarted);
        passwordEditText.setEnabled(!isStarted);
        mAnonymousCheckBox.setEnabled(!isStarted);
        mCanWriteCheckBox.setEnabled(!isStarted);

        switchFtp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
            {
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // An empty path field falls back to FileUtil's default path.
                sharePath = pathEditText.getText().toString();
                if (TextUtils.isEmpty(sharePath)) {
                    sharePath = FileUtil.getDefaultPath();
                }

                try {
                    port = Integer.parseInt(ftpPortSpinner.getSelectedItem().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }


                // Inputs are locked while the server is on and unlocked when it is off.
                pathEditText.setEnabled(!isChecked);
                ftpPortSpinner.setEnabled(!isChecked);
                usernameEditText.setEnabled(!isChecked);
                passwordEditText.setEnabled(!isChecked);
                mAnonymousCheckBox.setEnabled(!isChecked);
                mCanWriteCheckBox.setEnabled(!isChecked);

                boolean anonymous = mAnonymousCheckBox.isChecked();
                final String username = usernameEditText.getText().toString();
                final String password = passwordEditText.getText().toString();

                final boolean useService = cn.talbetor.common.FeatureUtil.useForegroundService();

                if (isChecked) {
                    // Starting needs Wi-Fi or an enabled hotspot. Without either, unchecking the
                    // switch fires this listener again with isChecked false, which takes the stop
                    // branch and re-enables the inputs.
                    boolean isConnected = cn.talbetor.common.DeviceUtil.isWifiConnected(activity) || (hotspotManager != null && hotspotManager.isWifiApEnabled());

                    if (!isConnected) {
                        switchFtp.setChecked(false);
                        return;
                    }

                    // The service is started only if it is not already running, so re-checking the
                    // switch does not send a second start.
                    if (useService && !SFTPService.isRunning()) {
                        Intent intent = new Intent(activity, SFTPService.class);
                        intent.putExtra("extra_path", sharePath);
                        intent.putExtra("extra_port", port);
                        intent.putExtra("extra_username", username);
                        intent.putExtra("extra_password", password);
                        // The password flag is the inverse of the anonymous checkbox.
                        intent.putExtra("extra_has_password", !anonymous);
                        intent.putExtra("extra_can_write", mCanWriteCheckBox.isChecked());
                        ContextCompat.startForegroundService(activity, intent);
                    }
                    ftpTip.setText("sftp://" + ipAddress + ":" + port);
                    // Save user settings.
                    SharedPreferences preferences = activity.getSharedPreferences("preferences_user", 0);
                    if (preferences != null) {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean(KEY_SFTP_ANONYMOUS, anonymous);
                        // Credentials are stored only for non-anonymous use; choosing anonymous
                        // leaves the previously saved username and password in place.
                        if (!anonymous) {
                            editor.putString(KEY_SFTP_USERNAME, username);
                            editor.putString(KEY_SFTP_PASSWORD, password);
                        }
                        // commit writes synchronously on the UI thread, so the settings are
                        // persisted before the handler returns.
                        editor.commit();
                    }
                } else {
                    Intent intent = useService ? new Intent(activity, SFTPService.class) : null;
                    activity.stopService(intent);
                    ftpTip.setText("");
                }
            }
        });

        mAnonymousCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
            {
                // Anonymous mode disables the credential fields, puts a fresh password in the
                // field and hides the password prompt; unchecking shows the prompt again.
                usernameEditText.setEnabled(!isChecked);
                passwordEditText.setEnabled(!isChecked);
                if (isChecked) {
                    passwordEditText.setText(generatePassword());
                }
                askForPassword.setVisibility(isChecked? View.GONE : View.VISIBLE);
            }
        });

        // The secure option is always hidden on this screen.
        mSecureCheckBox.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onDestroy()
    {
        // Stops network events from reaching a destroyed fragment.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Requires a bound view and an attached fragment; refreshing the Wi-Fi state first lets
        // the address lookup see current values.
        if (ipTv != null && isAdded()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                cn.talbetor.common.DeviceUtil.refreshWifiState(activity);
                updateAddressDisplay(activity);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Default share path; a path chosen earlier is not restored.
        pathEditText.setText(FileUtil.getDefaultPath());

        final Activity activity = getActivity();
        if (activity != null) {
            SharedPreferences preferences = activity.getSharedPreferences("preferences_user", 0);
            if (preferences != null) {
                // With nothing saved, the screen starts in anonymous mode with empty credentials.
                // Setting the checkbox here fires its listener registered in onCreateView, and the
                // restored password below then replaces the one it generated.
                boolean anonymous = preferences.getBoolean(KEY_SFTP_ANONYMOUS, true);
                mAnonymousCheckBox.setChecked(anonymous);
                usernameEditText.setText(preferences.getString(KEY_SFTP_USERNAME, ""));
                passwordEditText.setText(preferences.getString(KEY_SFTP_PASSWORD, ""));
            }
        }
        cn.talbetor.common.DeviceUtil.hideSoftInput(activity, pathEditText);
    }
}
