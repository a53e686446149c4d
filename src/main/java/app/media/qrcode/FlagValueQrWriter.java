/*
 * Bundles several unrelated callbacks into one class, and the int type chosen at construction
 * selects how some of them behave. getValue reads a flag value for each type. createBundle scans
 * the device's external video media, groups it into buckets and replaces a bucket table with them
 * plus one synthetic all-videos row. encode turns a string into a QR Code: it picks the mode and
 * version, builds and pads the data codewords, adds Reed-Solomon error correction per block,
 * interleaves the blocks, scores all eight masks and scales the modules into a BitMatrix. The
 * static fallbackBucketId is shared by every instance and can be replaced by createBundle, and
 * most of the other interface methods are no-ops returning fixed values.
 */
package app.media.qrcode;

import android.view.MotionEvent;

import com.alexvasilkov.gestures.GestureController;

import support.ListAccess;
import support.QrGraphBuilder;

import qrencoder.ResultList;

import app.fileops.TransferSnapshot;

import app.provider.schema.MediaStoreVideosBucketTable;

import app.size.SizedSource;

import tasks.TaskRegistry;

import app.tasks.ValueSupplier;

import app.core2.FragmentMemoryBinding;

import app.support5.IoUtils;

import service.RequestBundleFactory;

import chart.ChartCallback;

import dialogs.DialogButtonListener;

import dialogs.InputDialog;

import builder.FormBuilder;

import barcode.BarcodeFormat;

import barcode.EncodeHint;

import barcode.WriterException;

import qrencoder.BlockPair;

import qrencoder.ByteMatrix;

import qrencoder.EncodedSegment;

import qrencoder.Encoder;

import qrencoder.MaskUtil;

import barcodecommon.BitArray;

import barcodecommon.BitMatrix;

import barcodecommon.CharacterSetEci;

import barcodecommon.EncodingDefaults;

import barcodecommon.EncodingTable;

import qrdecoder.ErrorCorrectionLevel;

import qrdecoder.Mode;

import qrdecoder.Version;

import qrblocks.ErrorCorrectionBlock;

import reedsolomon.GaloisField;

import reedsolomon.Polynomial;

import padding.BlockPadding;

import components.InstanceFactory;

import portal.Portal;

import dramerex.qg_2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;

import androidx.appcompat.view.menu.n_2;
import androidx.appcompat.view.menu.y_2;

import cn.talbetor.common.DeviceUtils;

import com.airbnb.epoxy.s_2;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.google.android.gms.internal.measurement.a6_2;
import com.google.android.gms.internal.measurement.c6_2;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.h5_2;
import com.google.android.gms.internal.measurement.i5_2;
import com.google.android.gms.internal.measurement.j5_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n4_2;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Stack;

import rx.b;

/**
 * The type field decides which branch getValue takes. The public static instances fix types 7 to
 * 13, while create builds type 0, which getValue sends to its default branch.
 */
