/*
 * Row click of IntentChooser's app list (kind 1, the only kind built): a resolved row opens the
 * target intent in the chosen activity, first saving it as the suffix's default app when "open by
 * default" is checked; the install row (empty package) opens the target as it is, after asking for
 * the install permission where needed (request 10086, which IntentChooser's onActivityResult
 * answers by starting the target).
 */
package androidx.appcompat.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import androidx.sqlite.SQLiteConnection;

import app.callbacks.ClassifierHolder;
import app.holder.WallpaperInserter;

import cn.talbetor.greendao.DefaultOpenType;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.file.activity.IntentChooser;

import java.util.List;
import java.util.Map;

import utils.AsyncTaskRunner;

public final class i implements AdapterView.OnItemClickListener {
    public final int kind;
    public final IntentChooser chooser;
    public final List rows;
    public final CheckBox openDefault;

    public i(int kind, IntentChooser chooser, List rows, CheckBox openDefault) {
        this.kind = kind;
        this.chooser = chooser;
        this.rows = rows;
        this.openDefault = openDefault;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        IntentChooser chooser = this.chooser;
        Map row = (Map) rows.get(position);
        String pkg = (String) row.get("key_pkg");
        String name = (String) row.get("key_name");
        Intent target = chooser.targetIntent;
        if (TextUtils.isEmpty(pkg)) {
            if (Build.VERSION.SDK_INT >= 26 && !chooser.getPackageManager().canRequestPackageInstalls()) {
                Intent request = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + chooser.getPackageName()));
                chooser.startActivityForResult(request, 10086);
                return;
            }
        } else {
            target.setClassName(pkg, name);
            if (openDefault.isChecked() && !TextUtils.isEmpty(chooser.extension)) {
                final DefaultOpenType type = new DefaultOpenType();
                type.setSuffix(chooser.extension);
                type.setPkg(pkg);
                type.setName(name);
                final ClassifierHolder holder = chooser.getDatabase();
                new Thread(() -> AsyncTaskRunner.execute((AppDatabase_Impl) holder.db, false, true,
                        connection -> new WallpaperInserter(1).insert((SQLiteConnection) connection, type))).start();
            }
        }
        if (chooser.dialog != null) {
            chooser.dialog.dismiss();
            chooser.dialog.setOnDismissListener(null);
            chooser.dialog = null;
        }
        chooser.prepareIntentData(target);
        chooser.startActivity(target);
        chooser.finish();
    }
}
