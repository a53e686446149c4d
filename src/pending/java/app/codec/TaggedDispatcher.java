/*
 * Gathers several unrelated callbacks into one class. Each instance holds an integer kind and an
 * untyped payload, and each interface method casts the payload to the type it needs. The largest
 * part decodes a Data Matrix symbol from a module grid: it reads codewords in the diagonal
 * placement order, splits them into interleaved blocks, corrects each block with Reed-Solomon, and
 * parses the ASCII, C40, Text, X12, EDIFACT, Base 256 and ECI segments into text. Other methods
 * read an encoded elliptic-curve public key, rebuild a hash-tree root from signature parts and
 * message bits, open the HTTP connection for a request, send location or telemetry parcels to a
 * service, chain crash-report sending, wrap calls in futures and post upload progress. Apart from
 * the constructor, only accept branches on kind.
 */
package app.codec;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Parcel;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.n_2;
import androidx.appcompat.app.o0;
import androidx.appcompat.view.menu.f_2;
import androidx.viewpager2.widget.o_2;

import com.tellevo.file.view.TypeProvider;
import com.tellevo.evvatia.EvvaTiaActivity;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.location.LocationSettingsRequest;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

import calls.CallAdapter;
import calls.CallFuture;
import calls.Call;

import gmsapi.RemoteCall;

import apiclient.BaseClient;

import app.misc.CheckedRunnable;
import app.misc.JavaRequest;
import app.misc.MultiHandler;
import app.misc.NetworkNotFoundException;
import app.misc.NsdListener;
import app.misc.UploadStream;

import app.notification.ResultWrapper;

import app.bytes.ByteWordUtils;
import app.text.TextFormat;

import binder.ProxyBase;

import bitgrid.BitGrid;

import bits.BitReader;

import symbols.EcBlockGroup;

import codeword.DataBlock;

import crash.CrashController;
import crashreports.ReportTask;

import crypto.curve.Curve;
import crypto.engine.TreeHasher;
import crypto.params.DomainParams;
import crypto.params.BinderConnection;
import crypto.params.PublicKeyParams;

import datamatrix.BitStreamHelper;
import datamatrix.SymbolVersion;

import ecc.ErrorCorrector;

import scanerrors.ChecksumError;
import scanerrors.FormatError;

import galois.ReedSolomonError;
import galois.GaloisField;

import location.LocationClient;
import location.LocationService;
import location.ParcelHelper;
import location.StatusCallback;

import matrix.MatrixParser;

import org.bouncycastle.crypto.e0_2;

import app.parcel.ParcelCodec;

import decoding.DecodeResult;

import settings.AppSettings;

import shared.EciTextBuilder;
import shared.TreeSignature;

import streams.StreamUtils;

import taskutil.TaskUtils;

import tasks.TaskHandle;
import tasks.PendingTask;
import tasks.SuccessStep;
import tasks.TaskSource;

import telemetry.TelemetryClient;
import telemetry.TelemetryService;

import org.chromium.net.UploadDataProvider;

import views.TextViewBinding;

/**
 * Which methods can be called on an instance depends on the payload stored at construction: a
 * method whose cast does not match the payload fails with ClassCastException.
 */
public final class TaggedDispatcher implements CheckedRunnable, e0_2, RemoteCall, CallAdapter, TypeProvider, SuccessStep {
    // Selects which of the shared behaviours this instance performs.
    public final int kind;
    /**
     * Holds a different type for each use: an ErrorCorrector for decodeMatrix, DomainParams for
     * the key reader, a TreeHasher for computeSecret, a JavaRequest for run, a ReportTask for
     * proceed, a Type for getType.
     */
    public Object payload;

    public TaggedDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The third argument is discarded; only kind and payload are kept.
     */
    public TaggedDispatcher(int kind, Object payload, Object ignored) {
        this.kind = kind;
        this.payload = payload;
    }

    public TaggedDispatcher(int kind) {
        this.kind = kind;
        // Only kinds 8 and 9 get a payload built here; any other kind leaves payload null until a
        // caller assigns it.
        switch (kind) {
            case 8:
                // The third constructor argument true makes the map keep access order, so every
                // get moves an entry to the end and the eldest-accessed entry stays first.
                payload = new LinkedHashMap<>(0, 0.75f, true);
                return;
            case 9:
                // Builds the Reed-Solomon decoder over the Data Matrix Galois field that
                // decodeMatrix casts payload back to.
                payload = new ErrorCorrector(GaloisField.DATA_MATRIX_256);
                return;
            default:
                return;
        }
    }

    /**
     * Fixes kind to 2 and wraps the view, so this constructor cannot produce any other kind.
     */
    public TaggedDispatcher(TextView textView) {
        this.kind = 2;
        payload = new TextViewBinding(textView);
    }

