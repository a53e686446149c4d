/*
 * One checked-change listener serves three uses, picked by mode, with first and second holding the
 * objects each use needs. Mode 0 shows or hides an EditText and a CheckBox together. Mode 1 starts
 * or stops a WatchDogLib watch for the text typed in a field. Any other mode updates a transfer
 * setting on TransferSettingActivity, launching coroutines that store the toggle and, when it is
 * on, a fresh random string. The casts in each branch assume the constructor got the matching
 * types for its mode.
 */
package app.ui2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import app.watchdog.LogState;
import app.callbacks.TransferSettingStringCoroutine;
import app.callbacks.TransferSettingToggleCoroutine;
import cn.talbetor.folderv.WatchDogLib;

import com.tellevo.file.activity.TransferSettingActivity;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;

    public final Object first;

    public final Object second;

    /**
     * Wraps value in single quotes so a shell reads it as one literal word; each embedded quote
     * becomes '\'' (close, escaped quote, reopen), so it's becomes 'it'\''s'.
     */
    private static String shellQuote(final String value) {
        return "'" + value.replace("'", "'\\''") + "'";
    }

    /**
     * first and second are untyped and cast per mode, so a wrong pairing fails with
     * ClassCastException only when the box changes, not here.
     */
    public CheckChangeListener(final int mode, final Object first, final Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        switch (mode) {
            default: {
                final TransferSettingActivity activity = (TransferSettingActivity) first;
                final String text = (String) second;
                final int requestCode = TransferSettingActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
                z00.e_2 defaultDispatcher = s00.n0_2.a;
                z00.d_2 dispatcher = z00.d_2.c;
                // The toggle state is handed to a coroutine before the field is touched, so the UI
                // update does not wait on storing it.
                s00.d0_2.x(s00.d0_2.a(dispatcher), null, null, new TransferSettingToggleCoroutine(activity, isChecked, null, 1), 3);
                androidx.lifecycle.f1_2 multiTypeHolder = activity.binding;
                if (multiTypeHolder != null) {
                    ((TextInputEditText) multiTypeHolder.e).setEnabled(!isChecked);
                    // Checking replaces the field with a new random string and stores it as well;
                    // unchecking restores second, the text given at construction, without storing
                    // anything.
                    if (isChecked) {
                        final String str = cn.talbetor.common.AppUtils2.randomString();
                        androidx.lifecycle.f1_2 multiTypeHolder2 = activity.binding;
                        if (multiTypeHolder2 != null) {
                            ((TextInputEditText) multiTypeHolder2.e).setText(str);
                            s00.d0_2.x(s00.d0_2.a(dispatcher), null, null, new TransferSettingStringCoroutine(activity, str, null, 0), 3);
                        } else {
                            // An unset binding throws here, as it does at each of the other
                            // binding reads.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        androidx.lifecycle.f1_2 multiTypeHolder3 = activity.binding;
                        if (multiTypeHolder3 != null) {
                            ((TextInputEditText) multiTypeHolder3.e).setText(text);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 0: {
                final EditText editText = (EditText) first;
                final CheckBox checkBox = (CheckBox) second;
                if (isChecked) {
                    editText.setVisibility(View.VISIBLE);
                    checkBox.setVisibility(View.VISIBLE);
                } else {
                    editText.setVisibility(View.GONE);
                    checkBox.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                final LogState logState = (LogState) first;
                final androidx.appcompat.app.a0_2 inputHolder = (androidx.appcompat.app.a0_2) second;
                Intrinsics.checkNotNullParameter(compoundButton, "compoundButton");
                // With no activity attached to logState, neither checking nor unchecking does
                // anything.
                if (logState.getActivity() != null) {
                    if (isChecked) {
                        String query = String.valueOf(((TextInputEditText) inputHolder.b_2).getText());
                        // The listener is added before the command starts so it is in place for
                        // the watch's output; unchecking cancels first and then removes it.
                        WatchDogLib.INSTANCE.addListener(logState.watchListener);
                        // Quoting keeps spaces or quotes typed in the field inside a single
                        // argument.
                        String command = "dog -mrq " + shellQuote(query);
                        // The command runs on a new thread, off the thread that delivered the
                        // check change.
                        new Thread(new ActionRunnable(command, logState)).start();
                    } else {
                        WatchDogLib watchDogLib = WatchDogLib.INSTANCE;
                        watchDogLib.cancel();
                        watchDogLib.removeListener(logState.watchListener);
                    }
                }
                break;
            }
        }
    }
}
