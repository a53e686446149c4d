/*
 * Scans every video row in the device media store into local item and bucket tables and reports
 * the bucket count in a Bundle. It also implements many callback interfaces, most with empty or
 * constant bodies, and selects behaviour by the int `kind`. For kinds 7 to 13, getValue returns
 * one configuration flag each, and query turns a keyed context into a date or a status. Static
 * helpers choose a file-descriptor wrapper by SDK level, look up a video's thumbnail file, and
 * create, configure and start a MediaCodec. createBundle is the main path: it reads the cursor,
 * builds per-bucket summaries plus an "All" bucket, prunes stale item rows, then rewrites the
 * bucket table.
 */
package app.archive;

import dramerex.q4;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Trace;
import android.provider.MediaStore;
import android.view.Surface;

import androidx.fragment.app.o0;

import app.core2.FragmentMemoryBinding;
import app.holder.ChatBinding;
import app.callbacks.DatabaseHelper;
import app.holder.DatabaseQueryTask;
import app.holder.LazyFlagArray;
import app.holder.LongListStatement;
import app.holder.MultiHandler;
import app.holder.RemoteWrapper;
import app.holder.TaskHelper;
import app.scan.ScanListener;
import app.size.SizedSource;
import app.split.ActionDispatcher;
import app.support4.QueryHelper;
import app.support4.SqlPlaceholders;
import app.support5.IoUtils;
import app.tasks.FlagDefinitions;
import app.tasks.ValueSupplier;

import chart.DataCallback;
import chart.DataListener;

import chrono.DateTime;
import chrono.SilentStatusException;
import chrono.StatusException;

import cn.talbetor.common.DeviceUtils;
import cn.talbetor.greendao.MediaVideoItem;
import cn.talbetor.greendao.MediaVideosBucket;
import cn.talbetor.room.AppDatabase_Impl;

import com.airbnb.epoxy.q0_2;
import com.tellevo.datadroid.requestmanager.Request;
import com.google.android.gms.internal.measurement.a6_2;
import com.google.android.gms.internal.measurement.c6_2;
import com.google.android.gms.internal.measurement.df_2;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.gf_2;
import com.google.android.gms.internal.measurement.h5_2;
import com.google.android.gms.internal.measurement.i5_2;
import com.google.android.gms.internal.measurement.j5_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.p7_2;

import decoder.CodecAdapter;
import decoder.CodecAdapterFactory;
import decoder.CodecInfo;

import descriptor.FileDescriptorSource;

import events.EventListener;

import model.EmptyModel;

import progress.ProgressCallback;

import service.RequestBundleFactory;

import settings.FlagSource;

import temporal.ContextKeyConstants;
import temporal.ContextQuery;
import temporal.KeyedContext;

import worker.StoppableTask;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * One class serves every listed interface; only createBundle, getValue, query, createCodecAdapter,
 * createModel and getSize return real data, and getValue and query depend on `kind`.
 */
public final class MediaStoreVideoScanner implements ConfigAction, SizedSource, q0_2, ContextQuery, ValueSupplier, DataListener, RequestBundleFactory, CodecAdapterFactory, EventListener, ScanListener, StoppableTask, DataCallback, ProgressCallback {

    /**
     * Static id for the synthetic "All" bucket, shared by all instances and kept across calls; it
     * starts at Integer.MIN_VALUE and is replaced by a random long only when a real media-store
     * bucket already has the same id.
     */
    public static long lastBucketId = (long)-2147483648;

    /**
     * Each of these seven shared instances fixes one `kind` from 7 to 13, which picks the matching
     * branch of getValue; for example intFlags (8) returns an int and doubleFlags (11) returns a
     * Double.
     */
    public final static MediaStoreVideoScanner booleanFlags = new MediaStoreVideoScanner(7);
    public final static MediaStoreVideoScanner intFlags = new MediaStoreVideoScanner(8);
    public final static MediaStoreVideoScanner longFlags = new MediaStoreVideoScanner(9);
    public final static MediaStoreVideoScanner timeoutFlags = new MediaStoreVideoScanner(10);
    public final static MediaStoreVideoScanner doubleFlags = new MediaStoreVideoScanner(11);
    public final static MediaStoreVideoScanner delayFlags = new MediaStoreVideoScanner(12);
    public final static MediaStoreVideoScanner defaultBooleanFlags = new MediaStoreVideoScanner(13);


