/*
 * Opens an archive at a path inside it and hands the result to a file browser. On the worker
 * thread, doInBackground raises its thread priority, applies an optional password, calls test(),
 * and lists innerPath only when the archive neither asks for a password nor reports that it can't
 * be opened. On the UI thread, onPostExecute reads the same two flags again. A password request
 * shows an input dialog wired to callbacks built from request. An unopenable archive shows a toast
 * and navigates away. Otherwise the list reaches the browser, but only if it still shows the same
 * archive and inner path.
 */
package app.archive3;

import dramerex.g_2;

import android.os.AsyncTask;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.R;
import com.tellevo.file.file.BaseArchiveFile;
import com.tellevo.file.file.FileItemComparator;
import com.google.android.material.textfield.TextInputEditText;

import app.dialog.DismissClickListener2;
import app.dialog.DismissHandler;
import app.dialog.ZipPasswordClickListener;

import app.misc.GenericHandler;

import app.holder.TypedHolder;

import app.ui.TextChangeWatcher;

import app.ui2.DelegatingCallback;
import app.ui2.FileActionCallback2;
import app.ui2.FileBrowserFragment2;
import app.ui2.FileOpHandler;
import app.ui2.ListConsumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.actions.FileActions;

import app.core3.ResourceHolder;

import app.support5.ViewFinder;

import util.Preconditions;

import app.text.TextFormat;

import app.reactive.ReactiveSource;

import app.reactive.ops.IterableSource;
import app.reactive.ops.MappedSource;

import app.reactive.ui.UiSchedulers;

import app.reactive.observers.CaptureSession;

import app.alert.AlertDialogBuilder;

public final class ArchiveOpenTask extends AsyncTask<String, String, List> {
    /**
     * Weakly held BaseArchiveFile. Both methods stop when it is unset or already cleared, so a
     * pending task does not keep the archive object reachable.
     */
    public WeakReference archiveView;
    /**
     * Path inside the archive to list. onPostExecute also compares it with the browser's own
     * innerPath to tell whether the result is still wanted.
     */
    public String innerPath;
    /**
     * doInBackground never reads this. onPostExecute returns at once while it is null, before
     * touching the archive or the browser.
     */
    public ResourceHolder request;
    
    @Override
    public final List doInBackground(String... strings) {
        List list = null;
        BaseArchiveFile f = archiveView != null ? (BaseArchiveFile) archiveView.get() : null;
        if (f != null) {
            // The previous priority is saved so it can be put back after the archive work. -10 is
            // more favoured than the default priority.
            int t = Process.getThreadPriority(Process.myTid());
            Process.setThreadPriority(-10);
            // Only the first argument is used as the password. Calling execute with no arguments
            // leaves any password already on the archive in place.
            if (strings != null && strings.length > 0) {
                f.setPassword(strings[0]);
            }
            // test() runs before the flags are read, both here and in onPostExecute, which reads
            // them from the same archive object.
            f.test();
            // If either flag is set, no listing is done and null is returned. onPostExecute then
            // branches on the flags, not on the list.
            if (!f.hasPassword() && !f.isCanNotOpen()) {
                list = f.fastList(this.innerPath);
                
            }
            Process.setThreadPriority(t);
        }
        return list;
    }
    