public final class FlagValueQrWriter
        implements y_2, SizedSource, s_2, ValueSupplier, ChartCallback,
                   BlockPadding, RequestBundleFactory, InstanceFactory, b, DialogButtonListener,
                   GestureController.OnGestureListener {

    /**
     * Id given to the synthetic all-videos bucket row, starting at Integer.MIN_VALUE widened to
     * long. It is static, so a replacement chosen by createBundle stays for every later call on
     * any instance.
     */
    public static long fallbackBucketId = -2147483648L;

    /**
     * Selector read only by getValue's switch; 7 to 12 have their own cases, and every other
     * value, 13 and 0 included, takes the default branch.
     */
    public final int type;

    public static FlagValueQrWriter lastInstance;

    /**
     * Each constant pins one getValue case. For example, maxErrorEventsFlag.getValue() runs case 8
     * and returns an Integer.
     */
    public static final FlagValueQrWriter booleanFlag        = new FlagValueQrWriter(7);
    public static final FlagValueQrWriter maxErrorEventsFlag = new FlagValueQrWriter(8);
    public static final FlagValueQrWriter maxEventsPerDayFlag = new FlagValueQrWriter(9);
    public static final FlagValueQrWriter minimumDelayFlag   = new FlagValueQrWriter(10);
    public static final FlagValueQrWriter testIntFlag        = new FlagValueQrWriter(11);
    public static final FlagValueQrWriter maxBundleSizeFlag   = new FlagValueQrWriter(12);

    /**
     * Type 13 has no case of its own, so this instance reads the Boolean in getValue's default
     * branch.
     */
    public static final FlagValueQrWriter defaultFlag = new FlagValueQrWriter(13);

    public FlagValueQrWriter(int type) {
        this.type = type;
    }

    /**
     * Returns the same instance whatever negate is, so chained calls keep working on this object.
     */
    @Override
    public b a(boolean negate) {
        return this;
    }

    @Override
    public void b() {}

    @Override
    public void onInput(InputDialog dialog, CharSequence text) {}

    // Milliseconds since boot.
    @Override
    public long getSize() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void destroy() {}

    /**
     * Returning false leaves the menu event unhandled by this listener.
     */
    @Override
    public boolean e(n_2 menu) {
        return false;
    }

    /**
     * Overwrites every byte from offset to the end with zero and returns how many bytes that
     * covered. For a 16-byte buffer and offset 10 it zeroes indexes 10 to 15 and returns 6. An
     * offset at or past the end writes nothing and returns zero or a negative number.
     */
    @Override
    public int addPadding(int offset, byte[] buffer) {
        int remaining = buffer.length - offset;
        int i = offset;
        while (i < buffer.length) {
            buffer[i] = 0;
            i++;
        }
        return remaining;
    }

    /**
     * Always reports true and draws nothing on the canvas.
     */
    @Override
    public boolean onDraw(Canvas canvas) {
        return true;
    }

    // As the image viewer's page gesture listener (type 26) no gesture is taken over: each tap
    // and press goes on to the controller's own handling.
    @Override
    public void onDown(MotionEvent event) {}

    @Override
    public void onUpOrCancel(MotionEvent event) {}

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent event) {}

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        return false;
    }

    /**
     * Each branch reads one value and converts it to the type callers of that flag expect: cases
     * 8, 9, 11 and 12 narrow the Long to an Integer with a plain int cast, which keeps only the
     * low 32 bits, while case 10 returns the Long unchanged and cases 7 and default return
     * Booleans.
     */
    @Override
    public Object getValue() {
        switch (type) {
            case 7: {
                e5_2.b.get();
                Boolean boolFlag = (Boolean) g5_2.a
                        .m(16, "45770413", true)
                        .get();
                // A new Boolean wrapper is built from the unboxed flag, so the caller gets an
                // equal value, though not always the same object.
                return new Boolean(boolFlag);
            }

            case 8: {
                // Reading the registry makes sure it is initialized.
                List registry = TaskRegistry.entries;
                l4_2.b.get();
                Long maxErrors = (Long) n4_2.a
                        .n(1000L, "measurement.upload.max_error_events_per_day", 74)
                        .get();
                // The long default passed in the call above, such as 1000 here, is narrowed to int
                // before boxing, so callers of this type cast the result to Integer, not Long.
                return Integer.valueOf((int) maxErrors.longValue());
            }

            case 9: {
                List registry = TaskRegistry.entries;
                l4_2.b.get();
                Long maxEvents = (Long) n4_2.a
                        .n(50L, "45784435", 50)
                        .get();
                return Integer.valueOf((int) maxEvents.longValue());
            }

            case 10: {
                List registry = TaskRegistry.entries;
                l4_2.b.get();
                Long delay = (Long) n4_2.a
                        .n(500L, "measurement.upload.minimum_delay", 27)
                        .get();
                // Unlike its neighbours this case does not narrow, so the caller receives a Long.
                return delay;
            }

            case 11: {
                List registry = TaskRegistry.entries;
                a6_2.b.get();
                Long intFlag = (Long) c6_2.a
                        .n(-2L, "measurement.test.int_flag", 3)
                        .get();
                return Integer.valueOf((int) intFlag.longValue());
            }

            case 12: {
                List registry = TaskRegistry.entries;
                l4_2.b.get();
                Long maxSize = (Long) n4_2.a
                        .n(65536L, "measurement.upload.max_bundle_size", 71)
                        .get();
                return Integer.valueOf((int) maxSize.longValue());
            }

            // Handles type 13 and every type without its own case, including the type 0 instances
            // built by create.
            default: {
                List registry = TaskRegistry.entries;
                i5_2 provider = (i5_2) h5_2.b.a.a;
                Boolean enabled = (Boolean) j5_2.a.get();
                return enabled;
            }
        }
    }

    // Counts the trailing zero bytes without branching on the data.
    @Override
    public int padCount(byte[] buffer) {
        // Walks from the last byte backwards with index acting as a mask. For a zero byte, (value
        // - 1) >> 31 is -1, so flag stays -1 and i goes up by one; the first nonzero byte makes
        // flag 0, and from then on the mask stays 0 and nothing more is counted. For the bytes 5,
        // 0, 0 the result is 2.
        int i = 0;
        int initialLength = buffer.length;
        int index = -1;
        while (true) {
            initialLength--;
            if (initialLength < 0) {
                return i;
            }
            int value = buffer[initialLength] & 0xff;
            int flag = ((value - 1) >> 31) & index;
            i -= flag;
            index = flag;
        }
    }

    /**
     * Runs the media store query, folds the rows into per-bucket summaries, then deletes the
     * bucket table and bulk-inserts the new rows in that order, so readers see a full replacement,
     * not a merge. The returned Bundle carries only the row count.
     */
    @Override
    public Bundle createBundle(Context context, Request request) {
        long startTime = System.currentTimeMillis();
        ContentResolver resolver = context.getContentResolver();

        // The selection and sort builders stay empty, so the query passes null for both and
        // returns every video in provider order; the arguments array ends up with length zero.
        Map<Long, TransferSnapshot> bucketMap = new HashMap<>();
        StringBuilder selection = new StringBuilder();
        List<String> selectionArgs = new ArrayList<>();
        Stack<Boolean> groupStack = new Stack<>();
        StringBuilder sortOrder = new StringBuilder();
        groupStack.push(Boolean.TRUE);

        Uri videosUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                "bucket_id", "_id", "_data", "bucket_display_name",
                "date_modified", "mini_thumb_magic"
        };
        String selectionString = selection.length() == 0
                ? null : selection.toString();

        String[] selectionArgsArray = new String[selectionArgs.size()];
        for (int i = 0; i < selectionArgsArray.length; i++) {
            selectionArgsArray[i] = selectionArgs.get(i);
        }
        String orderString = sortOrder.length() == 0
                ? null : sortOrder.toString();

        Cursor cursor = resolver.query(videosUri, projection,
                selectionString, selectionArgsArray, orderString);

        String allBucketLabel = context.getString(R.string.all_video_bucket);
        // Running totals for the synthetic all-videos row; if no row has a positive date_modified,
        // its cover stays id 0 with null data.
        long coverVideoId = 0L;
        long latestModified = 0L;
        long totalVideosCount = 0L;
        long representativeThumbMagic = 0L;
        String representativeData = null;

        if (cursor != null && cursor.moveToFirst()) {
            // The all-videos count is the cursor size, so it equals the sum of the per-bucket
            // counts built below.
            totalVideosCount = (long) cursor.getCount();

            do {
                long _id = cursor.getLong(cursor.getColumnIndex("_id"));
                String _data = cursor.getString(cursor.getColumnIndex("_data"));
                long dateModified = cursor.getLong(cursor.getColumnIndex("date_modified"));
                String bucketDisplayName = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                long bucketId = cursor.getLong(cursor.getColumnIndex("bucket_id"));
                long miniThumbMagic = cursor.getLong(cursor.getColumnIndex("mini_thumb_magic"));

                // Strictly greater keeps the first row seen when two share the newest date, and
                // the all-videos cover follows the newest video overall.
                if (dateModified > latestModified) {
                    latestModified = dateModified;
                    representativeData = _data;
                    representativeThumbMagic = miniThumbMagic;
                    coverVideoId = _id;
                }

                // The first video met in a bucket fixes that bucket's cover and display name;
                // later ones only raise the count and the newest date. For three videos in one
                // bucket the row gets count 3 and the largest of their three dates, while the
                // cover stays the first row read.
                TransferSnapshot info = bucketMap.get(bucketId);
                if (info == null) {
                    info = new TransferSnapshot();
                    info.coverId = _id;
                    info.coverData = _data;
                    info.dateModified = dateModified;
                    info.displayName = bucketDisplayName;
                    info.bucketId = bucketId;
                    info.count = 1L;
                    info.miniThumbMagic = miniThumbMagic;
                    bucketMap.put(bucketId, info);
                } else {
                    info.count += 1L;
                    info.dateModified = Math.max(info.dateModified, dateModified);
                }
            } while (cursor.moveToNext());
        }

        // The cursor is closed before the table is written, whether or not it held rows.
        IoUtils.closeQuietly(cursor);

        List<ContentValues> rows = new ArrayList<>();
        Random rng = new Random();
        boolean containsFallback = false;

        for (TransferSnapshot info : bucketMap.values()) {
            // A real bucket whose id equals the synthetic id would clash on the _id column, so a
            // new random id is drawn after the loop for the all-videos row and kept in the static
            // field.
            if (info.bucketId == fallbackBucketId) {
                containsFallback = true;
            }
            ContentValues row = new ContentValues();
            row.put("_id", info.bucketId);
            row.put("bucketCoverId", info.coverId);
            row.put("bucketCoverMiniThumbMagic", info.miniThumbMagic);
            row.put("bucketCoverData", info.coverData);
            row.put("bucketDateModified", info.dateModified);
            row.put("bucketDisplayName", info.displayName);
            row.put("videosCount", info.count);
            rows.add(row);
        }

        if (containsFallback) {
            fallbackBucketId = rng.nextLong();
        }

        long allVideosBucketId = fallbackBucketId;
        ContentValues allVideosRow = new ContentValues();
        allVideosRow.put("_id", allVideosBucketId);
        allVideosRow.put("bucketCoverId", coverVideoId);
        allVideosRow.put("bucketCoverMiniThumbMagic", representativeThumbMagic);
        allVideosRow.put("bucketCoverData", representativeData);
        allVideosRow.put("bucketDateModified", latestModified);
        allVideosRow.put("bucketDisplayName", allBucketLabel);
        allVideosRow.put("videosCount", totalVideosCount);
        // The all-videos row is added every time, so rows is never empty and "size" is the bucket
        // count plus one; a device with no videos still gets one row with count 0.
        rows.add(allVideosRow);

        Bundle result = new Bundle();
        result.putInt("size", rows.size());

        // Always true given the row added above, so the table is cleared and rewritten on every
        // call.
        if (rows.size() > 0) {
            ContentValues[] valuesArray = new ContentValues[rows.size()];
            rows.toArray(valuesArray);
            Uri bucketUri = MediaStoreVideosBucketTable.contentUri;
            resolver.delete(bucketUri, null, null);
            resolver.bulkInsert(bucketUri, valuesArray);
            bucketMap.clear();
            rows.clear();
        }

        // Logs the elapsed milliseconds from the start of the method, query and table rewrite
        // included.
        DeviceUtils.log("GetMediaStoreVideosBucketOperation",
                "use time:" + (System.currentTimeMillis() - startTime));
        return result;
    }

    @Override
    public void init(SecureRandom random) {}

    /**
     * Encodes the contents as a QR Code and returns a {@link BitMatrix} of at least the
     * requested dimensions with the QR Code centred in it.
     *
     * @param contents The contents to encode in the QR Code
     * @param format The requested barcode format; not used
     * @param width The preferred width in pixels
     * @param height The preferred height in pixels
     * @param hints Additional parameters to supply to the encoder
     * @return {@link BitMatrix} representing encoded QR Code image data
     */
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) throws WriterException {
        // Empty text is rejected before any work. Width and height may be zero, in which case the
        // output is exactly the QR Code plus quiet zone at one pixel per module.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' +
                    height);
        }

        // Hint values are read through toString, so either an enum or its name string works; an
        // unknown level name makes Enum.valueOf throw IllegalArgumentException, and a non-numeric
        // margin makes Integer.parseInt throw NumberFormatException.
        ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
        // Default quiet zone, in modules
        int quietZone = 4;
        if (hints != null) {
            if (hints.containsKey(EncodeHint.ERROR_CORRECTION)) {
                errorCorrectionLevel = ErrorCorrectionLevel.valueOf(hints.get(EncodeHint.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHint.MARGIN)) {
                quietZone = Integer.parseInt(hints.get(EncodeHint.MARGIN).toString());
            }
        }

        // An explicit character set hint also decides whether an ECI header is written later in
        // byte mode; without the hint the default charset is used and no ECI is emitted.
        Charset charset = Encoder.defaultCharset;
        boolean useGS1Format = (hints != null) &&
                hints.containsKey(EncodeHint.GS1_FORMAT) &&
                Boolean.parseBoolean(hints.get(EncodeHint.GS1_FORMAT).toString());
        boolean useCompactVersion = (hints != null) &&
                hints.containsKey(EncodeHint.QR_COMPACT) &&
                Boolean.parseBoolean(hints.get(EncodeHint.QR_COMPACT).toString());
        boolean hasCharsetHint = (hints != null) &&
                hints.containsKey(EncodeHint.CHARACTER_SET);
        if (hasCharsetHint) {
            try {
                charset = Charset.forName(hints.get(EncodeHint.CHARACTER_SET).toString());
            } catch (UnsupportedCharsetException e) {
                // Fall back to the default character set
            }
        }
        BitArray headerAndDataBits;
        Version version;
        // The compact path encodes the text once for each of three version groups, keeps the
        // smallest bit size that fits its candidate version at the chosen level, and fails if none
        // fits. The default charset is passed as null so only non-default charsets are considered
        // explicitly.
        if (useCompactVersion) {
            Charset compactCharset = charset.equals(Encoder.defaultCharset) ? null : charset;

            QrGraphBuilder encoder = new QrGraphBuilder(contents, compactCharset, useGS1Format, errorCorrectionLevel);
            ErrorCorrectionLevel ecl = (ErrorCorrectionLevel) encoder.ecLevel;

            Version[] possibleVersions = new Version[]{QrGraphBuilder.versionForGroup(1), QrGraphBuilder.versionForGroup(2), QrGraphBuilder.versionForGroup(3)};
            ResultList[] codings = new ResultList[]{encoder.encodeFor(possibleVersions[0]), encoder.encodeFor(possibleVersions[1]), encoder.encodeFor(possibleVersions[2])};

            int minimalCost = Integer.MAX_VALUE;
            int minimalIndex = -1;
            for (int i = 0; i < codings.length; i++) {
                ResultList qrCode = codings[i];
                Version candidateVersion = possibleVersions[i];
                int size = qrCode.computeSize((Version) qrCode.version);
                if (Encoder.willFit(size, candidateVersion, ecl)) {
                    if (size < minimalCost) {
                        minimalCost = size;
                        minimalIndex = i;
                    }
                }
            }
            if (minimalIndex < 0) {
                throw new WriterException("Data too big for any version");
            }
            ResultList bestCode = codings[minimalIndex];
            headerAndDataBits = new BitArray();
            // Each segment writes its 4-bit mode indicator, then a character count whose width
            // depends on that segment's version when it has characters, then either an 8-bit ECI
            // value for the charset at its index or its slice of the text encoded in that
            // segment's mode and charset.
            for (EncodedSegment elt : bestCode.nodes) {
                int readerIndex = elt.charsetIndex;
                ResultList element = elt.owner;
                QrGraphBuilder node = (QrGraphBuilder) element.encoder;
                Mode model = elt.mode;
                headerAndDataBits.appendBits(model.bits, 4);
                int charCount = elt.length;
                if (charCount > 0) {
                    headerAndDataBits.appendBits(elt.characterCount(), model.countBits((Version) element.version));
                }
                if (model == Mode.ECI) {
                    headerAndDataBits.appendBits(CharacterSetEci.forCharset(((EncodingTable) node.encoderSet).encoders[readerIndex].charset()).values[0], 8);
                } else if (charCount > 0) {
                    String bytes = ((String) node.contents).substring(elt.start, charCount + elt.start);
                    Encoder.appendBytes(bytes, model, headerAndDataBits, ((EncodingTable) node.encoderSet).encoders[readerIndex].charset());
                }
            }
            version = (Version) bestCode.version;
        } else {
            Charset shiftJis = EncodingDefaults.shiftJis;
            Mode mode;
            // Kanji mode is used only when the charset is Shift_JIS and every character is a
            // double-byte Kanji; otherwise the scan below picks the narrowest single mode for the
            // whole text.
            if (shiftJis != null && shiftJis.equals(charset) && Encoder.isOnlyDoubleByteKanji(contents)) {
                mode = Mode.KANJI;
            } else {
                boolean hasNumeric = false;
                boolean hasAlphanumeric = false;
                boolean hasOther = false;

                int textLength = contents.length();
                // Digits mark numeric; characters below '`' with an alphanumeric table entry mark
                // alphanumeric; anything else forces byte mode at once. "12345" gives NUMERIC,
                // "HELLO 123" gives ALPHANUMERIC, and "hello" gives BYTE because 'h' is above '`'.
                for (int i = 0; i < textLength; i++) {
                    char c = contents.charAt(i);
                    if (c >= '0' && c <= '9') {
                        hasNumeric = true;
                    } else if ((c < '`' ? Encoder.alphanumericTable[c] : -1) != -1) {
                        hasAlphanumeric = true;
                    } else {
                        // can't be, fall back to byte
                        hasOther = true;
                        break;
                    }
                }

                if (hasOther) {
                    mode = Mode.BYTE;
                } else if (!hasAlphanumeric) {
                    if (hasNumeric) {
                        mode = Mode.NUMERIC;
                    } else {
                        mode = Mode.BYTE;
                    }
                } else {
                    mode = Mode.ALPHANUMERIC;
                }
            }
            BitArray headerBits = new BitArray();
            // The ECI header is written only for byte mode with an explicit charset hint whose ECI
            // is known; other modes carry no ECI.
            if (mode == Mode.BYTE && hasCharsetHint) {
                CharacterSetEci eci = CharacterSetEci.forCharset(charset);
                if (eci != null) {
                    headerBits.appendBits(7, 4); // ECI
                    headerBits.appendBits(eci.values[0], 8);
                }
            }
            if (useGS1Format) {
                headerBits.appendBits(5, 4); // FNC1 in first position
            }
            headerBits.appendBits(mode.bits, 4);
            BitArray dataBitsOfEncodedString = new BitArray();
            Encoder.appendBytes(contents, mode, dataBitsOfEncodedString, charset);
            // With a version hint, only that version is checked, and a text too long for it fails
            // instead of moving to a larger version.
            if (hints != null && hints.containsKey(EncodeHint.QR_VERSION)) {
                int definedVersion = Integer.parseInt(hints.get(EncodeHint.QR_VERSION).toString());
                version = Version.forNumber(definedVersion);
                int numBits = mode.countBits(version) + headerBits.size + dataBitsOfEncodedString.size;
                if (!Encoder.willFit(numBits, version, errorCorrectionLevel)) {
                    throw new WriterException("Data too big for requested version");
                }
            } else {
                // First guess the version from version 1's count bits, then recompute with that guess.
                Version provisionalVersion = Version.forNumber(1);
                // The count field width depends on the version, so the fit is computed twice. In
                // byte mode version 1 has an 8-bit count but versions from 10 up use 16 bits, so a
                // first guess sized with 8 bits can land on a version whose count needs more; the
                // second pass re-sizes with the guessed version's width and searches again from
                // version 1.
                int provisionalBitsNeeded = mode.countBits(provisionalVersion)
                        + headerBits.size
                        + dataBitsOfEncodedString.size;
                Version guessedVersion = null;
                for (int versionNum = 1; versionNum <= 40; versionNum++) {
                    Version candidate = Version.forNumber(versionNum);
                    if (Encoder.willFit(provisionalBitsNeeded, candidate, errorCorrectionLevel)) {
                        guessedVersion = candidate;
                        break;
                    }
                }
                if (guessedVersion == null) {
                    throw new WriterException("Data too big");
                }

                int bitsNeeded = mode.countBits(guessedVersion)
                        + headerBits.size
                        + dataBitsOfEncodedString.size;
                version = null;
                for (int versionNum = 1; versionNum <= 40; versionNum++) {
                    Version candidate = Version.forNumber(versionNum);
                    if (Encoder.willFit(bitsNeeded, candidate, errorCorrectionLevel)) {
                        version = candidate;
                        break;
                    }
                }
                if (version == null) {
                    throw new WriterException("Data too big");
                }
            }
            // The final stream is laid out as header bits, then the count field, then the data
            // bits, copied bit by bit.
            headerAndDataBits = new BitArray();
            int headerSize = headerBits.size;
            headerAndDataBits.ensureCapacity(headerSize);
            for (int i = 0; i < headerSize; i++) {
                headerAndDataBits.appendBit(headerBits.get(i));
            }
            // Byte mode counts encoded bytes, not characters, so a multi-byte character counts
            // more than once. The count must fit countBits: with 8 bits the largest count is 255,
            // and 256 fails.
            int numLetters = mode == Mode.BYTE
                    ? dataBitsOfEncodedString.getSizeInBytes() // number of bytes
                    : contents.length();
            int countBits = mode.countBits(version);
            int maximumNumberOfCharactersForThisVersion = 1 << countBits;
            if (numLetters >= maximumNumberOfCharactersForThisVersion) {
                throw new WriterException(
                        numLetters + " is bigger than " + (maximumNumberOfCharactersForThisVersion - 1));
            }
            headerAndDataBits.appendBits(numLetters, countBits);
            int encodedSize = dataBitsOfEncodedString.size;
            headerAndDataBits.ensureCapacity(headerAndDataBits.size + encodedSize);
            for (int i = 0; i < encodedSize; i++) {
                headerAndDataBits.appendBit(dataBitsOfEncodedString.get(i));
            }
        }
        // numDataCodewords is the version's total codewords minus the error correction codewords
        // of all its blocks. For example, 26 total codewords in one block with 7 per block leaves
        // 19 data codewords, or 152 bits.
        androidx.appcompat.app.n_2 ecBlocks = version.ecBlocks[errorCorrectionLevel.ordinal()];
        int ecCodewordsPerBlock = ecBlocks.b_2;
        ErrorCorrectionBlock[] blockGroups = (ErrorCorrectionBlock[]) ecBlocks.c;
        int numBlocks = 0;
        for (ErrorCorrectionBlock group : blockGroups) {
            numBlocks += group.count;
        }
        int numDataCodewords = version.totalCodewords - numBlocks * ecCodewordsPerBlock;

        int maximumNumberOfBits = numDataCodewords * 8;
        if (headerAndDataBits.size > maximumNumberOfBits) {
            throw new WriterException("data bits cannot fit in the QR Code" + headerAndDataBits.size + " > " +
                    maximumNumberOfBits);
        }
        // Up to four zero terminator bits are added, fewer if capacity runs out, then zeros fill
        // to the next byte boundary.
        for (int ii = 0; ii < 4 && headerAndDataBits.size < maximumNumberOfBits; ++ii) {
            headerAndDataBits.appendBit(false);
        }
        int numBitsInLastByte = headerAndDataBits.size & 0x07;
        if (numBitsInLastByte > 0) {
            for (int i = numBitsInLastByte; i < 8; i++) {
                headerAndDataBits.appendBit(false);
            }
        }
        // Spare capacity is filled with alternating pad bytes starting with 0xEC. With 19 data
        // codewords and 12 used, seven pad bytes follow: EC 11 EC 11 EC 11 EC.
        int numPaddingBytes = numDataCodewords - headerAndDataBits.getSizeInBytes();
        for (int i = 0; i < numPaddingBytes; i++) {
            int padByte = (i & 0x01) == 0 ? 0xEC : 0x11;
            headerAndDataBits.appendBits(padByte, 8);
        }
        // After padding the stream must equal capacity exactly; the next checks guard the byte
        // count used by the block split.
        if (headerAndDataBits.size != maximumNumberOfBits) {
            throw new WriterException("Bits size does not equal capacity");
        }
        int numRsBlocks = 0;
        for (ErrorCorrectionBlock block : blockGroups) {
            numRsBlocks += block.count;
        }
        if (headerAndDataBits.getSizeInBytes() != numDataCodewords) {
            throw new WriterException("Number of bits and data bytes does not match");
        }
        ArrayList<BlockPair> blocks = new ArrayList<>(numRsBlocks);
        int dataBytesOffset = 0;
        int maxNumDataBytes = 0;
        int maxNumEcBytes = 0;
        for (int ii = 0; ii < numRsBlocks; ii++) {
            int[] numDataBytesInBlock = new int[1];
            int[] numEcBytesInBlock = new int[1];
            if (ii >= numRsBlocks) {
                throw new WriterException("Block ID too large");
            }
            // Blocks split into two groups whose total sizes differ by one codeword. With 134
            // total codewords, 62 data codewords and 4 blocks: 134 % 4 = 2 blocks in group 2,
            // group 1 blocks hold 33 codewords with 15 data, group 2 blocks hold 34 with 16 data,
            // and both have 18 error correction codewords. The checks below reject any layout
            // where those sums differ.
            int numRsBlocksInGroup2 = version.totalCodewords % numRsBlocks;
            int numRsBlocksInGroup1 = numRsBlocks - numRsBlocksInGroup2;
            int numTotalBytesInGroup1 = version.totalCodewords / numRsBlocks;
            int numTotalBytesInGroup2 = numTotalBytesInGroup1 + 1;
            int numDataBytesInGroup1 = numDataCodewords / numRsBlocks;
            int numDataBytesInGroup2 = numDataBytesInGroup1 + 1;
            int numEcBytesInGroup1 = numTotalBytesInGroup1 - numDataBytesInGroup1;
            int numEcBytesInGroup2 = numTotalBytesInGroup2 - numDataBytesInGroup2;
            if (numEcBytesInGroup1 != numEcBytesInGroup2) {
                throw new WriterException("EC bytes mismatch");
            }
            if (numRsBlocks != numRsBlocksInGroup1 + numRsBlocksInGroup2) {
                throw new WriterException("RS blocks mismatch");
            }
            if (version.totalCodewords !=
                    ((numDataBytesInGroup1 + numEcBytesInGroup1) *
                            numRsBlocksInGroup1) +
                            ((numDataBytesInGroup2 + numEcBytesInGroup2) *
                                    numRsBlocksInGroup2   )) {
                throw new WriterException("Total bytes mismatch");
            }

            // Group 1 blocks come first, so the shorter blocks take the earlier data bytes.
            if (ii < numRsBlocksInGroup1) {
                numDataBytesInBlock[0] = numDataBytesInGroup1;
                numEcBytesInBlock[0] = numEcBytesInGroup1;
            } else {
                numDataBytesInBlock[0] = numDataBytesInGroup2;
                numEcBytesInBlock[0] = numEcBytesInGroup2;
            }
            int blockDataBytes = numDataBytesInBlock[0];
            byte[] dataBytes = new byte[blockDataBytes];
            // Reads this block's data bytes from the stream, most significant bit first, starting
            // where the previous block stopped.
            int bitIndex = 8 * dataBytesOffset;
            for (int k = 0; k < blockDataBytes; k++) {
                int value = 0;
                for (int i3 = 0; i3 < 8; i3++) {
                    if (headerAndDataBits.get(bitIndex)) {
                        value |= 1 << (7 - i3);
                    }
                    bitIndex++;
                }
                dataBytes[k] = (byte) value;
            }
            int numEcBytes = numEcBytesInBlock[0];
            int[] toEncode = new int[blockDataBytes + numEcBytes];
            for (int k2 = 0; k2 < blockDataBytes; k2++) {
                toEncode[k2] = dataBytes[k2] & 0xFF;
            }
            FormBuilder rsBuilder = new FormBuilder(GaloisField.qrCodeField);
            GaloisField galoisField = rsBuilder.field;
            if (numEcBytes == 0) {
                throw new IllegalArgumentException("No error correction bytes");
            }
            int numInfoBytes = toEncode.length - numEcBytes;
            if (numInfoBytes <= 0) {
                throw new IllegalArgumentException("No data bytes provided");
            }
            // Generators are cached by degree. A missing degree t is built from degree t - 1 times
            // (x + alpha^(t - 1 + generatorBase)), and in this field adding and subtracting are
            // the same, so each factor's root is that power of alpha.
            ArrayList arrayList = rsBuilder.cachedGenerators;
            if (numEcBytes >= arrayList.size()) {
                Polynomial lastGenerator = (Polynomial) ListAccess.fromEnd(1, arrayList);
                for (int t = arrayList.size(); t <= numEcBytes; t++) {
                    int[] generatorTerm = new int[2];
                    generatorTerm[0] = 1;
                    generatorTerm[1] = galoisField.expTable[(t - 1) + galoisField.generatorBase];
                    lastGenerator = lastGenerator.multiply(new Polynomial(galoisField, generatorTerm));
                    arrayList.add(lastGenerator);
                }
            }
            Polynomial ecPoly = (Polynomial) arrayList.get(numEcBytes);
            int[] dataPolyBytes = new int[numInfoBytes];
            System.arraycopy(toEncode, 0, dataPolyBytes, 0, numInfoBytes);
            if (numInfoBytes == 0) {
                throw new IllegalArgumentException();
            }
            // Strip leading zero coefficients
            if (numInfoBytes > 1 && dataPolyBytes[0] == 0) {
                int firstNonZero = 1;
                while (firstNonZero < numInfoBytes && dataPolyBytes[firstNonZero] == 0) {
                    firstNonZero++;
                }
                if (firstNonZero == numInfoBytes) {
                    dataPolyBytes = new int[]{0};
                } else {
                    int[] trimmed = new int[numInfoBytes - firstNonZero];
                    System.arraycopy(dataPolyBytes, firstNonZero, trimmed, 0, numInfoBytes - firstNonZero);
                    dataPolyBytes = trimmed;
                }
            }
            if (numEcBytes < 0) {
                throw new IllegalArgumentException();
            }
            int coefficientCount = dataPolyBytes.length;
            // Copying into an array numEcBytes longer leaves zeros at the end, which multiplies
            // the data polynomial by x to the numEcBytes, since coefficients run from highest
            // degree down; multiplying by 1 keeps each value.
            int[] scaledCoefficients = new int[coefficientCount + numEcBytes];
            for (int i6 = 0; i6 < coefficientCount; i6++) {
                scaledCoefficients[i6] = galoisField.multiply(dataPolyBytes[i6], 1);
            }
            Polynomial remainder = new Polynomial(galoisField, scaledCoefficients);
            if (!galoisField.equals(ecPoly.field)) {
                throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
            } else if (ecPoly.isZero()) {
                throw new IllegalArgumentException("Divide by 0");
            } else {
                Polynomial quotient = galoisField.zero;
                int inverseLeading = galoisField.inverse(ecPoly.coefficient(ecPoly.degree()));
                // Long division by the generator: each step cancels the remainder's leading term
                // with a scaled, shifted generator until its degree drops below the generator's.
                // What is left becomes the error correction bytes.
                while (remainder.degree() >= ecPoly.degree() && !remainder.isZero()) {
                    int degreeDifference = remainder.degree() - ecPoly.degree();
                    int scale = galoisField.multiply(remainder.coefficient(remainder.degree()), inverseLeading);
                    Polynomial term = ecPoly.multiplyByMonomial(degreeDifference, scale);
                    quotient = quotient.addOrSubtract(galoisField.monomial(degreeDifference, scale));
                    remainder = remainder.addOrSubtract(term);
                }
                Polynomial[] quotientAndRemainder = new Polynomial[]{quotient, remainder};
                int[] ecCoefficients = quotientAndRemainder[1].coefficients;
                // A remainder with fewer coefficients than numEcBytes is left-padded with zeros;
                // with 7 EC bytes and a 5-coefficient remainder, two zero bytes come first.
                int len = numEcBytes - ecCoefficients.length;
                for (int l = 0; l < len; l++) {
                    toEncode[numInfoBytes + l] = 0;
                }
                System.arraycopy(ecCoefficients, 0, toEncode, numInfoBytes + len, ecCoefficients.length);
                byte[] ecBytes = new byte[numEcBytes];
                for (int ecByteIndex = 0; ecByteIndex < numEcBytes; ecByteIndex++) {
                    ecBytes[ecByteIndex] = (byte) toEncode[blockDataBytes + ecByteIndex];
                }
                blocks.add(new BlockPair(dataBytes, ecBytes));
                maxNumDataBytes = Math.max(maxNumDataBytes, blockDataBytes);
                maxNumEcBytes = Math.max(maxNumEcBytes, numEcBytes);
                // The offset has to reach numDataCodewords once all blocks are done, as checked
                // after the loop.
                dataBytesOffset += numDataBytesInBlock[0];
            }
        }
        if (numDataCodewords != dataBytesOffset) {
            throw new WriterException("Data bytes does not match offset");
        }
        BitArray finalBits = new BitArray();

        // Interleaving takes byte i from each block in turn, skipping blocks that have run out,
        // then does the same for the error correction bytes. With data blocks of 15, 15, 16 and 16
        // bytes, round 16 takes bytes only from the last two.
        for (int i = 0; i < maxNumDataBytes; i++) {
            for (BlockPair block : blocks) {
                byte[] dataBytes = block.dataBytes;
                if (i < dataBytes.length) {
                    finalBits.appendBits(dataBytes[i], 8);
                }
            }
        }
        for (int i = 0; i < maxNumEcBytes; i++) {
            for (BlockPair block : blocks) {
                byte[] ecBytes = block.errorCorrectionBytes;
                if (i < ecBytes.length) {
                    finalBits.appendBits(ecBytes[i], 8);
                }
            }
        }
        // After interleaving, the stream must hold exactly the version's total codewords.
        if (version.totalCodewords != finalBits.getSizeInBytes()) {
            throw new WriterException(qg_2.i(version.totalCodewords, "Interleaving error: ", " and ")
                    .append(finalBits.getSizeInBytes()).append(" differ.").toString());
        }
        // Each version adds four modules per side to a base of 17, so version 1 is 21 by 21.
        int matrixWidth = version.number * 4 + 17;
        ByteMatrix matrix = new ByteMatrix(matrixWidth, matrixWidth);
        int maskPattern = -1;
        if (hints != null && hints.containsKey(EncodeHint.QR_MASK_PATTERN)) {
            int hintMaskPattern = Integer.parseInt(hints.get(EncodeHint.QR_MASK_PATTERN).toString());
            // A mask hint outside 0 to 7 is ignored, and the best mask is searched for as if no
            // hint were given.
            maskPattern = (hintMaskPattern >= 0 && hintMaskPattern < 8) ? hintMaskPattern : -1;
        }
        int matrixHeight = matrix.height;
        int matrixRowLength = matrix.width;
        if (maskPattern == -1) {
            maskPattern = -1;
            int minPenalty = Integer.MAX_VALUE;
            // Every mask is drawn into the same matrix and scored. The lowest total wins, and
            // strict less-than keeps the lowest mask number on a tie.
            for (int i = 0; i < 8; i++) {
                MaskUtil.buildMatrix(finalBits, errorCorrectionLevel, version, i, matrix);
                int penalty = MaskUtil.penaltyRule1(matrix, true) + MaskUtil.penaltyRule1(matrix, false);

                // 2x2 blocks of the same colour
                int points = 0;
                byte[][] matrixBytes = matrix.bytes;
                for (int y = 0; y < matrixHeight - 1; y++) {
                    byte[] row = matrixBytes[y];
                    for (int x = 0; x < matrixRowLength - 1; x++) {
                        byte cell = row[x];
                        if (cell == row[x + 1] && cell == matrixBytes[y + 1][x] &&
                                cell == matrixBytes[y + 1][x + 1]) {
                            points++;
                        }
                    }
                }
                // Each 2x2 block of one colour adds 3, and overlapping blocks are each counted.
                int penalty2 = penalty + (points * 3);

                // 1:1:3:1:1 finder-like patterns with four light modules on one side
                int finderPatterns = 0;
                // A dark, light, dark, dark, dark, light, dark run, across or down, counts once
                // when four light modules lie on either side, and each found run adds 40 below.
                for (int y = 0; y < matrixHeight; y++) {
                    for (int x = 0; x < matrixRowLength; x++) {
                        byte[] row = matrixBytes[y];
                        if (x + 6 < matrixRowLength && row[x] == 1 && row[x + 1] == 0 && row[x + 2] == 1
                                && row[x + 3] == 1 && row[x + 4] == 1 && row[x + 5] == 0 && row[x + 6] == 1) {
                            boolean whiteBefore = false;
                            if (x - 4 >= 0 && row.length >= x) {
                                whiteBefore = true;
                                for (int k = x - 4; k < x; k++) {
                                    if (row[k] == 1) {
                                        whiteBefore = false;
                                        break;
                                    }
                                }
                            }
                            if (whiteBefore) {
                                finderPatterns++;
                            } else {
                                boolean whiteAfter = false;
                                if (x + 7 >= 0 && row.length >= x + 11) {
                                    whiteAfter = true;
                                    for (int k = x + 7; k < x + 11; k++) {
                                        if (row[k] == 1) {
                                            whiteAfter = false;
                                            break;
                                        }
                                    }
                                }
                                if (whiteAfter) {
                                    finderPatterns++;
                                }
                            }
                        }
                        if (y + 6 < matrixHeight && matrixBytes[y][x] == 1 && matrixBytes[y + 1][x] == 0
                                && matrixBytes[y + 2][x] == 1 && matrixBytes[y + 3][x] == 1
                                && matrixBytes[y + 4][x] == 1 && matrixBytes[y + 5][x] == 0
                                && matrixBytes[y + 6][x] == 1) {
                            boolean whiteAbove = false;
                            if (y - 4 >= 0 && matrixBytes.length >= y) {
                                whiteAbove = true;
                                for (int k = y - 4; k < y; k++) {
                                    if (matrixBytes[k][x] == 1) {
                                        whiteAbove = false;
                                        break;
                                    }
                                }
                            }
                            if (whiteAbove) {
                                finderPatterns++;
                            } else {
                                boolean whiteBelow = false;
                                if (y + 7 >= 0 && matrixBytes.length >= y + 11) {
                                    whiteBelow = true;
                                    for (int k = y + 7; k < y + 11; k++) {
                                        if (matrixBytes[k][x] == 1) {
                                            whiteBelow = false;
                                            break;
                                        }
                                    }
                                }
                                if (whiteBelow) {
                                    finderPatterns++;
                                }
                            }
                        }
                    }
                }
                int penalty3 = finderPatterns * 40 + penalty2;

                // balance of dark and light modules
                int numDarkCells = 0;
                for (int y = 0; y < matrixHeight; y++) {
                    byte[] row = matrixBytes[y];
                    for (int x = 0; x < matrixRowLength; x++) {
                        if (row[x] == 1) {
                            numDarkCells++;
                        }
                    }
                }
                int numTotalCells = matrixHeight * matrixRowLength;
                // The dark share is scored in whole 10 percent steps of deviation from half. For
                // 441 cells with 250 dark, |500 - 441| * 10 / 441 is 1, so 10 points are added.
                int penalty4 = Math.abs(numDarkCells * 2 - numTotalCells) * 10 / numTotalCells * 10 + penalty3;
                if (penalty4 < minPenalty) {
                    maskPattern = i;
                    minPenalty = penalty4;
                }
            }
        }
        // The matrix is rebuilt with the chosen mask, since after the search it holds whichever
        // mask was drawn last.
        MaskUtil.buildMatrix(finalBits, errorCorrectionLevel, version, maskPattern, matrix);
        // Each module becomes a multiple-by-multiple square, with multiple the largest whole
        // factor fitting both sides, and the symbol is centred. For version 1 with a quiet zone of
        // 4 in 200 by 200 pixels, qrWidth is 29, multiple is 6, and the 126-pixel symbol starts at
        // 37; with width 0 the output is 29 wide and the padding equals the quiet zone.
        int qrWidth = matrixRowLength + (2 * quietZone);
        int qrHeight = (2 * quietZone) + matrixHeight;
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);
        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        int leftPadding = (outputWidth - (matrixRowLength * multiple)) / 2;
        int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        int outputY = topPadding;
        for (int i = 0; i < matrixHeight; i++) {
            int outputX = leftPadding;
            for (int j = 0; j < matrixRowLength; j++) {
                // Only dark modules set pixels; light modules and the border stay unset in the new
                // BitMatrix.
                if (matrix.get(j, i) == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
                outputX += multiple;
            }
            outputY += multiple;
        }
        return output;
    }

    @Override
    public void onCloseMenu(n_2 menu, boolean allMenusAreClosing) {}

    @Override
    public Object create(FragmentMemoryBinding fragmentMemoryBinding) {
        Portal portal = fragmentMemoryBinding.get(Portal.class);
        return new FlagValueQrWriter(0);
    }
}
