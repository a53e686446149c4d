/*
 * Gathers several unrelated callback and factory implementations behind one class, whose only
 * state is the `kind` value that the seven static instances carry and that getValue switches on to
 * pick a configuration setting. The heavier paths are createBundle, which walks the external
 * MediaStore images, filters them by file size, pixel size and a database count, then builds a
 * square thumbnail through decodeThumbnail and stores it as WEBP bytes; searchDomainRule, a binary
 * search over a newline-delimited byte list; and writeTokens, which maps lexer token types to
 * style codes for a token writer. The other overrides are short adapters for insets, service
 * lookup, request managers, dialogs and logging.
 */
package app.archive;

import dramerex.c3_2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.pdf.view.PdfView;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.greendao.MediaThumbs;
import cn.talbetor.room.AppDatabase_Impl;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.tellevo.datadroid.requestmanager.Request;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.m6_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.n6;
import com.google.android.gms.internal.measurement.o6_2;

import data.DataEntry;

import app.split.ActionDispatcher;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import view.ClearSizeListener;
import view.InsetsListener;

import app.support4.QueryHelper;

import app.support5.IoUtils;
import app.support5.TransferState;

import app.compat2.CompatAdapter;
import analytics.FlagRegistry;
import app.tasks.ValueSupplier;
import app.archive2.FileListLoader;
import app.archive2.ServiceLocator;
import app.archive2.SharedService;
import app.archive2.SharedServiceHolder;
import app.glide.ImageRequests;
import app.callbacks.DatabaseHelper;
import app.holder.PlaybackHelper;
import app.holder.SqlTask;
import app.scan.LifecycleHolder;
import app.scan.ManagerTreeNode;
import app.scan.RequestsFactory;
import bytes.JsonString;
import callbacks.Callback;
import components.ComponentCreator;
import components.QualifiedType;
import config.ConfigSource;
import debug.LogHelper;
import dialogs.ButtonType;
import dialogs.DialogCallback;
import dialogs.InputDialog;
import app.core2.FragmentMemoryBinding;
import editor.HighlightState;
import editor.TokenWriter;
import lang.Checks;
import lexer.BaseLexer;
import lexer.IndentLexer;
import listeners.FailureListener;
import logging.EventLogger;
import parser.LexInput;
import parser.LexToken;
import platform.VersionEntry;
import platform.VersionPublisher;
import providers.InstanceProvider;
import service.RequestBundleFactory;
import state.AppState;
import text.TextCharsets;

/**
 * Each override below serves a different interface; only getValue reads `kind`.
 */
