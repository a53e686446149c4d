/*
 * Gathers many small, unrelated roles behind one class: view-binding checks, argument checks, an
 * ASN.1 tag/length/value reader, block padding, subtitle MIME handling, configuration defaults and
 * flag lookups. The int field `variant` picks the behaviour of `createBundle` and `getValue`, and
 * the shared static instances carry fixed variants. In `createBundle`, variant 18 groups
 * MediaStore audio rows by album into bucket rows. Any other variant lists one level of a zip
 * archive into file-item rows and records the visit in view history. In both cases the target
 * table is cleared and then refilled through the ContentResolver.
 */
package app.media2;

import dramerex.c3_2;
import dramerex.g_2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.n_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.common.Format;

import app.archive.ZipArchive;
import app.archive.error.ZipArchiveException;
import app.archive.model.AbstractFileHeader;
import app.archive.model.FileHeader;
import app.asn1.Asn1Encoding;
import app.asn1.Asn1Tag;
import app.asn1.Asn1TagClass;
import app.cache.CacheContract;
import app.core.FileUtil2;
import app.crash.Settings;
import app.crash.SettingsJsonTransform;
import app.crypto.BlockPadding;
import app.db.OpenHelper;
import app.db.OpenHelperFactory;
import app.db.framework.FrameworkOpenHelper;
import app.defaults.DefaultsHolder;
import app.error.Asn1InputStream;
import app.error.FormattedException;
import app.events.EventHook;
import app.factory.ObjectFactory;
import app.featureflags.FeatureFlags;
import app.fileops.ChunkSnapshot;
import app.filemodel.AbstractFile;
import app.fragment.effects.ChipSelectionState;
import app.glide.FileModelLoader;
import app.holder.CallbackHolder;
import app.callbacks.DatabaseHelper;
import app.holder.FileHelper;
import app.holder.TaskHelper;
import app.hooks.HostHook;
import app.ids.IdPredicate;
import app.loader.Loader;
import app.loader.LoaderFactory;
import app.loader.LoaderRegistry;
import app.playback.TransparentActAdapter;
import app.provider.schema.FileItemTable;
import app.provider.schema.MediaStoreVideosBucketTable;
import app.subtitle.SubtitleDecoder;
import app.subtitle.SubtitleDecoderFactory;
import app.subtitle.dvb.DvbDecoder;
import app.subtitle.mp4vtt.Mp4WebvttDecoder;
import app.subtitle.ssa.SsaDecoder;
import app.subtitle.subrip.SubripDecoder;
import app.subtitle.ttml.TtmlDecoder;
import app.subtitle.tx3g.Tx3gDecoder;
import app.subtitle.vobsub.VobsubDecoder;
import app.support5.IoUtils;
import app.support5.ViewFinder;
import app.tasks.FlagRegistry;
import app.tasks.ValueSupplier;
import app.time.TimeProvider;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileTypes;
import cn.talbetor.greendao.ViewHistory;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.file.FileType;
import com.google.android.gms.internal.measurement.a6_2;
import com.google.android.gms.internal.measurement.c6_2;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.s6_2;
import com.google.android.gms.internal.measurement.t6_2;
import com.google.android.gms.internal.measurement.u6_2;

import hsdp.BinderConverter;
import hsdp.protocol.HsdpService;
import hsdp.protocol.HsdpServiceProxy;
import hsdp.protocol.HsdpServiceStub;

import io.reader.ReaderException;

import service.RequestBundleFactory;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Stack;
import java.util.UUID;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.json.JSONObject;

/**
 * One instance can stand in for any of these interfaces; only `createBundle` and `getValue` branch
 * on the instance's variant, and the other overrides behave the same for every instance.
 */
public class VariantHolder implements LoaderFactory, IdPredicate, SettingsJsonTransform, ValueSupplier, HostHook, EventHook, RequestBundleFactory, BinderConverter, OpenHelperFactory, BlockPadding, SubtitleDecoderFactory, CacheContract, ObjectFactory, tiles.ItemClickListener {
    // Id of the synthetic "All" bucket; replaced with a random one when it collides with a real album id.
    public static long sentinelId = -2147483648L;
    /**
     * Shared instances with fixed variants: 7 to 12 each choose a distinct case in `getValue`,
     * while 13 falls through to its default branch. None of them is 18, so `createBundle` on these
     * instances always takes the zip-listing branch.
     */
    public static final VariantHolder variantSeven = new VariantHolder(7);
    public static final VariantHolder variantEight = new VariantHolder(8);
    public static final VariantHolder variantNine = new VariantHolder(9);
    public static final VariantHolder variantTen = new VariantHolder(10);
    public static final VariantHolder variantEleven = new VariantHolder(11);
    public static final VariantHolder variantTwelve = new VariantHolder(12);
    public static final VariantHolder variantThirteen = new VariantHolder(13);

    /**
     * Read only by `createBundle` and `getValue`; the constructor taking views always stores 3,
     * which reaches the default branch of both.
     */
    public final int variant;
    
    public VariantHolder(int variant) {
        this.variant = variant;
    }

