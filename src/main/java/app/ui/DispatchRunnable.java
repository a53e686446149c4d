/*
 * Packs an integer kind and two objects into one Runnable, so that many small, unrelated jobs can
 * be handed to a thread, handler or UI queue; run() later casts target and payload to the types
 * that kind expects and acts on them. The jobs cover editor completion and redraw, palette
 * selection, playback metrics and session setup, audio routing changes, file deletion, an app list
 * loaded from a database, and hotspot screen updates. Kind 14 builds a kind-15 instance and posts
 * it to the controller's handler, so a routing change is read in one step and applied in another.
 * Apart from its three final fields the object holds no state. A kind paired with objects of other
 * types fails with ClassCastException when run.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.pdf.view.annotation.colorpalette.ColorPaletteView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.AudioCapabilities;
import app.audio.AudioSink;
import app.audio.CapabilitiesReceiver;
import app.base.ValueConsumer;
import app.callbacks.ContainerHost;
import app.callbacks.DaoTask;
import app.callbacks.DatabaseController;
import app.callbacks.DatabaseHelper;
import app.callbacks.PresenterHolder;
import app.callbacks.TaggedWrapper;
import app.callbacks.WifiLockManager;
import app.cleaner.CleanerFragment;
import app.cleaner.CleanerTask;
import app.cleaner.DeleteRequest;
import app.collections.EmptyList;
import app.dispatch.DaoAction;
import app.editor.CompletionAdapter;
import app.editor.CompletionWindow;
import app.editor.EditorRenderer;
import app.editor.EditorUpdate;
import app.events.SourceEvent;
import app.extract.ExtractCallback;
import app.extract.ExtractResult;
import app.format.AudioConfig;
import app.core2.DispatchHandler;
import app.metrics.EventAction;
import app.metrics.MetricsReporter;
import app.misc.MultiHandler;
import app.misc.Reference;
import app.model.FileEntry;
import app.model.FileGroup;
import app.notification.AppScanner;
import app.notification.ListListener;
import app.playback.SessionManager;
import app.playback.SessionReference;
import app.player.TrackInfo;
import app.player.WaveLineView;
import app.player.WaveListener;
import app.props.PropertyTask;
import app.session.Callback;
import app.session.ChainTask;
import app.session.Presenter;
import app.source.KeyAlias;
import app.source.SourceHandler;
import app.tasks.AsyncTaskRunner;
import app.tasks.WifiHelper;
import app.watchdog.WatchdogFragment;
import app.wave.WaveData;
import app.widget.Notice;
import app.holder.JwtToken;

import collect.TypedDelegate;
import pdf.palette.ui.PaletteAdapter;
import cn.talbetor.common.ByteUtil;
import cn.talbetor.folderv.WatchDogLib;
import cn.talbetor.model.LocalApp;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.file.CallbackDispatcher;
import com.tellevo.file.HotspotService;
import com.tellevo.file.R;
import com.tellevo.file.fragment.TransferSendFragment;
import com.tellevo.file.view.SquareImageView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import io.github.rosemoe.sora.widget.CodeEditor;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.io.input.ReadAheadInputStream;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run(). Kind 0 reaches the PropertyTask code after the switch, and any
     * value outside 0 to 28 takes the default SourceHandler branch.
     */
    public final int kind;
    /**
     * The argument of the action, whose type depends on kind: for example a String for 0, 1, 22
     * and 26, or a List for 25.
     */
    public final Object payload;
    /**
     * The object the action is performed on, also cast per kind. For kind 21 it holds the Integer
     * position instead of the receiver.
     */
    public final Object target;

    /**
     * The second argument becomes target and the third becomes payload, so callers pass the
     * receiver before the value.
     */
    public DispatchRunnable(int n, Object object, Object object2) {
        this.kind = n;
        this.target = object;
        this.payload = object2;
    }

    /**
     * Shortcut for kind 26, which starts the watchdog on path and logs its result under the
     * fragment's tag.
     */
    public DispatchRunnable(String path, WatchdogFragment fragment) {
        this.kind = 26;
        this.payload = path;
        this.target = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Any kind without its own case lands here and hands the payload, as a SourceEvent, to
            // the target SourceHandler.
            default: {
                ((SourceHandler) this.target).handle((SourceEvent) this.payload);
                return;
            }
            case 28: {
                ((ValueConsumer) this.target).accept(this.payload);
                return;
            }
            case 27: {
                MultiHandler handler = (MultiHandler) this.target;
                CallbackDispatcher dispatcher = (CallbackDispatcher) this.payload;
                ((ContainerHost) handler.payload).getContainer().bringToFront();
                dispatcher.fadeOut(handler);
                return;
            }
            case 26: {
                String path = (String) this.payload;
                WatchdogFragment fragment = (WatchdogFragment) this.target;
                // The second argument is false, and the returned code is only logged at error
                // level, never checked.
                int start = WatchDogLib.INSTANCE.start(path, false);
                Log.e(fragment.tag, "dogRet:  " + start);
                return;
            }
            case 25: {
                CompletionWindow window = (CompletionWindow) this.target;
                List items = (List) this.payload;
                // Loading is cleared in both outcomes, before deciding whether there is anything
                // to show.
                window.setLoading(false);
                // A null or empty result hides the window instead of showing an empty list.
                if (items != null && !items.isEmpty()) {
                    CompletionAdapter adapter = window.adapter;
                    adapter.window = window;
                    adapter.items = items;
                    window.listView.setAdapter(adapter);
                    // -1 means no row is selected after the list is replaced.
                    window.currentIndex = -1;
                    int n = window.adapter.getItemHeight();
                    // Height is rows times row height, capped at maxHeight. For example, 8 items
                    // of height 40 give 320, and with maxHeight 250 the window becomes 250 tall. A
                    // window that is not showing is neither resized nor shown here.
                    float f = items.size() * n;
                    if (window.isShowing()) {
                        window.update(window.getWidth(), (int) Math.min(f, window.maxHeight));
                    }
                } else {
                    window.hide();
                }
                return;
            }
            case 24: {
                CodeEditor editor = (CodeEditor) this.target;
                ExtractCallback callback = (ExtractCallback) this.payload;
                // Only on SDK 29 and higher is each renderer entry given an EditorUpdate built
                // from the extracted items and the holder's primary list. On older versions the
                // editor is only redrawn.
                if (Build.VERSION.SDK_INT >= 29) {
                    EditorRenderer renderer = editor.M0;
                    ArrayList snapshot = (ArrayList) ((TaggedWrapper) callback.holder).primary;
                    ArrayList items = ((ExtractResult) callback.result).items;
                    renderer.entries.forEach(new EditorUpdate(0, items, snapshot));
                }
                editor.invalidate();
                return;
            }
            case 23: {
                readAhead((ReadAheadInputStream) this.target, (byte[]) this.payload);
                return;
            }
            case 22: {
                Notice.make((View) this.target, (String) this.payload, -1).show();
                return;
            }
            case 21: {
                Integer position = (Integer) this.target;
                PaletteAdapter paletteAdapter = ((ColorPaletteView) this.payload).c;
                // Nothing changes when the position is already selected. Otherwise the old and the
                // new row are both refreshed with the "SelectionUpdated" payload, so RecyclerView
                // can rebind them partially. For example, moving from 2 to 5 refreshes 2 and then
                // 5, while moving from -1 refreshes only the new row.
                int n = position;
                int n2 = paletteAdapter.selectedPosition;
                if (n != n2) {
                    paletteAdapter.selectedPosition = n;
                    if (n2 != -1) {
                        paletteAdapter.notifyItemChanged(n2, "SelectionUpdated");
                    }
                    paletteAdapter.notifyItemChanged(paletteAdapter.selectedPosition, "SelectionUpdated");
                }
                return;
            }
            case 20: {
                androidx.media3.session.r3_2 session = (androidx.media3.session.r3_2) this.target;
                TrackInfo track = (TrackInfo) this.payload;
                ((TypedDelegate) session.b).startWork(track, 3);
                return;
            }
            case 19: {
                ListListener listener = (ListListener) this.target;
                Context context = (Context) this.payload;
                // Shared flag from AppScanner telling whether another scan is under way.
                AtomicBoolean scanning = AppScanner.scanning;
                List saved;
                // Saved entries are read synchronously from the named database and reported first.
                // If the read throws, an empty list is reported instead, so the listener is always
                // called once at this point.
                try {
                    saved = (List) AsyncTaskRunner.execute(
                            (AppDatabase_Impl) DatabaseHelper.getDatabase("dolphin-greendao-db").getFileItemDao().db,
                            true, false, new DaoAction(28));
                } catch (Exception exception) {
                    exception.printStackTrace();
                    saved = new ArrayList<>();
                }
                listener.onItemsLoaded(saved);
                ArrayList apps = new ArrayList<>();
                try {
                    // While another scan runs, the thread polls the flag every 600 ms and stays
                    // blocked until it clears. An interruption keeps the thread's interrupt flag
                    // set and ends the job without loading apps.
                    if (scanning.get()) {
                        // another scan is running: wait until it has finished
                        while (scanning.get()) {
                            try {
                                Thread.sleep(600L);
                            } catch (InterruptedException interruptedException) {
                                interruptedException.printStackTrace();
                                Thread.currentThread().interrupt();
                                return;
                            }
                        }
                        // When the other scan left a non-empty cache, the listener is updated with
                        // that scan's apps and the job returns without loading apps itself or
                        // writing names to the database.
                        if (!AppScanner.cachedApps.isEmpty()) {
                            listener.onItemsUpdated(new ArrayList<>(AppScanner.cachedApps));
                            return;
                        }
                    }
                    // A failed load leaves apps as the empty list created above, which is then
                    // reported and stored.
                    apps = AppScanner.loadApps(context);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                listener.onItemsUpdated(apps);
                JwtToken databaseController = null;
                try {
                    databaseController = DatabaseHelper.getDatabase("dolphin-greendao-db").getAppInfoDao();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // The controller is fetched again. If that throws, the database writes are
                // skipped, but the listener has already been updated.
                if (databaseController != null) {
                    AppDatabase_Impl appDatabase = databaseController.database;
                    // Collects the entry of each loaded app for the write below.
                    ArrayList names = new ArrayList<>();
                    Iterator iterator = apps.iterator();
                    while (iterator.hasNext()) {
                        names.add(((LocalApp) iterator.next()).toAppInfo());
                    }
                    // Both jobs go through the same runner on the same database, the DaoAction(27)
                    // first and then the DaoTask holding the names.
                    AsyncTaskRunner.execute(appDatabase, false, true, new DaoAction(27));
                    AsyncTaskRunner.execute(appDatabase, false, true, new DaoTask(databaseController, names, 1));
                }
                return;
            }
            case 18: {
                WaveLineView view = (WaveLineView) this.target;
                WaveData data = (WaveData) this.payload;
                ArrayList running;
                // The listener list is copied under the view's lock and the callbacks run on the
                // copy, outside the lock. A listener can therefore add or remove listeners during
                // onUpdate without a ConcurrentModificationException, and no callback runs while
                // the lock is held.
                synchronized (view.lock) {
                    running = new ArrayList<>(view.listeners);
                }
                for (WaveListener listener : (ArrayList<WaveListener>) running) {
                    listener.onUpdate(data, false);
                }
                return;
            }
            case 17: {
                SessionReference reference = (SessionReference) this.target;
                androidx.media3.common.b format = (androidx.media3.common.b) this.payload;
                SessionManager manager = reference.manager;
                // A session is acquired only while the manager still has references and this
                // reference has not been released; otherwise the job does nothing. The reference
                // is registered with the manager only after its session is set.
                if (manager.referenceCount != 0 && !reference.released) {
                    Looper looper = manager.looper;
                    reference.session = manager.acquire(looper, reference.dispatcher, format, false);
                    manager.references.add(reference);
                }
                return;
            }
            case 16: {
                CleanerFragment fragment = (CleanerFragment) this.target;
                DeleteRequest request = (DeleteRequest) this.payload;
                // Defaults to an empty list, so a missing group, a null group list or null items
                // delete nothing.
                List entries = EmptyList.INSTANCE;
                long groupId = request.groupId;
                List found;
                // Long.MIN_VALUE means no group was chosen, and every item is removed. Any other
                // id picks the first group with that id.
                if (groupId != Long.MIN_VALUE) {
                    List groups = fragment.groups;
                    if (groups != null) {
                        Object match = null;
                        for (Object candidate : groups) {
                            if (((FileGroup) candidate).id == groupId) {
                                match = candidate;
                                break;
                            }
                        }
                        FileGroup group = (FileGroup) match;
                        if (group != null) {
                            found = group.items;
                            if (found != null) {
                                entries = found;
                            }
                        }
                    }
                } else {
                    found = fragment.allItems;
                    if (found != null) {
                        entries = found;
                    }
                }
                // Entries with a null or empty path are skipped. File.delete reports failure by
                // returning false, which is ignored, and thrown exceptions are only printed, so
                // one bad file does not stop the rest.
                for (FileEntry entry : (List<FileEntry>) entries) {
                    String path = entry.path;
                    if (!TextUtils.isEmpty(path)) {
                        try {
                            new File(path).delete();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
                // Clears the selected group, so later requests start with nothing selected.
                if (fragment.selectedGroupId != Long.MIN_VALUE) {
                    fragment.selectedGroupId = Long.MIN_VALUE;
                }
                // The follow-up CleanerTask goes to the UI thread only if the fragment is still
                // attached to an activity.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new CleanerTask(fragment, 0));
                }
                return;
            }
            case 15: {
                DatabaseController controller = (DatabaseController) this.target;
                AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) this.payload;
                // Ignores the change once the controller has no route listener.
                if (controller.routeListener != null) {
                    CapabilitiesReceiver receiver = ((AudioSink) ((Reference) controller.owner).value).capabilitiesReceiver;
                    // The update runs only when the sink has a capabilities receiver and the
                    // device differs from the last recorded one, so repeated reports of the same
                    // route do nothing.
                    if (receiver != null && !audioDeviceInfo.equals((AudioDeviceInfo) receiver.routedDevice)) {
                        receiver.routedDevice = audioDeviceInfo;
                        Context context = (Context) receiver.context;
                        AudioConfig config = (AudioConfig) receiver.config;
                        List list = receiver.getDevices();
                        // Registering a null receiver with the HDMI audio plug filter returns the
                        // current sticky intent without registering anything. That intent is
                        // combined with the config, the new device and the receiver's device list
                        // to rebuild the capabilities.
                        receiver.update(AudioCapabilities.from(context,
                                context.registerReceiver(null,
                                new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")), config, audioDeviceInfo, list));
                    }
                }
                return;
            }
            case 14: {
                DatabaseController controller = (DatabaseController) this.target;
                AudioDeviceInfo audioDeviceInfo = ((AudioRouting) this.payload).getRoutedDevice();
                // A null routed device is dropped; otherwise the work is re-posted as kind 15 onto
                // the controller's handler.
                if (audioDeviceInfo != null) {
                    ((Handler) controller.handler).post(new DispatchRunnable(15, controller, audioDeviceInfo));
                }
                return;
            }
            case 13: {
                WifiLockManager manager = (WifiLockManager) this.target;
                // The empty synchronized block waits until no other thread holds the ChainTask's
                // monitor before going on.
                synchronized ((ChainTask) this.payload) {}
                Presenter presenter = (Presenter) manager.presenter;
                app.media.AnalyticsCollector dispatchHandler = presenter.owner.dispatchHandler;
                // An event built from the handler's current state is dispatched with code 1013 and
                // an EventAction(24).
                dispatchHandler.dispatch(dispatchHandler.createEvent((KeyAlias) dispatchHandler.state.current), 1013, new EventAction(24));
                return;
            }
            case 12: {
                WifiLockManager manager = (WifiLockManager) this.target;
                Callback callback = (Callback) this.payload;
                Presenter presenter = (Presenter) manager.presenter;
                // Merges the callback into the presenter owner's snapshot.
                TaggedWrapper.updateSnapshot(presenter.owner.snapshot, callback);
                return;
            }
            case 11: {
                // Kinds 7 to 11 each forward one media metrics object to the reporter's playback
                // session, so the report happens on whatever thread runs this job.
                MetricsReporter reporter = (MetricsReporter) this.target;
                PlaybackStateEvent event = (PlaybackStateEvent) this.payload;
                reporter.playbackSession.reportPlaybackStateEvent(event);
                return;
            }
            case 10: {
                MetricsReporter reporter = (MetricsReporter) this.target;
                PlaybackMetrics metrics = (PlaybackMetrics) this.payload;
                reporter.playbackSession.reportPlaybackMetrics(metrics);
                return;
            }
            case 9: {
                MetricsReporter reporter = (MetricsReporter) this.target;
                PlaybackErrorEvent event = (PlaybackErrorEvent) this.payload;
                reporter.playbackSession.reportPlaybackErrorEvent(event);
                return;
            }
            case 8: {
                MetricsReporter reporter = (MetricsReporter) this.target;
                NetworkEvent event = (NetworkEvent) this.payload;
                reporter.playbackSession.reportNetworkEvent(event);
                return;
            }
            case 7: {
                MetricsReporter reporter = (MetricsReporter) this.target;
                TrackChangeEvent event = (TrackChangeEvent) this.payload;
                reporter.playbackSession.reportTrackChangeEvent(event);
                return;
            }
            case 6: {
                TransferSendFragment fragment = (TransferSendFragment) this.target;
                FragmentActivity activity = (FragmentActivity) this.payload;
                // The hotspot panel is hidden (8 is View.GONE) only when the binding, holder,
                // panel and its layout are all present.
                PresenterHolder holder = (PresenterHolder) fragment.binding.hotspotPanel;
                if (holder != null) {
                    androidx.lifecycle.f1_2 panel = (androidx.lifecycle.f1_2) holder.panel;
                    if (panel != null) {
                        View container = (LinearLayout) panel.d;
                        if (container != null) {
                            container.setVisibility(8);
                        }
                    }
                }
                // The soft keyboard is hidden only when there is an activity. The layout is looked
                // up again and is passed as null when any link in the chain is missing.
                if (activity != null) {
                    LinearLayout layout = null;
                    PresenterHolder holder1 = (PresenterHolder) fragment.binding.hotspotPanel;
                    if (holder1 != null) {
                        androidx.lifecycle.f1_2 panel = (androidx.lifecycle.f1_2) holder1.panel;
                        if (panel != null) {
                            layout = (LinearLayout) panel.d;
                        }
                    }
                    ByteUtil.hideSoftInput(activity, layout);
                }
                return;
            }
            case 5: {
                TransferSendFragment fragment = (TransferSendFragment) this.target;
                HotspotInfo info = (HotspotInfo) this.payload;
                // Does nothing once the fragment is detached. The payload must be a
                // WifiHotspotInfo, whose ssid and password are used with "WPA" security.
                if (fragment.getActivity() != null) {
                    FragmentActivity activity = fragment.getActivity();
                    WifiHotspotInfo wifiInfo = (WifiHotspotInfo) info;
                    WifiHelper.connect(activity, wifiInfo.ssid, wifiInfo.password, "WPA");
                }
                return;
            }
            case 4: {
                HotspotFragment fragment = (HotspotFragment) this.target;
                RecyclerView recyclerView = (FastScrollRecyclerView) this.payload;
                ArrayList messages = fragment.messages;
                // Assumes the new message was appended, so its index is the last one.
                fragment.adapter.notifyItemInserted(messages.size() - 1);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Scrolls to the new last item only if the last visible position equals the previous
                // last index. For example, with 10 messages, a last visible position of 8 scrolls to 9, while
                // any other value leaves the scroll position untouched.
                if (layoutManager != null && layoutManager instanceof LinearLayoutManager
                        && messages.size() - 2 == ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition()) {
                    recyclerView.scrollToPosition(messages.size() - 1);
                }
                return;
            }
            case 3: {
                View layout = (LinearLayout) this.target;
                Fragment fragment = (HotspotFragment) this.payload;
                // Hides the layout (8 is View.GONE) and then, if the fragment is attached, hides
                // the soft keyboard tied to that layout.
                layout.setVisibility(8);
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    ByteUtil.hideSoftInput(activity, layout);
                }
                return;
            }
            case 2: {
                HotspotFragment fragment = (HotspotFragment) this.target;
                Context context = (FragmentActivity) this.payload;
                // The hotspot service is stopped only when the fragment's flag asks for it.
                if (fragment.stopHotspotOnClose) {
                    context.stopService(new Intent(context, HotspotService.class));
                }
                // Resets the screen to its waiting state: progress shown (0 is View.VISIBLE), QR
                // image and info text cleared, info layout hidden. Each view is skipped when the
                // binding lacks it.
                View progressBar = fragment.binding.progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(0);
                }
                AppCompatImageView qrCodeImage = fragment.binding.qrImage;
                if (qrCodeImage != null) {
                    qrCodeImage.setImageBitmap(null);
                }
                TextView infoText = fragment.binding.infoText;
                if (infoText != null) {
                    infoText.setText("");
                }
                View infoLayout = (LinearLayout) fragment.binding.infoLayout;
                if (infoLayout != null) {
                    infoLayout.setVisibility(8);
                }
                return;
            }
            case 1: {
                ((TextView) this.target).setText((String) this.payload);
                return;
            }
            // Kind 0 has no body and leaves the switch to run the code below; every other case
            // returns first.
            case 0: 
        }
        // Shows the text in the property_info view of the host's dialog.
        PropertyTask task = (PropertyTask) this.target;
        String text = (String) this.payload;
        ProgressDialogHost host = (ProgressDialogHost) task.host;
        Dialog dialog = host.dialog;
        if (dialog != null) {
            TextView view = (TextView) dialog.findViewById(R.id.property_info);
            // Nothing is shown when there is no dialog, the host was cancelled, or the view is
            // missing.
            if (!host.cancelled && view != null) {
                view.setText(text);
            }
        }
    }

    /**
     * Runs the stream's read-ahead step (the body of its readAsync, lambda$readAsync$1 in the
     * served class, which keeps it private) by its real name.
     */
    private static void readAhead(ReadAheadInputStream stream, byte[] buffer) {
        try {
            java.lang.reflect.Method method = ReadAheadInputStream.class.getDeclaredMethod("lambda$readAsync$1", byte[].class);
            method.setAccessible(true);
            method.invoke(stream, (Object) buffer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
