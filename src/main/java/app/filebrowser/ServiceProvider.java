/*
 * Groups many small callback and factory implementations in one class, where the int type field
 * picks the behavior of the methods that switch on it. h returns a setting for types 6 through 12,
 * each of which has a shared static instance. loadBundle lists zip entry names for most types, but
 * for type 17 it scans the external image media store and rewrites a bucket table. Other members
 * build a selection model from per-page selections, map Java TLS protocol names to enum constants,
 * wrap a SHA-256 digest, record XML parse error positions and hand out request managers. The only
 * shared mutable state is the static defaultBucketId, which loadBundle may replace.
 */
package app.filebrowser;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.pdf.selection.SelectionModel;
import androidx.pdf.selection.UiSelectionBoundary;

import com.bumptech.glide.f0_2;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.google.android.gms.internal.measurement.a6_2;
import com.google.android.gms.internal.measurement.c6_2;
import com.google.android.gms.internal.measurement.d6;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.f6_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.t5_2;
import com.google.android.gms.internal.measurement.u5_2;
import com.google.android.gms.internal.measurement.v5_2;

import e30.t0_2;

import app.fetch.AppRequestManager;
import app.notification.FileRecord;
import app.crypto.misc.IoUtils;
import app.util3.ServiceFactory;
import cn.talbetor.common.AndroidVersion;
import oe.AlbumBucketUris;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Stack;
import java.util.UUID;

import org.apache.commons.io.input.CharSequenceReader;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import yi.mb_2;

/**
 * Implements many unrelated single-method interfaces, and callers reach an instance through just
 * one of them. An instance built with an unexpected type does not fail: h falls to its default
 * branch and loadBundle falls to the zip listing.
 */
