/*
 * One checked-change listener serving nine switches, with kind choosing what the new state drives.
 * The uses are persisting the show-hidden preference, reloading folder dialogs, masking an archive
 * password, toggling a sort option, starting or stopping the network server, chip group
 * bookkeeping, transfer settings and the scanner torch. Each branch casts the captured target to
 * the type it expects, so kind and target must be paired correctly at construction.
 */
package com.tellevo.file;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.transfer.TransferToggleJob;
import com.tellevo.file.activity.TransferSettingActivity;
import com.tellevo.file.activity.ZxingCaptureActivity;
import com.google.android.material.chip.Chip;

import app.ui.DispatchRunnable;
import app.ui.FolderSelectDialog;
import app.ui.NetworkFragment;
import app.ui.OptionsFragment;
import app.ui.SortOptionsFragment;
import app.ui.TaskDialogHost;

import java.io.File;
import java.net.InetSocketAddress;
import kotlinx.coroutines.Dispatchers;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    /**
     * Values 0 to 7 have their own branches. Every other value reaches the torch branch and needs
     * a ZxingCaptureActivity target.
     */
    public final int kind;
    public final Object target;

    public CheckedChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                SharedPreferences sharedPreferences = (SharedPreferences) target;
                String[] strArr = SettingActivity.LANGUAGE_TAGS;
                // With no preferences object the change is dropped. commit writes to storage
                // before returning, rather than asynchronously.
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putBoolean("key_show_hidden", isChecked);
                    edit.commit();
                    return;
                }
                return;
            case 1:
                TaskDialogHost taskDialogHost = (TaskDialogHost) target;
                // The flag is stored before reloading, and the folder at path is then listed again
                // with or without hidden entries. Case 2 does the same for FolderSelectDialog.
                taskDialogHost.showHidden = isChecked;
                taskDialogHost.reload(new File(taskDialogHost.path), taskDialogHost.showHidden);
                return;
            case 2:
                FolderSelectDialog folderSelectDialog = (FolderSelectDialog) target;
                folderSelectDialog.showHidden = isChecked;
                folderSelectDialog.reload(new File(folderSelectDialog.path), folderSelectDialog.showHidden);
                return;
            case 3:
                OptionsFragment optionsFragment = (OptionsFragment) target;
                // 129 is TYPE_CLASS_TEXT plus TYPE_TEXT_VARIATION_PASSWORD, which masks the text.
                // 145 is TYPE_CLASS_TEXT plus TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, which shows it.
                // A missing input view is ignored.
                if (isChecked) {
                    TextView textView = optionsFragment.extractView;
                    if (textView != null) {
                        textView.setInputType(145);
                        return;
                    }
                    return;
                }
                TextView textView2 = optionsFragment.extractView;
                if (textView2 != null) {
                    textView2.setInputType(129);
                    return;
                }
                return;
            case 4:
                SortOptionsFragment sortOptionsFragment = (SortOptionsFragment) target;
                // Only the option flag changes; no reload is triggered here.
                sortOptionsFragment.options.showHidden = isChecked;
                return;
            case 5:
                NetworkFragment networkFragment = (NetworkFragment) target;
                InetSocketAddress inetSocketAddress = NetworkFragment.DEFAULT_ADDRESS;
                // Turning the switch off posts DispatchRunnable kind 2 to the UI thread instead of
                // acting directly. If the fragment has no activity, turning it off does nothing.
                if (isChecked) {
                    networkFragment.startServer();
                    return;
                }
                Activity activity = networkFragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new DispatchRunnable(2, networkFragment, activity));
                    return;
                }
                return;
            case 6:
                Chip chip = (Chip) target;
                Object internalListener = chipField(chip, "onCheckedChangeListenerInternal");
                // Group bookkeeping runs only when the chip has an internal listener, and group.i
                // runs only when the add or remove call returns true. The chip's own listener is
                // notified afterwards in either case.
                if (internalListener != null) {
                    b50.y0_2 group = (b50.y0_2) ((listeners.InternalCheckedListener) internalListener).group;
                    if (isChecked ? group.d(chip) : group.p(chip, group.c)) {
                        group.i();
                    }
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (CompoundButton.OnCheckedChangeListener) chipField(chip, "onCheckedChangeListener");
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
            case 7:
                TransferSettingActivity transferSettingActivity = (TransferSettingActivity) target;
                int defaultState = TransferSettingActivity.DEFAULT_CODE;
                a10.e_2 dispatcher = t00.n0_2.a;
                // The toggle work is handed to a TransferToggleJob carrying the activity and the
                // new state, rather than being done inline.
                t00.d0_2.x(t00.d0_2.a(Dispatchers.getIO()), null, null, new TransferToggleJob(transferSettingActivity, isChecked, null, 0), 3);
                return;
            default:
                ZxingCaptureActivity zxingCaptureActivity = (ZxingCaptureActivity) target;
                if (isChecked) {
                    zxingCaptureActivity.barcodeView.setTorchOn();
                } else {
                    zxingCaptureActivity.barcodeView.setTorchOff();
                }
                return;
        }
    }

    /** Reads a private listener field of the served Chip (it has no getter for them). */
    private static Object chipField(Chip chip, String name) {
        try {
            java.lang.reflect.Field field = Chip.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(chip);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
