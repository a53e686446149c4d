/*
 * Runs one deferred action chosen by an integer type code, so a single Runnable class can be
 * posted to handlers, threads or executors for many unrelated jobs. Each case casts target and
 * argument to the types it expects, so a mismatched pair fails with ClassCastException when run,
 * not when built. The cases cover transfer-screen UI updates, playback metrics, audio routing,
 * file deletion, work callbacks, installed-app loading, editor popups and dependency providers.
 * Case 13 posts a new instance of type 14 to the routing handler, so a routing change is queried
 * in one step and applied in a second. Any type outside 0 to 28 hands the argument to a
 * ValueConsumer target.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.pdf.view.annotation.colorpalette.ColorPaletteView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.AudioBucket;
import app.audio.AudioListFragment;
import app.audio.RefreshRunnable;
import app.audiosink.AudioConfig;
import app.audiosink.AudioInfo;
import app.player.PlayerHolder;
import app.collect.ImmutableSetMap;
import app.collections.EmptyLists;
import app.core2.FragmentMemoryBinding;
import app.core2.SpanBlock;
import app.dispatch3.ResultHolder;
import app.drm.SessionManager;
import app.drm.SessionReference;
import app.editor.CompletionAdapter;
import app.editor.CompletionWindow;
import app.editor.EditorRenderer;
import app.editor.SpanUpdater;
import app.fileops.FileListCallback;
import app.fileops.InstalledAppLoader;
import app.holder.DaoAction;
import app.callbacks.DatabaseHelper;
import app.holder.LocalAppDao;
import app.holder.MultiTypeHandler;
import app.holder.NestedBinding;
import app.holder.RemoteWrapper;
import app.holder.TaskHolder;
import app.inject.DeferredProvider;
import app.inject.LazySet;
import app.inject2.ComponentProvider;
import app.inject2.DeferredHandler;
import app.media.AnalyticsCollector;
import app.media.EventLambda;
import app.media.MetricsReporter;
import app.mediabase.AudioAttributesInfo;
import app.mediacommon.MediaUtil;
import app.mediacommon.ValueConsumer;
import app.model.AudioFolder;
import app.model.AudioItem;
import app.notice.Notice;
import pdf.palette.ui.PaletteAdapter;
import app.ref.Holder;
import app.routing.RoutingChangeHandler;
import app.screen.ReceiveBinding;
import app.screen.SendBinding;
import app.sink.AudioCaps;
import app.sink.AudioOutput;
import app.sink.CapabilitiesReceiver;
import app.sink.RouteListener;
import app.source.PeriodId;
import app.support4.QueryHelper;
import app.support4.WifiUtils;
import app.watchdog.LogState;
import app.work.CompletionListener;
import app.work.WorkProcessor;
import app.work.WorkToken;
import app.workqueue.WorkEnqueuer;
import app.workspec.WorkId;
import cn.talbetor.common.AppInfoQuery;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.folderv.WatchDogLib;
import cn.talbetor.model.LocalApp;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.file.HotspotService;
import com.tellevo.file.MultiDispatcher;
import com.tellevo.file.fragment.TransferSendFragment;
import com.tellevo.file.view.SquareImageView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import io.github.rosemoe.sora.widget.CodeEditor;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import org.apache.commons.io.input.ReadAheadInputStream;

/** Runs one of several actions on a target and an argument, selected by type. */
public final class ActionRunnable implements Runnable {
    public final Object argument;
    /**
     * Selects the case in run(). The LogState constructor fixes it at 25, and any value not
     * matched by a case falls to the default ValueConsumer branch.
     */
    public final int type;
    public final Object target;

