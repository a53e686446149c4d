/*
 * An object whose three untyped fields mean different things depending on how it was built, with
 * each method casting them to the types it needs. Built with a fragment, a view and a folder URI,
 * it serves as a new-document dialog listener that creates files or folders and refreshes the
 * list. Built from a kind alone, owner and view are maps used by register. buildKey reads the
 * fields as AES-GCM-SIV parameters, key material and an ID. scheduleUpload reads them as a
 * Context, an event store and a scheduler config. A method called on an instance built for another
 * purpose fails with a ClassCastException.
 */
package app.filebrowser2;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.PersistableBundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import aead.AesGcmSivKey;
import aead.AesGcmSivParameters;
import aead.AesGcmSivVariant;

import app.compat2.CompatAdapter;
import app.multi.MultiTypeHolder;
import app.ui.FileActions;
import app.ui2.TransferCallback;
import app.util3.MapEntryEncoder;
import app.support5.DocumentUtils;
import app.support5.Logger;
import app.support5.ValueEncoder;

import bytes.KeyBytes;

import cn.talbetor.common.FileUtil;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import crypto.curve25519.KeyFactory;

import directory.DirectoryCallback;

import transport.Priority;

import marshal.Marshaller;

import persistence.EventStore;
import persistence.SQLiteEventStore;
import persistence.TransactionCallback;

import priority.PriorityMapping;

import registry.MarshallerRegistry;

import scheduling.ConfigFlag;
import scheduling.PriorityConfig;
import scheduling.SchedulerConfig;

import transport.TransportContext;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.zip.Adler32;

public final class TaskDispatcher implements TransferCallback, MarshallerRegistry, FileActions {

