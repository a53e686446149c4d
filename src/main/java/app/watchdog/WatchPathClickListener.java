/*
 * Click handler for the watch-path field: it opens a folder picker that starts at the field's
 * current text and writes the chosen folder back into the same field.
 */
package app.watchdog;

import compat.ByteWiper;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;

import app.core2.DispatchHandler;
import app.ui.FolderSelectDialog;
import app.ui.FolderSelectListener;

public final class WatchPathClickListener implements View.OnClickListener {
    public final WatchdogFragment fragment;
    public final DispatchHandler binding;

    public WatchPathClickListener(WatchdogFragment watchdogFragment, DispatchHandler eventsFragmentBinding) {
        this.fragment = watchdogFragment;
        this.binding = eventsFragmentBinding;
    }

    @Override
    public final void onClick(View view) {
        TextInputEditText textInputEditText = (TextInputEditText) binding.target;
        String lastPath = String.valueOf(textInputEditText.getText());
        WatchdogFragment this_with = fragment;
        FragmentActivity requireActivity = this_with.getActivity();
        // The click is silently ignored when the fragment has no activity or when
        // ByteWiper.hasPermission reports WRITE_EXTERNAL_STORAGE as not granted.
        if (requireActivity != null && ByteWiper.hasPermission(requireActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            FolderSelectDialog newInstance = FolderSelectDialog.newInstance(null, lastPath, false);
            // The listener gets the same edit text, so a selection replaces the path shown in it.
            newInstance.selectListener = new DispatchHandler(22, textInputEditText);
            newInstance.show(this_with.getChildFragmentManager(), "selectFileWatchDogFolder");
        }
    }
}