public final class MediaThumbnailer implements ConfigAction, RequestsFactory, Callback, FailureListener,
        ValueSupplier, InstanceProvider, InsetsListener, RequestBundleFactory, ComponentCreator, ManagerTreeNode,
        EventLogger, ServiceLocator, DialogCallback {
    /**
     * Shared instances whose kind values 7 to 13 select the branches of getValue; 13 and any value
     * outside 7 to 12 land in its default branch.
     */
    public static final MediaThumbnailer BOOLEAN_FLAG;
    public static final MediaThumbnailer INT_UPLOAD_LIMIT;
    public static final MediaThumbnailer LONG_CONFIG_CACHE_TIME;
    public static final MediaThumbnailer LONG_STALE_DATA_INTERVAL;
    public static final MediaThumbnailer INT_EXPERIMENT_MAX_IDS;
    public static final MediaThumbnailer LONG_RETRY_DELAY;
    public static final MediaThumbnailer DEFAULT_FLAG;
    /**
     * Set once at construction and read only by getValue; the ConfigSource constructor fixes it at
     * 2.
     */
    public final int kind;

    public MediaThumbnailer(int kind) {
        this.kind = kind;
    }

    static {
        BOOLEAN_FLAG = new MediaThumbnailer(7);
        INT_UPLOAD_LIMIT = new MediaThumbnailer(8);
        LONG_CONFIG_CACHE_TIME = new MediaThumbnailer(9);
        LONG_STALE_DATA_INTERVAL = new MediaThumbnailer(10);
        INT_EXPERIMENT_MAX_IDS = new MediaThumbnailer(11);
        LONG_RETRY_DELAY = new MediaThumbnailer(12);
        DEFAULT_FLAG = new MediaThumbnailer(13);
    }

    /**
     * Binary-searches `domain`, a byte list of entries each ending in '\n' and ordered bytewise,
     * for the entry equal to the labels of `rules` from rulesStartIndex onward joined with '.';
     * returns that entry decoded as text, or null once the search range is empty.
     */
    public static final String searchDomainRule(
            JsonString domain,
            JsonString[] rules,
            int rulesStartIndex) {
        // Only initializes the served PublicSuffixDatabase, through its public Companion.
        PublicSuffixDatabase.Companion match = PublicSuffixDatabase.Companion;
        int domainLength = domain.size();
        int lower = 0, top = domainLength;
        while (lower < top) {
            // Binary search for an exact match.
            int compare;
            // The midpoint can land anywhere inside an entry, so the scan backs up to the
            // preceding '\n', or to -1 before the first entry, to find where that entry starts.
            int middle = lower + (top - lower) / 2;
            while (middle > -1 && domain.getByte(middle) != '\n') middle--;

            int start = middle + 1;
            int end = -1;
            // Scans forward from the byte after start for the terminating '\n'; every entry, the
            // last one included, needs that terminator for this loop to stop.
            for (int i = start + 1; ; ++i) {
                if (domain.getByte(i) == '\n') {
                    end = i;
                    break;
                }
            }

            int length = end - start;
            int rulesIndex = rulesStartIndex;
            boolean allLabels = false;
            int charOffset = 0, rule_offset = 0;
            while (true) { // Iterate through the domain name and rule labels.
                int rule_char;
                int domain_char;
                // At a label boundary rule_offset was set to -1 and this flag injects a '.', so
                // the increment below brings the offset to 0 for the next label; with rules
                // ["a","b"] the compared text is "a.b".
                if (allLabels) {
                    rule_char = '.';
                    allLabels = false;
                } else {
                    rule_char = rules[rulesIndex].getByte(rule_offset) & 0xff;
                }
                domain_char = domain.getByte(start + charOffset) & 0xff;
                // Both bytes are masked to 0..255 so the sign of compare follows unsigned byte
                // order, the order the entries are searched in.
                compare = rule_char - domain_char;

                if (compare != 0) break;

                charOffset++;
                rule_offset++;
                // Stops once the entry is used up even if rule labels remain; the length check
                // below then picks the direction.
                if (charOffset == length) break;

                // Move to next rule.
                if (rules[rulesIndex].size() == rule_offset) {
                    // Stops when the last label is used up while entry bytes remain.
                    if (rulesIndex == rules.length - 1) break;
                    rulesIndex++;
                    rule_offset = -1;
                    allLabels = true;
                }
            }

            // A negative compare means the rule text sorts before this entry, so the search keeps
            // the part before it; a positive one moves past the entry's terminator.
            if (compare < 0) {
                top = middle;
            } else if (compare > 0) {
                lower = end + 1;
            } else {
                // Found a match: compare the remaining domain length with the remaining rule length.
                int x = length - charOffset;
                int y = rules[rulesIndex].size() - rule_offset;

                // Add the lengths of the remaining rule labels.
                var detector = rulesIndex + 1;
                int ruleBytes = rules.length;
                while (detector < ruleBytes) {
                    y += rules[detector].size();
                    detector++;
                }

                if (y < x) {
                    top = middle;
                } else if (y > x) {
                    lower = end + 1;
                } else {
                    // Both sides ran out together, so the entry from start up to its terminator is
                    // the match.
                    return domain.substring(start, start + length).string(TextCharsets.DEFAULT_CHARSET);
                }
            }
        }
        return null;
    }

    /**
     * Throws IllegalStateException when called on any thread other than the one of the main
     * Looper, and returns silently on it.
     */
    public static final void requireMainThread() {
        Set properties = PdfView.H0;
        if (!Checks.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            throw new IllegalStateException("Property must be set on the main thread");
        }
    }

    /**
     * Decodes the image at path downsampled by min(width, height) / maxArea, crops it to a centred
     * square unless both given sides already fit within maxArea, and shrinks it to at most maxArea
     * per side; returns null when decoding or scaling fails. Example: 4000x3000 with maxArea 360
     * gives inSampleSize 8, a decode near 500x375, a 375x375 crop and a final scale toward
     * 360x360.
     */
    public static Bitmap decodeThumbnail(String path, int width, String mimeType, int height, int maxArea) {
        Bitmap scaledBitmap;
        Math.min(width, height);
        int maxPic = Math.min(width, height);
        boolean fullSizeON = width <= maxArea && height <= maxArea;
        int sampleSize = Math.max(1, maxPic / maxArea);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        // RGB_565 uses half the memory per pixel but has no alpha channel, so PNG input, which may
        // carry transparency, decodes as ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (mimeType != null && mimeType.toLowerCase().contains("png")) {
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }
        Bitmap decodeFile = BitmapFactory.decodeFile(path, options);
        if (decodeFile != null) {
            int width2 = decodeFile.getWidth();
            int height2 = decodeFile.getHeight();
            // Crop to a centered square.
            if (!fullSizeON && width2 != height2) {
                Bitmap bitmap2 = null;
                if (width2 >= height2) {
                    bitmap2 = Bitmap.createBitmap(decodeFile, (width2 - height2) / 2, 0, height2, height2);
                } else {
                    bitmap2 = Bitmap.createBitmap(decodeFile, 0, (height2 - width2) / 2, width2, width2);
                }
                // The source is recycled only when a cropped copy replaced it; if cropping yields
                // nothing the uncropped bitmap goes on to scaling.
                if (bitmap2 != null) {
                    if (!decodeFile.isRecycled()) {
                        decodeFile.recycle();
                    }
                    decodeFile = bitmap2;
                } else {
                    LogHelper.logError("Square error:", path, "GetMediaThumbsOperation");
                }
            }
        }
        if (decodeFile == null || decodeFile.isRecycled()) {
            scaledBitmap = null;
        } else if (decodeFile.getWidth() > maxArea || decodeFile.getHeight() > maxArea) {
            try {
                scaledBitmap = DeviceUtils.scaleBitmap(decodeFile, maxArea, maxArea);
            } catch (Exception e) {
                Log.e("GetMediaThumbsOperation", path + " error!");
                e.printStackTrace();
                scaledBitmap = null;
            }
        } else {
            scaledBitmap = decodeFile;
            decodeFile = null;
        }
        if (decodeFile != null && !decodeFile.isRecycled()) {
            decodeFile.recycle();
        }
        return scaledBitmap;
    }

    /**
     * Compares loopers by identity; unlike requireMainThread it only reports and never throws.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Pads the view by the insets of type 2 from the wrapped implementation and hands back the
     * same insets object it received.
     */
    @Override
    public ClearSizeListener onApplyWindowInsets(View view, ClearSizeListener insets) {
        var insetsCompat = insets.impl;
        var barInsets = insetsCompat.getInsets(2);
        view.setPadding(barInsets.left, barInsets.top, barInsets.right, barInsets.bottom);
        return insets;
    }

    /**
     * Returns the shared holder instance for SharedService, a fresh FileListLoader(0) for
     * FileListLoader only while the AppState flag is false, and null for any other class or while
     * that flag is set.
     */
    @Override
    public Object getService(final Class serviceClass) {
        if (serviceClass.equals(SharedService.class)) {
            return serviceClass.cast(SharedServiceHolder.INSTANCE);
        }
        return (serviceClass.equals(FileListLoader.class) &&
                !AppState.INSTANCE.flag.get()) ?
                serviceClass.cast(new FileListLoader(0)) : null;
    }

    @Override
    public RequestManager createRequestManager(Glide glide, LifecycleHolder lifecycle, ManagerTreeNode treeNode, Context context) {
        return new app.fetch.AppRequestManager(glide, lifecycle, treeNode, context); // ImageRequests' served twin
    }

    /** As a request-manager tree node this handler has no managers below it. */
    @Override
    public Set<RequestManager> getDescendants() {
        return java.util.Collections.emptySet();
    }

    /**
     * Each call yields a new DataEntry; nothing is cached.
     */
    @Override
    public Object create() {
        return new DataEntry();
    }

    /**
     * Cases 7 to 12 each look up one named measurement setting and unwrap it with get(); kinds 8,
     * 11 and 12 cast the Long to int, so values outside int range wrap. Any other kind, including
     * the 2 set by the ConfigSource constructor, takes the default branch and returns its Boolean.
     */
    @Override
    public Object getValue() {
        switch (this.kind) {
            case 7:
                e5_2.b.get();
                return Boolean.valueOf(((Boolean) g5_2.a.m(13, "45770414", true).get()).booleanValue());
            case 8: {
                List flags = FlagRegistry.FLAGS;
                l4_2.b.get();
                return Integer.valueOf((int) ((Long) n4_2.a.n(10000L, "measurement.upload.max_conversions_per_day", 73).get()).longValue());
            }
            case 9: {
                List flags = FlagRegistry.FLAGS;
                l4_2.b.get();
                return (Long) n4_2.a.n(86400000L, "measurement.config.cache_time", 5).get();
            }
            case 10: {
                List flags = FlagRegistry.FLAGS;
                l4_2.b.get();
                return (Long) n4_2.a.n(86400000L, "measurement.upload.stale_data_deletion_interval", 58).get();
            }
            case 11: {
                List flags = FlagRegistry.FLAGS;
                l4_2.b.get();
                return Integer.valueOf((int) ((Long) n4_2.a.n(50L, "measurement.experiment.max_ids", 21).get()).longValue());
            }
            case 12: {
                List flags = FlagRegistry.FLAGS;
                l4_2.b.get();
                return Integer.valueOf((int) ((Long) n4_2.a.n(16L, "measurement.rb.attribution.max_retry_delay_seconds", 59).get()).longValue());
            }
            default: {
                List flags = FlagRegistry.FLAGS;
                n6 flagSource = (n6) m6_2.b.a.a;
                return (Boolean) o6_2.a.get();
            }
        }
    }

    /**
     * Closes the dialog whichever button was pressed.
     */
    @Override
    public void onDismiss(InputDialog dialog, ButtonType which) {
        dialog.dismiss();
    }

    /**
     * 获取缩略图, 并保存到数据库
     * 作用: 为照片获取拇指图
     */
    @Override
    public Bundle createBundle(Context context, Request request) {
        // Thumbnails are sized to a third of the screen width, e.g. 360 px on a 1080 px wide
        // screen.
        Point realSize = AppUtils2.getScreenSize(context);
        long timeCount = System.currentTimeMillis();
        ContentResolver contentResolver = context.getContentResolver();
        StringBuilder stringBuilder = new StringBuilder();
        ArrayList<String> imageFilterArgs = new ArrayList<>();
        Stack<Boolean> hasPrevArgumentStack = new Stack<>();
        hasPrevArgumentStack.push(true);
        // Nothing is appended to the builder or the argument list, so selection is null,
        // selectionArgs is empty and the query covers every image under the external content URI,
        // newest modification first.
        String selection = stringBuilder.length() == 0 ? null : stringBuilder.toString();
        String[] selectionArgs = new String[imageFilterArgs.size()];
        for (int i = 0; i < selectionArgs.length; i++) {
            selectionArgs[i] = imageFilterArgs.get(i);
        }

        Cursor query = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                selection,
                selectionArgs,
                "date_modified desc,bucket_display_name"
        );
        String str2 = "_data";
        PlaybackHelper database = DatabaseHelper.getDatabase("dolphin-greendao-db").getThumbsDao();
        int count = 0;

        if (query != null && query.moveToFirst()) {
            int thumbSize = realSize.x / 3;
            // count starts at the row count and drops by one for each skipped row, so it tracks
            // how many images are still expected to yield a thumbnail and serves as the progress
            // denominator.
            count = query.getCount();
            int created = 0;
            do {
                String path = query.getString(query.getColumnIndex(str2));
                long modifiedDate = query.getLong(query.getColumnIndex("date_modified"));
                String mime = query.getString(query.getColumnIndex("mime_type"));
                boolean exists = false;
                File file = null;
                // A File that cannot be built leaves file null, which the check below treats as
                // missing.
                try {
                    file = new File(path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (file != null && file.exists() && file.isFile()) exists = true;
                if (!exists) {
                    count--;
                    Log.e("GetMediaThumbsOperation", path + " NOT exits");
                }

                boolean rightType = false;
                int width = 0, height = 0;
                if (exists) {
                    rightType = true;
                    // Files of 256 KB or less are skipped.
                    if (file.length() > 262144L) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The bounds-only decode reads the pixel size without allocating pixels;
                        // the image goes on only when one side exceeds thumbSize, so 300x200 on a
                        // 1080 px wide screen is skipped.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(path, options);
                        width = options.outWidth;
                        height = options.outHeight;
                        rightType = (width > thumbSize || height > thumbSize);
                        if (!rightType) {
                            count--;
                            Log.e("GetMediaThumbsOperation", path + " size:" + width + "x" + height);
                        }
                    } else {
                        rightType = false;
                        count--;
                        Log.e("GetMediaThumbsOperation", c3_2.p(path, " length:").append(file.length()).toString());
                    }
                }
                long lastModifiedDate = file != null ? file.lastModified() : 0L;
                if (rightType && database != null) {
                    // The SqlTask query returns a Long; only a result below 1 lets the image
                    // through, and any other result removes it from count.
                    long itemCount = (Long) QueryHelper.perform((AppDatabase_Impl) database.roomDatabase, true, false, new SqlTask(path, lastModifiedDate, 1));
                    rightType = itemCount < 1;
                    if (!rightType) {
                        count--;
                    } else {
                        Log.e("GetMediaThumbsOperation", path + " has Count:" + itemCount);
                    }
                }
                if (rightType) {
                    // MediaStore keeps date_modified in seconds while File.lastModified is in
                    // milliseconds, hence the factor 1000; a mismatch is only logged and does not
                    // stop the thumbnail.
                    boolean sameModified = lastModifiedDate == modifiedDate * 1000;
                    if (!sameModified) {
                        Log.e("GetMediaThumbsOperation", path + " modified:" + lastModifiedDate + (sameModified ? "=" : "<>") + modifiedDate);
                    }
                    Bitmap bmp = null;
                    try {
                        bmp = decodeThumbnail(path, width, mime, height, thumbSize);
                    } catch (Exception exe) {
                        exe.printStackTrace();
                    }
                    if (bmp != null) {
                        created++;
                        // Percent against the current count, e.g. created 30 of count 150 gives
                        // 20; the guard keeps a count of zero from being divided by.
                        int max = count > 0 ? (int) (((created * 100.0f) / count)) : 0;
                        if (mime != null) {
                            mime.toLowerCase().contains("png");
                        }
                        Log.e("GetMediaThumbsOperation", max + "% " + created + "/" + count + " avg time:" + ((System.currentTimeMillis() - timeCount) / created) + "," + bmp.getHeight() + "x" + bmp.getHeight() + "," + thumbSize);
                        // Stored as WEBP at quality 80; when the conversion gives null no row is
                        // written, but the bitmap is still recycled below.
                        byte[] fromBitmapToBytes = DeviceUtils.toBytes(bmp, Bitmap.CompressFormat.WEBP, 80);
                        if (fromBitmapToBytes != null) {
                            MediaThumbs mediaThumbs = new MediaThumbs();
                            mediaThumbs.setPath(path);
                            mediaThumbs.setThumb(fromBitmapToBytes);
                            mediaThumbs.setModified(lastModifiedDate);
                            if (database != null) {
                                QueryHelper.perform((AppDatabase_Impl) database.roomDatabase, false, true, new ActionDispatcher(7, database, mediaThumbs));
                            }
                        }

                        if (!bmp.isRecycled()) {
                            bmp.recycle();
                        }
                    }
                }
            }
            while (query.moveToNext());
        }
        // Runs after the loop and also when the cursor is null or empty; the method returns null,
        // so its only results are database rows and log lines.
        IoUtils.closeQuietly(query);
        Log.e("GetMediaThumbsOperation", "count:" + count + " time:" + (System.currentTimeMillis() - timeCount));
        return null;
    }

    /**
     * Logs just the exception message under its tag; nothing is rethrown.
     */
    @Override
    public void onFailure(Exception e) {
        Log.e("BarcodeScanning", "onFailure: " + e.getMessage());
    }

    /**
     * Lexes the text with an IndentLexer and sends each token to writer with its line, column and
     * two style codes, stopping at a null token, at type -1 or once the HighlightState behind
     * styledText is cancelled; finish then gets the last line seen, unless an IOException ends
     * lexing first.
     */
    @Override
    public void writeTokens(StringBuilder source,
                            TokenWriter writer,
                            CompatAdapter styledText) {

        try {
            LexInput lexer = TransferState.createSource(new StringReader(source.toString()));
            BaseLexer indentLexer = new IndentLexer(lexer);
            LexToken lastToken = null;
            int node = 1;
            boolean firstToken = true;
            while (!((HighlightState) styledText.delegate).cancelled) {

                LexToken token = indentLexer.nextToken();
                if (token == null) break;
                if (token.type == -1) {
                    // node holds token.line minus one, the value passed to addToken and to finish.
                    node = token.line - 1;
                    break; // eof
                }
                node = token.line - 1;
                int end = token.column;
                // Contiguous type ranges share one style code; only 83, 84, 96 and 100 get their
                // own, and 98 and 99 add no token.
                switch (token.type) {
                    case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12:
                    case 13: case 14: case 15: case 16: case 17: case 18: case 19: case 20:
                    case 21: case 22: case 23: case 24: case 25: case 26: case 27: case 28:
                    case 29: case 30: case 31: case 32: case 33: case 34: case 35: case 36:
                        writer.addToken(node, end, 21, 1);
                        break;
                    case 41: case 42: case 44: case 45: case 46: case 47: case 48: case 49:
                    case 50: case 51: case 52: case 53: case 54: case 55: case 56: case 57:
                    case 58: case 59: case 60: case 61: case 62: case 63: case 64: case 65:
                    case 66: case 67: case 68: case 69: case 70: case 71: case 72: case 73:
                    case 74: case 75: case 76: case 77: case 78: case 79: case 80: case 81:
                    case 82: case 90: case 91: case 92: case 93: case 94: case 95:
                        writer.addToken(node, end, 23, 0);
                        break;
                    case 83:
                        writer.addToken(node, end, 24, 0);
                        break;
                    case 84:
                        writer.addToken(node, end, 2, 0);
                        break;
                    // Type 96 is styled by the token before it: after type 4 it gets 27, after 29
                    // it gets 26, otherwise it drops into default and gets 5.
                    case 96:
                        if (lastToken == null) {
                            writer.addToken(node, end, 5, 0);
                            break;
                        }
                        if (lastToken.type == 4) {
                            writer.addToken(node, end, 27, 0);
                            break;
                        }
                        if (lastToken.type == 29) {
                            writer.addToken(node, end, 26, 0);
                            break;
                        }
                        // fall through
                    default:
                        writer.addToken(node, end, 5, 0);
                        break;
                    case 98:
                    case 99:
                        // When type 98 or 99 is the very first token, the writer is told to mark
                        // the start.
                        if (firstToken) {
                            writer.markStart();
                        }
                        break;
                    case 100:
                        writer.addToken(node, end, 22, 0);
                        break;
                }
                // 98 and 99 are never kept as lastToken, so the look-back for type 96 skips over
                // them.
                if (token.type != 99 && token.type != 98) {
                    lastToken = token;
                }
                firstToken = false;
            }
            writer.finish(node);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the registry's set for the VersionEntry type to a new VersionPublisher.
     */
    @Override
    public Object getComponents(FragmentMemoryBinding registry) {
        Set set = registry.setOf(QualifiedType.of(VersionEntry.class));
        return new VersionPublisher(set);
    }

    @Override
    public void logSkipped(Bundle parameters) {
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    /**
     * Kind 2 has no case of its own, so getValue on such an instance returns from the default
     * branch.
     */
    public MediaThumbnailer(ConfigSource source) {
        this.kind = 2;
    }
}
