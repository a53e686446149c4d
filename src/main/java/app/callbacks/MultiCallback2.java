/*
 * Packs many unrelated single-method callbacks into one class: RxJava Consumer and Function, a
 * datatransport CriticalSection, a BaseQuickAdapter click listener and several short-named
 * interfaces. The constructor stores a kind and a target object. Each interface method casts
 * target to the type it needs, and accept, f, execute and onSuccess also switch on kind to pick a
 * body. So a caller must pair a kind with a target of the type that the method it will invoke
 * expects; a mismatch fails with ClassCastException at call time. C, a, apply and onItemClick
 * ignore kind entirely.
 */
package app.callbacks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.work.multiprocess.RemoteListenableDelegatingWorker;
import androidx.work.multiprocess.parcelable.ParcelableInterruptRequest;

import app.drive.DriveOpCallback;
import app.drive.DriveResultHandler;
import app.drive.DriveViewModel;
import app.filebrowser2.FeatureSet;
import app.syvaria.Log2;
import app.sync.DropboxFileFragment;
import app.sync.DropboxFileViewModel;
import app.ui2.FolderLoadLambda;

import auth.HttpException;

import cn.talbetor.greendao.FileItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.tellevo.file.activity.VisualizationMapActivity;

import databinding.WebDavDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import lambdas.ResultCallback;

import visualization.MapDataCallback;

import webdav.WebDavDialog;

import app.support4.ba_2;

public final class MultiCallback2 implements io.reactivex.functions.Consumer<Object>, io.reactivex.functions.Function<Object, Object>, kj.f_2, kj.b, y7.j_2, SynchronizationGuard.CriticalSection<Object>, u0.y_2, BaseQuickAdapter.OnItemClickListener {
    // Selects which callback body runs for the shared target
    public final int kind;
    /**
     * Owned by the caller and cast anew on every call; its required type depends on both the
     * interface method invoked and, for switching methods, on kind.
     */
    public final Object target;

    public MultiCallback2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Ignores kind. It reads the inset set for type mask 8 from windowInsets.a, copies its four
     * sides into a new j0.b for the target's E, and returns the incoming insets unchanged.
     */
    @Override
    public final u0.k2_2 C(View view, u0.k2_2 windowInsets) {
        z5.KeyboardInsetsTarget insetsTarget = (z5.KeyboardInsetsTarget) this.target;
        g00.k_2.f(view, "<unused var>");
        j0.b insets = windowInsets.a.h(8);
        insetsTarget.E(j0.b.c(insets.a, insets.b_2, insets.c, insets.d));
        return windowInsets;
    }