    // Splits the leading bits of the given bytes into count values of bitsPerValue bits each.
    public static int[] unpackBits(int bitsPerValue, byte[] bytes, int count) {
        // Example: 12 bits per value over bytes 0xAB 0xCD 0xEF with count 2 gives 0xABC, then
        // 0xDEF. The bytes must hold at least count times bitsPerValue bits, or indexing runs past
        // the array.
        int[] values = new int[count];
        BigInteger buffer = BigInteger.ZERO;
        int byteIndex = 0;
        int bitsAvailable = 0;
        for (int n = 0; n < count; n++) {
            // Refills the buffer a whole byte at a time until it holds enough unread bits for one
            // value; leftover bits carry over to the next value.
            for (; bitsAvailable < bitsPerValue; bitsAvailable += 8) {
                buffer = buffer.shiftLeft(8).add(BigInteger.valueOf(bytes[byteIndex] & 0xff));
                byteIndex++;
            }
            bitsAvailable -= bitsPerValue;
            // Shifting away the unread low bits and taking the remainder modulo 2 to the
            // bitsPerValue keeps just the next value, so the growing buffer never needs trimming.
            values[n] = buffer.shiftRight(bitsAvailable).mod(BigInteger.valueOf(2L).pow(bitsPerValue)).intValue();
        }
        return values;
    }

