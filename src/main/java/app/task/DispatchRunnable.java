/*
 * Bundles many unrelated jobs into one Runnable. The constructor stores an integer selector and
 * three untyped slots. run() switches on the selector, casts target, arg and extra to the types
 * that branch needs, and does the job. The jobs include media-session callbacks, fragment
 * transitions, the app-open ad consent and splash flow, rebuilding the storage menu, dialogs,
 * chaining futures, a chunked file sender, playback queue updates, an auth activity launch and an
 * app list loader. Callers must pass objects whose runtime types match the chosen branch, or run()
 * throws ClassCastException; any throwable leaving a branch is rethrown unchanged.
 */
package app.task;

import dramerex.b34;
import dramerex.DialogOkListener;
import dramerex.ex1;
import dramerex.is0;
import dramerex.on3;
import dramerex.pw1;
import dramerex.qc_2;
import dramerex.r84;
import dramerex.sa_2;
import dramerex.sn3;

import android.app.Activity;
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
import android.view.Gravity;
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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.g2_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.n_2;
import androidx.fragment.app.u1_2;
import androidx.fragment.app.z1_2;
import androidx.media3.session.a0_2;
import androidx.media3.session.b3_2;
import androidx.media3.session.d2_2;
import androidx.media3.session.d5_2;
import androidx.media3.session.f4_2;
import androidx.media3.session.h5_2;
import androidx.media3.session.i2_2;
import androidx.media3.session.j5_2;
import androidx.media3.session.l5_2;
import androidx.media3.session.n2_2;
import androidx.media3.session.o2_2;
import androidx.media3.session.q1_2;
import androidx.media3.session.t2_2;
import androidx.media3.session.t3_2;
import androidx.media3.session.v2_2;
import androidx.media3.session.x2_2;
import androidx.media3.session.y4;
import androidx.media3.session.z_2;
import androidx.recyclerview.widget.RecyclerView;

import actions.ButtonCallback;

import adapters.ActionAdapter;

import analytics.ChannelManager;

import apps.AppEntry;
import apps.AppLoader;

import auth.AuthConfig;

import authstate.AuthState;

import app.core.ObjectWrapper;
import callbacks.SessionCallback;

import checks.Checks;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.DialogUtil;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;

import collect.FrozenArrayList;
import collect.FrozenList;
import collect.FrozenListBuilder;

import collections.ListSorting;

import com.dropbox.core.android.AuthActivity;
import com.tellevo.base.BaseActivity;
import com.tellevo.file.AppOpenAdManager;
import com.tellevo.file.R;
import com.tellevo.file.SplashActivity;
import com.tellevo.file.TaskRunnable;
import com.tellevo.file.Whale;
import com.tellevo.file.vFISHv;
import com.tellevo.file.file.FileManager;
import com.tellevo.file.fragment.AppSelectDialogFragment;
import com.tellevo.file.view.treemap.impl.TMConstraintLayout;
import com.google.android.gms.internal.consent_sdk.h7_2;
import com.google.android.gms.internal.consent_sdk.z2_2;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.ListenableFuture;

import common.SizeFormat;
import common.ThreadGuard;

import app.callbacks.DbQueryTask;

import config.BuildFlags;

import consent.IndexedAction;

import dialogs.Dialog2;
import dialogs.ListDialogBuilder;

import events.EventPayload;

import forms.WebDavForm;

import futures.AsyncTransform;
import futures.BaseFuture;
import futures.CallbackListener;
import futures.Cancelled;
import futures.FutureUtil;
import futures.InlineExecutor;
import futures.ResolvableFuture;

import compat.ByteWiper;

import app.tasks3.TaggedHolder;

import app.ui.ActivityRunnable;
import app.ui.AppConstants;
import app.ui.FilePreviewRunnable;
import app.ui.FolderFragment;
import app.ui.FolderPanel;
import app.ui.NoMediaResultTask;
import app.ui.VisibilityToggleListener;

import intents.IntentResolver;

import app.dispatch2.CombTableFactory;

import listeners.CheckedChangeHandler;

import app.log.LogTagCache;

import media.ConstantsHolder;

import my.Binding;
import my.ExtractCallback;

import org.json.JSONObject;

import packets.DataPacket;
import packets.EndPacket;

import playback.EventForwarder;
import playback.PlayerBridge;

import app.playback.PeriodInfo;
import app.playback.PlayerHost;

import popup.PopupCallback;
import popup.PopupHelper;

import protocol.ByteBlock;

import requests.RequestParams;

import source.KeyAlias;
import source.LoadInfo;

import text.TextMatch;

import transfer.FileTransfer;
import app.transfer.RequestSender;

import app.filebrowser.FileBrowserSupport;
import treemap.TreeMapClickListener;

import app.crypto.misc.IoUtils;
import app.crypto.misc.RuleUtil;

import views.ViewRegistry;

import watchers.TextChangeWatcher;

import webview.WebViewPreloader;
import webview.WebViewSupport;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/** Runs one of several tasks, chosen by {@code taskType}, on its three arguments. */
public final class DispatchRunnable implements Runnable {

  /**
   * Selects the branch in run(). Values 0 to 28 each have their own case; every other value falls
   * to the default branch.
   */
  public final int taskType;

  /**
   * The slots are typed Object because each case casts them differently. The casts at the top of
   * each case give the types that case expects.
   */
  public final Object target;
  public final Object arg;
  public final Object extra;

