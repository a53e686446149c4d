/*
 * Lets the user pick an app to open a file or intent, after first trying a saved default app for
 * the file's extension. The target is either built from "path" and "type" extras under the
 * OPEN_CHOOSER action or taken from an "intent" extra. When a default app for the extension is
 * found in the "dolphin-greendao-db" database and resolves, its local file data is rewritten to a
 * FileProvider Uri, the app is started and the activity finishes. Otherwise the dialog's app list
 * is loaded in the background by IntentAppLoader and filled by MultiCallback. The static helpers
 * build the intents that start this activity.
 */
package com.tellevo.file.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.j_2;
import androidx.appcompat.app.n_2;
import androidx.appcompat.app.o_2;
import androidx.fragment.app.FragmentActivity;

import app.filebrowser2.MultiCallback;

import cn.talbetor.common.BaseOperation;
import cn.talbetor.greendao.DefaultOpenType;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.base.BaseActivity;
import com.tellevo.base.LifecycleScopes;
import com.tellevo.file.CrashHandler;
import com.tellevo.file.DialogClickHandler;
import com.tellevo.file.R;

import compat.ByteWiper;

import disposal.LifecycleDelegate;

import flows.FileFlows;

import listeners.ButtonListener;

import app.ui3.IntentAppLoader;

import mainthread.AndroidSchedulers;

import operators.ConsumerSubscription;
import operators.MapOperator;
import operators.ScheduledFlow;
import operators.SourceFlow;

import provider.FileUris;

import queries.DefaultOpenQuery;

import schedulers.Schedulers;

import scopes.LifecycleScope;

import app.callbacks.ClassifierHolder;
import app.callbacks.DatabaseHelper;

import utils.AsyncTaskRunner;

import java.io.File;
import java.util.List;
import java.util.regex.Pattern;