    /**
     * Only the one-argument constructor looks at kind; register behaves the same for every value.
     */
    public final int kind;
    public Object owner;
    public Object view;
    public Object data;
    public TaskDispatcher(int kind, Object owner, Object view, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
        this.data = data;
    }
    /**
     * Kind 2 leaves all three fields null. Kind 4 gives two empty maps and ValueEncoder.DEFAULT,
     * and every other kind gives two empty maps and MapEntryEncoder.DEFAULT.
     */
    public TaskDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                break;
            case 4:
                owner = new HashMap();
                view = new HashMap();
                data = ValueEncoder.DEFAULT;
                break;
            default:
                owner = new HashMap();
                view = new HashMap();
                data = MapEntryEncoder.DEFAULT;
                break;
        }
    }

    @Override
    public MarshallerRegistry register(Class clazz, Marshaller marshaller) {
        switch (kind) {
            case 1: {
                ((HashMap) owner).put(clazz, marshaller);
                ((HashMap) view).remove(clazz);
                return this;
            }
            default:{
                ((HashMap) owner).put(clazz, marshaller);
                ((HashMap) view).remove(clazz);
                return this;
            }
        }
    }

    /** The new-document dialog's name for onError: creates the file of that name. */
    public void createFile(String name) {
        onError(name);
    }

    /** The new-document dialog's name for onMessage: creates the folder of that name. */
    public void createFolder(String name) {
        onMessage(name);
    }

    /** The new-document dialog's name for onCancel: reloads the folder shown. */
    public void refresh() {
        onCancel();
    }

    @Override
    public void onMessage(String name) {
        String[] var2 = DocumentsViewModel.DOCUMENT_PROJECTION;
        Context var4 = ((View) view).getContext();
        VFolderFragment fileHolder = (VFolderFragment) owner;
        // The folder is created inside the URI held in data. refreshList runs as soon as
        // createDirectory returns, not from the DirectoryCallback.
        DocumentUtils.createDirectory(var4, (Uri) data, name, new DirectoryCallback(fileHolder));
        fileHolder.refreshList();
    }

    /**
     * Checks run in order: parameters and key material must be present, then the material length
     * must equal the parameters' key size, then an ID must be given exactly when the parameters
     * require one. Example: 32-byte parameters with 16-byte material fail with "Key size
     * mismatch". The output prefix then comes from the variant: NO_PREFIX uses KeyFactory.DEFAULT,
     * while TINK and CRUNCHY build their prefixes from the ID.
     */
    public AesGcmSivKey buildKey() throws GeneralSecurityException {
        if (((AesGcmSivParameters) owner) != null && (MultiTypeHolder) view != null) {
            if (((AesGcmSivParameters) owner).keySizeBytes != ((KeyBytes) ((MultiTypeHolder) view).target).array.length) {
                throw new GeneralSecurityException("Key size mismatch");
            } else if (((AesGcmSivParameters) owner).hasIdRequirement() && (Integer) data == null) {
                throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
            } else if (!((AesGcmSivParameters) owner).hasIdRequirement() && (Integer) data != null) {
                throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            } else
                 {
                    KeyBytes outputPrefix;
                    if (((AesGcmSivParameters) owner).variant == AesGcmSivVariant.NO_PREFIX) {
                        outputPrefix = KeyFactory.DEFAULT;
                    } else if (((AesGcmSivParameters) owner).variant == AesGcmSivVariant.TINK) {
                        outputPrefix = KeyFactory.withPrefix((Integer) data);
                    } else {
                        if (((AesGcmSivParameters) owner).variant != AesGcmSivVariant.CRUNCHY) {
                            throw new IllegalStateException("Unknown AesGcmSivParameters.Variant: " + ((AesGcmSivParameters) owner).variant);
                        }

                        outputPrefix = KeyFactory.withLegacyPrefix((Integer) data);
                    }

                    return new AesGcmSivKey((AesGcmSivParameters) owner, (MultiTypeHolder) view, outputPrefix, (Integer) data);
            }
        } else {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
    }

    /**
     * The job id is an Adler32 checksum of the package name, the backend name, the priority value
     * as four big-endian bytes and the extras when present. The same transport context therefore
     * maps to the same id, and JobScheduler replaces a pending job with that id when schedule is
     * called.
     */
    public void scheduleUpload(TransportContext transportContext, int i, boolean z) {
        EventStore eventStore = (EventStore) view;
        Context context = (Context) owner;
        ComponentName componentName = new ComponentName(context, (Class<?>) JobInfoSchedulerService.class);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        Adler32 adler32 = new Adler32();
        adler32.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));
        String str = transportContext.backendName;
        adler32.update(str.getBytes(Charset.forName("UTF-8")));
        Priority priority = transportContext.priority;
        adler32.update(ByteBuffer.allocate(4).putInt(PriorityMapping.getValue(priority)).array());
        byte[] bArr = transportContext.extras;
        if (bArr != null) {
            adler32.update(bArr);
        }
        int value = (int) adler32.getValue();
        // Without the force flag, a pending job with this id whose attempt number is at least i
        // stops the call. Example: with attempt 2 pending, i = 1 returns early, while i = 3 falls
        // through and replaces it.
        if (!z) {
            Iterator<JobInfo> it = jobScheduler.getAllPendingJobs().iterator();
            while (it.hasNext()) {
                JobInfo next = it.next();
                // getInt returns 0 when the extra is missing, so a pending job without it counts
                // as attempt 0.
                int i2 = next.getExtras().getInt("attemptNumber");
                if (next.getId() == value) {
                    if (i2 >= i) {
                        Logger.warn("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", transportContext);
                        return;
                    }
                    break;
                }
            }
        }
        SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) eventStore;
        SQLiteDatabase database = sQLiteEventStore.getDatabase();
        // Reads the stored next-request time for this backend and priority; it is 0 when no row
        // exists, and the cursor is closed even if reading throws.
        Cursor rawQuery = database.rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?", new String[]{str, String.valueOf(PriorityMapping.getValue(priority))});
        Long valueOf;
        try {
            valueOf = rawQuery.moveToNext() ? Long.valueOf(rawQuery.getLong(0)) : Long.valueOf(0L);
        } finally {
            rawQuery.close();
        }
        long longValue = valueOf.longValue();
        boolean z2 = false;
        // z2 is true only when forced and the transaction returns true; it is one input to
        // computeDelay.
        if (z) {
            if (((Boolean) sQLiteEventStore.runInTransaction(new TransactionCallback(sQLiteEventStore, transportContext, 0))).booleanValue()) {
                z2 = true;
            }
        }
        SchedulerConfig schedulerConfig = (SchedulerConfig) data;
        JobInfo.Builder builder = new JobInfo.Builder(value, componentName);
        builder.setMinimumLatency(schedulerConfig.computeDelay(transportContext.priority, longValue, i, z2));
        Set<ConfigFlag> set = schedulerConfig.configs.get(transportContext.priority).flags;
        // 1 and 2 are JobInfo.NETWORK_TYPE_ANY and NETWORK_TYPE_UNMETERED, so an unmetered network
        // is required only when the priority's flags ask for it.
        if (!set.contains(ConfigFlag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(1);
        } else {
            builder.setRequiredNetworkType(2);
        }
        if (set.contains(ConfigFlag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }
        if (set.contains(ConfigFlag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }
        // The extras carry the attempt number checked above, plus the backend, priority and Base64
        // extras that went into the job id.
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putInt("attemptNumber", i);
        persistableBundle.putString("backendName", str);
        persistableBundle.putInt("priority", PriorityMapping.getValue(priority));
        if (bArr != null) {
            persistableBundle.putString("extras", Base64.encodeToString(bArr, 0));
        }
        builder.setExtras(persistableBundle);
        // computeDelay is called again with the same arguments only to fill the log message.
        Object[] objArr2 = {transportContext, Integer.valueOf(value), Long.valueOf(((SchedulerConfig) data).computeDelay(transportContext.priority, longValue, i, z2)), valueOf, Integer.valueOf(i)};
        String concat = "TRuntime.".concat("JobInfoScheduler");
        // Level 3 is Log.DEBUG, so the message is formatted and written only when debug logging is
        // enabled for the "TRuntime.JobInfoScheduler" tag.
        if (Log.isLoggable(concat, 3)) {
            Log.d(concat, String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d", objArr2));
        }
        jobScheduler.schedule(builder.build());
    }

    @Override
    public void onCancel() {
        ((VFolderFragment) owner).refreshList();
    }

    @Override
    public void onError(String name) {
        VFolderFragment var1 = (VFolderFragment) owner;
        // The MIME type comes from the name; when FileUtil finds none, the document is created as
        // application/octet-stream.
        String var3 = FileUtil.getMimeTypeFromPath(name);
        String var10000;
        if (var3 == null) {
            var10000 = "application/octet-stream";
        } else {
            var10000 = var3;
        }

        String[] var4 = DocumentsViewModel.DOCUMENT_PROJECTION;
        Context var5 = ((View) view).getContext();
        // The document is created in the folder URI held in data, and refreshList runs as soon as
        // createDocument returns.
        DocumentUtils.createDocument(var5, (Uri) data, var10000, name, new CompatAdapter(var1));
        var1.refreshList();
    }
}