    @Override
    public final void accept(Object o7, Object o8) {
        // Any throwable, checked or not, is rethrown unchanged through sneakyThrow, because the
        // interface method does not declare checked exceptions.
        try {
            TaskSource taskSource = (TaskSource) o8;
            // Kind 12 sends a location settings request; every other kind is treated as a
            // telemetry send.
            switch (this.kind) {
                case 12:
                    BaseClient client = (LocationClient) o7;
                    LocationSettingsRequest locationSettingsRequest = (LocationSettingsRequest) payload;
                    ProxyBase locationService = (LocationService) client.getService();
                    // The task source is handed to the callback binder, so this branch leaves
                    // completing the task to the service's reply instead of completing it here.
                    StatusCallback callback = new StatusCallback(0, taskSource);
                    Parcel parcel = locationService.obtainData();
                    ParcelHelper.writeParcelable(parcel, locationSettingsRequest);
                    parcel.writeStrongBinder(callback);
                    // The parcel order is the request, the callback binder, then a null string,
                    // and the service reads it back in that order under transaction code 63.
                    parcel.writeString(null);
                    locationService.transactData(parcel, 63);
                    return;
                default:
                    ProxyBase telemetryService = (TelemetryService) ((TelemetryClient) o7).getService();
                    TelemetryData telemetryData = (TelemetryData) payload;
                    Parcel parcel2 = telemetryService.obtainRequest();
                    ParcelCodec.writeParcelable(parcel2, telemetryData);
                    telemetryService.sendRequest(parcel2);
                    // The telemetry branch completes the task with null straight after sending,
                    // without waiting for any reply.
                    taskSource.complete(null);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final BinderConnection a(ByteArrayInputStream byteArrayInputStream) throws IOException {
        // Reads a public point whose first byte gives the encoding: 2 or 3 means a compressed
        // point, and 4, 6 or 7 means both coordinates follow.
        DomainParams domainParams = (DomainParams) payload;
        int read = byteArrayInputStream.read();
        // A negative read means the stream is empty, which ends in EOFException, the same as a
        // short read later.
        if (read >= 0) {
            boolean uncompressed = false;
            // An encoding byte of 0 is rejected outright as an invalid key.
            if (read == 0) {
                throw new IOException("Sender's public key invalid.");
            }
            if (read != 2 && read != 3) {
                if (read == 4 || read == 6 || read == 7) {
                    uncompressed = true;
                } else {
                    // ORing with 256 forces at least three hex digits, so dropping the first one
                    // leaves two; for example 5 becomes "105", then "05".
                    String hexString = Integer.toHexString(read | 256);
                    throw new IOException("Sender's public key has invalid point encoding type: 0x" + TextFormat.normalize(hexString.substring(1)));
                }
            }
            Curve curve = domainParams.curve;
            int length = curve.getEncodedLength();
            // With a curve whose encoded length is 32, a compressed point takes 33 bytes and an
            // uncompressed one 65; the first byte is the already-read encoding byte.
            int encodedLength = uncompressed ? (length * 2) + 1 : length + 1;
            byte[] encoded = new byte[encodedLength];
            encoded[0] = (byte) read;
            int remaining = encodedLength - 1;
            // The point is decoded only when every remaining byte arrived; a short stream throws
            // EOFException.
            if (StreamUtils.readFully(byteArrayInputStream, encoded, 1, remaining) == remaining) {
                return new PublicKeyParams(curve.decodePoint(encoded), domainParams);
            }
            throw new EOFException();
        }
        throw new EOFException();
    }

    @Override
    public final PendingTask proceed(Object obj) {
        AppSettings appSettings = (AppSettings) obj;
        CrashController controller = ((ReportTask) payload).controller;
        // Without settings no reports are sent; the returned task is already complete with null,
        // so callers waiting on it continue.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return TaskUtils.forResult(null);
        }
        // The returned task finishes only when both the pending-report send and the report
        // manager's send, run on the controller's executor, have finished.
        return TaskUtils.whenAll((List) Arrays.asList(new TaskHandle[]{CrashController.sendPendingReports(controller), controller.reportManager.sendReports(null, controller.worker.executor)}));
    }

    // Reads the codewords from the module grid, corrects errors and decodes the data segments.
    public final DecodeResult decodeMatrix(BitGrid image) throws ChecksumError, FormatError {
        // The parser gives the symbol version, the grid to read modules from, and a second grid
        // that marks positions already read, which the diagonal sweeps consult.
        MatrixParser parser = new MatrixParser(image);
        SymbolVersion version = (SymbolVersion) parser.extra;
        BitGrid readMapping = (BitGrid) parser.payload;
        int totalCodewords = version.totalCodewords;
        byte[] codewords = new byte[totalCodewords];
        BitGrid mapping = (BitGrid) parser.base;
        int numRows = mapping.height;
        int numColumns = mapping.width;
        int column = 0;
        boolean corner1Read = false;
        boolean corner2Read = false;
        boolean corner3Read = false;
        boolean corner4Read = false;
        int resultOffset = 0;
        // Placement starts at row 4, column 0, and each pass moves diagonally up-right and then
        // down-left, reading one eight-module codeword at each stop.
        int row = 4;
        do {
            // First corner pattern: taken once when the sweep reaches the bottom row at column 0.
            // It gathers three modules from the last row and five from the top-right area.
            if (row == numRows && column == 0 && !corner1Read) {
                int lastRow = numRows - 1;
                int value = (parser.readModule(lastRow, 0, numRows, numColumns) ? 1 : 0) << 1;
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
                int lastColumn = numColumns - 1;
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
                // The eight modules are packed most significant bit first, so the first module
                // read becomes bit 7 of the codeword.
                codewords[resultOffset] = (byte) value;
                resultOffset++;
                // After each corner codeword the position steps up-right, as an ordinary sweep
                // step would.
                row -= 2;
                column += 2;
                corner1Read = true;
            } else if (row == numRows - 2 && column == 0 && (numColumns & 3) != 0 && !corner2Read) {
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
                int lastColumn = numColumns - 1;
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
                corner2Read = true;
            } else if (row == numRows + 4 && column == 2 && (numColumns & 7) == 0 && !corner3Read) {
                int lastRow = numRows - 1;
                int value = (parser.readModule(lastRow, 0, numRows, numColumns) ? 1 : 0) << 1;
                int lastColumn = numColumns - 1;
                if (parser.readModule(lastRow, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                int thirdLastColumn = numColumns - 3;
                if (parser.readModule(0, thirdLastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                int secondLastColumn = numColumns - 2;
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
                corner3Read = true;
            } else if (row == numRows - 2 && column == 0 && (numColumns & 7) == 4 && !corner4Read) {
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
                int lastColumn = numColumns - 1;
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
                corner4Read = true;
            } else {
                // Sweep up and to the right.
                while (true) {
                    // Positions outside the grid, or already marked in the read mapping, are
                    // skipped, so no module is counted twice.
                    if (row < numRows && column >= 0 && !readMapping.get(column, row)) {
                        codewords[resultOffset] = (byte) parser.readModuleByte(row, column, numRows, numColumns);
                        resultOffset++;
                    }
                    int nextRow = row - 2;
                    int nextColumn = column + 2;
                    if (nextRow < 0 || nextColumn >= numColumns) {
                        break;
                    }
                    row = nextRow;
                    column = nextColumn;
                }
                // Moves from the end of the up-right sweep to the start of the down-left sweep:
                // one row up and five columns right.
                row--;
                column += 5;
                // Sweep down and to the left.
                while (true) {
                    if (row >= 0 && column < numColumns && !readMapping.get(column, row)) {
                        codewords[resultOffset] = (byte) parser.readModuleByte(row, column, numRows, numColumns);
                        resultOffset++;
                    }
                    int nextRow = row + 2;
                    int nextColumn = column - 2;
                    if (nextRow >= numRows || nextColumn < 0) {
                        break;
                    }
                    row = nextRow;
                    column = nextColumn;
                }
                // Moves to the start of the next up-right sweep: five rows down and one column
                // left.
                row += 5;
                column--;
            }
        } while (row < numRows || column < numColumns);
        // A codeword count that differs from the version's total means the grid was not read as
        // expected, which is reported as a format error.
        if (resultOffset != version.totalCodewords) {
            throw FormatError.getInstance();
        }
        n_2 ecBlocks = version.blocks;
        EcBlockGroup[] blockGroups = (EcBlockGroup[]) ecBlocks.c;
        int ecCodewords = ecBlocks.b_2;
        // Counts blocks over all groups so that one array can hold them.
        int totalBlocks = 0;
        for (EcBlockGroup group : blockGroups) {
            totalBlocks += group.count;
        }
        DataBlock[] dataBlocks = new DataBlock[totalBlocks];
        int blockCount = 0;
        for (EcBlockGroup group : blockGroups) {
            int n = 0;
            while (n < group.count) {
                int dataCodewords = group.dataCodewords;
                // Each block gets room for its own data codewords plus the shared count of
                // error-correction codewords.
                dataBlocks[blockCount] = new DataBlock(dataCodewords, new byte[ecCodewords + dataCodewords]);
                n++;
                blockCount++;
            }
        }
        // Gives the data codeword count of the first block, which is the largest any block uses.
        int longerBlocksTotal = dataBlocks[0].codewords.length - ecCodewords;
        int shorterBlocksData = longerBlocksTotal - 1;
        int rawOffset = 0;
        // The stream is interleaved round-robin: codeword i of every block comes before codeword
        // i+1 of any block. This loop fills every data position except the last one of the first
        // block's length.
        for (int n = 0; n < shorterBlocksData; n++) {
            for (int j = 0; j < blockCount; j++) {
                dataBlocks[j].codewords[n] = codewords[rawOffset];
                rawOffset++;
            }
        }
        // In the version numbered 24, only the first 8 blocks hold that last data codeword; the
        // others have one data codeword fewer.
        boolean specialVersion = version.number == 24;
        int longerBlocks = specialVersion ? 8 : blockCount;
        for (int j = 0; j < longerBlocks; j++) {
            dataBlocks[j].codewords[shorterBlocksData] = codewords[rawOffset];
            rawOffset++;
        }
        int maxLength = dataBlocks[0].codewords.length;
        int position = longerBlocksTotal;
        while (position < maxLength) {
            for (int j = 0; j < blockCount; j++) {
                // For version 24 the error-correction order is rotated to start at block 8, and
                // blocks past 7 write one slot earlier because their data part is one shorter.
                int blockIndex = specialVersion ? (j + 8) % blockCount : j;
                dataBlocks[blockIndex].codewords[(specialVersion && blockIndex > 7) ? position - 1 : position] = codewords[rawOffset];
                rawOffset++;
            }
            position++;
        }
        // Every codeword must be used exactly once; anything left over or missing throws.
        if (rawOffset != totalCodewords) {
            throw new IllegalArgumentException();
        }
        int totalData = 0;
        for (int n = 0; n < totalBlocks; n++) {
            totalData += dataBlocks[n].dataCount;
        }
        byte[] resultBytes = new byte[totalData];
        int errorsCorrected = 0;
        // Each block is corrected on its own, and any block that cannot be corrected makes the
        // whole decode fail with a checksum error.
        for (int n = 0; n < totalBlocks; n++) {
            DataBlock block = dataBlocks[n];
            byte[] blockCodewords = block.codewords;
            int dataCount = block.dataCount;
            int length = blockCodewords.length;
            int[] ints = new int[length];
            for (int j = 0; j < length; j++) {
                ints[j] = blockCodewords[j] & 255;
            }
            int corrected;
            try {
                // The decoder works on an int copy and is told how many error-correction codewords
                // follow the data; its result is added to the total of corrected errors.
                corrected = ((ErrorCorrector) this.payload).decode(ints, blockCodewords.length - dataCount);
            } catch (ReedSolomonError unused) {
                throw ChecksumError.getInstance();
            }
            for (int j = 0; j < dataCount; j++) {
                blockCodewords[j] = (byte) ints[j];
            }
            errorsCorrected += corrected;
            for (int j = 0; j < dataCount; j++) {
                // Data bytes go back in interleaved order: with 2 blocks, block 0 fills positions
                // 0, 2, 4 and block 1 fills 1, 3, 5.
                resultBytes[(j * totalBlocks) + n] = blockCodewords[j];
            }
        }
        BitReader reader = new BitReader(resultBytes);
        EciTextBuilder text = new EciTextBuilder(100);
        StringBuilder trailer = new StringBuilder(0);
        ArrayList<byte[]> byteSegments = new ArrayList<>(1);
        HashSet<Integer> fnc1Positions = new HashSet<>();
        // Mode 2 is ASCII, where decoding starts and returns after each other segment; mode 1, set
        // by the pad codeword, ends decoding.
        int mode = 2;
        boolean isEci = false;
        do {
            if (mode == 2) {
                boolean upperShift = false;
                asciiLoop:
                while (true) {
                    int oneByte = reader.readBits(8);
                    // A zero codeword is not valid in ASCII mode.
                    if (oneByte == 0) {
                        throw FormatError.getInstance();
                    }
                    // Values 1 to 128 are characters plus one: 66 gives 'A'. After an upper shift
                    // 128 is added first, so 66 gives 193.
                    if (oneByte <= 128) {
                        if (upperShift) {
                            oneByte += 128;
                        }
                        oneByte--;
                        text.append((char) oneByte);
                    } else {
                        if (oneByte == 129) {
                            mode = 1;
                            break;
                        }
                        // Values 130 to 229 are digit pairs: 135 gives 5, written with a leading
                        // zero as "05".
                        if (oneByte <= 229) {
                            oneByte -= 130;
                            if (oneByte < 10) {
                                text.append('0');
                            }
                            ((StringBuilder) text.current).append(String.valueOf(oneByte));
                        } else {
                            // Codewords 230, 231 and 238 to 241 switch to another segment mode and
                            // leave the ASCII loop; the outer loop then decodes that segment.
                            switch (oneByte) {
                                case 230:
                                    mode = 3;
                                    break asciiLoop;
                                case 231:
                                    mode = 7;
                                    break asciiLoop;
                                case 232:
                                    // The index where FNC1 appears is recorded so the symbology
                                    // modifier can be chosen later; it is written into the text as
                                    // the group separator character.
                                    fnc1Positions.add(text.toString().length());
                                    text.append('\u001d');
                                    break;
                                case 233:
                                case 234:
                                    break;
                                case 235:
                                    // The flag survives to the next codeword because this path
                                    // continues the loop instead of leaving it.
                                    upperShift = true;
                                    break;
                                case 236:
                                    ((StringBuilder) text.current).append("");
                                    trailer.insert(0, "");
                                    break;
                                case 237:
                                    ((StringBuilder) text.current).append("");
                                    trailer.insert(0, "");
                                    break;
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
                                default:
                                    // Codeword 254 is accepted only when no data remains; any
                                    // other unknown codeword is a format error.
                                    if (oneByte != 254 || reader.available() != 0) {
                                        throw FormatError.getInstance();
                                    }
                                    break;
                            }
                        }
                        // Control codewords keep the loop going while data remains, whereas a
                        // plain character falls through, resets the mode to ASCII and returns to
                        // the outer loop.
                        if (reader.available() > 0) {
                            continue;
                        }
                    }
                    mode = 2;
                    break;
                }
            } else {
                segment:
                switch (dramerex.g_2.z(mode)) {
                    case 2: {
                        // C40 segment: each pair of bytes holds three values. Values 0 to 2 pick a
                        // shift set for the next value, and basic values 3 to 39 come from a
                        // table.
                        int[] cValues = new int[3];
                        boolean upperShift = false;
                        int shift = 0;
                        do {
                            // When exactly one byte remains, the segment ends and that byte is
                            // read as ASCII.
                            if (reader.available() == 8) {
                                break;
                            }
                            int firstByte = reader.readBits(8);
                            // Codeword 254 leaves the segment without reading a second byte.
                            if (firstByte == 254) {
                                break;
                            }
                            BitStreamHelper.parseTwoBytes(firstByte, reader.readBits(8), cValues);
                            for (int n = 0; n < 3; n++) {
                                int cValue = cValues[n];
                                if (shift == 0) {
                                    if (cValue < 3) {
                                        shift = cValue + 1;
                                    } else if (cValue < 40) {
                                        int character = BitStreamHelper.C40_BASIC[cValue];
                                        if (upperShift) {
                                            character += 128;
                                            upperShift = false;
                                        }
                                        text.append((char) character);
                                    } else {
                                        throw FormatError.getInstance();
                                    }
                                } else {
                                    // Shift set 1 takes the value as a raw character code, for
                                    // example 9 as a tab.
                                    if (shift == 1) {
                                        if (upperShift) {
                                            text.append((char) (cValue + 128));
                                            upperShift = false;
                                        } else {
                                            text.append((char) cValue);
                                        }
                                    } else if (shift == 2) {
                                        // Shift set 2 gives punctuation from a table for values
                                        // below 27; 27 is FNC1, 30 is upper shift, and any other
                                        // value is invalid.
                                        if (cValue < 27) {
                                            int character = BitStreamHelper.C40_SHIFT2[cValue];
                                            if (upperShift) {
                                                character += 128;
                                                upperShift = false;
                                            }
                                            text.append((char) character);
                                        } else if (cValue == 27) {
                                            fnc1Positions.add(text.toString().length());
                                            text.append('\u001d');
                                        } else if (cValue == 30) {
                                            upperShift = true;
                                        } else {
                                            throw FormatError.getInstance();
                                        }
                                    } else if (shift == 3) {
                                        if (upperShift) {
                                            text.append((char) (cValue + 224));
                                            upperShift = false;
                                        } else {
                                            text.append((char) (cValue + 96));
                                        }
                                    } else {
                                        throw FormatError.getInstance();
                                    }
                                    // A shift applies to one value only, so the next value goes
                                    // back to the basic set.
                                    shift = 0;
                                }
                            }
                        } while (reader.available() > 0);
                        break;
                    }
                    // Text segment: same as C40 but with Text tables, and shift set 3 also goes
                    // through a table that only accepts values below 32.
                    case 3: {
                        int[] cValues = new int[3];
                        boolean upperShift = false;
                        int shift = 0;
                        do {
                            if (reader.available() == 8) {
                                break;
                            }
                            int firstByte = reader.readBits(8);
                            if (firstByte == 254) {
                                break;
                            }
                            BitStreamHelper.parseTwoBytes(firstByte, reader.readBits(8), cValues);
                            for (int n = 0; n < 3; n++) {
                                int cValue = cValues[n];
                                if (shift == 0) {
                                    if (cValue < 3) {
                                        shift = cValue + 1;
                                    } else if (cValue < 40) {
                                        int character = BitStreamHelper.TEXT_BASIC[cValue];
                                        if (upperShift) {
                                            character += 128;
                                            upperShift = false;
                                        }
                                        text.append((char) character);
                                    } else {
                                        throw FormatError.getInstance();
                                    }
                                } else {
                                    if (shift == 1) {
                                        if (upperShift) {
                                            text.append((char) (cValue + 128));
                                            upperShift = false;
                                        } else {
                                            text.append((char) cValue);
                                        }
                                    } else if (shift == 2) {
                                        if (cValue < 27) {
                                            int character = BitStreamHelper.TEXT_SHIFT2[cValue];
                                            if (upperShift) {
                                                character += 128;
                                                upperShift = false;
                                            }
                                            text.append((char) character);
                                        } else if (cValue == 27) {
                                            fnc1Positions.add(text.toString().length());
                                            text.append('\u001d');
                                        } else if (cValue == 30) {
                                            upperShift = true;
                                        } else {
                                            throw FormatError.getInstance();
                                        }
                                    } else if (shift == 3) {
                                        if (cValue >= 32) {
                                            throw FormatError.getInstance();
                                        }
                                        int character = BitStreamHelper.TEXT_SHIFT3[cValue];
                                        if (upperShift) {
                                            character += 128;
                                            upperShift = false;
                                        }
                                        text.append((char) character);
                                    } else {
                                        throw FormatError.getInstance();
                                    }
                                    shift = 0;
                                }
                            }
                        } while (reader.available() > 0);
                        break;
                    }
                    // X12 segment: 0 to 3 are CR, '*', '>' and space. Adding 44 to 4..13 gives
                    // '0'..'9', and adding 51 to 14..39 gives 'A'..'Z'.
                    case 4: {
                        int[] cValues = new int[3];
                        do {
                            if (reader.available() == 8) {
                                break;
                            }
                            int firstByte = reader.readBits(8);
                            if (firstByte == 254) {
                                break;
                            }
                            BitStreamHelper.parseTwoBytes(firstByte, reader.readBits(8), cValues);
                            for (int n = 0; n < 3; n++) {
                                int cValue = cValues[n];
                                if (cValue == 0) {
                                    text.append('\r');
                                } else if (cValue == 1) {
                                    text.append('*');
                                } else if (cValue == 2) {
                                    text.append('>');
                                } else if (cValue == 3) {
                                    text.append(' ');
                                } else if (cValue < 14) {
                                    text.append((char) (cValue + 44));
                                } else if (cValue < 40) {
                                    text.append((char) (cValue + 51));
                                } else {
                                    throw FormatError.getInstance();
                                }
                            }
                        } while (reader.available() > 0);
                        break;
                    }
                    // EDIFACT segment: four six-bit values per group of three bytes, read while
                    // more than 16 bits remain.
                    case 5:
                        while (reader.available() > 16) {
                            for (int n = 0; n < 4; n++) {
                                int sixBits = reader.readBits(6);
                                // Value 31 ends the segment, and the reader is moved to the next
                                // byte boundary so ASCII resumes on a whole codeword.
                                if (sixBits == 31) {
                                    // Skip to the next byte boundary.
                                    int bitsLeft = 8 - reader.bitOffset;
                                    if (bitsLeft != 8) {
                                        reader.readBits(bitsLeft);
                                    }
                                    break segment;
                                }
                                // Values with bit 0x20 clear are moved into 0x40 to 0x5F: 1
                                // becomes 65, 'A'. Values with the bit set stay as they are: 0x30
                                // is '0'.
                                if ((sixBits & 0x20) == 0) {
                                    sixBits |= 0x40;
                                }
                                text.append((char) sixBits);
                            }
                            if (reader.available() <= 0) {
                                break;
                            }
                        }
                        break;
                    // Base 256 segment: a length, then that many bytes. Each byte is unmasked with
                    // its codeword position, counted from one as the reader's byte offset plus
                    // one.
                    case 6: {
                        int codewordPosition = reader.byteOffset;
                        int firstByte = reader.readBits(8);
                        int bytePosition = codewordPosition + 2;
                        int count = BitStreamHelper.unrandomize(firstByte, codewordPosition + 1);
                        if (count == 0) {
                            // A length of 0 means the segment runs to the end of the data, so
                            // every remaining whole byte is taken.
                            count = reader.available() / 8;
                        } else if (count >= 250) {
                            // A first length value of 250 or more uses a second byte: values 251
                            // and 10 give 2*250+10 = 510. Data positions then start one codeword
                            // later.
                            count -= 249;
                            int secondByte = reader.readBits(8);
                            codewordPosition += 3;
                            count = count * 250 + BitStreamHelper.unrandomize(secondByte, bytePosition);
                            bytePosition = codewordPosition;
                        }
                        if (count < 0) {
                            throw FormatError.getInstance();
                        }
                        byte[] bytes = new byte[count];
                        for (int n = 0; n < count; n++) {
                            // A segment longer than the remaining data is a format error, not a
                            // short read.
                            if (reader.available() < 8) {
                                throw FormatError.getInstance();
                            }
                            bytes[n] = (byte) BitStreamHelper.unrandomize(reader.readBits(8), bytePosition);
                            bytePosition++;
                        }
                        // The raw bytes are kept as a byte segment and also added to the text as
                        // ISO-8859-1 characters.
                        byteSegments.add(bytes);
                        String str = new String(bytes, StandardCharsets.ISO_8859_1);
                        ((StringBuilder) text.current).append(str);
                        break;
                    }
                    case 7: {
                        if (reader.available() < 8) {
                            throw FormatError.getInstance();
                        }
                        int eciByte = reader.readBits(8);
                        if (eciByte <= 127) {
                            // Only ECI values up to 127 are applied to the text, as the value
                            // minus one; any value still marks the result as using ECI.
                            text.appendEci(eciByte - 1);
                        }
                        isEci = true;
                        break;
                    }
                    default:
                        throw FormatError.getInstance();
                }
                // Every non-ASCII segment returns to ASCII mode once it finishes.
                mode = 2;
            }
        } while (mode != 1 && reader.available() > 0);
        if (trailer.length() > 0) {
            // The current segment is flushed before the trailer is added, so the trailer comes
            // after all decoded text.
            text.flushSegment();
            ((StringBuilder) text.result).append(trailer);
        }
        // FNC1 at index 0 or 4 gives modifier 2, at index 1 or 5 gives 3, otherwise 1; with ECI
        // these become 5, 6 and 4.
        int symbologyModifier = fnc1Positions.contains(0) || fnc1Positions.contains(4) ? 2 : (fnc1Positions.contains(1) || fnc1Positions.contains(5)) ? 3 : 1;
        if (isEci) {
            if (!fnc1Positions.contains(0) && !fnc1Positions.contains(4)) {
                symbologyModifier = (fnc1Positions.contains(1) || fnc1Positions.contains(5)) ? 6 : 4;
            } else {
                symbologyModifier = 5;
            }
        }
        String string = text.toString();
        // The result holds null instead of an empty list when no Base 256 segment was read.
        ArrayList<byte[]> segments = byteSegments.isEmpty() ? null : byteSegments;
        DecodeResult decoded = new DecodeResult(resultBytes, string, segments, null, -1, -1, symbologyModifier);
        decoded.errorsCorrected = errorsCorrected;
        return decoded;
    }

    @Override
    public final Type getType() {
        // Gives the payload as the type; it works only when the instance was built with a Type
        // payload.
        return (Type) payload;
    }

    @Override
    public final Object adapt(Call call) {
        // Queues the call asynchronously and returns the future at once; the handler of kind 13 is
        // tied to the future and completes it when the call finishes.
        CallFuture future = new CallFuture(call);
        call.enqueue(new MultiHandler(13, future));
        return future;
    }

    public final void onProgress(long bytesDone, long bytesTotal) {
        f_2 progressState = (f_2) payload;
        // No progress is posted when the total size is not positive, which also avoids division by
        // zero.
        if (bytesTotal > 0L && !((AtomicBoolean) progressState.d).get()) {
            // 50 of 200 bytes gives 25; the cap keeps the value at 100 if more bytes than the
            // total are reported. The update runs on the activity's UI thread.
            int percent = (int) Math.min(100L, (bytesDone * 100L) / bytesTotal);
            ((EvvaTiaActivity) progressState.e).runOnUiThread(new o_2(this, percent, 6));
        }
    }

    /**
     * For each tree, hashes the revealed secret into a leaf and climbs to that tree's root with
     * the authentication path. All roots are then hashed together into one value.
     */
    public final byte[] computeSecret(TreeSignature[] signatures, byte[] message, byte[] seed, MultiHandler multiHandler) {
        int next;
        byte[] addressData = (byte[]) multiHandler.data;
        byte[][] nodes = new byte[2][];
        TreeHasher hasher = (TreeHasher) payload;
        int treeCount = hasher.treeCount;
        byte[][] roots = new byte[treeCount][];
        int treeHeight = hasher.treeHeight;
        // Each tree gets one leaf index made of treeHeight bits taken in order from the start of
        // the message.
        int[] leafIndices = unpackBits(treeHeight, message, treeCount);
        int tree = 0;
        while (tree < treeCount) {
            int leafIndex = leafIndices[tree];
            byte[] secret = (byte[]) signatures[tree].secret;
            multiHandler.setLevel(0);
            // The leaf address is the tree's first leaf plus the leaf index: with height 3, tree 1
            // and leaf 5, that is 8+5 = 13.
            multiHandler.setIndex((tree << treeHeight) + leafIndex);
            nodes[0] = hasher.hashLeaf(multiHandler, seed, secret);
            byte[][] authPath = (byte[][]) signatures[tree].authPath;
            multiHandler.setIndex((tree << treeHeight) + leafIndex);
            for (int level = 0; level < treeHeight; level = next) {
                next = level + 1;
                multiHandler.setLevel(next);
                // A clear bit at this level means the current node is a left child, so the path
                // node is hashed on its right; a set bit swaps the order.
                if ((leafIndex & (1 << level)) == 0) {
                    // The new index comes from the word read at offset 28 of the handler's data:
                    // halved for a left child, reduced by one and then halved for a right child,
                    // so a word of 13 at a right child gives 6.
                    multiHandler.setIndex(ByteWordUtils.readInt(28, addressData) / 2);
                    nodes[1] = hasher.hashNodes(seed, multiHandler, nodes[0], authPath[level]);
                } else {
                    multiHandler.setIndex((ByteWordUtils.readInt(28, addressData) - 1) / 2);
                    nodes[1] = hasher.hashNodes(seed, multiHandler, authPath[level], nodes[0]);
                }
                // Only two node slots are kept: the parent replaces the current node before the
                // next level is processed.
                nodes[0] = nodes[1];
            }
            roots[tree] = nodes[0];
            tree++;
        }
        // The root hash uses a copy of the handler switched to type 4 that keeps the same key
        // pair, so the per-tree address state is not changed.
        MultiHandler rootHandler = new MultiHandler(multiHandler);
        rootHandler.setType(4);
        rootHandler.setKeyPair(multiHandler.getKeyPair());
        return hasher.hashRoots(rootHandler, seed, ByteWordUtils.concat(roots));
    }

    @Override
    public final void run() throws IOException {
        JavaRequest request = (JavaRequest) payload;
        // State 8 makes this a no-op, so nothing is opened.
        if (request.state.get() == 8) {
            return;
        }
        URL url = new URL(request.currentUrl);
        HttpURLConnection httpURLConnection = request.connection;
        // Any earlier connection is dropped before a new one is opened, so at most one connection
        // per request is held.
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
            request.connection = null;
        }
        long networkHandle = request.networkHandle;
        // A handle of -1 uses the default network; any other handle must match a network the
        // system currently lists, or NetworkNotFoundException is thrown.
        if (networkHandle != -1L) {
            Network network = null;
            for (Network candidate : ((ConnectivityManager) request.engine.context.getSystemService("connectivity")).getAllNetworks()) {
                if (candidate.getNetworkHandle() == networkHandle) {
                    network = candidate;
                    break;
                }
            }
            if (network == null) {
                throw new NetworkNotFoundException();
            }
            request.connection = (HttpURLConnection) network.openConnection(url);
        } else {
            request.connection = (HttpURLConnection) url.openConnection();
        }
        // Redirects are not followed automatically, so a 3xx response comes back to this request's
        // own handling.
        request.connection.setInstanceFollowRedirects(false);
        TreeMap headers = (TreeMap) request.requestHeaders;
        // A User-Agent header is added only when the caller did not set one.
        if (!headers.containsKey("User-Agent")) {
            headers.put("User-Agent", request.userAgent);
        }
        // The headers live in a TreeMap, so they are set on the connection in key order.
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            request.connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
        }
        request.connection.setRequestMethod(request.method);
        UploadDataProvider uploadProvider = request.uploadProvider;
        // With an upload body, the upload stream takes over and connecting happens there; whether
        // this is the first URL in the chain is passed along.
        if (uploadProvider != null) {
            UploadStream uploadStream = new UploadStream(request, request.uploadExecutor, request.executor, request.connection, uploadProvider);
            request.uploadStream = uploadStream;
            uploadStream.executeChecked(new o0(uploadStream, request.urlChain.size() == 1, 12), "start");
            return;
        }
        // The status is set to 10 before connect and 13 after it, so a failed connect leaves it at
        // 10.
        request.additionalStatus = 10;
        request.connection.connect();
        request.additionalStatus = 13;
        ResultWrapper resultWrapper = new ResultWrapper(request);
        // Reading the response headers is handed to the request's checked executor under the name
        // "fireGetHeaders".
        request.executeChecked(new NsdListener(request, resultWrapper, 0), "fireGetHeaders");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