public class IntentChooser extends BaseActivity {
    public static final int defaultCode;
    public static final int DEFAULT_VALUE;
    public String packageName;
    /**
     * Set only when the target's data is a local file; prepareIntentData needs it.
     */
    public File file;
    public Intent targetIntent;
    public String extension;
    public Uri dataUri;
    public ClassifierHolder database;
    /**
     * Defaults to true, and the "openDefaultIfHas" extra of the launching intent overrides it.
     */
    public boolean openDefaultIfHas;
    /**
     * Cleared to null after a successful default launch, so onDestroy skips the teardown.
     */
    public o_2 dialog;
    public IntentChooser() {
        super();
        this.packageName = "";
        this.file = null;
        this.dataUri = null;
        this.openDefaultIfHas = true;
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 10086 starts the prepared target; any other result
        // logs and closes.
        if (resultCode == RESULT_OK && requestCode == 10086) {
            startActivity(targetIntent);
            finish();
        } else {
            Log.e("IntentChooser", "NoInstallPermission");
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.packageName = this.getPackageName();

        Intent intent = this.getIntent();
        if (intent != null) {
            // setType alone would clear the data, so setDataAndType sets both together. A plain
            // file path becomes a file Uri; anything else uses the launching intent's data Uri.
            if ("com.tellevo.file.action.OPEN_CHOOSER".equals(intent.getAction())) {
                Intent intent2 = new Intent();
                intent2.setAction(Intent.ACTION_VIEW);
                String path2 = intent.getStringExtra("path");
                String type = intent.getStringExtra("type");
                intent2.setType(type);
                if (ByteWiper.isFilePath(path2)) {
                    this.file = new File(path2);
                    intent2.setDataAndType(Uri.fromFile(this.file), type);
                } else {
                    this.dataUri = intent.getData();
                    intent2.setDataAndType(this.dataUri, type);
                }
                targetIntent = intent2;
            } else {
                // If the "intent" extra is missing, targetIntent stays null and no extension is
                // derived below.
                targetIntent = intent.getParcelableExtra("intent");
                if (targetIntent != null) {
                    dataUri = targetIntent.getData();
                    if (dataUri != null) {
                        Log.i("IntentChooser", "dataUri: " + dataUri);
                        File dataFile = ByteWiper.toFile(dataUri);
                        if (dataFile != null) {
                             this.file = dataFile;
                        }
                    }
                }
            }

            this.openDefaultIfHas = intent.getBooleanExtra("openDefaultIfHas", true);
        } else {
            targetIntent = null;
            // finish does not end onCreate, so the steps below still run with targetIntent null.
            finish();
        }

        Intent chosen = this.targetIntent;
        Uri chosenData;
        String chosenPath;
        String chosenExtension;
        // The extension comes from the path of the target's data; no data or an empty path gives
        // null, and the default lookup is then skipped.
        if (chosen != null && (chosenData = chosen.getData()) != null && !TextUtils.isEmpty(chosenPath = chosenData.getPath())) {
            chosenExtension = ByteWiper.getExtension(chosenPath);
        } else {
            chosenExtension = null;
        }

        this.extension = chosenExtension;

        // The dialog is shown before the default lookup; MultiCallback later fills the same view
        // with the app list.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_intent_chooser, null, false);
        n_2 builder = new n_2(this);
        j_2 builderProperty = (j_2) builder.c;
        builderProperty.u = view;
        builderProperty.p = new ButtonListener(8,this);
        builder.z(R.string.cancel, new DialogClickHandler(14, this));
        this.dialog = builder.e();
        this.dialog.show();

        if (this.openDefaultIfHas) {
            List list;
            // The query runs only for a non-empty extension. The first element of the returned
            // list, a DefaultOpenType, is the saved app.
            if (!TextUtils.isEmpty(this.extension)) {
                ClassifierHolder holder = this.getDatabase();
                String extension = this.extension;
                list = (List) AsyncTaskRunner.execute((AppDatabase_Impl) holder.db, true, false, new DefaultOpenQuery(extension, 3));
            } else {
                list = null;
            }

            boolean hasDefault = list != null && !list.isEmpty();

            if (this.openDefaultIfHas && hasDefault) {
                DefaultOpenType openType = (DefaultOpenType) list.get(0);
                this.targetIntent.setClassName(openType.getPkg(), openType.getName());
                Intent intentToCheck = this.targetIntent;
                int defaultMode = BaseOperation.defaultMode;
                // The saved package and class are kept only if the system can resolve them.
                if (ByteWiper.canResolveIntent(this, intentToCheck)) {
                    Uri data = this.targetIntent.getData();
                    File dataFile = ByteWiper.toFile(data);
                    // Local files become content Uris of the app's FileProvider authority; 1 and 2
                    // are FLAG_GRANT_READ_URI_PERMISSION and FLAG_GRANT_WRITE_URI_PERMISSION.
                    if (dataFile != null) {
                        Uri uri = FileUris.getUriForFile(this, "com.tellevo.file.fileprovider", dataFile);
                        this.targetIntent.setData(uri);
                        this.targetIntent.addFlags(1);
                        this.targetIntent.addFlags(2);
                    }else if (data != null){
                        this.targetIntent.setData(data);
                    }
                    // The data is already a content Uri by now, so prepareIntentData changes it
                    // only when the component is in this package.
                    this.prepareIntentData(this.targetIntent);
                    try {
                        this.startActivity(this.targetIntent);
                        if (this.dialog != null) {
                            this.dialog.dismiss();
                            this.dialog.setOnDismissListener(null);
                            this.dialog.g.c(-2, null, null);
                            this.dialog = null;
                        }
                        this.finish();
                        return;
                    }catch (Exception e){
                        CrashHandler.recordException2(e);
                        e.printStackTrace();
                        this.targetIntent.setComponent(null);
                    }
                }
            }
        }
        // Apps for the target are gathered on Schedulers.BACKGROUND and delivered on the main
        // thread to MultiCallback, which fills the dialog view. A second IntentAppLoader handles
        // errors, and the subscription ends with the activity's lifecycle.
        SourceFlow source = FileFlows.create(this.targetIntent);
        IntentAppLoader loader = new IntentAppLoader(this);
        ScheduledFlow flow = new MapOperator(source, loader, 2).subscribeOn(Schedulers.BACKGROUND).observeOn(AndroidSchedulers.mainThread());
        LifecycleScope scope = LifecycleScopes.createScope(this.getLifecycle());
        MultiCallback viewCallback = new MultiCallback(3, this, view);
        IntentAppLoader errorHandler = new IntentAppLoader(this);
        new ConsumerSubscription(1, flow, (LifecycleDelegate) scope.delegate).subscribe(viewCallback, errorHandler);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The same teardown as after a default launch; after such a launch the dialog is already
        // null.
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog.setOnDismissListener(null);
            this.dialog.g.c(-2, null, null);
            this.dialog = null;
        }

    }