    /**
     * Target and argument are stored uncast; their runtime types must match what the chosen case
     * casts them to.
     */
    public ActionRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Shortcut for case 25: the path to start the watchdog on, and the LogState that supplies the
     * log tag.
     */
    public ActionRunnable(String argument, LogState target) {
        this.type = 25;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Sets the text directly, so this must run on the main thread like any other TextView
            // change.
            case 0: {
                ((TextView) this.target).setText((String) this.argument);
                return;
            }
            // Resets the receive screen: stops the hotspot service when the fragment is in hotspot
            // mode, then shows the progress bar, clears the QR image and status text, and hides
            // the info layout.
            case 1: {
                BluetoothFragment fragment = (BluetoothFragment) this.target;
                Context activity = (FragmentActivity) this.argument;
                if (fragment.hotspotMode) {
                    activity.stopService(new Intent(activity, HotspotService.class));
                }

                ReceiveBinding binding = fragment.binding;
                // A null binding raises Kotlin's UninitializedPropertyAccessException naming
                // "binding". Each later re-read of the binding repeats the same check.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View progressBar = binding.progressBar;
                if (progressBar != null) {
                    // 0 is View.VISIBLE.
                    progressBar.setVisibility(0);
                }

                ReceiveBinding binding1 = fragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView qrImage = binding1.qrImage;
                if (qrImage != null) {
                    qrImage.setImageBitmap(null);
                }

                ReceiveBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView statusText = (TextView) binding2.statusText;
                if (statusText != null) {
                    statusText.setText("");
                }

                ReceiveBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View infoLayout = (LinearLayout) binding3.infoLayout;
                if (infoLayout != null) {
                    // 8 is View.GONE.
                    infoLayout.setVisibility(8);
                }
                return;
            }
            // Hides the layout and, only while the fragment is still attached to an activity,
            // dismisses the soft keyboard for that layout.
            case 2: {
                View layout = (LinearLayout) this.target;
                BluetoothFragment fragment = (BluetoothFragment) this.argument;
                layout.setVisibility(8);
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    AppUtils2.hideSoftInput(activity, layout);
                }
                return;
            }
            case 3: {
                BluetoothFragment fragment = (BluetoothFragment) this.target;
                RecyclerView recyclerView = (FastScrollRecyclerView) this.argument;
                RecyclerView.Adapter adapter = fragment.adapter;
                ArrayList items = fragment.items;
                // Assumes the new item has already been appended to items, so the insert is
                // reported at the last index.
                adapter.notifyItemInserted(items.size() - 1);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Keep following new items only while the previous last item was visible
                if (layoutManager != null && layoutManager instanceof LinearLayoutManager
                        && items.size() - 2 == ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition()) {
                    // Example: with 10 items after the append, it scrolls only if position 8 (the
                    // old last item) was fully visible, then moves to 9. A layout manager that is
                    // not a LinearLayoutManager never scrolls.
                    recyclerView.scrollToPosition(items.size() - 1);
                }
                return;
            }
            // Asks WifiUtils to connect to the secured network described by the header item's ssid
            // and path with the "WPA" type, only while the fragment has an activity.
            case 4: {
                TransferSendFragment fragment = (TransferSendFragment) this.target;
                HeaderItem info = (HeaderItem) this.argument;
                InetSocketAddress address = TransferSendFragment.SERVER_ADDRESS;
                if (fragment.getActivity() != null) {
                    FragmentActivity activity = fragment.getActivity();
                    // The activity is fetched a second time; if it is null by now, Kotlin's
                    // checkNotNull throws NullPointerException.
                    Intrinsics.checkNotNull(activity);
                    WifiUtils.connectSecuredNetwork((androidx.fragment.app.o0) activity, info.ssid, info.path, "WPA");
                }
                return;
            }
            // Walks binding.included and its inner object to a LinearLayout and hides it, skipping
            // any level that is null. When an activity was passed, it then hides the soft keyboard
            // for that same layout.
            case 5: {
                TransferSendFragment fragment = (TransferSendFragment) this.target;
                FragmentActivity activity = (FragmentActivity) this.argument;
                SendBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                NestedBinding nested = (NestedBinding) binding.included;
                if (nested != null) {
                    androidx.lifecycle.f1_2 inner = (androidx.lifecycle.f1_2) nested.inner;
                    if (inner != null) {
                        View panel = (LinearLayout) inner.d;
                        if (panel != null) {
                            panel.setVisibility(8);
                        }
                    }
                }

                if (activity != null) {
                    SendBinding binding1 = fragment.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout layout = null;
                    NestedBinding nested1 = (NestedBinding) binding1.included;
                    if (nested1 != null) {
                        androidx.lifecycle.f1_2 inner = (androidx.lifecycle.f1_2) nested1.inner;
                        if (inner != null) {
                            layout = (LinearLayout) inner.d;
                        }
                    }
                    // layout stays null when a nested level is missing, and is handed to
                    // hideSoftInput as it is.
                    AppUtils2.hideSoftInput(activity, layout);
                }
                return;
            }
            // Cases 6 to 10 each forward one android.media.metrics event of the matching kind to
            // the reporter's playback session. These platform classes exist only from API 31, so
            // these cases can only run on devices at that level or above.
            case 6: {
                ((MetricsReporter) this.target).playbackSession.reportTrackChangeEvent((TrackChangeEvent) this.argument);
                return;
            }
            case 7: {
                ((MetricsReporter) this.target).playbackSession.reportNetworkEvent((NetworkEvent) this.argument);
                return;
            }
            case 8: {
                ((MetricsReporter) this.target).playbackSession.reportPlaybackErrorEvent((PlaybackErrorEvent) this.argument);
                return;
            }
            case 9: {
                ((MetricsReporter) this.target).playbackSession.reportPlaybackMetrics((PlaybackMetrics) this.argument);
                return;
            }
            case 10: {
                ((MetricsReporter) this.target).playbackSession.reportPlaybackStateEvent((PlaybackStateEvent) this.argument);
                return;
            }
            case 11: {
                // Hands the audio info to RemoteWrapper.updateConfig, together with the event
                // dispatcher of the player kept in the wrapper's extra field.
                RemoteWrapper wrapper = (RemoteWrapper) this.target;
                AudioInfo info = (AudioInfo) this.argument;
                PlayerHolder listener = (PlayerHolder) wrapper.extra;
                String deviceInfo = MediaUtil.DEVICE_INFO;
                RemoteWrapper.updateConfig(listener.player.eventDispatcher, info);
                return;
            }
            case 12: {
                RemoteWrapper wrapper = (RemoteWrapper) this.target;
                // Acquires and releases the audio config's monitor, waiting for any thread that
                // currently holds it, before the event is sent.
                synchronized ((AudioConfig) this.argument) {}
                PlayerHolder listener = (PlayerHolder) wrapper.extra;
                String deviceInfo = MediaUtil.DEVICE_INFO;
                AnalyticsCollector collector = listener.player.analyticsCollector;
                // Sends event id 1013, timed against the collector's current reading period.
                collector.sendEvent(collector.createEventTime((PeriodId) collector.periodTracker.readingPeriod), 1013, new EventLambda(14));
                return;
            }
            case 13: {
                // Reads the device the AudioRouting source is routed to. If there is one, the
                // apply step (type 14) is posted to the routing handler's thread; a null device is
                // dropped.
                RoutingChangeHandler routing = (RoutingChangeHandler) this.target;
                AudioDeviceInfo routedDevice = ((AudioRouting) this.argument).getRoutedDevice();
                if (routedDevice != null) {
                    routing.handler.post(new ActionRunnable(14, routing, routedDevice));
                }
                return;
            }
            case 14: {
                // Applies a routed-device change, but only when a listener is registered and the
                // output's capabilities receiver exists.
                RoutingChangeHandler routing = (RoutingChangeHandler) this.target;
                AudioDeviceInfo device = (AudioDeviceInfo) this.argument;
                if ((RouteListener) routing.listener != null) {
                    CapabilitiesReceiver receiver = ((AudioOutput) ((Holder) routing.outputRef).value).capabilitiesReceiver;
                    // A repeat report of the same device is ignored, so capabilities are rebuilt
                    // only when the device actually changes.
                    if (receiver != null && !device.equals((AudioDeviceInfo) receiver.routedDevice)) {
                        receiver.routedDevice = device;
                        Context context = (Context) receiver.context;
                        AudioAttributesInfo attributes = (AudioAttributesInfo) receiver.attributes;
                        List devices = receiver.currentDevices();
                        ImmutableSetMap defaults = AudioCaps.DEFAULT_MAP;
                        // registerReceiver with a null receiver returns the last sticky HDMI audio
                        // plug intent without subscribing. That gives AudioCaps.fromIntent the
                        // current plug state alongside the attributes, the new device and the
                        // current device list.
                        receiver.update(AudioCaps.fromIntent(context,
                                context.registerReceiver(null,
                                new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")), attributes, device, devices));
                    }
                }
                return;
            }
            case 15: {
                // Deletes from disk every file in the chosen bucket, then clears the selected
                // bucket and refreshes the list on the UI thread.
                AudioListFragment fragment = (AudioListFragment) this.target;
                AudioBucket bucket = (AudioBucket) this.argument;
                List files = EmptyLists.EMPTY;
                long bucketId = bucket.bucketId;
                // Long.MIN_VALUE means all audio. Any other id is matched against albumList by
                // folder id, and the first match wins. Example: id 42 with no folder 42, or a null
                // albumList, leaves the empty list, so nothing is deleted.
                if (bucketId != Long.MIN_VALUE) {
                    List folders = fragment.albumList;
                    if (folders != null) {
                        AudioFolder found = null;
                        for (Object folder : folders) {
                            if (((AudioFolder) folder).id == bucketId) {
                                found = (AudioFolder) folder;
                                break;
                            }
                        }
                        if (found != null) {
                            List folderFiles = found.items;
                            if (folderFiles != null) {
                                files = folderFiles;
                            }
                        }
                    }
                } else {
                    List allFiles = fragment.audioList;
                    if (allFiles != null) {
                        files = allFiles;
                    }
                }

                for (AudioItem item : (List<AudioItem>) files) {
                    String path = item.path;
                    if (!TextUtils.isEmpty(path)) {
                        try {
                            // File.delete returns false rather than throwing for a missing file,
                            // and that result is ignored. Any exception, such as
                            // SecurityException, is printed and the loop moves on to the next
                            // file.
                            new File(path).delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (fragment.selectedBucketId != Long.MIN_VALUE) {
                    fragment.selectedBucketId = Long.MIN_VALUE;
                }

                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // getActivity is null once the fragment is detached; the files are still
                    // deleted, but no refresh is posted.
                    activity.runOnUiThread(new RefreshRunnable(fragment, 0));
                }
                return;
            }
            case 16: {
                // Acquires a session for the format only while the manager is prepared
                // (prepareCount non-zero) and this reference has not been released, then records
                // the reference in the manager's references.
                SessionReference reference = (SessionReference) this.target;
                androidx.media3.common.b format = (androidx.media3.common.b) this.argument;
                SessionManager manager = reference.manager;
                if (manager.prepareCount != 0 && !reference.released) {
                    Looper looper = manager.playbackLooper;
                    // The playback looper must already be set; a null here throws
                    // NullPointerException instead of passing null to acquireSession.
                    Objects.requireNonNull(looper);
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, format, false);
                    manager.references.add(reference);
                }
                return;
            }
            case 17: {
                // Reports the work id to each completion listener with false as the second
                // argument.
                WorkProcessor processor = (WorkProcessor) this.target;
                WorkId workId = (WorkId) this.argument;
                ArrayList<CompletionListener> listeners;
                synchronized (processor.lock) {
                    // The listeners are copied under the lock so the callbacks run outside it. A
                    // listener can then add or remove listeners without a
                    // ConcurrentModificationException.
                    listeners = new ArrayList<>(processor.listeners);
                }
                for (CompletionListener listener : listeners) {
                    listener.onExecuted(workId, false);
                }
                return;
            }
            case 18: {
                // Delivers installed apps in two passes. Cached database rows go to onFilesReady
                // first, then a fresh scan goes to onListReady, and finally the scan is written
                // back to the database.
                FileListCallback callback = (FileListCallback) this.target;
                Context context = (Context) this.argument;
                AtomicBoolean loading = InstalledAppLoader.loading;
                List cachedApps;
                try {
                    // A failing query yields an empty list, so onFilesReady is still called before
                    // any scanning starts.
                    cachedApps = (List) QueryHelper.perform((AppDatabase_Impl) DatabaseHelper.getDatabase("dolphin-greendao-db").localAppDao().database, true, false,
                            new AppInfoQuery(27));
                } catch (Exception e) {
                    e.printStackTrace();
                    cachedApps = new ArrayList<>();
                }
                callback.onFilesReady(cachedApps);

                ArrayList apps = new ArrayList<>();
                try {
                    // While another load runs, this polls every 600 ms. An interrupt keeps the
                    // thread's interrupt flag set and ends the job without loading apps.
                    if (loading.get()) {
                        // Another load is running; wait for it to finish
                        while (loading.get()) {
                            try {
                                Thread.sleep(600L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                Thread.currentThread().interrupt();
                                return;
                            }
                        }
                        // After waiting, a non-empty cache left by the other load is copied and
                        // delivered, and the job ends without writing the database. An empty cache
                        // falls through to a fresh scan.
                        if (!InstalledAppLoader.cachedApps.isEmpty()) {
                            apps.addAll(InstalledAppLoader.cachedApps);
                            callback.onListReady(apps);
                            return;
                        }
                    }
                    // If loadApps throws, the error is printed and apps stays the empty list,
                    // which onListReady still receives.
                    apps = InstalledAppLoader.loadApps(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.onListReady(apps);

                // If the database cannot be opened, the fresh list has already been delivered but
                // is not stored.
                LocalAppDao dao = null;
                try {
                    dao = DatabaseHelper.getDatabase("dolphin-greendao-db").localAppDao();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (dao != null) {
                    AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
                    // Each scanned app is converted to its entity form; then query 26 and the
                    // DaoAction carrying those entities run in that order.
                    ArrayList entities = new ArrayList<>();
                    Iterator iterator = apps.iterator();
                    while (iterator.hasNext()) {
                        entities.add(((LocalApp) iterator.next()).toAppInfo());
                    }
                    QueryHelper.perform(database, false, true, new AppInfoQuery(26));
                    QueryHelper.perform(database, false, true, new DaoAction(dao, entities, 1));
                }
                return;
            }
            case 19: {
                // Enqueues the token on the target's WorkEnqueuer, passing 3.
                androidx.media3.session.r3_2 holder = (androidx.media3.session.r3_2) this.target;
                WorkToken token = (WorkToken) this.argument;
                ((WorkEnqueuer) holder.b).enqueueWork(token, 3);
                return;
            }
            case 20: {
                CodeEditor editor = (CodeEditor) this.target;
                FragmentMemoryBinding update = (FragmentMemoryBinding) this.argument;
                // From API 29, each renderer entry gets a SpanUpdater built from the block's spans
                // and the handler's primary list; below 29 no spans are updated. Either way the
                // editor is invalidated so it redraws.
                if (Build.VERSION.SDK_INT >= 29) {
                    EditorRenderer renderer = editor.M0;
                    ArrayList primary = (ArrayList) ((MultiTypeHandler) update.handler).primary;
                    ArrayList spans = ((SpanBlock) update.block).spans;
                    renderer.entries.forEach(new SpanUpdater(0, spans, primary));
                } else {
                    int fallback = CodeEditor.P0;
                }
                editor.invalidate();
                return;
            }
            case 21: {
                // Shows completion results. The loading state is cleared first; then the items are
                // installed, or the window hides when the list is null or empty.
                CompletionWindow window = (CompletionWindow) this.target;
                List items = (List) this.argument;
                window.setLoading(false);
                if (items != null && !items.isEmpty()) {
                    CompletionAdapter adapter = window.adapter;
                    adapter.window = window;
                    adapter.items = items;
                    window.listView.setAdapter(adapter);
                    // -1 means no row is selected, so a new result list never keeps the old
                    // selection.
                    window.selection = -1;
                    int itemHeight = window.adapter.getItemHeight();
                    // Example: 5 items of height 40 give 200, capped at maxHeight. The resize
                    // happens only while the window is showing.
                    float height = items.size() * itemHeight;
                    if (window.isShowing()) {
                        window.update(window.getWidth(), (int) Math.min(height, window.maxHeight));
                    }
                } else {
                    window.hide();
                }
                return;
            }
            case 22: {
                // Moves the palette selection to the given index; the same index does nothing.
                Integer index = (Integer) this.target;
                PaletteAdapter adapter = ((ColorPaletteView) this.argument).c;
                int newIndex = index;
                int oldIndex = adapter.selectedPosition;
                if (newIndex != oldIndex) {
                    adapter.selectedPosition = newIndex;
                    // -1 means nothing was selected, so there is no old row to rebind. Example:
                    // moving from 2 to 5 rebinds rows 2 and 5 with the "SelectionUpdated" payload,
                    // letting the adapter update only the selection.
                    if (oldIndex != -1) {
                        adapter.notifyItemChanged(oldIndex, "SelectionUpdated");
                    }
                    adapter.notifyItemChanged(adapter.selectedPosition, "SelectionUpdated");
                }
                return;
            }
            case 23: {
                // Builds a Notice on the view with the argument text and -1, then shows it
                // immediately.
                Notice.make((View) this.target, (String) this.argument, -1).show();
                return;
            }
            case 24: {
                // Fills the given buffer through the stream's read-ahead step; see readAheadStep.
                readAheadStep((ReadAheadInputStream) this.target, (byte[]) this.argument);
                return;
            }
            case 25: {
                // Starts the watchdog on the path and logs its integer return code at error level
                // under the state's tag.
                String path = (String) this.argument;
                LogState state = (LogState) this.target;
                int result = WatchDogLib.INSTANCE.start(path, false);
                Log.e(state.tag, "dogRet:  " + result);
                return;
            }
            case 26: {
                // Hands a provider its delegate exactly once; a second call finds a non-EMPTY
                // delegate and throws.
                DeferredProvider provider = (DeferredProvider) this.target;
                ComponentProvider delegate = (ComponentProvider) this.argument;
                if (provider.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }

                DeferredHandler handler;
                // The pending handler is taken and cleared, and the delegate installed, as one
                // step under the provider's monitor.
                synchronized (provider) {
                    handler = provider.handler;
                    provider.handler = null;
                    provider.delegate = delegate;
                }
                // The handler is called after the lock is released, so its work does not run while
                // holding the provider.
                handler.handle(delegate);
                return;
            }
            case 27: {
                // Adds a provider to a lazy set. While values is null, the provider is queued in
                // providers; once values exists, its value is fetched right away and added.
                LazySet set = (LazySet) this.target;
                ComponentProvider provider = (ComponentProvider) this.argument;
                // The null test and the add run under the set's monitor as one step.
                synchronized (set) {
                    if (set.values == null) {
                        set.providers.add(provider);
                    } else {
                        set.values.add(provider.get());
                    }
                }
                return;
            }
            case 28: {
                ResultHolder holder = (ResultHolder) this.target;
                MultiDispatcher dispatcher = (MultiDispatcher) this.argument;
                ((TaskHolder) holder.value).getContainer().bringToFront();
                dispatcher.fadeOut(holder);
                return;
            }
            default: {
                ((ValueConsumer) this.target).accept(this.argument);
                return;
            }
        }
    }

    /**
     * The stream's read-ahead step (commons-io's private lambda$readAsync$1, which fills the given
     * buffer from the underlying stream); the stream has no public form of it.
     */
    private static void readAheadStep(ReadAheadInputStream stream, byte[] buffer) {
        try {
            // The lookup is by exact name and a single byte[] parameter; if the library does not
            // declare it, NoSuchMethodException is wrapped below.
            java.lang.reflect.Method step = ReadAheadInputStream.class.getDeclaredMethod("lambda$readAsync$1", byte[].class);
            // Required because the method is private; without it, invoke throws
            // IllegalAccessException.
            step.setAccessible(true);
            // An exception thrown inside the step arrives as InvocationTargetException, which is a
            // ReflectiveOperationException, so it is also rethrown as IllegalStateException.
            step.invoke(stream, buffer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
