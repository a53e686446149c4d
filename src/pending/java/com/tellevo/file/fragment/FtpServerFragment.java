/*
 * Lets the user set up and toggle an FTP or FTPS server from one screen, and shows the address
 * that clients should use. Views are bound in onCreateView and filled from stored preferences in
 * onViewCreated. The switch listener then reads path, port, credentials, protocol and TLS mode,
 * and starts or stops FTPService. Fields carry state between callbacks: the radio groups set
 * ftpType and useFtpsImplicit, the switch sets ftpPort and ftpPath, and updateIpInfo sets
 * ipAddress. The IP line refreshes on resume and on each server state event from the bus
 * subscription made in onCreate and disposed in onDestroy.
 */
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellevo.file.R;
import com.tellevo.file.event.ServerStateEvent;
import com.tellevo.file.ftpservice.FTPService;
import com.google.android.material.textfield.TextInputLayout;

import java.security.SecureRandom;
import java.util.Random;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * FTP服务器
 */
public class FtpServerFragment extends Fragment {
    private static final String TAG = "FtpServerFragment";

    /**
     * normal FTP
     */
    public static final int TYPE_FTP = 0;
    /**
     * FTP over TLS
     */
    public static final int TYPE_FTPS = 1;

    /**
     * Memory whether it is anonymous FTP login
     */
    public static final String KEY_FTP_ANONYMOUS = "key_ftp_anonymous";
    /**
     * If it is not anonymously logged in, need to remember to use the password
     */
    public static final String KEY_FTP_USERNAME = "key_ftp_username";
    /**
     * The switch listener writes username and password only for non-anonymous starts, so an
     * anonymous start leaves previously stored credentials in place.
     */
    public static final String KEY_FTP_PASSWORD = "key_ftp_password";

    @BindView(R.id.rgFtpProtocol)
    RadioGroup rgProtocol;
    /**
     * TYPE_FTP
     */
    @BindView(R.id.rbFtp)
    RadioButton rbFtp;
    /**
     * TYPE_FTPS
     */
    @BindView(R.id.rbFtps)
    RadioButton rbFtps;
    /**
     * TLS
     */
    @BindView(R.id.rbFtpOverTLS)
    RadioGroup rbFtpOverTLS;
    /**
     * The explicit and implicit buttons set useFtpsImplicit; their group is visible only while
     * FTPS is the selected protocol.
     */
    @BindView(R.id.rbFtpsExplicit)
    RadioButton rbFtpsExplicit;
    @BindView(R.id.rbFtpsImplicit)
    RadioButton rbFtpsImplicit;
    /**
     * Hint row hidden while anonymous login is checked and shown otherwise.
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
     * Subscription to ServerStateEvent made in onCreate; disposing it in onDestroy stops the bus
     * from calling updateIpInfo on a destroyed fragment.
     */
    private Disposable disposable;
    private String ipAddress;
    /**
     * Set by the protocol radio group and sent as the extra_ftps flag; starts as plain FTP.
     */
    private int ftpType = TYPE_FTP;
    private boolean useFtpsImplicit = false;

    /**
     * Used until the switch reads the spinner; a spinner value that fails to parse leaves the
     * previous port, so the first start can fall back to 2211.
     */
    private int ftpPort = 2211;
    /**
     * Path of sharing
     */
    private String ftpPath;
    /**
     * Hotspot management
     */
    private wifi.ap.manager.WifiApManager hotspotManager;