    @Override
    public final void onPostExecute(List list) {
        // request carries the archive key in primary, the FileBrowserFragment2 in extra, and a string
        // in secondary that is passed along.
        if (request == null) {
            return;
        }
        // If the archive has been collected by now, nothing happens at all, not even clearing the
        // refresh indicator.
        BaseArchiveFile f = archiveView != null ? (BaseArchiveFile) archiveView.get() : null;
        if (f != null) {
            ResourceHolder request = this.request;
            boolean require = f.hasPassword();
            boolean canNotOpen = f.isCanNotOpen();
            String password = f.getPassword();
            String innerPath = this.innerPath;
            String key = (String) request.primary;
            FileBrowserFragment2 console = (FileBrowserFragment2) request.extra;
    
            // Cleared before branching, so the indicator stops in every branch, including the
            // dialog and early-return paths.
            console.setRefreshing(false);
            if (require) {
                String title = g_2.x(key, "\n");
                // A non-empty password here means one was already tried and rejected, so the
                // prompt asks for the right one. An empty one means none has been given yet.
                if (!TextUtils.isEmpty(password)) {
                    title = TextFormat.builderOf(title)
                            .append(console.getString(R.string.zip_pls_input_right_pwd))
                            .toString();
                } else {
                    title = TextFormat.builderOf(title)
                            .append(console.getString(R.string.zip_require_pwd))
                            .toString();
                }
                
                String tip = console.getString(R.string.zip_pls_input_pwd);
    
                // Any earlier dialog kept in console.dialog is closed first, so a second rejected
                // password replaces the open dialog instead of stacking another.
                if (console.dialog != null) {
                    console.dialog.dismiss();
                }
                final FragmentActivity context = console.getActivity();
                // Android cannot show a dialog for an activity that is finishing or destroyed, so
                // the prompt is dropped in that case.
                if (context == null || context.isFinishing() || context.isDestroyed()) {
                    return;
                }
    
                int id = R.drawable.icon_zip;
                // cb is shared by the cancel button and the dialog's dismiss handler. handler goes
                // to the OK listener with the archive key, inner path and request.secondary.
                final FileActionCallback2 cb = new FileActionCallback2(9, request, key);
                final FileOpHandler handler = new FileOpHandler(
                        request,
                        key, innerPath,
                        (String) request.secondary,
                        2);
    
                // One flag is shared by the dismiss handler and both button listeners, so all
                // three see the same state however the dialog closes.
                AtomicBoolean dismissFlag = new AtomicBoolean(false);
                View v = context.getLayoutInflater().inflate(R.layout.dialog_input, null, false);
                // bind the dialog's views, failing on the first one that is missing
                int missingId = R.id.btnCancel;
                AppCompatButton btnCancel = (AppCompatButton) ViewFinder.findChildView(v, missingId);
                if (btnCancel != null) {
                    missingId = R.id.btnOK;
                    AppCompatButton btnOK = (AppCompatButton) ViewFinder.findChildView(v, missingId);
                    if (btnOK != null) {
                        missingId = R.id.errorTip;
                        TextView errorTip = (TextView) ViewFinder.findChildView(v, missingId);
                        if (errorTip != null) {
                            missingId = R.id.inputEt;
                            TextInputEditText inputEt = (TextInputEditText) ViewFinder.findChildView(v, missingId);
                            if (inputEt != null) {
                                missingId = R.id.llBottom;
                                // llBottom only has to exist; it is not kept in the holder.
                                if ((LinearLayout) ViewFinder.findChildView(v, missingId) != null) {
                                    missingId = R.id.tipTv;
                                    TextView tipTv = (TextView) ViewFinder.findChildView(v, missingId);
                                    if (tipTv != null) {
                                        // The inflated root must be a LinearLayout. It serves as
                                        // the holder's root and is assigned into the builder
                                        // params below.
                                        LinearLayout root = (LinearLayout) v;
                                        TypedHolder holder = new TypedHolder(root, btnCancel, btnOK,
                                                errorTip, inputEt, tipTv);
    
                                        tipTv.setText(title);
    
                                        inputEt.addTextChangedListener(new TextChangeWatcher(3, holder));
    
                                        AlertDialogBuilder builder = new AlertDialogBuilder(context, R.style.RoundShapeTheme);
                                        androidx.appcompat.app.j_2 c = builder.params;
                                        c.c = id;
                                        c.e = tip;
                                        c.n = true;
                                        c.u = root;
                                        c.p = new DismissHandler(1, dismissFlag, cb);
                                        androidx.appcompat.app.o_2 dialog = builder.create();
                                        // The listeners are attached after create() because the OK
                                        // and cancel listeners each take the created dialog.
                                        btnOK.setOnClickListener(new ZipPasswordClickListener(holder, context, handler, dismissFlag, dialog));
                                        btnCancel.setOnClickListener(new DismissClickListener2(cb, dismissFlag, dialog));
                                        // Kept so that the next password prompt from this browser
                                        // can dismiss it first.
                                        console.dialog = dialog;
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup above returned null. missingId then holds the id that
                // failed; for example, a layout without tipTv throws with tipTv's name.
                String resourceName = v.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                if (canNotOpen) { // 打开失败
                    console.showLongToast("Can not open file as archive");
                    // Falls back to the path that FileUtil.findExistingDirectory returns for the
                    // archive key.
                    console.navigateTo(FileUtil.findExistingDirectory(key).getAbsolutePath());
                } else { // copy file
                    String s = console.path;
                    // The result is stale when the browser shows another path, or when the inner
                    // paths differ while at least one is non-empty. Because && binds tighter than
                    // ||, innerPath "" and console.innerPath "" count as the same place, while
                    // "docs" against "" is stale and the list is dropped.
                    if (s == null || !s.equals(key)
                            || (!TextUtils.isEmpty(innerPath) || !TextUtils.isEmpty(console.innerPath))
                            && !innerPath.equals(console.innerPath)) {
                        // 打开的内容已经不一样了。
                    } else if (!console.isAdded()) {
                        // 已经退出了。
                    } else {
                        FragmentActivity activity = console.getActivity();
                        FileItemComparator compar = console.getListState();
                        ReactiveSource d = null;
                        // A non-empty list is mapped item by item through a DelegatingCallback on
                        // FileActions.scheduler and observed on the main thread. A ListConsumer
                        // collects it, and also gets the request, inner path and password.
                        if (list != null && !list.isEmpty()) {
    
                            IterableSource source = ReactiveSource.fromList(list);
                            d = new MappedSource(source, new DelegatingCallback(6, request), 2)
                                    .subscribeOn(FileActions.scheduler)
                                    .observeOn(UiSchedulers.mainThread());
                            d.subscribe(new CaptureSession(
                                    
                                    new ListConsumer(
                                            request,
                                            (String) request.primary,
                                            innerPath,
                                            (String) request.secondary,
                                            password, 0),
                                    new GenericHandler(25), Preconditions.decoderPool));
                        } else if (list != null && !list.isEmpty()) {
    
                            IterableSource source = ReactiveSource.fromList(list);
                            d = new MappedSource(source, new DelegatingCallback(7, compar), 2)
                                    .subscribeOn(FileActions.scheduler)
                                    .observeOn(UiSchedulers.mainThread());
                            d.subscribe(new CaptureSession(
                                    
                                    new ListConsumer(
                                            request,
                                            (String) request.primary,
                                            innerPath,
                                            (String) request.secondary,
                                            password,
                                            1),
                                    new GenericHandler(26),
                                    Preconditions.decoderPool));
                        } else {
    
                            // An empty or null list skips the pipeline. onFilesSelected gets it as
                            // it is, and processFiles runs only for a non-null one.
                            console.onFilesSelected(list);
                            if (list != null) {
                                console.processFiles(
                                        (String) request.primary,
                                        innerPath,
                                        list,
                                        (String) request.secondary,
                                        password);
                            }
                        }
    
                        // The action bar title is the last name of console.path, or the whole path
                        // when that name is empty. For "/", File.getName() is empty, so the title
                        // is "/".
                        if (activity instanceof AppCompatActivity) {
                            ActionBar bar = ((AppCompatActivity) activity)
                                    .getSupportActionBar();
                            if (bar != null) {
                                String filePath = console.path;
                                if (!TextUtils.isEmpty(filePath)) {
                                    File file = null;
                                    try {
                                        file = new File(filePath);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (file != null) {
                                        if (!TextUtils.isEmpty(file.getName())) {
                                            bar.setTitle(file.getName());
                                        } else {
                                            bar.setTitle(filePath);
                                        }
                                    }
                                }
                                // The subtitle is set whenever the bar exists, even when
                                // console.path is empty and the title is left unchanged.
                                bar.setSubtitle(console.innerPath);
                            }
                        }
                    }
                }
                // Also reached when the result was dropped as stale or the fragment was detached.
                console.setRefreshing(false);
            }
    
        }
    }
}
