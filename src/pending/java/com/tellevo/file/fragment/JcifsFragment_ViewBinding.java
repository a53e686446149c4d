/*
 * Binds the SMB server form into a JcifsFragment and connects its checkbox and two buttons to the
 * fragment's anonymous, connect and search methods, reversing both on unbind. Only the three views
 * that get listeners are kept in private fields for unbind to detach. unbind clears this.target
 * first, so a second call throws IllegalStateException.
 */
package com.tellevo.file.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellevo.file.R;

public class JcifsFragment_ViewBinding implements Unbinder {
    private JcifsFragment target;

    private View cbAnonymousView;
    private View btnConnectView;
    private View btnSearchView;

    @UiThread
    public JcifsFragment_ViewBinding(final JcifsFragment target, View source) {
        this.target = target;

        target.etServer = Utils.ރ(source, R.id.etServer, "field 'etServer'", AppCompatEditText.class);
        target.et_username = Utils.ރ(source, R.id.et_username, "field 'et_username'", EditText.class);
        target.et_password = Utils.ރ(source, R.id.et_password, "field 'et_password'", EditText.class);
        View view;
        // The checkbox gets both a typed field and a listener, so the fragment's own setChecked
        // calls also go through anonymous.
        view = Utils.findRequiredView(source, R.id.cb_anonymous, "field 'cb_anonymous' and method 'anonymous'");
        target.cb_anonymous = Utils.ހ(view, R.id.cb_anonymous, "field 'cb_anonymous'", CheckBox.class);
        cbAnonymousView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                target.anonymous(b);
            }
        });
        // Taken as a plain View; the fragment only changes its visibility.
        target.auth = Utils.findRequiredView(source, R.id.auth, "field 'auth'");
        target.tv = Utils.ރ(source, R.id.tv, "field 'tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnConnect, "method 'connect'");
        btnConnectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.connect();
            }
        });
        // search receives the clicked view while connect takes none; debouncing keeps one burst of
        // taps from starting several scan threads.
        view = Utils.findRequiredView(source, R.id.btnSearch, "method 'search'");
        btnSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.search(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JcifsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etServer = null;
        target.et_username = null;
        target.et_password = null;
        target.cb_anonymous = null;
        target.auth = null;
        target.tv = null;

        ((CompoundButton) cbAnonymousView).setOnCheckedChangeListener(null);
        cbAnonymousView = null;
        btnConnectView.setOnClickListener(null);
        btnConnectView = null;
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
    }
}
