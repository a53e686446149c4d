/*
 * One class acts as many small adapters at once. Each instance holds a kind number and a target
 * object, and every interface method casts target to the one type it needs, so an instance only
 * works for the methods that match what it was built with; any other call fails with
 * ClassCastException. Constructors choose kind and target, and toString and onApplyInsets branch
 * on kind. The methods cover several separate groups: byte reads over a stream, dragging and
 * edge-snapping a popup window, fanning calls out to two sinks, profile-install logging, key-pair
 * generation (init must run before generateKeyPair), and loading a Lottie composition through a
 * cache.
 */
package app.dispatch2;

import actions.Action;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Notification;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.preference.DialogPreference;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.n_2;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.session.m3_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import app.callbacks.MultiHolder;

import appcore.AppUtil;

import bindings.Binding;

import callbacks.CallbackObserver;

import app.transfer.ChatServer;

import clicks.ClickListener;

import cn.AppServiceHolder;
import cn.talbetor.common.AndroidVersion;

import com.afollestad.dialogs.prefs.MaterialMultiSelectListPreference;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.base.VersionFormatter;
import com.tellevo.file.file.DisplaySetting;
import com.tellevo.file.file.DisplayType;
import com.tellevo.file.file.ServerConfig;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ScrimInsetsFrameLayout;

import config.AppConfig;

import constraints.ServiceProperties;

import coroutines.DispatcherHolder;
import coroutines.Launcher;

import dialogs.DialogButtonType;
import dialogs.DialogListener;
import dialogs.PromptDialog;

import errors.BaseTask;

import factory.ComponentFactory;

import firebase.AppHandle;

import floating.OffsetUpdateListener;
import floating.PopupState;
import floating.SnapAnimatorListener;
import floating.TouchHandler;

import flow.StreamSource;

import flowfactory.Streams;

import app.ui.CaseDispatcher;
import app.ui.FileListener;
import folder.FolderFragment;
import folder.FolderListener;
import folder.FolderScanTask;
import app.ui.FolderSelectDialog;
import folder.ItemConsumer;
import folder.ItemMapper;
import app.ui.AppConstants;
import app.ui.StatusCallback;

import format.MapListener;

import graphics.InsetValues;

import imageheader.EndOfStreamException;
import imageheader.StreamCallback;

import inject.ComponentHolder;
import inject.Provider;

import items.FileItemHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import keys.KeyProvider;
import keys.KeySerializerType;

import logging.CacheLog;

import mainthread.MainThread;
import mainthread.ThreadScheduler;

import modes.LocalMode;

import network.FetchClient;

import nodes.NodeData;

import observers.ScheduledObserver;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.AsymmetricCipherKeyPairGenerator;
import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.KeyGenerationParameters;
import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface;

import params.KeyParams;
import params.PublicKeyParams;

import scan.ScanCallback;

import scheduling.EncodingException;
import scheduling.IoScheduler;

import sinks.Sink;

import app.task.ExecutorConfig;

import strings.StringTable;

import text.TextMetrics;

import timing.Throttle;

import tracking.Tracker;

import viewcompat.BinderConnection;
import viewcompat.CacheFragment;
import viewcompat.InsetsHolder;

import app.cache.scan.ViewDispatcher;

import workers.WorkerPools;

