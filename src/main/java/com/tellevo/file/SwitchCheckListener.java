/*
 * Routes a switch or chip toggle to one of several actions, picked by the numeric kind given at
 * construction, on a target object whose type depends on that kind. The actions are a stored
 * preference, chip group selection, a hidden-files reload in either chooser dialog, password
 * masking, sort direction, transfer sharing, a transfer setting and a scanner torch. The listener
 * holds no state of its own; every effect lands on the target. Any kind outside 0 to 7 takes the
 * torch branch.
 */
package com.tellevo.file;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.InputType;
import android.widget.CompoundButton;

import com.tellevo.file.activity.TransferSettingActivity;
import com.tellevo.file.activity.ZxingCaptureActivity;
import com.google.android.material.chip.Chip;

import helpers.SelectionGroup;
import app.ui2.ActionRunnable;
import app.ui2.ExtractAllDialog;
import app.ui2.FileChooserDialog;
import app.ui2.FolderChooserDialog;
import app.ui2.SortDialogFragment;
import app.ui2.TransReceiveFragment;
import listeners.InternalCheckedListener;
import app.callbacks.TransferSettingToggleCoroutine;

import java.io.File;
import java.net.InetSocketAddress;

/**
 * kind: 0=show hidden files preference, 1=chip checked state, 2=FileChooserDialog hidden files,
 * 3=FolderChooserDialog hidden files, 4=ExtractAllDialog password visibility,
 * 5=SortDialogFragment sort direction, 6=TransReceiveFragment sharing, 7=TransferSettingActivity,
 * other=ZxingCaptureActivity torch.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only 0 to 7 have their own branches; any other value, negative included, is handled as the
     * torch toggle.
     */
    public final int kind;
    /**
     * Must be an instance of the type cast in the branch for kind, or the first toggle throws
     * ClassCastException; only kind 0 tolerates null.
     */
    public final Object target;

    public SwitchCheckListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0: {
                SharedPreferences prefs = (SharedPreferences) target;
                if (prefs != null) {
                    // commit writes synchronously; its success result is ignored.
                    prefs.edit().putBoolean("key_show_hidden", isChecked).commit();
                }
                break;
            }
            case 1: {
                Chip chip = (Chip) target;
                // Null here, when the field is missing or unreadable, skips the group update but
                // still forwards to the chip's public listener below.
                Object internalListener = chipField(chip, "onCheckedChangeListenerInternal");
                if (internalListener != null) {
                    SelectionGroup group = (SelectionGroup) ((InternalCheckedListener) internalListener).group;
                    // Checking calls check, unchecking calls uncheck with the group's
                    // selectionRequired flag; the group is notified only when either call reports
                    // a change.
                    if (isChecked ? group.check(chip) : group.uncheck(chip, group.selectionRequired)) {
                        group.notifyCheckedChanged();
                    }
                }
                // Runs after the group update, so this listener sees the group already in its new
                // state.
                CompoundButton.OnCheckedChangeListener listener = (CompoundButton.OnCheckedChangeListener) chipField(chip, "onCheckedChangeListener");
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                break;
            }
            case 2: {
                FileChooserDialog dialog = (FileChooserDialog) target;
                dialog.showHidden = isChecked;
                // The directory is reread at once, so the list reflects the new hidden-files
                // setting immediately.
                dialog.loadFiles(new File(dialog.path), dialog.showHidden);
                break;
            }
            case 3: {
                FolderChooserDialog dialog = (FolderChooserDialog) target;
                dialog.showHidden = isChecked;
                dialog.loadFolder(new File(dialog.currentPath), dialog.showHidden);
                break;
            }
            case 4: {
                ExtractAllDialog dialog = (ExtractAllDialog) target;
                g00.k_2.f(buttonView, "<unused var>");
                if (isChecked) {
                    if (dialog.passwordEdit != null) {
                        // The visible-password variation shows the typed characters; the branch
                        // below restores masking, and both skip a null edit field.
                        dialog.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                } else if (dialog.passwordEdit != null) {
                    dialog.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            }
            case 5: {
                SortDialogFragment dialog = (SortDialogFragment) target;
                g00.k_2.f(buttonView, "buttonView");
                // This branch only records the direction and does not re-sort anything itself.
                dialog.sortState.isAscend = isChecked;
                break;
            }
            case 6: {
                TransReceiveFragment fragment = (TransReceiveFragment) target;
                InetSocketAddress unused = TransReceiveFragment.WILDCARD_ADDRESS;
                g00.k_2.f(buttonView, "compoundButton");
                // Turning on refreshes sharing directly; turning off posts ActionRunnable kind 1
                // to the UI thread, and does nothing if the fragment has no activity.
                if (isChecked) {
                    fragment.refreshSharing();
                } else {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new ActionRunnable(1, fragment, activity));
                    }
                }
                break;
            }
            case 7: {
                TransferSettingActivity activity = (TransferSettingActivity) target;
                int code = TransferSettingActivity.DEFAULT_CODE;
                g00.k_2.f(buttonView, "buttonView");
                // The work is wrapped in a TransferSettingToggleCoroutine carrying the activity
                // and new state; this method neither waits for it nor reads a result.
                s00.d0_2.x(s00.d0_2.a(z00.d_2.c), null, null,
                        new TransferSettingToggleCoroutine(activity, isChecked, null, 0), 3);
                break;
            }
            default: {
                ZxingCaptureActivity activity = (ZxingCaptureActivity) target;
                if (isChecked) {
                    // The torch simply follows the switch.
                    activity.barcodeView.setTorchOn();
                } else {
                    activity.barcodeView.setTorchOff();
                }
                break;
            }
        }
    }

    /** Reads a private listener field of the served Chip (it has no getter for them). */
    private static Object chipField(Chip chip, String name) {
        try {
            // getDeclaredField looks only at Chip itself, not its superclasses, and the field is
            // private, so setAccessible is required before reading.
            java.lang.reflect.Field field = Chip.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(chip);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes null, which callers treat as no listener set.
            return null;
        }
    }
}