    /**
     * Set once in the constructor; getValue and query switch on it, so it must match a case those
     * methods handle or the default branch runs.
     */
    public final int kind;

    public MediaStoreVideoScanner(int kind) {
        this.kind = kind;
    }

    /**
     * A null name becomes "" before any branch. SDK 35 and up uses the three-argument form with 0.
     * SDK 30 to 34 uses 2 only when q4.t() is at least 13, so SDK 33 with q4.t() at 12 gets the
     * one-argument form. Below 30 the one-argument form is always used.
     */
    public static FileDescriptorSource createCodecParams(ParcelFileDescriptor pfd, String str) {
        String name;
        if (str == null) {
            name = "";
        }
        else {
            name = str;
        }
        if (Build.VERSION.SDK_INT < 35) {
            if (Build.VERSION.SDK_INT >= 30 ) {
                boolean equal = q4.t() >= 13;
                if (equal) {
                    return new FileDescriptorSource(pfd, name, 2);
                }
                else {
                    return new FileDescriptorSource(pfd);
                }
            }
            else {
                return new FileDescriptorSource(pfd);
            }
        }
        else {
            return new FileDescriptorSource(pfd, name, 0);
        }
    }


    /**
     * The codec is created by exact name from config.codecInfo, and the creation is wrapped in a
     * named trace section so it shows up in system traces; creation failures propagate as
     * IOException.
     */
    public static MediaCodec createCodec(FragmentMemoryBinding config) throws IOException {
        String str = ((CodecInfo) config.codecInfo).name;
        Trace.beginSection("createCodec:" + str);
        final MediaCodec codec = MediaCodec.createByCodecName(str);
        Trace.endSection();


        return codec;
    }


