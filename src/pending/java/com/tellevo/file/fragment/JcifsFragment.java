/*
 * Lets the user add an SMB server from a form with a server field and credentials that are hidden
 * while anonymous is checked. Connect and search each run SmbUtils calls on a new background
 * thread. Search results go to tv and a toast on the UI thread. A subscription made in onCreate
 * handles ServerStateEvent instances until onDestroy disposes it.
 */
package com.tellevo.file.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.talbetor.common.CommonUtils;

import com.tellevo.file.R;
import com.tellevo.file.event.ServerStateEvent;
import com.tellevo.file.smb.SmbUtils;
import com.tellevo.file.scan.ScanProgress;

import java.util.ArrayList;

import u793.u58f.u8a6.u780;
import u793.u58f.u8a9.u784;

public class JcifsFragment extends Fragment {

    private static final String TAG = "JcifsFragment";
    @BindView(R.id.etServer)
    AppCompatEditText etServer;
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.cb_anonymous)
    CheckBox cb_anonymous;
    @BindView(R.id.auth)
    View auth;
    @BindView(R.id.tv)
    TextView tv;
    private u780 subscription;

    /**
     * Attaches an empty arguments Bundle because the fragment takes no parameters.
     */
    public static JcifsFragment newInstance() {
        Bundle args = new Bundle();
        JcifsFragment fragment = new JcifsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnCheckedChanged(R.id.cb_anonymous)
    void anonymous(boolean checked) {
        // GONE removes the credential fields from the layout entirely, and onCreateView checks the
        // box, so they start hidden.
        auth.setVisibility(checked ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btnConnect)
    void connect() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean anonymous = cb_anonymous.isChecked();
                String username = anonymous ? "" : et_username.getText().toString();
                String password = anonymous ? "" : et_password.getText().toString();
                String server = etServer.getText().toString();

                // An empty server name ends the attempt silently. Username and password are sent
                // empty while cb_anonymous is checked.
                if (TextUtils.isEmpty(server)) {
                    return;
                }
                // Arguments go as username, password, server, then the fixed path "/assets/"; no
                // result is used here.
                SmbUtils.connect(username,
                        password,
                        server,
                        "/assets/");
            }
        }).start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registers two callbacks for ServerStateEvent: the first handles each event, and the
        // second receives any Throwable; the returned u780 is kept for onDestroy.
        subscription = u78d.u620.u58f.u58f
                .֏()
                .ށ(ServerStateEvent.class)
                .ཁ(u793.u58f.u8a4.u781.u58f.ހ())
                .ނ(new u784<ServerStateEvent>() {
                    @Override
                    public void accept(ServerStateEvent e) {
                        // The event's own handle() runs first, then the shared static
                        // ServerStateEvent.state is refreshed, once per event.
                        e.handle();
                        ServerStateEvent.state.refresh();
                    }
                }, new u784<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_add_server, container, false);
        ButterKnife.bind(this, view);

        // Binding must come first so cb_anonymous is non-null; checking it here fires the bound
        // anonymous listener.
        cb_anonymous.setChecked(true);
        return view;
    }

    @Override
    public void onDestroy() {
        // Skips a null subscription and calls dispose only while ؠ() returns false.
        if(subscription != null && !subscription.ؠ()) {
            subscription.dispose();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // etServer is already bound here, since onCreateView has run.
        CommonUtils.prepareEditText(getActivity(), etServer);
    }

    @OnClick(R.id.btnSearch)
    void search(View v) {
        // A detached fragment starts no scan, because the thread needs getActivity.
        if (!isAdded()) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Activity activity = getActivity();
                String url = CommonUtils.getIpAddress(activity);

                // A missing address, or one without a dot, ends the search silently, and
                // ScanProgress.finish is never reached.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                if (!url.contains(".")) {
                    return;
                }

                StringBuilder sb = new StringBuilder();

                // scan the addresses sharing the local network prefix
                ArrayList<String> list = SmbUtils.scan(url.substring(0, url.lastIndexOf(".")));
                for (String string : list) {
                    sb.append(string);
                    sb.append('\n');
                }

                // Reached after every scan, even one that finds nothing.
                ScanProgress.finish();

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String s = sb.toString();
                        // An empty result leaves tv unchanged and shows no toast.
                        if(TextUtils.isEmpty(s)) return;

                        tv.setText(s);
                        Toast.makeText(activity, s,
                                Toast.LENGTH_SHORT).show();
                    }
                });

            }
        }).start();
    }

}