    /** Kind 15: tap on a tile of the storage tree map (TreeMapLayoutCallback); no reaction is declared for it. */
    @Override
    public void onItemClick(android.view.View view, treemap.MapItem mapItem) {
    }
    
    /**
     * Checks the alpha byte, the top 8 bits of an ARGB int. For example, 0xFF112233 has alpha 255
     * and passes, while 0x80FFFFFF has alpha 128 and throws IllegalArgumentException naming the
     * value.
     */
    public static final void requireOpaqueColor(int i) {
        // The unsigned shift `>>>` keeps the alpha as 0..255; a signed shift would give -1 for an
        // opaque colour.
        if ((i >>> 24) != 255) {
            String message = app.format.IoUtils.appendValue(i, new StringBuilder("Divider color must be opaque. Got: "));
            throw new IllegalArgumentException(message.toString());
        }
    }
    
    /**
     * Lets callers deal with a single exception type: a ReaderException is returned as is rather
     * than wrapped again, and any other throwable becomes the cause of a new ReaderException.
     */
    public Throwable wrapException(Throwable th) {
        if (th instanceof ReaderException) {
            return (ReaderException) th;
        }
        return new ReaderException(th);
    }
    
    /**
     * Accepts 0 and above, plus exactly -1 as the system-default marker. Any other negative, such
     * as -2, throws IllegalArgumentException with the value in the message.
     */
    public static final void requireValidWidthDp(int widthDp) {
        boolean valid = true;
        if (widthDp != -1 && widthDp < 0) {
            valid = false;
        }
        if (!valid) {
            String message = c3_2.j(widthDp, "widthDp must be greater than or equal to 0 or WIDTH_SYSTEM_DEFAULT. Got: ");
            throw new IllegalArgumentException(message.toString());
        }
    }
    
    /**
     * Ignores the instance's own variant and maps only the argument: 7 gives 6, and every other
     * value, including 8, gives 3.
     */
    public int mapVariant(int value) {
        return value != 7 ? 3 : 6;
    }
    
