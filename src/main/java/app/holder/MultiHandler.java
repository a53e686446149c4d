/*
 * Bundles many unrelated helpers behind one class whose int kind, set by the constructor, decides
 * what the untyped primary, extra and aux slots hold. The helpers cover ZIP central-directory and
 * end-record writing (kind 27), controller bookkeeping for a media session (kind 4), reading a
 * FAT32 boot sector and root directory (kind 26), byte-to-text decoding with charset switching
 * (kind 23), image header probing and decoding (kind 19), biometric capability checks (kind 24),
 * background job building (kind 20) and several callbacks. Instance methods cast the slots to
 * whatever their kind's constructor stored, so a method only works on an instance built by the
 * matching constructor. ZIP finalizing writes the central directory into a memory buffer, then
 * optional Zip64 records, then the end record, and hands the bytes to writeZipHeaders, which may
 * open a new split and finalize again. Session methods must run on the looper of the weakly held
 * session object, which checkMainThread enforces.
 */
package app.holder;

import com.tellevo.file.R;

import dramerex.c3_2;
import dramerex.wg2;

import android.accounts.AccountManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.z1_2;
import androidx.fragment.app.o0;
import androidx.media3.session.d5_2;
import androidx.media3.session.h5_2;
import androidx.media3.session.i5_2;
import androidx.media3.session.j5_2;
import androidx.media3.session.n2_2;
import androidx.media3.session.x2_2;
import androidx.recyclerview.widget.RecyclerView;

import animation.AnimatedDrawable;

import app.dispatch3.RedirectResponse;
import app.dispatch3.RequestInfo;
import app.dispatch3.ResponseCallback;
import app.dispatch3.ResponseHandle;

import app.playback.CommandBuilder;
import app.playback.CommandFlags;
import app.playback.CommandState;
import app.playback.EmptyMediaInfo;
import app.playback.FormatBuilder;
import app.playback.MediaInfo;
import app.playback.MimeTypeUtil;

import app.storage2.TransferItem;

import app.ui2.ArchiveExtractFunction;
import app.ui2.CallbackFunction;
import app.ui2.ConsumerFunctionAdapter;
import app.ui2.ErrorCallback;
import app.ui2.FileActionCallback;
import app.ui2.FileBrowserFragment2;
import app.ui2.FolderChooserDialog;
import app.ui2.PickerCallback;

import app.util3.ImageScaler;

import arraymaps.BaseIndexedMap;
import arraymaps.IndexedMap;

import audio.LoudnessControllers;

import auth.TokenFetcher;

import barcode.BarcodeFormatException;

import biometrics.Api30Compat;
import biometrics.KeyGenCompat;
import biometrics.KeyguardCompat;
import biometrics.OsCompat;
import biometrics.PackageCompat;

import bitmaps.BitmapTranscoder;

import blockdev.BlockDevice;

import cache.Cache;

import callbacks.IndexedCallback;

import checks.NullChecks;

import cn.talbetor.room.AppDatabase_Impl;

import codecs.CodecRegistry;
import codecs.LoudnessListener;

import collect.FrozenList;
import collect.FrozenSet;

import colls.ListUtils;
import colls.MapSizing;

import com.bumptech.glide.load.ImageHeaderParser;
import com.tellevo.file.WebdavService;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.bf;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.gms.internal.measurement.hd_2;
import com.google.android.gms.internal.measurement.hg_2;
import com.google.android.gms.internal.measurement.ig_2;
import com.google.android.gms.internal.measurement.jg_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.lg_2;
import com.google.android.gms.internal.measurement.nd_2;
import com.google.android.gms.internal.measurement.o9;
import com.google.android.gms.internal.measurement.oe_2;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.measurement.pd_2;
import com.google.android.gms.internal.measurement.pe_2;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.gms.internal.measurement.se_2;
import com.google.android.gms.internal.measurement.y1_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.rd.PageIndicatorView;

import coroutines.CoroutineScopeHandle;

import covers.CoverListener;

import decoding.DecodeOptions;
import decoding.HeaderParser;

import dispose.DisposeSignal;

import eci.CharsetEci;

import exec.InlineExecutor;

import executors.CallbackExecutor;

import extract.OutputSink;
import extract.TrackSink;

import fat.ClusterReader;
import fat.FatDirEntry;
import fat.FsInfo;
import fat.ShortName;

import fatio.SectorBuffer;

import app.media.qrcode.FlagValueQrWriter;

import futures.SessionFutureListener;

import guards.Guard;

import holders.ContextHolder;
import holders.LifecycleScope;

import imaging.BitmapResources;
import imaging.HardwareBitmapUtils;
import imaging.ImageSource;
import imaging.RecyclableStream;

import indicator.PageListener;

import json.JsonConverter;
import json.JsonTree;

import lifecycles.LifecycleScopes;

import mainthread.MainScheduler;

import mediautil.Constants;

import notify.NotificationBuilder;
import notify.NotificationHelper;
import notify.PictureStyle;

import optional.Maybe;
import app.tasks.ValueSupplier;

import options.HandlerOptions;
import options.OptionsConfigurer;

import pager.ViewPagerFragment;

import pools.BitmapPoolStore;
import pools.ByteArrayStore;

import rawio.LittleEndianWriter;

import resources.EngineKey;
import resources.LoadEngine;
import resources.ResourceHolder;

import rx.Singles;

import schedulers.IoSchedulers;

import single.JustSingle;
import single.MappedSingle;
import single.ScopedSingle;
import single.SingleSource;

import app.pageloader.PageStore;

import text.StringOps;

import tools.ActivityFinishTask;
import tools.AuthFlags;
import tools.Checks;
import tools.CryptoObjectFactory;
import app.support4.QrCodeUtil;

import tracks.TrackIdGenerator;

import transcoders.AnimatedTranscoder;
import transcoders.Transcoder;

import upload.NetworkMonitor;
import upload.UploadCallback;
import upload.UploadConfig;
import upload.UploadCore;

import util.StringBytes;
import app.support5.ViewFinder;

import validation.Validate;

import work.QuotaPolicy;
import work.RetryPolicy;
import work.WorkConstraints;
import work.WorkData;
import work.WorkJob;
import work.WorkState;

import workspec.JobSpec;

import zipcodes.ZipCodes;

import zipdir.DirectoryListing;

import ziperr.ZipFailure;

import zipio.CountingOutput;
import zipio.PositionedOutput;
import zipio.SplitOutput;

import zipmodel.AesExtra;
import zipmodel.EndRecord;
import zipmodel.EntryHeader;
import zipmodel.ExtraField;
import zipmodel.Zip64EndRecord;
import zipmodel.Zip64Locator;
import zipmodel.ZipArchive;

