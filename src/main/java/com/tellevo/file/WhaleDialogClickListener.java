package com.tellevo.file;

import android.content.DialogInterface;

import cn.talbetor.common.AppUtils;

/**
 * The OK button of Whale's "all files access" info dialog (kind 0): opens the system page where
 * the user grants the app access to all files.
 */
public final class WhaleDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Whale whale;

    public WhaleDialogClickListener(int kind, Whale whale) {
        this.kind = kind;
        this.whale = whale;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppUtils.requestAllFilesAccess(this.whale);
    }
}