    /**
     * Requires ten child views to exist before building a holder, and looks them up one by one in
     * a fixed order. `id` always holds the id of the last lookup, so the thrown message names the
     * first missing view. The guidelines and the indicator icon are only checked for presence and
     * are not passed on.
     */
    public static VariantHolder bind(View view) {
        int id = R.id.fileTag;
        AppCompatTextView fileTag = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
        if (fileTag != null) {
            // The cast assumes the bound view itself is the ConstraintLayout root; any other view
            // type throws ClassCastException here, after the first child check has already passed.
            ConstraintLayout root = (ConstraintLayout) view;
            id = R.id.guidelineh1;
            Guideline guidelineH1 = (Guideline) ViewFinder.findChildViewById(view, id);
            if (guidelineH1 != null) {
                id = R.id.guidelineh2;
                Guideline guidelineH2 = (Guideline) ViewFinder.findChildViewById(view, id);
                if (guidelineH2 != null) {
                    id = R.id.guidelinehc;
                    Guideline guidelineHc = (Guideline) ViewFinder.findChildViewById(view, id);
                    if (guidelineHc != null) {
                        id = R.id.guidelinev1;
                        Guideline guidelineV1 = (Guideline) ViewFinder.findChildViewById(view, id);
                        if (guidelineV1 != null) {
                            id = R.id.guidelinev2;
                            Guideline guidelineV2 = (Guideline) ViewFinder.findChildViewById(view, id);
                            if (guidelineV2 != null) {
                                id = R.id.guidelinevc;
                                Guideline guidelineVc = (Guideline) ViewFinder.findChildViewById(view, id);
                                if (guidelineVc != null) {
                                    id = R.id.image_Icon;
                                    AppCompatImageView imageIcon = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                                    if (imageIcon != null) {
                                        id = R.id.indicator_icon;
                                        AppCompatImageView indicatorIcon = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                                        if (indicatorIcon != null) {
                                            id = R.id.text;
                                            AppCompatTextView text = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                            if (text != null) {
                                                // The root is passed both as the first argument and
                                                // as `root`. That constructor ignores all its
                                                // arguments and fixes the variant at 3.
                                                return new VariantHolder(root, fileTag, root, imageIcon, text);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. `getResourceName` turns the numeric id held in
        // `id` into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @Override
    public Loader createPolicy(LoaderRegistry registry) {
        return new FileModelLoader(3);
    }

    /**
     * Ignores `timeProvider` and reads the wall clock directly. The first argument is the current
     * time plus 3,600,000 ms, one hour ahead. The other values are fixed constants passed straight
     * to Settings.
     */
    public static Settings createDefaultConfig(TimeProvider timeProvider) {
        AbstractFile abstractFile = new AbstractFile(false);
        Settings settings = new Settings(System.currentTimeMillis() + 3600000, new TransparentActAdapter(8, 10), new FeatureFlags(true, false, false, 1), 10.0d, 1.2d, 60, abstractFile);
        return settings;
    }
    
    @Override
    public Settings createFromJson(TimeProvider timeProvider, JSONObject jsonObject) {
        return createDefaultConfig(timeProvider);
    }

    @Override
    public Object bindInterface(IBinder binder) {
        int version = HsdpServiceStub.version;
        if (binder == null) {
            return null;
        }
        String descriptor = "com.google.android.play.core.hsdp.protocol.IHsdpService";
        IInterface queryLocalInterface = binder.queryLocalInterface(descriptor);
        return queryLocalInterface instanceof HsdpService ? (HsdpService) queryLocalInterface : new HsdpServiceProxy(binder, descriptor, 0);
    }

    /**
     * Only walks `DefaultsHolder.sharedArray`; each element is just dereferenced through
     * `getClass()`, so a null element throws NullPointerException and nothing else changes.
     */
    public static void clearAll() {
        for (VariantHolder holder : DefaultsHolder.sharedArray) {
            holder.getClass();
        }
    }
    
    /**
     * Decodes a DER length. A first byte of 0..127 is the length itself. Otherwise its low 7 bits
     * give how many big-endian length bytes follow; for example 0x82 0x01 0x00 gives 2 bytes and a
     * length of 256.
     */
    public static int readLength(Asn1InputStream stream) {
        try {
            int first = stream.read();
            // Any value read here that is 127 or less, including a negative result from `read()`,
            // is returned unchanged as the length.
            if (first <= 127) {
                return first;
            }

            int byteCount = first & 0x7f;
            int length = 0;
            for (int index = 0; index < byteCount; index++) {
                length = (length << 8) + stream.read();
            }

            // The first byte 0x80 gives zero following bytes and a length of 0, so the indefinite
            // form ends up here. A long form whose bytes are all zero is rejected the same way.
            if (length == 0) {
                throw new FormattedException("The indefinite length form is not (yet) supported!");
            }

            return length;
        } catch (IOException e) {
            throw new FormattedException("Unable to read the length of the ASN.1 object.", e);
        }
    }
    
    /**
     * Decodes one identifier byte: the top two bits select the tag class, bit 0x20 chooses
     * constructed over primitive, and the low five bits give the tag number. For example, 0x30
     * gives class bits 0, constructed, tag 16.
     */
    public static Asn1Tag readTag(Asn1InputStream stream) {
        try {
            int first = stream.read();
            // Casting to byte and masking with 0xc0 keeps only the two class bits. The same mask
            // works on the int, because the low byte is unchanged.
            byte firstByte = (byte) first;
            int classBits = firstByte & 0xc0;
            Asn1TagClass[] tagClasses = Asn1TagClass.values();
            int count = tagClasses.length;
            int highTagNumber = 0;
            for (int index = 0; index < count; index++) {
                Asn1TagClass tagClass = tagClasses[index];
                if (tagClass.value == classBits) {
                    Asn1Encoding encoding;
                    if ((firstByte & 0x20) == 0) {
                        encoding = Asn1Encoding.PRIMITIVE;
                    } else {
                        encoding = Asn1Encoding.CONSTRUCTED;
                    }
                    int tagNumber = first & 0x1f;
                    // Tag numbers 0..30 fit in the first byte; 31 (all five bits set) signals the
                    // high-tag-number form that follows.
                    if (tagNumber <= 30) {
                        return Asn1Tag.forTag(tagClass, tagNumber).withEncoding(encoding);
                    }
                    // High tag number form: base-128 digits follow, continuation bit set on all but the last.
                    int next = stream.read();
                    // A first continuation byte with no value bits (0x80 or 0x00) would mean a
                    // leading zero digit, which is rejected before the loop.
                    if ((next & 0x7f) == 0) {
                        throw new FormattedException("corrupted stream - invalid high tag number found");
                    }
                    for (; next >= 0 && (next & 0x80) != 0; next = stream.read()) {
                        // Each continuation byte adds 7 bits and shifts them up. Bytes 0x9F 0x81
                        // 0x01 trace as: tag field 31, then 0x81 gives (1|0)<<7 = 128, then the
                        // final 0x01 gives 1|128 = 129. OR works like addition here because the
                        // shifted value has its low 7 bits clear.
                        highTagNumber = ((next & 0x7f) | highTagNumber) << 7;
                    }
                    // A negative `read()` result ends the loop, so an end of stream inside the tag
                    // is reported here rather than being taken as a digit.
                    if (next < 0) {
                        throw new FormattedException("EOF found inside tag value.");
                    }
                    return Asn1Tag.forTag(tagClass, (next & 0x7f) | highTagNumber).withEncoding(encoding);
                }
            }
            // Only reached when no Asn1TagClass value equals the two class bits.
            throw new IllegalStateException("Could not parse ASN.1 Tag Class (should be impossible)");
        } catch (IOException e) {
            throw new FormattedException("Unable to parse ASN.1 tag", e);
        }
    }
    
    /**
     * Fills exactly `length` bytes, looping because a single `read` may return fewer than asked
     * for. A negative length throws NegativeArraySizeException when the array is created.
     */
    public static byte[] readValue(int length, Asn1InputStream stream) {
        try {
            byte[] value = new byte[length];
            int read;
            for (int offset = 0; offset < length; offset += read) {
                read = stream.read(value, offset, length - offset);
                // If the stream ends early, the array is returned as is, with its unread tail left
                // as zeros and no error.
                if (read == -1) {
                    return value;
                }
            }
            return value;
        } catch (IOException e) {
            throw new FormattedException("Unable to read the value of the ASN.1 object", e);
        }
    }
    
    @Override
    public boolean isSentinel(long value) {
        if (value != 2147483693L && value != 0) {
            return false;
        }
        return true;
    }
    
    @Override
    public int getCueType(Format mediaFormat) {
        String str = mediaFormat.sampleMimeType;
        if (str != null) {
            switch (str) {
                case "application/dvbsubs":
                case "application/x-quicktime-tx3g":
                case "application/vobsub":
                case "application/pgs":
                case "application/x-mp4-vtt":
                    return 2;
                case "text/vtt":
                case "text/x-ssa":
                case "application/ttml+xml":
                case "application/x-subrip":
                    return 1;
                default:
                    break;
            }
        }
        throw new IllegalArgumentException(g_2.l("Unsupported MIME type: ", str));
    }
    
    @Override
    public Object create() {
        return new ArrayList<>();
    }
    
    @Override
    public OpenHelper createLoader(ChipSelectionState chipSelectionState) {
        return new FrameworkOpenHelper((Context) chipSelectionState.context, (String) chipSelectionState.name, (n_2) chipSelectionState.callback, chipSelectionState.useNoBackupDirectory, chipSelectionState.allowDataLossOnRecovery);
    }

    @Override
    public int padBlock(int offset, byte[] block) {
        // The count is stored as a byte, so the returned int is that byte value widened back to an
        // int.
        byte padValue = (byte) (block.length - offset);

        while (offset < block.length) {
            block[offset] = padValue;
            ++offset;
        }

        return padValue;
    }

    @Override
    public int unpadBlock(byte[] block) throws InvalidCipherTextException {
        byte last = block[block.length - 1];
        int padCount = last & 255;
        int padStart = block.length - padCount;
        // Constant-time check: every padding byte must equal the pad count.
        int failed = ((padCount - 1) | padStart) >> 31;
        for (int index = 0; index < block.length; index++) {
            // The mask `~((index - padStart) >> 31)` is all ones for index >= padStart and zero
            // before it, so only padding positions feed their XOR with the last byte into
            // `failed`.
            failed |= (block[index] ^ last) & (~((index - padStart) >> 31));
        }
        if (failed == 0) {
            return padCount;
        }
        throw new InvalidCipherTextException("pad block corrupted");
    }
    
    @Override
    public Bundle createBundle(Context context, Request request) {
        switch (variant) {
            case 18: {
                // Start time for the elapsed-time log line at the end of this branch.
                long startTime = System.currentTimeMillis();
                ContentResolver contentResolver = context.getContentResolver();
                HashMap<Long, ChunkSnapshot> buckets = new HashMap<>();
                // The selection, its arguments, the stack and the sort order are never filled, so
                // the query passes a null selection, an empty argument array and a null sort
                // order, and returns every row of the external audio table.
                StringBuilder selection = new StringBuilder();
                ArrayList<String> selectionArgs = new ArrayList<>();
                Stack<Boolean> stack = new Stack<>();
                StringBuilder sortOrder = new StringBuilder();
                stack.push(true);
                Uri externalContentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                String[] projection = {"album_id", "_id", "_data", "album", "date_modified"};
                Cursor cursor = contentResolver.query(externalContentUri, projection, selection.length() == 0 ? null : selection.toString(), selectionArgs.toArray(new String[selectionArgs.size()]), sortOrder.length() == 0 ? null : sortOrder.toString());
                // Running totals for the synthetic "All" row: the newest track overall supplies
                // its cover id, cover data and date, and `totalCount` is the cursor's row count.
                // All of them stay at 0 or null when the cursor is null or empty.
                long coverId = 0L;
                long latestModified = 0L;
                long totalCount = 0L;
                String coverData = null;
                if (cursor != null && cursor.moveToFirst()) {
                    totalCount = cursor.getCount();
                    do {
                        long id = cursor.getLong(cursor.getColumnIndex("_id"));
                        String path = cursor.getString(cursor.getColumnIndex("_data"));
                        long dateModified = cursor.getLong(cursor.getColumnIndex("date_modified"));
                        String album = cursor.getString(cursor.getColumnIndex("album"));
                        long albumId = cursor.getLong(cursor.getColumnIndex("album_id"));
                        // Strictly greater, so among tracks with the same newest date the first
                        // one in cursor order stays the overall cover.
                        if (dateModified > latestModified) {
                            coverId = id;
                            coverData = path;
                            latestModified = dateModified;
                        }
                        ChunkSnapshot mediaStoreAudioBucket = buckets.get(albumId);
                        // The first row seen for an album fixes that album's cover id, cover data
                        // and display name. Later rows only raise the count and the date, so an
                        // album's cover is not necessarily its newest track.
                        if (mediaStoreAudioBucket == null) {
                            mediaStoreAudioBucket = new ChunkSnapshot();
                            mediaStoreAudioBucket.coverId = id;
                            mediaStoreAudioBucket.coverData = path;
                            mediaStoreAudioBucket.dateModified = dateModified;
                            mediaStoreAudioBucket.displayName = album;
                            mediaStoreAudioBucket.bucketId = albumId;
                            mediaStoreAudioBucket.count = 1L;
                            buckets.put(albumId, mediaStoreAudioBucket);
                        } else {
                            mediaStoreAudioBucket.count += 1L;
                            // Keeps the newest `date_modified` of all tracks in the album, even
                            // though the cover stays on the first track.
                            mediaStoreAudioBucket.dateModified = Math.max(mediaStoreAudioBucket.dateModified, dateModified);
                        }
                    } while (cursor.moveToNext());
                }
                IoUtils.closeQuietly(cursor);
                ArrayList<ContentValues> bucketValues = new ArrayList<>();
                Random random = new Random();
                boolean collides = false;
                // Each album becomes one row, with the album id as `_id` and the track count
                // stored under `videosCount`.
                for (ChunkSnapshot bucket : buckets.values()) {
                    // Flags an album id equal to the current `sentinelId`, so the "All" row can
                    // get a fresh id instead of clashing with that album's `_id`.
                    if (bucket.bucketId == sentinelId) {
                        collides = true;
                    }
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_id", Long.valueOf(bucket.bucketId));
                    contentValues.put("bucketCoverId", Long.valueOf(bucket.coverId));
                    contentValues.put("bucketCoverData", bucket.coverData);
                    contentValues.put("bucketDateModified", Long.valueOf(bucket.dateModified));
                    contentValues.put("bucketDisplayName", bucket.displayName);
                    contentValues.put("videosCount", Long.valueOf(bucket.count));
                    bucketValues.add(contentValues);
                }
                if (collides) {
                    // The static field is replaced for all later calls too, so once it has been
                    // reassigned, it stays at the random value.
                    sentinelId = random.nextLong();
                }
                long allBucketId = sentinelId;
                ContentValues allValues = new ContentValues();
                allValues.put("_id", Long.valueOf(allBucketId));
                allValues.put("bucketCoverId", Long.valueOf(coverId));
                allValues.put("bucketCoverData", coverData);
                allValues.put("bucketDateModified", Long.valueOf(latestModified));
                allValues.put("bucketDisplayName", "All");
                allValues.put("videosCount", Long.valueOf(totalCount));
                // The "All" row is always added, even with no albums, so `size` is at least 1 and
                // the delete and bulk insert below always run.
                bucketValues.add(allValues);
                Bundle bundle = new Bundle();
                bundle.putInt("size", bucketValues.size());
                if (bucketValues.size() > 0) {
                    ContentValues[] contentValuesArr = new ContentValues[bucketValues.size()];
                    bucketValues.toArray(contentValuesArr);
                    Uri contentUri = MediaStoreVideosBucketTable.contentUri;
                    // Deleting with null selection clears every existing bucket row before the
                    // insert, so the table holds only this scan's result.
                    contentResolver.delete(contentUri, null, null);
                    contentResolver.bulkInsert(contentUri, contentValuesArr);
                    buckets.clear();
                    bucketValues.clear();
                }
                DeviceUtils.log("GetMediaStoreAudioBucketOperation", "use time:" + (System.currentTimeMillis() - startTime));
                return bundle;
            }
            default: {
                Long zeroLong = 0L;
                Integer zero = 0;
                Integer one = 1;
                // Expects `zipPath` and optionally `innerPath`, `password`, `charset` and
                // `session_uid`. A missing or empty `session_uid` gets a random UUID, which tags
                // every row written in this call.
                BaseBundle extras = request.extras;
                String zipPath = extras.getString("zipPath");
                String innerPath = extras.getString("innerPath");
                String password = extras.getString("password");
                String charsetName = extras.getString("charset");
                String sessionUuid = extras.getString("session_uid");
                String uuid;
                if (TextUtils.isEmpty(sessionUuid)) {
                    uuid = UUID.randomUUID().toString();
                } else {
                    uuid = sessionUuid;
                }
                Bundle bundle = new Bundle();
                ArrayList<ContentValues> entries = new ArrayList<>();
                // Set right after the archive is opened; it stays null if opening throws, and then
                // the view-history update below is skipped.
                File file = null;
                try {
                    ZipArchive archive = new ZipArchive(zipPath);
                    file = archive.file;
                    // An unknown charset name only prints a stack trace and falls back to UTF-8.
                    // Without a `charset` extra the archive's own default encoding is left in
                    // place.
                    if (!TextUtils.isEmpty(charsetName)) {
                        Charset charset = null;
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
                        archive.charset = charset;
                    }
                    // The password is applied only to an encrypted archive and only when it is
                    // non-empty.
                    if (archive.isEncrypted() && !TextUtils.isEmpty(password)) {
                        archive.password = password.toCharArray();
                    }
                    List fileHeaders = archive.getFileHeaders();
                    int size = fileHeaders.size();
                    // Folders implied by file paths but not yet seen as real entries, keyed by
                    // folder path with a trailing slash.
                    HashMap<String, ContentValues> folders = new HashMap<>();
                    for (int index = 0; index < size; index++) {
                        AbstractFileHeader entryHeader = (FileHeader) fileHeaders.get(index);
                        boolean isDirectory = entryHeader.isDirectory;
                        int directoryFlag = isDirectory ? 1 : 0;
                        String fileName = entryHeader.fileName;
                        String name;
                        // Non-empty `innerPath` lists the children of that folder; otherwise the
                        // top level of the archive is listed.
                        if (innerPath != null && innerPath.length() > 0) {
                            // If `innerPath` names a file, the call only redirects: `innerPath`
                            // becomes its parent folder, for example "docs/a.txt" gives "docs/",
                            // or "a.txt" gives "". It returns at once without writing any rows.
                            if (!isDirectory && fileName.equals(innerPath)) {
                                if (innerPath.contains("/")) {
                                    innerPath = innerPath.substring(0, innerPath.lastIndexOf("/") + 1);
                                } else {
                                    innerPath = "";
                                }
                                if (zipPath != null) {
                                    bundle.putString("path", zipPath);
                                }
                                bundle.putString("innerPath", innerPath);
                                return bundle;
                            }
                            // Skips entries outside the folder (a sibling "ab" for "a" too), and
                            // also the folder's own entry, whose name is no longer than the inner
                            // path.
                            if (fileName.length() <= innerPath.length() || !fileName.startsWith(innerPath)
                                    || (!innerPath.endsWith("/") && fileName.charAt(innerPath.length()) != '/')) {
                                continue;
                            }
                            // Only file entries produce implied sub-folders here; directory
                            // entries are handled by the depth check below.
                            if (!isDirectory) {
                                // Strips the folder prefix, and any leading slash left over when
                                // `innerPath` has none.
                                String relativePath = fileName.substring(innerPath.length(), fileName.length());
                                if (relativePath.startsWith("/")) {
                                    if (relativePath.length() > 1) {
                                        relativePath = relativePath.substring(1, relativePath.length());
                                    } else {
                                        relativePath = "";
                                    }
                                }
                                // A file deeper inside the current folder implies a sub-folder entry.
                                if (relativePath.contains("/")) {
                                    String folderName = relativePath.substring(0, relativePath.indexOf("/"));
                                    String folderPath = innerPath + folderName + "/";
                                    // When `innerPath` lacks a trailing slash, one is inserted so
                                    // the key has the same "parent/child/" form as real directory
                                    // entries.
                                    if (!innerPath.endsWith("/")) {
                                        folderPath = innerPath + "/" + folderName + "/";
                                    }
                                    if (!folders.containsKey(folderPath)) {
                                        ContentValues folderValues = new ContentValues();
                                        folderValues.put("name", folderName);
                                        folderValues.put("absPath", folderPath);
                                        String folderCover = "drawable://" + R.drawable.folder;
                                        folderValues.put("suffix", zero);
                                        folderValues.put("mimeType", zero);
                                        folderValues.put("isDirectory", one);
                                        folderValues.put("count", one);
                                        folderValues.put("coverImgUri", folderCover);
                                        folderValues.put("totalSpace", zeroLong);
                                        folderValues.put("isHidden", zero);
                                        folderValues.put("lastModified", zeroLong);
                                        folderValues.put("length", zeroLong);
                                        folderValues.put("time", Long.valueOf(System.currentTimeMillis()));
                                        folderValues.put("sessionUuid", uuid);
                                        // An implied folder takes the index of the first file that
                                        // implied it, which stays below every file's sort tag
                                        // because files add `size` to theirs.
                                        folderValues.put("sortTag", Integer.valueOf(index));
                                        folderValues.put("isShow", one);
                                        folderValues.put("attachedFilePath", zipPath);
                                        folderValues.put("innerPath", folderPath);
                                        folders.put(folderPath, folderValues);
                                    }
                                }
                            }
                            // Keeps only direct children. It compares `AppUtils.countSlashes` of
                            // the entry with that of `innerPath`, and allows directories one more,
                            // because their names end with an extra trailing slash.
                            int maxDepth = AppUtils.countSlashes(innerPath);
                            if (isDirectory) {
                                maxDepth++;
                            }
                            if (AppUtils.countSlashes(fileName) > maxDepth) {
                                continue;
                            }
                            // The child's name is the part after `innerPath`; for a directory the
                            // final character, its trailing slash, is dropped.
                            int end = fileName.length();
                            if (isDirectory) {
                                end--;
                            }
                            name = fileName.substring(innerPath.length(), end);
                        } else {
                            // Top-level listing: a file inside a folder implies a top-level folder
                            // row named by its first path segment, for example "img/x.png" gives
                            // "img/".
                            if (!isDirectory && fileName.contains("/")) {
                                String folderName = fileName.substring(0, fileName.indexOf("/"));
                                String folderPath = folderName + "/";
                                if (!folders.containsKey(folderPath)) {
                                    ContentValues folderValues = new ContentValues();
                                    folderValues.put("name", folderName);
                                    folderValues.put("absPath", folderPath);
                                    String folderCover = "drawable://" + R.drawable.folder;
                                    folderValues.put("suffix", zero);
                                    folderValues.put("mimeType", zero);
                                    folderValues.put("isDirectory", one);
                                    folderValues.put("count", one);
                                    folderValues.put("coverImgUri", folderCover);
                                    folderValues.put("totalSpace", zeroLong);
                                    folderValues.put("isHidden", zero);
                                    folderValues.put("lastModified", zeroLong);
                                    folderValues.put("length", zeroLong);
                                    folderValues.put("time", Long.valueOf(System.currentTimeMillis()));
                                    folderValues.put("sessionUuid", uuid);
                                    folderValues.put("sortTag", Integer.valueOf(index));
                                    folderValues.put("isShow", one);
                                    folderValues.put("attachedFilePath", zipPath);
                                    folderValues.put("innerPath", folderPath);
                                    folders.put(folderPath, folderValues);
                                }
                            }
                            // At top level a file may have no slash and a directory only its own
                            // trailing one, as `countSlashes` compares with `directoryFlag` (0 or
                            // 1).
                            if (AppUtils.countSlashes(fileName) > directoryFlag) {
                                continue;
                            }
                            // A directory's name drops its trailing slash; a file keeps its full
                            // entry name.
                            name = isDirectory ? fileName.substring(0, fileName.length() - 1) : fileName;
                        }
                        long length = entryHeader.uncompressedSize;
                        long totalSpace = entryHeader.compressedSize;
                        long lastModified = entryHeader.lastModifiedTime;
                        // Non-directories default to the generic file icon, take the icon of the
                        // type found from the extension, and are overridden by the JPEG icon
                        // whenever the MIME lookup reports "image".
                        int drawable = R.drawable.otherfile;
                        FileType fileType;
                        if (!isDirectory) {
                            fileType = FileTypes.fromExtension(FileUtil2.getFileExtensionFromPath(name));
                            if (fileType != null) {
                                drawable = fileType.iconRes;
                            }
                            if ("image".equals(FileUtil2.getMimeType(name, false))) {
                                drawable = R.drawable.icon_jpg;
                            }
                        } else {
                            drawable = R.drawable.folder;
                            fileType = null;
                        }
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("name", name);
                        contentValues.put("absPath", fileName);
                        // The same type ordinal goes into both `suffix` and `mimeType`; 0 means no
                        // type was found or the entry is a directory.
                        int ordinal = fileType == null ? 0 : fileType.ordinal();
                        String coverImgUri = "drawable://" + drawable;
                        contentValues.put("suffix", Integer.valueOf(ordinal));
                        contentValues.put("mimeType", Integer.valueOf(ordinal));
                        contentValues.put("isDirectory", Integer.valueOf(directoryFlag));
                        contentValues.put("count", one);
                        contentValues.put("coverImgUri", coverImgUri);
                        contentValues.put("totalSpace", Long.valueOf(totalSpace));
                        contentValues.put("isHidden", zero);
                        contentValues.put("lastModified", Long.valueOf(lastModified));
                        contentValues.put("length", Long.valueOf(length));
                        contentValues.put("time", Long.valueOf(System.currentTimeMillis()));
                        contentValues.put("sessionUuid", uuid);
                        // Files sort after all directories.
                        contentValues.put("sortTag", Integer.valueOf(isDirectory ? index : index + size));
                        contentValues.put("isShow", one);
                        contentValues.put("attachedFilePath", zipPath);
                        contentValues.put("innerPath", fileName);
                        entries.add(contentValues);
                        // A real directory entry replaces any implied folder with the same path.
                        if (isDirectory) {
                            folders.remove(fileName);
                        }
                    }
                    // The in-loop removal misses implied folders that were added after their real
                    // directory entry was processed. This second pass removes them, matching on
                    // `innerPath`, which holds the full entry name of each real directory.
                    for (ContentValues contentValues : entries) {
                        if (1 == contentValues.getAsInteger("isDirectory").intValue()) {
                            folders.remove(contentValues.getAsString("innerPath"));
                        }
                    }
                    // Remaining implied folders are appended after the real entries; their order
                    // follows HashMap iteration, not archive order.
                    entries.addAll(folders.values());
                    folders.clear();
                } catch (ZipArchiveException e) {
                    e.printStackTrace();
                }
                ContentResolver contentResolver = context.getContentResolver();
                if (entries.size() > 0) {
                    ContentValues[] contentValuesArr = new ContentValues[entries.size()];
                    entries.toArray(contentValuesArr);
                    Uri contentUri = FileItemTable.contentUri;
                    // Replaces every existing file-item row, whatever its session, with this
                    // listing.
                    contentResolver.delete(contentUri, null, null);
                    contentResolver.bulkInsert(contentUri, contentValuesArr);
                    if (file != null) {
                        // Only the single newest history record is read from the named greenDAO
                        // database.
                        FileHelper historyHelper = DatabaseHelper.open("dolphin-greendao-db").viewHistoryDao();
                        ViewHistory latest = historyHelper.latest();
                        List<ViewHistory> histories = latest == null ? Collections.emptyList() : Collections.singletonList(latest);
                        String lastAbsPath;
                        String lastInnerPath;
                        if (histories != null && histories.size() > 0) {
                            ViewHistory viewHistory = histories.get(0);
                            lastAbsPath = viewHistory.getAbsPath();
                            lastInnerPath = viewHistory.getInnerPath();
                        } else {
                            lastInnerPath = null;
                            lastAbsPath = null;
                        }
                        // Adds a history record when there is none, when the archive path differs
                        // from the newest record's, or when both inner paths are set and differ. A
                        // newest record with a null inner path and the same archive is left alone.
                        if (lastAbsPath == null || !lastAbsPath.equals(file.getAbsolutePath()) || (lastInnerPath != null && !lastInnerPath.equals(innerPath))) {
                            ViewHistory viewHistory2 = new ViewHistory();
                            viewHistory2.setAbsPath(file.getAbsolutePath());
                            viewHistory2.setName(file.getName());
                            viewHistory2.setInnerPath(innerPath);
                            viewHistory2.setTime(System.currentTimeMillis());
                            viewHistory2.setIsDirectory(Boolean.TRUE);
                            historyHelper.insert(viewHistory2);
                        }
                    }
                    entries.clear();
                } else {
                    // An empty listing still clears the table, so rows from an earlier archive are
                    // not shown.
                    contentResolver.delete(FileItemTable.contentUri, null, null);
                }
                // `innerPath` here is the folder that was listed, as passed in, not a redirect
                // target.
                if (zipPath != null) {
                    bundle.putString("path", zipPath);
                }
                if (innerPath != null) {
                    bundle.putString("innerPath", innerPath);
                }

                return bundle;
            }
        }
    }
    
    /**
     * Every argument is ignored; holders built this way always have variant 3.
     */
    public VariantHolder(ConstraintLayout constraintLayout, AppCompatTextView text, ConstraintLayout root, AppCompatImageView appCompatImageView, AppCompatTextView text2) {
        this.variant = 3;
    }
    
    @Override
    public void seed(SecureRandom secureRandom) {
    }

    @Override
    public boolean supportsFormat(Format mediaFormat) {
        String mimeType = mediaFormat.sampleMimeType;
        return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt") || Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip") || Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(mimeType, "application/pgs") || Objects.equals(mimeType, "application/vobsub") || Objects.equals(mimeType, "application/dvbsubs") || Objects.equals(mimeType, "application/ttml+xml");
    }

    @Override
    public SubtitleDecoder createSubtitleDecoder(Format mediaFormat) {
        String mimeType = mediaFormat.sampleMimeType;
        List<byte[]> initializationData = mediaFormat.initializationData;
        if (mimeType != null) {
            switch (mimeType) {
                case "text/x-ssa":
                    return new SsaDecoder(initializationData);
                case "application/x-mp4-vtt":
                    return new Mp4WebvttDecoder();
                case "text/vtt":
                    return new TaskHelper(6);
                case "application/dvbsubs":
                    return new DvbDecoder(initializationData);
                case "application/x-quicktime-tx3g":
                    return new Tx3gDecoder(initializationData);
                case "application/vobsub":
                    return new VobsubDecoder(initializationData);
                case "application/pgs":
                    return new CallbackHolder(27);
                case "application/x-subrip":
                    return new SubripDecoder();
                case "application/ttml+xml":
                    return new TtmlDecoder();
                default:
                    break;
            }
        }
        throw new IllegalArgumentException(g_2.l("Unsupported MIME type: ", mimeType));
    }

    @Override
    public Object getValue() {
        switch (variant) {
            case 7: {
                e5_2.b.get();
                boolean enabled = (Boolean) g5_2.a.m(10, "45771837", false).get();
                return new Boolean(enabled);
            }
            case 8: {
                List flags = FlagRegistry.flags;
                l4_2.b.get();
                return (String) n4_2.a.o(4, "measurement.gbraid_campaign.campaign_params_triggering_info_update", "gclid,gbraid,gad_campaignid").get();
            }
            case 9: {
                List flags = FlagRegistry.flags;
                l4_2.b.get();
                // The flag is read as a Long and narrowed to int before boxing, so a value outside
                // the int range would wrap.
                return (int) ((Long) n4_2.a.n(5L, "measurement.sgtm.upload.batches_retrieval_limit", 51).get()).longValue();
            }
            case 10: {
                List flags = FlagRegistry.flags;
                l4_2.b.get();
                return (Long) n4_2.a.n(10000L, "measurement.upload.realtime_upload_interval", 32).get();
            }
            case 11: {
                List flags = FlagRegistry.flags;
                a6_2.b.get();
                return (Long) c6_2.a.n(-1L, "measurement.test.long_flag", 4).get();
            }
            case 12: {
                List flags = FlagRegistry.flags;
                l4_2.b.get();
                return (String) n4_2.a.o(14, "measurement.rb.attribution.event_params", "value|currency").get();
            }
            default: {
                List flags = FlagRegistry.flags;
                // The provider is only cast here; the cast would throw ClassCastException if
                // `s6_2.b.a.a` held another type, and the result comes from `u6_2.a` instead.
                t6_2 flagsProvider = (t6_2) s6_2.b.a.a;
                return (Boolean) u6_2.a.get();
            }
        }
    }
}
