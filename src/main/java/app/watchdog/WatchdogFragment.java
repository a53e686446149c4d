/*
 * Fragment screen for the file watchdog. It inflates its layout, checks that every required view
 * exists and fills the watch path with a default. It then wires two listeners, a click listener
 * that opens a folder picker and a switch listener, and both share one DispatchHandler holding the
 * root, the two edit texts and the switch.
 */
package app.watchdog;

import compat.ByteWiper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.fetch.ViewUtils;

import com.tellevo.base.BaseFragment;
import com.tellevo.file.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;

import kotlinrt.Intrinsics;

import app.ui.SwitchCheckListener;

import app.core2.DispatchHandler;

public class WatchdogFragment extends LogState {
    public AppCompatEditText pathEditText;
    public int mode;
    public WatchdogTextWatcher textWatcher;
    public final long delayMillis = 100;
    public long startTime = System.currentTimeMillis();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StringBuilder sb = new StringBuilder();
        WatchdogFragment watchdogFragment = this;
        // The watcher is created once per fragment instance, with its own empty StringBuilder,
        // before any view exists.
        this.textWatcher = new WatchdogTextWatcher(watchdogFragment, sb);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewgroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the returned root is attached by the
        // caller.
        View inflate = layoutInflater.inflate(R.layout.layout_file_watchdog, null, false);
        int id = R.id.checkbox_event_rm;
        TextInputEditText editTextWatchPath;
        AppCompatEditText etWatchdog;
        SwitchButton watchDog;
        // The checks short-circuit in order, and id is reassigned before each lookup, so when one
        // check fails id still holds that view's id. For example, a missing etWatchdog leaves id
        // at R.id.etWatchdog, and the thrown message names that resource.
        if (((AppCompatCheckBox) ViewUtils.findChildView(inflate, id)) != null && ((AppCompatCheckBox) ViewUtils.findChildView(inflate, (id = R.id.checkbox_event_upload))) != null && ((editTextWatchPath = (TextInputEditText) ViewUtils.findChildView(inflate, (id = R.id.edit_text_watch_path))) != null) && ((etWatchdog = (AppCompatEditText) ViewUtils.findChildView(inflate, (id = R.id.etWatchdog))) != null) && (((FlexboxLayout) ViewUtils.findChildView(inflate, (id = R.id.eventsLayout))) != null) && (((LinearLayout) ViewUtils.findChildView(inflate, (id = R.id.switchLl))) != null) && (((TextInputLayout) ViewUtils.findChildView(inflate, (id = R.id.text_input_watch_path))) != null) && ((watchDog = (SwitchButton) ViewUtils.findChildView(inflate, (id = R.id.watchDog))) != null) && (((AppCompatTextView) ViewUtils.findChildView(inflate, (id = R.id.watchDogTv))) != null)) {
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            DispatchHandler eventsFragmentBinding = new DispatchHandler(constraintLayout, editTextWatchPath, etWatchdog, watchDog);
            String defaultPath = ByteWiper.getDefaultPath();
            // The default path is set before the click listener is attached, so the first picker
            // opens at that path.
            editTextWatchPath.setText(defaultPath);
            this.pathEditText = etWatchdog;
            WatchdogFragment watchdogFragment = this;
            editTextWatchPath.setOnClickListener(new WatchPathClickListener(watchdogFragment, eventsFragmentBinding));
            watchDog.setOnCheckedChangeListener(new SwitchCheckListener(1, watchdogFragment, eventsFragmentBinding));
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            return constraintLayout;
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
