/*
 * Adapts one wrapped object to many callback and data interfaces. Each instance holds an int kind
 * and a single target, and most methods cast target to the one type they need, so only the methods
 * that match the constructor used will work. The heaviest path is decode: it reads a Data Matrix
 * module grid into codewords, splits them into interleaved blocks, and repairs each block through
 * correctErrors on a nested adapter that wraps the Data Matrix Galois field. It then parses the
 * data into text. Other methods submit a WebDAV connection form off the main thread, launch a
 * barcode scan or request its UI module, forward lists to an activity's UI thread, and expose
 * ContentInfo or barcode-result fields.
 */
package app.applist;

import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.DeviceUtils;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.base.BaseFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.StatusCallback;
import com.tellevo.file.activity.AppsActivity;
import com.tellevo.file.file.BaseRemoteFile;
import com.tellevo.file.file.WebDavFile;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb;
import com.google.android.material.textfield.TextInputLayout;
import com.google.mlkit.vision.codescanner.internal.GmsBarcodeScanningDelegateActivity;

import dramerex.StringUtils;

import actions.ActionDefaults;

import adapters.TransparentActAdapter;

import async.AsyncSource;

import barcode.BarcodeData;

import app.archive.ApkLibraries;
import barcodeinfo.UrlInfo;

import crash.upload.ControlPanelBinding;

import bitgrid.BitGrid;

import bits.BitReader;

import blocks.CodewordBlock;

import app.callbacks.ActionRunnable;
import app.callbacks.MultiCallback;
import app.callbacks.MultiCallback2;

import checks.ModuleRequests;

import collect.ArrayBackedList;
import collect.FixedList;
import collect.ItemCursor;

import content.ContentWrapper;

import app.editor.DatabaseAction;

import datamatrix.BitStreamHelper;
import datamatrix.SymbolVersion;

import decoding.DecodeResult;

import device.BlockDevice;

import dialogs.ButtonType;
import dialogs.DialogCallback;
import dialogs.InputDialog;

import drawables.ContactResource;

import filebrowser.FileViewModel;
import app.filebrowser2.VFolderFragment;

import app.fileops.FileListCallback;

import forms.FsInfo;

import galois.GaloisField;
import galois.GenericPoly;
import galois.ReedSolomonError;

import matrix.MatrixParser;
import app.holder.MultiHandler;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import listeners.ResultListener;

import mainthread.MainThread;

import moduleerrors.ModuleWaitException;

import moduleinstall.ModuleInstaller;

import observers.CallbackObserver;

import options.LoadOptions;

import org.chromium.net.internal.com.google.protobuf.a0_2;
import org.chromium.net.internal.com.google.protobuf.e0_2;

import partition.BlockRange;
import partition.Writer;

import resource.ContactSource;

import scanerrors.ChecksumError;
import scanerrors.FormatError;

import scanner.ScanCompleteListener;

import scanning.BarcodeHelper;

import schedulers.BackgroundSchedulers;

import app.serial.ExecutorCallback;
import serial.ExecutorFuture;
import serial.ExecutorListener;
import serial.ResultFuture;

import sources.JustSource;
import sources.MappedSource;

import app.support4.QueryHelper;
import support.TaskUtils;

import symbols.EcBlockGroup;

import app.sync.DropboxFileViewModel;

import tasks.DriveCallback;
import tasks.ScanContinuation;
import tasks.ScanState;
import tasks.ScanTask;

import transcode.ResourceConverter;

import app.ui2.ConnectionSaveAction;
import app.ui2.FileActionCallback3;

import app.media2.VariantHolder;

/**
 * Calling a method whose cast does not match the runtime type of target throws ClassCastException.
 * Callers must therefore keep each instance to the interface role its constructor set up.
 */
