package com.tellevo.file;

import android.widget.CompoundButton;

import app.ui2.ContainerFragment;

/**
 * Checked-change listener of the sort dialogs, with kind choosing what the new state drives. Kind
 * 5: the sort dialog's show-hidden box (ContainerFragment) sets its sortState.showHidden; the
 * value is applied when the dialog is confirmed.
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (kind == 5) {
            ((ContainerFragment) target).sortState.showHidden = isChecked;
        }
    }
}
