/*
 * One class serves as many unrelated callback implementations, and the `kind` fixed at
 * construction decides what the shared methods `h()` and `createBundle()` do. `h()` reads a flag
 * value for kinds 7 to 13, which the public constants cover. `createBundle()` with kind 18 scans
 * MediaStore images, groups them by bucket and replaces every row of an albums table; other kinds
 * collect names from entries read from the path under "zipPath". The remaining methods work alone:
 * protocol string parsing, SSL socket class checks, stack trace trimming, writing a resource's
 * buffer to a file and setting media data sources. The static `instance` must be set by
 * `initializeInstance2()` before `checkInitialized()` passes, and `allImagesBucketId` carries over
 * between `createBundle` calls.
 */
package app.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import app.callbacks.ResultHandler;
import app.filebrowser2.StringCallback;
import app.fileops.ProgressSnapshot;
import app.glide.FileModelLoader;
import app.provider.schema.MediaStoreAlbumsBucketTable;
import app.support5.IoUtils;
import app.util3.BitMath;
import app.wallpaper.WallpaperInserter;

import ba.h_2;
import ba.k_2;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.view.ListCallback;
import com.google.android.gms.internal.measurement.a6_2;
import com.google.android.gms.internal.measurement.c6_2;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.g6_2;
import com.google.android.gms.internal.measurement.h6_2;
import com.google.android.gms.internal.measurement.i6_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.w4_2;

import d30.g0_2;

import com.bumptech.glide.load.engine.Resource;

import app.tasks.l_2;

import ha.q_2;
import ha.r_2;
import ha.w_2;

import ka.f0_2;

import p00.u_2;

import q30.g_2;
import q30.n_2;
import q30.p_2;

import service.RequestBundleFactory;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Stack;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLSocket;

/**
 * Implements several unrelated callbacks; {@link #kind} selects what the shared methods do.
 */
public final class MediaPlatformHelper implements r_2, aa0.a_2, l_2, ResultHandler, StringCallback, f0_2, RequestBundleFactory, k_2, n_2, com.google.android.gms.tasks.OnFailureListener, ListCallback {
    /**
     * Starts as Integer.MIN_VALUE widened to long (-2147483648). Kind 18 uses it as the _id of the
     * synthetic all-images row and swaps it for a random long when a real bucket has the same id.
     * Because it is static, the new value stays for later calls.
     */
    public static long allImagesBucketId = Integer.MIN_VALUE;
    /**
     * Set only by initializeInstance2 (with kind 0); checkInitialized throws while it is null.
     */
    public static MediaPlatformHelper instance;
    /**
     * Fixed at construction, 27 for the int constructor; h() and createBundle() switch on it.
     */
    public final int kind;

    /**
     * Each constant differs only in kind (7 to 13), so h() returns a different flag for each; kind
     * 13 has no case of its own and is served by the default branch.
     */
    public static final MediaPlatformHelper BOOLEAN_FLAG = new MediaPlatformHelper((byte) 0, 7);
    public static final MediaPlatformHelper BOOLEAN_WRAPPER_FLAG = new MediaPlatformHelper((byte) 0, 8);
    public static final MediaPlatformHelper INT_FLAG = new MediaPlatformHelper((byte) 0, 9);
    public static final MediaPlatformHelper LONG_FLAG = new MediaPlatformHelper((byte) 0, 10);
    public static final MediaPlatformHelper STRING_FLAG = new MediaPlatformHelper((byte) 0, 11);
    public static final MediaPlatformHelper STRING_ALLOWLIST_FLAG = new MediaPlatformHelper((byte) 0, 12);
    public static final MediaPlatformHelper BOOLEAN_DEFAULT_FLAG = new MediaPlatformHelper((byte) 0, 13);

    @Override
    public q_2 O1(w_2 factory) {
        // The factory argument is ignored, and each call builds a fresh loader.
        return new FileModelLoader(1);
    }


    @Override
    public void onResult(String result) {
    }

