/*
 * Bridges many unrelated callback interfaces onto one object. Most callback methods cast the
 * single target field to the type that callback needs and forward to it, so an instance works only
 * for the callbacks that match the object it was built with, and a mismatched pairing fails with
 * ClassCastException. The ECDH methods work differently: init replaces target with the private
 * key, and calculateAgreement and getFieldSize then read it. calculateAgreement runs the
 * cofactor-aware shared-point computation in calculateSharedX. The other methods hand results to
 * tasks, coroutines, dialogs, download buffers, SQLite drivers and 7-Zip output files.
 */
package app.fileops;

import dramerex.ErrorMessages;
import dramerex.StringJoin;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import app.core2.FragmentMemoryBinding;

import app.applist.AppListFragment2;
import app.applist.SelectionListener;
import app.applist.ConflictResolveTask;
import applist.SortResultHandler;

import bigmath.BigIntMath;

import binder.ServiceProxy;

import cn.talbetor.common.AppInfoQuery;
import cn.talbetor.room.AppDatabase_Impl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.file.activity.TextViewer;
import android.os.Parcelable;
import com.google.android.gms.location.LocationResult;

import coroutines.SuspendedCall;

import crash.CrashController;
import crash.CrashReportStep;

import dialog.ButtonType;
import dialog.DialogCallback;
import dialog.InputDialog;

import download.DownloadTask;
import download.LineListener;

import ecmath.EcConstants;
import ecmath.EcPoint;
import ecmath.FieldElement;

import ecparams.EcDomainParameters;
import ecparams.EcPrivateKey;
import ecparams.EcPublicKey;

import errors.ErrorLogger;

import gmsapi.ListenerNotifier;
import gmsapi.LocationTask;
import gmsapi.RemoteAction;

import gmsservice.ServiceHolder;
import gmsservice.ServiceStub;

import helpers.DbQuery;
import helpers.TaskFactory;

import inject.ValueProvider;
import inject.ValueSupplier;

import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import location.LocationCallbackHolder;
import location.LocationClient;

import net.sf.sevenzipjbinding.ISequentialOutStream;
import net.sf.sevenzipjbinding.SevenZipException;

import org.bouncycastle.crypto.BasicAgreement;
import org.bouncycastle.crypto.CipherParameters;

import parcel.ParcelWriter;

import app.callbacks.IndexedLabelProvider;

import queries.DefaultAppQuery;

import reactive.RxStream;

import app.serial.ExecutorCallback;
import rpc.SerialCallback;
import rpc.SerialContext;

import rxandroid.MainThread;

import rxfunctions.EmptyActions;

import rxobservers.CallbackObserver;

import rxops.MappedStream;
import rxops.SingleValueStream;

import rxschedulers.IoSchedulers;

import selection.PickerFragment;

import settings.AppSettings;

import sqlite.SqlConnection;
import sqlite.SqlOpener;

import sqliteconn.SqliteConnection;

import sqlitehelper.SqliteConfig;

import support.Failures;
import support.KeyUsage;

import tasks.PendingTask;
import tasks.SuccessStep;
import tasks.TaskCompletion;
import tasks.TaskHandle;

import text.StringUtil;

import validation.Checks;

import values.ResultValue;
import values.ValueWrapper;

import zipcrypt.StreamDecrypter;

import ziperrors.DecryptionException;

import zipkeys.KeyStream;

/**
 * Implements many interfaces at once, and which of them are meaningful for a given instance
 * depends entirely on the runtime type of target.
 */