    /**
     * Ignores kind; target must be the RemoteListenableDelegatingWorker. The request built from
     * the worker's f.a string and c.get() is marshalled into bytes and sent with the callback over
     * the binder proxy. The outer finally calls b() on the worker's g field even when marshalling
     * or the transaction throws.
     */
    @Override
    public final void a(Object obj, y7.l_2 callback) throws RemoteException {
        RemoteListenableDelegatingWorker remoteListenableDelegatingWorker = (RemoteListenableDelegatingWorker) this.target;
        y7.i future = remoteListenableDelegatingWorker.g;
        y7.c_2 workerImpl = (y7.c_2) obj;
        g00.k_2.f(workerImpl, "iListenableWorkerImpl");
        try {
            String string = remoteListenableDelegatingWorker.f.a.toString();
            g00.k_2.e(string, "toString(...)");
            byte[] bytes = com.bumptech.glide.h_2.a(new ParcelableInterruptRequest(string, remoteListenableDelegatingWorker.c.get()));
            g00.k_2.e(bytes, "marshall(...)");
            y7.a_2 workerProxy = (y7.a_2) workerImpl;
            Parcel parcel = Parcel.obtain();
            try {
                // The interface token must be written first, then bytes and callback, in the order
                // the receiving side reads them.
                parcel.writeInterfaceToken(y7.c_2.Is);
                parcel.writeByteArray(bytes);
                parcel.writeStrongInterface(callback);
                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed; a false return
                // means the remote side does not handle this code. The parcel is recycled in
                // finally either way.
                if (!workerProxy.a.transact(2, parcel, null, 1)) {
                    throw new RemoteException("Method interrupt is unimplemented.");
                }
            } finally {
                parcel.recycle();
            }
        } finally {
            future.b();
        }
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 and 2 to 5 have their own bodies; every other kind, including 1, falls to the
        // WebDAV error handler in default.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ImageViewHolder imageViewHolder = (ImageViewHolder) target;
                Bitmap bitmap = (Bitmap) obj;
                try {
                    // An exception from any of these three view calls is only printed, so the
                    // holder can be left with the image set but the visibility not yet switched.
                    imageViewHolder.image.setImageBitmap(bitmap);
                    // 0 is View.VISIBLE and 8 is View.GONE, so the still bitmap replaces the
                    // animated view.
                    imageViewHolder.image.setVisibility(0);
                    imageViewHolder.gifImage.setVisibility(8);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            case 2:
                ResultCallback resultCallback = (ResultCallback) target;
                int defaultCode = VisualizationMapActivity.DEFAULT_CODE;
                resultCallback.invoke(obj);
                break;
            case 3:
                MapBuildFunction mapBuildFunction = (MapBuildFunction) target;
                int defaultCode2 = VisualizationMapActivity.DEFAULT_CODE;
                mapBuildFunction.invoke(obj);
                break;
            case 4:
                MapDataCallback mapDataCallback = (MapDataCallback) target;
                int defaultCode3 = VisualizationMapActivity.DEFAULT_CODE;
                mapDataCallback.invoke(obj);
                break;
            case 5:
                MapBuildFunction mapBuildFunction2 = (MapBuildFunction) target;
                int defaultCode4 = VisualizationMapActivity.DEFAULT_CODE;
                mapBuildFunction2.invoke(obj);
                break;
            // For this kind obj is a Throwable from a WebDAV logon attempt. The result is shown in
            // the dialog's message view and logged under the WebDAVDialogHelper tag.
            default:
                WebDavDialog webDavDialog = (WebDavDialog) target;
                Throwable th = (Throwable) obj;
                WebDavDialogBinding binding = (WebDavDialogBinding) webDavDialog.binding;
                if (th != null) {
                    th.printStackTrace();
                }
                // An HttpException whose statusText contains "Unauthorized" gets a credentials
                // message and unchecks the checkbox. A null statusText or any other text gets a
                // generic "error: " message. For example, statusText "Unauthorized" takes the
                // second branch, while "Forbidden" takes the first.
                if (th instanceof HttpException) {
                    HttpException httpException = (HttpException) th;
                    String statusText = httpException.statusText;
                    String string = httpException.toString();
                    if (statusText == null || !statusText.contains("Unauthorized")) {
                        String message = dramerex.c3_2.m("error: ", statusText, ", ", string);
                        ((TextView) binding.messageView).setVisibility(0);
                        ((TextView) binding.messageView).setText(message);
                        Log.e("WebDAVDialogHelper", "Logon failure: " + statusText + ", " + string);
                        break;
                    } else {
                        ((TextView) binding.messageView).setVisibility(0);
                        ((TextView) binding.messageView).setText("Unauthorized, username or password error.");
                        ((CheckBox) binding.checkBox).setChecked(false);
                        Log2.withTag("WebDAVDialogHelper").error(null, dramerex.c3_2.m("Unauthorized.", statusText, ", ", string));
                        break;
                    }
                } else {
                    String str = "error: " + th.toString();
                    ((TextView) binding.messageView).setVisibility(0);
                    ((TextView) binding.messageView).setText(str);
                    Log.e("WebDAVDialogHelper", str);
                    break;
                }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Ignores kind and requires a non-null argument. The result of invoke is cast to
        // LinkedHashMap, so any other return type fails here.
        MapBuildFunction mapBuildFunction = (MapBuildFunction) this.target;
        int defaultCode = VisualizationMapActivity.DEFAULT_CODE;
        g00.k_2.f(obj, "p0");
        return (LinkedHashMap) mapBuildFunction.invoke(obj);
    }

    /**
     * Kind 18 calls target as a Callable and returns its result cast to kj.i. Every other kind
     * runs target as a Runnable and returns ba_2.e(null).
     */
    @Override
    public final Object f(kj.i task) {
        try {
            switch (this.kind) {
                case 18:
                    return (kj.i) ((Callable) this.target).call();
                default:
                    ((Runnable) this.target).run();
                    return ba_2.e(null);
            }
        } catch (Throwable thrown) {
            // Checked exceptions from call() pass through unchanged via sneakyThrow; the throw
            // keyword only tells the compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each branch runs its database work between beginTransaction and an endTransaction in
     * finally. setTransactionSuccessful is reached only after the work completes, so an exception
     * rolls the changes back.
     */
    @Override
    public final Object execute() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 21:
                // Resets the builder's fields and hands the dropped-event rows, with a callback
                // capturing the store, map and builder, to zg.h_2.k. The result, cast to vg.a_2,
                // is returned after commit.
                zg.h_2 eventStore = (zg.h_2) ((zg.c_2) target);
                int defaultFlags = vg.a_2.e;
                c20.b metricsBuilder = new c20.b(25);
                metricsBuilder.c = null;
                metricsBuilder.b_2 = new ArrayList();
                metricsBuilder.d = null;
                metricsBuilder.e = "";
                HashMap map = new HashMap();
                SQLiteDatabase database = eventStore.a();
                database.beginTransaction();
                try {
                    vg.a_2 metrics = (vg.a_2) zg.h_2.k(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new androidx.media3.session.q1_2(22, eventStore, map, metricsBuilder));
                    database.setTransactionSuccessful();
                    return metrics;
                } finally {
                    database.endTransaction();
                }
            case 22:
                zg.h_2 eventStore2 = (zg.h_2) ((zg.d_2) target);
                // Rows with timestamp_ms below b.d() minus d.d are affected; for example 1000000 -
                // 600000 gives a cutoff of 400000.
                long cutoff = eventStore2.b.d() - eventStore2.d.d;
                SQLiteDatabase database2 = eventStore2.a();
                database2.beginTransaction();
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Counting per transport_name happens before the delete in the same
                    // transaction. Each count is reported with reason MESSAGE_TOO_OLD, and the
                    // delete then removes the rows matched by the same args. The method returns
                    // how many rows were deleted.
                    Cursor cursor = database2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            eventStore2.g(count, vg.c_2.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        cursor.close();
                    }
                    int deleted = database2.delete("events", "timestamp_ms < ?", args);
                    database2.setTransactionSuccessful();
                    return Integer.valueOf(deleted);
                } finally {
                    database2.endTransaction();
                }
            case 23:
                zg.h_2 eventStore3 = (zg.h_2) ((zg.c_2) ((j8.g_2) target).i);
                SQLiteDatabase database3 = eventStore3.a();
                database3.beginTransaction();
                try {
                    database3.compileStatement("DELETE FROM log_event_dropped").execute();
                    // Clears the dropped-event counts and stamps last_metrics_upload_ms with b.d()
                    // in one transaction. The long value is concatenated into the SQL text rather
                    // than bound.
                    database3.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore3.b.d()).execute();
                    database3.setTransactionSuccessful();
                    return null;
                } finally {
                    database3.endTransaction();
                }
            default:
                c20.b holder = (c20.b) target;
                SQLiteDatabase database4 = ((zg.h_2) ((zg.d_2) holder.c)).a();
                database4.beginTransaction();
                ArrayList list;
                try {
                    // Selects each transport context that has at least one event, with the join
                    // and distinct collapsing repeated events per context.
                    Cursor cursor2 = database4.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        list = new ArrayList();
                        while (cursor2.moveToNext()) {
                            k20.c_2 contextBuilder = sg.i.a();
                            contextBuilder.x(cursor2.getString(1));
                            contextBuilder.d = ch.a_2.b(cursor2.getInt(2));
                            String extras = cursor2.getString(3);
                            // Extras are stored as Base64 text (flag 0, the default alphabet); a
                            // null column stays null instead of becoming an empty array.
                            contextBuilder.c = extras == null ? null : Base64.decode(extras, 0);
                            list.add(contextBuilder.e());
                        }
                    } finally {
                        cursor2.close();
                    }
                    database4.setTransactionSuccessful();
                } finally {
                    database4.endTransaction();
                }
                // Runs after endTransaction, so the d calls on holder.d happen outside the
                // database transaction, once per collected context.
                for (sg.i transportContext : (ArrayList<sg.i>) list) {
                    ((vd.i2_2) holder.d).d(transportContext, 1, false);
                }
                return null;
        }
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        DropboxFileFragment fragment = (DropboxFileFragment) this.target;
        try {
            FileItem item = (FileItem) fragment.adapter.getItem(i);
            if (item != null) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    DropboxFileViewModel dropboxFileViewModel = fragment.viewModel;
                    if (dropboxFileViewModel != null) {
                        fragment.showLoadingText("...");
                        // A ".." entry skips both maps but still triggers searchFiles below. Other
                        // entries record absPath to name, and absPath to the current searchQuery
                        // when that query is non-null and differs from absPath.
                        if (!"..".equals(item.getName())) {
                            String absPath = item.getAbsPath();
                            String name = item.getName();
                            if (absPath != null && name != null) {
                                Map folderIdNameMap = dropboxFileViewModel.folderIdNameMap;
                                g00.k_2.e(folderIdNameMap, "folderIdNameMap");
                                folderIdNameMap.put(absPath, name);
                            }
                            String absPath2 = item.getAbsPath();
                            String parentPath = dropboxFileViewModel.searchQuery;
                            if (absPath2 != null && parentPath != null && !absPath2.equals(parentPath)) {
                                Map folderParentIdMap = dropboxFileViewModel.parentPathMap;
                                g00.k_2.e(folderParentIdMap, "folderParentIdMap");
                                folderParentIdMap.put(absPath2, parentPath);
                            }
                        }
                        dropboxFileViewModel.searchFiles((androidx.fragment.app.o0) activity, item.getAbsPath(), item.parentPath);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        // Every branch forwards obj unchanged to its target's invoke and differs only in the cast
        // type. Kinds 7 to 16 are listed, and any other kind requires a ResultCallback.
        switch (kind) {
            case 7:
                DriveResultHandler driveResultHandler = (DriveResultHandler) target;
                FeatureSet featureSet = DriveViewModel.defaultState;
                driveResultHandler.invoke(obj);
                break;
            case 8:
                DriveOpCallback driveOpCallback = (DriveOpCallback) target;
                FeatureSet featureSet2 = DriveViewModel.defaultState;
                driveOpCallback.invoke(obj);
                break;
            case 9:
                DriveResultHandler driveResultHandler2 = (DriveResultHandler) target;
                FeatureSet featureSet3 = DriveViewModel.defaultState;
                driveResultHandler2.invoke(obj);
                break;
            case 10:
                DriveResultHandler driveResultHandler3 = (DriveResultHandler) target;
                FeatureSet featureSet4 = DriveViewModel.defaultState;
                driveResultHandler3.invoke(obj);
                break;
            case 11:
                FolderLoadLambda folderLoadLambda = (FolderLoadLambda) target;
                FeatureSet featureSet5 = DriveViewModel.defaultState;
                folderLoadLambda.invoke(obj);
                break;
            case 12:
                DriveOpCallback driveOpCallback2 = (DriveOpCallback) target;
                FeatureSet featureSet6 = DriveViewModel.defaultState;
                driveOpCallback2.invoke(obj);
                break;
            case 13:
                DriveOpCallback driveOpCallback3 = (DriveOpCallback) target;
                FeatureSet featureSet7 = DriveViewModel.defaultState;
                driveOpCallback3.invoke(obj);
                break;
            case 14:
                DriveResultHandler driveResultHandler4 = (DriveResultHandler) target;
                FeatureSet featureSet8 = DriveViewModel.defaultState;
                driveResultHandler4.invoke(obj);
                break;
            case 15:
                DriveResultHandler driveResultHandler5 = (DriveResultHandler) target;
                FeatureSet featureSet9 = DriveViewModel.defaultState;
                driveResultHandler5.invoke(obj);
                break;
            case 16:
                DriveOpCallback driveOpCallback4 = (DriveOpCallback) target;
                FeatureSet featureSet10 = DriveViewModel.defaultState;
                driveOpCallback4.invoke(obj);
                break;
            default:
                ResultCallback resultCallback = (ResultCallback) target;
                FeatureSet featureSet11 = DriveViewModel.defaultState;
                resultCallback.invoke(obj);
                break;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