    @Override
    public p_2 d(SSLSocket sslSocket) throws NoSuchMethodException {
        // Climbs from the socket's runtime class until a class's simple name is exactly
        // OpenSSLSocketImpl. For example, a socket two subclasses below it takes two steps.
        // Reaching Object's null superclass without a match ends in AssertionError.
        Class sslSocketClass = sslSocket.getClass();
        Class superclass = sslSocketClass;
        while (!superclass.getSimpleName().equals("OpenSSLSocketImpl")) {
            superclass = superclass.getSuperclass();
            if (superclass == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + sslSocketClass);
            }
        }
        // g_2 receives the matched ancestor class, not the socket's own class.
        return new g_2(superclass);
    }


    @Override
    public aa0.b e(String name) {
        // Every name gets the same shared ca0.b.b value.
        return ca0.b.b;
    }


    // Montgomery-style reduction repeated over exp bits, 32 bits per step.
    public static int modularPower(int mod, int x, int exp) {
        int result = 1;
        // Consumes exp 32 bits at a time, so exp 40 runs one pass and leaves 8; an exp of zero or
        // less skips both steps and returns 1.
        for (; exp >= 32; exp -= 32) {
            // x * result wraps as an int and is then zero-extended by the mask; the shift binds
            // last, so the sum (low * mod + result) is shifted right by 32.
            result = (int) ((0xFFFFFFFFL & x * result) * mod + result >>> 32);
        }
        if (exp > 0) {
            // -1 >>> -exp shifts by 32 - exp because int shift distances use only the low five
            // bits. With 8 bits left that is -1 >>> 24 = 0xFF, keeping the low 8 bits, and the sum
            // is then shifted by 8 instead of 32.
            return (int) ((0xFFFFFFFFL & (x * result & -1 >>> -exp)) * mod + result >>> exp);
        }
        return result;
    }


    public MediaPlatformHelper(int inverse) {
        // The int argument is never stored; only the fixed kind 27 is kept on the object.
        this.kind = 27;
        HashMap componentMap = new HashMap();

        int k = WallpaperInserter.bitLength(inverse - 2);
        int negInv = BitMath.inverse(-inverse);

        // Precomputes reductions for the bit lengths used by the exponent (inverse - 2).
        for(int i = 1; i < k; ++i) {
            // 1 << i - 1 parses as 1 << (i - 1), so i = 7 gives 64, the first key large enough to
            // be stored.
            int bit = 1 << i - 1;
            if (bit >= 64 && !componentMap.containsKey(bit)) {
                componentMap.put(bit, modularPower(inverse, negInv, bit));
            }

            if ((1 << i & (inverse - 2)) != 0) {
                // Keeps the bits of inverse - 2 below bit i. With inverse 259, 257 has bit 8 set,
                // and the mask (256 - 1) leaves 1, which is under 64 and is skipped.
                bit = (1 << i) - 1 & (inverse - 2);
                if (bit >= 64 && !componentMap.containsKey(bit)) {
                    componentMap.put(bit, modularPower(inverse, negInv, bit));
                }
            }
        }
    }

    @Override
    public void f(MediaExtractor extractor, Object src) throws IOException {
        // src must be a ParcelFileDescriptor, otherwise the cast throws ClassCastException; n()
        // does the same for a metadata retriever.
        extractor.setDataSource(((ParcelFileDescriptor) src).getFileDescriptor());
    }

    public static g0_2 parseProtocol(String protocol) throws IOException {
        // Matches are exact and case-sensitive, tested in this order; a null protocol throws
        // NullPointerException on the first equals.
        if (protocol.equals("http/1.0")) {
            return g0_2.HTTP_1_0;
        }
        if (protocol.equals("http/1.1")) {
            return g0_2.HTTP_1_1;
        }
        if (protocol.equals("h2_prior_knowledge")) {
            return g0_2.H2_PRIOR_KNOWLEDGE;
        }
        if (protocol.equals("h2")) {
            return g0_2.HTTP_2;
        }
        if (protocol.equals("spdy/3.1")) {
            return g0_2.SPDY_3;
        }
        if (protocol.equals("quic")) {
            return g0_2.QUIC;
        }
        // Any other string goes to u_2.r with "h3"; if that returns false, the IOException names
        // the rejected string.
        if (!u_2.r(protocol, "h3", false)) {
            throw new IOException("Unexpected protocol: ".concat(protocol));
        }
        return g0_2.HTTP_3;
    }


    @Override
    public Object h() {
        switch(this.kind) {
            case 7: {
                // Each branch first reads a static holder and then the flag, so the holder's class
                // is loaded before the flag value is fetched.
                e5_2.b.get();
                boolean enabled = (Boolean) g5_2.a.m(7, "45835040", false).get();
                return new Boolean(enabled);
            }
            case 8: {
                // reading the field initialises the flag registry first
                List flags = gj.r_2.a;
                h6_2 flagHolder = (h6_2) g6_2.b.a.a;
                return (Boolean) i6_2.a.get();
            }
            case 9: {
                List flags = gj.r_2.a;
                l4_2.b.get();
                // The Long flag is cast down to int, so a value outside int range would wrap.
                return (int) ((Long) n4_2.a.n(-1L, "measurement.sgtm.batch.retry_max_count", 41).get()).longValue();
            }
            case 10: {
                List flags = gj.r_2.a;
                l4_2.b.get();
                return (Long) n4_2.a.n(3600000L, "measurement.upload.window_interval", 84).get();
            }
            case 11: {
                List flags = gj.r_2.a;
                a6_2.b.get();
                return (String) c6_2.a.o(5, "measurement.test.string_flag", "---").get();
            }
            case 12: {
                List flags = gj.r_2.a;
                l4_2.b.get();
                return (String) n4_2.a.o(31, "measurement.rb.attribution.app_allowlist", "").get();
            }
            default: {
                // Serves kind 13 and any kind without its own case, including kinds that no
                // constant uses.
                List flags = gj.r_2.a;
                v4_2 flagHolder = (v4_2) u4_2.b.a.a;
                return (Boolean) w4_2.b.get();
            }
        }
    }

    /**
     * Locks on the class, as initializeInstance2 does, so a finished initialisation on another
     * thread is visible here.
     */
    public static synchronized void checkInitialized() {
        if (instance == null) {
            throw new IllegalStateException(MediaPlatformHelper.class.getSimpleName() + " is not initialized, call initializeInstance(..) method first.");
        }
    }


    public static synchronized void initializeInstance2() {
        // Repeated calls keep the first instance; kind 0 matches no case in h() or createBundle(),
        // so h() answers from its default branch.
        if (instance == null) {
            instance = new MediaPlatformHelper((byte) 0, 0);
            new AtomicInteger();
        }
    }


    @Override
    public void onItemsSelected(ArrayList arrayList) {
        arrayList.size();
    }


    @Override
    public Bundle createBundle(Context context, Request request) {
        switch(this.kind) {
            case 18:
                ContentResolver contentResolver = context.getContentResolver();
                // Keys are boxed bucket ids (Long), and each value collects one bucket's cover,
                // newest date and image count.
                HashMap bucketMap = new HashMap();

                Cursor bucketCursor = null;

                StringBuilder selection = new StringBuilder();
                ArrayList selectionArgs = new ArrayList();
                Stack or = new Stack();
                or.push(Boolean.TRUE);

                Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String query = MediaStore.Images.Media.BUCKET_ID;
                String query2 = MediaStore.Images.Media._ID;
                String imageData = MediaStore.Images.Media.DATA;
                String mini_thumb_magic = MediaStore.Images.Media.MINI_THUMB_MAGIC;
                String bucket_display_name = MediaStore.Images.Media.BUCKET_DISPLAY_NAME;
                String date_modified = MediaStore.Images.Media.DATE_MODIFIED;

                String where;
                if (selection.length() == 0) {
                    where = null;
                } else {
                    where = selection.toString();
                }

                int size = selectionArgs.size();
                String[] args = new String[size];

                for (int i = 0; i < size; i++) {
                    args[i] = (String) selectionArgs.get(i);
                }

                // Rows come newest first, so the first row seen for a bucket is its newest image.
                // The cursor can be null; that case and an empty result skip the loop below.
                bucketCursor = contentResolver.query(
                        queryUri,
                        new String[]{query, query2, imageData, mini_thumb_magic, bucket_display_name, date_modified},
                        where,
                        args,
                        date_modified + " desc," + bucket_display_name
                );

                String allImageBucket = context.getString(R.string.all_image_bucket);

                long coverMiniThumbMagic = 0L;
                long latestDateModified = 0L;
                long coverId = 0L;
                // getCount counts every image across all buckets; it becomes the all-images row's
                // imagesCount.
                long imagesCount = 0L;
                String coverData = null;

                if (bucketCursor != null && bucketCursor.moveToFirst()) {
                    imagesCount = bucketCursor.getCount();

                    while (true) {
                        long imageId = bucketCursor.getLong(bucketCursor.getColumnIndex(MediaStore.Images.Media._ID));
                        String bucketData = bucketCursor.getString(bucketCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        long dateModified2 = bucketCursor.getLong(bucketCursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
                        String bucketDisplayName = bucketCursor.getString(bucketCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                        long bucketId = bucketCursor.getLong(bucketCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
                        long miniThumbMagic = bucketCursor.getLong(bucketCursor.getColumnIndex(MediaStore.Images.Media.MINI_THUMB_MAGIC));
                        // the most recently modified image becomes the cover of the "all images" bucket
                        if (dateModified2 > latestDateModified) {
                            // The test is strict, so with the newest-first order the first row
                            // keeps the cover on ties. If every date is 0 the cover stays null
                            // with id 0.
                            coverData = bucketData;
                            coverId = imageId;
                            latestDateModified = dateModified2;
                            coverMiniThumbMagic = miniThumbMagic;
                        }

                        ProgressSnapshot bucketInfo = (ProgressSnapshot) bucketMap.get(bucketId);
                        if (bucketInfo == null) {
                            // ProgressSnapshot fields are reused: createdAt holds the cover image
                            // id, label its data path, size the newest date, location the display
                            // name, modifiedAt the bucket id, position the thumb magic and limit
                            // the image count.
                            bucketInfo = new ProgressSnapshot();
                            bucketInfo.createdAt = imageId;
                            bucketInfo.label = bucketData;
                            bucketInfo.size = dateModified2;
                            bucketInfo.location = bucketDisplayName;
                            bucketInfo.modifiedAt = bucketId;
                            bucketInfo.position = miniThumbMagic;
                            bucketInfo.limit = 1;
                            bucketMap.put(bucketId, bucketInfo);
                        } else {
                            // Only the count and newest date change, so the cover stays the
                            // bucket's first, and newest, row.
                            bucketInfo.limit++;
                            bucketInfo.size = Math.max(bucketInfo.size, dateModified2);
                        }

                        if (!bucketCursor.moveToNext()) {
                            break;
                        }
                    }
                }

                // Closed right after the scan, before any rows are written.
                IoUtils.closeQuietly(bucketCursor);

                ArrayList values = new ArrayList();
                Random random = new Random();
                boolean hasAllImageBucket = false;

                // HashMap iteration order is unspecified, so buckets are inserted in no date
                // order.
                Iterator iterator = bucketMap.values().iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        ProgressSnapshot bucketInfo1 = (ProgressSnapshot) iterator.next();

                        if (bucketInfo1.modifiedAt == MediaPlatformHelper.allImagesBucketId) {
                            hasAllImageBucket = true;
                        }

                        ContentValues bv = new ContentValues();
                        // Maps the reused ProgressSnapshot fields back to the albums table's
                        // column names.
                        bv.put("_id", bucketInfo1.modifiedAt);
                        bv.put("bucketCoverMiniThumbMagic", bucketInfo1.position);
                        bv.put("bucketCoverId", bucketInfo1.createdAt);
                        bv.put("bucketCoverData", bucketInfo1.label);
                        bv.put("bucketDateModified", bucketInfo1.size);
                        bv.put("bucketDisplayName", bucketInfo1.location);
                        bv.put("imagesCount", bucketInfo1.limit);

                        values.add(bv);
                    } else {
                        // a real bucket took the id of the "all images" bucket, pick another one
                        if (hasAllImageBucket) {
                            MediaPlatformHelper.allImagesBucketId = random.nextLong();
                        }

                        long id = MediaPlatformHelper.allImagesBucketId;
                        ContentValues allBucketContentValue = new ContentValues();
                        allBucketContentValue.put("_id", id);
                        allBucketContentValue.put("bucketCoverMiniThumbMagic", coverMiniThumbMagic);
                        allBucketContentValue.put("bucketCoverId", coverId);
                        allBucketContentValue.put("bucketCoverData", coverData);
                        allBucketContentValue.put("bucketDateModified", latestDateModified);
                        allBucketContentValue.put("bucketDisplayName", allImageBucket);
                        allBucketContentValue.put("imagesCount", imagesCount);

                        Bundle resultBundle = new Bundle();
                        // "size" counts only the real buckets, taken before the synthetic row is
                        // added: 3 buckets give size 3 but 4 inserted rows.
                        resultBundle.putInt("size", values.size());

                        // With no images, the albums table is left as it was rather than cleared,
                        // and size is 0.
                        if (values.size() > 0) {
                            values.add(allBucketContentValue);
                            ContentValues[] cvs = new ContentValues[values.size()];
                            values.toArray(cvs);

                            Uri uriAlbums = MediaStoreAlbumsBucketTable.contentUri;
                            // Deleting every row before bulkInsert makes each scan a full
                            // replacement of the table.
                            contentResolver.delete(uriAlbums, null, null);
                            contentResolver.bulkInsert(uriAlbums, cvs);

                            bucketMap.clear();
                            values.clear();
                        }

                        return resultBundle;
                    }
                }
        }
        // Every kind except 18 reaches this point and reads the request's "zipPath", "charset" and
        // "session_uid" values.
        BaseBundle sourceBundle = request.e;
        String zipPath = sourceBundle.getString("zipPath");
        String encoding = sourceBundle.getString("charset");
        String sessionUid = sourceBundle.getString("session_uid");

        if (TextUtils.isEmpty(sessionUid)) {
            sessionUid = UUID.randomUUID().toString();
        }

        Bundle result = new Bundle();
        ArrayList fileNames = new ArrayList();

        try {
            n20.a_2 reader = new n20.a_2(zipPath);

            // The charset is applied only when one is given; a name Charset.forName rejects is
            // printed and replaced by UTF-8.
            if (!TextUtils.isEmpty(encoding)) {
                Charset cs = null;
                try {
                    cs = Charset.forName(encoding);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (cs == null) {
                    cs = Charset.forName("UTF-8");
                }
                if (cs == null) {
                    throw new IllegalArgumentException("charset cannot be null");
                }
                reader.g = cs;
            }

            // Each entry is cast to v20.e_2, and its l field is collected in order.
            List entries = reader.l();
            int vlen = entries.size();
            for (int i = 0; i < vlen; i++) {
                v20.e_2 header = (v20.e_2) entries.get(i);
                fileNames.add(header.l);
            }
        } catch (r20.a_2 e) {
            e.printStackTrace();
        }

        // Callers read the list under the "result" key.
        result.putStringArrayList("result", fileNames);
        return result;
    }


    @Override
    public boolean l(Object dataSource, File file, h_2 options) {
        // dataSource must be a Resource, otherwise the cast throws ClassCastException.
        Resource resource = (Resource) dataSource;
        oa.c_2 gifDrawable = (oa.c_2) resource.get();
        try {
            // asReadOnlyBuffer shares the content but has its own position, so writing to the file
            // leaves the source buffer's position as it was.
            xa.b.d(((oa.g_2) gifDrawable.a.b).a.d.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            // Level 5 is Log.WARN, so the warning is written only when that tag is loggable at
            // WARN.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    // Keeps the first and the last 512 frames of traces deeper than 1024.
    @Override
    public StackTraceElement[] m(StackTraceElement[] elements) {
        int length = elements.length;
        // Traces of 1024 frames or fewer come back as the same array, not a copy.
        if (length <= 1024) {
            return elements;
        }
        int keepFront = 512;
        int keepBack = 512;
        StackTraceElement[] trimmed = new StackTraceElement[keepFront + keepBack];
        System.arraycopy(elements, 0, trimmed, 0, keepFront);
        // For 3000 frames, this copies indexes 2488 to 2999 after the first 512, giving 1024
        // frames.
        System.arraycopy(elements, length - keepBack, trimmed, keepFront, keepBack);
        return trimmed;
    }

    @Override
    public void n(MediaMetadataRetriever retriever, Object src) {
        retriever.setDataSource(((ParcelFileDescriptor) src).getFileDescriptor());
    }

    @Override
    public void onFailure(Exception exception) {
        // The failure is only logged; nothing is rethrown or retried.
        Log.e("OptionalModuleUtils", "Failed to check feature availability", exception);
    }


    @Override
    public int s(h_2 options) {
        // Always 1, whatever the options.
        return 1;
    }


    @Override
    public boolean a(SSLSocket sslSocket) {
        String className = sslSocket.getClass().getName();
        // Checks the runtime class's full name against the package prefix through u_2.r; its
        // boolean is the answer.
        return u_2.r(className, "com.google.android.gms.org.conscrypt.", false);
    }

    /**
     * The byte argument only sets this constructor apart from the int one, and its value is
     * ignored.
     */
    public MediaPlatformHelper(byte b, int kind) {
        this.kind = kind;
    }
}