public final class ScanResultAdapter implements StatusCallback, ResourceConverter, ContentWrapper, Writer, ResultListener,
        ExecutorListener, FileActionCallback3, BarcodeData, FileListCallback, DialogCallback, TransparentActAdapter,
        ScanContinuation {
    /**
     * After construction, only toString reads kind, and only value 8 changes its output. The
     * constructors use it to pick which target to build.
     */
    public final int kind;
    /**
     * Holds the single object every role delegates to. It is a GaloisField for the kind 4 instance
     * nested by kind 6, a ContentInfo for kind 8, a list of BlockRange for kind 7, and whatever
     * the caller passes to the two-argument constructor.
     */
    public final Object target;

    /**
     * Kind 6 builds the decoder: its target is a kind 4 adapter over the Data Matrix field, which
     * is exactly what decode casts target to before calling correctErrors. Every other kind passed
     * here gets a VariantHolder(24).
     */
    public ScanResultAdapter(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.target = new ScanResultAdapter(4, GaloisField.DATA_MATRIX_FIELD);
                return;
            default:
                this.target = new VariantHolder(24);
                return;
        }
    }

    /**
     * Wraps the platform's CollectionItemInfo under kind 10, passing the six arguments through
     * unchanged.
     */
    public static ScanResultAdapter obtainCollectionItem(final int rowIndex, final int rowSpan, final int columnIndex,
            final int columnSpan, final boolean heading, final boolean selected) {
        return new ScanResultAdapter(10, AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex,
                columnSpan, heading, selected));
    }

    @Override
    public void onFileSelected(final String path) {
        // Requires a VFolderFragment target. The path is saved through the fragment's activity, so
        // calling this after the fragment detaches passes a null activity to savePreference.
        DeviceUtils.savePreference(((VFolderFragment) this.target).getActivity(), "ContentChooserPathCloud_Upload_path", path);
    }

    @Override
    public ArrayList getItems() {
        // Returns the target list itself, not a copy. For kind 7 this is the list of BlockRange
        // filled in by the block-device constructor.
        return (ArrayList) this.target;
    }

    /**
     * The list may arrive on any thread. Wrapping it in ActionRunnable code 3 and posting it
     * through runOnUiThread moves the follow-up work onto the activity's main thread.
     */
    @Override
    public void onListReady(final ArrayList list) {
        ((AppsActivity) this.target).runOnUiThread(new ActionRunnable(3, this, list));
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    /**
     * The cast to Resources happens before the null check, so a wrong target still throws even
     * when contactSource is null. Otherwise a null source yields null and a non-null one is
     * wrapped with these resources.
     */
    @Override
    public ContactSource wrapResources(final ContactSource contactSource, final LoadOptions options) {
        final Resources resources = (Resources) this.target;
        if (contactSource == null) {
            return null;
        }
        return new ContactResource(resources, contactSource);
    }

    /**
     * Completes the wrapped ResultFuture with the callback. failResult is the matching path that
     * completes it exceptionally.
     */
    @Override
    public void completeResult(final ExecutorFuture executorFuture, final ExecutorCallback executorCallback) {
        ((ResultFuture) this.target).complete(executorCallback);
    }

    @Override
    public void onStart() {
    }

    /**
     * This accessor, getFlags and getSource read straight from the ContentInfo that the kind 8
     * constructor stores.
     */
    @Override
    public ClipData clip2() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    /**
     * This and the other zzyb-based accessors below need a zzyb target and return its fields
     * without copying.
     */
    public int getFormat() {
        return ((zzyb) this.target).f;
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * Returns a new ApkLibraries((byte) 0, 23) whenever field p is non-null, and null otherwise.
     * Nothing from the target is carried into the result.
     */
    public ApkLibraries getUrl() {
        if (((zzyb) this.target).p != null) {
            return new ApkLibraries((byte) 0, 23);
        }
        return null;
    }

    /**
     * Needs a kind 6 instance. MatrixParser supplies the version, the data-region grid and a
     * read-mapping grid; readModule and readModuleByte consult the mapping so that each module is
     * used only once. Throws FormatError on a wrong codeword count or bad encodation, and
     * ChecksumError when a block cannot be repaired.
     */
    public DecodeResult decode(final BitGrid bits) throws ChecksumError, FormatError {
        final MatrixParser parser = new MatrixParser(bits);
        final SymbolVersion version = (SymbolVersion) parser.extra;
        final BitGrid readMapping = (BitGrid) parser.payload;
        final int totalCodewords = version.totalCodewords;
        final byte[] codewords = new byte[totalCodewords];
        final BitGrid mapping = (BitGrid) parser.base;
        final int numRows = mapping.height;
        final int numColumns = mapping.width;
        // Placement starts at row 4, column 0. Each corner flag lets its corner pattern fire at
        // most once per symbol, even if the sweep lands on the same trigger cell again.
        int column = 0;
        int corner1Read = 0;
        int resultOffset = 0;
        int corner2Read = 0;
        int corner3Read = 0;
        int corner4Read = 0;
        int row = 4;
        // Reads the codewords in placement order, handling the four special corner layouts
        do {
            // First corner: taken when the sweep reaches row numRows at column 0. It reads three
            // modules at the left end of the last row, then five from the top-right edge, and
            // packs them most significant bit first. For example, modules 1,0,1,1,0,0,0,1 give
            // 0b10110001 = 177, stored as byte -79.
            if (row == numRows && column == 0 && corner1Read == 0) {
                final int lastRow = numRows - 1;
                int value = parser.readModule(lastRow, 0, numRows, numColumns) ? 1 : 0;
                value <<= 1;
                if (parser.readModule(lastRow, 1, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(lastRow, 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                final int lastColumn = numColumns - 1;
                if (parser.readModule(0, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(1, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(2, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(3, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                codewords[resultOffset] = (byte) value;
                resultOffset++;
                row -= 2;
                column += 2;
                corner1Read = 1;
            } else if (row == numRows - 2 && column == 0 && (numColumns & 3) != 0 && corner2Read == 0) {
                int value = parser.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
                value <<= 1;
                if (parser.readModule(numRows - 2, 0, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(numRows - 1, 0, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 4, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 3, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                final int lastColumn = numColumns - 1;
                if (parser.readModule(0, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(1, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                codewords[resultOffset] = (byte) value;
                resultOffset++;
                row -= 2;
                column += 2;
                corner2Read = 1;
            } else if (row == numRows + 4 && column == 2 && (numColumns & 7) == 0 && corner3Read == 0) {
                final int lastRow = numRows - 1;
                int value = parser.readModule(lastRow, 0, numRows, numColumns) ? 1 : 0;
                value <<= 1;
                final int lastColumn = numColumns - 1;
                if (parser.readModule(lastRow, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                final int thirdLastColumn = numColumns - 3;
                if (parser.readModule(0, thirdLastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                final int secondLastColumn = numColumns - 2;
                if (parser.readModule(0, secondLastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(1, thirdLastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(1, secondLastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(1, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                codewords[resultOffset] = (byte) value;
                resultOffset++;
                row -= 2;
                column += 2;
                corner3Read = 1;
            } else if (row == numRows - 2 && column == 0 && (numColumns & 7) == 4 && corner4Read == 0) {
                int value = parser.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
                value <<= 1;
                if (parser.readModule(numRows - 2, 0, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(numRows - 1, 0, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                final int lastColumn = numColumns - 1;
                if (parser.readModule(0, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(1, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(2, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(3, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                codewords[resultOffset] = (byte) value;
                resultOffset++;
                row -= 2;
                column += 2;
                corner4Read = 1;
            } else {
                // Sweeps upward to the right
                while (true) {
                    // Positions outside the grid or already marked in readMapping yield no
                    // codeword, but the sweep still steps over them. This keeps the diagonal walk
                    // aligned when it starts or ends off the edge.
                    if (row < numRows && column >= 0 && !readMapping.get(column, row)) {
                        codewords[resultOffset] = (byte) parser.readModuleByte(row, column, numRows, numColumns);
                        resultOffset++;
                    }
                    final int nextRow = row - 2;
                    final int nextColumn = column + 2;
                    if (nextRow < 0 || nextColumn >= numColumns) {
                        break;
                    }
                    row = nextRow;
                    column = nextColumn;
                }
                // Moves to the start of the next downward diagonal. For example, ending at row 0,
                // column 6 gives row -1, column 11. That first cell is skipped because row < 0,
                // and reading resumes at row 1, column 9.
                row--;
                column += 5;
                // Sweeps downward to the left
                while (true) {
                    // Mirrors the upward sweep, stopping before the next step would pass the
                    // bottom edge or the left edge.
                    if (row >= 0 && column < numColumns && !readMapping.get(column, row)) {
                        codewords[resultOffset] = (byte) parser.readModuleByte(row, column, numRows, numColumns);
                        resultOffset++;
                    }
                    final int nextRow = row + 2;
                    final int nextColumn = column - 2;
                    if (nextRow >= numRows || nextColumn < 0) {
                        break;
                    }
                    row = nextRow;
                    column = nextColumn;
                }
                // Steps to the start of the next upward diagonal. The outer loop ends only once
                // both row and column have moved past the grid.
                row += 5;
                column--;
            }
        } while (row < numRows || column < numColumns);
        // A count other than the version's total means the mapping or the size is wrong, so the
        // symbol is rejected before any block work begins.
        if (resultOffset != version.totalCodewords) {
            throw FormatError.getInstance();
        }
        // Splits the codewords into their interleaved blocks
        final androidx.appcompat.app.n_2 ecBlocks = version.ecBlocks;
        // All blocks share ecCodewords error-correction codewords. The groups only differ in how
        // many blocks they hold and in each block's data count.
        final EcBlockGroup[] groups = (EcBlockGroup[]) ecBlocks.c;
        final int ecCodewords = ecBlocks.b_2;
        int totalBlocks = 0;
        for (final EcBlockGroup group : groups) {
            totalBlocks += group.count;
        }
        // Each block's array holds its data codewords followed by its error-correction codewords.
        final CodewordBlock[] blocks = new CodewordBlock[totalBlocks];
        int numBlocks = 0;
        for (final EcBlockGroup group : groups) {
            int i = 0;
            while (i < group.count) {
                final int dataCodewords = group.dataCodewords;
                final byte[] blockCodewords = new byte[ecCodewords + dataCodewords];
                blocks[numBlocks] = new CodewordBlock(dataCodewords, blockCodewords);
                i++;
                numBlocks++;
            }
        }
        // Codewords are interleaved one per block in turn. The first shorterLength rounds fill
        // every block. For example, 2 blocks with 5 data and 7 error-correction codewords each
        // give shorterLength 4, so raw codewords 0 to 7 fill positions 0 to 3, alternating between
        // blocks.
        int longerLength = blocks[0].codewords.length - ecCodewords;
        final int shorterLength = longerLength - 1;
        int rawOffset = 0;
        for (int i = 0; i < shorterLength; i++) {
            int j = 0;
            while (j < numBlocks) {
                blocks[j].codewords[i] = codewords[rawOffset];
                j++;
                rawOffset++;
            }
        }
        final int specialVersion;
        // For version number 24, only the first 8 blocks receive the extra data codeword. In the
        // later rounds the block order is rotated by 8, and blocks past index 7 write one position
        // earlier because they hold one fewer data codeword.
        if (version.versionNumber == 24) {
            specialVersion = 1;
        } else {
            specialVersion = 0;
        }
        final int numLongerBlocks = specialVersion != 0 ? 8 : numBlocks;
        int longerIndex = 0;
        while (longerIndex < numLongerBlocks) {
            blocks[longerIndex].codewords[shorterLength] = codewords[rawOffset];
            longerIndex++;
            rawOffset++;
        }
        final int maxLength = blocks[0].codewords.length;
        // Fills the remaining positions round by round. Continuing the 2-block example, position 4
        // takes raw codewords 8 and 9, and positions 5 to 11 take 14 more, ending at rawOffset 24.
        for (; longerLength < maxLength; longerLength++) {
            int j = 0;
            while (j < numBlocks) {
                final int blockIndex;
                if (specialVersion != 0) {
                    blockIndex = (j + 8) % numBlocks;
                } else {
                    blockIndex = j;
                }
                final int position = specialVersion != 0 && blockIndex > 7 ? longerLength - 1 : longerLength;
                blocks[blockIndex].codewords[position] = codewords[rawOffset];
                j++;
                rawOffset++;
            }
        }
        // Confirms that the de-interleaving consumed exactly every codeword read from the grid.
        if (rawOffset != totalCodewords) {
            throw new IllegalArgumentException();
        }
        int totalData = 0;
        for (int i = 0; i < totalBlocks; i++) {
            totalData += blocks[i].numDataCodewords;
        }
        final byte[] result = new byte[totalData];
        int errorsCorrected = 0;
        // Each block is corrected as unsigned ints with length - numDataCodewords check symbols.
        // Only the data part is copied back, and a ReedSolomonError becomes a ChecksumError so
        // that callers see a single failure type.
        for (int i = 0; i < totalBlocks; i++) {
            final CodewordBlock block = blocks[i];
            final byte[] blockBytes = block.codewords;
            final int numDataCodewords = block.numDataCodewords;
            final int length = blockBytes.length;
            final int[] codewordInts = new int[length];
            for (int k = 0; k < length; k++) {
                codewordInts[k] = blockBytes[k] & 0xff;
            }
            final int corrected;
            try {
                corrected = ((ScanResultAdapter) this.target).correctErrors(blockBytes.length - numDataCodewords,
                        codewordInts);
            } catch (ReedSolomonError ex) {
                throw ChecksumError.getInstance();
            }
            for (int k = 0; k < numDataCodewords; k++) {
                blockBytes[k] = (byte) codewordInts[k];
            }
            errorsCorrected += corrected;
            // Data codewords are interleaved again into result. For example, with 2 blocks, data
            // codeword 3 of block 1 lands at result[3 * 2 + 1] = result[7].
            for (int k = 0; k < numDataCodewords; k++) {
                result[k * totalBlocks + i] = blockBytes[k];
            }
        }
        // Parses the data codewords segment by segment, per encodation mode
        final BitReader reader = new BitReader(result);
        // text collects the decoded characters with ECI support. trailer is appended at the very
        // end, byteSegments keeps raw byte-mode data, and fnc1Positions records the text index of
        // each FNC1 separator (0x1d).
        final shared.EciTextBuilder text = new shared.EciTextBuilder(100);
        final StringBuilder trailer = new StringBuilder(0);
        final ArrayList byteSegments = new ArrayList<>(1);
        final HashSet<Integer> fnc1Positions = new HashSet<>();
        // Mode 2 is the default single-codeword mode and mode 1 stops decoding. Every other mode
        // value is a latch whose handling StringUtils.toLatchMode selects below.
        int mode = 2;
        int isEciEncoded = 0;
        do {
            if (mode == 2) {
                int upperShift = 0;
                asciiLoop: while (true) {
                    // In this mode each 8-bit codeword is a character, a digit pair, a latch or a
                    // control value. A zero codeword is never valid here.
                    int oneByte = reader.readBits(8);
                    if (oneByte == 0) {
                        throw FormatError.getInstance();
                    }
                    // Values 1 to 128 encode the character value minus one, raised by 128 after
                    // the upper-shift codeword. For example, 66 gives 'A' (65), and with upper
                    // shift it gives 193.
                    if (oneByte <= 128) {
                        if (upperShift != 0) {
                            oneByte += 128;
                        }
                        oneByte--;
                        text.append((char) oneByte);
                    } else {
                        if (oneByte == 129) {
                            mode = 1;
                            break;
                        }
                        // Values 130 to 229 encode two digits. For example, 142 gives "12", and
                        // 133 gives 3, which is padded to "03".
                        if (oneByte <= 229) {
                            oneByte -= 130;
                            if (oneByte < 10) {
                                text.append('0');
                            }
                            final String digits = String.valueOf(oneByte);
                            text.current.append(digits);
                        } else {
                            // Latch values store the new mode and leave the loop. 232 records
                            // where an FNC1 falls and inserts a 0x1d separator, 233 and 234 are
                            // ignored, and 235 sets the upper shift for later characters.
                            switch (oneByte) {
                                case 230:
                                    mode = 3;
                                    break asciiLoop;
                                case 231:
                                    mode = 7;
                                    break asciiLoop;
                                case 232: {
                                    fnc1Positions.add(text.toString().length());
                                    text.append('\u001d');
                                    break;
                                }
                                case 233:
                                case 234:
                                    break;
                                case 235:
                                    upperShift = 1;
                                    break;
                                case 236: {
                                    text.current.append("");
                                    trailer.insert(0, "");
                                    break;
                                }
                                case 237: {
                                    text.current.append("");
                                    trailer.insert(0, "");
                                    break;
                                }
                                case 238:
                                    mode = 5;
                                    break asciiLoop;
                                case 239:
                                    mode = 4;
                                    break asciiLoop;
                                case 240:
                                    mode = 6;
                                    break asciiLoop;
                                case 241:
                                    mode = 8;
                                    break asciiLoop;
                                // Values not handled above, such as 242 to 253 and 255, are
                                // rejected. 254 is accepted only as the very last codeword of the
                                // data.
                                default:
                                    if (oneByte != 254 || reader.available() != 0) {
                                        throw FormatError.getInstance();
                                    }
                                    break;
                            }
                        }
                        // Control values continue the loop only while bits remain. A plain
                        // character or digit pair exits to the outer loop, which re-enters this
                        // mode while data is left.
                        if (reader.available() > 0) {
                            continue;
                        }
                    }
                    mode = 2;
                    break;
                }
            } else {
                // Each latched segment runs until its own end condition and then drops back to
                // mode 2. An unknown latch value throws FormatError.
                segment: switch (StringUtils.toLatchMode(mode)) {
                    case 2: {
                        final int[] cValues = new int[3];
                        int upperShift = 0;
                        int shift = 0;
                        do {
                            // Exactly 8 bits left means one lone codeword remains, which ends the
                            // segment instead of forming a pair. A first byte of 254 also ends it.
                            if (reader.available() == 8) {
                                break;
                            }
                            final int firstByte = reader.readBits(8);
                            if (firstByte == 254) {
                                break;
                            }
                            // parseTwoBytes unpacks two codewords into three values in cValues.
                            // Each value is then handled according to the current shift state.
                            BitStreamHelper.parseTwoBytes(firstByte, reader.readBits(8), cValues);
                            for (int i = 0; i < 3; i++) {
                                int cValue = cValues[i];
                                // Shift 1 takes the value as a raw character. Shift 2 maps values
                                // under 27 through C40_SHIFT2, treats 27 as FNC1 and 30 as upper
                                // shift, and rejects the rest. Shift 3 adds 96, or 224 under upper
                                // shift; for example, value 1 becomes 'a' (97).
                                if (shift != 0) {
                                    if (shift != 1) {
                                        if (shift != 2) {
                                            if (shift != 3) {
                                                throw FormatError.getInstance();
                                            }
                                            if (upperShift != 0) {
                                                cValue += 224;
                                                text.append((char) cValue);
                                                upperShift = 0;
                                            } else {
                                                cValue += 96;
                                                text.append((char) cValue);
                                            }
                                            shift = 0;
                                            continue;
                                        }
                                        if (cValue < 27) {
                                            int c40char = BitStreamHelper.C40_SHIFT2[cValue];
                                            if (upperShift != 0) {
                                                c40char += 128;
                                                text.append((char) c40char);
                                                upperShift = 0;
                                            } else {
                                                text.append((char) c40char);
                                            }
                                        } else if (cValue != 27) {
                                            if (cValue != 30) {
                                                throw FormatError.getInstance();
                                            }
                                            upperShift = 1;
                                        } else {
                                            fnc1Positions.add(text.toString().length());
                                            text.append('\u001d');
                                        }
                                    } else if (upperShift != 0) {
                                        cValue += 128;
                                        text.append((char) cValue);
                                        upperShift = 0;
                                    } else {
                                        text.append((char) cValue);
                                    }
                                    shift = 0;
                                } else if (cValue < 3) {
                                    cValue++;
                                    shift = cValue;
                                } else {
                                    if (cValue >= 40) {
                                        throw FormatError.getInstance();
                                    }
                                    int c40char = BitStreamHelper.C40_BASIC[cValue];
                                    if (upperShift != 0) {
                                        c40char += 128;
                                        text.append((char) c40char);
                                        upperShift = 0;
                                    } else {
                                        text.append((char) c40char);
                                    }
                                }
                            }
                        } while (reader.available() > 0);
                        break;
                    }
                    case 3: {
                        final int[] cValues = new int[3];
                        int upperShift = 0;
                        int shift = 0;
                        do {
                            if (reader.available() == 8) {
                                break;
                            }
                            final int firstByte = reader.readBits(8);
                            if (firstByte == 254) {
                                break;
                            }
                            BitStreamHelper.parseTwoBytes(firstByte, reader.readBits(8), cValues);
                            for (int i = 0; i < 3; i++) {
                                int cValue = cValues[i];
                                // Follows the same shift scheme as the previous case, but with the
                                // TEXT_* tables. Shift 3 also rejects values of 32 or more before
                                // the table lookup, so TEXT_SHIFT3 is never indexed out of range.
                                if (shift != 0) {
                                    if (shift != 1) {
                                        if (shift != 2) {
                                            if (shift != 3) {
                                                throw FormatError.getInstance();
                                            }
                                            if (cValue >= 32) {
                                                throw FormatError.getInstance();
                                            }
                                            int textChar = BitStreamHelper.TEXT_SHIFT3[cValue];
                                            if (upperShift == 0) {
                                                text.append((char) textChar);
                                            } else {
                                                textChar += 128;
                                                text.append((char) textChar);
                                                upperShift = 0;
                                            }
                                        } else if (cValue >= 27) {
                                            if (cValue != 27) {
                                                if (cValue != 30) {
                                                    throw FormatError.getInstance();
                                                }
                                                upperShift = 1;
                                            } else {
                                                fnc1Positions.add(text.toString().length());
                                                text.append('\u001d');
                                            }
                                        } else {
                                            int textChar = BitStreamHelper.TEXT_SHIFT2[cValue];
                                            if (upperShift == 0) {
                                                text.append((char) textChar);
                                            } else {
                                                textChar += 128;
                                                text.append((char) textChar);
                                                upperShift = 0;
                                            }
                                        }
                                    } else if (upperShift == 0) {
                                        text.append((char) cValue);
                                    } else {
                                        cValue += 128;
                                        text.append((char) cValue);
                                        upperShift = 0;
                                    }
                                    shift = 0;
                                } else if (cValue < 3) {
                                    shift = cValue + 1;
                                } else {
                                    if (cValue >= 40) {
                                        throw FormatError.getInstance();
                                    }
                                    int textChar = BitStreamHelper.TEXT_BASIC[cValue];
                                    if (upperShift != 0) {
                                        textChar += 128;
                                        text.append((char) textChar);
                                        upperShift = 0;
                                    } else {
                                        text.append((char) textChar);
                                    }
                                }
                            }
                        } while (reader.available() > 0);
                        break;
                    }
                    case 4: {
                        final int[] cValues = new int[3];
                        do {
                            if (reader.available() == 8) {
                                break;
                            }
                            final int firstByte = reader.readBits(8);
                            if (firstByte == 254) {
                                break;
                            }
                            BitStreamHelper.parseTwoBytes(firstByte, reader.readBits(8), cValues);
                            for (int i = 0; i < 3; i++) {
                                // Values 0 to 3 give carriage return, '*', '>' and space. Values 4
                                // to 13 add 44 to give '0' to '9' (4 gives 48), and values 14 to
                                // 39 add 51 to give 'A' to 'Z' (14 gives 65).
                                int cValue = cValues[i];
                                if (cValue != 0) {
                                    if (cValue != 1) {
                                        if (cValue != 2) {
                                            if (cValue != 3) {
                                                if (cValue < 14) {
                                                    cValue += 44;
                                                    text.append((char) cValue);
                                                } else {
                                                    if (cValue >= 40) {
                                                        throw FormatError.getInstance();
                                                    }
                                                    cValue += 51;
                                                    text.append((char) cValue);
                                                }
                                            } else {
                                                text.append(' ');
                                            }
                                        } else {
                                            text.append('>');
                                        }
                                    } else {
                                        text.append('*');
                                    }
                                } else {
                                    text.append('\r');
                                }
                            }
                        } while (reader.available() > 0);
                        break;
                    }
                    case 5:
                        // Reads groups of four 6-bit values while more than 16 bits remain. Each
                        // value lacking bit 0x20 gets 0x40 added; for example, 1 becomes 'A'
                        // (0x41) and 33 stays '!'.
                        while (reader.available() > 16) {
                            for (int i = 0; i < 4; i++) {
                                int edifactValue = reader.readBits(6);
                                // The value 31 ends the segment. Any bits left in the current byte
                                // are discarded so that reading resumes on a codeword boundary.
                                if (edifactValue == 31) {
                                    // Skips the rest of the current byte
                                    final int bitsLeft = 8 - reader.bitOffset;
                                    if (bitsLeft != 8) {
                                        reader.readBits(bitsLeft);
                                    }
                                    break segment;
                                }
                                if ((edifactValue & 0x20) == 0) {
                                    edifactValue |= 0x40;
                                }
                                text.append((char) edifactValue);
                            }
                            if (reader.available() <= 0) {
                                break;
                            }
                        }
                        break;
                    case 6: {
                        // Every byte in this segment is unrandomized with its own 1-based codeword
                        // position. That is why position tracks the reader's byte offset plus one.
                        int codewordPosition = reader.byteOffset;
                        final int firstByte = reader.readBits(8);
                        int position = codewordPosition + 2;
                        int count = BitStreamHelper.unrandomize(firstByte, codewordPosition + 1);
                        // A length of 0 means the segment runs to the end of the data. A length of
                        // 250 or more takes a second byte; for example, 251 followed by 10 gives
                        // (251 - 249) * 250 + 10 = 510 bytes.
                        if (count == 0) {
                            count = reader.available() / 8;
                        } else if (count >= 250) {
                            count -= 249;
                            final int secondByte = reader.readBits(8);
                            codewordPosition += 3;
                            count = count * 250 + BitStreamHelper.unrandomize(secondByte, position);
                            position = codewordPosition;
                        }
                        if (count < 0) {
                            throw FormatError.getInstance();
                        }
                        // Running out of bits before count bytes throws FormatError. The bytes are
                        // kept raw in byteSegments and also appended as ISO-8859-1 text.
                        final byte[] segmentBytes = new byte[count];
                        int i = 0;
                        while (i < count) {
                            if (reader.available() < 8) {
                                throw FormatError.getInstance();
                            }
                            segmentBytes[i] = (byte) BitStreamHelper.unrandomize(reader.readBits(8), position);
                            i++;
                            position++;
                        }
                        byteSegments.add(segmentBytes);
                        final Charset charset = StandardCharsets.ISO_8859_1;
                        final String decoded = new String(segmentBytes, charset);
                        text.current.append(decoded);
                        break;
                    }
                    case 7: {
                        // Reads one designator codeword. Values up to 127 select ECI value minus
                        // one through appendEci; for example, 27 selects 26. Larger values change
                        // nothing but still mark the result as ECI-encoded.
                        if (reader.available() < 8) {
                            throw FormatError.getInstance();
                        }
                        int firstByte = reader.readBits(8);
                        if (firstByte <= 127) {
                            firstByte--;
                            text.appendEci(firstByte);
                        }
                        isEciEncoded = 1;
                        break;
                    }
                    default:
                        throw FormatError.getInstance();
                }
                // After any latched segment, decoding returns to the default mode.
                mode = 2;
            }
        } while (mode != 1 && reader.available() > 0);
        // Flushes the pending segment first so that the trailer lands after all decoded text.
        if (trailer.length() > 0) {
            text.flushSegment();
            text.result.append(trailer);
        }
        // The base modifier is 1, or 4 when an ECI segment appeared. It rises by 1 if an FNC1 sits
        // at index 0 or 4, and otherwise by 2 if one sits at index 1 or 5. For example, no ECI
        // with FNC1 at 0 gives 2, and ECI with FNC1 at 5 gives 6.
        final int symbologyModifier = isEciEncoded != 0
                ? !fnc1Positions.contains(0) && !fnc1Positions.contains(4)
                ? !fnc1Positions.contains(1) && !fnc1Positions.contains(5) ? 4 : 6 : 5
                : !fnc1Positions.contains(0) && !fnc1Positions.contains(4)
                ? !fnc1Positions.contains(1) && !fnc1Positions.contains(5) ? 1 : 3 : 2;
        final String decodedText = text.toString();
        // The result carries the raw data bytes, the text, the byte segments (null when none were
        // found) and the modifier. errorsCorrected sums the per-block counts from correctErrors.
        final ArrayList segments = byteSegments.isEmpty() ? null : byteSegments;
        final DecodeResult decodeResult = new DecodeResult(result, decodedText, segments, null, -1, -1,
                symbologyModifier);
        decodeResult.errorsCorrected = errorsCorrected;
        return decodeResult;
    }

    /**
     * Needs a ControlPanelBinding target. The address is validated, split into scheme, host and
     * path, and a WebDAV connection is attempted on the IO scheduler. Success and failure are
     * handled on the main thread.
     */
    @Override
    public void submitWebDavForm(final InputDialog inputDialog, final ButtonType buttonType) {
        final ControlPanelBinding dialogTaskBinding = (ControlPanelBinding) this.target;
        String trim;
        String trim2;
        // A checked anonymous box sends null credentials instead of the text fields' contents.
        if (((CheckBox) dialogTaskBinding.anonymousCheck).isChecked()) {
            trim = null;
            trim2 = null;
        }
        else {
            trim = ((EditText) dialogTaskBinding.userInput).getText().toString();
            trim2 = ((EditText) dialogTaskBinding.passwordInput).getText().toString();
        }
        String substring = ((EditText) dialogTaskBinding.addressInput).getText().toString();
        // An empty address shows an error on its layout and focuses the field. It returns without
        // connecting, and returns silently if the binding has no layout.
        if (TextUtils.isEmpty(substring)) {
            final TextInputLayout textInputLayout = (TextInputLayout) dialogTaskBinding.addressLayout;
            if (textInputLayout == null) {
                return;
            }
            textInputLayout.setError("Please input address");
            textInputLayout.getEditText().setFocusable(true);
            textInputLayout.getEditText().setFocusableInTouchMode(true);
            textInputLayout.getEditText().requestFocus();
            return;
        }
        String s = "http://";
        if (substring.startsWith("http://")) {
            substring = substring.substring(7, substring.length());
        }
        else if (substring.startsWith("https://")) {
            substring = substring.substring(8, substring.length());
            s = "https://";
        }
        else if (R.id.https != ((RadioGroup) dialogTaskBinding.protocolGroup).getCheckedRadioButtonId()) {
            ((RadioGroup) dialogTaskBinding.protocolGroup).getCheckedRadioButtonId();
        }
        else {
            s = "https://";
        }
        Log.e("WebDAVDialogHelper", "userInput: " + substring);
        String substring2;
        String substring3;
        if (substring.contains("/")) {
            substring2 = substring.substring(0, substring.indexOf("/"));
            substring3 = substring.substring(substring.indexOf("/"), substring.length());
        }
        else {
            substring2 = substring;
            substring3 = "/";
        }
        if (TextUtils.isEmpty(substring3)) {
            substring3 = "/";
        }
        final String string = !substring3.endsWith("/") ? substring3.concat("/") : substring3;
        Log.e("WebDAVDialogHelper", "" + substring2 + "  path:" + string);
        final String string2 = StringUtils.join(new StringBuilder(), s, substring2);
        // The remote file is built with the credentials, the scheme-plus-host base and the path.
        // AsyncSource.just feeds it into the MultiCallback(27) mapping, which is subscribed on
        // BackgroundSchedulers.IO and observed on the main thread.
        final BaseRemoteFile baseRemoteFile = new WebDavFile();
        baseRemoteFile.init(trim, trim2, string2, string, null);
        final JustSource source = AsyncSource.just(baseRemoteFile);
        final MultiCallback mapper = new MultiCallback(27);
        final AsyncSource single = new MappedSource(source, mapper, 2).subscribeOn(BackgroundSchedulers.IO)
                .observeOn(MainThread.scheduler());
        // The success action receives the same credentials, base, path and dialog that were used
        // to connect. The failure handler is bound to this adapter.
        final ConnectionSaveAction onSuccess = new ConnectionSaveAction(this, trim, trim2, string2, string, inputDialog, 4);
        final MultiCallback2 onFailure = new MultiCallback2(6, this);
        single.subscribe(new CallbackObserver(onSuccess, onFailure, ActionDefaults.EMPTY));
    }

    @Override
    public void onFolderSelected(final String s) {
        // Does nothing unless the fragment's current view model is a DropboxFileViewModel and a
        // path was chosen.
        final VFolderFragment vFolderFragment = (VFolderFragment) this.target;
        final FileViewModel currentViewModel = vFolderFragment.currentViewModel;
        if (currentViewModel instanceof DropboxFileViewModel) {
            final DropboxFileViewModel dropboxFileViewModel = (DropboxFileViewModel) currentViewModel;
            if (s != null) {
                dropboxFileViewModel.getCurrentPath();
                final String currentPath3 = dropboxFileViewModel.currentPath3;
                final String currentName = dropboxFileViewModel.currentName;
                // Request 511 carries the chosen path as fromPath and the model's current path as
                // toFolder. A display name is added only when the model has one.
                final Request request = new Request(511);
                request.putString("fromPath", s);
                if (currentPath3 != null) {
                    request.putString("", currentPath3);
                }
                request.putString("toFolder", currentPath3);
                if (currentName != null) {
                    request.putString("toFolderDisplayName", currentName);
                }
                vFolderFragment.sendRequest(request);
            }
        }
    }

    @Override
    public ScanTask startBarcodeScan(final Object o) {
        // Needs a BarcodeHelper target, with o as the module availability response. The in-process
        // scanner is used only when the modules are available and an activity resolves for the
        // scan action. Otherwise the UI module is requested and a failed task is returned.
        final BarcodeHelper barcodeHelper = (BarcodeHelper) this.target;
        int available;
        if (((ModuleAvailabilityResponse) o).areModulesAvailable()) {
            final PackageManager packageManager = barcodeHelper.activity.getApplicationContext().getPackageManager();
            if (new Intent().setPackage("com.google.android.gms")
                    .setAction("com.google.android.gms.mlkit.ACTION_SCAN_BARCODE").resolveActivity(packageManager)
                    != null) {
                available = 1;
            } else {
                available = 0;
            }
        } else {
            available = 0;
        }
        ScanTask task2;
        // BarcodeHelper.LOCK serializes scan starts, so only one pending pair of callback and
        // state is ever stored in PENDING_RESULT.
        synchronized (BarcodeHelper.LOCK) {
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            final long currentTimeMillis = System.currentTimeMillis();
            if (available != 0) {
                // getAndSet(null) takes any earlier pending scan and cancels its state before a
                // new pair replaces it. A second call therefore cancels the first scan instead of
                // leaving two scans waiting.
                final AtomicReference pending_RESULT = BarcodeHelper.PENDING_RESULT;
                final Pair andSet = (Pair) pending_RESULT.getAndSet(null);
                if (andSet != null) {
                    ((ScanState) andSet.second).cancel();
                }
                final ScanState scanState = new ScanState();
                final DriveCallback driveCallback = new DriveCallback(scanState.token);
                pending_RESULT.set(new Pair<>(driveCallback, scanState));
                // The delegate activity receives the supported formats and auto-zoom setting from
                // the config, with manual input always off. The returned task gets a completion
                // listener given the start timestamps.
                final Intent intent = new Intent(barcodeHelper.activity, GmsBarcodeScanningDelegateActivity.class);
                intent.putExtra("extra_supported_formats", barcodeHelper.config.supportedFormats);
                barcodeHelper.config.getClass();
                intent.putExtra("extra_allow_manual_input", false);
                intent.putExtra("extra_enable_auto_zoom", barcodeHelper.config.enableAutoZoom);
                intent.setFlags(268435456);
                barcodeHelper.activity.startActivity(intent);
                final ScanTask scanTask = driveCallback.task;
                scanTask.addCompleteListener(new ScanCompleteListener(barcodeHelper, elapsedRealtime, currentTimeMillis));
                return scanTask;
            }
            // The static UI_REQUESTED flag makes the barcode_ui install request happen once. Later
            // calls skip straight to waiting for the module.
            if (!BarcodeHelper.UI_REQUESTED) {
                final FragmentActivity activity = barcodeHelper.activity;
                final Feature[] fEATURES = ModuleInstaller.FEATURES;
                final ItemCursor emptyCursor = FixedList.EMPTY_CURSOR;
                final Object[] modules = {"barcode_ui"};
                ModuleRequests.register(1, modules);
                ModuleInstaller.install(activity, new ArrayBackedList(1, modules));
                BarcodeHelper.UI_REQUESTED = true;
            }
            // The caller gets an already-failed task carrying a ModuleWaitException with code 200
            // while the module downloads.
            barcodeHelper.waitForModule(elapsedRealtime, 200, currentTimeMillis);
            task2 = TaskUtils.failedTask(new ModuleWaitException("Waiting for the Barcode UI module to be downloaded.", 200));
        }
        return task2;
    }

    /**
     * Same path as onListReady, but posts ActionRunnable code 4.
     */
    @Override
    public void onFilesReady(final List list) {
        ((AppsActivity) this.target).runOnUiThread(new ActionRunnable(4, this, list));
    }

    @Override
    public void onInfo(final String s) {
        // Sends request 106 through the fragment, the same request that onError sends after its
        // database work.
        final BaseFragment appListFragment = (AppListFragment) this.target;
        final Request request = new Request(106);
        final int mode = AppListFragment.DEFAULT_MODE;
        appListFragment.sendRequest(request);
    }

    @Override
    public Rect getBounds() {
        // Builds the smallest rectangle holding every point. For example, (2,5), (8,1) and (4,9)
        // give Rect(2, 1, 8, 9). A null point array gives null.
        final Point[] j = ((zzyb) this.target).j;
        if (j != null) {
            int maxX = Integer.MIN_VALUE;
            int minX = Integer.MAX_VALUE;
            int minY = Integer.MAX_VALUE;
            int maxY = Integer.MIN_VALUE;
            for (int i = 0; i < j.length; i++) {
                final Point point = j[i];
                minX = Math.min(minX, point.x);
                maxX = Math.max(maxX, point.x);
                minY = Math.min(minY, point.y);
                maxY = Math.max(maxY, point.y);
            }
            return new Rect(minX, minY, maxX, maxY);
        }
        return null;
    }

    @Override
    public String getRawValue() {
        return ((zzyb) this.target).h;
    }

    @Override
    public int getValueType() {
        return ((zzyb) this.target).k;
    }

    @Override
    public void onError(final String s) {
        // Only while the fragment is still attached does it run DatabaseAction(s, 2) in a
        // transaction on the fragment's database. Request 106 is sent in either case.
        final AppListFragment appListFragment = (AppListFragment) this.target;
        if (appListFragment.getActivity() != null) {
            QueryHelper.runInTransaction((AppDatabase_Impl) appListFragment.database.target, false, true,
                    new DatabaseAction(s, 2));
        }
        appListFragment.sendRequest(new Request(106));
    }

    @Override
    public void failResult(final ExecutorFuture executorFuture, final Throwable t) {
        ((ResultFuture) this.target).completeExceptionally(t);
    }

    @Override
    public Point[] getCornerPoints() {
        return ((zzyb) this.target).j;
    }

    @Override
    public void onCancel() {
    }

    /**
     * Only kind 8 prints its wrapped ContentInfo inside ContentInfoCompat{...}. Every other kind
     * falls back to Object's default.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 8: {
                return "ContentInfoCompat{" + (ContentInfo) this.target + "}";
            }
        }
    }

    @Override
    public UrlInfo getUrlInfo() {
        // Returns a new UrlInfo(23) whenever field o is non-null, and null otherwise.
        if (((zzyb) this.target).o != null) {
            return new UrlInfo(23);
        }
        return null;
    }

    /**
     * Needs a GaloisField target. twoS is the number of check symbols, and received is repaired in
     * place. The method returns how many symbols it corrected, or 0 when every syndrome is zero.
     * It throws ReedSolomonError when the errors exceed what the check symbols can locate.
     */
    public int correctErrors(final int twoS, final int[] received) throws ReedSolomonError {
        int[] coefficients = received;
        final GaloisField field = (GaloisField) this.target;
        if (received.length == 0) {
            throw new IllegalArgumentException();
        }
        final int length = received.length;
        int errorIndex = 0;
        // Strips leading zero coefficients
        if (length > 1 && received[0] == 0) {
            // Trimming only affects the copy used for evaluation. Corrections are still applied to
            // received at its full length.
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < length && received[firstNonZero] == 0; firstNonZero++) {}
            if (firstNonZero == length) {
                coefficients = new int[]{0};
            } else {
                final int newLength = length - firstNonZero;
                coefficients = new int[newLength];
                System.arraycopy(received, firstNonZero, coefficients, 0, newLength);
            }
        }
        // Evaluates the syndromes
        final int[] syndromeCoefficients = new int[twoS];
        // Each syndrome is the polynomial evaluated at expTable[generatorBase + i], stored in
        // reverse order. An evaluation point of 1 reduces to XOR-ing every coefficient, since
        // addition in this field is XOR; any other point uses Horner's rule.
        int noError = 1;
        for (int i = 0; i < twoS; i++) {
            final int point = field.generatorBase + i;
            final int evaluationPoint = field.expTable[point];
            int evaluation;
            if (evaluationPoint == 0) {
                evaluation = coefficients[coefficients.length - 1];
            } else if (evaluationPoint == 1) {
                final int size = coefficients.length;
                evaluation = 0;
                for (int k = 0; k < size; k++) {
                    final int coefficient = coefficients[k];
                    final GaloisField defaultField = GaloisField.DEFAULT;
                    evaluation ^= coefficient;
                }
            } else {
                evaluation = coefficients[0];
                final int size = coefficients.length;
                for (int k = 1; k < size; k++) {
                    evaluation = field.multiply(evaluationPoint, evaluation) ^ coefficients[k];
                }
            }
            syndromeCoefficients[twoS - 1 - i] = evaluation;
            if (evaluation != 0) {
                noError = 0;
            }
        }
        if (noError != 0) {
            return 0;
        }
        // Runs the Euclidean algorithm to find the error locator and evaluator
        GenericPoly rLast = new GenericPoly(field, syndromeCoefficients);
        // The division starts from x^twoS and the syndrome polynomial, swapped if needed so that
        // rLast has the higher degree.
        GenericPoly r = field.buildMonomial(twoS, 1);
        final GenericPoly zero = field.zero;
        if (r.degree() >= rLast.degree()) {
            final GenericPoly swap = r;
            r = rLast;
            rLast = swap;
        }
        GenericPoly t = field.one;
        GenericPoly tLast = zero;
        // Each round divides rLast by r, updates t as quotient * t + tLast, and rotates the
        // remainders. It stops once the degree of r falls below twoS / 2, at which point t holds
        // the locator and r the evaluator up to a constant.
        while (r.degree() * 2 >= twoS) {
            if (r.isZero()) {
                throw new ReedSolomonError("r_{i-1} was zero");
            }
            final int dltInverse = field.inverse(r.getCoefficient(r.degree()));
            GenericPoly quotient = zero;
            int degreeDiff;
            int scale;
            for (; rLast.degree() >= r.degree() && !rLast.isZero();
                    rLast = rLast.addOrSubtract(r.multiplyByMonomial(degreeDiff, scale))) {
                degreeDiff = rLast.degree() - r.degree();
                scale = field.multiply(rLast.getCoefficient(rLast.degree()), dltInverse);
                quotient = quotient.addOrSubtract(field.buildMonomial(degreeDiff, scale));
            }
            final GenericPoly newT = quotient.multiply(t).addOrSubtract(tLast);
            // A remainder that is not of lower degree than the divisor would loop forever, so it
            // is reported as an IllegalStateException.
            if (rLast.degree() >= r.degree()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial? r: " + rLast
                        + ", rLast: " + r);
            }
            final GenericPoly remainder = rLast;
            rLast = r;
            r = remainder;
            tLast = t;
            t = newT;
        }
        // Dividing both polynomials by t(0) gives a locator with constant term 1. A zero t(0) has
        // no inverse, so it is reported as uncorrectable.
        final int sigmaTildeAtZero = t.getCoefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonError("sigmaTilde(0) was zero");
        }
        final GenericPoly[] sigmaOmega = new GenericPoly[2];
        final int inverse = field.inverse(sigmaTildeAtZero);
        sigmaOmega[0] = t.multiplyScalar(inverse);
        sigmaOmega[1] = r.multiplyScalar(inverse);
        final GenericPoly errorLocator = sigmaOmega[0];
        final GenericPoly errorEvaluator = sigmaOmega[1];
        // Finds the roots of the error locator
        final int numErrors = errorLocator.degree();
        // A degree-1 locator gives its single location straight from coefficient 1. Higher degrees
        // try every nonzero field element; each root's inverse is an error location, and finding
        // fewer roots than the degree means the errors are uncorrectable.
        int[] errorLocations;
        if (numErrors == 1) {
            errorLocations = new int[]{errorLocator.getCoefficient(1)};
        } else {
            errorLocations = new int[numErrors];
            int found = 0;
            for (int i = 1; i < field.size && found < numErrors; i++) {
                if (errorLocator.evaluateAt(i) == 0) {
                    errorLocations[found] = field.inverse(i);
                    found++;
                }
            }
            if (found != numErrors) {
                throw new ReedSolomonError("Error locator degree does not match number of roots");
            }
        }
        // Computes the error magnitudes (Forney)
        final int locationCount = errorLocations.length;
        // The denominator is the product of 1 + X_k * X_i^-1 over the other locations. The bit
        // test flips the low bit, which equals adding 1 in this field. The magnitude is the
        // evaluator at X_i^-1 divided by that product, times X_i^-1 when generatorBase is nonzero.
        final int[] errorMagnitudes = new int[locationCount];
        for (int i = 0; i < locationCount; i++) {
            final int xiInverse = field.inverse(errorLocations[i]);
            int denominator = 1;
            for (int k = 0; k < locationCount; k++) {
                if (i != k) {
                    final int term = field.multiply(errorLocations[k], xiInverse);
                    denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
                }
            }
            final int magnitude = errorMagnitudes[i] = field.multiply(errorEvaluator.evaluateAt(xiInverse),
                    field.inverse(denominator));
            if (field.generatorBase != 0) {
                errorMagnitudes[i] = field.multiply(magnitude, xiInverse);
            }
        }
        // The field logarithm of a location counts positions back from the last symbol. For
        // example, with length 10 and a log of 3, received[6] is XOR-ed with the magnitude. A
        // negative position means the locator pointed outside the block.
        for (; errorIndex < errorLocations.length; errorIndex++) {
            final int lastIndex = received.length - 1;
            final int location = errorLocations[errorIndex];
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            final int position = lastIndex - field.logTable[location];
            if (position < 0) {
                throw new ReedSolomonError("Bad error location");
            }
            received[position] ^= errorMagnitudes[errorIndex];
        }
        return errorLocations.length;
    }

    /**
     * Needs a zxing DecoderThread target. It holds the thread's own LOCK while checking running
     * and posting the preview-failed message, so the check and the send cannot interleave with
     * other code that holds that lock.
     */
    public void notifyPreviewFailed() {
        synchronized (decoderField(this.target, "LOCK")) {
            final Object previewHolder = this.target;
            if ((Boolean) decoderField(previewHolder, "running")) {
                ((Handler) decoderField(previewHolder, "handler")).obtainMessage(com.google.zxing.client.android.R.id.zxing_preview_failed)
                        .sendToTarget();
            }
        }
    }

    /** Reads a private field of the served zxing DecoderThread by its real name. */
    private static Object decoderField(Object thread, String name) {
        // setAccessible is needed because the fields are private. Any reflection failure, such as
        // a missing field, is rethrown as an unchecked IllegalStateException.
        try {
            java.lang.reflect.Field field = com.journeyapps.barcodescanner.DecoderThread.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(thread);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Needs an o_2 target. It calls B with n and 2, then D with message.b(schema), then schema.d
     * with this adapter as the Writer, always in that order.
     */
    public void writeMessage(final int n, final Object o, final e0_2 schema) {
        final com.google.android.material.textfield.o_2 output = (com.google.android.material.textfield.o_2) this.target;
        final a0_2 message = (a0_2) o;
        output.B(n, 2);
        output.D(message.b(schema));
        schema.d(message, this);
    }

    /**
     * Kind 8. getClass() throws NullPointerException on a null contentInfo, so a null never
     * becomes the target.
     */
    public ScanResultAdapter(final ContentInfo contentInfo) {
        this.kind = 8;
        contentInfo.getClass();
        this.target = contentInfo;
    }

    /**
     * Kind 1. The output's field d is pointed back at this adapter, so the output and the adapter
     * each hold the other.
     */
    public ScanResultAdapter(final com.google.android.material.textfield.o_2 target) {
        this.kind = 1;
        final byte[] default_BYTES = org.chromium.net.internal.com.google.protobuf.n_2.a;
        this.target = target;
        target.d = this;
    }

    /**
     * Kind 7, for a device without a partition table. The whole device is described by one
     * BlockRange starting at 0. A filesystem size that is not a whole number of device blocks only
     * logs a warning; for example, 9 sectors of 512 bytes on 4096-byte blocks leaves 512 bytes
     * over.
     */
    public ScanResultAdapter(final BlockDevice blockDevice, final MultiHandler multiHandler) {
        this.kind = 7;
        this.target = new ArrayList<>();
        Log.i("", "Found a device without partition table, yay!");
        final FsInfo fsInfo = (FsInfo) multiHandler.primary;
        final long blockCount = fsInfo.totalSectors * fsInfo.bytesPerSector / blockDevice.getBlockSize();
        if (fsInfo.totalSectors * fsInfo.bytesPerSector % blockDevice.getBlockSize() != 0L) {
            Log.w("", "fs capacity is not multiple of block size");
        }
        ((ArrayList) this.target).add(new BlockRange(0L));
    }

    /**
     * General constructor used by obtainCollectionItem and by the kind 6 constructor. It stores
     * kind and target without checking them.
     */
    public ScanResultAdapter(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
}
