/*
 * Shows bridge information inside a dialog that this activity hosts. It builds a ListDialogBuilder
 * with a tinted bridge icon, the "title" extra as its title, and a scrolling view from an f1_2
 * binding. The dialog has exit and cancel actions (DialogActionListener 0 and 1) and a
 * FolderOpsCallback(5) dismiss listener. When BridgeService.instance exists, a BridgeInfoTask on a
 * new thread gets the service, this activity and the binding. The dialog is shown right away,
 * without waiting for that task.
 */
package com.tellevo.file.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.f1_2;

import callback.FolderOpsCallback;
import dialog.Dialog2;
import dialog.ListDialogBuilder;
import app.ui.BridgeInfoTask;
import listener.DialogActionListener;

import com.tellevo.bridge.BridgeService;
import com.tellevo.file.R;

public final class BridgeInfoActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        // Stays null when there is no launch Intent, so the dialog is built without a title.
        String title = null;
        if (intent != null) {
            intent.getStringExtra("info");
            title = intent.getStringExtra("title");
        }

        f1_2 binding = f1_2.l(getLayoutInflater());

        Drawable icon = getDrawable(R.drawable.bridge_white);
        // The icon is tinted with the day/night text color only when the drawable loaded.
        if (icon != null) {
            icon.setTint(getColor(R.color.textDayNight));
        }

        ListDialogBuilder builder = new ListDialogBuilder(this);
        builder.icon = icon;
        builder.title = title;

        builder.customView((NestedScrollView) binding.b, false);
        builder.dismissListener = new FolderOpsCallback(5, this);

        builder.positiveText(R.string.exit);
        builder.onPositive = new DialogActionListener(this, 0);

        builder.negativeText(android.R.string.cancel);
        builder.onNegative = new DialogActionListener(this, 1);

        Dialog2 dialog = builder.build();

        BridgeService service = BridgeService.instance;
        // When no BridgeService instance exists, the dialog still opens, but no task is started
        // for it.
        if (service != null) {
            (new Thread(new BridgeInfoTask(23, service, this, binding))).start();
        }
        dialog.show();
    }

    public static final int DEFAULT_INT;
    public static final int DEFAULT_ZERO = 0;

    static {
        DEFAULT_INT = 0;
    }

}
