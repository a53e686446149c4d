/*
 * Gathers many small callbacks behind one class: each instance stores an int kind and two untyped
 * references, target and payload, and whichever interface method the caller invokes casts those
 * references to the types it expects. Several methods also switch on kind to pick a branch. The
 * branches cover file-browser work (folder listings, archive extract and paste dialogs, rename
 * checks, the selection action bar, favorites, long-press menus), a JavaScript sandbox client
 * (service binding, script evaluation from a string or through a pipe), media plumbing (subtitle
 * samples, extractor and codec choice, codec loading) and playback analytics that turn player
 * event batches into platform media metrics. The instance has no mutable state of its own, so all
 * effects land on the objects it points to. The kind and the target/payload types must match the
 * method that will be called, or its casts throw ClassCastException.
 */
package app.ui2;

import com.tellevo.file.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.net.Uri;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.common.DrmInitData;

import actions.EmptyActions;
import analytics.EventCollector;
import analytics.EventTime;
import analytics.MetricsBuilders;
import analytics.MetricsCompat;
import analytics.MetricsListener;
import analytics.PlaybackListener;
import analytics.Session;
import analytics.SessionManager;
import com.tellevo.file.App;
import app.core.FileUtil2;
import audio.AudioInitException;
import audio.AudioWriteException;
import cab.ActionModeController;
import callbacks.FragmentCallback;
import codec.CodecInfo;
import codec.CodecLoader;
import codec.CodecUtil;
import codec.DecoderException;
import codec.DecoderInitException;
import codec.ScoreProvider;
import collections.ListHelpers;
import compat.ContextExecutors;
import coroutines.CoroutineLauncher;
import coroutines.DispatcherHolder;
import cues.CueEncoder;
import datasource.BadContentTypeException;
import datasource.BadResponseCodeException;
import datasource.FileSourceException;
import datasource.HttpException;
import datasource.UdpException;
import app.support4.QueryHelper;
import dialogs.AlertDialogBuilder;
import dialogs.ButtonType;
import dialogs.DialogButtonListener;
import dialogs.DialogCallback;
import dialogs.InputDialog;
import app.support5.DocumentUtils;
import app.drive.DriveViewModel;
import dropbox.DropboxViewModel;
import drm.DrmSessionException;
import drm.DrmUnsupportedException;
import drm.MissingSchemeException;
import errors.ErrorInfo;
import events.Event;
import events.EventListener;
import exo.PlayerError;
import extractor.ConnectionSession;
import extractor.ExtractorFactory;
import formatupdate.PendingFormat;
import futures.CancellationFuture;
import futures.Completer;
import futures.ContinuationCallback;
import helpers.ReadOnlyListIterator;
import app.cache.scan.ScanCallback;
import holders.FragmentHolder;
import hotspot.HotspotController;
import isolate.IsolateInterface;
import isolate.IsolateProxy;
import jssandbox.EvaluationCallback;
import jssandbox.FdEvaluationCallback;
import jssandbox.JsSandbox;
import jssandbox.SandboxConnection;
import jssandbox.SandboxHolder;
import lambdas.Callback;
import lang.Unit;
import logging.LogUtil;
import mainthread.MainThread;
import media.Flags;
import media.MediaConstants;
import media.ParserException;
import media.PlaybackException;
import media.Player;
import media.Timeline;
import media.TrackGroupInfo;
import media.Tracks;
import mediautil.IterationFinishedListener;
import mediautil.ListenerEvent;
import mediautil.MediaUtil;
import mediautil.NetworkTypeMonitor;
import mediautil.RunnableTask;
import mediautil.ValueConsumer;
import observers.LambdaSubscriber;
import crypto.curve25519.OrderedComparator;
import palette.Palette;
import palette.PaletteListener;
import palette.Swatch;
import resources.ResourceCache;
import runtime.Intrinsics;
import rx.Stream;
import rxfunctions.Consumer;
import rxfunctions.Function;
import rxfunctions.Predicate;
import scheduling.DefaultScheduler;
import scheduling.IoDispatcher;
import schedulers.Background;
import selection.SelectionListener;
import source.ExtractorProvider;
import source.LoadData;
import source.PeriodId;
import source.SourceEventListener;
import app.dispatch4.TaskRunner;
import app.callbacks.DatabaseHelper;
import app.holder.FavoriteItemTask;
import storage.FavoriteQuery;
import app.holder.FavoriteStore;
import app.holder.PlaybackHelper;
import streams.JustStream;
import streams.MappedStream;
import subtitles.SubtitleExtractor;
import subtitles.SubtitleSample;
import subtitles.TimedCues;
import tasks.CancelMarker;
import tasks.DirectExecutor;
import tasks.GuardedTask;
import text.StringMatcher;
import unknownformat.UnknownFormatExtractor;
import app.filebrowser2.BaseViewModel;
import app.filebrowser2.DocumentsViewModel;
import app.filebrowser2.FeatureSet;
import app.cache.scan.FileScanner;
import app.filebrowser2.VFolderFragment;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FavoriteItem;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.room.AppDatabase_Impl;

import com.afollestad.dragselectrecyclerview.DragSelectRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.app.AppAdapter;
import com.tellevo.file.CrashReporter;
import com.tellevo.file.HotspotService;
import com.tellevo.file.LanChatServerService;
import com.tellevo.file.Whale;
import com.tellevo.file.activity.ZipActivity;
import com.tellevo.file.aidl.IFileItem;
import com.tellevo.file.file.BaseFile;
import com.tellevo.file.file.BaseRemoteFile;
import com.tellevo.file.file.JcifsFile;
import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.fragment.DolphinFolderAdapter;
import com.tellevo.file.fragment.FavoriteDialogFragment;
import com.tellevo.file.vFISHv;
import com.jfeinstein.jazzyviewpager.NonSwipeViewPager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.io.filefilter.SizeFileFilter;
import org.apache.commons.io.function.IOSupplier;

/**
 * Implementing every interface directly lets one instance be handed wherever any of them is
 * expected; a method called on an instance built for another purpose still runs its own casts on
 * target and payload.
 */
