package app.dispatch;

import com.tellevo.file.R;

import dramerex.b34;
import dramerex.ex1;
import dramerex.is0;
import dramerex.SmallDialogButtonListener;
import dramerex.on3;
import dramerex.ov3;
import dramerex.pw1;
import dramerex.r84;
import dramerex.sa_2;
import dramerex.sn3;
import dramerex.ta_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.f2_2;
import androidx.fragment.app.t1_2;
import androidx.fragment.app.y1_2;
import androidx.media3.session.h5_2;
import androidx.media3.session.j5_2;
import androidx.media3.session.SessionResult;
import androidx.media3.session.l5_2;
import androidx.media3.session.a0_2;
import androidx.media3.session.b3_2;
import androidx.media3.session.d2_2;
import androidx.media3.session.d5_2;
import androidx.media3.session.f4_2;
import androidx.media3.session.i2_2;
import androidx.media3.session.n2_2;
import androidx.media3.session.o2_2;
import androidx.media3.session.t2_2;
import androidx.media3.session.t3_2;
import androidx.media3.session.v2_2;
import androidx.media3.session.x2_2;
import androidx.media3.session.y4;
import androidx.media3.session.z_2;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsHub;
import app.auth.AuthSession;
import app.browsers.BrowserPackages;
import app.callback.CommandCallback;
import app.clicks.ItemClickListener;
import app.collect.ItemList;
import app.collect.ListBuilder;
import app.collect.RegularItemList;
import app.config.DebugConfig;
import binding.DeleteDialogBinding;
import app.dialog.RadioCheckListener;
import app.dialog.TaskDispatcher;
import app.dialogs.AppDialog;
import app.dialogs.DialogBuilder;
import app.dispatch4.ItemInfo;
import app.dispatch4.ResultItem;
import app.exo.EventForwarder;
import app.exo.QueueHost;
import app.filebrowser2.AppItem;
import apps.AppEntry;
import apps.AppLoader;
import app.filebrowser2.AppListUtil;
import app.futures.AbstractResult;
import app.futures.CancelledState;
import app.futures.DirectExecutor;
import app.futures.FutureListener;
import app.futures.FutureUtils;
import app.futures.ResultFunction;
import app.futures.ResultSink;
import app.handlers.DialogCallback;
import app.holder.AppItemComparator;
import app.holder.SessionEventTask;
import app.holder.WebDavDialogHost;
import app.intents.IntentResolver;
import app.jobs.DialogBinding;
import app.listeners.LongClickListener;
import app.listeners.NegativeListener;
import app.media.PathResolver;
import app.mediaload.MediaQueryColumn;
import app.mediautil.HandlerUtils;
import app.message.ChunkMessage;
import app.message.CompressedMessage;
import app.metrics.Snapshot;
import app.playback.PeriodInfo;
import app.playback.PlayerHost;
import app.props.PropertyLoader;
import datablock.DataBlock;
import app.refresh.RefreshCallback;
import app.sorting.ListSorter;
import app.support5.IoUtils;
import app.support5.StringCollator;
import app.task.MultiRunnable;
import app.text.StringMatcher;
import app.tracker.MultiHolder;
import app.transfer.ClientQueue;
import app.transfer.HttpNetwork;
import app.treemap.TreeMapCallback;
import app.ui.TextChangeWatcher;
import app.ui2.ActivityTask;
import app.ui2.CutCopyDialogFragment2;
import app.ui2.CutCopyDialogFragment3;
import app.ui2.DeleteFileDialogFragment;
import app.ui2.FileBrowserFragment2;
import app.ui2.AddFileDialog;
import app.ui2.FileCreator;
import app.ui2.FileStepRunnable;
import app.ui2.FileStepTask;
import app.ui2.NoMediaResultTask;
import app.ui2.PropertyDialogFragment;
import app.ui2.VisibilityToggleListener;
import app.util.CommonUtils;
import app.util3.ConfigAction;
import app.util3.FormatUtils;
import app.viewcompat.ViewRegistry;
import app.webdav.WebDavForm;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;

import com.dropbox.core.android.AuthActivity;
import com.tellevo.base.BaseAppCompatActivity;
import com.tellevo.file.Whale;
import com.tellevo.file.file.RemoteFileClient;
import com.tellevo.file.fragment.AppSelectDialogFragment;
import com.tellevo.file.vFISHv;
import com.tellevo.file.view.treemap.impl.TMConstraintLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.ListenableFuture;

