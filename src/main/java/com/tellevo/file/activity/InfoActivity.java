/*
 * Shows a single dialog with a title and message taken from the launching intent's "title" and
 * "info" extras, with an OK button. A missing intent or a missing extra becomes an empty string,
 * so the dialog is always shown. The dismiss and cancel listeners are built around this activity.
 */
package com.tellevo.file.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import actions.ActionWrapper;

import cn.talbetor.common.ByteUtil;

import com.tellevo.file.R;

import dialogs.Dialog2;
import dialogs.ListDialogBuilder;

import listeners.ButtonListener;

public final class InfoActivity extends Activity {
    public static final int DEFAULT_VALUE = 0;
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String info;
        String title;
        Intent intent = this.getIntent();
        // With no intent, both texts fall back to "" rather than null, so the builder never
        // receives null.
        if (intent != null){
            String extra = intent.getStringExtra("info");
            if (extra ==null ){
                extra = "";
            }
            info = extra;
            title = intent.getStringExtra("title");
            if (title == null){
                title = "";
            }
        }else {
            title ="";
            info ="";
        }

        ListDialogBuilder listDialogBuilder = new ListDialogBuilder(this);
        listDialogBuilder.title = title;
        listDialogBuilder.content(info);
        // Both listeners get this activity, so dismissing or cancelling the dialog reaches the
        // activity through them.
        listDialogBuilder.dismissListener = new ButtonListener(7, this);
        listDialogBuilder.positiveText(R.string.ok);
        listDialogBuilder.cancelListener = new ActionWrapper(8, this);
        Dialog2 dialog = listDialogBuilder.build();
        ByteUtil.applyDialogFlags(dialog, 5, true);
            dialog.show();

    }
}