public class FileActionCallback2
        implements RefreshListener, DialogCallback, DialogButtonListener, SelectionListener,
        BaseQuickAdapter.OnItemLongClickListener, Function, Consumer, ListenerEvent, IterationFinishedListener,
        ContinuationCallback, RunnableTask, ScoreProvider, PaletteListener, IOSupplier, EventListener,
        ExtractorFactory, ValueConsumer, Predicate, TransferController {

    /**
     * Chooses the branch inside the methods that switch on it; methods without a switch ignore it.
     * The switches here test 0, 1, 5, 6, 7, 8, 11, 14, 21, 23 and 24, and any other value reaches
     * each switch's default branch.
     */
    public final int kind;
    /**
     * The main object the chosen branch acts on, such as a fragment, adapter, executor, context or
     * extractor; its real type depends on kind and on the method called.
     */
    public final Object target;
    /**
     * The second object the branch needs, such as a parent folder, path, script or player; it may
     * be null where the branch checks for null.
     */
    public final Object payload;

    /**
     * Stores the three values as given, with no checks, so a null or wrongly typed argument only
     * shows up when a method casts or dereferences it.
     */
    public FileActionCallback2(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds the callback used by onSelectionChanged with kind fixed at 3; the fragment goes into
     * payload and the adapter into target, the reverse of the parameter order, and
     * onSelectionChanged reads them back the same way.
     */
    public FileActionCallback2(final FileBrowserFragment2 fileBrowserFragment, final DolphinFolderAdapter dolphinFolderAdapter) {
        this.kind = 3;
        this.payload = fileBrowserFragment;
        this.target = dolphinFolderAdapter;
    }

    /**
     * Consumer entry point with three branches: kind 8 turns a directory listing into FileItems
     * for a FolderListFragment, kind 21 forwards a format change to a SourceEventListener, and
     * every other kind treats the value as timed subtitle cues for a SubtitleExtractor.
     */
    @Override
    public void accept(final Object o) {
        switch (this.kind) {
            case 8: {
                // The holder's fragment must be a FolderListFragment; payload is the parent folder
                // and may be null, and o must be a modifiable list of child Files.
                final FragmentHolder holder = (FragmentHolder) target;
                final File file = (File) this.payload;
                final List list = (List) o;
                final FolderListFragment fragment = (FolderListFragment) holder.fragment;
                // When the fragment has no activity nothing is built or shown, and the incoming
                // list is left unchanged.
                if (fragment.getActivity() != null) {
                    // the parent folder, when present, is listed first as ".."
                    final boolean hasParent = file != null && file.exists();
                    if (hasParent) {
                        // Inserting at index 0 changes the caller's list, which is why it must be
                        // modifiable; the parent then sits at index 0, where the loop renames it.
                        list.add(0, file);
                    }
                    final ArrayList<FileItem> fileItems = new ArrayList<>();
                    // The size is read once because the loop does not change the list. Example:
                    // parent /sdcard with children a.txt and Music gives three items: '..' with
                    // absPath /sdcard, then a.txt, then Music.
                    for (int i = 0, size = list.size(); i < size; ++i) {
                        final File file2 = (File) list.get(i);
                        final FileItem fileItem = new FileItem();
                        fileItem.setName(file2.getName());
                        fileItem.setAbsPath(file2.getAbsolutePath());
                        fileItem.setIsHidden(file2.isHidden());
                        // Only the inserted parent is relabelled; its absPath stays the real
                        // parent path, while its name becomes '..'.
                        if (i == 0 && hasParent) {
                            fileItem.setName("..");
                        }
                        // Directory and symlink lookups can throw; a failure is printed and the
                        // item is still added with the fields already set, so one unreadable entry
                        // does not drop the rest of the listing.
                        try {
                            fileItem.setIsDirectory(file2.isDirectory());
                            if (FileUtil2.isSymlink(file2)) {
                                fileItem.setLink(FileUtil2.readSymlink(file2));
                            }
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        fileItems.add(fileItem);
                    }
                    // The adapter's whole data set is replaced by the new list; the path label is
                    // updated afterwards, and only while the view binding still exists.
                    fragment.adapter.setNewData(fileItems);
                    final androidx.lifecycle.f1_2 binding = fragment.binding;
                    if (binding != null) {
                        ((AppCompatTextView) binding.c).setText(fragment.currentPath);
                    }
                }
                return;
            }
            case 21: {
                // Target is the holder whose two fields supply the first two arguments, payload is
                // the LoadData, and o must be the SourceEventListener that receives
                // onFormatChanged.
                final androidx.media3.session.m3_2 holder = (androidx.media3.session.m3_2) target;
                final LoadData loadData = (LoadData) payload;
                ((SourceEventListener) o).onFormatChanged(holder.b_2, (PeriodId) holder.c, loadData);
                return;
            }
            default: {
                // Each TimedCues value is encoded into one SubtitleSample and appended to the
                // extractor's samples, whether or not it is also written out below.
                final SubtitleExtractor extractor = (SubtitleExtractor) target;
                final AtomicLong maxEndTimeUs = (AtomicLong) payload;
                final TimedCues timedCues = (TimedCues) o;
                final long startTimeUs = timedCues.startTimeUs;
                final byte[] encoded = CueEncoder.encode(timedCues.cues, timedCues.durationUs);
                final SubtitleSample sample = new SubtitleSample(encoded, startTimeUs);
                extractor.samples.add(sample);
                final long endTimeUs = timedCues.endTimeUs;
                // The sentinel -9223372036854775807 marks an unset time: cues with it leave the
                // running maximum alone. Otherwise the maximum takes endTimeUs if it still holds
                // the sentinel, else the larger value; e.g. stored 5000000 and new 3000000 keep
                // 5000000.
                if (endTimeUs != -9223372036854775807L) {
                    maxEndTimeUs.set(maxEndTimeUs.get() == -9223372036854775807L ? endTimeUs : Math.max(maxEndTimeUs.get(), endTimeUs));
                }
                final long seekTimeUs = extractor.seekTimeUs;
                // A sample is written at once when no seek time is set, or when it ends at or
                // after the seek time; earlier cues are only stored. Example: seek 10000000 writes
                // a cue ending at 12000000 but only stores one ending at 8000000; an unset end
                // time, being the smallest long but one, fails the test whenever a seek time is
                // set.
                if (seekTimeUs == -9223372036854775807L || endTimeUs >= seekTimeUs) {
                    extractor.writeSample(sample);
                }
                return;
            }
        }
    }

    /**
     * True when the comparator ranks o at or above payload, so a value equal to payload passes.
     */
    @Override
    public boolean test(final Object o) {
        return ((OrderedComparator) target).compare(o, payload) >= 0;
    }

    @Override
    public Object get() throws IOException {
        // The filter's size test on Files.size of the path, through its public form, which gives
        // the FileVisitResult.
        return ((SizeFileFilter) target).accept((Path) payload, null);
    }

    /**
     * Refresh callback with two uses: kind 0 opens an extract dialog for a single selected
     * archive, and every other kind hides a VFolderFragment's paste item and opens its paste
     * dialog for the path in payload.
     */
    @Override
    public void refresh() {
        switch (this.kind) {
            case 0: {
                final ArrayList list = (ArrayList) target;
                final FileBrowserFragment2 fileBrowserFragment2 = (FileBrowserFragment2) payload;
                final boolean copyPending = FileBrowserFragment2.copyPending;
                // Only a selection of exactly one path does anything; with none or several entries
                // the method returns without clearing the selection or opening a dialog.
                if (list.size() == 1) {
                    final String filePath = (String) ListHelpers.getOrNull(0, list);
                    // A null path clears the selection and opens no dialog.
                    if (filePath == null) {
                        fileBrowserFragment2.clearSelection();
                    }
                    else {
                        // The extension test runs on a copy lower-cased in the default locale, so
                        // 'Backup.RAR' counts as .rar; the dialog still receives the original
                        // filePath.
                        final Locale locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                        final String lowerCase = filePath.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        if (StringMatcher.endsWith(lowerCase, ".rar", false)) {
                            // RAR names get ZipExtractDialogFragment under tag 'rarExtract'; every
                            // other name, including ones without an archive extension, gets
                            // ExtractAllDialog under 'zipExtract'. Each dialog gets its listener
                            // before show is called.
                            final ZipExtractDialogFragment zipExtractDialogFragment = new ZipExtractDialogFragment();
                            final Bundle bundle = new Bundle();
                            bundle.putString("filePath", filePath);
                            bundle.putString("filePath", filePath);
                            zipExtractDialogFragment.setArguments(bundle);
                            zipExtractDialogFragment.binding = new FileItemListener(fileBrowserFragment2, 5);
                            zipExtractDialogFragment.show(fileBrowserFragment2.getChildFragmentManager(), "rarExtract");
                        }
                        else {
                            final ExtractAllDialog extractAllDialog = new ExtractAllDialog();
                            final Bundle bundle = new Bundle();
                            bundle.putString("filePath", filePath);
                            bundle.putString("filePath", filePath);
                            extractAllDialog.setArguments(bundle);
                            extractAllDialog.presenter = new HotspotController(22, fileBrowserFragment2);
                            extractAllDialog.show(fileBrowserFragment2.getChildFragmentManager(), "zipExtract");
                        }
                        // The selection is cleared after whichever dialog was shown.
                        fileBrowserFragment2.clearSelection();
                    }
                }
                return;
            }
            default: {
                // pasteMenuItem can be null when no menu was built, so it is hidden only when
                // present; the paste dialog is shown either way, in the fragment's child fragment
                // manager.
                final VFolderFragment vFolderFragment = (VFolderFragment) target;
                final String str = (String) payload;
                final MenuItem menuItem = vFolderFragment.pasteMenuItem;
                if (menuItem != null) {
                    menuItem.setVisible(false);
                }
                CutCopyDialogFragment3.show(str, false, vFolderFragment.getChildFragmentManager(), "vPasteDialogFragment");
                return;
            }
        }
    }

    /**
     * Runs the loader with its own config and a 0 argument and stores the result in pendingResult;
     * if load throws, the exception leaves run and nothing is stored.
     */
    @Override
    public void run() {
        final CodecLoader loader = (CodecLoader) target;
        final PlaybackHelper helper = (PlaybackHelper) payload;
        loader.pendingResult.set(loader.load(helper, loader.config, 0));
    }

    /**
     * Function with two uses: kind 7 maps a File to the result of a call made with the folder
     * list's activity and a path, and every other kind starts a document-tree scan and returns the
     * tree id it was given.
     */
    @Override
    public Object apply(final Object o) {
        switch (this.kind) {
            case 7: {
                final androidx.fragment.app.Fragment fragment = (FolderListFragment) target;
                final App app = (vFISHv) payload;
                final File file = (File) o;
                final androidx.fragment.app.o0 activity = (androidx.fragment.app.o0) fragment.getActivity();
                final String absolutePath = file.getAbsolutePath();
                // Path choice: only when DeviceUtils reports restricted data access, a path under
                // app.androidDataPath (with hasLoopH0leAndroidData set) or under
                // app.androidObbPath (with hasLoopH0leAndroidObb set) goes through
                // FileUtil2.toAccessiblePath; every other path is passed as the plain absolute
                // path. Example: with only the data flag set, a file under androidDataPath is
                // converted, one under androidObbPath is not.
                return com.bumptech.glide.e_2.b(activity,
                        DeviceUtils.hasRestrictedDataAccess() && (app.hasLoopH0leAndroidData
                        && absolutePath.startsWith(app.androidDataPath)
                        || app.hasLoopH0leAndroidObb && absolutePath.startsWith(app.androidObbPath))
                        ? FileUtil2.toAccessiblePath(absolutePath) : absolutePath);
            }
            default: {
                final TreeScanFragment scanFragment = (TreeScanFragment) target;
                final Context context = (Context) this.payload;
                final String treeDocumentId = (String) o;
                // The size counter and completion flag are reset before the scanner starts, so
                // totals from an earlier scan are not added into this one.
                scanFragment.scannedSize = 0L;
                scanFragment.scanComplete = false;
                final String[] projection = DocumentsViewModel.DOCUMENT_PROJECTION;
                // The same document id builds the tree URI and serves as the parent id, so the URI
                // lists the children of the tree's root document.
                final Uri uri = DocumentsContract.buildChildDocumentsUriUsingTree(DocumentUtils.buildDocumentUri2(treeDocumentId, true), treeDocumentId);
                // The scanner is stored on the fragment before scan is called, so the fragment
                // holds a reference to it for the whole scan; results go back through a
                // ScanCallback of kind 7 holding the fragment and context.
                final ScanCallback scanCallback = new ScanCallback(7, scanFragment, context);
                (scanFragment.scanner = new FileScanner(context, Collections.singletonList(uri), scanCallback, false)).scan(false, false);
                return treeDocumentId;
            }
        }
    }

    /**
     * Dialog button callback: kind 1 runs background work for a JcifsFile and reports to the
     * browser, 6 runs a favorite task and reloads the favorites list, 11 stops a transfer service
     * and closes the activity, and the default opens a paste dialog for a URI.
     */
    @Override
    public void onDialogAction(final InputDialog inputDialog, final ButtonType buttonType) {
        switch (this.kind) {
            case 1: {
                final JcifsFile jcifsFile = (JcifsFile) target;
                final FileBrowserFragment2 fileBrowserFragment2 = (FileBrowserFragment2) payload;
                final boolean copyPending = FileBrowserFragment2.copyPending;
                // The one-element stream of an empty string only triggers the job: the mapper runs
                // the JcifsFile work on Background.IO, and results arrive on the main thread
                // scheduler, success to the fragment's result handler and errors to an
                // ErrorHandler, while completion does nothing.
                final JustStream source = Stream.of("");
                final StringCallbackAdapter callbackAdapter = new StringCallbackAdapter(jcifsFile, 0);
                final ActionDispatcher mapper = new ActionDispatcher(3, callbackAdapter);
                final Stream stream = new MappedStream(source, mapper, 2).runOn(Background.IO).deliverOn(MainThread.scheduler());
                final FragmentResultHandler resultHandler = new FragmentResultHandler(fileBrowserFragment2, 6);
                final ActionDispatcher onSuccess = new ActionDispatcher(4, resultHandler);
                final ErrorHandler errorHandler = new ErrorHandler(3);
                final InvokeConsumer onError = new InvokeConsumer(errorHandler, 0);
                stream.subscribe(new LambdaSubscriber(onSuccess, onError, EmptyActions.NO_OP));
                return;
            }
            case 6: {
                final FavoriteItem favoriteItem = (FavoriteItem) target;
                final FavoriteDialogFragment favoriteDialogFragment = (FavoriteDialogFragment) payload;
                // The task runs on the 'dolphin-greendao-db' database first and the list is
                // queried from the dialog's own store afterwards, so the query is made after the
                // task's change; the two calls pass different boolean arguments to
                // QueryHelper.perform.
                final FavoriteStore store = DatabaseHelper.getDatabase("dolphin-greendao-db").favorites();
                QueryHelper.perform((AppDatabase_Impl) store.database, false, true, new FavoriteItemTask(store, favoriteItem, 1));
                final FavoriteStore favoriteStore = favoriteDialogFragment.favoriteStore;
                // When the dialog has no store, the query returns null or there is no adapter, the
                // list on screen stays as it was.
                if (favoriteStore != null) {
                    final List list = (List) QueryHelper.perform((AppDatabase_Impl) favoriteStore.database, true, false, new FavoriteQuery(2));
                    if (list != null) {
                        final BaseQuickAdapter adapter = favoriteDialogFragment.adapter;
                        if (adapter != null) {
                            adapter.setNewData(list);
                        }
                    }
                }
                return;
            }
            case 11: {
                final TransReceiveFragment transReceiveFragment = (TransReceiveFragment) target;
                final androidx.fragment.app.o0 activity = (androidx.fragment.app.o0) payload;
                // HotspotService is stopped when useHotspot is set, LanChatServerService
                // otherwise; the dialog is dismissed before the activity finishes.
                activity.stopService(transReceiveFragment.useHotspot ? new Intent(activity, HotspotService.class)
                        : new Intent(activity, LanChatServerService.class));
                inputDialog.dismiss();
                activity.finish();
                return;
            }
            default: {
                // The paste dialog for the URI is shown under tag '2UriOptionsPasteDF' in the
                // fragment's child fragment manager, and the prompt that led to it is then
                // dismissed.
                final Uri uri = (Uri) target;
                final androidx.fragment.app.Fragment fragment = (VFolderFragment) payload;
                final boolean firstResume = VFolderFragment.firstResume;
                CutCopyDialogFragment2.show(uri, false, fragment.getChildFragmentManager(), "2UriOptionsPasteDF");
                inputDialog.dismiss();
                return;
            }
        }
    }

    /**
     * Paints the view with the palette swatch's color, or with the transparent color resource when
     * the palette has no swatch. The view's own context is preferred and the adapter's is the
     * fallback; with neither, the view is left unpainted.
     */
    @Override
    public void onGenerated(final Palette palette) {
        final AppAdapter appAdapter = (AppAdapter) target;
        final View view = (View) payload;
        appAdapter.getClass();
        Context context = view.getContext();
        if (context == null) {
            context = appAdapter.context;
        }
        if (context != null) {
            final Resources resources = context.getResources();
            final int transparent = R.color.transparent;
            final ThreadLocal typedValueCache = ResourceCache.TYPED_VALUE;
            final int defaultColor = resources.getColor(transparent, null);
            final Swatch swatch = palette.swatch;
            view.setBackgroundColor(swatch != null ? swatch.color : defaultColor);
        }
    }

    /**
     * Collects one item from a listing: it is logged, marked received and appended to the list in
     * target, then payload's field is set from the list. Because the add comes first, the value
     * written from !items.isEmpty() is true after every call.
     */
    public void onFileItemReceived(final IFileItem item) {
        final ArrayList items = (ArrayList) target;
        final g00.r_2 hasItems = (g00.r_2) payload;
        // Directories are logged with Log.e under tag FVFrag, with ' ->' and the link target
        // appended when the target is not empty; files are logged through LogUtil.logJoined with
        // the same tag.
        if (item.directory) {
            final StringBuilder sb = new StringBuilder(dramerex.g_2.l("onFolderGot: ", item.path));
            if (!TextUtils.isEmpty(item.linkTarget)) {
                sb.append(" ->" + item.linkTarget);
            }
            Log.e("FVFrag", sb.toString());
        }
        else {
            LogUtil.logJoined("onFileGot: ", item.path, "FVFrag");
        }
        item.received = true;
        items.add(item);
        hasItems.a = !items.isEmpty();
    }

    /**
     * Hands one event to two listeners in a fixed order, target first and payload second; if the
     * first throws, the second is not called.
     */
    @Override
    public void onEvent(final Event event) {
        final EventListener first = (EventListener) target;
        final EventListener second = (EventListener) payload;
        first.onEvent(event);
        second.onEvent(event);
    }

    /**
     * Starts asynchronous work tied to a Completer and returns a tag object: kind 14 runs a
     * callback on an executor with cancellation, 23 evaluates script bytes through a pipe, 24
     * evaluates a script string, and the default binds the sandbox service. Kind 14 returns Unit
     * and the others a fixed string.
     */
    @Override
    public Object attachCompleter(final Completer completer) {
        switch (this.kind) {
            case 14: {
                final Executor executor = (Executor) target;
                final Callback callback = (Callback) this.payload;
                // Cancellation travels through a shared AtomicBoolean: CancelMarker gets the flag
                // and runs on the firing thread through DirectExecutor when the completer's
                // cancellation future fires, and the GuardedTask submitted to the executor gets
                // the same flag along with the completer and callback.
                final AtomicBoolean cancelled = new AtomicBoolean(false);
                final CancelMarker cancelMarker = new CancelMarker(cancelled, 1);
                final DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                final CancellationFuture cancellationFuture = completer.cancellationFuture;
                // Without a cancellation future no listener is added, so nothing in this method
                // ever sets the flag and the task runs as submitted.
                if (cancellationFuture != null) {
                    cancellationFuture.addListener(cancelMarker, directExecutor);
                }
                executor.execute(new GuardedTask(cancelled, completer, callback, 1));
                return Unit.INSTANCE;
            }
            case 23: {
                final com.google.android.material.datepicker.c_2 client = (com.google.android.material.datepicker.c_2) target;
                final byte[] code = (byte[]) payload;
                // Script bytes reach the isolate through a pipe instead of inside the call: the
                // bytes are written to the write end on the sandbox's executor, while the read
                // end, wrapped as an AssetFileDescriptor covering exactly code.length bytes from
                // offset 0, goes to evaluateWithFd.
                final FdEvaluationCallback evaluationCallback = new FdEvaluationCallback(client, completer);
                try {
                    final Executor executor = ((SandboxHolder) client.c).sandbox.executor;
                    // createPipe and the closing of the descriptor below can throw IOException;
                    // both are rethrown wrapped in UncheckedIOException by the outer catch.
                    final ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
                    final ParcelFileDescriptor readSide = pipe[0];
                    final ParcelFileDescriptor writeSide = pipe[1];
                    final ParcelFileDescriptor.AutoCloseOutputStream stream = new ParcelFileDescriptor.AutoCloseOutputStream(writeSide);
                    try {
                        // the script bytes are written to the pipe in the background
                        executor.execute(new TaskRunner(11, code, stream));
                    } catch (RejectedExecutionException ex) {
                        // If the executor rejects the writer, both sides are closed before the
                        // exception is rethrown, so no descriptor of the pipe is left open.
                        try {
                            stream.close();
                        } catch (IOException ignored) {}
                        try {
                            readSide.close();
                        } catch (IOException ignored) {}
                        throw ex;
                    }
                    // Try-with-resources closes this process's read end once evaluateWithFd has
                    // returned or thrown, so it is not left open on either path.
                    try (AssetFileDescriptor assetFileDescriptor = new AssetFileDescriptor(readSide, 0L, code.length)) {
                        try {
                            if (false) {
                                throw (DeadObjectException) null;
                            }
                            ((IsolateProxy) (IsolateInterface) client.e).evaluateWithFd(assetFileDescriptor, evaluationCallback);
                            // The completer is registered only after the remote call returned
                            // without throwing, and the registration happens while synchronized on
                            // the client's lock object.
                            synchronized (client.d) {
                                ((Set) client.f).add(completer);
                            }
                        } catch (DeadObjectException ex) {
                            // A dead remote process fails this completer with the exception the
                            // client builds from it, and the method returns normally; any other
                            // RemoteException or RuntimeException goes to the client's handler and
                            // is rethrown, a RemoteException wrapped in RuntimeException.
                            completer.setException(client.m(ex).asException());
                        } catch (RemoteException | RuntimeException ex) {
                            final Exception error = ex;
                            client.m(error);
                            throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
                        }
                    }
                    // Both evaluation kinds return this same tag string.
                    return "evaluateJavascript Future";
                } catch (IOException ex) {
                    throw new UncheckedIOException(ex);
                }
            }
            case 24: {
                final com.google.android.material.datepicker.c_2 client = (com.google.android.material.datepicker.c_2) target;
                final String script = (String) payload;
                // Follows the same error and registration flow as kind 23, but the script string
                // goes inside the call itself, with no pipe and no executor task.
                final EvaluationCallback evaluationCallback = new EvaluationCallback(client, completer);
                try {
                    if (false) {
                        throw (DeadObjectException) null;
                    }
                    ((IsolateProxy) (IsolateInterface) client.e).evaluate(script, evaluationCallback);
                    synchronized (client.d) {
                        ((Set) client.f).add(completer);
                    }
                } catch (DeadObjectException ex) {
                    completer.setException(client.m(ex).asException());
                } catch (RemoteException | RuntimeException ex) {
                    final Exception error = ex;
                    client.m(error);
                    throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
                }
                return "evaluateJavascript Future";
            }
            default: {
                final Context context = (Context) target;
                final Intent intent = (Intent) this.payload;
                // The static JsSandbox.bindingAvailable allows one binding at a time:
                // compareAndSet(true, false) claims it, and a second attempt while it is claimed
                // fails at once with IllegalStateException.
                final SandboxConnection connection = new SandboxConnection(context, completer);
                final AtomicBoolean bindingAvailable = JsSandbox.bindingAvailable;
                if (bindingAvailable.compareAndSet(true, false)) {
                    try {
                        // On success the completer is left to the SandboxConnection, and if the
                        // future is cancelled the unbind task runs on the context's main executor.
                        if (context.bindService(intent, connection, -2147483647)) {
                            final Executor executor = ContextExecutors.mainExecutor(context);
                            final TaskRunner unbindTask = new TaskRunner(8, context, connection);
                            final CancellationFuture cancellationFuture = completer.cancellationFuture;
                            if (cancellationFuture != null) {
                                cancellationFuture.addListener(unbindTask, executor);
                            }
                        }
                        else {
                            // When bindService returns false or throws SecurityException, the
                            // connection is still unbound and the flag is given back before the
                            // completer fails, so a later attempt can claim it and bind again.
                            context.unbindService(connection);
                            bindingAvailable.set(true);
                            completer.setException(new RuntimeException("bindService() returned false " + intent));
                        }
                    }
                    catch (final SecurityException ex) {
                        context.unbindService(connection);
                        bindingAvailable.set(true);
                        completer.setException(ex);
                    }
                }
                else {
                    completer.setException(new IllegalStateException("Binding to already bound service"));
                }
                return "JavaScriptSandbox Future";
            }
        }
    }

    /**
     * Returns a single extractor for the format: a SubtitleExtractor wrapping a parser from the
     * subtitle factory when that factory supports the format, otherwise an UnknownFormatExtractor.
     */
    @Override
    public ConnectionSession[] createSamplers() {
        final ExtractorProvider provider = (ExtractorProvider) target;
        final androidx.media3.common.b format = (androidx.media3.common.b) payload;
        return new ConnectionSession[]{provider.subtitleFactory.supportsFormat(format)
                ? new SubtitleExtractor(provider.subtitleFactory.createParser(format))
                : new UnknownFormatExtractor(format)};
    }

    /**
     * Scores a codec 1 or 0: its mimeType must equal format.p or CodecUtil's alternative MIME type
     * for the format, and isFormatSupported and isCompatible must both pass; any failed check
     * gives 0.
     */
    @Override
    public int getScore(final Object o) {
        final Context context = (Context) target;
        final androidx.media3.common.b format = (androidx.media3.common.b) payload;
        final CodecInfo codecInfo = (CodecInfo) o;
        final String mimeType = codecInfo.mimeType;
        if (!mimeType.equals(format.p) && !mimeType.equals(CodecUtil.getAlternativeMimeType(format))) {
            return 0;
        }
        if (codecInfo.isFormatSupported(context, format, false) && codecInfo.isCompatible(format)) {
            return 1;
        }
        return 0;
    }

    /**
     * Rename field check: s is the name being replaced and may be null, file is the folder; the
     * positive button is enabled only for non-empty text that differs from s and names no existing
     * entry, apart from a case-only change.
     */
    @Override
    public void onNameTextChanged(final InputDialog inputDialog, final CharSequence charSequence) {
        final String s = (String) target;
        final File file = (File) payload;
        final boolean copyPending = FileBrowserFragment2.copyPending;
        // Empty text returns without touching the button, so the state set by the previous change
        // stays.
        if (TextUtils.isEmpty(charSequence)) {
            return;
        }
        final String string = charSequence.toString();
        final ButtonType positive = ButtonType.POSITIVE;
        // Example with s = 'a.txt': typing 'a.txt' disables the button; 'b.txt' enables it when
        // the folder has no b.txt and disables it when it does; 'A.TXT' enables it even if new
        // File(folder, 'A.TXT') exists.
        if (s != null && s.equals(string)) {
            inputDialog.getActionButton(positive).setEnabled(false);
            return;
        }
        // A name that differs from the original only in letter case stays allowed: on storage
        // that ignores case that "existing" file is the one being renamed.
        if (!new File(file, string).exists() || (s != null && s.equalsIgnoreCase(string))) {
            inputDialog.getActionButton(positive).setEnabled(true);
        } else {
            inputDialog.getActionButton(positive).setEnabled(false);
        }
    }

    /**
     * Updates the browser to a selection count n: above zero it hides the empty and header views,
     * shows the count, stops swiping, creates the contextual action bar when needed and adjusts
     * its items and title; at zero or below it restores the views and closes the action bar.
     */
    @Override
    public void onSelectionChanged(final int n) {
        final FileBrowserFragment2 fileBrowserFragment = (FileBrowserFragment2) payload;
        final DolphinFolderAdapter dolphinFolderAdapter = (DolphinFolderAdapter) target;
        final boolean copyPending = FileBrowserFragment2.copyPending;
        // For n <= 0 this block restores the views and the else branch at the end closes the
        // action mode; setVisibility(0) shows a view and 8 removes it from layout, as View.VISIBLE
        // and View.GONE.
        if (n <= 0) {
            final View emptyView2 = fileBrowserFragment.emptyView2;
            if (emptyView2 != null) {
                // emptyView2 stays hidden in special folders, and emptyView3 appears only when
                // showEmptyView3 is set.
                emptyView2.setVisibility(fileBrowserFragment.isSpecialFolder() ? 8 : 0);
            }
            final View emptyView3 = fileBrowserFragment.emptyView3;
            if (emptyView3 != null) {
                emptyView3.setVisibility(fileBrowserFragment.showEmptyView3 ? 0 : 8);
            }
            final View headerView2 = fileBrowserFragment.headerView2;
            if (headerView2 != null) {
                headerView2.setVisibility(0);
            }
            final View loadingView2 = fileBrowserFragment.loadingView2;
            if (loadingView2 != null) {
                loadingView2.setVisibility(8);
            }
        }
        if (n > 0) {
            final View emptyView2 = fileBrowserFragment.emptyView2;
            if (emptyView2 != null) {
                emptyView2.setVisibility(8);
            }
            final View emptyView3 = fileBrowserFragment.emptyView3;
            if (emptyView3 != null) {
                emptyView3.setVisibility(8);
            }
            final View headerView2 = fileBrowserFragment.headerView2;
            if (headerView2 != null) {
                headerView2.setVisibility(8);
            }
            final View loadingView2 = fileBrowserFragment.loadingView2;
            if (loadingView2 != null) {
                loadingView2.setVisibility(0);
            }
            // The count is kept in searchKeyword and shown in dragCountText; with one file
            // selected, the file's name replaces it further down.
            final String countText = fileBrowserFragment.searchKeyword = String.valueOf(n);
            final TextView dragCountText = fileBrowserFragment.dragCountText;
            if (dragCountText != null) {
                dragCountText.setText(countText);
            }
            final androidx.fragment.app.o0 activity = (androidx.fragment.app.o0) fileBrowserFragment.getActivity();
            // Swiping is turned off both on the activity's pager, when the host is a Whale, and on
            // the fragment, so pages cannot change while items are selected; both are turned back
            // on when the selection ends.
            if (activity instanceof Whale) {
                final NonSwipeViewPager viewPager = ((Whale) activity).viewPager;
                if (viewPager != null) {
                    viewPager.setSwipeAble(false);
                }
            }
            fileBrowserFragment.setSwipeEnabled(false);
            // The controller is built only while actionMode is null, so later counts reuse it. Its
            // toolbar color is colorTheme darkened with factor 0.85, the Trash folder gets its own
            // menu, and the controller is stored on the fragment right after start.
            if (fileBrowserFragment.actionMode == null) {
                final int backgroundColor = AppUtils2.darkenColor(0.85F, fileBrowserFragment.colorTheme);
                final int menuRes = TextUtils.equals("Trash", fileBrowserFragment.folderType) ? R.menu.contextual_menu_trash : R.menu.contextual_menu;
                final androidx.appcompat.app.AppCompatActivity compatActivity = (androidx.appcompat.app.AppCompatActivity) fileBrowserFragment.getActivity();
                Intrinsics.checkNotNull(compatActivity);
                final int cabStub = R.id.cab_stub;
                final ActionModeController actionModeController = new ActionModeController(compatActivity, cabStub);
                actionModeController.setMenu(menuRes);
                actionModeController.backgroundColor = backgroundColor;
                final Toolbar toolbar = actionModeController.toolbar;
                if (toolbar != null) {
                    toolbar.setBackgroundColor(backgroundColor);
                }
                final int closeDrawableRes = actionModeController.closeDrawableRes = androidx.appcompat.R.drawable.abc_ic_ab_back_material;
                final Toolbar toolbar2 = actionModeController.toolbar;
                if (toolbar2 != null) {
                    toolbar2.setNavigationIcon(closeDrawableRes);
                }
                final int popupTheme = actionModeController.popupTheme = com.google.android.material.R.style.ThemeOverlay_MaterialComponents_Dark;
                final Toolbar toolbar3 = actionModeController.toolbar;
                if (toolbar3 != null) {
                    toolbar3.setPopupTheme(popupTheme);
                }
                actionModeController.start(fileBrowserFragment);
                fileBrowserFragment.actionMode = actionModeController;
                final Menu menu = actionModeController.getMenu();
                if (menu != null) {
                    // The enabled flags for the AES items are checked only here, when the menu is
                    // first built.
                    if (!fileBrowserFragment.aesEncryptEnabled) {
                        final MenuItem item = menu.findItem(R.id.item_aes_encrypt);
                        if (item != null) {
                            item.setVisible(false);
                        }
                    }
                    if (!fileBrowserFragment.aesDecryptEnabled) {
                        final MenuItem item = menu.findItem(R.id.item_aes_decrypt);
                        if (item != null) {
                            item.setVisible(false);
                        }
                    }
                }
            }
            fileBrowserFragment.getActivity();
            final ActionModeController actionMode = fileBrowserFragment.actionMode;
            Intrinsics.checkNotNull(actionMode);
            final Menu menu = actionMode.getMenu();
            // Send, decrypt and extract start hidden on each update, and send is set again for
            // local folders below; items that act on one entry (open as, favorite, encrypt,
            // rename, shortcut) are visible only when exactly one item is selected.
            FileBrowserFragment2.setMenuItemVisible(menu, R.id.item_send, false);
            FileBrowserFragment2.setMenuItemVisible(menu, R.id.item_aes_decrypt, false);
            FileBrowserFragment2.setMenuItemVisible(menu, R.id.item_zip_extract, false);
            final boolean single = n == 1;
            FileBrowserFragment2.setMenuItemVisible(menu, R.id.item_open_as, single);
            FileBrowserFragment2.setMenuItemVisible(menu, R.id.item_add_favorite, single);
            FileBrowserFragment2.setMenuItemVisible(menu, R.id.item_aes_encrypt, single);
            FileBrowserFragment2.setMenuItemVisible(menu, R.id.item_rename, single);
            FileBrowserFragment2.setMenuItemVisible(menu, R.id.item_create_shortcut, single);
            String title;
            if (single) {
                Integer[] selectedIndices;
                // With one selection the adapter's selected index picks the item: a folder's name
                // becomes the toolbar title, while a file's formatted size becomes the title and
                // its name replaces the count. Example: a selected report.pdf of length 2048 shows
                // report.pdf in dragCountText and FileUtil2.formatSize(2048) as title.
                if (dolphinFolderAdapter == null || (selectedIndices = dolphinFolderAdapter.getSelectedIndices()) == null) {
                    selectedIndices = null;
                }
                String fileName;
                if (selectedIndices != null && selectedIndices.length == 1) {
                    FileItem fileItem;
                    if (dolphinFolderAdapter != null) {
                        final Number index = selectedIndices[0];
                        Intrinsics.checkNotNullExpressionValue(index, "get(...)");
                        fileItem = dolphinFolderAdapter.getItem(index.intValue());
                    }
                    else {
                        fileItem = null;
                    }
                    if (fileItem != null) {
                        final String absPath = fileItem.getAbsPath();
                        final boolean isDir;
                        if (fileItem.isDir()) {
                            title = fileItem.getName();
                            fileName = null;
                            isDir = true;
                        }
                        else {
                            fileName = fileItem.getName();
                            final Number length = fileItem.getLength();
                            Intrinsics.checkNotNullExpressionValue(length, "getLength(...)");
                            title = FileUtil2.formatSize(length.longValue());
                            isDir = false;
                        }
                        // Each launch gets a fresh scope on IoDispatcher with the item's absPath,
                        // so the two jobs run apart from each other and from this method, which
                        // does not wait for them.
                        final DefaultScheduler defaultScheduler = DispatcherHolder.defaultScheduler;
                        final IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                        // the two jobs check the selected file and update the remaining menu items
                        CoroutineLauncher.launch(CoroutineLauncher.createScope(ioDispatcher), null, null, new SelectionMenuJob(absPath, fileBrowserFragment, menu, null, 0), 3);
                        CoroutineLauncher.launch(CoroutineLauncher.createScope(ioDispatcher), null, null, new SelectionMenuJob(absPath, fileBrowserFragment, menu, null, 1), 3);
                        if (isDir && fileBrowserFragment.currentFile instanceof JsonServerFile) {
                            FileBrowserFragment2.setMenuItemVisible(menu, R.id.item_add_favorite, true);
                        }
                    }
                    else {
                        title = null;
                        fileName = null;
                    }
                }
                else {
                    title = null;
                    fileName = null;
                }
                if (!TextUtils.isEmpty(fileName)) {
                    Intrinsics.checkNotNull(fileName);
                    fileBrowserFragment.searchKeyword = fileName;
                    final TextView dragCountText2 = fileBrowserFragment.dragCountText;
                    if (dragCountText2 != null) {
                        dragCountText2.setText(fileName);
                    }
                }
            }
            else {
                title = null;
            }
            // Remote folders skip the per-item scan: a JsonServerFile gets updateMenuVisibility,
            // and other remote types keep the items set above, with send still hidden.
            final BaseFile currentFile = fileBrowserFragment.currentFile;
            if (currentFile instanceof BaseRemoteFile) {
                if (currentFile instanceof JsonServerFile) {
                    FileBrowserFragment2.updateMenuVisibility(menu, single);
                }
            }
            else {
                // For local folders every selected index is checked: a directory makes the
                // selection unsendable and each file adds to fileCount. Example: two files and one
                // folder give fileCount 2 and sendable false, so send stays hidden and the count
                // shows 2. An empty or missing index list counts as sendable with no files.
                Integer[] selectedIndices;
                if (dolphinFolderAdapter == null || (selectedIndices = dolphinFolderAdapter.getSelectedIndices()) == null) {
                    selectedIndices = null;
                }
                long fileCount = 0L;
                boolean noFiles = true;
                final boolean sendable;
                if (selectedIndices != null && selectedIndices.length != 0) {
                    boolean noDirectories = true;
                    final int length = selectedIndices.length;
                    for (int i = 0; i < length; ++i) {
                        final Integer value = selectedIndices[i];
                        FileItem fileItem;
                        if (dolphinFolderAdapter != null) {
                            Intrinsics.checkNotNull(value);
                            fileItem = dolphinFolderAdapter.getItem(value);
                        }
                        else {
                            fileItem = null;
                        }
                        if (fileItem != null) {
                            if (fileItem.isDir()) {
                                noDirectories = false;
                            }
                            else {
                                fileCount += 1L;
                                noFiles = false;
                            }
                        }
                    }
                    sendable = noDirectories;
                }
                else {
                    sendable = true;
                }
                // With only folders selected loadingView2 is hidden; with files it is shown and
                // the count text refreshed, using the file count when more than one file is
                // selected, and otherwise the earlier searchKeyword, which is the total count or
                // the single file's name.
                if (noFiles) {
                    final View loadingView2b = fileBrowserFragment.loadingView2;
                    if (loadingView2b != null) {
                        loadingView2b.setVisibility(8);
                    }
                }
                else {
                    final View loadingView2b = fileBrowserFragment.loadingView2;
                    if (loadingView2b != null) {
                        loadingView2b.setVisibility(0);
                    }
                    if (fileCount > 1L) {
                        fileBrowserFragment.searchKeyword = String.valueOf(fileCount);
                    }
                    final TextView dragCountText2 = fileBrowserFragment.dragCountText;
                    if (dragCountText2 != null) {
                        dragCountText2.setText(fileBrowserFragment.searchKeyword);
                    }
                }
                FileBrowserFragment2.setMenuItemVisible(menu, R.id.item_send, sendable);
            }
            // A title from the single-selection case takes precedence; otherwise the selection
            // count is the title. Either is stored on the controller and set on its toolbar when
            // one exists.
            if (!TextUtils.isEmpty(title)) {
                final ActionModeController actionMode2 = fileBrowserFragment.actionMode;
                if (actionMode2 != null) {
                    actionMode2.title = title;
                    final Toolbar toolbar = actionMode2.toolbar;
                    if (toolbar != null) {
                        toolbar.setTitle(title);
                        return;
                    }
                }
            }
            else {
                final ActionModeController actionMode3 = fileBrowserFragment.actionMode;
                if (actionMode3 != null) {
                    final String countTitle = actionMode3.title = String.valueOf(n);
                    final Toolbar toolbar = actionMode3.toolbar;
                    if (toolbar != null) {
                        toolbar.setTitle(countTitle);
                        return;
                    }
                }
            }
        }
        else {
            // Runs only with an active action mode: it is reset and finished, the pager swipes
            // again, fragment swiping returns only if swipeAllowed, and the controller is dropped
            // so the next selection builds a new one.
            final ActionModeController actionMode4 = fileBrowserFragment.actionMode;
            if (actionMode4 != null && actionMode4.active) {
                actionMode4.resetToolbar();
                actionMode4.finish();
                final androidx.fragment.app.o0 activity2 = (androidx.fragment.app.o0) fileBrowserFragment.getActivity();
                if (activity2 instanceof Whale) {
                    final NonSwipeViewPager viewPager = ((Whale) activity2).viewPager;
                    if (viewPager != null) {
                        viewPager.setSwipeAble(true);
                    }
                }
                if (fileBrowserFragment.swipeAllowed) {
                    fileBrowserFragment.setSwipeEnabled(true);
                }
                fileBrowserFragment.actionMode = null;
            }
        }
    }

    /**
     * Consumes every long press by returning true on all paths. Kind 5 opens the favorite item
     * menu for position n; other kinds show a folder menu for Dropbox or Drive listings without
     * multi-select, or start drag selection at n.
     */
    @Override
    public boolean onItemLongClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        switch (this.kind) {
            case 5: {
                final androidx.fragment.app.o0 activity = (androidx.fragment.app.o0) target;
                final FavoriteDialogFragment favoriteDialogFragment = (FavoriteDialogFragment) payload;
                final AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                builder.items(R.array.favoriteMenu);
                builder.itemsCallback(new FavoriteClickListener2(favoriteDialogFragment, n));
                builder.show();
                return true;
            }
            default: {
                final VFolderFragment vFolderFragment = (VFolderFragment) target;
                final DragSelectRecyclerView dragSelectRecyclerView = (DragSelectRecyclerView) payload;
                // Multi-select counts as allowed unless the feature state says otherwise: with no
                // view model, no live data, no value yet or multiSelect true, the code falls
                // through to drag selection.
                final BaseViewModel viewModel = vFolderFragment.viewModel;
                if (viewModel != null) {
                    final androidx.lifecycle.f0_2 state = viewModel.featureLiveData;
                    if (state != null) {
                        final FeatureSet set = (FeatureSet) state.d();
                        if (set != null && !set.multiSelect) {
                            // Without multi-select a long press never starts drag selection:
                            // Dropbox and Drive view models get a folder menu, and any other view
                            // model just returns.
                            final BaseViewModel currentViewModel = vFolderFragment.viewModel;
                            if (currentViewModel instanceof DropboxViewModel) {
                                final DropboxViewModel dropboxViewModel = (DropboxViewModel) currentViewModel;
                                Object item;
                                // A failing getItem is sent to CrashReporter and printed, and the
                                // press is still consumed with no menu shown.
                                try {
                                    item = baseQuickAdapter.getItem(n);
                                }
                                catch (final Exception ex) {
                                    CrashReporter.report(ex);
                                    ex.printStackTrace();
                                    return true;
                                }
                                final androidx.fragment.app.o0 activity = (androidx.fragment.app.o0) vFolderFragment.getActivity();
                                if (item != null && item instanceof FileItem && activity != null) {
                                    final FileItem fileItem = (FileItem) item;
                                    // Only folders get a menu; files, other entry types and a
                                    // missing activity show nothing.
                                    if (fileItem.isDir()) {
                                        vFolderFragment.showItemMenu(com.tellevo.file.R.drawable.folder, null, null,
                                                R.array.dropboxFolderMenu, fileItem,
                                                new FileOpHandler(activity, fileItem, dropboxViewModel, vFolderFragment, 6));
                                        return true;
                                    }
                                }
                                return true;
                            }
                            if (currentViewModel instanceof DriveViewModel) {
                                final DriveViewModel driveViewModel = (DriveViewModel) currentViewModel;
                                Object item;
                                try {
                                    item = baseQuickAdapter.getItem(n);
                                }
                                catch (final Exception ex) {
                                    CrashReporter.report(ex);
                                    ex.printStackTrace();
                                    return true;
                                }
                                final androidx.fragment.app.o0 activity = (androidx.fragment.app.o0) vFolderFragment.getActivity();
                                if (item != null && item instanceof FileItem && activity != null) {
                                    final FileItem fileItem = (FileItem) item;
                                    if (fileItem.isDir()) {
                                        final int folder = com.tellevo.file.R.drawable.folder;
                                        // Folders in a Drive trash listing get the trash folder
                                        // menu with its own handler; other Drive folders get the
                                        // normal folder menu and a FileOpHandler of kind 7.
                                        if (driveViewModel.inTrash) {
                                            vFolderFragment.showItemMenu(folder, null, null, R.array.googleDriveTrashFolderMenu, fileItem,
                                                    new androidx.media3.session.q1_2(13, activity, fileItem, driveViewModel));
                                            return true;
                                        }
                                        vFolderFragment.showItemMenu(folder, null, null, R.array.googleDriveFolderMenu,
                                                fileItem, new FileOpHandler(activity, fileItem, driveViewModel, vFolderFragment, 7));
                                    }
                                    return true;
                                }
                            }
                            return true;
                        }
                    }
                }
                // Drag selection starts at the pressed position n only when a recycler view was
                // provided.
                if (dragSelectRecyclerView != null) {
                    dragSelectRecyclerView.setDragSelectActive(true, n);
                }
                return true;
            }
        }
    }

    /** Kind 9: the archive password prompt was closed: as its cancel button, openFileOrFinish. */
    @Override
    public void onDismissed() {
        openFileOrFinish();
    }

    /**
     * Also called from onDismissed: when the fragment's activity is a ZipActivity that activity is
     * finished; otherwise, including with no activity, the browser goes to the absolute path of
     * the file for s and its refresh indicator is stopped.
     */
    public void openFileOrFinish() {
        final FragmentCallback callback = (FragmentCallback) target;
        final String s = (String) payload;
        final FileBrowserFragment2 fileBrowserFragment2 = (FileBrowserFragment2) callback.fragment;
        final Activity activity = fileBrowserFragment2.getActivity();
        if (activity instanceof ZipActivity) {
            activity.finish();
            return;
        }
        fileBrowserFragment2.navigateTo(FileUtil.getFile(s).getAbsolutePath());
        fileBrowserFragment2.setRefreshing(false);
    }

    /**
     * Records the format of a load as pending for its track type, tied to the session id of the
     * event's period; events without a period are ignored.
     */
    @Override
    public void invoke(final Object listener) {
        final EventTime eventTime = (EventTime) target;
        final LoadData loadData = (LoadData) payload;
        final MetricsListener metrics = (MetricsListener) (PlaybackListener) listener;
        metrics.getClass();
        final PeriodId periodId = eventTime.periodId;
        if (periodId != null) {
            final androidx.media3.common.b format = loadData.format;
            // The getClass calls act as null checks: a missing format, listener or period throws
            // NullPointerException before any pending slot is written.
            format.getClass();
            final SessionManager sessionManager = metrics.sessionManager;
            final Timeline timeline = eventTime.timeline;
            periodId.getClass();
            final String sessionId = sessionManager.getSessionId(timeline, periodId);
            final PendingFormat pendingFormat = new PendingFormat(format, sessionId);
            final int trackType = loadData.trackType;
            // Track type 1 fills pendingAudioFormat and 3 fills pendingTextFormat; types 0 and 2
            // both reach pendingVideoFormat, and any other type drops the format.
            if (trackType != 0) {
                if (trackType == 1) {
                    metrics.pendingAudioFormat = pendingFormat;
                    return;
                }
                if (trackType != 2) {
                    if (trackType != 3) {
                        return;
                    }
                    metrics.pendingTextFormat = pendingFormat;
                    return;
                }
            }
            metrics.pendingVideoFormat = pendingFormat;
        }
    }

    // Reports session, error, network and playback state changes to the platform media metrics.
    @Override
    public void onIterationFinished(final Object listener, final Flags events) {
        // Each flagged event is first paired with its EventTime in a new SparseArray, so the
        // passes below read times for exactly this batch; a flagged event with no recorded time
        // throws NullPointerException at getClass.
        final EventCollector collector = (EventCollector) target;
        final Player player = (Player) this.payload;
        final PlaybackListener playbackListener = (PlaybackListener) listener;
        final SparseArray eventTimes = collector.eventTimes;
        final SparseArray eventTimesByEvent = new SparseArray<>(events.flags.size());
        for (int i = 0; i < events.flags.size(); i++) {
            final int event = events.keyAt(i);
            final EventTime eventTime = (EventTime) eventTimes.get(event);
            eventTime.getClass();
            eventTimesByEvent.append(event, eventTime);
        }
        final MetricsListener metrics = (MetricsListener) playbackListener;
        metrics.getClass();
        // An empty batch skips the whole body, so no session, error, network or state report is
        // made.
        if (events.flags.size() != 0) {
            int i = 0;
            while (true) {
                final int size = events.flags.size();
                boolean autoTransition = true;
                if (i >= size) {
                    break;
                }
                final int event = events.keyAt(i);
                final EventTime eventTime = (EventTime) eventTimesByEvent.get(event);
                eventTime.getClass();
                // Event 0 swaps in the new timeline and removes each session that cannot be
                // resolved to it or has finished at this time; event 11 removes only finished
                // sessions. In both, a removed current session is finished and only sessions
                // marked created are reported; every other event goes to updateSessions.
                if (event == 0) {
                    final SessionManager sessionManager = metrics.sessionManager;
                    // Session changes happen while synchronized on the manager, so the map
                    // iteration, removals and current-session update run as one step against other
                    // code synchronized on the same manager.
                    synchronized (sessionManager) {
                        sessionManager.listener.getClass();
                        final Timeline previousTimeline = sessionManager.currentTimeline;
                        sessionManager.currentTimeline = eventTime.timeline;
                        final Iterator iterator = sessionManager.sessions.values().iterator();
                        while (iterator.hasNext()) {
                            final Session session = (Session) iterator.next();
                            if (session.resolveTimeline(previousTimeline, sessionManager.currentTimeline) && !session.isFinishedAt(eventTime)) {
                                continue;
                            }
                            iterator.remove();
                            if (session.id.equals(sessionManager.currentSessionId)) {
                                sessionManager.finishSession(session);
                            }
                            if (session.created) {
                                sessionManager.listener.onSessionFinished(eventTime, session.id);
                            }
                        }
                        sessionManager.updateCurrentSession(eventTime);
                    }
                } else if (event == 11) {
                    final SessionManager sessionManager = metrics.sessionManager;
                    final int discontinuityReason = metrics.discontinuityReason;
                    synchronized (sessionManager) {
                        sessionManager.listener.getClass();
                        if (discontinuityReason != 0) {
                            autoTransition = false;
                        }
                        final Iterator iterator = sessionManager.sessions.values().iterator();
                        while (iterator.hasNext()) {
                            final Session session = (Session) iterator.next();
                            if (session.isFinishedAt(eventTime)) {
                                iterator.remove();
                                final boolean isCurrent = session.id.equals(sessionManager.currentSessionId);
                                if (isCurrent) {
                                    sessionManager.finishSession(session);
                                }
                                if (session.created) {
                                    if (autoTransition && isCurrent) {
                                        final boolean active = session.active;
                                    }
                                    sessionManager.listener.onSessionFinished(eventTime, session.id);
                                }
                            }
                        }
                        sessionManager.updateCurrentSession(eventTime);
                    }
                } else {
                    metrics.sessionManager.updateSessions(eventTime);
                }
                i++;
            }
            // One elapsedRealtime reading serves the whole batch, and each event below is timed as
            // its difference from metrics.startTimeMs.
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            // Timeline changes reach the metrics only while a metrics builder exists.
            if (events.flags.get(0)) {
                final EventTime eventTime = (EventTime) eventTimesByEvent.get(0);
                eventTime.getClass();
                if (metrics.metricsBuilder != null) {
                    metrics.maybeUpdateTimeline(eventTime.timeline, eventTime.periodId);
                }
            }
            // Finds DRM data on the first selected track format that has any, going through groups
            // and tracks in order; when none has it, the DRM type is left unset.
            if (events.flags.get(2) && metrics.metricsBuilder != null) {
                final ReadOnlyListIterator groups = player.getCurrentTracks().groups.listIterator(0);
                DrmInitData drmInitData;
                outer: while (true) {
                    if (!groups.hasNext()) {
                        drmInitData = null;
                        break;
                    }
                    final TrackGroupInfo group = (TrackGroupInfo) groups.next();
                    for (int j = 0; j < group.length; j++) {
                        if (group.selected[j]) {
                            drmInitData = group.trackGroup.formats[j].t;
                            if (drmInitData != null) {
                                break outer;
                            }
                        }
                    }
                }
                if (drmInitData != null) {
                    final PlaybackMetrics.Builder metricsBuilder = metrics.metricsBuilder;
                    final String deviceInfo = MediaUtil.DEVICE_INFO;
                    final PlaybackMetrics.Builder builder = metricsBuilder;
                    int schemeIndex = 0;
                    // The first recognised scheme decides the type: Widevine gives 3, PlayReady 2
                    // and ClearKey 6, unknown UUIDs are skipped, and with none recognised the type
                    // is 1. Example: schemes [unknown, PlayReady] set 2.
                    while (true) {
                        int drmType;
                        if (schemeIndex < drmInitData.schemeDataCount) {
                            final UUID uuid = drmInitData.get(schemeIndex).uuid;
                            if (uuid.equals(MediaConstants.WIDEVINE_UUID)) {
                                drmType = 3;
                            } else if (uuid.equals(MediaConstants.PLAYREADY_UUID)) {
                                drmType = 2;
                            } else {
                                if (!uuid.equals(MediaConstants.CLEARKEY_UUID)) {
                                    schemeIndex++;
                                    continue;
                                }
                                drmType = 6;
                            }
                        } else {
                            drmType = 1;
                        }
                        MetricsCompat.setDrmType(builder, drmType);
                        break;
                    }
                }
            }
            // The flags form a set, so event 1011 adds at most one to underrunCount per batch.
            if (events.flags.get(1011)) {
                metrics.underrunCount++;
            }
            // A pending error is turned into one ErrorInfo, reported and cleared, so it is sent
            // once; networkType 8 and fallbackState 13 start out the same with or without an
            // error.
            final PlaybackException pendingError = metrics.pendingError;
            int fallbackState;
            int networkType;
            if (pendingError == null) {
                networkType = 8;
                fallbackState = 13;
            } else {
                final int errorCode = pendingError.errorCode;
                final Context context = metrics.context;
                final boolean manifestError = metrics.errorDataType == 4;
                ErrorInfo errorInfo;
                // Order decides the codes: errorCode 1001 first, then IOException causes by
                // concrete type, with 1002 checked among them, then renderer formatSupport values,
                // then decoder, audio and crypto causes; the first match sets the error and
                // sub-error codes.
                if (errorCode != 1001) {
                    boolean rendererError;
                    int formatSupport;
                    if (pendingError instanceof PlayerError) {
                        final PlayerError playerError = (PlayerError) pendingError;
                        rendererError = playerError.type == 1;
                        formatSupport = playerError.formatSupport;
                    } else {
                        rendererError = false;
                        formatSupport = 0;
                    }
                    // The error must have a cause; without one, getClass throws
                    // NullPointerException here.
                    final Throwable cause = pendingError.getCause();
                    cause.getClass();
                    if (cause instanceof IOException) {
                        // The HTTP status becomes the sub-error code, e.g. a 404 response gives
                        // error 5 with sub-error 404.
                        if (cause instanceof BadResponseCodeException) {
                            final int responseCode = ((BadResponseCodeException) cause).responseCode;
                            errorInfo = new ErrorInfo((byte) 0, 5, responseCode, 7);
                            fallbackState = 13;
                        } else if (!(cause instanceof BadContentTypeException) && !(cause instanceof ParserException)) {
                            final boolean httpError = cause instanceof HttpException;
                            if (!httpError && !(cause instanceof UdpException)) {
                                if (errorCode == 1002) {
                                    errorInfo = new ErrorInfo((byte) 0, 21, 0, 7);
                                    fallbackState = 13;
                                } else if (cause instanceof DrmSessionException) {
                                    final Throwable drmCause = cause.getCause();
                                    drmCause.getClass();
                                    // A MediaDrm state error keeps the code read from its
                                    // diagnostic info as sub-error, and the mapped code picks the
                                    // error: 6002 gives 24, 6003 28, 6004 25, 6005 26, anything
                                    // else 27. Example: a mapped 6004 yields error 25 with the
                                    // diagnostic code as sub-error.
                                    if (drmCause instanceof MediaDrm.MediaDrmStateException) {
                                        final int diagnosticCode = MediaUtil.errorCodeFromDiagnostics(((MediaDrm.MediaDrmStateException) drmCause).getDiagnosticInfo());
                                        int drmErrorCode;
                                        switch (MediaUtil.mapDrmErrorCode(diagnosticCode)) {
                                            case 6002:
                                                drmErrorCode = 24;
                                                break;
                                            case 6003:
                                                drmErrorCode = 28;
                                                break;
                                            case 6004:
                                                drmErrorCode = 25;
                                                break;
                                            case 6005:
                                                drmErrorCode = 26;
                                                break;
                                            default:
                                                drmErrorCode = 27;
                                                break;
                                        }
                                        errorInfo = new ErrorInfo((byte) 0, drmErrorCode, diagnosticCode, 7);
                                    } else if (drmCause instanceof MediaDrmResetException) {
                                        errorInfo = new ErrorInfo((byte) 0, 27, 0, 7);
                                    } else if (drmCause instanceof NotProvisionedException) {
                                        errorInfo = new ErrorInfo((byte) 0, 24, 0, 7);
                                    } else if (drmCause instanceof DeniedByServerException) {
                                        errorInfo = new ErrorInfo((byte) 0, 29, 0, 7);
                                    } else if (drmCause instanceof DrmUnsupportedException) {
                                        errorInfo = new ErrorInfo((byte) 0, 23, 0, 7);
                                    } else if (drmCause instanceof MissingSchemeException) {
                                        errorInfo = new ErrorInfo((byte) 0, 28, 0, 7);
                                    } else {
                                        errorInfo = new ErrorInfo((byte) 0, 30, 0, 7);
                                    }
                                    fallbackState = 13;
                                } else if (cause instanceof FileSourceException && cause.getCause() instanceof FileNotFoundException) {
                                    final Throwable fileCause = cause.getCause();
                                    fileCause.getClass();
                                    final Throwable errnoCause = fileCause.getCause();
                                    if (errnoCause instanceof ErrnoException
                                            && ((ErrnoException) errnoCause).errno == OsConstants.EACCES) {
                                        errorInfo = new ErrorInfo((byte) 0, 32, 0, 7);
                                    } else {
                                        errorInfo = new ErrorInfo((byte) 0, 31, 0, 7);
                                    }
                                    fallbackState = 13;
                                } else {
                                    errorInfo = new ErrorInfo((byte) 0, 9, 0, 7);
                                    fallbackState = 13;
                                }
                            } else if (NetworkTypeMonitor.getInstance(context).getNetworkType() != 1) {
                                final Throwable networkCause = cause.getCause();
                                if (networkCause instanceof UnknownHostException) {
                                    errorInfo = new ErrorInfo((byte) 0, 6, 0, 7);
                                } else if (networkCause instanceof SocketTimeoutException) {
                                    errorInfo = new ErrorInfo((byte) 0, 7, 0, 7);
                                } else if (httpError && ((HttpException) cause).type == 1) {
                                    errorInfo = new ErrorInfo((byte) 0, 4, 0, 7);
                                } else {
                                    errorInfo = new ErrorInfo((byte) 0, 8, 0, 7);
                                }
                                fallbackState = 13;
                            } else {
                                errorInfo = new ErrorInfo((byte) 0, 3, 0, 7);
                                fallbackState = 13;
                            }
                        } else {
                            errorInfo = new ErrorInfo((byte) 0, manifestError ? 10 : 11, 0, 7);
                            fallbackState = 13;
                        }
                    } else {
                        int drmErrorCode = 27;
                        // Renderer errors go by formatSupport: 0 or 1 gives 35, 3 gives 15, 2
                        // gives 23; other values and non-renderer errors fall to the decoder,
                        // audio and crypto checks, where an unmatched cause gives 22.
                        if (rendererError && (formatSupport == 0 || formatSupport == 1)) {
                            errorInfo = new ErrorInfo((byte) 0, 35, 0, 7);
                            fallbackState = 13;
                        } else if (rendererError && formatSupport == 3) {
                            errorInfo = new ErrorInfo((byte) 0, 15, 0, 7);
                            fallbackState = 13;
                        } else if (!rendererError || formatSupport != 2) {
                            if (cause instanceof DecoderInitException) {
                                final int diagnosticCode = MediaUtil.errorCodeFromDiagnostics(((DecoderInitException) cause).diagnosticInfo);
                                fallbackState = 13;
                                errorInfo = new ErrorInfo((byte) 0, 13, diagnosticCode, 7);
                            } else {
                                fallbackState = 13;
                                if (cause instanceof DecoderException) {
                                    final int decoderErrorCode = ((DecoderException) cause).errorCode;
                                    errorInfo = new ErrorInfo((byte) 0, 14, decoderErrorCode, 7);
                                } else if (cause instanceof OutOfMemoryError) {
                                    errorInfo = new ErrorInfo((byte) 0, 14, 0, 7);
                                } else if (cause instanceof AudioInitException) {
                                    errorInfo = new ErrorInfo((byte) 0, 17, 0, 7);
                                } else if (cause instanceof AudioWriteException) {
                                    final int writeErrorCode = ((AudioWriteException) cause).errorCode;
                                    errorInfo = new ErrorInfo((byte) 0, 18, writeErrorCode, 7);
                                } else if (cause instanceof MediaCodec.CryptoException) {
                                    final int cryptoErrorCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                                    // CryptoException uses the same code table as the MediaDrm
                                    // state case, but its own error code is the sub-error and
                                    // unmapped values keep the preset 27.
                                    switch (MediaUtil.mapDrmErrorCode(cryptoErrorCode)) {
                                        case 6002:
                                            drmErrorCode = 24;
                                            break;
                                        case 6003:
                                            drmErrorCode = 28;
                                            break;
                                        case 6004:
                                            drmErrorCode = 25;
                                            break;
                                        case 6005:
                                            drmErrorCode = 26;
                                            break;
                                        default:
                                            break;
                                    }
                                    errorInfo = new ErrorInfo((byte) 0, drmErrorCode, cryptoErrorCode, 7);
                                } else {
                                    errorInfo = new ErrorInfo((byte) 0, 22, 0, 7);
                                }
                            }
                        } else {
                            errorInfo = new ErrorInfo((byte) 0, 23, 0, 7);
                            fallbackState = 13;
                        }
                    }
                } else {
                    errorInfo = new ErrorInfo((byte) 0, 20, 0, 7);
                    fallbackState = 13;
                }
                // The error event is timed from startTimeMs and handed to metrics.executor in a
                // MetricsReportTask; reportPending is set and pendingError cleared right after the
                // task is submitted.
                final PlaybackErrorEvent event = MetricsBuilders.newErrorEventBuilder().setTimeSinceCreatedMillis(elapsedRealtime - metrics.startTimeMs)
                        .setErrorCode(errorInfo.errorCode).setSubErrorCode(errorInfo.subErrorCode).setException(pendingError).build();
                final Executor executor = metrics.executor;
                networkType = 8;
                executor.execute(new MetricsReportTask(8, metrics, event));
                metrics.reportPending = true;
                metrics.pendingError = null;
            }
            // When tracks changed and at least one of video, audio or text is selected, each type
            // no longer selected reports a null format once, since the check skips a format that
            // is already null; with none selected nothing is reported.
            if (events.flags.get(2)) {
                final Tracks tracks = player.getCurrentTracks();
                final boolean videoSelected = tracks.isTypeSelected(2);
                final boolean audioSelected = tracks.isTypeSelected(1);
                final boolean textSelected = tracks.isTypeSelected(3);
                if (videoSelected || audioSelected || textSelected) {
                    if (!videoSelected && !Objects.equals(metrics.videoFormat, null)) {
                        metrics.videoFormat = null;
                        metrics.reportTrackChange(1, elapsedRealtime, null);
                    }
                    if (!audioSelected && !Objects.equals(metrics.audioFormat, null)) {
                        metrics.audioFormat = null;
                        metrics.reportTrackChange(0, elapsedRealtime, null);
                    }
                    if (!textSelected && !Objects.equals(metrics.textFormat, null)) {
                        metrics.textFormat = null;
                        metrics.reportTrackChange(2, elapsedRealtime, null);
                    }
                }
            }
            // A pending format is applied only once isReady accepts it, and a video format whose x
            // is -1 stays pending. A change is reported only when the format differs from the
            // current one, but the pending slot is cleared either way.
            if (metrics.isReady(metrics.pendingVideoFormat)) {
                final androidx.media3.common.b format = (androidx.media3.common.b) metrics.pendingVideoFormat.format;
                if (format.x != -1) {
                    if (!Objects.equals(metrics.videoFormat, format)) {
                        metrics.videoFormat = format;
                        metrics.reportTrackChange(1, elapsedRealtime, format);
                    }
                    metrics.pendingVideoFormat = null;
                }
            }
            if (metrics.isReady(metrics.pendingAudioFormat)) {
                final androidx.media3.common.b format = (androidx.media3.common.b) metrics.pendingAudioFormat.format;
                if (!Objects.equals(metrics.audioFormat, format)) {
                    metrics.audioFormat = format;
                    metrics.reportTrackChange(0, elapsedRealtime, format);
                }
                metrics.pendingAudioFormat = null;
            }
            if (metrics.isReady(metrics.pendingTextFormat)) {
                final androidx.media3.common.b format = (androidx.media3.common.b) metrics.pendingTextFormat.format;
                if (!Objects.equals(metrics.textFormat, format)) {
                    metrics.textFormat = format;
                    metrics.reportTrackChange(2, elapsedRealtime, format);
                }
                metrics.pendingTextFormat = null;
            }
            // Converts the monitor's network type: monitor type 9 keeps the 8 set above, and
            // unlisted values give 1. A NetworkEvent is sent only when the result differs from the
            // last value stored.
            switch (NetworkTypeMonitor.getInstance(metrics.context).getNetworkType()) {
                case 0:
                    networkType = 0;
                    break;
                case 1:
                    networkType = 9;
                    break;
                case 2:
                    networkType = 2;
                    break;
                case 3:
                    networkType = 4;
                    break;
                case 4:
                    networkType = 5;
                    break;
                case 5:
                    networkType = 6;
                    break;
                case 7:
                    networkType = 3;
                    break;
                case 9:
                    break;
                case 10:
                    networkType = 7;
                    break;
                default:
                    networkType = 1;
                    break;
            }
            if (networkType != metrics.networkType) {
                metrics.networkType = networkType;
                final NetworkEvent event = MetricsBuilders.newNetworkEventBuilder().setNetworkType(networkType).setTimeSinceCreatedMillis(elapsedRealtime - metrics.startTimeMs)
                        .build();
                metrics.executor.execute(new MetricsReportTask(7, metrics, event));
            }
            // seeking is cleared whenever the player is not in state 2; errored is cleared when
            // the player has no error, and set when it has one and event 10 is in this batch.
            if (player.getPlaybackState() != 2) {
                metrics.seeking = false;
            }
            if (player.getPlayerError() == null) {
                metrics.errored = false;
            } else if (events.flags.get(10)) {
                metrics.errored = true;
            }
            final int playbackState = player.getPlaybackState();
            int newState;
            // New state: seeking gives 5 and errored gives fallbackState, which is 13 here. Player
            // state 4 gives 11. State 2 gives 2 when the previous state is 0, 2 or 12, else 7
            // without playWhenReady, 10 when suppressed, 6 otherwise.
            if (metrics.seeking) {
                newState = 5;
            } else if (!metrics.errored) {
                if (playbackState == 4) {
                    newState = 11;
                } else {
                    newState = 12;
                    if (playbackState == 2) {
                        final int state = metrics.state;
                        if (state != 0 && state != 2 && state != 12) {
                            if (!player.getPlayWhenReady()) {
                                newState = 7;
                            } else if (player.getSuppressionReason() != 0) {
                                newState = 10;
                            } else {
                                newState = 6;
                            }
                        } else {
                            newState = 2;
                        }
                    } else {
                        // State 3 gives 4 without playWhenReady, 9 when suppressed, otherwise 3;
                        // state 1 gives 12 after a non-zero previous state, and any other case
                        // keeps the previous state.
                        fallbackState = 3;
                        if (playbackState != 3) {
                            if (playbackState != 1 || metrics.state == 0) {
                                newState = metrics.state;
                            }
                        } else if (!player.getPlayWhenReady()) {
                            newState = 4;
                        } else if (player.getSuppressionReason() != 0) {
                            newState = 9;
                        } else {
                            newState = fallbackState;
                        }
                    }
                }
            } else {
                newState = fallbackState;
            }
            // A PlaybackStateEvent is sent only when the state changes, and reportPending is set
            // along with it.
            if (metrics.state != newState) {
                metrics.state = newState;
                metrics.reportPending = true;
                final PlaybackStateEvent event = androidx.appcompat.widget.t0_2.k().setState(metrics.state)
                        .setTimeSinceCreatedMillis(elapsedRealtime - metrics.startTimeMs).build();
                metrics.executor.execute(new MetricsReportTask(10, metrics, event));
            }
            // Event 1028 ends everything: the current session, if any, is finished first, then
            // every session is removed and each created one is reported finished when a listener
            // is set.
            if (events.flags.get(1028)) {
                final SessionManager sessionManager = metrics.sessionManager;
                final EventTime eventTime = (EventTime) eventTimesByEvent.get(1028);
                eventTime.getClass();
                synchronized (sessionManager) {
                    final String currentSessionId = sessionManager.currentSessionId;
                    if (currentSessionId != null) {
                        final Session session = sessionManager.sessions.get(currentSessionId);
                        session.getClass();
                        sessionManager.finishSession(session);
                    }
                    final Iterator iterator = sessionManager.sessions.values().iterator();
                    while (iterator.hasNext()) {
                        final Session session = (Session) iterator.next();
                        iterator.remove();
                        if (session.created) {
                            final MetricsListener sessionListener = sessionManager.listener;
                            if (sessionListener != null) {
                                sessionListener.onSessionFinished(eventTime, session.id);
                            }
                        }
                    }
                }
            }
        }
    }
}