import feature.flags.ClientSession;
import feature.flags.SessionLoader;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/** Runs one of several tasks, chosen by {@code kind}, on up to three arguments. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(). Values outside 0 to 28 fall through to the property text
     * update.
     */
    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public TaskRunnable(int kind, Object target, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    UserAgentRequest request = (UserAgentRequest) this.target;
                    sa_2 callback = (sa_2) this.firstArg;
                    Context context = (Context) this.secondArg;
                    ConfigAction.verify();
                    // When the session is not ready, the callback is posted to the main looper
                    // instead of loading.
                    if (ClientSession.state.isReady()) {
                        SessionLoader.INSTANCE.load(request, new SettingsCallback(0, callback));
                    } else {
                        if (request.prefetchUserAgent) {
                            // The returned user agent string is not used here.
                            WebSettings.getDefaultUserAgent(context.getApplicationContext());
                        }
                        new Handler(Looper.getMainLooper()).post(new MainThreadCallback(0, callback));
                    }
                    return;
                }
                case 1: {
                    on3 host = (on3) this.target;
                    pw1 task = (pw1) this.firstArg;
                    MotionEvent event = (MotionEvent) this.secondArg;
                    try {
                        task.a(event);
                    } catch (r84 gestureException) {
                        b34 logger = host.d;
                        is0 eventId = is0.EVENT_ID_UNSPECIFIED;
                        ((ex1) logger.a).a(15004, -1L, gestureException, null);
                    } finally {
                        // The event is recycled whether the task succeeds or throws, so the task
                        // must not keep a reference to it afterwards. Only r84 is logged here;
                        // other exceptions still propagate after recycling.
                        event.recycle();
                    }
                    return;
                }
                case 2: {
                    sn3 host = (sn3) this.target;
                    HashMap params = (HashMap) this.firstArg;
                    Context context = (Context) this.secondArg;
                    ov3 callbacks = host.g;
                    HashMap map = new HashMap<>();
                    for (ta_2 task : (Set<ta_2>) callbacks.a) {
                        task.a(map);
                    }
                    // Entries gathered from the callbacks overwrite params entries with the same
                    // key. "f" and "ctx" are put after host.a(params), so host.a does not see
                    // them, and they replace any same-named keys from the callbacks.
                    params.putAll(map);
                    host.a(params);
                    params.put("f", "q");
                    params.put("ctx", context);
                    return;
                }
                case 3: {
                    ViewGroup container = (ViewGroup) this.target;
                    View view = (View) this.firstArg;
                    // The served fragment library's animation info (package-private there).
                    Object animationInfo = this.secondArg;
                    // The view transition is ended on the container before the animation info
                    // completes its special effect.
                    container.endViewTransition(view);
                    hidden(animationInfo.getClass().getSuperclass(), animationInfo, "completeSpecialEffect");
                    return;
                }
                case 4: {
                    f2_2 inInfo = (f2_2) this.target;
                    f2_2 outInfo = (f2_2) this.firstArg;
                    androidx.fragment.app.o_2 operation = (androidx.fragment.app.o_2) this.secondArg;
                    Fragment inFragment = inInfo.c;
                    Fragment outFragment = outInfo.c;
                    boolean isPop = operation.o;
                    y1_2 transitionImpl = t1_2.a;
                    // A pop asks the outgoing fragment for its enter transition callback;
                    // otherwise the incoming fragment is asked.
                    if (isPop) {
                        hidden(Fragment.class, outFragment, "getEnterTransitionCallback");
                    } else {
                        hidden(Fragment.class, inFragment, "getEnterTransitionCallback");
                    }
                    return;
                }
                case 5: {
                    SessionEventTask listener = (SessionEventTask) this.target;
                    x2_2 session = (x2_2) this.firstArg;
                    androidx.media3.session.h_2 info = (androidx.media3.session.h_2) this.secondArg;
                    HandlerUtils.postOrRun(session.l, new MultiRunnable(8, listener, info));
                    return;
                }
                case 6: {
                    a0_2 controller = (a0_2) this.target;
                    String action = (String) this.firstArg;
                    Bundle extras = (Bundle) this.secondArg;
                    controller.i();
                    z_2 impl = controller.c;
                    // When not connected, this searches SessionCommands.b instead of the connected
                    // session's commands. It looks for a command with code 0 whose action matches.
                    Iterator iterator = (!impl.isConnected() ? j5_2.b : impl.d1()).a.i_3();
                    h5_2 found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = (h5_2) iterator.next();
                    } while (found.a != 0 || !found.b.equals(action));
                    if (found != null || androidx.media3.session.d_2.n(action)) {
                        h5_2 command = new h5_2(action, extras);
                        controller.i();
                        ListenableFuture future;
                        // A disconnected controller does not send the command. The callback still
                        // receives an immediate result with code -100.
                        if (impl.isConnected()) {
                            future = impl.f1(command, extras);
                        } else {
                            future = FutureUtils.immediate(new l5_2(-100));
                        }
                        CommandCallback callback = new CommandCallback(action);
                        DirectExecutor executor = DirectExecutor.INSTANCE;
                        // The listener runs on the thread that completes the future.
                        future.addListener(new FutureListener(0, future, callback), executor);
                    }
                    return;
                }
                case 7: {
                    x2_2 session = (x2_2) this.target;
                    AtomicBoolean released = (AtomicBoolean) this.firstArg;
                    CountDownLatch latch = (CountDownLatch) this.secondArg;
                    v2_2 listener = session.v;
                    if (listener != null) {
                        session.t.v(listener);
                    }
                    // Release work runs at most once, even if this task is run more than once with
                    // the same flag.
                    if (released.compareAndSet(false, true)) {
                        session.h.N();
                        session.g.P2();
                    }
                    // The latch is counted down even when release already happened, so a waiting
                    // thread is not left blocked.
                    latch.countDown();
                    return;
                }
                case 8: {
                    t2_2 holder = (t2_2) this.target;
                    n2_2 controllerInfo = (n2_2) this.firstArg;
                    KeyEvent keyEvent = (KeyEvent) this.secondArg;
                    x2_2 session = (x2_2) holder.c;
                    // A controller that passes session.k gets the key event dispatched. Any other
                    // controller is answered through the stub instead.
                    if (session.k(controllerInfo)) {
                        session.b(keyEvent, false, false);
                    } else {
                        t3_2 stub = session.h;
                        androidx.media3.session.legacy.l0 remoteUser = controllerInfo.a;
                        stub.G(1, new b3_2(stub, 0), remoteUser, true);
                    }
                    // The holder's pending value is cleared after either outcome.
                    holder.b = null;
                    return;
                }
                case 9: {
                    x2_2 session = (x2_2) this.target;
                    f4_2 callback = (f4_2) this.firstArg;
                    o2_2 controllerInfo = (o2_2) this.secondArg;
                    // Nothing is done when session.l() is true.
                    if (!session.l()) {
                        session.x();
                        d5_2 player = session.t;
                        y4.n(player, controllerInfo);
                    }
                    return;
                }
                case 10: {
                    BaseAppCompatActivity activity = (Whale) this.target;
                    Whale whale = (Whale) this.firstArg;
                    String crashLog = (String) this.secondArg;
                    SparseArray menuCache = Whale.MENU_CACHE;
                    // The crash log dialog is skipped once the activity is finishing or destroyed.
                    if (!activity.isFinishingOrDestroyed()) {
                        AppUtils.showAlertDialog(whale, R.string.app_name,
                                dramerex.g_2.l("show last crash log?\n", crashLog),
                                R.drawable.ic_info, R.string.ok, new SmallDialogButtonListener(2, crashLog, whale));
                    }
                    return;
                }
                case 11: {
                    Whale activity = (Whale) this.target;
                    Menu menu = (Menu) this.firstArg;
                    HashSet paths = (HashSet) this.secondArg;
                    SparseArray storageItems = activity.storagePaths;
                    vFISHv app = vFISHv.getInstance();
                    MenuItem storageItem = menu.findItem(R.id.nav_storage);
                    String title = CommonUtils.volumeDescription(app, FileUtil.getExternalStoragePath(activity));
                    if (!TextUtils.isEmpty(title)) {
                        storageItem.setTitle(title);
                    }
                    // Items added by an earlier run are removed by their stored ids before the map
                    // is cleared, so repeated runs do not pile up duplicates.
                    for (int i = 0; i < storageItems.size(); i++) {
                        menu.removeItem(storageItems.keyAt(i));
                    }
                    storageItems.clear();
                    MenuItem extStorageItem = menu.findItem(R.id.nav_extstorage);
                    int groupId = extStorageItem.getGroupId();
                    // New volume items take the orders right after the external storage item. With
                    // that item at order 5 and two paths, they get 6 and 7. HashSet iteration
                    // order is unspecified, so the order among volumes can change between runs.
                    int order = extStorageItem.getOrder();
                    if (!paths.isEmpty()) {
                        for (String path : (HashSet<String>) paths) {
                            order++;
                            WeakHashMap viewMap = ViewRegistry.viewMap;
                            int itemId = View.generateViewId();
                            String label = CommonUtils.volumeDescription(app, path);
                            // A volume without a description is labelled with its raw path.
                            if (TextUtils.isEmpty(label)) {
                                label = path;
                            }
                            MenuItem item = menu.add(groupId, itemId, order, label);
                            item.setIcon(R.drawable.ic_sd_card_gray_24dp);
                            item.setChecked(false);
                            // The map holds menu id to path, which is what the removal loop above
                            // relies on.
                            storageItems.put(item.getItemId(), path);
                        }
                    }
                    return;
                }
                case 12: {
                    WebDavDialogHost host = (WebDavDialogHost) this.target;
                    String server = (String) this.firstArg;
                    String username = (String) this.secondArg;
                    WebDavForm form = new WebDavForm();
                    Whale activity = (Whale) host.activity;
                    // The radio button is preset to HTTPS only when the server starts with
                    // "https". A null server presets HTTP.
                    int https = server != null && server.startsWith("https") ? 1 : 0;
                    DialogBuilder builder = new DialogBuilder(activity);
                    builder.title = "Add WebDAV Server";
                    builder.customView(R.layout.layout_add_server_webdav, true);
                    builder.positiveText(R.string.ok);
                    builder.negativeText(android.R.string.cancel);
                    builder.onNegative = new NegativeListener(26);
                    builder.onPositive = new DialogCallback(16, form);
                    builder.autoDismiss = false;
                    AppDialog dialog = builder.build();
                    DialogBuilder dialogBuilder = dialog.builder;
                    RadioGroup group = (RadioGroup) dialogBuilder.customLayout.findViewById(R.id.rgProtocol);
                    form.protocolGroup = group;
                    if (https != 0) {
                        group.check(R.id.https);
                    } else {
                        group.check(R.id.http);
                    }
                    ((RadioGroup) form.protocolGroup).setOnCheckedChangeListener(new RadioCheckListener(4, form));
                    form.pathLayout = (TextInputLayout) dialogBuilder.customLayout.findViewById(R.id.text_input_dialog_http_path);
                    TextView serverView = (EditText) dialogBuilder.customLayout.findViewById(R.id.etServer);
                    form.serverInput = serverView;
                    serverView.setText(server);
                    ((EditText) form.serverInput).addTextChangedListener(new TextChangeWatcher(13, form));
                    form.anonymousCheck = (CheckBox) dialogBuilder.customLayout.findViewById(R.id.cb_anonymous);
                    form.usernameInput = (EditText) dialogBuilder.customLayout.findViewById(R.id.et_username);
                    form.passwordInput = (EditText) dialogBuilder.customLayout.findViewById(R.id.et_password);
                    View authView = dialogBuilder.customLayout.findViewById(R.id.auth);
                    ((CheckBox) form.anonymousCheck).setOnCheckedChangeListener(new VisibilityToggleListener(authView, 4));
                    form.infoText = (TextView) dialogBuilder.customLayout.findViewById(R.id.tv);
                    // The username is prefilled and focused only when one was given.
                    if (!TextUtils.isEmpty(username)) {
                        ((EditText) form.usernameInput).setText(username);
                        ((EditText) form.usernameInput).requestFocus();
                    }
                    dialog.show();
                    return;
                }
                case 13: {
                    AppCompatDialog dialog = (androidx.appcompat.app.o_2) this.target;
                    TreeMapCallback callback = (TreeMapCallback) this.firstArg;
                    TMConstraintLayout treeMap = (TMConstraintLayout) this.secondArg;
                    // The dialog is dismissed first, even when there is no callback to receive the
                    // tree map.
                    dialog.dismiss();
                    if (callback != null) {
                        FileBrowserFragment2 fragment = (FileBrowserFragment2) callback.fragment;
                        ViewGroup container = fragment.container;
                        // The old tree map is taken out of the container before the field is
                        // replaced, so the new one is not added alongside it.
                        if (container != null) {
                            container.removeView(fragment.treeMap);
                        }
                        fragment.treeMap = treeMap;
                        treeMap.setOnItemClickListener(new ItemClickListener(15));
                        TMConstraintLayout currentTreeMap = fragment.treeMap;
                        if (currentTreeMap != null) {
                            currentTreeMap.setOnItemLongClickListener(new LongClickListener(15));
                        }
                        ViewGroup parent = fragment.container;
                        if (parent != null) {
                            // The tree map is inserted at child index 2 and fills the parent (-1
                            // is MATCH_PARENT). The container must already hold at least two
                            // children, or Android throws IndexOutOfBoundsException.
                            parent.addView(fragment.treeMap, 2, new FrameLayout.LayoutParams(-1, -1));
                        }
                    }
                    return;
                }
                case 14: {
                    RemoteFileClient client = (RemoteFileClient) this.target;
                    FileItem item = (FileItem) this.firstArg;
                    String newName = (String) this.secondArg;
                    HashMap params = client.baseParams();
                    Snapshot snapshot = Snapshot.create();
                    snapshot.action = "rename";
                    snapshot.path = item.getAbsPath();
                    snapshot.target = newName;
                    snapshot.session = client.sessionId;
                    params.put("jc", client.json.toJson(snapshot));
                    // The HTTP post runs on the thread that runs this task. A null response is
                    // ignored, and a response that is not valid JSON is only printed.
                    String response = HttpNetwork.postFormSync(client.apiUrl(), params);
                    if (response != null) {
                        try {
                            new JSONObject(response).optString("tid");
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                    return;
                }
                case 15: {
                    AppDialog dialog = (AppDialog) this.target;
                    RefreshCallback callback = (RefreshCallback) this.firstArg;
                    FileItem item = (FileItem) this.secondArg;
                    // The dialog is dismissed before the browser is refreshed.
                    dialog.dismiss();
                    if (callback != null) {
                        item.getAbsPath();
                        ((FileBrowserFragment2) callback.fragment).refresh();
                    }
                    return;
                }
                case 16: {
                    ListenableFuture input = (ListenableFuture) this.target;
                    AbstractResult output = (ResultSink) this.firstArg;
                    ResultFunction function = (ResultFunction) this.secondArg;
                    Object value;
                    try {
                        // Adapts the input future's outcome to the output. Cancellation becomes a
                        // non-interrupting cancel, and an ExecutionException is unwrapped to its
                        // cause, falling back to the wrapper when the cause is null.
                        value = FutureUtils.getDone(input);
                    } catch (CancellationException cancellationException) {
                        output.cancel(false);
                        return;
                    } catch (ExecutionException executionException) {
                        Throwable cause = executionException.getCause();
                        output.setException(cause != null ? cause : executionException);
                        return;
                    } catch (RuntimeException | Error error) {
                        output.setException(error);
                        return;
                    }
                    // The function runs only on a successful value. Anything it throws, including
                    // Errors, goes into the output instead of escaping run().
                    try {
                        output.setValue(function.apply(value));
                    } catch (Throwable throwable) {
                        output.setException(throwable);
                    }
                    return;
                }
                case 17: {
                    ResultSink sink = (ResultSink) this.target;
                    MultiRunnable action = (MultiRunnable) this.firstArg;
                    SessionResult result = (SessionResult) this.secondArg;
                    try {
                        // A cancelled sink skips both the action and the result. A throw from
                        // either becomes the sink's exception.
                        if (!(sink.state instanceof CancelledState)) {
                            action.run();
                            sink.set(result);
                        }
                    } catch (Throwable throwable) {
                        sink.setException(throwable);
                    }
                    return;
                }
                case 18: {
                    // Sends the file in segments, then a closing message carrying its MD5 digest.
                    String path = (String) this.target;
                    UUID fileId = (UUID) this.firstArg;
                    ClientQueue queue = (ClientQueue) this.secondArg;
                    PriorityBlockingQueue sendQueue = queue.sendQueue;
                    // One 512 KiB buffer is reused for every read, and each read asks for at most
                    // this many bytes.
                    byte[] buffer = new byte[524288];
                    BufferedInputStream stream = null;
                    try {
                        boolean isText = path != null && StringMatcher.endsWith(path, ".txt", false);
                        File file = new File(path);
                        // A missing file sends nothing at all, not even a closing message. The
                        // stream is still null here, so the finally block has nothing to close.
                        if (!file.exists()) {
                            return;
                        }
                        stream = new BufferedInputStream(new FileInputStream(file));
                        MessageDigest digest;
                        try {
                            // If MD5 cannot be obtained, segments are still sent, and the closing
                            // message keeps the empty DataBlock set below instead of a digest.
                            digest = MessageDigest.getInstance("MD5");
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            digest = null;
                        }
                        long startTime = System.currentTimeMillis();
                        long sequence = 0L;
                        int bytesRead = 0;
                        int totalRead = 0;
                        int offset = 0;
                        // The first pass starts with bytesRead at 0, so the end-of-file check at
                        // the top only fires after a read has returned -1. The closing message is
                        // therefore sent only after every segment has been queued. For a
                        // 1,258,291-byte file this gives segments of 524288, 524288 and 209715
                        // bytes, at offsets 0, 524288 and 1048576 with sequences 0, 1 and 2.
                        while (true) {
                            if (bytesRead == -1) {
                                byte[] hash;
                                if (digest != null) {
                                    hash = digest.digest();
                                } else {
                                    hash = null;
                                }
                                Log.e("FSender", "sha:" + CommonUtils.toHex(hash));
                                DataBlock hashBlock;
                                if (hash != null && hash.length != 0) {
                                    hashBlock = new DataBlock();
                                    hashBlock.body = hash;
                                    hashBlock.size = hash.length;
                                } else {
                                    hashBlock = null;
                                }
                                // Type 1001 marks a data segment and 1002 marks this closing
                                // message. Both carry the same file id.
                                ChunkMessage finish = new ChunkMessage(0);
                                finish.header = new DataBlock();
                                finish.verified = false;
                                finish.type = 1002L;
                                byte[] idBytes = DeviceUtils.uuidToBytes(fileId);
                                if (idBytes != null && idBytes.length > 0) {
                                    DataBlock idBlock = (DataBlock) finish.value;
                                    idBlock.body = idBytes;
                                    idBlock.size = idBytes.length;
                                }
                                if (hashBlock != null) {
                                    finish.header = hashBlock;
                                }
                                queue.enqueue(finish);
                                long seconds = (System.currentTimeMillis() - startTime) / 1000;
                                // The speed is logged only when at least one whole second has
                                // passed, so a sub-second transfer never divides by zero.
                                if (seconds > 0L) {
                                    Log.e("FSender",
                                            "speed:" + FormatUtils.formatSize(1, file.length() / seconds, false) + "/s  time:"
                                            + seconds + "  " + file.getAbsolutePath());
                                }
                                break;
                            }
                            // Each segment is filled from the shared buffer and queued before the
                            // next read overwrites that buffer.
                            bytesRead = stream.read(buffer, 0, 524288);
                            totalRead += bytesRead;
                            if (bytesRead > 0) {
                                // Segments are taken from a shared pool when one is available.
                                // Only a freshly built segment gets its fixed fields set here.
                                CompressedMessage segment = (CompressedMessage) ClientQueue.segmentPool.acquire();
                                if (segment == null) {
                                    segment = new CompressedMessage(0);
                                    segment.compressionType = 0;
                                    segment.timestamp = 0L;
                                    segment.content = new DataBlock();
                                    segment.type = 1001L;
                                    segment.setData(fileId, buffer, bytesRead, offset, sequence);
                                } else {
                                    if (isText) {
                                        segment.compressionType = 1;
                                    }
                                    segment.setData(fileId, buffer, bytesRead, offset, sequence);
                                }
                                sequence += 1L;
                                queue.enqueue(segment);
                                if (digest != null) {
                                    try {
                                        digest.update(buffer, 0, bytesRead);
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                }
                                // The offset moves only after a positive read, so the next
                                // segment's offset is the byte count already sent.
                                offset = totalRead;
                            } else {
                                Log.e("FSender", "segment:bytesRead is 0");
                            }
                            // Stop once the transfer is no longer active.
                            if (TextUtils.isEmpty((String) queue.activeTransfers.get(fileId))) {
                                // If the transfer is stopped this way, no closing message with the
                                // digest is sent.
                                break;
                            }
                            int pending;
                            if (sendQueue.isEmpty()) {
                                pending = 0;
                            } else {
                                pending = sendQueue.size();
                            }
                            // Back-pressure: while more than three messages are waiting to be
                            // sent, reading pauses in 100 ms steps. Reading resumes once three or
                            // fewer are pending, or once the queue is empty.
                            while (pending > 3) {
                                Log.e("FSender", "queueSize:" + pending);
                                try {
                                    Thread.sleep(100L);
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                                if (sendQueue.isEmpty()) {
                                    pending = 0;
                                    continue;
                                }
                                pending = sendQueue.size();
                            }
                        }
                    } finally {
                        // The stream is closed whether the loop ends normally, stops early or
                        // throws.
                        IoUtils.closeQuietly(stream);
                    }
                    return;
                }
                case 19: {
                    QueueHost host = (QueueHost) this.target;
                    ListBuilder builder = (ListBuilder) this.firstArg;
                    ItemInfo readingPeriod = (ItemInfo) this.secondArg;
                    AnalyticsHub analytics = host.analytics;
                    RegularItemList queue = builder.build();
                    MultiHolder tracker = analytics.queueTracker;
                    PlayerHost player = analytics.player;
                    // The tracker keeps its own copy of the built queue.
                    tracker.queue = ItemList.copyOf(queue);
                    // The playing and reading periods are updated only for a non-empty queue. For
                    // an empty queue they keep their previous values.
                    if (!queue.isEmpty()) {
                        tracker.playingPeriod = (ItemInfo) queue.get(0);
                        tracker.readingPeriod = readingPeriod;
                    }
                    // The current period is computed only when none is set, so an existing one is
                    // kept.
                    if (tracker.currentPeriod == null) {
                        tracker.currentPeriod = MultiHolder.findCurrent(player, (ItemList) tracker.queue,
                                tracker.playingPeriod, tracker.period);
                    }
                    tracker.updateTimelines(player.getCurrentTimeline());
                    return;
                }
                case 20: {
                    EventForwarder forwarder = (EventForwarder) this.target;
                    Pair ids = (Pair) this.firstArg;
                    ResultItem result = (ResultItem) this.secondArg;
                    forwarder.owner.analytics.onLoadCompleted((Integer) ids.first, (ItemInfo) ids.second, result);
                    return;
                }
                case 21: {
                    EventForwarder forwarder = (EventForwarder) this.target;
                    Pair ids = (Pair) this.firstArg;
                    Exception exception = (Exception) this.secondArg;
                    forwarder.owner.analytics.onLoadError((Integer) ids.first, (ItemInfo) ids.second, exception);
                    return;
                }
                case 22: {
                    EventForwarder forwarder = (EventForwarder) this.target;
                    Pair ids = (Pair) this.firstArg;
                    MediaQueryColumn column = (MediaQueryColumn) this.secondArg;
                    forwarder.owner.analytics.onLoadStarted((Integer) ids.first, (ItemInfo) ids.second, column);
                    return;
                }
                case 23: {
                    AuthActivity activity = (AuthActivity) this.target;
                    Intent intent = (Intent) this.firstArg;
                    String state = (String) this.secondArg;
                    Object lock = hidden(AuthActivity.class, null, "access$getSSecurityProviderLock$cp");
                    Log.d("com.dropbox.core.android.AuthActivity", "running startActivity in handler");
                    try {
                        String[] browsers = BrowserPackages.PACKAGES;
                        Context applicationContext = activity.getApplicationContext();
                        // An intent that resolves is started directly; otherwise the activity is
                        // handed the state instead.
                        if (IntentResolver.resolve(applicationContext, intent) != null) {
                            activity.startActivity(intent);
                        } else {
                            hidden(AuthActivity.class, activity, "startWebAuth", state);
                        }
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        // When the launch fails, the activity finishes and the state is not stored
                        // below.
                        Log.e("com.dropbox.core.android.AuthActivity",
                                "Could not launch intent. User may have restricted profile", activityNotFoundException);
                        activity.finish();
                        return;
                    }
                    // The state is stored after either branch above succeeds.
                    AuthSession.INSTANCE.state = state;
                    return;
                }
                case 24: {
                    AddFileDialog creator = (AddFileDialog) this.target;
                    Activity activity = (FragmentActivity) this.firstArg;
                    FragmentActivity host = (FragmentActivity) this.secondArg;
                    File file = new File(creator.path, ".nomedia");
                    // This does nothing when .nomedia already exists. Otherwise the result task is
                    // posted to the UI thread even if creation threw.
                    if (!file.exists()) {
                        try {
                            // Holds whether createNewFile made the file. It stays unchanged if the
                            // call throws.
                            creator.isReady = file.createNewFile();
                        } catch (Exception exception) {
                            creator.showToast("" + exception.getMessage());
                        }
                        activity.runOnUiThread(new NoMediaResultTask(creator, host, file, 0));
                    }
                    return;
                }
                case 25: {
                    AppSelectDialogFragment fragment = (AppSelectDialogFragment) this.target;
                    ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) this.firstArg;
                    RecyclerView recyclerView = (RecyclerView) this.secondArg;
                    FragmentActivity activity = fragment.getActivity();
                    // A fragment that is no longer attached gets no list and no UI update.
                    if (activity != null) {
                        ConcurrentHashMap cache = AppLoader.CACHE;
                        boolean showSystem = fragment.includeSystemApps;
                        // The app list loads on the calling thread. Only the UI updates are posted
                        // with runOnUiThread.
                        ArrayList apps = AppLoader.load(activity, fragment.filter, showSystem);
                        // The sorted copy is taken before filtering, so it still includes system
                        // apps.
                        ArrayList sorted = new ArrayList<>(apps);
                        ArrayList flagged = new ArrayList<>();
                        for (Object app : apps) {
                            if (!((AppEntry) app).system) {
                                flagged.add(app);
                            }
                        }
                        if (!flagged.isEmpty()) {
                            activity.runOnUiThread(new ActivityTask(activity, 0));
                        }
                        int level = DebugConfig.LEVEL;
                        ArrayList visible = new ArrayList<>();
                        for (Object app : apps) {
                            if (!((AppEntry) app).system) {
                                visible.add(app);
                            }
                        }
                        fragment.visibleApps = visible;
                        visible.isEmpty();
                        int currentLevel = DebugConfig.LEVEL;
                        ArrayList visibleApps = fragment.visibleApps;
                        if (visibleApps != null) {
                            visibleApps.isEmpty();
                        }
                        Iterator iterator = sorted.iterator();
                        AppEntry self;
                        do {
                            if (!iterator.hasNext()) {
                                self = null;
                                break;
                            }
                            self = (AppEntry) iterator.next();
                        } while (!Objects.equals(self.packageName, activity.getPackageName()));
                        ListSorter.sortWith(sorted, StringCollator.of(new AppItemComparator(17), new AppItemComparator(18),
                                new AppItemComparator(19), new AppItemComparator(16)));
                        // Keep this app at the top of the list.
                        if (self != null) {
                            sorted.remove(self);
                            sorted.add(0, self);
                        }
                        // The progress bar and recycler view are passed along to be updated on the
                        // UI thread.
                        activity.runOnUiThread(new d2_2(fragment, sorted, progressBar, recyclerView, 14));
                        return;
                    }
                    return;
                }
                case 27: { // labels 26/27 swapped to match the callers: 26 is the CutCopyDialogFragment2 step (ActionClickListener4, with TaskDispatcher 21), 27 the CutCopyDialogFragment3 one (TaskDispatcher 22)
                    app.tasks.BackgroundTask binding = (app.tasks.BackgroundTask) this.target;
                    View view = (View) this.firstArg;
                    String name = (String) this.secondArg;
                    CutCopyDialogFragment3 fragment = (CutCopyDialogFragment3) binding.payload;
                    // Skip: the current file leaves the selection store (as in TaskDispatcher 22)
                    // before the file step is posted to the view.
                    fragment.adapter.addPath(fragment.targetFile.getAbsolutePath());
                    view.post(new FileStepRunnable(binding, name, 1));
                    return;
                }
                case 26: {
                    app.task.BackgroundTask binding = (app.task.BackgroundTask) this.target;
                    View view = (View) this.firstArg;
                    String name = (String) this.secondArg;
                    CutCopyDialogFragment2 fragment = (CutCopyDialogFragment2) binding.firstArg;
                    // Skip: the current file leaves the selection store (as in TaskDispatcher 21)
                    // before the file step is posted to the view.
                    fragment.adapter.addPath(fragment.targetFile.getAbsolutePath());
                    view.post(new FileStepTask(binding, name, 1));
                    return;
                }
                case 28: {
                    DeleteFileDialogFragment fragment = (DeleteFileDialogFragment) this.target;
                    ArrayList paths = (ArrayList) this.firstArg;
                    DeleteDialogBinding holder = (DeleteDialogBinding) this.secondArg;
                    // canRecycle is cleared at the first path that resolves to an empty value,
                    // and the scan stops there. Otherwise the flag is left as it was.
                    for (String path : (ArrayList<String>) paths) {
                        if (TextUtils.isEmpty(PathResolver.resolve(path))) {
                            fragment.canRecycle = false;
                            break;
                        }
                    }
                    ((CheckBox) holder.moveToTrashCheckBox).post(new TaskDispatcher(24, fragment, holder));
                    return;
                }
                default: {
                    PropertyLoader loader = (PropertyLoader) this.target;
                    String info = (String) this.firstArg;
                    String details = (String) this.secondArg;
                    PropertyDialogFragment fragment = loader.fragment;
                    Dialog dialog = fragment.getDialog();
                    // Nothing is written when the dialog or its text view is gone.
                    if (dialog != null) {
                        TextView view = (TextView) dialog.findViewById(R.id.property_info);
                        if (view != null) {
                            // With header "H", info "I" and details "D", the view reads
                            // "H\nI\n\nD". Without a header, it reads "I\n\nD".
                            if (!TextUtils.isEmpty(fragment.property)) {
                                view.setText(fragment.property);
                                view.append("\n");
                            } else {
                                view.setText("");
                            }
                            view.append(info + "\n\n" + details);
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Anything thrown inside a branch, including checked exceptions, reaches the caller of
            // run() unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a kind 6 task: send a custom session command with the given action and extras.
     */
    public TaskRunnable(i2_2 owner, a0_2 controller, String action, Bundle extras) {
        kind = 6;
        target = controller;
        this.firstArg = action;
        this.secondArg = extras;
    }

    /**
     * Builds a kind 15 task: dismiss the dialog, then refresh the file browser.
     */
    public TaskRunnable(AppDialog dialog, RefreshCallback callback, FileItem item, boolean confirmed) {
        kind = 15;
        target = dialog;
        this.firstArg = callback;
        this.secondArg = item;
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reads the field, or calls the method, of that name that owner declares on target (null: static):
     * members of served library classes (the fragment library's transition internals, Dropbox's
     * AuthActivity) that have no public form. With args, the method taking that many arguments.
     */
    private static Object hidden(Class<?> owner, Object target, String name, Object... args) {
        try {
            if (args.length == 0) {
                try {
                    java.lang.reflect.Field field = owner.getDeclaredField(name);
                    field.setAccessible(true);
                    return field.get(target);
                } catch (NoSuchFieldException notAField) {
                    // a method then
                }
            }
            for (java.lang.reflect.Method method : owner.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    return method.invoke(target, args);
                }
            }
            throw new NoSuchMethodException(owner.getName() + "." + name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