    /**
     * Takes the first thumbnail row whose video_id matches. A "_data" string starting with "file"
     * is parsed as a URI, and anything else is used as a plain path. The absolute path is returned
     * only if that file exists. If building the File throws, the raw string is returned instead.
     * The result is null when there is no cursor, no row, or no such file.
     */
    public static String getThumbnailPath(ContentResolver contentResolver, long videoId) {
        String thumbnailPath = null;
        Cursor cursor = contentResolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, null, "video_id= ?", new String[]{String.valueOf(videoId)}, null);
        if (cursor != null) {
            boolean hasRow = cursor.moveToFirst();
            if (hasRow) {
                String data = cursor.getString(cursor.getColumnIndex("_data"));
                try {
                    File file = data == null || !data.startsWith("file") ? new File(data) : new File(URI.create(data));
                    if (file.exists()) {
                        thumbnailPath = file.getAbsolutePath();
                    } else {
                        DeviceUtils.log("GetMediaStoreVideosOperation", "data1 exits NOT:" + data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    thumbnailPath = data;
                }
            }
        }
        // Closes the cursor on every path, including when the query returned null.
        IoUtils.closeQuietly(cursor);
        return thumbnailPath;
    }

    @Override
    public void start() {


    }

    /**
     * Creates the codec, configures it with the format, surface and crypto objects from config,
     * starts it, and wraps it together with config.handler. Each step has its own trace section.
     */
    @Override
    public CodecAdapter createCodecAdapter(FragmentMemoryBinding config) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createCodec(config);
            // The configure flag is 8, the detached-surface flag, only when config.surface is
            // null, the codec info reports detached-surface support, and SDK is 35 or above; in
            // every other case it is 0.
            Trace.beginSection("configureCodec");
            // a detached surface is only requested when no output surface is given
            codec.configure((MediaFormat) config.format, (Surface) config.surface, (MediaCrypto) config.crypto, (((Surface) config.surface) != null || !((CodecInfo) config.codecInfo).detachedSurfaceSupported || Build.VERSION.SDK_INT < 35) ? 0 : 8);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            return new RemoteWrapper(codec, (app.holder.TransferItem) config.handler);
        } catch (IOException | RuntimeException e) {
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    @Override
    public void accept(Object value) {
    }

    /**
     * Returns the current wall-clock time in milliseconds, not a stored size.
     */
    @Override
    public long getSize() {
        return System.currentTimeMillis();
    }

    @Override
    public void onFragmentEvent(o0 event) {

    }

    @Override
    public void onMessage(String str) {

    }

    @Override
    public String getName() {
        return null;
    }

    /**
     * Every branch first calls get() on a static holder and discards the result, then reads the
     * flag for this kind. Numeric branches pass a default, a key string and an int to n(); the
     * long flags come from kinds 9, 10 and 12.
     */
    @Override
    public Object getValue() {


        List flags;
        switch (kind) {
            case 7: {
                e5_2.b.get();
                boolean booleanValue = (Boolean) g5_2.a.m(17, "45770773", true).get();
                return new Boolean(booleanValue);
            }
            case 8:
                flags = FlagDefinitions.definitions;
                l4_2.b.get();
                // The long flag value is narrowed to int, so a value above Integer.MAX_VALUE would
                // wrap.
                return (int) ((Long) n4_2.a.n(50000L, "measurement.upload.max_public_events_per_day", 77).get()).longValue();
            case 9:
                flags = FlagDefinitions.definitions;
                l4_2.b.get();
                return (Long) n4_2.a.n(5000L, "measurement.sgtm.upload.min_delay_after_startup", 55).get();
            case 10:
                flags = FlagDefinitions.definitions;
                l4_2.b.get();
                return (Long) n4_2.a.n(60000L, "measurement.alarm_manager.minimum_interval", 26).get();
            case 11: {
                flags = FlagDefinitions.definitions;
                a6_2.b.get();
                LazyFlagArray cache = c6_2.a;
                AtomicReferenceArray values = (AtomicReferenceArray) cache.values;
                gf_2 flag = (gf_2) values.get(2);
                // Slot 2 of the shared AtomicReferenceArray caches the double flag; it is filled
                // at most once, and later calls reuse it.
                if (flag == null) {
                    // create the flag lazily; another thread may have stored one first
                    FlagSource source = (FlagSource) ((p7_2) cache.source).b;
                    flag = new df_2("measurement.test.double_flag", source);
                    do {
                        // If another thread fills slot 2 first, compareAndSet fails, the loop ends
                        // once the slot is non-null, and that thread's flag is read instead of
                        // this one.
                        if (values.compareAndSet(2, null, flag)) {
                            return (Double) flag.get();
                        }
                    } while (values.get(2) == null);
                    flag = (gf_2) values.get(2);
                }
                return (Double) flag.get();
            }
            case 12:
                flags = FlagDefinitions.definitions;
                l4_2.b.get();
                return (Long) n4_2.a.n(864000000L, "measurement.rb.attribution.max_queue_time", 62).get();
            // Kind 13, defaultBooleanFlags, and any other kind fall through here and return the
            // Boolean from j5_2.b.
            default: {
                flags = FlagDefinitions.definitions;
                i5_2 flagValues = (i5_2) h5_2.b.a.a;
                return (Boolean) j5_2.b.get();
            }
        }
    }

    /**
     * Reads every video row, writes the items, deletes item rows whose ids were not seen, then
     * rebuilds the bucket table from the per-bucket summaries plus the "All" bucket. The Bundle
     * holds only "size", the number of buckets written.
     */
    @Override
    public Bundle createBundle(Context context, Request request) {
        ChatBinding videoItemDao = DatabaseHelper.getDatabase("dolphin-greendao-db").videoItemDao();
        TaskHelper videoBucketDao = DatabaseHelper.getDatabase("dolphin-greendao-db").videoBucketDao();
        long systemTime = System.currentTimeMillis();
        ContentResolver contentResolver = context.getContentResolver();
        HashMap bucketIdMap = new HashMap();
        StringBuilder selection = new StringBuilder();
        ArrayList selectionArgs = new ArrayList();
        // The selection, args and sort builders stay empty and the pushed stack value is never
        // read, so the query passes null selection and null sort order and returns all external
        // video rows.
        Stack stack = new Stack();
        StringBuilder sortOrder = new StringBuilder();
        stack.push(java.lang.Boolean.TRUE);



        Uri EXTERNAL_CONTENT_URI = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{"bucket_id","_id", "_data", "_display_name", "bucket_display_name", "date_modified", "latitude", "longitude", "mime_type"};
        Cursor cursor = contentResolver.query(EXTERNAL_CONTENT_URI, projection, selection.length() == 0 ? null : selection.toString(),(String[]) selectionArgs.toArray(new String[selectionArgs.size()]), sortOrder.length() == 0 ? null : sortOrder.toString());

        // The "All" bucket starts with date 0, so the first row with a positive date_modified
        // becomes its cover.
        MediaVideosBucket allBucket = new MediaVideosBucket();
        allBucket.setDisplayName("All");
        allBucket.setDateModified(0L);
        Set videoIds = new HashSet();
        String elapsedText;
        try {
        // A null cursor is only logged; a non-null but empty cursor skips the loop yet still
        // reaches the delete step below.
        if (cursor != null && cursor.moveToFirst()) {

            List videoItems = new ArrayList();
            // The "All" count is the total row count, taken before the loop.
            allBucket.setCount((long) cursor.getCount());
            int id = cursor.getColumnIndex("_id");
            int data = cursor.getColumnIndex("_data");
            int dateModifiedIndex = cursor.getColumnIndex("date_modified");
            int bucketName = cursor.getColumnIndex("bucket_display_name");
            int bucketId = cursor.getColumnIndex("bucket_id");
            int displayIndex = cursor.getColumnIndex("_display_name");
            int latIndex = cursor.getColumnIndex("latitude");
            int lngIndex = cursor.getColumnIndex("longitude");
            int mimeIndex = cursor.getColumnIndex("mime_type");

            do {
                long idValue = cursor.getLong(id);
                String dataStr = cursor.getString(data);
                long dateModified = cursor.getLong(dateModifiedIndex);
                String bucketNameStr = cursor.getString(bucketName);
                long bucketIdValue = cursor.getLong(bucketId);
                String displayNameStr = cursor.getString(displayIndex);
                double lat = cursor.getDouble(latIndex);
                double lng = cursor.getDouble(lngIndex);
                String mimeTypeStr = cursor.getString(mimeIndex);


                // The comparison is strict, so when two rows share the newest date the earlier row
                // stays the cover. Each new cover costs one extra thumbnail query.
                if (dateModified>allBucket.getDateModified()) {
                    allBucket.setDateModified(dateModified);
                    allBucket.setCoverId(idValue);
                    allBucket.setCoverData(dataStr);
                    String thumbnail = getThumbnailPath(contentResolver, idValue);

                    if (thumbnail != null) {
                        allBucket.setCoverData(thumbnail);
                    }
                 }

                MediaVideoItem videoItem = new MediaVideoItem(idValue, displayNameStr, dataStr, bucketIdValue, bucketNameStr, dateModified, mimeTypeStr, lat, lng);

                videoItems.add(videoItem);
                videoIds.add(idValue);
                // Buckets are keyed by the boxed bucket_id. The first row seen for a bucket sets
                // its cover, name and id, and triggers one thumbnail lookup.
                MediaVideosBucket existingBucket = (MediaVideosBucket) bucketIdMap.get(bucketIdValue);
                if (existingBucket == null) {
                    MediaVideosBucket bucket = new MediaVideosBucket();
                    bucket.setCoverId(idValue);
                    bucket.setCoverData(dataStr);
                    bucket.setDateModified(dateModified);
                    bucket.setDisplayName(bucketNameStr);
                    bucket.setId(bucketIdValue);
                    bucket.setCount(1L);
                    bucketIdMap.put(bucketIdValue, bucket);
                    String thumbnailPath = getThumbnailPath(contentResolver, idValue);
                    if (thumbnailPath != null) {
                        bucket.setCoverData(thumbnailPath);
                    }
                } else {
                    // Later rows in the same bucket raise the count and keep the newest date, but
                    // the cover stays on the first row seen, not the newest.
                    existingBucket.setCount(existingBucket.getCount() + 1L);
                    long latestModified = Math.max(existingBucket.getDateModified(), dateModified);
                    existingBucket.setDateModified(latestModified);
                }
            } while (cursor.moveToNext());

            // All collected items go to the item dao in one execute call, and only after the
            // cursor has been fully read.
            final ActionDispatcher addVideoItem = new ActionDispatcher(8,videoItemDao, videoItems);

            QueryHelper.execute((AppDatabase_Impl) videoItemDao.handle, false, true, addVideoItem);
        } else if (cursor == null) {
            String TAG = "GetMediaStoreVideosOperation";
            String message = "cursor is null!";
            DeviceUtils.log(TAG, message);
        }

        // The id set holds every _id read from the cursor, so after the write only rows present in
        // this scan remain; with an empty cursor the set and the placeholder count are both empty.
        if (cursor != null) {
            ArrayList idList = new ArrayList(videoIds);
            StringBuilder deleteSql = new StringBuilder("DELETE FROM MEDIA_VIDEO_ITEM WHERE _id NOT IN (");
            SqlPlaceholders.append(idList.size(), deleteSql);
            String sql = deleteSql.append(")").toString();
            QueryHelper.execute((AppDatabase_Impl) videoItemDao.handle, false, true, new LongListStatement(1, sql, idList));
        }

        } finally {
            // The finally block closes the cursor even when the loop or a database call throws.
            IoUtils.closeQuietly(cursor);
        }


        List bucketList = new ArrayList();
        boolean shouldGenerate = false;
        Random random = new Random();

        // The map values become the bucket list, and each real bucket id is compared with
        // lastBucketId to detect a clash.
        for (Object obj : bucketIdMap.values()) {
            MediaVideosBucket b = (MediaVideosBucket) obj;
            if(b.getId().longValue() == lastBucketId){
                shouldGenerate=true;
            }

            bucketList.add(obj);
        }

        // With lastBucketId at Integer.MIN_VALUE and a real bucket also at that id, a random long
        // replaces it; the new value is not checked again.
        if(shouldGenerate){
            // the "All" bucket needs an id no real bucket uses
            lastBucketId =random.nextLong();

        }
        allBucket.setId(lastBucketId);
        bucketList.add(allBucket);

        Bundle bundle = new Bundle();
        // The "All" bucket is always added, so size is at least 1 and the write branch below
        // always runs.
        bundle.putInt("size", bucketList.size());

        if (bucketList.size() > 0) {


            // The DatabaseQueryTask(7) call runs on the bucket database before the bucket list is
            // written, and this order is kept.
            QueryHelper.execute((AppDatabase_Impl) videoBucketDao.owner, false, true, new DatabaseQueryTask(7));

            QueryHelper.execute((AppDatabase_Impl) videoBucketDao.owner, false, true, new ActionDispatcher(9,videoBucketDao,bucketList));

            // Clearing both collections after the write drops the bucket references held by this
            // call.
            bucketIdMap.clear();
            bucketList.clear();
        }

        String TAG = "GetMediaStoreVideosOperation";
        StringBuilder message = new StringBuilder();

        message.append("use time:");
        // Logs the elapsed milliseconds for the whole scan, measured from the start of
        // createBundle.
        message.append(System.currentTimeMillis() - systemTime);
        elapsedText = message.toString();
        DeviceUtils.log(TAG, elapsedText);
        return bundle;


    }

    @Override
    public byte[] getPayload() {
        return null;
    }

    @Override
    public void flush() {


    }


    @Override
    public void onProgress(String str, long value) {

    }

    @Override
    public void stop() {

    }


    /**
     * Returns a new EmptyModel on each call and ignores config.
     */
    @Override
    public Object createModel(FragmentMemoryBinding config) {
        return new EmptyModel();
    }


    /**
     * Kind 5 builds a DateTime from the context; the seven static instances use kinds 7 to 13, so
     * they always take the default branch.
     */
    @Override
    public Object query(KeyedContext keyedContext) {
        switch (kind) {
            case 5:
                return DateTime.from(keyedContext);
            default:

                // The status stored under the shared key is returned unless it is absent or a
                // SilentStatusException, in which case null is returned.
                StatusException status = (StatusException) keyedContext.get(ContextKeyConstants.key);


                return status == null || (status instanceof SilentStatusException) ? null : status;

        }
    }




}