  /**
   * General constructor. The caller must match the three objects to the types the chosen case
   * casts them to.
   */
  public DispatchRunnable(int taskType, Object target, Object arg, Object extra) {
    this.taskType = taskType;
    this.target = target;
    this.arg = arg;
    this.extra = extra;
  }

  /**
   * Fixes the selector to 11. The manager goes to target, the splash activity to arg and the
   * context to extra, so the slot order differs from the parameter order.
   */
  public DispatchRunnable(Context ctx, AppOpenAdManager specialManager, SplashActivity specialActivity) {
    this.taskType = 11;
    this.extra = ctx;
    this.target = specialManager;
    this.arg    = specialActivity;
  }

  /**
   * Fixes the selector to 6, storing the browser implementation, the command string and its extras
   * for case 6.
   */
  public DispatchRunnable(i2_2 owner, a0_2 MediaBrowserImpl, String str, Bundle bundle) {
    this.taskType = 6;
    this.target = MediaBrowserImpl;
    this.arg = str;
    this.extra = bundle;
  }

  /**
   * Fixes the selector to 18, with the dialog to dismiss, the wrapper whose AppConstants is
   * refreshed, and the folder item.
   */
  public DispatchRunnable(Dialog2 dialog, ObjectWrapper binding1, FileItem folderItem, boolean flag) {
    this.taskType =18;
    this.target =dialog;
    this.arg=binding1;
    this.extra = folderItem;
  }