    /**
     * Creates the fragment with an empty arguments bundle, so no options are passed in.
     */
    public static FtpServerFragment newInstance() {
        Bundle args = new Bundle();
        FtpServerFragment fragment = new FtpServerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Automatically generated password
     *
     * @return 密码
     */
    private String generatePassword() {
        // Both branches draw from this SecureRandom rather than a seedable generator.
        Random random = new SecureRandom();
        String pwd;
        //Generate random strings
        if (cn.talbetor.common.SystemUtil.useAlphanumericPassword()) {
            // Alphanumeric mode builds the password with RandomString from lowercase letters and
            // digits, passing 4 as its first argument.
            pwd = new cn.talbetor.common.RandomString(4, random, "abcdefghijklmnopqrstuvwxyz0123456789").nextString();
        } else {
            // Numeric mode gives an unpadded number from 0 to 9999998; a draw of 42, for example,
            // becomes the two-character password "42".
            pwd = "" + random.nextInt(9999999);
        }
        return pwd;
    }

    /**
     * Display IP
     */
    private void updateIpInfo(Activity activity) {
        // Callers pass getActivity(), which is null once the fragment is detached; returning here
        // skips every view update.
        if (activity == null) {
            return;
        }
        //Try to get LAN access first
        if (!TextUtils.isEmpty(ipAddress = cn.talbetor.common.CommonUtil.getLanIpAddress(activity))) {
            if (ipTv != null) {
                ipTv.setVisibility(View.VISIBLE);
                ipTv.setText("IP:" + ipAddress);

                if (switchFtp != null && switchFtp.isChecked()) {
                    ftpTip.setText("ftp://" + ipAddress + ":" + ftpPort);
                }

                return;
            }
        }

        // Hotspot fallback. The SSID is optional in the label, so a null configuration is only
        // logged.
        if (hotspotManager != null && hotspotManager.isWifiApEnabled()) {
            //Consider hotspot
            String name = null;
            WifiConfiguration wifiConfiguration = hotspotManager.getWifiApConfiguration();

            if (wifiConfiguration == null) {
                Log.e(TAG, "wifiConfiguration is null");
            } else {
                name = wifiConfiguration.SSID;
            }


            if (ipTv != null) {
                ipTv.setVisibility(View.VISIBLE);

                //The address of the hotspot is fixed
                ipAddress = cn.talbetor.common.SystemUtil.useNewHotspotAddress() ? "192.168.43.1" : "192.168.43.1";

                // With an SSID the label is "Hotspot:<name>", two spaces, then "IP:<address>";
                // without one only the IP part is shown.
                String show = name != null ? "Hotspot:" + name + "  " : "";
                show += "IP:" + ipAddress;

                ipTv.setText(show);

                if (switchFtp != null && switchFtp.isChecked()) {
                    ftpTip.setText("ftp://" + ipAddress + ":" + ftpPort);
                }

                return;
            }
        }

        //If you can't get hotspots or LAN IP, the ip information will be cleared
        if (ipTv != null) {
            // Neither source gave an address, so the IP line is hidden and the tip cleared;
            // ipAddress itself keeps its previous value.
            ipTv.setVisibility(View.GONE);
            ipTv.setText("");
        }

        if (ftpTip != null) {
            ftpTip.setText("");
        }
    }

    /**
     * Open the directory selector
     *
     * @param textView Folder path TextView
     * @param path     The default path
     */
    private void chooseFtpFolder(final TextView textView, String path) {
        FragmentActivity activity = getActivity();

        if (activity == null) {
            return;
        }

        // Only write storage permission is checked. Without it the method returns with no dialog
        // and no permission request.
        int hasStoragePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (hasStoragePermission == PackageManager.PERMISSION_GRANTED) {
            // The picker starts at the given path; a chosen folder replaces the field's text, and
            // cancelling leaves the text unchanged.
            FolderPickerDialogFragment dialog = FolderPickerDialogFragment.newInstance(null, path);
            dialog.setOnFolderSelectListener(new FolderPickerDialogFragment.OnFolderSelectListener() {
                @Override
                public void onFolderSelected(@androidx.annotation.NonNull FolderPickerDialogFragment dialog, @androidx.annotation.NonNull String folder) {
                    textView.setText(folder);
                }

                @Override
                public void onCancelled(@androidx.annotation.NonNull FolderPickerDialogFragment dialog) {

                }
            });
            // Shown through the child fragment manager, so the dialog belongs to this fragment
            // rather than the activity.
            dialog.show(getChildFragmentManager(), "selectFtpFolder");
        }
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        //Register event bus
        disposable = rxbus.core.bus.RxBus.getDefault()
                .toObservable(ServerStateEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ServerStateEvent>() {
                    @Override
                    public void accept(ServerStateEvent event) {
                        // Only STATE_CHANGED events refresh the address. observeOn the main thread
                        // lets updateIpInfo touch views here.
                        if (event.getType() == ServerStateEvent.STATE_CHANGED.getValue()) {
                            updateIpInfo(getActivity());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // An error ends the Rx stream, so later state changes stop refreshing the
                        // IP line.
                        e.printStackTrace();
                    }
                });

        // The hotspot manager exists only if an activity is attached here; when it is null,
        // updateIpInfo and the switch listener skip every hotspot check.
        FragmentActivity activity = getActivity();

        if (activity != null) {
            hotspotManager = new wifi.ap.manager.WifiApManager(activity);
        }

        super.onCreate(savedInstanceState);
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container,
                             @androidx.annotation.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ftp, container, false);
        // Fills every @BindView field; all listeners below rely on them being non-null.
        ButterKnife.bind(this, view);

        // Stores the chosen protocol in ftpType and shows the TLS options only for FTPS; an
        // unknown id keeps the previous type.
        rgProtocol.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbFtp:
                        ftpType = TYPE_FTP;
                        break;
                    case R.id.rbFtps:
                        ftpType = TYPE_FTPS;
                        break;

                    default:
                        break;
                }

                Log.e(TAG, "useFtpType: " + ftpType);
                //Show or hide TLS options
                rbFtpOverTLS.setVisibility(ftpType == TYPE_FTPS ? View.VISIBLE : View.GONE);
            }
        });

        // The TLS mode is recorded even while its group is hidden, and extra_implicit is sent to
        // the service for plain FTP as well.
        rbFtpOverTLS.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbFtpsExplicit:
                        useFtpsImplicit = false;
                        break;
                    case R.id.rbFtpsImplicit:
                        useFtpsImplicit = true;
                        break;

                    default:
                        break;
                }

                Log.e(TAG, "useFtpsImplicit: " + useFtpsImplicit);
            }
        });

        //Select folder
        pathEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker at whatever path text the field currently holds.
                chooseFtpFolder(pathEditText, pathEditText.getText().toString());
            }
        });

        //Initialize view state
        boolean isRunning = FTPService.isRunning();
        // The switch is set to the service's running state before its listener is attached, so
        // rebuilding the view never starts or stops the service.
        switchFtp.setChecked(isRunning);
        // Default credentials. onViewCreated runs after this method and overwrites both fields
        // with stored values, or with empty strings if none were stored.
        usernameEditText.setText("user");
        passwordEditText.setText(generatePassword());

        // While the server runs, all configuration controls are locked, matching what the switch
        // listener does on each toggle.
        pathEditText.setEnabled(!isRunning);
        ftpPortSpinner.setEnabled(!isRunning);
        usernameEditText.setEnabled(!isRunning);
        passwordEditText.setEnabled(!isRunning);
        mAnonymousCheckBox.setEnabled(!isRunning);
        mCanWriteCheckBox.setEnabled(!isRunning);

        rgProtocol.setEnabled(!isRunning);
        rbFtp.setEnabled(!isRunning);
        rbFtps.setEnabled(!isRunning);
        rbFtpOverTLS.setEnabled(!isRunning);
        rbFtpsExplicit.setEnabled(!isRunning);
        rbFtpsImplicit.setEnabled(!isRunning);

        switchFtp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                FragmentActivity activity = getActivity();

                if (activity == null) {
                    return;
                }

                //Get the folder to be shared
                ftpPath = pathEditText.getText().toString();
                // An empty path field falls back to the storage root.
                if (TextUtils.isEmpty(ftpPath)) {
                    ftpPath = cn.talbetor.common.FileUtil.getRootPath();
                }

                try {
                    // Spinner items are port strings. A parse failure is printed and ftpPort keeps
                    // its prior value.
                    ftpPort = Integer.parseInt(ftpPortSpinner.getSelectedItem().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }


                // Inputs lock when switched on and unlock when off, including the forced off below
                // when no network is available.
                pathEditText.setEnabled(!isChecked);
                ftpPortSpinner.setEnabled(!isChecked);
                usernameEditText.setEnabled(!isChecked);
                passwordEditText.setEnabled(!isChecked);
                mAnonymousCheckBox.setEnabled(!isChecked);
                mCanWriteCheckBox.setEnabled(!isChecked);
                rgProtocol.setEnabled(!isChecked);
                rbFtp.setEnabled(!isChecked);
                rbFtps.setEnabled(!isChecked);
                rbFtpOverTLS.setEnabled(!isChecked);
                rbFtpsExplicit.setEnabled(!isChecked);
                rbFtpsImplicit.setEnabled(!isChecked);

                boolean anonymous = mAnonymousCheckBox.isChecked();

                String username = usernameEditText.getText().toString();
                String password = passwordEditText.getText().toString();

                //Switch status
                if (isChecked) {
                    Intent intent;

                    boolean connectedToWifi = cn.talbetor.common.CommonUtil.isWifiConnected(activity);
                    // A server may start only when Wi-Fi is connected or the hotspot is enabled; a
                    // null hotspot manager counts as no hotspot.
                    boolean canCreateServer = connectedToWifi || (hotspotManager != null && hotspotManager.isWifiApEnabled());

                    if (canCreateServer) {
                        // A service that is already running is not restarted, so the extras below
                        // are sent only on a fresh start.
                        if (!FTPService.isRunning()) {
                            intent = new Intent(activity, FTPService.class);
                            intent.putExtra("extra_path", ftpPath);
                            intent.putExtra("extra_port", ftpPort);
                            intent.putExtra("extra_username", username);
                            intent.putExtra("extra_password", password);
                            // extra_has_password is the inverse of the anonymous box, so an
                            // anonymous start still sends the password field but flags it as
                            // unused.
                            intent.putExtra("extra_has_password", !anonymous);
                            //Whether it is possible to upload files
                            intent.putExtra("extra_can_write", mCanWriteCheckBox.isChecked());
                            //FTPS
                            intent.putExtra("extra_ftps", ftpType == TYPE_FTPS ? true : false);
                            intent.putExtra("extra_implicit", useFtpsImplicit);

                            // ContextCompat uses startForegroundService on Android O and later and
                            // startService below; the service must then call startForeground
                            // itself.
                            ContextCompat.startForegroundService(activity, intent);
                        }

                        // The tip combines the last ipAddress from updateIpInfo with the port just
                        // read.
                        ftpTip.setText("ftp://" + ipAddress + ":" + FtpServerFragment.this.ftpPort);

                        //Remember the input information
                        SharedPreferences sp = activity.getSharedPreferences("preferences_user", Activity.MODE_PRIVATE);

                        if (sp != null) {
                            SharedPreferences.Editor edit = sp.edit();

                            edit.putBoolean(KEY_FTP_ANONYMOUS, anonymous);

                            if (!anonymous) {
                                edit.putString(KEY_FTP_USERNAME, username);
                                edit.putString(KEY_FTP_PASSWORD, password);
                            }

                            // commit writes synchronously on the main thread, and its result is
                            // ignored.
                            edit.commit();
                        }
                    } else {
                        //If you can't create the FTP server, put the switch back to the closed state
                        switchFtp.setChecked(false);
                    }
                } else {
                    //Stop the FTP service
                    Intent intent = new Intent(activity, FTPService.class);
                    // Reached when the user turns the switch off, and also when the listener
                    // forces it off for lack of network, which re-enters with isChecked false.
                    // stopService just returns false if nothing is running.
                    activity.stopService(intent);
                    ftpTip.setText("");
                }
            }
        });

        //Anonymous choose to change event
        mAnonymousCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Anonymous login disables the credential fields; unchecking enables them again
                // but keeps the current password text.
                usernameEditText.setEnabled(!isChecked);
                passwordEditText.setEnabled(!isChecked);

                //if anonymous is chosen, update the password
                if (isChecked) {
                    // If onViewCreated's restore checks this box, this runs first and the stored
                    // password then overwrites the generated one.
                    passwordEditText.setText(generatePassword());
                }

                //Set (do not need to enter) password prompt
                askForPassword.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });

        //The secure option is hidden
        mSecureCheckBox.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onDestroy() {
        // The null and isDisposed checks make this a no-op when there is nothing to release.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only when views are bound and the fragment is attached; refreshNetworkState is
        // called before updateIpInfo reads the address.
        if (null != ipTv && isAdded()) {
            FragmentActivity activity = getActivity();

            if (activity != null) {
                cn.talbetor.common.CommonUtil.refreshNetworkState(activity);
                updateIpInfo(activity);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The path resets to the storage root on every view creation; only the login settings are
        // restored from preferences.
        pathEditText.setText(cn.talbetor.common.FileUtil.getRootPath());


        Activity activity = getActivity();

        if (activity != null) {
            SharedPreferences sp = activity.getSharedPreferences("preferences_user", Activity.MODE_PRIVATE);

            if (sp != null) {
                //Restore the remembered login state
                boolean isAnonymous = sp.getBoolean(KEY_FTP_ANONYMOUS, true);
                mAnonymousCheckBox.setChecked(isAnonymous);

                String username = sp.getString(KEY_FTP_USERNAME, "");
                usernameEditText.setText(username);

                String password = sp.getString(KEY_FTP_PASSWORD, "");
                passwordEditText.setText(password);
            }
        }

        // Called even when activity is null, so setupPathInput receives whatever getActivity
        // returned.
        cn.talbetor.common.CommonUtil.setupPathInput(activity, pathEditText);
    }
}