public final class CallbackAdapter implements ISequentialOutStream, DialogCallback, StreamDecrypter, SelectionListener,
        SqlOpener, LineListener, BasicAgreement, SerialCallback, ListenerNotifier, SuccessStep, IndexedLabelProvider,
        RemoteAction, ValueProvider {
    /**
     * Every forwarding method casts this object to its own expected type; it is public and
     * mutable, and init overwrites it with the ECDH private key.
     */
    public Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    // ECDH: returns the affine x coordinate of the shared point
    public static FieldElement calculateSharedX(EcPrivateKey privateKey, EcPublicKey publicKey) {
        // Both keys must share one domain, and equals on the parameters decides, so keys from
        // different curves are rejected before any point math.
        EcDomainParameters domain = privateKey.domain;
        if (!domain.equals(publicKey.domain)) {
            throw new IllegalStateException("ECDH public key has wrong domain parameters");
        }
        // The public point is imported onto the private key's curve before it is checked and
        // multiplied.
        EcPoint point = FieldElement.importPoint(domain.curve, publicKey.point);
        if (point.isInfinity()) {
            throw new IllegalStateException("Infinity is not a valid public key for ECDH");
        }
        BigInteger d = privateKey.getD();
        BigInteger cofactor = domain.cofactor;
        // With a cofactor h above one, the point is multiplied by h and the scalar by the cached
        // inverse of h, reduced mod the order. (h·P)·(h⁻¹·d) then equals d·P for a point of that
        // order, while small-subgroup components vanish. For h = 1 both steps are skipped.
        if (!cofactor.equals(EcConstants.ONE)) {
            BigInteger cofactorInverse;
            // The inverse is computed once per domain object and cached on it; the lock on the
            // domain keeps concurrent agreements from racing on that cached field.
            synchronized (domain) {
                if (domain.cofactorInverse == null) {
                    domain.cofactorInverse = BigIntMath.modInverse(domain.order, domain.cofactor);
                }
                cofactorInverse = domain.cofactorInverse;
            }
            d = cofactorInverse.multiply(d).mod(domain.order);
            point = FieldElement.multiplyByCofactor(point, cofactor);
        }
        // Scalar multiplication is bounded by the order, and the result is normalized so its
        // affine x coordinate can be read.
        EcPoint shared = FieldElement.multiply(point, d, domain.order).normalize();
        if (shared.isInfinity()) {
            throw new IllegalStateException("Infinity is not a valid agreement value for ECDH");
        }
        shared.checkNormalized();
        return shared.affineX;
    }

    /**
     * Throws the error built by ErrorMessages.unexpectedElement when the list has any element; an
     * empty list returns silently.
     */
    public static void checkEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw ErrorMessages.unexpectedElement(iterator);
        }
    }

    /** The same check as checkEmpty, under the name the pager's lifecycle sync calls. */
    public static void checkIteratorEmpty(List list) {
        checkEmpty(list);
    }

    /**
     * Sends target, which must be Parcelable, to the service as a one-way transaction. The task is
     * completed with null only after the transact call returns. Any failure, checked or not,
     * escapes unchecked through sneakyThrow and leaves the task uncompleted.
     */
    @Override
    public void accept(Object client, Object completion) {
        try {
            TaskCompletion taskCompletion = (TaskCompletion) completion;
            ServiceProxy service = (ServiceStub) ((ServiceHolder) client).getService();
            Parcelable parcelable = (Parcelable) target;
            Parcel parcel = service.obtainParcel();
            ParcelWriter.writeParcelable(parcel, parcelable);
            service.transactOneway(parcel);
            taskCompletion.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns the chosen value into the viewer's font weight via ErrorMessages.roundToStep, then
     * saves the preference before reapplying the typeface, so the stored and displayed weights
     * agree.
     */
    @Override
    public void apply(int value) {
        TextViewer viewer = (TextViewer) target;
        viewer.fontWeight = ErrorMessages.roundToStep(value, 100, 100, 100);
        viewer.saveFontPreferences();
        viewer.applyTypeface();
    }

    /**
     * Opens a connection only for the database name the config was built for. A null configured
     * name means in-memory, so only ":memory:" is accepted. Otherwise the requested name must
     * equal the configured one, or, as a second try, match the part after the last '/' as computed
     * by StringUtil.substringAfterLast with each name as its own fallback.
     */
    @Override
    public SqlConnection open(String fileName) {
        SqliteConfig config = (SqliteConfig) target;
        String databaseName = config.getDatabaseName();
        if (databaseName == null) {
            if (!fileName.equals(":memory:")) {
                String message = StringJoin.concat(
                        "This driver is configured to open an in-memory database but a file-based named '",
                        fileName, "' was requested.");
                throw new IllegalArgumentException(message);
            }
        } else if (!databaseName.equals(fileName)
                && !StringUtil.substringAfterLast('/', databaseName, databaseName)
                .equals(StringUtil.substringAfterLast('/', fileName, fileName))) {
            String message = "This driver is configured to open a database named '" + config.getDatabaseName()
                    + "' but '" + fileName + "' was requested.";
            throw new IllegalArgumentException(message);
        }
        // Every path that reaches here wraps the config's writable database, whatever fileName was
        // passed.
        return new SqliteConnection(config.getWritableDb());
    }

    /**
     * Completes the pending current-location task with the last location in the result, or with
     * null for an empty list, and only then unregisters the one-shot listener.
     */
    @Override
    public void notifyListener(Object listener) {
        LocationCallbackHolder holder = (LocationCallbackHolder) listener;
        LocationResult result = (LocationResult) target;
        TaskCompletion completion = holder.completion;
        List locations = result.getLocations();
        int size = locations.size();
        Location location;
        if (size == 0) {
            location = null;
        } else {
            // For example, three locations give index 2, the final element.
            location = (Location) locations.get(size - 1);
        }
        completion.setResult(location);
        try {
            LocationClient client = holder.client;
            Checks.checkNotEmpty("GetCurrentLocation", "Listener type must not be empty");
            // Unregistration uses a fresh TaskCompletion whose outcome is not awaited here.
            client.unregisterListener(new LocationTask(holder, "GetCurrentLocation"), false, new TaskCompletion());
        } catch (RemoteException e) {
            // the location has already been delivered
        }
    }

    /**
     * Requires init to have stored the private key in target; params must be the peer's public
     * key.
     */
    @Override
    public BigInteger calculateAgreement(CipherParameters params) {
        return calculateSharedX((EcPrivateKey) target, (EcPublicKey) params).toBigInteger();
    }

    /**
     * Resumes the suspended call with the response as its success value; onError resumes the same
     * call with a failure instead.
     */
    @Override
    public void onResult(SerialContext call, ExecutorCallback response) {
        ((SuspendedCall) target).resumeWith(response);
    }

    /**
     * Records the new sort on the fragment first, since every branch reads fragment.sortAscending
     * rather than the argument. Ordinals 0 and 1 sort off the main thread, and 2 to 4 query the
     * database directly and replace the adapter's data. Any other ordinal only updates the fields,
     * and a null adapter means nothing is reloaded.
     */
    @Override
    public void onSelectionChanged(ConflictResolveTask mode, boolean ascending) {
        Log.e("s", mode.toString());
        AppListFragment2 fragment = (AppListFragment2) target;
        fragment.sortType = mode;
        fragment.sortAscending = ascending;
        int ordinal = mode.ordinal();
        if (ordinal == 0 || ordinal == 1) {
            // The ascending flag is mapped by SortResultHandler on the IO scheduler and the result
            // is delivered on the main thread, with errors going to ErrorLogger.
            if (fragment.adapter != null) {
                SingleValueStream source = RxStream.of(fragment.sortAscending);
                SortResultHandler mapper = new SortResultHandler(this);
                RxStream stream = new MappedStream(source, mapper, 2).runOn(IoSchedulers.io)
                        .deliverOn(MainThread.scheduler());
                SortResultHandler onNext = new SortResultHandler(this);
                ErrorLogger onError = new ErrorLogger(4);
                stream.subscribe(new CallbackObserver(onNext, onError, EmptyActions.NONE));
            }
        } else if (ordinal == 2) {
            // DbQuery.run executes on the calling thread; each direction picks its own query,
            // fixed by the numeric argument.
            BaseQuickAdapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.setNewData(fragment.sortAscending
                        ? (List) DbQuery.run((AppDatabase_Impl) fragment.database.db, true, false,
                        new AppInfoQuery(20))
                        : (List) DbQuery.run((AppDatabase_Impl) fragment.database.db, true, false,
                        new DefaultAppQuery(0)));
            }
        } else if (ordinal == 3) {
            // Same pattern as ordinal 2, with a different pair of queries.
            BaseQuickAdapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.setNewData(fragment.sortAscending
                        ? (List) DbQuery.run((AppDatabase_Impl) fragment.database.db, true, false,
                        new AppInfoQuery(21))
                        : (List) DbQuery.run((AppDatabase_Impl) fragment.database.db, true, false,
                        new AppInfoQuery(28)));
            }
        } else if (ordinal == 4) {
            BaseQuickAdapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.setNewData(fragment.sortAscending
                        ? (List) DbQuery.run((AppDatabase_Impl) fragment.database.db, true, false,
                        new AppInfoQuery(29))
                        : (List) DbQuery.run((AppDatabase_Impl) fragment.database.db, true, false,
                        new AppInfoQuery(24)));
            }
        }
    }

    // Traditional zip decryption, done in place
    @Override
    public int processBytes(int offset, byte[] bytes, int length) throws DecryptionException {
        // Key state advances per byte, so bytes must be fed in stream order exactly once.
        KeyStream keys = (KeyStream) target;
        // A negative offset or length is rejected; a length of 0 returns 0 without touching the
        // keys.
        if (offset < 0 || length < 0) {
            throw new DecryptionException("one of the input parameters were null in standard decrypt data");
        }
        for (int i = offset; i < offset + length; i++) {
            // Java binds & before ^, so this is the unsigned input byte XOR the next key byte; for
            // example 0x41 with key byte 0x23 gives 0x62.
            byte decrypted = (byte) ((bytes[i] & 0xff ^ keys.nextKeyByte()) & 0xff);
            // The keys are updated with the plaintext byte after the key byte was taken; swapping
            // these two calls would desynchronize every following byte.
            keys.updateKeys(decrypted);
            bytes[i] = decrypted;
        }
        // Reports the whole requested length as processed.
        return length;
    }

    /**
     * Wraps each fresh value from the supplier in a new ValueWrapper; nothing is cached between
     * calls.
     */
    @Override
    public Object get() {
        ResultValue value = (ResultValue) ((ValueSupplier) target).get();
        return new ValueWrapper(value);
    }

    /**
     * Returns the field size of the private key's curve; like calculateAgreement, this is valid
     * only after init.
     */
    @Override
    public int getFieldSize() {
        return ((EcPrivateKey) target).domain.curve.getFieldSize();
    }

    /**
     * With an item selected, finishes the dialog as NEGATIVE carrying that item's position, clears
     * the in_sub flag and the selection (-1 means none) and refreshes. Without a selection the
     * dialog is only cancelled.
     */
    @Override
    public void onButtonClicked(InputDialog dialog, ButtonType button) {
        PickerFragment fragment = (PickerFragment) target;
        if (fragment.hasSelection()) {
            int position = fragment.getSelectedItem().position;
            dialog.finish(ButtonType.NEGATIVE, position);
            fragment.getArguments().putBoolean("in_sub", false);
            fragment.setSelectedIndex(-1);
            fragment.refresh();
            return;
        }
        dialog.cancel();
    }

    /**
     * Replaces whatever the constructor stored in target with the private key, so later ECDH calls
     * on this instance use it; KeyUsage records the key under the ECDH label.
     */
    @Override
    public void init(CipherParameters params) {
        EcPrivateKey key = (EcPrivateKey) params;
        target = key;
        KeyUsage.record("ECDH", key);
        org.bouncycastle.crypto.o_2.a();
    }

    /**
     * Handles one line under the task's lock; when config is null the line is ignored.
     */
    @Override
    public void onLine(String line) {
        DownloadTask task = (DownloadTask) target;
        synchronized (task) {
            if (task.config != null) {
                // Cuts the line at the first separator: index 0 drops the line, a positive index
                // keeps the part before it, and -1 keeps the whole line. For example, separator
                // "##" and "abc##def" give index 3, so "abc" is appended and pending data is then
                // flushed.
                int partIndex = line.indexOf(task.config.separator);
                if (partIndex == 0) {
                    line = null;
                } else if (partIndex > 0) {
                    line = line.substring(0, partIndex);
                }
                // The line goes to the in-memory buffer before the file.
                if (line != null) {
                    DownloadTask.appendToBuffer(task, line, true);
                    DownloadTask.appendToFile(task, line, true);
                }
                // Any separator, even at index 0, is recorded as lastKey and triggers a flush.
                if (partIndex >= 0) {
                    task.lastKey = task.config.separator;
                    DownloadTask.flushPending(task);
                }
                return;
            }
        }
    }

    /**
     * Null settings produce an already-completed task with a null result after a warning.
     * Otherwise the returned task finishes when both the pending-report send and the report
     * manager's send on the background executor finish.
     */
    @Override
    public PendingTask proceed(Object value) {
        AppSettings settings = (AppSettings) value;
        CrashController controller = ((CrashReportStep) target).controller;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return TaskFactory.completed(null);
        }
        return TaskFactory.whenAll((List) Arrays.asList(new TaskHandle[]{CrashController.sendPendingReports(controller),
                controller.reportManager.sendReports(null, controller.backgroundWorker.executor)}));
    }

    /**
     * Integer division rounds position down to a multiple of 100, then 100 is added: 0 and 99 give
     * "100", 100 gives "200", and 250 gives "300".
     */
    @Override
    public String getLabel(int position) {
        return String.valueOf(position / 100 * 100 + 100);
    }

    public boolean isEnabled() {
        return true;
    }

    /**
     * Wraps the exception with Failures.create so the suspended call resumes with a failure rather
     * than a value.
     */
    @Override
    public void onError(SerialContext call, Throwable exception) {
        ((SuspendedCall) target).resumeWith(Failures.create(exception));
    }

    /**
     * Appends each chunk 7-Zip hands over at the current end of the output file, regardless of the
     * file pointer, and reports the whole chunk as written. Any failure inside the try, including
     * a wrong output type, is rethrown as SevenZipException.
     */
    @Override
    public int write(byte[] data) throws SevenZipException {
        FragmentMemoryBinding binding = (FragmentMemoryBinding) target;
        try {
            RandomAccessFile output = (RandomAccessFile) binding.output;
            output.seek(output.length());
            ((RandomAccessFile) binding.output).write(data);
            return data.length;
        } catch (Exception e) {
            throw new SevenZipException(e);
        }
    }

    /**
     * Leaves target null, so methods that cast it need a later assignment, as init does for the
     * key.
     */
    public CallbackAdapter() {
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