public final class ServiceProvider
        implements o_2, qa.l_2, ya.a, gj.l_2, fv.a, ka.o_2, ay.b,
        uc.c_2, rn.d_2, uh.j_2, com.tellevo.file.view.ImageListLoadListener, y2.f_2,
        com.tellevo.file.view.LockPatternView.OnPatternListener {

    // Id of the "all images" bucket; replaced by a random one when a real bucket uses it
    public static long defaultBucketId = -0x80000000L;
    /**
     * Each shared instance fixes one type for h: 6 through 11 select their own case and 12 reaches
     * the default branch. Being static, they are created once when the class initializes and are
     * shared by every caller.
     */
    public static final ServiceProvider booleanFlagProvider = new ServiceProvider(6);
    public static final ServiceProvider attributionFlagProvider = new ServiceProvider(7);
    public static final ServiceProvider sgtmRetryWaitProvider = new ServiceProvider(8);
    public static final ServiceProvider uploadBackoffProvider = new ServiceProvider(9);
    public static final ServiceProvider testBooleanFlagProvider = new ServiceProvider(10);
    public static final ServiceProvider sessionIntervalProvider = new ServiceProvider(11);
    public static final ServiceProvider defaultFlagProvider = new ServiceProvider(12);
    /**
     * Set once in a constructor and never changed; it is 1 for the Context constructor and
     * otherwise whatever int the caller passes.
     */
    public final int type;
    /** The pattern last drawn on the lock pattern setup pad (type 25), its dots' numbers in order; null when cleared. */
    public String drawnPattern;

    /**
     * Opens the named preferences in private mode (0) but does not keep the returned object.
     */
    public ServiceProvider(Context context) {
        this.type = 1;
        context.getSharedPreferences("com.skydoves.powermenu", 0);
    }

    /**
     * Accepts any int without checking it; values without a matching case reach the default branch
     * of each switching method.
     */
    public ServiceProvider(int i) {
        this.type = i;
    }

    /**
     * Builds a selection model from per-page selections. It returns null when no usable selection
     * exists, so callers must check for null.
     */
    public static SelectionModel buildSelectionModel(List pageSelections) {
        h00.k_2.f(pageSelections, "pageSelections");
        // Keyed by field a of each selection, so a later selection with the same key replaces the
        // earlier entry.
        SparseArray selectedQuads = new SparseArray();
        for (w4.b pageSelection : (List<w4.b>) pageSelections) {
            if (pageSelection != null) {
                selectedQuads.put(pageSelection.a, j5.c_2.b(pageSelection));
            }
        }
        // An input that is empty or holds only null entries yields null rather than an empty
        // model.
        if (selectedQuads.size() == 0) {
            return null;
        }
        c9.c_2 valueHolder = new c9.c_2(selectedQuads);
        sz.g_2 trackBounds = valueHolder.q();
        // The boundary flag comes from the element that tz.j_2.y picks from the raw list. If that
        // element is null, the flag stays false.
        w4.b boundarySelection = (w4.b) tz.j_2.y(pageSelections);
        boolean boundaryFlag = false;
        if (boundarySelection != null) {
            boundaryFlag = boundarySelection.b.c;
        }
        k4.n_2 startBoundary = (k4.n_2) trackBounds.a;
        k4.n_2 endBoundary = (k4.n_2) trackBounds.b;
        // Start and end are the a and b parts of the bounds computed over all collected quads, and
        // both boundaries carry the same flag.
        return new SelectionModel(valueHolder, new UiSelectionBoundary(startBoundary, boundaryFlag), new UiSelectionBoundary(endBoundary, boundaryFlag), false, 16);
    }

    /**
     * The hash-code switch only narrows the candidates, and each branch still compares the full
     * string. A different name with a colliding hash therefore falls through to the exception.
     * Matching is exact and case-sensitive, so "tlsv1.2" is rejected.
     */
    public static t0_2 parseTlsVersion(String javaName) {
        t0_2 version;
        h00.k_2.f(javaName, "javaName");
        int hashCode = javaName.hashCode();
        if (hashCode != 79201641) {
            if (hashCode != 79923350) {
                switch (hashCode) {
                    case -503070503:
                        if (javaName.equals("TLSv1.1")) {
                            version = t0_2.TLS_1_1;
                            return version;
                        }
                        break;
                    case -503070502:
                        if (javaName.equals("TLSv1.2")) {
                            version = t0_2.TLS_1_2;
                            return version;
                        }
                        break;
                    case -503070501:
                        if (javaName.equals("TLSv1.3")) {
                            version = t0_2.TLS_1_3;
                            return version;
                        }
                        break;
                }
            } else if (javaName.equals("TLSv1")) {
                version = t0_2.TLS_1_0;
                return version;
            }
        } else if (javaName.equals("SSLv3")) {
            version = t0_2.SSL_3_0;
            return version;
        }
        // Any name not matched above ends here with an exception, never with a null return.
        throw new IllegalArgumentException("Unexpected TLS version: ".concat(javaName));
    }

    /**
     * Reading the static field forces class r00.ServiceProviderHolder to initialize if it has not done so yet; the
     * value itself is discarded.
     */
    public static void warmUp() {
        ServiceProvider serviceProvider = r00.ServiceProviderHolder.b_2;
    }

    @Override
    public void onListReady(ArrayList arrayList) {
        int size = arrayList.size();
    }

    // The pattern listener of the lock pattern setup screen (type 25, SecrecySettingActivity): it
    // keeps the pattern drawn on the pad as a string of the dots' numbers ("0125"), which the
    // screen's go-on button takes.
    @Override
    public void onPatternStart() {
        this.drawnPattern = null;
    }

    @Override
    public void onPatternCleared() {
        this.drawnPattern = null;
    }

    @Override
    public void onPatternCellAdded(List<Integer> pattern) {
    }

    @Override
    public void onPatternDetected(List<Integer> pattern) {
        StringBuilder cells = new StringBuilder();
        for (int cell : pattern) {
            cells.append(cell);
        }
        this.drawnPattern = cells.toString();
    }

    @Override
    public long echoLong(long j) {
        // Returns its argument unchanged.
        return j;
    }

    // The seek time converter's call under its short name (y2.f_2).
    @Override
    public long b(long timeUs) {
        return echoLong(timeUs);
    }

    @Override
    public f0_2 c(com.bumptech.glide.d_2 glide, qa.g_2 lifecycle, qa.n_2 treeNode, Context context) {
        // Every request manager handed out is an AppRequestManager, built from the same glide,
        // lifecycle, tree node and context arguments.
        return new AppRequestManager(glide, lifecycle, treeNode, context);
    }

    @Override
    public Object create_2() {
        try {
            // Each call wraps a new SHA-256 MessageDigest. Java platforms must support SHA-256, so
            // the checked exception is only rethrown unchecked.
            return new fa.e_2(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The cast throws ClassCastException when obj is not a vi.e_2, and getClass throws
     * NullPointerException for null; otherwise nothing happens.
     */
    // The listener holder notifies through c.
    @Override
    public void c(Object listener) {
        verifyType(listener);
    }

    @Override
    public void verifyType(Object obj) {
        ((vi.e_2) obj).getClass();
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onBitmapReady(Bitmap bitmap, ea.a source) {

    }

    /**
     * Returns the setting chosen by type. Each case first calls get on a holder, then reads
     * through p or q using a key string and a literal value, and returns the Boolean or Long
     * result boxed.
     */
    @Override
    public Object h() {
        switch (this.type) {
            case 6:
                e5_2.b.get();
                // new Boolean creates a fresh object each call, so compare the result with equals
                // rather than ==.
                return new Boolean(((Boolean) g5_2.a.p(2, "45817640", false).get()).booleanValue());
            case 7:
                List list = gj.r_2.a_2;
                d6.b.get();
                return (Boolean) f6_2.a.p(2, "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once", true).get();
            case 8:
                List list2 = gj.r_2.a_2;
                l4_2.b.get();
                return (Long) n4_2.a.q(7200000L, "measurement.sgtm.batch.retry_max_wait", 42).get();
            case 9:
                List list3 = gj.r_2.a_2;
                l4_2.b.get();
                return (Long) n4_2.a.q(43200000L, "measurement.upload.backoff_period", 68).get();
            case 10:
                List list4 = gj.r_2.a_2;
                a6_2.b.get();
                return (Boolean) c6_2.a.p(0, "measurement.test.boolean_flag", false).get();
            case 11:
                List list5 = gj.r_2.a_2;
                l4_2.b.get();
                return (Long) n4_2.a.q(3600000L, "measurement.session.engagement_interval", 13).get();
            // Type 12 and any type without its own case land here.
            default:
                List list6 = gj.r_2.a_2;
                u5_2 flagSource = (u5_2) t5_2.b.a.a;
                return (Boolean) v5_2.a.get();
        }
    }

    // The request service asks for the result data through j.
    @Override
    public Bundle j(Context context, Request request) {
        return loadBundle(context, request);
    }

    @Override
    public Bundle loadBundle(Context context, Request request) {
        switch (type) {
            default:
                BaseBundle params = request.e;
                String zipPath = params.getString("zipPath");
                String charsetName = params.getString("charset");
                String sessionUid = params.getString("session_uid");
                if (TextUtils.isEmpty(sessionUid)) {
                    sessionUid = UUID.randomUUID().toString();
                }
                Bundle result = new Bundle();
                ArrayList<String> pathList = new ArrayList<>();
                try {
                    o20.a zipFile = new o20.a(zipPath);
                    Charset charset = null;
                    // A missing or empty charset name leaves the zip reader's own encoding in
                    // place. A name that Charset cannot resolve is printed and replaced by UTF-8,
                    // so a bad name never aborts the listing.
                    if (!TextUtils.isEmpty(charsetName)) {
                        try {
                            charset = Charset.forName(charsetName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (charset == null) {
                            charset = Charset.forName("UTF-8");
                        }
                        if (charset == null) {
                            throw new IllegalArgumentException("charset cannot be null");
                        }
                        zipFile.g = charset;
                    }
                    // Entry names are copied in the order that l returns them.
                    List<w20.e_2> entries = zipFile.l();
                    for (int i = 0, count = entries.size(); i < count; ++i) {
                        pathList.add(entries.get(i).l);
                    }
                } catch (s20.a e) {
                    e.printStackTrace();
                }
                result.putStringArrayList("result", pathList);
                return result;
            case 17:
                // Groups external images by bucket, writes one row per bucket to the bucket table,
                // and returns the number of buckets under "size".
                ContentResolver resolver = context.getContentResolver();
                HashMap<Long, FileRecord> albumMap = new HashMap<>();
                StringBuilder selection = new StringBuilder();
                ArrayList<String> selectionArgs = new ArrayList<>();
                Stack<Boolean> stack = new Stack<>();
                stack.push(true);
                // The selection builder is still empty, so the selection is null and every
                // external image is returned, newest first and then by bucket name.
                Cursor cursor = resolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[] {"bucket_id", "_id", "_data", "mini_thumb_magic", "bucket_display_name", "date_modified"},
                        selection.length() == 0 ? null : selection.toString(),
                        selectionArgs.toArray(new String[selectionArgs.size()]),
                        "date_modified desc,bucket_display_name"
                );
                long allImagesFileLastModified = 0L;
                long allImagesAlbumId = 0L;
                String allImagesAlbumData = null;
                long allImagesAlbumMimType = 0L;
                String allImagesBucketDisplayName = context.getString(R.string.all_image_bucket);
                long allImagesFileCount = 0L;
                // A null or empty cursor leaves the all-images values at zero or null and the
                // bucket map empty.
                if (cursor != null && cursor.moveToFirst()) {
                    allImagesFileCount = cursor.getCount();
                    do {
                        long id = cursor.getLong(cursor.getColumnIndex("_id"));
                        String data = cursor.getString(cursor.getColumnIndex("_data"));
                        long lastModified = cursor.getLong(cursor.getColumnIndex("date_modified"));
                        String folder = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                        long albumId = cursor.getLong(cursor.getColumnIndex("bucket_id"));
                        long mimeType = cursor.getLong(cursor.getColumnIndex("mini_thumb_magic"));
                        // The strict > keeps the earlier row when timestamps are equal. Under the
                        // newest-first sort, the first row already holds the maximum, so the cover
                        // stays that row's image.
                        if (lastModified > allImagesFileLastModified) {
                            allImagesFileLastModified = lastModified;
                            allImagesAlbumId = id;
                            allImagesAlbumData = data;
                            allImagesAlbumMimType = mimeType;
                        }
                        FileRecord f = albumMap.get(albumId);
                        // FileRecord fields hold other values here: id is the image id, name is
                        // its path, size is the newest date, path is the bucket name, lastModified
                        // is the bucket id, lastAccessed is mini_thumb_magic and duration is the
                        // image count. Example: bucket 5 with images dated 100, 90 and 80 gets its
                        // record from the first row and ends with size 100 and duration 3.
                        if (f == null) {
                            f = new FileRecord();
                            f.id = id;
                            f.name = data;
                            f.size = lastModified;
                            f.path = folder;
                            f.lastModified = albumId;
                            f.lastAccessed = mimeType;
                            f.duration = 1L;
                            albumMap.put(albumId, f);
                        } else {
                            f.duration += 1L;
                            // Math.max keeps the newest date even if rows arrive out of order.
                            f.size = Math.max(f.size, lastModified);
                        }
                    } while (cursor.moveToNext());
                }
                IoUtils.closeQuietly(cursor);
                ArrayList<ContentValues> albums = new ArrayList<>();
                Random random = new Random();
                boolean hasDefaultBuckId = false;
                // HashMap iteration order is unspecified, so the inserted bucket rows follow no
                // particular order.
                for (FileRecord f : albumMap.values()) {
                    if (f.lastModified == defaultBucketId) {
                        hasDefaultBuckId = true;
                    }
                    ContentValues albumValues = new ContentValues();
                    albumValues.put("_id", f.lastModified);
                    albumValues.put("bucketCoverMiniThumbMagic", f.lastAccessed);
                    albumValues.put("bucketCoverId", f.id);
                    albumValues.put("bucketCoverData", f.name);
                    albumValues.put("bucketDateModified", f.size);
                    albumValues.put("bucketDisplayName", f.path);
                    albumValues.put("imagesCount", f.duration);
                    albums.add(albumValues);
                }
                // When a real bucket id equals the current all-images id, the id is replaced with
                // a random long. The change lasts for the rest of the process because the field is
                // static.
                if (hasDefaultBuckId) {
                    defaultBucketId = random.nextLong();
                }
                // Uses the possibly replaced defaultBucketId and the cover, date and count tracked
                // during the scan.
                ContentValues allImagesAlbumValues = new ContentValues();
                allImagesAlbumValues.put("_id", defaultBucketId);
                allImagesAlbumValues.put("bucketCoverMiniThumbMagic", allImagesAlbumMimType);
                allImagesAlbumValues.put("bucketCoverId", allImagesAlbumId);
                allImagesAlbumValues.put("bucketCoverData", allImagesAlbumData);
                allImagesAlbumValues.put("bucketDateModified", allImagesFileLastModified);
                allImagesAlbumValues.put("bucketDisplayName", allImagesBucketDisplayName);
                allImagesAlbumValues.put("imagesCount", allImagesFileCount);
                Bundle splitPaths = new Bundle();
                // "size" counts only the real buckets, not the all-images entry.
                splitPaths.putInt("size", albums.size());
                if (albums.size() > 0) {
                    albums.add(allImagesAlbumValues);
                    ContentValues[] albumContentValues = new ContentValues[albums.size()];
                    albums.toArray(albumContentValues);
                    Uri uri = AlbumBucketUris.bucketsUri;
                    // Deleting before the bulk insert replaces the whole table. When no bucket was
                    // found, both steps are skipped and the earlier rows remain.
                    resolver.delete(uri, null, null);
                    resolver.bulkInsert(uri, albumContentValues);
                    albumMap.clear();
                    albums.clear();
                }
                return splitPaths;
        }
    }

    @Override
    public void onLoadingFailed(String str) {
        // Only logs the failure message under the "VideosFragment" tag.
        AndroidVersion.log("VideosFragment", "data1 LoadingFailed:" + str);
    }

    @Override
    public void parseXml(StringBuilder sb, my.j_2 errors, bd.k_2 options) {
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            // With namespace processing off, prefixed names are read as plain names and no
            // namespace declarations are checked.
            factory.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
            XmlPullParser parser = factory.newPullParser();
            int length = sb.length();
            int length2 = sb.length();
            // Line and column where the text ends
            int lastLine = 0;
            int lastColumn = 0;
            // Both bounds equal the builder length. The loop counts newlines and the characters
            // after the last one, both zero-based: "ab\ncd" ends with lastLine 1 and lastColumn 2.
            for (int index = 0; index < length2 && index != length; index++) {
                if (sb.charAt(index) == '\n') {
                    lastLine++;
                    lastColumn = 0;
                } else {
                    lastColumn++;
                }
            }
            parser.setInput(new CharSequenceReader(sb.toString()));
            parser.getEventType();
            int lineNumber = 0;
            int columnNumber = 0;
            while (true) {
                try {
                    if (lastLine + 1 == parser.getLineNumber() && lastColumn + 1 == parser.getColumnNumber()) {
                        return;
                    }
                    parser.next();
                } catch (XmlPullParserException e) {
                    // Stop once the parser keeps failing at the same position
                    if (lineNumber == parser.getLineNumber() && columnNumber == parser.getColumnNumber()) {
                        return;
                    }
                    // Saving the position lets the next failure be compared with this one. Without
                    // the comparison, a parser that keeps throwing at one spot would loop forever.
                    lineNumber = parser.getLineNumber();
                    columnNumber = parser.getColumnNumber();
                    mb_2.a(errors, lineNumber, columnNumber);
                }
            }
        } catch (Exception e2) {
            // Failures outside the loop, such as factory creation, are only printed, and errors
            // keeps whatever was already recorded.
            e2.printStackTrace();
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onImageLoaded(String imageUri, View view, Bitmap loadedImage) {

    }

    @Override
    public Object t(my.l_2 container) {
        sp.g_2 firebaseAnalyticsAdapter =
                (sp.g_2) container.a(sp.g_2.class);
        // Locking xi.q_2.class serializes creation of xi.q_2.a. The inner block takes the same
        // lock again, which Java allows because monitors are reentrant.
        synchronized (xi.q_2.class) {
            // Bit 1 and bit 2 mark the two required properties as set
            byte setProperties = (byte) (1 | 2);
            // Both bits are set, so the mask equals 3 and the missing-properties message is
            // neither built nor thrown.
            if (3 != setProperties) {
                StringBuilder sb2 = new StringBuilder();
                if ((1 & setProperties) == 0) {
                    sb2.append(" enableFirelog");
                }

                if ((setProperties & 2) == 0) {
                    sb2.append(" firelogEventType");
                }

                String sb2Str = sb2.toString();
                throw new IllegalStateException("Missing required properties:".concat(sb2Str));
            }

            xi.o_2 builder = new xi.o_2();
            synchronized (xi.q_2.class) {
                // xi.q_2.a is created once with ServiceFactory(1) and reused by later calls.
                if (xi.q_2.a == null) {
                    xi.q_2.a = new ServiceFactory(1);
                }
                xi.p_2 eventLoggerFactory = (xi.p_2) xi.q_2.a.getOrCreateCached(builder);
            }
        }
        // Each call returns a new qp.a(0), whatever factory was obtained above.
        return new qp.a(0);
    }
}