public final class MultiDelegate implements Provider, WebViewStartUpConfigBoundaryInterface, KeyProvider, DialogListener,
    BinderConnection, MapListener, AsymmetricCipherKeyPairGenerator, Action, ClickListener, TouchHandler, AppUtil,
    FileListener, FolderListener, StatusCallback, StreamCallback, Sink, Tracker, channels.ChannelSource,
    update.UpdateManagerFactory {
  /**
   * Set by every constructor; only toString (kind 10) and onApplyInsets (kind 7 versus everything
   * else) read it to pick behaviour.
   */
  public final int kind;
  /**
   * The single object all methods cast. It is not final: init replaces it with the random source,
   * so whatever it held before is lost from then on.
   */
  public Object target;

  public MultiDelegate(int kind, Object target) {
    this.kind=kind;
    this.target=target;
  }

  @Override
  public void onPathChanged(String relPath) {
    // Nothing happens while the fragment has no activity. Otherwise a FolderScanTask for relPath
    // is launched in the IO scheduler's scope.
    FragmentActivity activity = ((FolderFragment) target).getActivity();
    if (activity != null) {
      EncodingException dispatcher = DispatcherHolder.defaultDispatcher;
      Launcher.launch(Launcher.scopeOf(IoScheduler.instance), null, null, new FolderScanTask(activity, relPath, null, 0), 3);
    }
  }

  @Override
  public n_2 formatPair(int length, String _key, String end) {
    // Builds a newline, then a line sized from the key width plus padding, then a newline, then a
    // line sized from padding plus the end width. Both lines come from TextMetrics.line with
    // length as the second argument. The offset returned with the builder is the last line's
    // length plus one; for example, a 5-character last line gives 6.
    int pad = TextMetrics.padding(length, _key);
    StringTable left = (StringTable) target;
    int keyWidth = left.width(_key);
    int endWidth = left.width(end);
    StringBuilder builder = new StringBuilder("\n").append(TextMetrics.line(keyWidth + pad, length, true)).append('\n');
    String lastLine = TextMetrics.line(pad + endWidth, length, true);
    StringBuilder format = builder.append(lastLine);
    int offset = lastLine.length() + 1;
    return new n_2(offset, format);
  }

  @Override
  public void moveBy(float dx, float dy) {
    PopupState popupState = (PopupState) target;
    WindowManager.LayoutParams params = popupState.layoutParams;
    // The sum is truncated to int only after adding the float, so x=10 with dx=2.7 becomes 12, and
    // fractional moves under one pixel are lost between calls.
    params.x = (int) (params.x + dx);
    params.y = (int) (params.y + dy);
    int mode = LocalMode.current;
    // While detached, the new position is only stored in params, and it takes effect whenever the
    // view is next laid out with them.
    if (popupState.attached) {
      popupState.windowManager.updateViewLayout((LinearLayout) popupState.binding.root, params);
    }
  }

  @Override
  public void init(KeyGenerationParameters initInfo) {
    // Stores the random source that generateKeyPair later casts from target, so init must come
    // first. The registrar check runs afterwards and can throw if its constraints reject key
    // generation for this service.
    target = initInfo.getRandom();
    CryptoServicesRegistrar.checkConstraints(new ServiceProperties("Ed25519KeyGen", null, CryptoServicePurpose.KEYGEN));
  }

  @Override
  public Object create() {
    // Reads the holder's c and d fields and builds a new ScanCallback on every call; nothing is
    // cached.
    m3_2 holder = (m3_2) target;
    return new ScanCallback((AppConfig) holder.c, (ViewDispatcher) holder.d);
  }

  @Override
  public AsymmetricCipherKeyPair generateKeyPair() {
    // The private key parameters are built from the stored random source and the public key is
    // derived from them. The pair is returned public first, as AsymmetricCipherKeyPair expects.
    KeyParams privateKey = new KeyParams((SecureRandom) target);
    PublicKeyParams publicKey = privateKey.generatePublicKey();
    return new AsymmetricCipherKeyPair(publicKey, privateKey);
  }

  @Override
  public void logCompressedProfile() {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
  }

  @Override
  public void onInstallResult(int resultCode, Object extra) {
    String message;
    // Codes outside the listed ones, such as 9, map to an empty message that is still logged at
    // debug level.
    switch (resultCode) {
      case 1:
        message = "RESULT_INSTALL_SUCCESS";
        break;
      case 2:
        message = "RESULT_ALREADY_INSTALLED";
        break;
      case 3:
        message = "RESULT_UNSUPPORTED_ART_VERSION";
        break;
      case 4:
        message = "RESULT_NOT_WRITABLE";
        break;
      case 5:
        message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        break;
      case 6:
        message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        break;
      case 7:
        message = "RESULT_IO_EXCEPTION";
        break;
      case 8:
        message = "RESULT_PARSE_EXCEPTION";
        break;
      case 10:
        message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        break;
      case 11:
        message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        break;
      default:
        message = "";
        break;
    }
    // error results carry the cause as the extra
    if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
      Log.d("ProfileInstaller", message);
    } else {
      // Codes 6, 7 and 8 cast extra to Throwable. A non-Throwable extra on those codes would throw
      // here before the code is recorded.
      Log.e("ProfileInstaller", message, (Throwable) extra);
    }
    ((ProfileInstallReceiver) target).setResultCode(resultCode);
  }

  @Override
  public Object cast(Class type) {
    // Only a request for KeySerializerType is answered, by casting the held AppServiceHolder.
    // Class.cast throws if the holder is not an instance; every other type gets null.
    if (type.equals(KeySerializerType.class)) {
      return type.cast((AppServiceHolder) target);
    }
    return null;
  }

  @Override
  public Object get() {
    // Reads the app handle from the holder's value and creates a fresh component each call.
    AppHandle firebaseApp = (AppHandle) ((ComponentHolder) target).value;
    ComponentFactory factory = ComponentFactory.instance;
    return ComponentFactory.create(firebaseApp);
  }

  @Override
  public Executor getBackgroundExecutor() {
    return ((ExecutorConfig) target).executor;
  }

  public Set getProfileNamesToLoad() {
    return ((ExecutorConfig) target).items;
  }

  @Override
  public int getUInt16() throws IOException {
    // Big-endian: Java evaluates the left read first, so bytes 0x12 then 0x34 give 0x1234 (4660).
    // End of stream on either byte throws.
    return getUInt8() << 8 | getUInt8();
  }

  @Override
  public short getUInt8() throws IOException {
    // Returns 0 to 255. End of stream (-1) is turned into EndOfStreamException rather than
    // returned.
    int read = ((InputStream) target).read();
    if (read == -1) {
      throw new EndOfStreamException();
    }
    return (short) read;
  }

  @Override
  public Object createUpdateManager() {
    // Unwraps two levels: target is a CombTableFactory whose own target is an e_2, whose b field
    // supplies the context.
    Context context = ((com.google.android.play.core.appupdate.e_2) ((CombTableFactory) target).target).b;
    return new com.google.android.play.core.appupdate.i(context);
  }

  @Override
  public void onCancel(FolderSelectDialog dialog) {}

  @Override
  public void onDialogButton(PromptDialog dialog, DialogButtonType buttonType) {
    DialogPreference preference = (MaterialMultiSelectListPreference) target;
    // Ordinal 1 is forwarded as DialogInterface.BUTTON_NEUTRAL (-3), ordinal 2 as BUTTON_NEGATIVE
    // (-2), and any other ordinal as BUTTON_POSITIVE (-1).
    int ordinal = buttonType.ordinal();
    if (ordinal != 1) {
      if (ordinal != 2) {
        preference.onClick(dialog, -1);
        return;
      }
      preference.onClick(dialog, -2);
      return;
    }
    preference.onClick(dialog, -3);
  }

  @Override
  public boolean handleTouch(MotionEvent event) {
    return false;
  }

  @Override
  public void onMessage(String message) {
    // A null message, or a fragment with no query handler yet, is silently dropped.
    if (message != null) {
      ChatServer queryHandler = ((FolderFragment) target).queryHandler;
      if (queryHandler != null) {
        queryHandler.submit(message);
      }
    }
  }

  @Override
  public void onFileEvent(DisplaySetting newSetting) {
    int sortType = newSetting.sortType;
    DisplayType displayType = newSetting.displayType;
    int spanCount = newSetting.gridColumn;
    Log.e("FVFrag", VersionFormatter.format(sortType));
    AppConstants constants = (AppConstants) target;
    DisplaySetting current = constants.displaySetting;
    // Only the sort fields are copied now. displayType and spanCount are compared further down,
    // before they are stored.
    current.sortType = sortType;
    current.isAscend = newSetting.isAscend;
    current.showHidden = newSetting.showHidden; // sortGroup: the sort dialog's third setting, showHidden
    if (constants.currentSource instanceof ServerConfig) {
      constants.refreshSource();
    }
    boolean flag = AppConstants.globalFlag;
    BaseQuickAdapter baseQuickAdapter = constants.getListAdapter();
    // A result list is re-sorted in place from the adapter's data. Any other list is reloaded from
    // its source, so the new sort order is applied by the loader.
    if (constants.isResultList()) {
      List data;
      if (baseQuickAdapter != null) {
        data = baseQuickAdapter.getData();
      } else {
        data = null;
      }
      // A null adapter or empty data skips re-sorting entirely.
      if (data != null && data.size() > 0) {
        // re-sort the loaded items off the main thread and deliver them back on it
        StreamSource source = Streams.fromIterable(data).transform(constants.createSorter()).runOn(WorkerPools.io);
        ThreadScheduler scheduler = MainThread.scheduler();
        ItemMapper mapper = new ItemMapper(constants, 23);
        ItemConsumer onNext = new ItemConsumer(4, mapper);
        CaseDispatcher errorCase = new CaseDispatcher(22);
        ItemConsumer onError = new ItemConsumer(5, errorCase);
        CallbackObserver observer = new CallbackObserver(onNext, onError);
        try {
          source.subscribeActual(new ScheduledObserver(observer, scheduler));
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          BaseTask.reportError(e);
          NullPointerException wrapped = new NullPointerException("subscribeActual failed");
          wrapped.initCause(e);
          throw wrapped;
        }
      }
    } else {
      String query = constants.query;
      // An active search query takes precedence: the search is rerun with its flags instead of
      // listing the plain path.
      if (query != null) {
        constants.loadSearch(constants.currentPath, query, constants.queryFlags);
      } else {
        constants.loadPath(constants.currentPath);
      }
    }
    // Layout work happens only when the display type or span count actually changed. The span
    // count is stored after applyDisplayType and before refreshLayout.
    if (current.displayType != displayType || spanCount != current.gridColumn) {
      constants.applyDisplayType(displayType);
      current.gridColumn = spanCount;
      constants.refreshLayout();
    }
    AndroidVersion.log("FVFrag", "displayType:" + current.displayType.name());
  }

  @Override
  public void onUriSelected(FolderSelectDialog dialog, Uri uri) {}

  @Override
  public void dispatchBinding(Binding binding) {
    // Sends to exactly the first two entries, index 0 then 1. The array needs at least two sinks,
    // and an exception from the first stops the second.
    Sink[] delegates = (Sink[]) target;
    for (int i = 0; i < 2; i++) {
      delegates[i].dispatchBinding(binding);
    }
  }

  @Override
  public void dispatchHolder(MultiHolder holder) {
    Sink[] delegates = (Sink[]) target;
    for (int i = 0; i < 2; i++) {
      delegates[i].dispatchHolder(holder);
    }
  }

  @Override
  public void dispatchNode(NodeData node) {
    Sink[] delegates = (Sink[]) target;
    for (int i = 0; i < 2; i++) {
      delegates[i].dispatchNode(node);
    }
  }

  @Override
  public void snapToEdge() {
    PopupState popupState = (PopupState) target;
    WindowManager.LayoutParams params = popupState.layoutParams;
    int startX = params.x;
    int startY = params.y;
    Point screenSize = popupState.screenSize;
    // Horizontal correction clamps x into [0, maxX]. For a screen 1080 wide and a view 200 wide,
    // maxX is 880, so x=950 gives dx=-70, x=-30 gives dx=30, and x=500 gives 0.
    int maxX = screenSize.x - ((LinearLayout) popupState.binding.root).getWidth();
    int currentX = params.x;
    int dx;
    if (currentX > maxX) {
      dx = maxX - currentX;
    } else if (currentX < 0) {
      dx = -currentX;
    } else {
      dx = 0;
    }
    int limitY = screenSize.y - (AndroidVersion.isNewApi() ? ((LinearLayout) popupState.binding.root).getHeight() : ((LinearLayout) popupState.binding.root).getHeight());
    int currentY = params.y;
    int dy;
    // limitY is reused: past the bottom bound it stays the bottom limit, otherwise it becomes
    // topLimit. For a screen 1920 high and a view 100 high, y=1900 gives dy=-80; with topLimit 50,
    // y=10 gives dy=40.
    if (currentY <= limitY) {
      limitY = popupState.topLimit;
      if (currentY >= limitY) {
        dy = 0;
      } else {
        dy = limitY - currentY;
      }
    } else {
      dy = limitY - currentY;
    }
    Point point = popupState.findSnapPoint(false);
    // A snap point from the popup state wins over the clamp correction, but only while attached,
    // and it animates with clamp false.
    if (point != null && popupState.attached) {
      animateBy(false, startX, startY, point.x - startX, point.y - startY);
      return;
    }
    if (dx == 0 && dy == 0) {
      return;
    }
    // Without a snap point, the clamp correction animates with clamp true, and only if it is
    // non-zero.
    animateBy(true, startX, startY, dx, dy);
  }

  @Override
  public int read(byte[] buffer, int length) throws IOException {
    int total = 0;
    int count = 0;
    // Keeps reading until length bytes are filled or the stream ends. For example, with length 10,
    // a stream that yields 6 bytes then -1 returns 6.
    for (; total < length; total += count) {
      count = ((InputStream) target).read(buffer, total, length - total);
      if (count == -1) {
        break;
      }
    }
    // Throws only when the stream ended before any byte was read. A length of 0 never enters the
    // loop and returns 0 without throwing.
    if (total == 0 && count == -1) {
      throw new EndOfStreamException();
    }
    return total;
  }

  @Override
  public boolean isBraceBoundary(String key, String next) {
    // True for a pair like "a {" followed by "}". An empty next string is false, because endsWith
    // and startsWith on a one-character suffix need that character.
    return key.endsWith("{") && next.startsWith("}");
  }

  @Override
  public boolean shouldRunUiThreadStartUpTasks() {
    return ((ExecutorConfig) target).enabled;
  }

  @Override
  public long skip(long total) throws IOException {
    InputStream stream = (InputStream) target;
    // Negative requests skip nothing and return 0 without touching the stream.
    if (total < 0L) {
      return 0L;
    }
    long remaining;
    long skipped;
    for (remaining = total; remaining > 0L; remaining -= skipped) {
      skipped = stream.skip(remaining);
      // skip() may make no progress; fall back to reading a single byte
      if (skipped <= 0L) {
        if (stream.read() == -1) {
          break;
        }
        skipped = 1L;
      }
    }
    // Bytes actually skipped; this is less than total only when the stream ended first.
    return total - remaining;
  }

  @Override
  public void dispatchItem(FileItemHolder item) {
    Sink[] delegates = (Sink[]) target;
    for (int i = 0; i < 2; i++) {
      delegates[i].dispatchItem(item);
    }
  }

  @Override
  public String toString(){
    // Kind 10 returns a fixed description; every other kind uses Object's default.
    switch(kind){
      case 10:
        return "RigPalette{hueFrom=0.0, hueTo=360.0, useLightColors=true, useDarkColors=true, isBlackAndWhite=false}";
      default:
        return super.toString();
    }
  }

  @Override
  public void onFinished() {}

  @Override
  public CacheFragment onApplyInsets(View view, CacheFragment insets) {
    switch (kind) {
      case 7:
        {
          AppBarLayout appBarLayout = (AppBarLayout) target;
          CacheFragment newInsets;
          // Insets are kept only when the bar fits system windows; otherwise the stored value is
          // cleared to null.
          if (appBarLayout.getFitsSystemWindows()) {
            newInsets = insets;
          } else {
            newInsets = null;
          }
          // Redraw flags and layout are updated only when the stored insets change. The insets are
          // returned unconsumed, so children still receive them. The served AppBarLayout keeps that
          // step (lastInsets, statusBarForeground, getTopInset) in its package-private
          // onWindowInsetChanged, which is called by its real name.
          callHidden(appBarLayout, AppBarLayout.class, "onWindowInsetChanged", insets.insets);
          return insets;
        }
      default:
        {
          ScrimInsetsFrameLayout layout = (ScrimInsetsFrameLayout) target;
          // The Rect is allocated on first use and then reused for every later inset pass.
          if (scrimField(layout, "insets", false, null) == null) {
            scrimField(layout, "insets", true, new Rect());
          }
          Rect insetRect = (Rect) scrimField(layout, "insets", false, null);
          int left = insets.getLeft();
          InsetsHolder impl = insets.impl;
          insetRect.set(left, insets.getTop(), insets.getRight(), insets.getBottom());
          callHidden(layout, ScrimInsetsFrameLayout.class, "onInsetsChanged", insets.insets);
          // Drawing is skipped when the system insets are all zero or a_2 is null. The system
          // insets are then consumed, so children don't receive them.
          layout.setWillNotDraw(impl.getSystemInsets().equals(InsetValues.ZERO) || scrimField(layout, "insetForeground", false, null) == null);
          layout.postInvalidateOnAnimation();
          return impl.consumeSystemInsets();
        }
    }
  }

  /**
   * Runs two 300 ms animators together, from 0 to dx and from 0 to dy. Their listeners get the
   * start coordinate and axis 0 (x) or 1 (y), and the set listener gets the clamp flag. With
   * dx=-70 and dy=0, x moves by up to -70 while the y animator stays at 0.
   */
  public void animateBy(boolean clamp, int startX, int startY, int dx, int dy) {
    if (dx == 0 && dy == 0) {
      return;
    }
    ValueAnimator animatorX = ValueAnimator.ofInt(0, dx).setDuration(300L);
    animatorX.addUpdateListener(new OffsetUpdateListener(this, startX, 0));
    ValueAnimator animatorY = ValueAnimator.ofInt(0, dy).setDuration(300L);
    animatorY.addUpdateListener(new OffsetUpdateListener(this, startY, 1));
    AnimatorSet set = new AnimatorSet();
    set.play(animatorX).with(animatorY);
    set.addListener(new SnapAnimatorListener(this, clamp));
    set.start();
  }

  @Override
  public void setFolderTitle(FolderSelectDialog dialog, String folder) {
    ((TextView) target).setText(folder);
  }

  public LottieResult loadAnimation(Context context, String url, InputStream stream, String contentType, String cacheKey) throws IOException {
    CombTableFactory cache = (CombTableFactory) this.target;
    // A missing content type is treated as JSON.
    if (contentType == null) {
      contentType = "application/json";
    }
    CacheFileType fileType;
    LottieResult result;
    // The URL is checked with its query string removed, so "a.lottie?v=2" is tested as "a.lottie"
    // and chosen as zip. The gzip test below likewise matches ".tgs".
    if (contentType.contains("application/zip") || contentType.contains("application/x-zip") || contentType.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie")) {
      CacheLog.debug();
      fileType = CacheFileType.ZIP;
      // Only whether cacheKey is null matters here. When it is set, the stream is first written to
      // a temporary cache file, and the url, not cacheKey, is passed as the composition key.
      if (cacheKey != null) {
        File file = cache.writeTempCacheFile(url, stream, fileType);
        result = LottieCompositionFactory.fromZipStreamSync(context, new ZipInputStream(new FileInputStream(file)), url);
      } else {
        result = LottieCompositionFactory.fromZipStreamSync(context, new ZipInputStream(stream), null);
      }
    } else {
      if (!contentType.contains("application/gzip") && !contentType.contains("application/x-gzip") && !url.split("\\?")[0].endsWith(".tgs")) {
        CacheLog.debug();
        fileType = CacheFileType.JSON;
        if (cacheKey != null) {
          File file = cache.writeTempCacheFile(url, stream, fileType);
          result = LottieCompositionFactory.fromJsonInputStreamSync(new FileInputStream(file.getAbsolutePath()), url);
        } else {
          result = LottieCompositionFactory.fromJsonInputStreamSync(stream, null);
        }
      } else {
        CacheLog.debug();
        fileType = CacheFileType.GZIP;
        if (cacheKey != null) {
          File file = cache.writeTempCacheFile(url, stream, fileType);
          result = LottieCompositionFactory.fromJsonInputStreamSync(new GZIPInputStream(new FileInputStream(file)), url);
        } else {
          result = LottieCompositionFactory.fromJsonInputStreamSync(new GZIPInputStream(stream), null);
        }
      }
    }
    // move the temporary cache file to its final name once parsing succeeded
    if (cacheKey != null && result.getValue() != null) {
      // String.replace drops every ".temp" in the path, including any in directory names. A failed
      // rename only logs a warning, and the parsed result is still returned.
      String tempName = CombTableFactory.cacheFileName(url, fileType, true);
      File tempFile = new File(cache.cacheDir(), tempName);
      String finalPath = tempFile.getAbsolutePath().replace(".temp", "");
      File finalFile = new File(finalPath);
      boolean renamed = tempFile.renameTo(finalFile);
      finalFile.toString();
      CacheLog.debug();
      if (!renamed) {
        CacheLog.warning("Unable to rename cache file " + tempFile.getAbsolutePath() + " to " + finalFile.getAbsolutePath() + '.');
      }
    }
    return result;
  }

  public int randomColor() {
    // The float[3] created by the int constructor is reused and overwritten on every call, so each
    // call has exactly one hsv array to fill.
    float[] hsv = (float[])this.target;
    hsv[0] = n_2.p(0.0f, 360.0f);
    // Saturation and value each pick one of two n_2 calls with an independent coin flip from
    // Math.random.
    if (Math.random() < 0.5) {
      hsv[1] = n_2.p(0.75f, 1.0f);
    } else {
      hsv[1] = n_2.o(1.0f);
    }
    if (Math.random() < 0.5) {
      hsv[2] = n_2.p(0.75f, 1.0f);
    } else {
      hsv[2] = n_2.p(0.175f, 1.0f);
    }
    // The hue, saturation and value just written are turned into an opaque ARGB int.
    return Color.HSVToColor(hsv);
  }

  public MultiDelegate(int kind, boolean flag) {
    // The target stays null, so only methods that do not read target work on this instance.
    this.kind = kind;
  }

  public MultiDelegate(CombTableFactory cache, FetchClient fetcher) {
    this.kind = 0;
    // Only the cache is kept, as target, which loadAnimation later casts.
    this.target = cache;
  }

  @Override
  public FileChannel openChannel() throws FileNotFoundException {
    // Opens a new stream on every call and throws FileNotFoundException if the file is missing.
    return new FileInputStream((File) target).getChannel();
  }

  public MultiDelegate(boolean value) {
    this.kind = 18;
    this.target = new AtomicBoolean(value);
  }

  /**
   * Kind 19 gets a 500 ms Throttle. Every other kind gets the float[3] that randomColor fills.
   */
  public MultiDelegate(int kind) {
    this.kind = kind;
    switch (kind) {
      case 19:
        target = new Throttle(500L);
        return;
      default:
        target = new float[3];
        return;
    }
  }

  public MultiDelegate(Map first, Map second, Map third, AppServiceHolder holder) {
    this.kind = 5;
    // Copying each map throws NullPointerException for a null map, so all three must be non-null.
    // Only the holder becomes target, which cast later returns.
    Collections.unmodifiableMap(new HashMap<>(first));
    Collections.unmodifiableMap(new HashMap<>(second));
    Collections.unmodifiableMap(new HashMap<>(third));
    this.target = holder;
  }

  public MultiDelegate(Notification notification) {
    this.kind = 2;
    // A null notification is rejected at construction rather than on first use.
    Objects.requireNonNull(notification);
    this.target = notification;
  }

  /**
   * Reads (set false) or writes (set true) a package-private field of the served
   * ScrimInsetsFrameLayout by its real name.
   */
  private static Object scrimField(ScrimInsetsFrameLayout layout, String name, boolean set, Object value) {
    try {
      java.lang.reflect.Field field = ScrimInsetsFrameLayout.class.getDeclaredField(name);
      field.setAccessible(true);
      if (set) {
        field.set(layout, value);
        return null;
      }
      return field.get(layout);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Calls a served class's package-private one-argument method on owner by its real name. */
  private static Object callHidden(Object owner, Class<?> cls, String name, androidx.core.view.WindowInsetsCompat arg) {
    try {
      java.lang.reflect.Method method = cls.getDeclaredMethod(name, androidx.core.view.WindowInsetsCompat.class);
      method.setAccessible(true);
      return method.invoke(owner, arg);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