  @Override
  public final void run() {
    // One try wraps every case so that checked exceptions can leave a Runnable.run() that declares
    // none. An example is the FileNotFoundException that opening a FileInputStream in case 21 can
    // raise.
    try {
    switch (this.taskType)
    {
      case 0: {
        ExecutorConfig executorConfig = (ExecutorConfig)this.target;
        sa_2 Function1 = (sa_2)this.arg;
        Context context = (Context)this.extra;
        ThreadGuard.check();
        // When the WebView support state is ready, preloading takes the callback. Otherwise the
        // callback is posted to the main looper, so it always runs on the UI thread and never
        // inline here.
        if (WebViewSupport.STATE.isReady()) {
          WebViewPreloader.INSTANCE.preload(executorConfig, new SwitchingCallback(0, Function1));
        } else {
          // The default user agent is fetched only when the config asks for it, and the returned
          // string is discarded.
          if (executorConfig.enabled) {
            WebSettings.getDefaultUserAgent(context.getApplicationContext());
          }
          new Handler(Looper.getMainLooper()).post(new CallbackRunnable(0, Function1));
        }
        break;
      }
      case 1: {
        on3 DispatchersList = (on3)this.target;
        pw1 expression = (pw1)this.arg;
        MotionEvent motionEvent = (MotionEvent)this.extra;
        // The event is recycled in finally whether or not delivery threw, so no later code may
        // touch it. An r84 failure is reported through the dispatcher's reporter with 15004 and
        // -1L instead of propagating.
        try {
          expression.a(motionEvent);
        } catch (r84 e) {
          b34 reporter = DispatchersList.d;
          is0 eventId = is0.EVENT_ID_UNSPECIFIED;
          ((ex1) reporter.a).a(15004, -1L, e, null);
        } finally {
          motionEvent.recycle();
        }
        break;
      }
      case 2: {
        sn3 ServiceDispatcher = (sn3)this.target;
        HashMap hashMap = (HashMap)this.arg;
        Context  ctx= (Context)this.extra;
        HashMap<String,Object> qc_2sMap = new HashMap<>();
        // Each qc_2 in the dispatcher's set writes into one fresh map. On a duplicate key a later
        // contributor overwrites an earlier one, and putAll then overwrites any matching keys
        // already in hashMap.
        for (qc_2 qcum : (Set<qc_2>) ServiceDispatcher.g.a) {
          qcum.a(qc_2sMap);
        }
        hashMap.putAll(qc_2sMap);

        // ServiceDispatcher.a sees the merged map before the f and ctx entries are added. Those
        // two keys are visible only to code that reads hashMap afterwards.
        ServiceDispatcher.a(hashMap);
        hashMap.put("f", "q");
        hashMap.put("ctx",ctx);
        break;
      }
      case 3: {
        final View content = (View) this.arg;
        // The served fragment library's animation info (package-private there).
        final Object divider = this.extra;
        ((ViewGroup) this.target).endViewTransition(content);
        // Completes the info's special effect (its operation, with its signal), after the
        // container has ended the transition of the content view.
        callHidden(divider.getClass().getSuperclass(), divider, "completeSpecialEffect", new Class<?>[0]);
        break;
      }
      case 4: {
        g2_2 FragmentStateManager = (g2_2)this.target;
        g2_2 FragmentStateManager2 = (g2_2)this.arg;
        n_2 operation = (n_2)this.extra;
        Fragment inFragment = FragmentStateManager.c;
        Fragment outFragment = FragmentStateManager2.c;
        boolean isPop = operation.o;
        z1_2 callbackHolder = u1_2.a;
        // Both fragments must be non-null. The pop flag picks whose enter-transition callback is
        // read: the outgoing fragment on a pop, the incoming one otherwise. The returned callback
        // is not kept.
        Checks.requireNonNullParameter(inFragment, "inFragment");
        Checks.requireNonNullParameter(outFragment, "outFragment");
        if (isPop) {
          callHidden(Fragment.class, outFragment, "getEnterTransitionCallback", new Class<?>[0]);
        } else {
          callHidden(Fragment.class, inFragment, "getEnterTransitionCallback", new Class<?>[0]);
        }
        break;
      }
      case 5: {
        SessionCallback callback = (SessionCallback)this.target;
        x2_2 MediaSessionImpl = (x2_2)this.arg;
        androidx.media3.session.h_2 handle = (androidx.media3.session.h_2)this.extra;
        // Wraps the callback and handle in a DispatchRunnable2 of type 7 and passes it, with
        // MediaSessionImpl.l, to ConstantsHolder.postOrRun.
        ConstantsHolder.postOrRun(MediaSessionImpl.l, new DispatchRunnable2(7, callback, handle));
        break;
      }
      case 6: {
        a0_2 MediaBrowserImpl = (a0_2)this.target;
        String str = (String)this.arg;
        Bundle bundle = (Bundle)this.extra;
        MediaBrowserImpl.i();
        z_2 legacyBrowserClient = MediaBrowserImpl.c;
        // A disconnected legacy client falls back to the static i5_2.b instead of its f1() result.
        // Either way, the a_2 collection of that object is iterated.
        Iterator iterator =
            (!legacyBrowserClient.isConnected()
                ? j5_2.b
                : legacyBrowserClient.f1()).a_2.i_3();

        h5_2 matchedItem = null;
        while (iterator.hasNext()) {
          h5_2 item = (h5_2) iterator.next();
          // A match needs a == 0 and b equal to str, and the first match ends the search.
          if(item.a==0 && item.b.equals(str)){
            matchedItem = item;
            break;
          }
        }
        // The request goes ahead if an entry matched or d_2.n accepts str. Otherwise the call is
        // dropped without producing any result.
        if (matchedItem != null || androidx.media3.session.d_2.n(str)) {
          h5_2 item = new h5_2(str, bundle);
          MediaBrowserImpl.i();
          ListenableFuture getItemFuture;
          // A disconnected client gets an already-completed future holding l5_2(-100) instead of a
          // request, so the listener below still runs.
          if (!legacyBrowserClient.isConnected()) {
            getItemFuture = FutureUtil.immediate(new l5_2( -100));
          } else {
            getItemFuture = legacyBrowserClient.h1(item, bundle);
          }
          // The listener gets the future itself and a LogTagCache of type 3 tagged with str. It is
          // registered on InlineExecutor.INSTANCE.
          getItemFuture.addListener(new CallbackListener(
              0,getItemFuture,
              new  LogTagCache(3,str)), InlineExecutor.INSTANCE);
        }
        break;
      }
      case 7: {
        x2_2 MediaSessionImpl = (x2_2)this.target;
        AtomicBoolean atomicBoolean = (AtomicBoolean)this.arg;
        CountDownLatch countDownLatch = (CountDownLatch)this.extra;
        v2_2 mediaControllerStub = MediaSessionImpl.v;
        // The controller stub is unregistered from t only when one exists.
        if (mediaControllerStub != null) {
          MediaSessionImpl.t.v(mediaControllerStub);
        }
        // compareAndSet lets only the first task sharing this AtomicBoolean call h.N() and g.P2().
        // The latch is counted down on every path, so a waiting thread is released even when
        // another task already did the work.
        if (atomicBoolean.compareAndSet(false, true)) {
          MediaSessionImpl.h.N();
          MediaSessionImpl.g.P2();
        }
        countDownLatch.countDown();
        break;
      }
      case 8: {
        t2_2 MediaSessionImpl2 = (t2_2) this.target;
        n2_2 MediaSession3 = (n2_2) this.arg;
        KeyEvent keyEvent = (KeyEvent) this.extra;
        x2_2 MediaSessionImpl = (x2_2) MediaSessionImpl2.c;
        // If k accepts the session, the key event goes to b with both flags false. Otherwise the
        // event is routed through h.G with code 1 and a new b3_2. The getClass calls throw
        // NullPointerException before G if either reference is null. b is cleared in both
        // branches.
        if (MediaSessionImpl.k(MediaSession3)) {
          MediaSessionImpl.b(keyEvent, false, false);
        } else {
          t3_2 impl = MediaSessionImpl.h;
          androidx.media3.session.legacy.l0 session2 = MediaSession3.a;
          session2.getClass();
          impl.getClass();
          impl.G(1, new b3_2(impl,0), session2, true);
        }
        MediaSessionImpl2.b = null;
        break;
      }
      case 9: {
        x2_2 MediaSessionImpl = (x2_2)this.target;
        f4_2 Function1 = (f4_2)this.arg;
        o2_2 controllerInfo = (o2_2)this.extra;
        // Work happens only while l() returns false. Function1.getClass() throws on null before
        // y4.n receives the stub and the controller info.
        if (!MediaSessionImpl.l()) {
          MediaSessionImpl.x();
          d5_2 stub = MediaSessionImpl.t;
          Function1.getClass();
          y4.n(stub, controllerInfo);
        }
        break;
      }
      case 10: {
        PopupHelper Delegate = (PopupHelper)this.target;
        View view = (View)this.arg;
        PopupCallback onShown = (PopupCallback)this.extra;
        // The popup is shown centred on the view's window only while showing is true. onShown runs
        // in both cases.
        if (Delegate.showing) {
          Delegate.popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
        onShown.run();
        break;
      }
      case 11: {
        final  AppOpenAdManager specialManager = (AppOpenAdManager)this.target;
        final   SplashActivity specialActivity = (SplashActivity)this.arg;
        Context ctx = (Context)this.extra;

        try {
          // Fetches the consent information for the context. When a() is true, ads are preloaded
          // at once. Otherwise info.c gets the splash activity, an ActionAdapter around
          // IndexedAction(12), a q1_2 holding info, the manager and the context, and a
          // SwitchingCallback(11) holding the manager.
          z2_2 info = (z2_2) ((h7_2) com.google.android.gms.internal.consent_sdk.c_2.b(ctx).h).l();
          if (info.a()) {
            Checks.requireNonNull(ctx);
            specialManager.preload(ctx);
          } else {
            IndexedAction specialMobileAdsConsentListener = new IndexedAction(12);
            info.c(specialActivity, new ActionAdapter(specialMobileAdsConsentListener),
                new q1_2(1,info,specialManager,ctx), new SwitchingCallback(11,specialManager));
          }
        } catch (Throwable t) {
          // Any failure sets loadFailed and is logged instead of propagating. This includes a
          // ClassCastException from the casts above.
          specialManager.loadFailed = true;
          Log.e("AppOpenAd", "prepare failed", t);
        }
        break;
      }
      case 12: {
        AtomicBoolean atomicBoolean = (AtomicBoolean)this.target;
        AppOpenAdManager manager= (AppOpenAdManager)this.arg;
        SwitchingCallback sis = (SwitchingCallback)this.extra;
        // Only the first caller to flip the flag destroys the manager and finishes the splash
        // activity; a repeated call finds the flag set and does nothing. The activity comes from
        // the callback's target field, and Whale is launched before finishing only when isGoWhale
        // is set.
        if (atomicBoolean.compareAndSet(false, true)) {
          manager.destroy();
          SplashActivity app= (SplashActivity)sis.target;
          if(app.isGoWhale)Whale.launch(app);
          app.finish();
        }
        break;
      }
        case 13: {
          BaseActivity context = (Whale)this.target;
          Whale whale= (Whale)this.arg;
          String lastCrashLog = (String)this.extra;
          SparseArray volumes = Whale.volumeInfos;
          // The dialog is skipped once the activity is closing. Its button hands the log text and
          // the activity to a DialogOkListener of type 2.
          if (!context.isClosing()) {
            DialogUtil.showDialog(whale, R.string.app_name, dramerex.g_2.l("show last crash log?\n", lastCrashLog), R.drawable.ic_info, R.string.ok, new DialogOkListener(2, lastCrashLog ,whale));
          }
          break;
        }

        case 14: {
          Whale context = (Whale)this.target;
          Menu menu = (Menu)this.arg;
          HashSet paths= (HashSet)this.extra;
          // storagePaths maps the menu ids added by the previous rebuild to their volume paths.
          // Those items are removed and the map is cleared before new items are added, so repeated
          // runs never duplicate entries.
          SparseArray volumeInfos=  context.storagePaths;
          vFISHv appInstance = vFISHv.getInstance();
          MenuItem item=menu.findItem(R.id.nav_storage);
          String path = FileUtil.getExternalStoragePath(context);
          String desc = ByteWiper.describeStorage(appInstance,path);
          // The internal storage title is replaced only when describeStorage gives non-empty text.
          // Otherwise the item keeps its existing title.
          if (!TextUtils.isEmpty(desc))item.setTitle(desc);

          for(int i = 0; i < volumeInfos.size(); ++i) {
            int resId = volumeInfos.keyAt(i);
            menu.removeItem(resId);
          }
          volumeInfos.clear();

          MenuItem externalItem = menu.findItem(R.id.nav_extstorage);
          int groupId = externalItem.getGroupId();
          int order = externalItem.getOrder();
          // An empty set leaves no volume items at all, because the old ones were already removed
          // above.
          if (! paths.isEmpty())
          {
            for( String volumePath : (HashSet<String>) paths)
            {
              // Each new item takes the next order after nav_extstorage. With order 5 and two
              // paths, the items get orders 6 and 7, in the set's iteration order, which HashSet
              // does not fix.
              order++;
              String name;
              MenuItem volumeItem;
              name = volumePath;
              WeakHashMap viewTags = ViewRegistry.tags;
              // View.generateViewId gives ids that do not clash with resource ids. Each id is
              // stored with its path so the next rebuild can remove the item.
              int id = View.generateViewId();
              desc = ByteWiper.describeStorage(appInstance,volumePath);
              // Falls back to the raw path as the title when no description is available.
              if (TextUtils.isEmpty(desc))desc = name;
              volumeItem = menu.add(groupId,id,order,desc);
              volumeItem.setIcon(R.drawable.ic_sd_card_gray_24dp);
              volumeItem.setChecked(false);
              volumeInfos.put(volumeItem.getItemId(),volumePath);
            }
          }

          break;
        }
        case 15: {
          Binding context = (Binding)this.target;
          String EXTRA_SHOW_RECENT_TASKS = (String)this.arg;
          String extra = (String)this.extra;
          WebDavForm view3 = new WebDavForm( 9);
          Whale hostActivity  = (Whale)context.host;
          int selectedProtocol = 0;
          if (EXTRA_SHOW_RECENT_TASKS != null && EXTRA_SHOW_RECENT_TASKS.startsWith("https")) {
            selectedProtocol = 1;
          }
          ListDialogBuilder builder = new ListDialogBuilder(hostActivity);
          builder.title = "Add WebDAV Server";
          builder.customView(R.layout.layout_add_server_webdav,true);
          builder.positiveText(R.string.ok);
          builder.negativeText(android.R.string.cancel);
          builder.onNegative = new ButtonCallback(26);
          builder.onPositive = new TaggedHolder(13,view3);
          // autoDismiss is turned off before build(), and the positive callback is a TaggedHolder
          // of type 13 holding view3.
          builder.autoDismiss = false;
          Dialog2 dialog= builder.build();
          ListDialogBuilder bld = dialog.builder;
          // view3's fields are looked up in the built dialog's content view, so this wiring must
          // come after build().
          view3.protocolGroup= (RadioGroup) bld.contentView.findViewById(R.id.rgProtocol);
          if (selectedProtocol == 1) {
            ((RadioGroup)view3.protocolGroup).check(R.id.https);
          } else {
            ((RadioGroup)view3.protocolGroup).check(R.id.http);
          }

          ((RadioGroup)view3.protocolGroup).setOnCheckedChangeListener(new CheckedChangeHandler(4,view3));
          view3.pathLayout = (TextInputLayout)bld.contentView.findViewById(R.id.text_input_dialog_http_path);
          view3.serverInput = (EditText)bld.contentView.findViewById(R.id.etServer);
          ((EditText)view3.serverInput).setText(EXTRA_SHOW_RECENT_TASKS);
          ((EditText)view3.serverInput).addTextChangedListener(new TextChangeWatcher(13,view3));
          view3.anonymousBox = (CheckBox)bld.contentView.findViewById(R.id.cb_anonymous);
          view3.usernameInput = (EditText)bld.contentView.findViewById(R.id.et_username);
          view3.passwordInput = (EditText)bld.contentView.findViewById(R.id.et_password);
          // The auth section is driven by a VisibilityToggleListener attached to the anonymous
          // checkbox.
          View view2 = bld.contentView.findViewById(R.id.auth);
          ((CheckBox)view3.anonymousBox).setOnCheckedChangeListener(new VisibilityToggleListener(view2, 4));
          view3.tipView = (TextView)bld.contentView.findViewById(R.id.tv);
          // A non-empty extra pre-fills the username and moves focus there. Otherwise focus stays
          // where the dialog puts it.
          if (!TextUtils.isEmpty(extra)) {
            ((EditText)view3.usernameInput).setText(extra);
            ((EditText)view3.usernameInput).requestFocus();
          }
          dialog.show();

          break;
        }

        case 16: {
          AppCompatDialog s = (androidx.appcompat.app.o_2)this.target;
          CombTableFactory combTableF= (CombTableFactory)this.arg;
          TMConstraintLayout treeMap = (TMConstraintLayout)this.extra;
          // The dialog is dismissed first, even when combTableF is null and nothing else happens.
          s.dismiss();
          if(combTableF !=null){
              Checks.requireNonNullParameter(treeMap, "treeMap");
              AppConstants f = (AppConstants)combTableF.host;
              // The old tree map leaves the container before the field is replaced, so the
              // container never holds both maps.
              if (f.treeMapContainer != null) {
                f.treeMapContainer.removeView(f.treeMap);
              }
              f.treeMap=treeMap;
              treeMap.setOnItemClickListener((new TreeMapClickListener(14)));
              TMConstraintLayout currTreeMap1 = f.treeMap;
                if (currTreeMap1 != null) {
                  currTreeMap1.setOnItemLongClickListener(new FileBrowserSupport(14));
                }

              if (f.treeMapContainer != null) {
                // The new map is inserted at child index 2 with match-parent size (-1, -1). The
                // container must already have at least two children, or ViewGroup.addView throws.
                f.treeMapContainer.addView(f.treeMap, 2, new FrameLayout.LayoutParams(-1, -1));
              }
          }
          break;
        }

        case 17: {
          FileManager fileManager = (FileManager)this.target;
          FileItem folderItem = (FileItem)this.arg;
          String  newName = (String)this.extra;

          // Builds a rename request from the manager's base params plus a JSON body under jc. The
          // body carries the action, the item's absolute path, the new name and the session id,
          // and is posted to the manager's endpoint.
          HashMap map = fileManager.baseParams();
          RequestParams requestParams = RequestParams.create();
          requestParams.action= "rename";
          requestParams.path= folderItem.getAbsPath();
          requestParams.newName = newName;
          requestParams.sessionId= fileManager.sessionId;
          map.put("jc",fileManager.serializer.toJson(requestParams));
          String ticketResult = RequestSender.post(fileManager.endpoint(),map);
          // A null response is ignored, and a parse failure is printed and swallowed, so callers
          // never see an error from this case.
          if(ticketResult!=null){
            try {
              JSONObject json = new JSONObject(ticketResult);
              json.optString("tid");
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
          break;
        }

        case 18: {
          Dialog2 dialog = (Dialog2)this.target;
          ObjectWrapper indexedExt = (ObjectWrapper)this.arg;
          FileItem folderItem = (FileItem)this.extra;
          dialog.dismiss();
          // The refresh runs only when a wrapper was passed, and the wrapped object must then be
          // an AppConstants.
          if(indexedExt!=null){
            folderItem.getAbsPath();

            ((AppConstants)indexedExt.wrapped).refresh();
          }
          break;
        }

        case 19: {
          ListenableFuture future = (ListenableFuture) this.target;
          BaseFuture result = (ResolvableFuture)this.arg;
          AsyncTransform transform = (AsyncTransform)this.extra;
          Object val;
          try {
            // Mirrors the outcome of the finished source future into result before any transform
            // runs.
            val = FutureUtil.getDone(future);
          } catch (CancellationException cancelled) {
            // Cancelling the source cancels result with mayInterruptIfRunning false.
            result.cancel(false);
            break;
          } catch (ExecutionException failure) {
            // The cause is unwrapped so result fails with the original exception. The
            // ExecutionException itself is used only when it has no cause.
            Throwable cause = failure.getCause();
            result.setException(cause != null ? cause : failure);
            break;
          } catch (RuntimeException | Error error) {
            result.setException(error);
            break;
          }
          try {
            // result follows the future returned by the transform. If apply throws, result fails
            // with that throwable instead.
            result.setFuture(transform.apply(val));
          } catch (Throwable throwable) {
            result.setException(throwable);
          }
          break;
        }

        case 20: {
          ResolvableFuture future = (ResolvableFuture) this.target;
          DispatchRunnable2 task  = (DispatchRunnable2) this.arg;
          l5_2 item = (l5_2) this.extra;
          try {
            // The task runs and item is set only while the future is not cancelled. If the task
            // throws, the future fails and item is never set.
            if (!(future.value instanceof Cancelled)) {
              task.run();
              future.set(item);
            }
          } catch (Throwable throwable) {
            future.setException(throwable);
          }

          break;
        }

        case 21: {
          String path = (String)this.target;
          UUID msgId = (UUID)this.arg;
          FileTransfer fileTransfer  = (FileTransfer)this.extra;

          PriorityBlockingQueue queue = fileTransfer.queue;
          // Each read takes at most 524288 bytes (512 KiB), which is the largest payload a single
          // data packet can carry.
          byte[] buf = new byte[524288];
          BufferedInputStream bufferedInputStream1 = null;
          try {
            boolean isCompress = path!=null && TextMatch.endsWith(path, ".txt", false);

            File f = new File(path);
            // When the file does not exist, nothing is sent, not even a closing packet.
            if (f.exists()) {
              bufferedInputStream1 = new BufferedInputStream(new FileInputStream(f));

              MessageDigest messageDigest;
              try {
                // If MD5 is unavailable the digest stays null. The closing packet then keeps the
                // fresh ByteBlock assigned below as its hash.
                messageDigest = MessageDigest.getInstance("MD5");
              } catch (Exception e) {
                e.printStackTrace();
                messageDigest = null;
              }
              long startTime = System.currentTimeMillis();
              // Bytes returned by the last read; -1 once the file is exhausted.
              int bytesReadParse = 0;
              // Bytes read so far.
              long total = 0;
              // File offset of the next segment.
              long offset = 0;
              // Index of the next segment.
              long count = 0;
              // Example for a 1,200,000-byte file: the reads return 524288, 524288 and 151424,
              // giving segments 0, 1 and 2 at offsets 0, 524288 and 1048576. The fourth read
              // returns -1, and the next pass sends the closing packet.
              while (true) {
                // The -1 check runs at the top of the next pass. After the last read, the
                // registration and queue checks still run once, so the closing packet is sent only
                // if the transfer is still registered.
                if (bytesReadParse == -1) {
                  // End of file: send the closing packet carrying the MD5.
                  byte[] md5 = messageDigest != null ? messageDigest.digest() : null;
                  Log.e("FSender","sha:" + ByteWiper.toHex(md5));
                  ByteBlock hashParamCode;
                  if (md5 != null && md5.length != 0) {
                    hashParamCode = new ByteBlock();
                    hashParamCode.data = md5;
                    hashParamCode.length = md5.length;
                  } else {
                    hashParamCode = null;
                  }
                  EndPacket data = new EndPacket(0);
                  data.hash = new ByteBlock();
                  data.finished = false;
                  data.category = 1002L;
                  // The message id bytes go into the packet's existing messageId block only when
                  // the conversion gives a non-empty array.
                  byte[] msgIdBytes = AndroidVersion.toBytes(msgId);
                  if (msgIdBytes != null && msgIdBytes.length > 0) {
                    ByteBlock idBlock = (ByteBlock) data.messageId;
                    idBlock.data = msgIdBytes;
                    idBlock.length = msgIdBytes.length;
                  }
                  if (hashParamCode != null) {
                    data.hash = hashParamCode;
                  }
                  fileTransfer.enqueue(data);
                  // Elapsed time is counted in whole seconds. Below one second the speed log is
                  // skipped, which also avoids dividing by zero.
                  long timeDif = (System.currentTimeMillis() - startTime) / 1000;
                  if (timeDif > 0) {
                    Log.e("FSender","speed:" + SizeFormat.format(1, f.length() / timeDif, false) + "/s  time:" + timeDif + "  " + f.getAbsolutePath());
                  }
                  break;
                }
                bytesReadParse = bufferedInputStream1.read(buf, 0, buf.length);
                total += bytesReadParse;
                if(bytesReadParse > 0){
                  // A pooled packet is reused when one is available. A null from the pool means a
                  // new packet is built with flags 0, sequence 0, category 1001 and a fresh
                  // header.
                  DataPacket data2 = (DataPacket) FileTransfer.packetPool.acquire();
                  if (data2 == null) {
                    data2 = new DataPacket(0);
                    data2.flags = 0;
                    data2.sequence = 0L;
                    data2.header = new ByteBlock();
                    data2.category = 1001L;
                    data2.fill(msgId, buf, bytesReadParse, offset, count);
                  } else {
                    // A reused packet gets flags 1 when the path ends in .txt; otherwise its flags
                    // stay as the pool returned them.
                    if (isCompress){
                      data2.flags = 1;
                    }
                    data2.fill(msgId, buf, bytesReadParse, offset, count);
                  }
                  // count numbers the segments from 0 and, like offset, advances only on non-empty
                  // reads.
                  count++;
                  fileTransfer.enqueue(data2);
                  if (messageDigest != null) {
                    try {
                      messageDigest.update(buf, 0, bytesReadParse);
                    } catch (Exception e) {
                      e.printStackTrace();
                    }
                  }
                  // offset becomes the running byte total, so the next segment starts where this
                  // one ended.
                  offset = total;
                } else {
                  // A zero-byte read sends nothing and leaves count and offset unchanged.
                  Log.e("FSender","segment:bytesRead is 0");
                }
                // Stop when the transfer is no longer registered.
                if (TextUtils.isEmpty((String) fileTransfer.activeTransfers.get(msgId))) break;
                // Back-pressure: while more than 3 packets wait in the queue, the reader sleeps in
                // 100 ms steps and rechecks before reading again.
                int queueSize = queue.isEmpty() ? 0 : queue.size();
                // Wait for the send queue to drain before reading more.
                while (queueSize >3) {
                  Log.e("FSender","queueSize:"+queueSize);
                  try {
                    Thread.sleep(100);
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                  queueSize = queue.isEmpty() ? 0 : queue.size();
                }
              }
            }
          } catch (Throwable t) {
            // The stream is closed before any failure is rethrown, and on the normal path after
            // the loop. It is still null if the file did not exist.
            IoUtils.closeQuietly(bufferedInputStream1);
            throw t;
          }

          IoUtils.closeQuietly(bufferedInputStream1);
          break;
        }

        case 22: {
            KeyAlias taskInfo  = (KeyAlias)this.extra;
            PlayerBridge sub= (PlayerBridge)this.target;
            FrozenListBuilder fetch = (FrozenListBuilder)this.arg;
            ChannelManager mgr = sub.analytics;
            // The built list replaces the tracker's queue as a frozen copy. A non-empty list makes
            // its first entry the playing period and taskInfo the reading period; an empty list
            // leaves both unchanged.
            FrozenArrayList fileItems = fetch.build();
            ExtractCallback controller = mgr.queueTracker;
            PlayerHost config = mgr.host;
            config.getClass();
            controller.getClass();
            controller.queue = FrozenList.copyOf(fileItems);
            if (!fileItems.isEmpty()) {
              controller.playingPeriod = (KeyAlias)fileItems.get(0);
               controller.readingPeriod = taskInfo;
            }
            // The current period is computed only when none is set yet. It comes from the host,
            // the new queue, the playing period and period.
            if (controller.currentPeriod == null) {
              controller.currentPeriod = ExtractCallback.findCurrentPeriod(
                  config,
                  (FrozenList) controller.queue,
                  (KeyAlias) controller.playingPeriod,
                  (PeriodInfo) controller.period);
            }
            // Timelines are refreshed from the host's current state after every queue change.
            controller.updateTimelines(config.getCurrentTimeline());
            break;
          }
        case 23: {
            EventForwarder sub = (EventForwarder)this.target;
            Pair fetch = (Pair)this.arg;
            LoadInfo taskInfo2 = (LoadInfo)this.extra;
            ((ChannelManager) sub.owner.listener).onLoaded((Integer) fetch.first, (KeyAlias)fetch.second, taskInfo2);
            break;
          }
        case 24: {
            EventForwarder sub = (EventForwarder)this.target;
            Pair fetch = (Pair)this.arg;
            Exception  taskInfo2 = (Exception)this.extra;
            ((ChannelManager) sub.owner.listener).onFailed((Integer) fetch.first, (KeyAlias)fetch.second, taskInfo2);
            break;
          }
        case 25: {
            EventForwarder sub = (EventForwarder)this.target;
            Pair fetch = (Pair)this.arg;
            EventPayload taskInfo2 = (EventPayload)this.extra;
            ((ChannelManager) sub.owner.listener).onUpdate((Integer) fetch.first, (KeyAlias)fetch.second, taskInfo2);
            break;
          }
        case 26: {
            AuthActivity taskInfo  = (AuthActivity)this.target;
            Intent fetch = (Intent)this.arg;
            String taskInfo2  = (String)this.extra;
            Object lock = callHidden(AuthActivity.class, null, "access$getSSecurityProviderLock$cp", new Class<?>[0]);
            Log.d("com.dropbox.core.android.AuthActivity", "running startActivity in handler");
            try {
              String[] schemes = AuthConfig.schemes;
              Context  applicationContext = taskInfo.getApplicationContext();
              Checks.requireNonNullValue(applicationContext, "applicationContext");
              // The intent is started only if IntentResolver finds something for it. Otherwise b
              // receives the extra string instead.
              if (IntentResolver.resolve(applicationContext, fetch) != null) {
                taskInfo.startActivity(fetch);
              } else {
                callHidden(AuthActivity.class, taskInfo, "startWebAuth", new Class<?>[] {String.class}, taskInfo2);
              }
            } catch (ActivityNotFoundException e) {
              Log.e(
                        "com.dropbox.core.android.AuthActivity",
                        "Could not launch intent. User may have restricted profile",
                        e
                    );
              // When the start fails, the activity finishes and lastState is left unchanged.
              taskInfo.finish();
              break;
            }
            // Reached after either branch returns normally, so lastState records the string even
            // when b was called instead of startActivity.
            AuthState.INSTANCE.lastState = taskInfo2;

            break;
          }
        case 27: {
            FolderFragment taskInfo  = (FolderFragment)this.target;
            Activity fetch = (FragmentActivity)this.arg;
            FragmentActivity taskInfo2  = (FragmentActivity)this.extra;
            File noMediaFile = new File(taskInfo.folder, ".nomedia");
            // Nothing happens when .nomedia already exists. Otherwise the result task is posted to
            // the UI thread even if creation threw, after the error has been shown through
            // showMessage.
            if (!noMediaFile.exists()) {
              try {
                // createNewFile returns false if the file already exists when it runs, so
                // noMediaCreated is true only when this call created it.
                taskInfo.noMediaCreated = noMediaFile.createNewFile();
              } catch (Exception e) {
                taskInfo.showMessage("" + e.getMessage());
              }
              fetch.runOnUiThread(new NoMediaResultTask(taskInfo, taskInfo2, noMediaFile, 0));
            }
            break;
          }
        case 28: {
            AppSelectDialogFragment taskInfo  = (AppSelectDialogFragment)this.target;
            ContentLoadingProgressBar fetch = (ContentLoadingProgressBar)this.arg;
            RecyclerView taskInfo2 = (RecyclerView)this.extra;
            FragmentActivity activity = taskInfo.getActivity();
            // A fragment without an activity loads nothing, and no UI task is posted.
            if (activity != null) {
              ConcurrentHashMap appCache = AppLoader.CACHE;
              boolean showSystemApps = taskInfo.includeSystemApps;
              ArrayList all = AppLoader.load(activity, taskInfo.filter, showSystemApps);
              ArrayList allApps = new ArrayList(all);
              ArrayList hiddenApps = new ArrayList();
              // Collects the non-system apps. If there is at least one, an ActivityRunnable of
              // type 0 is posted to the UI thread.
              for (Object element : all) {
                if (!((AppEntry) element).system) {
                  hiddenApps.add(element);
                }
              }
              if (!hiddenApps.isEmpty()) {
                activity.runOnUiThread(new ActivityRunnable(activity, 0));
              }
              int level = BuildFlags.level;
              ArrayList apps = new ArrayList();
              for (Object currentApp : all) {
                if (!((AppEntry) currentApp).system) {
                  apps.add(currentApp);
                }
              }
              // visibleApps holds only non-system apps, while allApps keeps every loaded app for
              // the sort below.
              taskInfo.visibleApps = apps;
              apps.isEmpty();

              level = BuildFlags.level;
              ArrayList visibleApps = taskInfo.visibleApps;
              if (visibleApps != null) {
                visibleApps.isEmpty();
              }
              Iterator appItr1 = allApps.iterator();
              Checks.requireNonNullValue(appItr1, "iterator(...)");
              AppEntry selfApp = null;
              // Finds this app's own entry by package name so it can be pinned to the front after
              // sorting.
              while (appItr1.hasNext()) {
                AppEntry candidate = (AppEntry) appItr1.next();
                if (Checks.areEqual(candidate.packageName, activity.getPackageName())) {
                  selfApp = candidate;
                  break;
                }
              }
              // Sorts allApps with RuleUtil.combineRules over DbQueryTask instances of types 18, 19, 20
              // and 17, in that order.
              ListSorting.sortWith(allApps, RuleUtil.combineRules(
                  new DbQueryTask(18),
                  new DbQueryTask(19),
                  new DbQueryTask(20),
                  new DbQueryTask(17)));
              // Moving the entry after sorting keeps this app first whatever the sort did. For
              // example, a sorted list [A, Self, B] becomes [Self, A, B].
              if (selfApp != null) {
                allApps.remove(selfApp);
                allApps.add(0, selfApp);
              }
              // Hands the sorted list, the progress bar and the list view back to the UI thread in
              // a d2_2 of type 14.
              activity.runOnUiThread(new d2_2(
                  taskInfo, allApps, fetch, taskInfo2, 14));
            }
            break;
          }
        default: {
            // Runs for every selector outside 0 to 28. It opens the panel's current directory in
            // its navigator, then posts a FilePreviewRunnable with the string onto the view's
            // queue, so it runs later on the UI thread.
            TaskRunnable taskInfo  = (TaskRunnable)this.target;
            View fetch = (View)this.arg;
            String taskInfo2 = (String)this.extra;
            FolderPanel panel = (FolderPanel)taskInfo.panel;
            panel.navigator.open(panel.currentDir.getAbsolutePath());
            fetch.post(new FilePreviewRunnable(taskInfo, taskInfo2, 1));
            break;
          }
    }
    } catch (Throwable undeclared) {
      // The original throwable, checked or not, leaves run() unchanged rather than wrapped.
      throw sneakyThrow(undeclared);
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so no ClassCastException arises. The RuntimeException
    // return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }

  /**
   * Calls the served library's method of that name, declared on owner, on target (null: static); the
   * cases above that copy library code need it and the library has no public form of it.
   */
  private static Object callHidden(Class<?> owner, Object target, String name, Class<?>[] types, Object... args) {
    try {
      java.lang.reflect.Method method = owner.getDeclaredMethod(name, types);
      method.setAccessible(true);
      return method.invoke(target, args);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