    /**
     * Changes the intent only when the file exists as a regular file. This package's own
     * activities get the raw "path" extra and a file Uri. Other apps get a FileProvider Uri with
     * the read grant, but only when the data is a file: Uri. setDataAndType is used because
     * setData alone would clear the type. If the Uri cannot be built, the error is recorded and
     * the intent is left as it was.
     */
    public final void prepareIntentData(Intent intent) {
        if (intent != null && this.file != null) {
            Pattern pattern = ByteWiper.pattern;
            try {
                if (!this.file.exists()) {
                    return;
                }
                if (!this.file.isFile()) {
                    return;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                return;
            }
            String type = intent.getType();
            ComponentName com = intent.getComponent();
            if (com != null && TextUtils.equals(com.getPackageName(), this.packageName)) {
                intent.putExtra("path", this.file.getAbsolutePath());
                intent.setDataAndType(Uri.fromFile(this.file), type);
                return;
            }
            Uri dataUri = intent.getData();
            if (dataUri != null && "file".equals(dataUri.getScheme())) {
                try {
                    intent.setDataAndType(FileUris.getUriForFile(this, "com.tellevo.file.fileprovider", this.file), type);
                    intent.addFlags(1);
                } catch (Exception e) {
                    CrashHandler.recordException2(e);
                }
            }
        }
    }

    /**
     * Opened once on first use and cached for later calls.
     */
    public final ClassifierHolder getDatabase() {
        if (this.database == null) {
            this.database = DatabaseHelper.getDatabase("dolphin-greendao-db").open();
        }
        return this.database;
    }

    static {
        defaultCode = 0;
        DEFAULT_VALUE = 0;
    }

    /**
     * Runs the same default-app lookup without starting anything. It returns the intent with the
     * saved component when that component resolves, and otherwise null. The caller's intent keeps
     * the class name even when null is returned, and the database is opened anew on each call.
     */
    public static Intent resolveDefaultIntent(FragmentActivity activity, Intent intent) {
        Uri data = intent.getData();
        String path;
        String extension;
        if (data != null && !TextUtils.isEmpty(path = data.getPath())) {
            extension = ByteWiper.getExtension(path);
        } else {
            extension = null;
        }

        if (!TextUtils.isEmpty(extension)) {
            ClassifierHolder holder = DatabaseHelper.getDatabase("dolphin-greendao-db").open();
            List list;
            if (!TextUtils.isEmpty(extension)) {
                list = (List) AsyncTaskRunner.execute((AppDatabase_Impl) holder.db, true, false, new DefaultOpenQuery(extension, 3));
            } else {
                list = null;
            }
            if (list != null && !list.isEmpty()) {
                DefaultOpenType openDefault = (DefaultOpenType) list.get(0);
                intent.setClassName(openDefault.getPkg(), openDefault.getName());
                int defaultMode = BaseOperation.defaultMode;
                if (ByteWiper.canResolveIntent(activity, intent)) {
                    return intent;
                }
            }
        }
        return null;
    }

    /**
     * The target travels in the "intent" extra with openDefaultIfHas true; createChooserIntent
     * gives the same result.
     */
    public static Intent createIntent(Context context, Intent intent) {
        Intent chooserIntent = new Intent(context, IntentChooser.class);
        chooserIntent.putExtra("intent", intent);
        chooserIntent.putExtra("openDefaultIfHas", true);
        return chooserIntent;
    }

    public static Intent createChooserIntent(Context context, Intent intent) {
        return createIntent(context, intent);
    }

    /** openDefaultIfHas: open the saved default app for the file's extension at once, if any. */
    public static Intent create(Context context, Intent intent, boolean openDefaultIfHas) {
        Intent chooserIntent = new Intent(context, IntentChooser.class);
        chooserIntent.putExtra("intent", intent);
        chooserIntent.putExtra("openDefaultIfHas", openDefaultIfHas);
        return chooserIntent;
    }

}