import ziputil.TextChecks;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public final class MultiHandler implements OptionsConfigurer, CoverListener, UploadCallback, PickerCallback, ImageSource, ResponseCallback, Transcoder {
    public static final int DEFAULT_KIND = 0;
    /**
     * Fixed by the constructor; toString switches on it (23 and 29 get custom text), and it tells
     * which types primary, extra and aux hold.
     */
    public final int kind;
    /**
     * Holds a different object per kind, as do aux and primary; methods cast these without
     * checking kind, so calling a method meant for another kind fails with ClassCastException or
     * NullPointerException.
     */
    public Object extra;
    public Object aux;
    public Object primary;

    /**
     * Generic constructor where the caller picks the kind and fills all three slots;
     * inflateFolderSelector, for example, builds kind 8 with the root layout, the path label and
     * the list.
     */
    public MultiHandler(int kind, Object primary, Object extra, Object aux) {
        this.kind = kind;
        this.primary = primary;
        this.extra = extra;
        this.aux = aux;
    }

    /**
     * Inflates the folder selector without a parent and requires four child views, looked up in
     * order: path label, list, hidden-folder check box and title. Only the label and list are
     * kept, in extra and aux, with the root LinearLayout in primary.
     */
    public static MultiHandler inflateFolderSelector(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_folder_selector, null, false);
        // id is reassigned before each lookup, so when one fails it still holds that view's id and
        // the exception message names exactly the missing view.
        int id = R.id.pathTv;
        AppCompatTextView pathView = (AppCompatTextView) ViewFinder.findChild(view, id);
        if (pathView != null) {
            id = R.id.rv;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(view, id);
            if (recyclerView != null) {
                id = R.id.showHiddenDir;
                if ((CheckBox) ViewFinder.findChild(view, id) != null) {
                    id = R.id.title;
                    if ((AppCompatTextView) ViewFinder.findChild(view, id) != null) {
                        return new MultiHandler(8, (LinearLayout) view, pathView, recyclerView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Fills in split data just before the end records are written. With a PositionedOutput the
     * stream's current position becomes the central-directory offset, since the directory is
     * written next, and the stream's split index is used; any other stream keeps the stored offset
     * and uses split 0.
     */
    public static void prepareSplitInfo(ZipArchive archive, OutputStream stream) throws IOException {
        int splitIndex;
        if (stream instanceof PositionedOutput) {
            EndRecord endRecord = archive.endRecord;
            PositionedOutput output = (PositionedOutput) stream;
            endRecord.centralDirectoryOffset = output.getFilePointer();
            splitIndex = output.getSplitIndex();
        } else {
            splitIndex = 0;
        }
        // Zip64 records are created on demand; the locator names the current split and counts it
        // as the last one, e.g. split index 2 gives totalDisks 3.
        if (archive.zip64) {
            if (archive.zip64EndRecord == null) {
                archive.zip64EndRecord = new Zip64EndRecord();
            }
            if (archive.zip64Locator == null) {
                archive.zip64Locator = new Zip64Locator(3);
            }
            archive.zip64EndRecord.centralDirectoryOffset = archive.endRecord.centralDirectoryOffset;
            Zip64Locator locator = archive.zip64Locator;
            locator.diskWithZip64End = splitIndex;
            locator.totalDisks = splitIndex + 1;
        }
        // The classic end record uses the same split index for its own disk and for the disk
        // holding the directory.
        EndRecord endRecord = archive.endRecord;
        endRecord.diskNumber = splitIndex;
        endRecord.diskWithCentralDirectory = splitIndex;
    }

    /**
     * Writes the classic end-of-central-directory record into the memory buffer: signature, disk
     * numbers, entry counts, directory size, directory offset and comment. Values too large for
     * their fields are saturated, and the true values sit in the Zip64 end record written before
     * it.
     */
    public static void writeEndOfCentralDirectory(ZipArchive archive, int centralDirectorySize, long centralDirectoryOffset,
            ByteArrayOutputStream stream, LittleEndianWriter writer, Charset charset) throws IOException {
        byte[] buffer = new byte[8];
        writer.writeInt(stream, (int) 101010256L);
        writer.writeShort(archive.endRecord.diskNumber, stream);
        writer.writeShort(archive.endRecord.diskWithCentralDirectory, stream);
        long totalEntries = archive.directory.headers.size();
        long entriesOnDisk;
        // In a split archive only the headers whose diskNumberStart equals this disk count for
        // this disk; otherwise both counts are the total.
        if (archive.splitArchive) {
            ArrayList headers = archive.directory.headers;
            entriesOnDisk = countEntriesOnDisk(archive.endRecord.diskNumber, headers);
        } else {
            entriesOnDisk = totalEntries;
        }
        // Both counts are 16-bit fields, so for example 70000 entries are written as 65535.
        writer.writeShort((int) (entriesOnDisk > 65535L ? 65535L : entriesOnDisk), stream);
        writer.writeShort((int) (totalEntries > 65535L ? 65535L : totalEntries), stream);
        writer.writeInt(stream, centralDirectorySize);
        // The offset field is 32-bit unsigned; anything above 4294967295 is written as that
        // maximum.
        if (centralDirectoryOffset > 4294967295L) {
            LittleEndianWriter.putUnsignedInt(buffer, 4294967295L);
            stream.write(buffer, 0, 4);
        } else {
            LittleEndianWriter.putUnsignedInt(buffer, centralDirectoryOffset);
            stream.write(buffer, 0, 4);
        }
        // A comment with text is encoded in the given charset and preceded by its byte length;
        // otherwise only a zero length is written.
        String comment = archive.endRecord.comment;
        if (TextChecks.hasText(comment)) {
            byte[] commentBytes = StringBytes.toBytes(comment, charset);
            writer.writeShort(commentBytes.length, stream);
            stream.write(commentBytes);
            return;
        }
        writer.writeShort(0, stream);
    }

    /**
     * Emits the Zip64 end record's fields in fixed order with little-endian 2-, 4- and 8-byte
     * widths; the record must already be filled, normally by buildZip64EndRecord.
     */
    public static void writeZip64EndRecord(Zip64EndRecord record, ByteArrayOutputStream stream, LittleEndianWriter writer)
            throws IOException {
        writer.writeInt(stream, (int) org.bouncycastle.jcajce.provider.symmetric.a_2.c(record.signature));
        writer.writeLong(stream, record.recordSize);
        writer.writeShort(record.versionMadeBy, stream);
        writer.writeShort(record.versionNeeded, stream);
        writer.writeInt(stream, record.diskNumber);
        writer.writeInt(stream, record.diskWithCentralDirectory);
        writer.writeLong(stream, record.entriesOnDisk);
        writer.writeLong(stream, record.totalEntries);
        writer.writeLong(stream, record.centralDirectorySize);
        writer.writeLong(stream, record.centralDirectoryOffset);
    }

    /**
     * Builds a fresh Zip64 end record from the current end record and header list; the caller
     * stores it into archive.zip64EndRecord. Version fields come from the first header and are
     * left unset when there are no headers.
     */
    public static Zip64EndRecord buildZip64EndRecord(ZipArchive archive, int centralDirectorySize, long centralDirectoryOffset)
            throws ZipFailure {
        Zip64EndRecord record = new Zip64EndRecord();
        record.signature = 10;
        record.recordSize = 44L;
        DirectoryListing directory = archive.directory;
        if (directory != null) {
            ArrayList headers = directory.headers;
            if (headers != null && headers.size() > 0) {
                EntryHeader first = (EntryHeader) archive.directory.headers.get(0);
                record.versionMadeBy = first.versionMadeBy;
                record.versionNeeded = first.versionNeeded;
            }
        }
        EndRecord endRecord = archive.endRecord;
        record.diskNumber = endRecord.diskNumber;
        record.diskWithCentralDirectory = endRecord.diskWithCentralDirectory;
        // Entry counts follow the same rule as in the classic end record, but are kept as 64-bit
        // values without clamping.
        long totalEntries = archive.directory.headers.size();
        long entriesOnDisk;
        if (archive.splitArchive) {
            ArrayList headers = archive.directory.headers;
            entriesOnDisk = countEntriesOnDisk(archive.endRecord.diskNumber, headers);
        } else {
            entriesOnDisk = totalEntries;
        }
        record.entriesOnDisk = entriesOnDisk;
        record.totalEntries = totalEntries;
        record.centralDirectorySize = centralDirectorySize;
        record.centralDirectoryOffset = centralDirectoryOffset;
        return record;
    }

    /**
     * Counts headers whose diskNumberStart equals disk; e.g. start disks 0, 0, 1, 2 with disk 1
     * give 1. A null list throws ZipFailure instead of returning 0.
     */
    public static long countEntriesOnDisk(int disk, ArrayList list) throws ZipFailure {
        if (list == null) {
            throw new ZipFailure("file headers are null, cannot calculate number of entries on this disk");
        }
        int count = 0;
        for (EntryHeader header : (ArrayList<EntryHeader>) list) {
            if (header.diskNumberStart == disk) {
                count++;
            }
        }
        return count;
    }

    /**
     * Writes everything after the entry data: central directory, optional Zip64 end record and
     * locator, then the classic end record. All of it is assembled in a ByteArrayOutputStream
     * first so the directory size is known before the records that hold it, then handed to
     * writeZipHeaders. Needs a kind 27 instance, whose primary is the little-endian writer.
     */
    public void finalizeZipFile(ZipArchive archive, OutputStream stream, Charset charset) throws IOException {
        LittleEndianWriter writer = (LittleEndianWriter) this.primary;
        if (archive == null || stream == null) {
            throw new ZipFailure("input parameters is null, cannot finalize zip file");
        }
        try (ByteArrayOutputStream headerStream = new ByteArrayOutputStream()) {
            // Must come before the offset is chosen, because for a PositionedOutput it sets
            // endRecord.centralDirectoryOffset to the stream's current position.
            prepareSplitInfo(archive, stream);
            Zip64EndRecord zip64End;
            long offset;
            // The Zip64 record's offset is used when Zip64 is on and that offset is set; -1 marks
            // it unset, and then the classic record's offset applies.
            if (!archive.zip64 || (zip64End = archive.zip64EndRecord) == null
                    || (offset = zip64End.centralDirectoryOffset) == -1L) {
                offset = archive.endRecord.centralDirectoryOffset;
            }
            // Writing the directory turns archive.zip64 on when any entry's sizes, offset or disk
            // overflow, so the Zip64 decision below has to follow this call.
            writeCentralDirectory(archive, headerStream, writer, charset);
            int size = headerStream.size();
            // Zip64 records are added when already flagged, when the directory starts at or beyond
            // 4294967295, or with 65535 or more entries, the points at which the classic fields
            // saturate.
            if (archive.zip64 || offset >= 4294967295L || archive.directory.headers.size() >= 65535) {
                if (archive.zip64EndRecord == null) {
                    archive.zip64EndRecord = new Zip64EndRecord();
                }
                if (archive.zip64Locator == null) {
                    archive.zip64Locator = new Zip64Locator(3);
                }
                // The Zip64 end record sits right after the central directory; e.g. offset
                // 5000000000 plus 1200 directory bytes gives 5000001200.
                archive.zip64Locator.zip64EndOffset = size + offset;
                boolean split;
                // A SplitOutput counts as split when its splitLength isn't -1, a CountingOutput
                // reports it itself, and any other stream counts as unsplit, so the locator then
                // names disk 0 of 1.
                if (stream instanceof SplitOutput) {
                    if (((SplitOutput) stream).splitLength != -1L) {
                        split = true;
                    } else {
                        split = false;
                    }
                } else if (stream instanceof CountingOutput) {
                    split = ((CountingOutput) stream).isSplit();
                } else {
                    split = false;
                }
                if (split) {
                    int splitIndex;
                    if (stream instanceof SplitOutput) {
                        splitIndex = ((SplitOutput) stream).splitIndex;
                    } else {
                        splitIndex = ((CountingOutput) stream).getSplitIndex();
                    }
                    Zip64Locator locator = archive.zip64Locator;
                    locator.diskWithZip64End = splitIndex;
                    locator.totalDisks = splitIndex + 1;
                } else {
                    Zip64Locator locator = archive.zip64Locator;
                    locator.diskWithZip64End = 0;
                    locator.totalDisks = 1;
                }
                // The rebuilt record replaces archive.zip64EndRecord and is written at once,
                // followed by the locator: its signature, the disk holding the Zip64 end record,
                // that record's offset and the total disk count.
                writeZip64EndRecord(archive.zip64EndRecord = buildZip64EndRecord(archive, size, offset), headerStream, writer);
                Zip64Locator locator = archive.zip64Locator;
                writer.writeInt(headerStream, (int) 117853008L);
                writer.writeInt(headerStream, locator.diskWithZip64End);
                writer.writeLong(headerStream, locator.zip64EndOffset);
                writer.writeInt(headerStream, locator.totalDisks);
            }
            // The classic end record always comes last, after any Zip64 records.
            writeEndOfCentralDirectory(archive, size, offset, headerStream, writer, charset);
            writeZipHeaders(archive, stream, headerStream.toByteArray(), charset);
        }
    }

    /**
     * Runs the same sequence as finalizeZipFile but without prepareSplitInfo and without
     * recomputing the locator's disk fields, so the central-directory offset and any stored
     * locator disk values must already be right. Only archive is null-checked here.
     */
    public void finalizeZipFileWithoutValidations(ZipArchive archive, SplitOutput output, Charset charset) throws IOException {
        LittleEndianWriter writer = (LittleEndianWriter) this.primary;
        if (archive == null) {
            throw new ZipFailure("input parameters is null, cannot finalize zip file without validations");
        }
        try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
            Zip64EndRecord zip64End;
            long offset;
            if (!archive.zip64 || (zip64End = archive.zip64EndRecord) == null
                    || (offset = zip64End.centralDirectoryOffset) == -1L) {
                offset = archive.endRecord.centralDirectoryOffset;
            }
            writeCentralDirectory(archive, stream, writer, charset);
            int size = stream.size();
            if (archive.zip64 || offset >= 4294967295L || archive.directory.headers.size() >= 65535) {
                if (archive.zip64EndRecord == null) {
                    archive.zip64EndRecord = new Zip64EndRecord();
                }
                if (archive.zip64Locator == null) {
                    archive.zip64Locator = new Zip64Locator(3);
                }
                archive.zip64Locator.zip64EndOffset = size + offset;
                writeZip64EndRecord(archive.zip64EndRecord = buildZip64EndRecord(archive, size, offset), stream, writer);
                Zip64Locator locator = archive.zip64Locator;
                writer.writeInt(stream, (int) 117853008L);
                writer.writeInt(stream, locator.diskWithZip64End);
                writer.writeLong(stream, locator.zip64EndOffset);
                writer.writeInt(stream, locator.totalDisks);
            }
            writeEndOfCentralDirectory(archive, size, offset, stream, writer, charset);
            writeZipHeaders(archive, output, stream.toByteArray(), charset);
        }
    }

    /**
     * Runs queued tasks for one holder until one returns a future that isn't done yet, then
     * attaches a SessionFutureListener on an inline executor and returns with holder.f still set.
     * When the queue runs empty, f is cleared so the next enqueueCommand starts a new drain. Does
     * nothing once the weakly held session object has been collected.
     */
    public void drainCommandQueue(androidx.media3.session.h_2 holder) {
        x2_2 session = (x2_2) ((WeakReference) aux).get();
        if (session == null) {
            return;
        }
        checkMainThread();
        ListenableFuture future;
        do {
            androidx.media3.session.g_2 task = (androidx.media3.session.g_2) holder.c.poll();
            if (task == null) {
                holder.f = false;
                return;
            }
            AtomicReference reference = new AtomicReference<>();
            findControllerKey(holder.a);
            reference.set(task.run());
            future = (ListenableFuture) reference.get();
        } while (future.isDone());
        future.addListener(new SessionFutureListener(5, this, session, holder), InlineExecutor.INSTANCE);
    }

    /**
     * Moves the holder's accumulated command state, built by addPendingCommand, into a newly
     * queued task and resets it to CommandState.EMPTY, so each state is handed on once. A drain
     * starts only when f is clear; while one runs, the new task just waits in the queue. Unknown
     * controllers are ignored.
     */
    public void enqueueCommand(n2_2 controller) {
        checkMainThread();
        androidx.media3.session.h_2 holder = (androidx.media3.session.h_2) ((IndexedMap) extra).get(controller);
        if (holder != null) {
            CommandState commandState = holder.g;
            holder.g = CommandState.EMPTY;
            holder.c.add(new androidx.media3.session.f_2(this, controller, commandState));
            if (!holder.f) {
                holder.f = true;
                drainCommandQueue(holder);
                return;
            }
        }
    }

    /**
     * Returns a frozen copy of the values in primary, which maps keys to controllers, so later
     * additions or removals don't change the returned list.
     */
    public FrozenList getSessionIds() {
        checkMainThread();
        return FrozenList.copyOf(((IndexedMap) primary).values());
    }

    /**
     * Returns the controller registered under a key in primary, or null for an unknown key;
     * addController uses this to tell a new key from a repeated one.
     */
    public n2_2 findControllerKey(Object key) {
        checkMainThread();
        return (n2_2) ((IndexedMap) primary).get(key);
    }

    /**
     * Reads the 32-bit value at byte 488 of the loaded sector buffer and multiplies it by the
     * bytes in one cluster; e.g. 1000 with 8 sectors of 512 bytes gives 4096000. Needs a kind 26
     * instance, whose extra is the sector buffer and primary the parsed boot-sector data.
     */
    public long getClusterSize() {
        long value = ((SectorBuffer) extra).buffer.getInt(488);
        FsInfo info = (FsInfo) this.primary;
        return value * (info.sectorsPerCluster * info.bytesPerSector);
    }

    /**
     * Returns holder.b for the controller, or null when it was never added or has since been
     * removed.
     */
    public h5_2 getSessionState(n2_2 controller) {
        checkMainThread();
        androidx.media3.session.h_2 holder = (androidx.media3.session.h_2) ((IndexedMap) extra).get(controller);
        if (holder != null) {
            return holder.b;
        }
        return null;
    }

    /**
     * Returns TokenFetcher.fetch for the activity in primary and the strings in aux and extra. Any
     * exception, checked or not, reaches the caller unchanged through sneakyThrow, so an
     * IOException escapes although the method declares none.
     */
    public String resolveTargetPath() {
        try {
            while (true) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    return TokenFetcher.fetch((o0) primary, (String) aux, (String) extra);
                } catch (IOException e) {
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        throw e;
                    } catch (InterruptedException interrupted) {}
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True from addController until removeSession, while the controller has a holder in extra.
     */
    public boolean hasSession(n2_2 controller) {
        checkMainThread();
        return ((IndexedMap) extra).get(controller) != null;
    }

    /**
     * A player command must pass two checks: it must be in the controller's own set holder.e and
     * in the set from session.t.k0(). Unknown controllers or a collected session give false.
     */
    public boolean isPlayerCommandAvailable(n2_2 controller, int command) {
        checkMainThread();
        androidx.media3.session.h_2 holder = (androidx.media3.session.h_2) ((IndexedMap) extra).get(controller);
        x2_2 session = (x2_2) ((WeakReference) aux).get();
        if (holder != null && holder.e.contains(command) && session != null) {
            session.x();
            if (session.t.k0().contains(command)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Allowed when the command is in the controller's granted set holder.d.a, or when d_2.n
     * returns true for its b value; unknown controllers give false.
     */
    public boolean isCommandAvailable(n2_2 controller, i5_2 sessionCommand) {
        checkMainThread();
        androidx.media3.session.h_2 holder = (androidx.media3.session.h_2) ((IndexedMap) extra).get(controller);
        if (holder != null) {
            FrozenSet commands = holder.d.a;
            if (commands.contains(sessionCommand) || androidx.media3.session.d_2.n(sessionCommand.b)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the listener in the shared state carried by the list node in primary, then
     * invalidates the indicator view in aux so it redraws with it.
     */
    public void setPageListener(PageListener listener) {
        ((SharedState) ((ListNode) this.primary).value).listener = listener;
        ((PageIndicatorView) aux).invalidate();
    }

    /**
     * Removes the controller from both maps, from extra by controller and from primary by the key
     * kept in holder.a, and releases holder.b. Unless session.l() returns true, a task for this
     * controller is posted to, or run on, session.l. Unknown controllers are ignored.
     */
    public void removeSession(n2_2 controller) {
        checkMainThread();
        androidx.media3.session.h_2 holder = (androidx.media3.session.h_2) ((IndexedMap) extra).remove(controller);
        if (holder != null) {
            ((IndexedMap) primary).remove(holder.a);
            holder.b.release();
            x2_2 session = (x2_2) ((WeakReference) aux).get();
            if (session != null && !session.l()) {
                Constants.postOrRun(session.l, new androidx.media3.session.e_2(session, controller, 0));
            }
        }
    }

    /**
     * Only a codec that was tracked in primary is removed from the loudness controller, and only
     * if a controller exists.
     */
    public void removeMediaCodec(MediaCodec codec) {
        if (((HashSet) primary).remove(codec)) {
            LoudnessCodecController controller = (LoudnessCodecController) aux;
            if (controller != null) {
                controller.removeMediaCodec(codec);
            }
        }
    }

    /**
     * Replaces the loudness controller for a new audio session: the old one is closed first, a new
     * one is made with a LoudnessListener for this handler, and each tracked codec is added to it.
     * Codecs the new controller rejects are dropped from the set, so removeMediaCodec later skips
     * them.
     */
    public void recreateLoudnessController(int sessionId) {
        LoudnessCodecController current = (LoudnessCodecController) aux;
        if (current != null) {
            current.close();
            aux = null;
        }
        LoudnessCodecController controller = LoudnessControllers.create(sessionId, new LoudnessListener(this));
        aux = controller;
        Iterator iterator = ((HashSet) primary).iterator();
        while (iterator.hasNext()) {
            if (!controller.addMediaCodec((MediaCodec) iterator.next())) {
                iterator.remove();
            }
        }
    }

    /**
     * Each session method calls this first; while the weakly held session exists the caller must
     * be on its looper or Checks.checkState fails. After the session is collected the check is
     * skipped.
     */
    public void checkMainThread() {
        x2_2 session = (x2_2) ((WeakReference) aux).get();
        if (session != null) {
            Checks.checkState(Looper.myLooper() == session.l.getLooper());
        }
    }

    /**
     * Writes one central-directory file header per entry into the memory stream, in ZIP field
     * order: fixed fields, name, extra data, comment. Uses the little-endian writer plus the
     * 4-byte buffer in aux and the 8-byte buffer in extra, so it needs a kind 27 instance. A null
     * entry throws, and any failure inside an entry is wrapped in ZipFailure.
     */
    public void writeCentralDirectory(ZipArchive archive, ByteArrayOutputStream stream, LittleEndianWriter writer, Charset charset)
            throws ZipFailure {
        DirectoryListing directory = archive.directory;
        if (directory != null) {
            ArrayList headers = directory.headers;
            if (headers != null && headers.size() > 0) {
                for (EntryHeader header : (ArrayList<EntryHeader>) archive.directory.headers) {
                    byte[] shortBuffer = (byte[]) aux;
                    byte[] intBuffer = (byte[]) extra;
                    if (header == null) {
                        throw new ZipFailure("input parameters is null, cannot write local file header");
                    }
                    try {
                        byte[] internalAttributes = {0, 0};
                        int zip64;
                        // An entry needs Zip64 fields when its compressed size, uncompressed size
                        // or local header offset reaches 4294967295, or its start disk reaches
                        // 65535; a 5 GB file qualifies through its sizes alone.
                        if (header.compressedSize < 4294967295L && header.uncompressedSize < 4294967295L
                                && header.localHeaderOffset < 4294967295L && header.diskNumberStart < 65535) {
                            zip64 = 0;
                        } else {
                            zip64 = 1;
                        }
                        writer.writeInt(stream, (int) org.bouncycastle.jcajce.provider.symmetric.a_2.c(header.signature));
                        writer.writeShort(header.versionMadeBy, stream);
                        writer.writeShort(header.versionNeeded, stream);
                        stream.write(header.generalPurposeFlags);
                        writer.writeShort(ZipCodes.compressionCode(header.compressionMethod), stream);
                        LittleEndianWriter.putUnsignedInt(intBuffer, header.lastModifiedTime);
                        stream.write(intBuffer, 0, 4);
                        LittleEndianWriter.putUnsignedInt(intBuffer, header.crc);
                        stream.write(intBuffer, 0, 4);
                        // For Zip64 entries both size fields hold the 4294967295 marker and the
                        // real sizes go into the Zip64 extra block; the archive flag makes
                        // finalizeZipFile add the Zip64 end records.
                        if (zip64 != 0) {
                            LittleEndianWriter.putUnsignedInt(intBuffer, 4294967295L);
                            stream.write(intBuffer, 0, 4);
                            stream.write(intBuffer, 0, 4);
                            archive.zip64 = true;
                        } else {
                            LittleEndianWriter.putUnsignedInt(intBuffer, header.compressedSize);
                            stream.write(intBuffer, 0, 4);
                            LittleEndianWriter.putUnsignedInt(intBuffer, header.uncompressedSize);
                            stream.write(intBuffer, 0, 4);
                        }
                        byte[] nameBytes = new byte[0];
                        if (TextChecks.hasText(header.fileName)) {
                            nameBytes = StringBytes.toBytes(header.fileName, charset);
                        }
                        writer.writeShort(nameBytes.length, stream);
                        // The offset is prepared here but written after the attributes, where the
                        // format places it; Zip64 entries again get the marker.
                        byte[] offsetBytes = new byte[4];
                        if (zip64 != 0) {
                            LittleEndianWriter.putUnsignedInt(intBuffer, 4294967295L);
                            System.arraycopy(intBuffer, 0, offsetBytes, 0, 4);
                        } else {
                            LittleEndianWriter.putUnsignedInt(intBuffer, header.localHeaderOffset);
                            System.arraycopy(intBuffer, 0, offsetBytes, 0, 4);
                        }
                        // The declared extra length must match the bytes written later: 32 for the
                        // Zip64 block (4 header bytes plus 28 data bytes), 11 for the AES block,
                        // and each other field's size plus 4, with ids 39169 and 1 skipped as in
                        // writeExtraFields. E.g. Zip64, AES and one 10-byte field give 32 + 11 +
                        // 14 = 57.
                        int extraLength;
                        if (zip64 != 0) {
                            extraLength = 32;
                        } else {
                            extraLength = 0;
                        }
                        if (header.aesExtra != null) {
                            extraLength += 11;
                        }
                        List extraFields = header.extraFields;
                        if (extraFields != null) {
                            for (ExtraField field : (List<ExtraField>) extraFields) {
                                long headerId = field.headerId;
                                if (headerId != 39169L && headerId != 1L) {
                                    extraLength += field.size + 4;
                                }
                            }
                        }
                        writer.writeShort(extraLength, stream);
                        String comment = header.comment;
                        byte[] commentBytes = new byte[0];
                        if (TextChecks.hasText(comment)) {
                            commentBytes = StringBytes.toBytes(comment, charset);
                        }
                        writer.writeShort(commentBytes.length, stream);
                        // Zip64 entries store 65535 in the start-disk field; the real disk number
                        // follows in the Zip64 block.
                        if (zip64 != 0) {
                            LittleEndianWriter.putShort(65535, shortBuffer);
                            stream.write(shortBuffer, 0, 2);
                        } else {
                            writer.writeShort(header.diskNumberStart, stream);
                        }
                        // Internal attributes are always two zero bytes; external attributes are
                        // copied from the header as stored.
                        stream.write(internalAttributes);
                        stream.write(header.externalAttributes);
                        stream.write(offsetBytes);
                        if (nameBytes.length > 0) {
                            stream.write(nameBytes);
                        }
                        // Zip64 block: id 1, length 28, then uncompressed size, compressed size
                        // and local header offset as 8-byte values and the start disk as 4 bytes,
                        // giving exactly the 28 declared data bytes.
                        if (zip64 != 0) {
                            archive.zip64 = true;
                            writer.writeShort((int) 1L, stream);
                            writer.writeShort(28, stream);
                            writer.writeLong(stream, header.uncompressedSize);
                            writer.writeLong(stream, header.compressedSize);
                            writer.writeLong(stream, header.localHeaderOffset);
                            writer.writeInt(stream, header.diskNumberStart);
                        }
                        // AES block: its id, data size, version code, vendor bytes, one strength
                        // byte and the real compression method, which must add up to the 11 bytes
                        // counted above.
                        AesExtra aesExtra = header.aesExtra;
                        if (aesExtra != null) {
                            writer.writeShort((int) org.bouncycastle.jcajce.provider.symmetric.a_2.c(aesExtra.signature), stream);
                            writer.writeShort(aesExtra.dataSize, stream);
                            writer.writeShort(ZipCodes.versionCode(aesExtra.version), stream);
                            stream.write(StringBytes.toBytes(aesExtra.vendor, charset));
                            stream.write(new byte[]{(byte) ZipCodes.strengthCode(aesExtra.strength)});
                            writer.writeShort(ZipCodes.compressionCode(aesExtra.compressionMethod), stream);
                        }
                        writeExtraFields(header, stream);
                        if (commentBytes.length > 0) {
                            stream.write(commentBytes);
                        }
                    } catch (Exception e) {
                        throw new ZipFailure(e);
                    }
                }
            }
        }
    }

    /**
     * Writes each remaining extra field as id, size and data, leaving out the data when the size
     * is 0 or the data is null. An empty or null field list writes nothing.
     */
    public void writeExtraFields(EntryHeader header, ByteArrayOutputStream stream) throws IOException {
        LittleEndianWriter writer = (LittleEndianWriter) this.primary;
        List extraFields = header.extraFields;
        if (extraFields != null && extraFields.size() != 0) {
            for (ExtraField field : (List<ExtraField>) header.extraFields) {
                long headerId = field.headerId;
                // Zip64 and AES records are written separately.
                if (headerId != 39169L && headerId != 1L) {
                    writer.writeShort((int) headerId, stream);
                    writer.writeShort(field.size, stream);
                    if (field.size > 0) {
                        byte[] data = field.data;
                        if (data != null) {
                            stream.write(data);
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the finished header bytes, unless the stream is a split CountingOutput whose current
     * split can't hold them. In that case the next split file is started, its byte count reset,
     * and finalizeZipFile runs again so offsets and disk numbers refer to the new split; that run
     * calls back here and writes the bytes there.
     */
    public void writeZipHeaders(ZipArchive archive, OutputStream stream, byte[] bytes, Charset charset) throws IOException {
        if (bytes == null) {
            throw new ZipFailure("invalid buff to write as zip headers");
        }
        if (stream instanceof CountingOutput) {
            CountingOutput counting = (CountingOutput) stream;
            int length = bytes.length;
            if (counting.isSplit()) {
                SplitOutput output = counting.output;
                if (length < 0) {
                    throw new ZipFailure("negative buffersize for checkBufferSizeAndStartNextSplitFile");
                }
                long splitLength = output.splitLength;
                // Splitting only applies when splitLength is at least 65536; e.g. with 65536,
                // 65000 bytes written and 1000 to write, 66000 exceeds the limit and a new split
                // starts.
                if (splitLength >= 65536L && output.bytesWritten + length > splitLength) {
                    try {
                        output.startNextSplit();
                        output.bytesWritten = 0L;
                    } catch (IOException e) {
                        throw new ZipFailure(e);
                    }
                    finalizeZipFile(archive, stream, charset);
                    return;
                }
            }
        }
        stream.write(bytes);
    }

    /**
     * Loads a flag snapshot for the package in aux and returns it with a status object made of
     * numeric codes. Shared storage is tried first, a file under the data directory named by
     * config, unless a check refuses it; if no snapshot comes of that, the file at the path from
     * the memoized supplier in extra is read. Two early exits return defaults with codes 17 or 18,
     * depending on hd_2.C and nd_2.a.
     */
    public jg_2 loadFlagSnapshot() {
        String packageName = (String) aux;
        pd_2 factory = (pd_2) this.primary;
        if (!hd_2.C(factory.b)) {
            lg_2 defaults = lg_2.C();
            ig_2 status = new ig_2(3, 17, false);
            return new jg_2(defaults, status);
        }
        if (!nd_2.a()) {
            hg_2 config = factory.g.b();
            y1_2 source = config.c;
            p1_2 fileType = p1_2.FILE;
            // The part before '#' is the static package name, e.g. 'pkg#2' gives 'pkg'; a name
            // without '#' but containing '@' throws IllegalArgumentException.
            int hashIndex = packageName.indexOf("#");
            String staticPackageName;
            if (hashIndex < 0) {
                if (packageName.contains("@")) {
                    throw new IllegalArgumentException("Invalid package name: ".concat(packageName));
                }
                staticPackageName = packageName;
            } else {
                staticPackageName = packageName.substring(0, hashIndex);
            }
            NullChecks.checkParameter(staticPackageName, "staticPackageName");
            // The first failing condition sets the reason: 14 when config.h is false, 3 when
            // config.a is false or FILE isn't in config.b, 4 when source.c() is 0, 5 when a
            // non-empty allow list lacks the name, 6 when config.g lists it; 0 lets the read go
            // ahead.
            int reason;
            if (config.h) {
                if (config.a && config.b.contains(fileType)) {
                    if (source.c() != 0) {
                        List allowed = config.f;
                        if (!((Collection) allowed).isEmpty() && !allowed.contains(staticPackageName)) {
                            reason = 5;
                        } else if (config.g.contains(staticPackageName)) {
                            reason = 6;
                        } else {
                            reason = 0;
                        }
                    } else {
                        reason = 4;
                    }
                } else {
                    reason = 3;
                }
            } else {
                reason = 14;
            }
            bf result;
            readShared: {
                // A refusal skips the file read and yields no snapshot, so control goes on to the
                // fallback file.
                if (reason != 0) {
                    ig_2 status = new ig_2(reason, true);
                    result = new bf(null, status);
                } else {
                    try {
                        String dataDir = config.e;
                        // An empty configured directory means the application's dataDir is used;
                        // if that info is missing, an empty snapshot leaves through the labeled
                        // break, and since it isn't null it is returned as is.
                        if (dataDir.isEmpty()) {
                            Maybe appInfo = (Maybe) factory.h.get();
                            if (!appInfo.isPresent()) {
                                l2_2.j(Level.WARNING, factory.a(), null,
                                        "Unable to get GMS application info, using defaults.");
                                pe_2 empty = pe_2.c;
                                ig_2 status = new ig_2(3, 7, false);
                                result = new bf(empty, status);
                                break readShared;
                            }
                            dataDir = ((ApplicationInfo) appInfo.get()).dataDir;
                        }
                        SharedState pathBuilder = new SharedState(source, packageName);
                        String separator = File.separator;
                        String directory = config.d;
                        String fileName = pathBuilder.buildPath().toString();
                        // The builder is sized exactly, e.g. '/data/x', '/', 'dir', '/', 'f' gives
                        // 7 + 1 + 3 + 1 + 1 = 13 characters.
                        int length = String.valueOf(dataDir).length() + String.valueOf(separator).length()
                                + String.valueOf(directory).length() + String.valueOf(separator).length() + fileName.length();
                        String path = new StringBuilder(length).append(dataDir).append(separator).append(directory)
                                .append(separator).append(fileName).toString();
                        // A parsed file gives status (5, 2); a missing file (8) or a parse failure
                        // (9) leaves the snapshot null so the fallback runs; any other exception
                        // gives an empty snapshot with status (3, 10), which is returned
                        // unchanged.
                        try (InputStream stream = new FileInputStream(path)) {
                            pe_2 snapshot = pe_2.a(b2_2.o(stream));
                            ig_2 status = new ig_2(5, 2, false);
                            result = new bf(snapshot, status);
                        } catch (FileNotFoundException e) {
                            l2_2.j(Level.INFO, factory.a(), null, "Shared storage file not found for %s", packageName);
                            ig_2 status = new ig_2(8, false);
                            result = new bf(null, status);
                        } catch (b3_2 e) {
                            l2_2.j(Level.SEVERE, factory.a(), e, "Failed to parse snapshot from shared storage for %s",
                                    packageName);
                            ig_2 status = new ig_2(9, false);
                            result = new bf(null, status);
                        }
                    } catch (Exception e) {
                        l2_2.j(Level.WARNING, factory.a(), e, "Failed to read shared file for %s", packageName);
                        pe_2 empty = pe_2.c;
                        ig_2 status = new ig_2(3, 10, false);
                        result = new bf(empty, status);
                    }
                }
            }
            // Only a null snapshot reaches the fallback; the first status's b flag decides what is
            // returned if the fallback also fails, and its c value is carried into the fallback's
            // status.
            ig_2 resultStatus = result.b;
            boolean fallbackToDefaults = resultStatus.b;
            pe_2 snapshot = result.a;
            if (snapshot != null) {
                return new jg_2(snapshot, resultStatus);
            }
            jg_2 flags;
            try {
                // The supplier in extra is memoized, so the path is computed once per handler; a
                // parsed file gives code 4. Any IOException or RuntimeException, a missing file
                // included, gives defaults with code 11 when the flag is set and an empty snapshot
                // with code 16 otherwise.
                String snapshotPath = (String) ((ValueSupplier) extra).getValue();
                try (FileInputStream stream = new FileInputStream(snapshotPath)) {
                    h2_2 registry = h2_2.a;
                    int marker = s1_2.a;
                    lg_2 parsed = lg_2.A(stream, h2_2.b);
                    ig_2 status = new ig_2(4, resultStatus.c, fallbackToDefaults);
                    flags = new jg_2(parsed, status);
                }
            } catch (IOException | RuntimeException e) {
                l2_2.j(Level.INFO, factory.a(), null, "Unable to retrieve flag snapshot for %s, using defaults.", packageName);
                if (fallbackToDefaults) {
                    lg_2 defaults = lg_2.C();
                    ig_2 status = new ig_2(3, 11, true);
                    flags = new jg_2(defaults, status);
                } else {
                    pe_2 empty = pe_2.c;
                    ig_2 status = new ig_2(3, 16, false);
                    flags = new jg_2(empty, status);
                }
            }
            return flags;
        }
        lg_2 defaults = lg_2.C();
        ig_2 status = new ig_2(3, 18, false);
        return new jg_2(defaults, status);
    }

    /**
     * Links a new node after the tail kept in aux and makes it the tail, so toString prints pairs
     * in insertion order; repeated keys are appended again, not replaced.
     */
    public void appendKeyValue(Object value, String key) {
        ListNode node = new ListNode(29, false);
        ((ListNode) aux).next = node;
        aux = node;
        node.value = value;
        node.key = key;
    }

    /**
     * Runs tasks one at a time: each is linked back to this handler and queued, and one is polled
     * and started on the single-thread executor only when aux shows no task running. This method
     * never starts a second task while aux is set; new tasks then only wait in the queue.
     */
    public void enqueueTask(wg2 task) {
        task.a = this;
        ArrayDeque queue = (ArrayDeque) extra;
        queue.add(task);
        if ((wg2) aux == null) {
            AsyncTask next = (wg2) queue.poll();
            aux = next;
            if (next != null) {
                next.executeOnExecutor((ThreadPoolExecutor) primary);
            }
        }
    }

    /**
     * True only when settings.w() holds and FILE is among settings.B().
     */
    public boolean supportsFileSource() {
        se_2 settings = ((pd_2) primary).g.d();
        return settings.w() && settings.B().contains(p1_2.FILE);
    }

    /**
     * Puts one ViewPagerFragment, built around this handler, into both the primary and the
     * secondary handler slots.
     */
    @Override
    public void configure(HandlerOptions options) {
        ViewPagerFragment handler = new ViewPagerFragment(this);
        options.primaryHandler = handler;
        options.secondaryHandler = handler;
    }

    /**
     * Draws a QR code of the string in primary, requested at 256 by 256, onto the cover bitmap at
     * x 128, y 0, and shows the result as the big picture of the notification built from aux,
     * posted for the service in extra. If encoding returns null nothing is shown; if scaling
     * returns null the original bitmap is drawn on.
     */
    @Override
    public void onCoverLoaded(PageStore store, Bitmap bitmap) {
        NotificationBuilder builder = (NotificationBuilder) aux;
        WebdavService service = (WebdavService) extra;
        NullChecks.checkParameter(bitmap, "bitmap");
        Bitmap qrCode = QrCodeUtil.encode((String) primary, 256, 256, 12);
        if (qrCode != null) {
            Bitmap scaled = ImageScaler.scale(bitmap, 1.0F, 16);
            if (scaled != null) {
                bitmap = scaled;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int qrWidth = qrCode.getWidth();
            int qrHeight = qrCode.getHeight();
            Log.e("WebdavService",
                    c3_2.o(width, height, "gen: ", "x", " ").append(qrWidth).append("x").append(qrHeight).toString());
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            canvas.drawBitmap(qrCode, 128.0F, 0.0F, paint);
            PictureStyle style = new PictureStyle();
            style.setPicture(bitmap);
            style.applyDefaults();
            builder.setStyle(style);
            ExecutorService executor = WebdavService.executor;
            NotificationHelper.show(service, 1234580, builder.build());
        }
    }

    /**
     * Routes by drawable type: plain bitmaps are wrapped in a pooled bitmap resource and passed to
     * the bitmap transcoder in extra, animated drawables go as they are to the transcoder in aux,
     * and any other drawable gives null.
     */
    @Override
    public ResourceHolder transcode(ResourceHolder resource, DecodeOptions options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapTranscoder) extra).transcode(
                    BitmapResources.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPoolStore) primary), options);
        }
        if (drawable instanceof AnimatedDrawable) {
            return ((AnimatedTranscoder) aux).transcode(resource, options);
        }
        return null;
    }

    /**
     * Decodes from the descriptor behind the rewinder in aux. On SDK 34, when HARDWARE is
     * requested and hardware bitmaps are enabled and supported, it decodes to ARGB_8888 and
     * converts the result; each exit from that path sets inPreferredConfig back to HARDWARE, so
     * the caller's options look untouched. A failed decode there returns null after that reset.
     */
    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        FileDescriptor fileDescriptor = ((com.bumptech.glide.load.data.h_2) aux).e().getFileDescriptor();
        int sdk = Build.VERSION.SDK_INT;
        Bitmap bitmap = null;
        if (sdk == 34) {
            boolean matches = false;
            if ((sdk != 34 || options.inPreferredConfig != Bitmap.Config.HARDWARE ? false
                    : HardwareBitmapUtils.ENABLED.get().booleanValue()) && HardwareBitmapUtils.isSupported(this)) {
                Bitmap.Config requested = options.inPreferredConfig;
                Bitmap.Config hardware = Bitmap.Config.HARDWARE;
                Validate.checkArgument("", requested == hardware ? true : matches);
                // Decodes in software first and converts afterwards.
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                decode: {
                    Bitmap converted;
                    try {
                        bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                        if (bitmap == null) {
                            break decode;
                        }
                        // The software bitmap is recycled after conversion and also when decoding
                        // or conversion throws, so only the converted copy survives.
                        converted = HardwareBitmapUtils.toHardware(bitmap);
                    } catch (Throwable e) {
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                        options.inPreferredConfig = Bitmap.Config.HARDWARE;
                        throw e;
                    }
                    bitmap.recycle();
                    options.inPreferredConfig = hardware;
                    return converted;
                }
                if (bitmap != null) {
                    bitmap.recycle();
                }
                options.inPreferredConfig = hardware;
                return null;
            }
        }
        return BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
    }

    /**
     * Registers a controller under a key with its allowed session and player commands. A new key
     * gets a holder whose media info comes from the live session's player, with flags only when
     * player.C1(30) is true, or empty defaults when the session is gone. A repeated key only
     * replaces the existing holder's command sets, and the controller passed in is then not
     * stored.
     */
    public void addController(Object key, n2_2 controller, j5_2 sessionCommands, CommandState playerCommands) {
        BaseIndexedMap controllers = (IndexedMap) extra;
        checkMainThread();
        n2_2 existing = findControllerKey(key);
        if (existing == null) {
            ((IndexedMap) primary).put(key, controller);
            EmptyMediaInfo empty = MediaInfo.EMPTY;
            CommandFlags flags = CommandFlags.EMPTY;
            x2_2 session = (x2_2) ((WeakReference) aux).get();
            MediaInfo info;
            if (session != null) {
                session.x();
                d5_2 player = session.t;
                info = player.i();
                if (player.C1(30)) {
                    flags = player.Q();
                }
            } else {
                info = empty;
            }
            controllers.put(controller, new androidx.media3.session.h_2(key, new h5_2(), sessionCommands, playerCommands, info, flags));
            return;
        }
        androidx.media3.session.h_2 holder = (androidx.media3.session.h_2) controllers.get(existing);
        holder.d = sessionCommands;
        holder.e = playerCommands;
    }

    @Override
    public void onCancel(FolderChooserDialog dialog) {}

    /**
     * Forwards the stored redirect and target location to the request's callback; primary must be
     * a RequestInfo, extra the redirect response and aux the location string.
     */
    @Override
    public void dispatch() throws Exception {
        RequestInfo info = (RequestInfo) this.primary;
        ResponseHandle request = info.request;
        RedirectResponse response = (RedirectResponse) extra;
        String location = (String) aux;
        info.callback.onRedirectReceived(request, response, location);
    }

    /**
     * Asks each header parser in turn, each on a fresh stream over the same file descriptor, and
     * returns true at the first that reports the feature; false when none does or the list is
     * empty. After every attempt the stream is released and rewinder.e() is called, also when a
     * parser throws, before the exception propagates.
     */
    @Override
    public boolean hasFeature() throws IOException {
        List parsers = (List) extra;
        com.bumptech.glide.load.data.h_2 rewinder = (com.bumptech.glide.load.data.h_2) aux;
        ByteArrayStore arrayPool = (ByteArrayStore) this.primary;
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            HeaderParser parser = (HeaderParser) parsers.get(i);
            RecyclableStream stream = null;
            boolean result;
            try {
                stream = new RecyclableStream(new FileInputStream(rewinder.e().getFileDescriptor()), arrayPool);
                result = parser.checkFeature(stream, arrayPool);
            } catch (Throwable e) {
                if (stream != null) {
                    stream.release();
                }
                rewinder.e();
                throw e;
            }
            stream.release();
            rewinder.e();
            if (result) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds the command to the holder's pending command state and queues the task without starting
     * a drain; the state is handed on at the next enqueueCommand. Unknown controllers are ignored.
     */
    public void addPendingCommand(n2_2 controller, int command, androidx.media3.session.g_2 task) {
        checkMainThread();
        androidx.media3.session.h_2 holder = (androidx.media3.session.h_2) ((IndexedMap) extra).get(controller);
        if (holder != null) {
            CommandState commandState = holder.g;
            CommandBuilder builder = new CommandBuilder(commandState);
            builder.flags.add(command);
            holder.g = builder.build();
            holder.c.add(task);
        }
    }

    @Override
    public void stopGrowingBuffers() {}

    /**
     * Keeps only the low 8 bits, so each char stands for one raw byte, e.g. 0x1C3 becomes 0xC3;
     * flushBytes later turns these bytes into text.
     */
    public void enqueue(char value) {
        ((StringBuilder) this.primary).append((char) (value & 0xff));
    }

    @Override
    public void onPickUri(FolderChooserDialog dialog, Uri uri) {}

    /**
     * Only prints the failure; no notification is shown.
     */
    @Override
    public void onCoverFailed(PageStore store, Exception e) {
        NullChecks.checkParameter(e, "e");
        e.printStackTrace();
    }

    /**
     * Bytes collected so far are flushed under the old charset before switching; an ECI value with
     * no known charset throws BarcodeFormatException and leaves the charset unchanged.
     */
    public void setCharsetByEci(int value) throws BarcodeFormatException {
        flushBytes();
        CharsetEci eci = CharsetEci.forValue(value);
        if (eci == null) {
            throw BarcodeFormatException.getInstance();
        }
        aux = Charset.forName(eci.name());
    }

    /**
     * Extracts the archive at the path in primary into the picked folder: the work runs on the IO
     * scheduler, results return on the main thread, and the subscription is tied to the fragment's
     * lifecycle so it is disposed with it. Success goes to a FileActionCallback for the same path,
     * errors to an ErrorCallback.
     */
    @Override
    public void onPickFolder(FolderChooserDialog dialog, String folder) {
        NullChecks.checkParameter(folder, "folder");
        String path = (String) this.primary;
        JustSingle source = Singles.just(path);
        FileBrowserFragment2 fragment = (FileBrowserFragment2) extra;
        String name = (String) aux;
        ArchiveExtractFunction extractFunction = new ArchiveExtractFunction(fragment, name, folder, 2);
        CallbackFunction mapper = new CallbackFunction(29, extractFunction);
        SingleSource single = new MappedSingle(source, mapper, 2).subscribeOn(IoSchedulers.IO).observeOn(MainScheduler.get());
        LifecycleScope scope = LifecycleScopes.scopeOf(fragment.getLifecycle());
        FileActionCallback successAction = new FileActionCallback(fragment, path, 3);
        ConsumerFunctionAdapter onSuccess = new ConsumerFunctionAdapter(0, successAction);
        ErrorCallback errorAction = new ErrorCallback(20);
        ConsumerFunctionAdapter onError = new ConsumerFunctionAdapter(1, errorAction);
        new ScopedSingle(1, single, (DisposeSignal) scope.disposeSignal).subscribe(onSuccess, onError);
    }

    /**
     * Same probing loop as hasFeature, returning the first orientation other than -1, or -1 when
     * no parser finds one.
     */
    @Override
    public int readOrientation() throws IOException {
        List parsers = (List) extra;
        com.bumptech.glide.load.data.h_2 rewinder = (com.bumptech.glide.load.data.h_2) aux;
        ByteArrayStore arrayPool = (ByteArrayStore) this.primary;
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            HeaderParser parser = (HeaderParser) parsers.get(i);
            RecyclableStream stream = null;
            int orientation;
            try {
                stream = new RecyclableStream(new FileInputStream(rewinder.e().getFileDescriptor()), arrayPool);
                orientation = parser.detectOrientation(stream, arrayPool);
            } catch (Throwable e) {
                if (stream != null) {
                    stream.release();
                }
                rewinder.e();
                throw e;
            }
            stream.release();
            rewinder.e();
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Handles the result of one batch upload. Only status 200 or 204 with no error counts as
     * success: store.v3 gets the batch id, then uploadForApp runs again for this app if the
     * network is connected and store.u3 is true, otherwise the next upload is scheduled. Anything
     * else is logged, the batch id goes to store.z3, and the next upload is scheduled. The finally
     * block clears uploadInProgress and calls completeUpload on every path, early returns
     * included.
     */
    @Override
    public void onUploadComplete(String url, int status, Throwable error, byte[] response, Map headers) {
        Object failure = error;
        long batchId = ((UploadConfig) extra).batchId;
        UploadCore core = (UploadCore) aux;
        String appId = (String) this.primary;
        Guard.requireNotNull(core);
        try {
            // A null body becomes empty so the failure log can always take a snippet from it.
            if (response == null) {
                response = new byte[0];
            }
            success: {
                if (status != 200) {
                    if (status != 204) {
                        break success;
                    }
                    status = 204;
                }
                if (error == null) {
                    o9 store = core.store;
                    UploadCore.checkInitialized(store);
                    store.v3(batchId);
                    core.getLogger().verbose.trace(appId, status, "Successfully uploaded batch from upload queue. appId, status");
                    NetworkMonitor network = core.network;
                    UploadCore.checkInitialized(network);
                    if (network.isConnected()) {
                        o9 pending = core.store;
                        UploadCore.checkInitialized(pending);
                        if (pending.u3(appId)) {
                            core.uploadForApp(appId);
                            return;
                        }
                    }
                    core.scheduleNext();
                    return;
                }
            }
            // The log carries at most the first 32 characters of the body, e.g. 32 of a
            // 100-character body, but only when there was no error; otherwise the error itself is
            // logged.
            String body = new String(response, StandardCharsets.UTF_8);
            String snippet = body.substring(0, Math.min(32, body.length()));
            core.getLogger().warning.report("Network upload failed. Will retry later. appId, status, error", appId, status,
                    error == null ? snippet : failure);
            o9 store = core.store;
            UploadCore.checkInitialized(store);
            store.z3(batchId);
            core.scheduleNext();
        } finally {
            core.uploadInProgress = false;
            core.completeUpload();
        }
    }

    /**
     * Same probing loop as hasFeature, returning the first type other than UNKNOWN, or UNKNOWN
     * when no parser knows it.
     */
    @Override
    public ImageHeaderParser.ImageType readImageType() throws IOException {
        List parsers = (List) extra;
        com.bumptech.glide.load.data.h_2 rewinder = (com.bumptech.glide.load.data.h_2) aux;
        ByteArrayStore arrayPool = (ByteArrayStore) this.primary;
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            HeaderParser parser = (HeaderParser) parsers.get(i);
            RecyclableStream stream = null;
            ImageHeaderParser.ImageType type;
            try {
                stream = new RecyclableStream(new FileInputStream(rewinder.e().getFileDescriptor()), arrayPool);
                type = parser.detectType(stream);
            } catch (Throwable e) {
                if (stream != null) {
                    stream.release();
                }
                rewinder.e();
                throw e;
            }
            stream.release();
            rewinder.e();
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Builds a job from the current id, spec and tags, then readies the builder for another build:
     * primary gets a new random UUID and extra a copy of the spec under that id with its own
     * input, output and constraints objects, so later edits to the builder don't reach the built
     * job's spec. The tag set stays shared.
     */
    public WorkJob build() {
        UUID id = (UUID) this.primary;
        JobSpec spec = (JobSpec) extra;
        LinkedHashSet tags = (LinkedHashSet) aux;
        WorkJob job = new WorkJob(id, spec, tags);
        WorkConstraints constraints = ((JobSpec) extra).constraints;
        // Set when any constraint other than network or storage is present; expedited jobs reject
        // these, and any initial delay too.
        int hasOtherConstraints = !constraints.hasContentUriTriggers() && !constraints.requiresDeviceIdle
                && !constraints.requiresCharging && !constraints.requiresBatteryNotLow ? 0 : 1;
        JobSpec current = (JobSpec) extra;
        if (current.expedited) {
            if (hasOtherConstraints != 0) {
                throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
            }
            if (current.initialDelay > 0L) {
                throw new IllegalArgumentException("Expedited jobs cannot be delayed");
            }
        }
        // Without a trace tag the last dotted part of the worker class name is used, e.g.
        // 'a.b.SyncWorker' gives 'SyncWorker'; tags longer than 127 characters are cut to 127.
        // This runs on the current spec before the copy, so the job and the copy share the same
        // tag.
        String traceTag = current.traceTag;
        if (traceTag == null) {
            List parts = StringOps.split(current.workerClassName, new String[]{"."}, 6);
            String simpleName;
            if (parts.size() == 1) {
                simpleName = (String) parts.get(0);
            } else {
                simpleName = (String) ListUtils.last(parts);
            }
            current.traceTag = simpleName.length() > 127 ? StringOps.truncate(127, simpleName) : simpleName;
        } else if (traceTag.length() > 127) {
            ((JobSpec) extra).traceTag = StringOps.truncate(127, traceTag);
        }
        UUID newId = UUID.randomUUID();
        NullChecks.checkValue(newId, "randomUUID(...)");
        this.primary = newId;
        Object logTag = JobSpec.LOG_TAG;
        String idString = newId.toString();
        NullChecks.checkValue(idString, "toString(...)");
        JobSpec other = (JobSpec) extra;
        NullChecks.checkParameter(other, "other");
        String workerClassName = other.workerClassName;
        WorkState state = other.state;
        String inputMergerClassName = other.inputMergerClassName;
        Object emptyData = WorkData.EMPTY;
        WorkData input = other.input;
        WorkData inputCopy = new WorkData(input);
        WorkData output = other.output;
        WorkData outputCopy = new WorkData(output);
        long initialDelay = other.initialDelay;
        long intervalDuration = other.intervalDuration;
        long flexDuration = other.flexDuration;
        Object noConstraints = WorkConstraints.NONE;
        WorkConstraints otherConstraints = other.constraints;
        WorkConstraints constraintsCopy = new WorkConstraints(otherConstraints);
        int runAttemptCount = other.runAttemptCount;
        RetryPolicy backoffPolicy = other.backoffPolicy;
        long backoffDelay = other.backoffDelay;
        long lastEnqueueTime = other.lastEnqueueTime;
        long minimumRetention = other.minimumRetention;
        long scheduleRequestedAt = other.scheduleRequestedAt;
        boolean expedited = other.expedited;
        QuotaPolicy quotaPolicy = other.quotaPolicy;
        int periodCount = other.periodCount;
        long scheduleOverride = other.scheduleOverride;
        int overrideGeneration = other.overrideGeneration;
        int stopReason = other.stopReason;
        String copiedTraceTag = other.traceTag;
        Boolean backoffOnInterruption = other.backoffOnInterruption;
        extra = new JobSpec(idString, state, workerClassName, inputMergerClassName, inputCopy, outputCopy, initialDelay,
                intervalDuration, flexDuration, constraintsCopy, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime,
                minimumRetention, scheduleRequestedAt, expedited, quotaPolicy, periodCount, scheduleOverride, overrideGeneration,
                stopReason, copiedTraceTag, backoffOnInterruption, 524288);
        return job;
    }

    /**
     * Kind 23 returns the decoded text after flushing pending bytes, or an empty string when
     * nothing was decoded; kind 29 renders the name and pairs; every other kind uses
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 23:
                {
                    flushBytes();
                    StringBuilder text = (StringBuilder) extra;
                    return text == null ? "" : text.toString();
                }
            case 29:
                {
                    StringBuilder builder = new StringBuilder(32);
                    builder.append((String) this.primary);
                    builder.append('{');
                    // The head node is an empty sentinel, so printing starts at its successor;
                    // e.g. name 'Point' with x = 1 and an unnamed 2 gives 'Point{x=1, 2}'.
                    ListNode node = (ListNode) ((ListNode) extra).next;
                    String separator = "";
                    while (node != null) {
                        Object value = node.value;
                        builder.append(separator);
                        String key = (String) node.key;
                        if (key != null) {
                            builder.append(key);
                            builder.append('=');
                        }
                        // Arrays are wrapped in a one-element array so deepToString handles
                        // primitive and nested arrays, and the outer brackets are then cut; e.g.
                        // int[]{1, 2} becomes '[[1, 2]]' and prints as '[1, 2]'.
                        if (value != null && value.getClass().isArray()) {
                            String arrayText = Arrays.deepToString(new Object[]{value});
                            builder.append(arrayText, 1, arrayText.length() - 1);
                        } else {
                            builder.append(value);
                        }
                        node = (ListNode) node.next;
                        separator = ", ";
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Returns an int status for whether the given authenticator mask can be used. SDK 30 and above
     * delegates to the platform manager in extra. Older releases check the mask, the keyguard and
     * device credentials first, then on 29 try the platform check, with a crypto object when
     * possible, on 28 the fingerprint feature, and below 28 only the fingerprint path. After the
     * mask check, a zero mask or a missing keyguard manager ends at 12.
     */
    public int canAuthenticate(int authenticators) {
        ContextHolder holder = (ContextHolder) this.primary;
        int sdk = Build.VERSION.SDK_INT;
        int flag = 1;
        if (sdk >= 30) {
            BiometricManager manager = (BiometricManager) extra;
            if (manager == null) {
                Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                return 1;
            }
            return Api30Compat.canAuthenticate(manager, authenticators);
        }
        // Unsupported combinations return -2 before any manager is consulted.
        if (!AuthFlags.isSupported(authenticators)) {
            return -2;
        }
        if (authenticators != 0) {
            Context context = holder.context;
            if (KeyguardCompat.getKeyguardManager(context) != null) {
                boolean deviceCredential = AuthFlags.includesDeviceCredential(authenticators);
                int fallbackStatus = 0;
                // When device credentials are allowed, only whether the device is secure matters:
                // 0 if it is, 11 if not.
                if (deviceCredential) {
                    KeyguardManager manager = KeyguardCompat.getKeyguardManager(context);
                    if (manager == null ? false : KeyguardCompat.isDeviceSecure(manager)) {
                        return 0;
                    }
                    return 11;
                }
                if (sdk == 29) {
                    // With all low 8 bits set, the plain platform check decides.
                    if ((authenticators & 0xff) == 255) {
                        BiometricManager manager = (BiometricManager) extra;
                        if (manager == null) {
                            Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                            return 1;
                        }
                        return OsCompat.canAuthenticate(manager);
                    }
                    // When the reflective method exists, it is called with a crypto object around
                    // an AES/CBC/PKCS7 cipher in encrypt mode, keyed by a key freshly generated in
                    // the Android keystore. Key errors are logged and leave the holder null; an
                    // Integer result is returned directly, and anything else falls through to the
                    // plain check.
                    Method method = OsCompat.getCryptoCheckMethod();
                    if (method != null) {
                        FatReader cryptoHolder = null;
                        try {
                            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                            keyStore.load(null);
                            KeyGenParameterSpec.Builder builder = KeyGenCompat.newSpecBuilder("androidxBiometric", 3);
                            KeyGenCompat.setCbcMode(builder);
                            KeyGenCompat.setPkcs7Padding(builder);
                            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                            KeyGenCompat.init(keyGenerator, KeyGenCompat.build(builder));
                            keyGenerator.generateKey();
                            SecretKey key = (SecretKey) keyStore.getKey("androidxBiometric", null);
                            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                            cipher.init(1, key);
                            cryptoHolder = new FatReader(cipher);
                        } catch (NoSuchPaddingException | NoSuchAlgorithmException | CertificateException | KeyStoreException | InvalidKeyException | InvalidAlgorithmParameterException | UnrecoverableKeyException | IOException | NoSuchProviderException e) {
                            Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e);
                        }
                        BiometricPrompt.CryptoObject cryptoObject = CryptoObjectFactory.wrap(cryptoHolder);
                        if (cryptoObject != null) {
                            try {
                                Object result = method.invoke((BiometricManager) extra, cryptoObject);
                                if (result instanceof Integer) {
                                    return (Integer) result;
                                }
                                Log.w("BiometricManager", "Invalid return type for canAuthenticate(CryptoObject).");
                            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                                Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e);
                            }
                        }
                    }
                    BiometricManager manager = (BiometricManager) extra;
                    int status;
                    if (manager == null) {
                        Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                        status = 1;
                    } else {
                        status = OsCompat.canAuthenticate(manager);
                    }
                    // Below SDK 30, models listed in the assume-strong resource keep flag at 1 and
                    // the plain status is returned as is. For other models a success is rechecked:
                    // without a secure keyguard the fingerprint path decides, with one a
                    // fingerprint failure turns success into -1.
                    String model = Build.MODEL;
                    assumeStrong: {
                        if (Build.VERSION.SDK_INT < 30) {
                            int modelsArray = androidx.biometric.R.array.assume_strong_biometrics_models;
                            if (model != null) {
                                String[] models = context.getResources().getStringArray(modelsArray);
                                for (String candidate : models) {
                                    if (model.equals(candidate)) {
                                        break assumeStrong;
                                    }
                                }
                            }
                        }
                        flag = 0;
                    }
                    if (flag == 0 && status == 0) {
                        KeyguardManager keyguard = KeyguardCompat.getKeyguardManager(holder.context);
                        if (keyguard == null ? true : !KeyguardCompat.isDeviceSecure(keyguard)) {
                            fallbackStatus = canAuthenticateWithFingerprint();
                        } else if (canAuthenticateWithFingerprint() != 0) {
                            fallbackStatus = -1;
                        }
                        status = fallbackStatus;
                    }
                    return status;
                }
                // On 28, a device with the fingerprint feature returns the fingerprint result when
                // the keyguard is insecure, else 0 or -1 by that result; without the feature it
                // falls through to 12. Below 28 only the fingerprint path is used.
                if (sdk != 28) {
                    return canAuthenticateWithFingerprint();
                }
                if ((context == null || context.getPackageManager() == null
                        || !PackageCompat.hasFingerprint(context.getPackageManager()) ? 0 : flag) != 0) {
                    KeyguardManager keyguard = KeyguardCompat.getKeyguardManager(holder.context);
                    if (keyguard == null ? true : !KeyguardCompat.isDeviceSecure(keyguard)) {
                        return canAuthenticateWithFingerprint();
                    }
                    if (canAuthenticateWithFingerprint() == 0) {
                        return 0;
                    }
                    return -1;
                }
            }
        }
        return 12;
    }

    /**
     * Returns 1 with a log when the helper in aux is absent, as from SDK 30 on where the
     * constructor leaves it null; otherwise returns 12.
     */
    public int canAuthenticateWithFingerprint() {
        FlagValueQrWriter fingerprint = (FlagValueQrWriter) aux;
        if (fingerprint == null) {
            Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.");
            return 1;
        }
        return 12;
    }

    /**
     * Creates one output track per closed-caption format, in list order: each gets a new track id
     * from the generator and a format rebuilt with video/mp2t as container and the same caption
     * MIME type. Types other than CEA-608 or CEA-708 fail Checks.checkArgument, and a format
     * without id takes the generator's format id.
     */
    public void createTracks(OutputSink output, TrackIdGenerator idGenerator) {
        TrackSink[] outputs = (TrackSink[]) extra;
        for (int i = 0; i < outputs.length; i++) {
            idGenerator.generateNewId();
            idGenerator.ensureInitialized();
            TrackSink track = output.track(idGenerator.trackId, 3);
            androidx.media3.common.b format = (androidx.media3.common.b) ((List) this.primary).get(i);
            String mimeType = format.p;
            Checks.checkArgument(mimeType, "Invalid closed caption MIME type provided: %s",
                    "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType));
            String id = format.a;
            if (id == null) {
                idGenerator.ensureInitialized();
                id = idGenerator.formatId;
            }
            FormatBuilder builder = new FormatBuilder();
            builder.id = id;
            builder.containerMimeType = MimeTypeUtil.normalize("video/mp2t");
            builder.sampleMimeType = MimeTypeUtil.normalize(mimeType);
            builder.selectionFlags = format.e;
            builder.language = format.d;
            builder.accessibilityChannel = format.P;
            builder.initializationData = format.s;
            track.format(new androidx.media3.common.b(builder));
            outputs[i] = track;
        }
    }

    /**
     * Turns the pending bytes in primary into text appended to extra. Under Latin-1 each byte
     * already is its char, so the builder is appended, or itself becomes extra when none exists.
     * For other charsets the chars are encoded back to Latin-1, which restores the exact bytes
     * since each is below 256, and decoded with the current charset; e.g. bytes C3 A9 under UTF-8
     * give 'é'. After a flush primary is a new empty builder.
     */
    public void flushBytes() {
        Charset charset = (Charset) aux;
        Charset latin1 = StandardCharsets.ISO_8859_1;
        if (charset.equals(latin1)) {
            if (((StringBuilder) this.primary).length() > 0) {
                StringBuilder text = (StringBuilder) extra;
                if (text == null) {
                    extra = (StringBuilder) this.primary;
                    this.primary = new StringBuilder();
                    return;
                }
                text.append((StringBuilder) this.primary);
                this.primary = new StringBuilder();
                return;
            }
        } else if (((StringBuilder) this.primary).length() > 0) {
            byte[] bytes = ((StringBuilder) this.primary).toString().getBytes(latin1);
            this.primary = new StringBuilder();
            StringBuilder text = (StringBuilder) extra;
            if (text == null) {
                extra = new StringBuilder(new String(bytes, (Charset) aux));
                return;
            }
            text.append(new String(bytes, (Charset) aux));
        }
    }

    /**
     * Kind 11: factory in primary, package name in aux, and in extra a memoized supplier of the
     * fallback snapshot path read by loadFlagSnapshot.
     */
    public MultiHandler(pd_2 factory, String packageName) {
        kind = 11;
        this.primary = factory;
        aux = packageName;
        extra = ActivityFinishTask.memoize(new oe_2(2, packageName, factory)::get);
    }

    /**
     * Kind 15: the app id, the upload settings that supply the batch id, and the core that results
     * are reported to.
     */
    public MultiHandler(UploadCore core, String appId, UploadConfig config) {
        kind = 15;
        this.primary = appId;
        extra = config;
        aux = core;
    }

    /**
     * Kind 29: extra and aux start as the same empty sentinel node; extra stays the head for
     * toString while aux moves along with each appendKeyValue.
     */
    public MultiHandler(String name) {
        kind = 29;
        aux = extra = new ListNode(29, false);
        this.primary = name;
    }

    /**
     * Kind 1: stores the scope, HTTP client and JSON converter after rejecting null for each.
     */
    public MultiHandler(CoroutineScopeHandle backgroundScope, dramerex.o9 httpClient, JsonConverter gson) {
        kind = 1;
        NullChecks.checkParameter(backgroundScope, "backgroundScope");
        NullChecks.checkParameter(httpClient, "httpClient");
        NullChecks.checkParameter(gson, "gson");
        this.primary = backgroundScope;
        extra = httpClient;
        aux = gson;
    }

    /**
     * Builds a reply object for the request id with status code 0, empty status text and body, and
     * an empty headers object.
     */
    public static final JsonTree emptyResponse(MultiHandler handler, String requestId) {
        JsonTree response = new JsonTree();
        response.addString("requestId", requestId);
        response.addNumber(0, "statusCode");
        response.addString("statusText", "");
        response.addString("body", "");
        response.addElement("headers", new JsonTree());
        return response;
    }

    /**
     * Builds the kinds that take no arguments; marker only selects this overload. Kind 18 leaves
     * all slots null, 22 starts an empty codec set with the default registry, 23 starts a Latin-1
     * decoder, 27 creates the writer with the 8- and 4-byte buffers used by writeCentralDirectory,
     * and any other kind gets a task queue and a one-thread executor for enqueueTask.
     */
    public MultiHandler(byte marker, int kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                return;
            case 22:
                {
                    CodecRegistry registry = CodecRegistry.DEFAULT;
                    primary = new HashSet<>();
                    extra = registry;
                    return;
                }
            case 23:
                aux = StandardCharsets.ISO_8859_1;
                primary = new StringBuilder();
                return;
            case 27:
                primary = new LittleEndianWriter();
                extra = new byte[8];
                aux = new byte[4];
                return;
            default:
                {
                    extra = new ArrayDeque<>();
                    aux = null;
                    LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                    // One core and one maximum thread with an unbounded queue, so submitted work
                    // runs strictly one item after another.
                    primary = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue);
                    return;
                }
        }
    }

    /** Kind 0 (the trash DAO): its database, as primary, under FileOpTask's name. */
    public Object second;

    /**
     * Kind 0: the database goes into both primary and second, with an entity adapter in extra and
     * an updater in aux.
     */
    public MultiHandler(AppDatabase_Impl database) {
        kind = 0;
        this.primary = database;
        this.second = database;
        extra = new EntityAdapter(13);
        aux = new EntityUpdater(6);
    }

    /**
     * Kind 23 with a pre-sized pending-byte builder; the charset starts as Latin-1 until
     * setCharsetByEci changes it.
     */
    public MultiHandler(int capacity) {
        kind = 23;
        aux = StandardCharsets.ISO_8859_1;
        primary = new StringBuilder(capacity);
    }

    /**
     * Kind 14: the output slots are sized from the format list, so createTracks fills exactly one
     * per format.
     */
    public MultiHandler(List formats) {
        kind = 14;
        this.primary = formats;
        extra = new TrackSink[formats.size()];
        aux = new com.google.android.material.datepicker.c_2(new IndexedCallback(15, this));
    }

    /** Kind 7 (the documents screen's views): the same views as primary, extra and aux, under the binding's names. */
    public AppBarLayout appBar;
    public Toolbar toolbar;
    public AppCompatSpinner typeSpinner;

    public MultiHandler(LinearLayout root, AppBarLayout appBar, Toolbar toolbar, AppCompatSpinner spinner) {
        kind = 7;
        this.primary = appBar;
        extra = toolbar;
        aux = spinner;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.typeSpinner = spinner;
    }

    /**
     * Kind 26: parses a FAT32 boot sector, follows the root directory's cluster chain and reads
     * the root directory. primary ends up as the parsed sector data, extra as the buffer for the
     * sector named by fsInfoSector, and aux as the loaded root directory.
     */
    public MultiHandler(BlockDevice device, ByteBuffer buffer) {
        kind = 26;
        FsInfo info = new FsInfo();
        // Boot-sector fields are little-endian at fixed offsets; sectorsPerCluster is read
        // unsigned, and the 32-bit counts are masked so they stay positive as longs.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        info.bytesPerSector = buffer.getShort(11);
        info.sectorsPerCluster = (short) (buffer.get(13) & 0xff);
        info.reservedSectors = buffer.getShort(14);
        info.fatCount = buffer.get(16);
        info.totalSectors = buffer.getInt(32) & 0xffffffffL;
        info.sectorsPerFat = buffer.getInt(36) & 0xffffffffL;
        info.rootDirCluster = buffer.getInt(44) & 0xffffffffL;
        info.fsInfoSector = buffer.getShort(48);
        short flags = buffer.getShort(40);
        // Bit 0x80 clear means the FATs are mirrored; the low three bits pick the valid FAT.
        info.fatMirrored = (flags & 0x80) == 0;
        info.validFat = (byte) (flags & 7);
        StringBuilder labelBuilder = new StringBuilder();
        // The volume label is at most 11 bytes from offset 71, ending at the first zero byte.
        for (int i = 0; i < 11; i++) {
            byte value = buffer.get(i + 71);
            if (value == 0) {
                break;
            }
            labelBuilder.append((char) value);
        }
        info.volumeLabel = labelBuilder.toString();
        this.primary = info;
        new WeakHashMap<>();
        // Byte position of the fsInfoSector, e.g. sector 1 with 512-byte sectors is 512.
        int sectorBytes = info.fsInfoSector * info.bytesPerSector;
        SectorBuffer sectorBuffer = new SectorBuffer(device, sectorBytes);
        extra = sectorBuffer;
        FatReader fatReader = new FatReader(device, info, sectorBuffer);
        ClusterReader directory = new ClusterReader(this, device, fatReader, info);
        long rootCluster = info.rootDirCluster;
        TransferItem chain = new TransferItem();
        chain.device = device;
        Log.d("h0", "Init a cluster chain, reading from FAT");
        BlockDevice fatDevice = fatReader.device;
        Cache cache = fatReader.chainCache;
        Long[] clusters;
        // Cluster 0 gives an empty chain; otherwise a cached chain is reused when present and a
        // built one is cached.
        if (rootCluster == 0L) {
            clusters = new Long[0];
        } else {
            clusters = (Long[]) cache.get(rootCluster);
            if (clusters == null) {
                // Follows the FAT entries until an end-of-chain marker.
                ArrayList list = new ArrayList<>();
                int blockBytes = fatDevice.driver.getBlockSize() * 2;
                ByteBuffer fatBuffer = ByteBuffer.allocate(blockBytes);
                fatBuffer.order(ByteOrder.LITTLE_ENDIAN);
                long loadedOffset = -1L;
                long cluster = rootCluster;
                HashSet visited = new HashSet<>();
                do {
                    // Clusters below 2 and repeated clusters make the chain invalid, which also
                    // keeps a looping FAT from running forever.
                    if (cluster < 2L || !visited.add(Long.valueOf(cluster))) {
                        throw new IllegalStateException("Invalid cluster chain at cluster " + cluster);
                    }
                    list.add(Long.valueOf(cluster));
                    // Each FAT entry is 4 bytes, and the block holding it is read only when it
                    // differs from the last one loaded; e.g. cluster 5 with the first FAT at 16384
                    // and a 1024-byte read size gives entry 16404, block 16384, offset 20.
                    long entryOffset = cluster * 4 + fatReader.fatOffsets[0];
                    long blockSize = blockBytes;
                    long blockStart = entryOffset / blockSize * blockSize;
                    long offsetInBlock = entryOffset % blockSize;
                    if (loadedOffset != blockStart) {
                        ((Buffer) fatBuffer).clear();
                        fatDevice.read(fatBuffer, blockStart);
                        loadedOffset = blockStart;
                    }
                    // Keeps the low 28 bits of the entry; values at or above 268435448 end the
                    // chain.
                    cluster = fatBuffer.getInt((int) offsetInBlock) & 0xfffffff;
                } while (cluster < 268435448L);
                clusters = (Long[]) list.toArray(new Long[0]);
                cache.put(rootCluster, clusters);
            }
        }
        chain.clusters = clusters;
        short sectorsPerCluster = info.sectorsPerCluster;
        short bytesPerSector = info.bytesPerSector;
        // Data region offset is reserved sectors plus all FAT copies, in bytes; e.g. 32 reserved
        // sectors and 2 FATs of 1000 sectors at 512 bytes give (32 + 2000) * 512 = 1040384.
        chain.clusterSize = sectorsPerCluster * bytesPerSector;
        long reservedSectors = info.reservedSectors;
        long sectorsPerFat = info.sectorsPerFat;
        chain.dataOffset = info.fatCount * sectorsPerFat * bytesPerSector + (0 * sectorsPerFat + reservedSectors) * bytesPerSector;
        Log.d("h0", "Finished init of a cluster chain");
        directory.chain = chain;
        if (directory.entries == null) {
            directory.entries = new ArrayList<>();
        }
        ArrayList entries = directory.entries;
        NullChecks.checkNotNull(entries);
        if (entries.size() == 0 && !directory.loaded) {
            TransferItem sizingChain = directory.chain;
            if (sizingChain == null) {
                NullChecks.throwUninitialized("chain");
                throw null;
            }
            // The whole root directory is read into one buffer sized from the chain; a size beyond
            // Integer.MAX_VALUE is rejected.
            long dirBytes = ((Long[]) sizingChain.clusters).length * (long) sizingChain.clusterSize;
            if (dirBytes < 0L || dirBytes > Integer.MAX_VALUE) {
                throw new IllegalStateException("Invalid directory size: " + dirBytes);
            }
            ByteBuffer dirBuffer = ByteBuffer.allocate((int) dirBytes);
            TransferItem readChain = directory.chain;
            if (readChain == null) {
                NullChecks.throwUninitialized("chain");
                throw null;
            }
            long dataOffset = readChain.dataOffset;
            long clusterSize = readChain.clusterSize;
            NullChecks.checkNotNull(dirBuffer);
            Long[] chainClusters = (Long[]) readChain.clusters;
            BlockDevice chainDevice = (BlockDevice) readChain.device;
            int remaining = dirBuffer.remaining();
            // Reading starts at byte 0 of the chain, so the partial first-cluster step is skipped
            // and each loop pass reads one cluster; cluster n lies (n - 2) * clusterSize past the
            // data offset.
            int clusterIndex = (int) (0L / clusterSize);
            long offsetInCluster = 0L % clusterSize;
            if (offsetInCluster != 0L) {
                long skip = (int) offsetInCluster;
                int min = Math.min(remaining, (int) (clusterSize - skip));
                ((Buffer) dirBuffer).limit(dirBuffer.position() + min);
                chainDevice.read(dirBuffer, (chainClusters[clusterIndex] - 2) * clusterSize + (skip + dataOffset));
                clusterIndex++;
                remaining -= min;
            }
            int chunk;
            for (; remaining > 0; remaining -= chunk) {
                chunk = (int) Math.min(clusterSize, remaining);
                ((Buffer) dirBuffer).limit(dirBuffer.position() + chunk);
                chainDevice.read(dirBuffer, (chainClusters[clusterIndex] - 2) * clusterSize + (dataOffset + 0));
                clusterIndex++;
            }
            ArrayList pending = new ArrayList<>();
            ((Buffer) dirBuffer).flip();
            // Walks 32-byte entries until one starts with a zero byte or the buffer ends.
            while (dirBuffer.remaining() > 0) {
                byte[] raw = new byte[32];
                FatDirEntry entry;
                if (dirBuffer.get(dirBuffer.position()) == 0) {
                    entry = null;
                } else {
                    dirBuffer.get(raw);
                    ByteBuffer entryData = ByteBuffer.wrap(raw);
                    NullChecks.checkValue(entryData, "wrap(...)");
                    entry = new FatDirEntry();
                    entry.data = entryData;
                    entryData.order(ByteOrder.LITTLE_ENDIAN);
                    byte[] nameBytes = new byte[11];
                    entryData.get(nameBytes);
                    ByteBuffer nameData = ByteBuffer.wrap(nameBytes);
                    NullChecks.checkValue(nameData, "wrap(...)");
                    ShortName shortName = new ShortName();
                    shortName.data = nameData;
                    entry.shortName = shortName;
                    ((Buffer) entryData).clear();
                    ShortName storedName = entry.shortName;
                    if (storedName != null) {
                        entryData.put(storedName.data.array(), 0, 11);
                    }
                    ((Buffer) entryData).clear();
                    ((Buffer) entryData).clear();
                }
                if (entry == null) {
                    break;
                }
                ByteBuffer entryBytes = entry.data;
                // Long-name parts are held back until the short entry they belong to arrives.
                if (entry.isLongNameEntry()) {
                    pending.add(entry);
                    continue;
                }
                // Entries whose masked attribute bits equal 8 are read below as the volume label;
                // all others become file or folder entries.
                if (entry.isLongNameEntry() || (entryBytes.get(11) & 0x18) != 8) {
                    // 0xE5 marks a deleted entry.
                    if ((entryBytes.get(0) & 0xff) == 229) {
                        pending.clear();
                        continue;
                    }
                    // Each long-name part holds up to 13 UTF-16 chars. Parts are read from the
                    // last collected, the one next to the short entry, back to the first, each
                    // stopping at its first NUL; e.g. two parts give up to 26 chars.
                    int capacity = pending.size() * 13;
                    StringBuilder nameBuilder = new StringBuilder(capacity);
                    FatEntry fatEntry;
                    if (!pending.isEmpty()) {
                        int index = pending.size() - 1;
                        if (index >= 0) {
                            while (true) {
                                int next = index - 1;
                                FatDirEntry part = (FatDirEntry) pending.get(index);
                                ByteBuffer partData = part.data;
                                char[] chars = {(char) partData.getShort(1), (char) partData.getShort(3), (char) partData.getShort(5),
                                        (char) partData.getShort(7), (char) partData.getShort(9), (char) partData.getShort(14),
                                        (char) partData.getShort(16), (char) partData.getShort(18), (char) partData.getShort(20),
                                        (char) partData.getShort(22), (char) partData.getShort(24), (char) partData.getShort(28),
                                        (char) partData.getShort(30)};
                                int count;
                                for (count = 0; count < 13 && chars[count] != '\0'; count++) {}
                                nameBuilder.append(chars, 0, count);
                                if (next < 0) {
                                    break;
                                }
                                index = next;
                            }
                        }
                        String longName = nameBuilder.toString();
                        fatEntry = new FatEntry(14, entry, longName, false);
                    } else {
                        fatEntry = new FatEntry(14, entry, null, false);
                    }
                    // Each entry goes into the list, into a map keyed by its name lowercased in
                    // the default locale, and into a map keyed by its short name.
                    ArrayList dirEntries = directory.entries;
                    NullChecks.checkNotNull(dirEntries);
                    dirEntries.add(fatEntry);
                    String name = fatEntry.getName();
                    Locale locale = Locale.getDefault();
                    NullChecks.checkValue(locale, "getDefault(...)");
                    String lowerName = name.toLowerCase(locale);
                    NullChecks.checkValue(lowerName, "toLowerCase(...)");
                    directory.entriesByName.put(lowerName, fatEntry);
                    ShortName key;
                    if (entryBytes.get(0) == 0) {
                        key = null;
                    } else {
                        key = entry.shortName;
                    }
                    NullChecks.checkNotNull(key);
                    directory.entriesByShortName.put(key, entry);
                    pending.clear();
                    continue;
                }
                StringBuilder labelChars = new StringBuilder();
                for (int i = 0; i < 11; i++) {
                    byte value = entryBytes.get(i);
                    if (value == 0) {
                        break;
                    }
                    labelChars.append((char) value);
                }
                String label = labelChars.toString();
                NullChecks.checkValue(label, "toString(...)");
                directory.volumeLabel = label;
                Log.d("b", "volume label: ".concat(label));
            }
        }
        // Marks the directory loaded so it isn't read again, and keeps it in aux.
        directory.loaded = true;
        aux = directory;
        Log.d("h0", ((FsInfo) this.primary).toString());
    }

    /**
     * Kind 20: a random id, a spec for the worker class, and a tag set starting with the class
     * name; build() consumes these and renews the id and spec.
     */
    public MultiHandler(Class workerClass) {
        kind = 20;
        NullChecks.checkParameter(workerClass, "workerClass");
        UUID uuid = UUID.randomUUID();
        NullChecks.checkValue(uuid, "randomUUID(...)");
        primary = uuid;
        Object logTag = JobSpec.LOG_TAG;
        String id = ((UUID) primary).toString();
        NullChecks.checkValue(id, "toString(...)");
        String name = workerClass.getName();
        extra = new JobSpec(id, name);
        String[] names = {workerClass.getName()};
        int capacity = MapSizing.capacityFor(1);
        Collection collection = new LinkedHashSet<>(capacity);
        collection.add(names[0]);
        aux = collection;
    }

    /**
     * Kind 4: key-to-controller map in primary, controller-to-holder map in extra, and the session
     * held through a WeakReference so this handler doesn't keep it reachable.
     */
    public MultiHandler(x2_2 session) {
        kind = 4;
        primary = new IndexedMap(0);
        extra = new IndexedMap(0);
        aux = new WeakReference<>(session);
    }

    /**
     * Kind 6: stores the activity and the account type.
     */
    public MultiHandler(o0 activity, String accountType) {
        kind = 6;
        AccountManager.get(activity);
        this.primary = activity;
        extra = accountType;
    }

    /**
     * Kind 3: builds a menu and a popup anchored to the given view, each wired back to this
     * handler.
     */
    public MultiHandler(Context context, View anchor, int defStyleAttr, int defStyleRes) {
        kind = 3;
        extra = anchor;
        androidx.appcompat.view.menu.n_2 menu = new androidx.appcompat.view.menu.n_2(context);
        primary = menu;
        menu.e = new androidx.appcompat.widget.o_2(2, this);
        androidx.appcompat.view.menu.x_2 popup = new androidx.appcompat.view.menu.x_2(defStyleAttr, defStyleRes, context, anchor, menu, false);
        aux = popup;
        popup.g = 17;
        popup.k = new z1_2(this);
    }

    /**
     * Kind 19: rejects a null parser list or array pool; the descriptor is wrapped in aux for the
     * probing and decoding methods.
     */
    public MultiHandler(ParcelFileDescriptor descriptor, ArrayList parsers, ByteArrayStore arrayPool) {
        kind = 19;
        Validate.checkNotNull(arrayPool, "Argument must not be null");
        this.primary = arrayPool;
        Validate.checkNotNull(parsers, "Argument must not be null");
        extra = parsers;
        aux = new com.bumptech.glide.load.data.h_2(descriptor);
    }

    /**
     * Kind 24: the platform biometric manager exists only from SDK 29 and the fingerprint helper
     * only up to 29, so on SDK 29 both exist and canAuthenticate chooses by release.
     */
    public MultiHandler(ContextHolder holder) {
        kind = 24;
        this.primary = holder;
        int sdk = Build.VERSION.SDK_INT;
        extra = sdk >= 29 ? OsCompat.create(holder.context) : null;
        aux = sdk <= 29 ? new FlagValueQrWriter(16) : null;
    }

    /**
     * Kind 13: stores the engine, callback executor and key.
     */
    public MultiHandler(LoadEngine engine, CallbackExecutor executor, EngineKey key) {
        kind = 13;
        aux = engine;
        extra = executor;
        this.primary = key;
    }

    /**
     * Rethrows any Throwable without wrapping: the cast to T is erased, so checked exceptions
     * escape undeclared. It never returns; callers write throw sneakyThrow(e) so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
