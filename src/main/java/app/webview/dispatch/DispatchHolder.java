/*
 * Wraps one served object, `target`, behind many callback and adapter interfaces, with a `kind`
 * tag chosen by the constructor. Each interface method casts `target` to the one type it needs, so
 * a holder only works through the methods that match what it was built with, and any other call
 * fails with ClassCastException. The jobs include a base-62 codec (kind 8), an HTTP client that
 * can be rebuilt with basic-auth interceptors (kind 21), a latch released by success, failure or
 * cancel callbacks (kind 26), forwarding to a WebView provider factory, logging profile-install
 * results, handling a deferred deep-link response and reading a cached settings file (kind 15).
 * `createLoader` and `onSuccess` switch on `kind`; the rest trust the constructor's pairing.
 */
package app.webview.dispatch;

import app.dispatch.CallbackAdapter;
import app.task.ExecutorConfig;

import dramerex.c3_2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.a0_2;
import androidx.appcompat.view.menu.l_2;
import androidx.appcompat.view.menu.n_2;
import androidx.appcompat.widget.Toolbar;
import androidx.datastore.preferences.protobuf.q1_2;
import androidx.lifecycle.f1_2;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import accessibility.AccessibilityCommand;

import app.playback.PlayerWrapperBase;

import feature.flags.CloudUiState;

import app.gesture.WallpaperInserter;

import app.state.ItemState;

import app.filechange.ActionDispatcher;

import app.wrapper.DelegatingHolder;

import app.holder.DocumentFileImpl;
import app.holder.MultiTypeHandler;
import app.holder.PagerAccessibility;

import app.ui2.FileBrowserFragment2;
import app.ui2.FolderChooserDialog;
import app.ui2.UriOptionsListener;
import app.ui2.CleanerFragment;
import app.ui2.CutCopyDialogFragment3;
import app.ui2.PickerCallback;

import app.filebrowser2.PathCallback2;
import app.filebrowser2.DocumentsViewModel;

import app.dispatch5.Dispatcher;

import app.dialog.DismissListener;

import app.misc.GenericHandler;

import app.support4.ResponseChecks;

import app.support5.DocumentUtils;

import app.util3.ArrayUtils;
import app.util3.HeaderChecks;

import app.support2.ClientHolder;

import app.callbacks.NoteViewHolder;

import hotspot.HotspotController;

import app.provider.ConfigProvider;

import app.profile.ResultCallback;

import app.registry.ItemRegistry;

import app.tasks.DataUtils;
import app.tasks.EventLogger;
import app.tasks.EventRecorder;
import app.tasks.FlagConfig;
import app.tasks.Flags;
import app.tasks.LogCallback;
import app.tasks.NetworkCallback;
import app.tasks.NetworkResponseHandler;
import app.tasks.PersistedState;
import app.tasks.RetryState;
import app.tasks.ServiceContext;

import crash.upload.ControlPanelBinding;
import crash.util.IoUtils;

import auth.BasicAuthInterceptor;
import auth.HttpException;

import barcode.ScannedCode;
import barcodedata.BarcodeSource;

import cn.talbetor.common.CommonUtils;

import com.tellevo.base.BaseFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.StartupTask;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.t_2;

import dialogs.DialogBuilder;

import handlers.ResponseHandler;

import http.HttpClient;
import http.HttpClientBuilder;
import http.HttpHeaders;
import http.HttpRequest;
import http.HttpResponse;

import inject.Providers;
import inject.ValueProvider;

import insets.InsetsHolder;
import insets.InsetsListener;

import app.ui2.CancelListener;
import listeners.FailureListener;
import listeners.SuccessListener;

import loaders.CompositeLoader;
import loaders.DefaultLoader;
import loaders.Loader;
import loaders.LoaderCache;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.ResourceIdLoader;

import pairs.NameValue;

import proxy.BoundaryProxy;

import res.ResourceHelper;

import runtime.Checks;
import runtime.ValueHolder;

import text.StringHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URLConnection;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import app.dispatch3.UploadOperation;
import app.dispatch3.UploadStatus;
import app.dispatch3.UploadStep;
import app.dispatch3.UrlConnectionUpload;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchHolder
  implements Toolbar.OnMenuItemClickListener, AccessibilityCommand, CloudUiState, InsetsListener, l_2, ResultCallback, LogCallback, NetworkCallback, LoaderFactory, PathCallback2, PickerCallback, SuccessListener, FailureListener, CancelListener, com.bumptech.glide.load.data.f_2, UploadStep
{
  /**
   * Shared kind-8 decoder set by getInstance; volatile so the double-checked lock never hands out
   * a holder whose table is not yet visible.
   */
  public static volatile DispatchHolder instance = null;
  
  /**
   * Set once by each constructor; createLoader and onSuccess branch on it, while the other methods
   * ignore it and just cast target.
   */
  public final int kind;
  
  /**
   * Runtime type follows kind: a HashSet, latch, client, map, cache, byte table, File, array or
   * caller object. createDecodeTable fills it after construction and addEntry replaces it, so it
   * is not final.
   */
  public Object target;
  
  /**
   * Pairs any kind with any target without checking that they match; callers must choose a kind
   * whose methods cast target to this object's type.
   */
  public DispatchHolder(int paramInt, Object paramObject)
  {
    kind = paramInt;
    target = paramObject;
  }
  
  /**
   * The byte argument is never read; it only keeps this overload apart from the (int, Object) one.
   */
  public DispatchHolder(byte paramByte, int paramInt)
  {
    this.kind = paramInt;
    switch (paramInt)
    {
    case 9: 
    case 10: 
    case 11: 
    case 13: 
    case 14: 
    case 16: 
    case 17: 
    case 20: 
    case 22: 
    case 23: 
    case 24: 
    case 25: 
    case 27: 
    case 28: 
    // The listed kinds and any unlisted kind get an empty HashSet.
    default: 
      target = new HashSet();
      break;
    case 26: 
      // One count, so the first of onSuccess, onFailure, onCanceled or onCancel releases every
      // waiter; later countDown calls on a zero latch have no effect.
      target = new CountDownLatch(1);
      break;
    // Kind 8 leaves target null; createDecodeTable assigns the lookup table afterwards, and decode
    // before that would throw NullPointerException.
    case 8: 
      break;
    case 21: 
      // Kind 21 starts with a client from a default builder; addEntry can later swap in a client
      // carrying an auth interceptor.
      HttpClientBuilder localHttpClientBuilder = new HttpClientBuilder();
      target = new HttpClient(localHttpClientBuilder);
      break;
    case 12: 
      target = new HashMap();
      new HashMap();
      break;
    case 19: 
      // Kind 19 builds the LoaderCache that createLoader wraps in a CompositeLoader.
      target = new LoaderCache(7);
    }
  }
  
  /**
   * Kind 29 holds a NameValue array of the given length; its slots start null and are filled
   * elsewhere before findValue walks them.
   */
  public DispatchHolder(int paramInt)
  {
    kind = 29;
    target = new NameValue[paramInt];
  }
  
  public DispatchHolder(com.google.android.play.core.appupdate.e_2 paramUpdateSource)
  {
    kind = 11;
    // Each cached provider below takes the Dispatcher or earlier providers, so they must be built
    // in this order; target ends up as the cached provider at the end of the chain.
    Dispatcher localDispatcher = new Dispatcher(12, paramUpdateSource);
    ValueProvider localValueProvider1 = Providers.cached(new HotspotController(12, localDispatcher));
    ValueProvider localValueProvider2 = Providers.cached(new MultiTypeHandler(5, localDispatcher, localValueProvider1));
    ValueProvider localValueProvider3 = Providers.cached(new ConfigProvider(11, localDispatcher));
    ValueProvider localValueProvider4 = Providers.cached(new ClientHolder(10, localValueProvider2, localValueProvider3, localDispatcher, false));
    target = Providers.cached(new a0_2(11, localValueProvider4));
  }
  
  /**
   * Kind 15; readCachedSettings reads target as a File holding the cached settings JSON.
   */
  public DispatchHolder(ControlPanelBinding paramControlPanelBinding)
  {
    kind = 15;
    target = paramControlPanelBinding.getCommonFile("com.crashlytics.settings.json");
  }
  
  /**
   * Kind 7 stores a checked array of public-key rows. A null params throws at once; then each row
   * must be non-null, the row count must equal params.d and each row length must equal params.b_2,
   * in that order.
   */
  public DispatchHolder(androidx.datastore.preferences.protobuf.l_2 paramParams, byte[][] paramArrayOfByte)
  {
    kind = 7;
    if (paramParams != null)
    {
      int j;
      // The null check runs over every row before any size check, so a null row reports a
      // NullPointerException even when the count is also wrong.
      for (int i = 0; i < paramArrayOfByte.length; i = j + 1) {
        j = i;
        if (paramArrayOfByte[i] == null) {
          throw new NullPointerException("publicKey byte array == null");
        }
      }
      // Example: if params.d is 4, exactly four rows are needed, else "wrong publicKey size".
      if (paramArrayOfByte.length == paramParams.d)
      {
        for (int i = 0; i < paramArrayOfByte.length; i++) {
          if (paramArrayOfByte[i].length != paramParams.b_2) {
            throw new IllegalArgumentException("wrong publicKey format");
          }
        }
        target = ArrayUtils.cloneArray(paramArrayOfByte);
        return;
      }
      throw new IllegalArgumentException("wrong publicKey size");
    }
    throw new NullPointerException("params == null");
  }
  
  /**
   * Kind 18 keeps the given Serializable as target with no other setup.
   */
  public DispatchHolder(Serializable paramSerializable)
  {
    kind = 18;
    target = paramSerializable;
  }
  
  // Converts a big-endian number from base paramInt1 to base paramInt2, keeping leading zero bytes.
  public static byte[] convertBase(int paramInt1, byte[] paramArrayOfByte, int paramInt2)
  {
    // The initial capacity is the digit count the output base needs, log(in)/log(out) times the
    // input length, rounded up; it is only a size hint, because the stream grows as needed.
    int k = paramArrayOfByte.length;
    k = (int)Math.ceil(Math.log(paramInt1) / Math.log(paramInt2) * k);
    ByteArrayOutputStream localByteArrayOutputStream1 = new ByteArrayOutputStream(k);
    byte[] localObject = paramArrayOfByte;
    // Each pass long-divides the whole number by paramInt2: the remainder m is the next output
    // digit, least significant first, and the quotient digits become the next pass's input. An
    // empty input skips the loop and returns an empty array.
    while (localObject.length > 0)
    {
      ByteArrayOutputStream localByteArrayOutputStream2 = new ByteArrayOutputStream(localObject.length);
      int m = 0;
      for (k = 0; k < localObject.length; k++)
      {
        // Input digits are read unsigned (0 to 255) and must each be below paramInt1 for the
        // result to mean anything.
        int n = m * paramInt1 + (localObject[k] & 0xFF);
        m = n % paramInt2;
        int i1 = (n - m) / paramInt2;
        // Leading zero quotient digits are dropped, so the number shrinks each pass until no
        // digits remain.
        if ((localByteArrayOutputStream2.size() > 0) || (i1 > 0)) {
          localByteArrayOutputStream2.write(i1);
        }
      }
      localByteArrayOutputStream1.write(m);
      localObject = localByteArrayOutputStream2.toByteArray();
    }
    // Each leading zero byte of the input, except the last byte, adds one zero digit, so zero
    // padding survives. Example: {0,0} gives one zero from the division pass plus one here, so the
    // result is {0,0}.
    for (k = 0; (k < paramArrayOfByte.length - 1) && (paramArrayOfByte[k] == 0); k++) {
      localByteArrayOutputStream1.write(0);
    }
    byte[] arrayOfByte1 = localByteArrayOutputStream1.toByteArray();
    int i = arrayOfByte1.length;
    byte[] arrayOfByte2 = new byte[i];
    // The digits were collected least significant first, so they are reversed into big-endian
    // order. Example: 62 to 256 with {4,8} (value 256) yields remainders 0 then 1, which become
    // {1,0}.
    for (k = 0; k < i; k++) {
      arrayOfByte2[(i - k - 1)] = arrayOfByte1[k];
    }
    return arrayOfByte2;
  }
  
  public static DispatchHolder createDecodeTable()
  {
    DispatchHolder localDispatchHolder = new DispatchHolder((byte)0, 8);
    // Bytes outside the alphabet keep the value 0, so in decode they read as digit 0 instead of
    // failing.
    byte[] arrayOfByte = new byte[256];
    int i = 0;
    localDispatchHolder.target = arrayOfByte;
    // Each of the 62 alphabet characters, used as an unsigned index, maps to its digit value 0 to
    // 61.
    while (i < 62)
    {
      ((byte[])localDispatchHolder.target)[CommonUtils.BASE62_ALPHABET[i]] = ((byte)(i & 0xFF));
      i++;
    }
    return localDispatchHolder;
  }
  
  // The shared base-62 decoder (kind 8), made on first use.
  public static DispatchHolder getInstance()
  {
    // Double-checked locking: the unsynchronized test skips the lock once the table exists, and
    // the second test stops two threads from both building it.
    if (instance == null) {
      synchronized (DispatchHolder.class) {
        if (instance == null) {
          instance = createDecodeTable();
        }
      }
    }
    return instance;
  }
  
  // Kind 8: base-62 text (as bytes) to the bytes it stands for, through the lookup table.
  public final byte[] decode(byte[] paramArrayOfByte)
  {
    // Each input byte is masked to 0 to 255 before indexing, so any byte value is a valid table
    // index.
    byte[] arrayOfByte = new byte[paramArrayOfByte.length];
    for (int i = 0; i < paramArrayOfByte.length; i++) {
      arrayOfByte[i] = ((byte[])target)[paramArrayOfByte[i] & 0xFF];
    }
    // The digit array is read as a base-62 number and re-expressed as base-256 bytes, keeping
    // leading zeros as convertBase does.
    return convertBase(62, arrayOfByte, 256);
  }
  
  public final void addEntry(String paramString1, String paramString2)
  {
    // The new client is built from the current client's builder with a basic-auth interceptor
    // added; target is then replaced, so later executeRequest and openStream calls go through the
    // rebuilt client.
    Object localObject = ((HttpClient)target).newBuilder();
    BasicAuthInterceptor localBasicAuthInterceptor = new BasicAuthInterceptor();
    localBasicAuthInterceptor.username = paramString1;
    localBasicAuthInterceptor.password = paramString2;
    ((HttpClientBuilder)localObject).interceptors.add(localBasicAuthInterceptor);
    target = new HttpClient((HttpClientBuilder)localObject);
  }
  
  @Override
  public final InsetsHolder applyWindowInsets(View paramView, InsetsHolder paramInsetsHolder)
  {
    CollapsingToolbarLayout localCollapsingToolbarLayout = (CollapsingToolbarLayout)target;
    InsetsHolder localInsetsHolder;
    // Insets are kept only when the layout fits system windows; otherwise null is compared and
    // stored.
    if (localCollapsingToolbarLayout.getFitsSystemWindows()) {
      localInsetsHolder = paramInsetsHolder;
    } else {
      localInsetsHolder = null;
    }
    // The layout is stored into and relaid out only when the insets differ from the stored ones,
    // so repeated identical insets cause no extra layout pass.
    if (!Objects.equals(lastInsets(localCollapsingToolbarLayout, false, null), localInsetsHolder))
    {
      lastInsets(localCollapsingToolbarLayout, true, localInsetsHolder);
      localCollapsingToolbarLayout.requestLayout();
    }
    // Consumed insets are returned whether or not anything changed.
    return paramInsetsHolder.impl.consume();
  }
  
  /**
   * Reads (set false) or writes (set true) the insets the served CollapsingToolbarLayout keeps in
   * its package-private field lastInsets.
   */
  private static InsetsHolder lastInsets(CollapsingToolbarLayout layout, boolean set, InsetsHolder value)
  {
    // Any reflective failure, such as the field being absent, becomes an IllegalStateException
    // instead of being ignored. In read mode a stored value is wrapped in a new InsetsHolder; in
    // write mode the method returns null.
    try
    {
      java.lang.reflect.Field field = CollapsingToolbarLayout.class.getDeclaredField("lastInsets");
      field.setAccessible(true);
      if (set)
      {
        field.set(layout, value == null ? null : value.toWindowInsetsCompat());
        return null;
      }
      androidx.core.view.WindowInsetsCompat insets = (androidx.core.view.WindowInsetsCompat)field.get(layout);
      return insets == null ? null : new InsetsHolder(insets);
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }
  
  @Override
  public final Loader createLoader(LoaderRegistry paramLoaderRegistry)
  {
    Loader localLoader;
    // Kind 19 wraps the constructor's LoaderCache; every other kind treats target as Resources and
    // resolves through ResourceIdLoader with DefaultLoader.
    switch (kind)
    {
    default: 
      localLoader = new ResourceIdLoader((Resources)target, DefaultLoader.INSTANCE);
      break;
    case 19: 
      localLoader = new CompositeLoader(1, (LoaderCache)target);
    }
    return localLoader;
  }
  
  @Override
  public final Object a()
  {
    ByteBuffer localByteBuffer = (ByteBuffer)target;
    ((Buffer)localByteBuffer).position(0);
    return localByteBuffer;
  }
  
  @Override
  public final void b() {}
  
  @Override
  public final void startUpWebView(ExecutorConfig paramExecutorConfig, CallbackAdapter paramCallbackAdapter)
  {
    ((WebViewProviderFactoryBoundaryInterface)target).startUpWebView(new BoundaryProxy(new DelegatingHolder(paramExecutorConfig)), new BoundaryProxy(new ActionDispatcher(4, new CallbackAdapter(9, paramCallbackAdapter))));
  }
  
  @Override
  public final WebViewProviderBoundaryInterface createWebView(WebView paramWebView)
  {
    // The factory's result for this WebView is passed to q1_2.a with the boundary interface class
    // before it is returned; getProfileStore, getStatics and getWebkitToCompatConverter follow the
    // same pattern.
    return q1_2.a(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)target).createWebView(paramWebView));
  }
  
  @Override
  public final boolean d(n_2 paramMenu, MenuItem paramMenuItem)
  {
    t_2 localNavigation = (t_2)target;
    localNavigation.getClass();
    localNavigation.getClass();
    // Always reports the menu item as not handled.
    return false;
  }
  
  @Override
  public final void logCompressed()
  {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
  }
  
  @Override
  public final void onResultReceived(int paramInt, Object paramObject)
  {
    // Codes 1 to 8, 10 and 11 get a name; 9 and any other code log an empty string.
    String str;
    switch (paramInt)
    {
    case 9: 
    default: 
      str = "";
      break;
    case 11: 
      str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
      break;
    case 10: 
      str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
      break;
    case 8: 
      str = "RESULT_PARSE_EXCEPTION";
      break;
    case 7: 
      str = "RESULT_IO_EXCEPTION";
      break;
    case 6: 
      str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
      break;
    case 5: 
      str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
      break;
    case 4: 
      str = "RESULT_NOT_WRITABLE";
      break;
    case 3: 
      str = "RESULT_UNSUPPORTED_ART_VERSION";
      break;
    case 2: 
      str = "RESULT_ALREADY_INSTALLED";
      break;
    case 1: 
      str = "RESULT_INSTALL_SUCCESS";
    }
    // Codes 6, 7 and 8 are logged as errors with paramObject as the Throwable, so for them
    // paramObject must be a Throwable or null. Example: 7 logs "RESULT_IO_EXCEPTION" through Log.e
    // with that throwable.
    if ((paramInt != 6) && (paramInt != 7) && (paramInt != 8))
    {
      Log.d("ProfileInstaller", str);
    }
    else
    {
      Log.e("ProfileInstaller", str, (Throwable)paramObject);
    }
    ((ProfileInstallReceiver)target).setResultCode(paramInt);
  }
  
  @Override
  public final void sendRequest(FolderChooserDialog paramFolderChooserDialog)
  {
    BaseFragment localBaseFragment = (FileBrowserFragment2)target;
    Request localRequest = new Request(113);
    boolean bool = FileBrowserFragment2.copyPending;
    // The chooser dialog is ignored; the fragment is sent request 113.
    localBaseFragment.sendRequest(localRequest);
  }
  
  @Override
  public final ProfileStoreBoundaryInterface getProfileStore()
  {
    return q1_2.a(ProfileStoreBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)target).getProfileStore());
  }
  
  @Override
  public final StaticsBoundaryInterface getStatics()
  {
    return q1_2.a(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)target).getStatics());
  }
  
  @Override
  public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter()
  {
    return q1_2.a(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)target).getWebkitToCompatConverter());
  }
  
  @Override
  public final void prepareUpload()
    throws IOException
  {
    UploadOperation localUploadOperation = (UploadOperation)target;
    UrlConnectionUpload localUrlConnectionUpload = (UrlConnectionUpload)localUploadOperation;
    // The connection is opened only on the first call; later calls reuse the existing channel and
    // only reset the counter and resubmit.
    if (localUrlConnectionUpload.channel == null)
    {
      UploadStatus localUploadStatus = localUrlConnectionUpload.status;
      localUploadStatus.state = 10;
      URLConnection localURLConnection = localUrlConnectionUpload.connection;
      // setDoOutput must come before connect, since URLConnection rejects it once connected;
      // status moves from 10 to 12 around the connect.
      localURLConnection.setDoOutput(true);
      localURLConnection.connect();
      localUploadStatus.state = 12;
      localUrlConnectionUpload.outputStream = localURLConnection.getOutputStream();
      // The output stream is wrapped in a channel once and kept on the upload for later writes.
      localUrlConnectionUpload.channel = Channels.newChannel(localUrlConnectionUpload.outputStream);
    }
    // The counter is reset before the "readFromProvider" task is queued, so that task starts from
    // zero.
    localUploadOperation.counter.set(0);
    localUploadOperation.submit(new HotspotController(29, localUploadOperation), "readFromProvider");
  }
  
  @Override
  public final void i(n_2 paramMenu) {}
  
  @Override
  public final void onDeepLinkResponse(int paramInt, Throwable paramThrowable, byte[] paramArrayOfByte)
  {
    PlayerWrapperBase localPlayerWrapperBase = (RetryState)target;
    // Only 200, 204 and 304 continue; any other status logs a warning with the throwable and
    // returns.
    if ((paramInt != 200) && (paramInt != 204))
    {
      if (paramInt != 304)
      {
        EventLogger localEventLogger = ((ServiceContext)localPlayerWrapperBase.target).logger;
        ServiceContext.checkLogger(localEventLogger);
        localEventLogger.warn.logArgs(paramInt, paramThrowable, "Network Request for Deferred Deep Link failed. response, exception");
        return;
      }
      paramInt = 304;
    }
    // A non-null throwable, even alongside an accepted status, ends in the warning at the bottom
    // instead of parsing.
    if (paramThrowable == null)
    {
      ServiceContext localServiceContext = (ServiceContext)localPlayerWrapperBase.target;
      PersistedState localPersistedState = localServiceContext.state;
      FlagConfig localFlagConfig = localServiceContext.config;
      EventLogger localEventLogger = localServiceContext.logger;
      DataUtils localDataUtils = localServiceContext.utils;
      ServiceContext.checkComponent(localPersistedState);
      // The link is marked retrieved before the body is checked, so an empty, blank, invalid or
      // unparseable response still counts as retrieved.
      localPersistedState.deepLinkRetrieved.set(true);
      if ((paramArrayOfByte != null) && (paramArrayOfByte.length != 0))
      {
        String str1 = new String(paramArrayOfByte);
        try
        {
          JSONObject localJSONObject = new JSONObject(str1);
          // A missing or empty "deeplink" ends handling after a verbose log; the other fields are
          // read only after that.
          String str2 = localJSONObject.optString("deeplink", "");
          if (TextUtils.isEmpty(str2))
          {
            ServiceContext.checkLogger(localEventLogger);
            localEventLogger.verbose.log("Deferred Deep Link is empty.");
            return;
          }
          String str3 = localJSONObject.optString("gclid", "");
          String str4 = localJSONObject.optString("gbraid", "");
          String str5 = localJSONObject.optString("gad_source", "");
          // A missing timestamp defaults to 0.0 and is stored with the link.
          double d = localJSONObject.optDouble("timestamp", 0.0D);
          Bundle localBundle = new Bundle();
          ServiceContext.checkComponent(localDataUtils);
          // An invalid link is never stored; a campaign event is logged for it only when the flag
          // is on and the app id qualifies, with campaign params added using false.
          if (!localDataUtils.isValidDeepLink(str2))
          {
            ServiceContext.checkLogger(localEventLogger);
            localEventLogger.warn.logThreeArgs("Deferred Deep Link validation failed. gclid, gbraid, deep link", str3, str4, str2);
            u4_2.a();
            if ((localFlagConfig.isFlagEnabled(null, Flags.DEEP_LINK_CAMPAIGN)) && (DataUtils.isCampaignApp(localServiceContext.identity().getAppId())))
            {
              localDataUtils.addCampaignParams(localBundle, Uri.parse(str2), false);
              localBundle.putString("_cis", "ddp");
              EventRecorder localEventRecorder = localServiceContext.recorder;
              ServiceContext.checkRecorder(localEventRecorder);
              localEventRecorder.logEvent("auto", "_cmp", localBundle);
            }
            return;
          }
          // gbraid and gad_source are added only when non-empty, while gclid is always put, even
          // as an empty string.
          if (!TextUtils.isEmpty(str4)) {
            localBundle.putString("gbraid", str4);
          }
          if (!TextUtils.isEmpty(str5)) {
            localBundle.putString("gad_source", str5);
          }
          localBundle.putString("gclid", str3);
          localBundle.putString("_cis", "ddp");
          u4_2.a();
          if ((localFlagConfig.isFlagEnabled(null, Flags.DEEP_LINK_CAMPAIGN)) && (DataUtils.isCampaignApp(localServiceContext.identity().getAppId()))) {
            localDataUtils.addCampaignParams(localBundle, Uri.parse(str2), true);
          }
          EventRecorder localEventRecorder = localServiceContext.recorder;
          ServiceContext.checkRecorder(localEventRecorder);
          localEventRecorder.logEvent("auto", "_cmp", localBundle);
          // The link is stored only after the campaign event is logged, and only on this
          // valid-link path.
          localDataUtils.storeDeepLink(str2, d);
          return;
        }
        catch (JSONException localJSONException)
        {
          // A body that is not JSON is logged at error level and dropped; no exception leaves this
          // callback.
          EventLogger localEventLogger2 = localServiceContext.logger;
          ServiceContext.checkLogger(localEventLogger2);
          localEventLogger2.error.logArg(localJSONException, "Failed to parse the Deferred Deep Link response. exception");
          return;
        }
      }
      ServiceContext.checkLogger(localEventLogger);
      localEventLogger.verbose.log("Deferred Deep Link response empty.");
      return;
    }
    EventLogger localEventLogger = ((ServiceContext)localPlayerWrapperBase.target).logger;
    ServiceContext.checkLogger(localEventLogger);
    localEventLogger.warn.logArgs(paramInt, paramThrowable, "Network Request for Deferred Deep Link failed. response, exception");
  }
  
  @Override
  public final void onCanceled()
  {
    ((CountDownLatch)target).countDown();
  }
  
  // The app's CancelListener spelling of onCanceled.
  @Override
  public final void onCancel()
  {
    onCanceled();
  }
  
  @Override
  public final boolean perform(View paramView)
  {
    ViewPager2 localViewPager2 = (ViewPager2)paramView;
    PagerAccessibility localPagerAccessibility = (PagerAccessibility)target;
    // Aims one page before the item of the view that was passed in, but moves the target's own
    // pager, with smooth scrolling.
    int i = localViewPager2.getCurrentItem() - 1;
    ViewPager2 localOwnerPager = (ViewPager2)localPagerAccessibility.pager;
    // Nothing moves while user input is disabled, yet the action still returns true.
    if (localOwnerPager.isUserInputEnabled()) {
      localOwnerPager.setCurrentItem(i, true);
    }
    return true;
  }
  
  @Override
  public final void pasteUri(FolderChooserDialog paramFolderChooserDialog, Uri paramUri)
  {
    FileBrowserFragment2 localFileBrowserFragment2 = (FileBrowserFragment2)target;
    Context localContext = localFileBrowserFragment2.getActivity();
    // Nothing happens unless the URI is non-null, the fragment is attached to an activity and
    // CommonUtils.canPaste() allows it.
    if ((paramUri != null) && (localContext != null) && (CommonUtils.canPaste()))
    {
      ValueHolder localValueHolder = new ValueHolder(0);
      localValueHolder.value = paramUri;
      // The holder first gets the raw URI, then the payload of the tree document made from it; the
      // dialog text and the positive handler both see the replaced value.
      localValueHolder.value = (Uri)DocumentFileImpl.fromTreeUri(localContext, paramUri).payload;
      String[] arrayOfString = DocumentsViewModel.DOCUMENT_PROJECTION;
      String str = DocumentUtils.getDisplayName(localContext, paramUri);
      Resources localResources = localContext.getResources();
      int i = R.drawable.ic_content_paste_white;
      ThreadLocal localThreadLocal = ResourceHelper.TYPED_VALUE;
      Drawable localDrawable1 = null;
      Drawable localDrawable2 = localResources.getDrawable(i, null);
      // If the paste icon cannot be loaded, the dialog is shown without an icon instead of
      // failing.
      if (localDrawable2 != null)
      {
        localDrawable2.setTint(localContext.getResources().getColor(R.color.textDayNight, null));
        localDrawable1 = localDrawable2;
      }
      DialogBuilder localDialogBuilder = new DialogBuilder(localContext);
      localDialogBuilder.title(android.R.string.paste);
      localDialogBuilder.icon = localDrawable1;
      // Shows the display name, a blank line, then the resolved URI in parentheses with a question
      // mark.
      localDialogBuilder.content(str + "\n\n(" + localValueHolder.value + ") ?");
      localDialogBuilder.positiveText(android.R.string.paste);
      localDialogBuilder.negativeText(R.string.cancel);
      localDialogBuilder.onNegative = new GenericHandler(14);
      localDialogBuilder.onPositive = new UriOptionsListener(localValueHolder, localFileBrowserFragment2, 0);
      localDialogBuilder.dismissListener = new DismissListener(1);
      localDialogBuilder.show();
      // Action mode ends right after the dialog opens, before the user picks an answer.
      localFileBrowserFragment2.dismissActionMode();
    }
  }
  
  @Override
  public final String[] getFeatures()
  {
    // Returns the factory's feature names as they are, with no boundary conversion.
    return ((WebViewProviderFactoryBoundaryInterface)target).getSupportedFeatures();
  }
  
  @Override
  public final void onPathSelected(String paramString)
  {
    CleanerFragment localCleanerFragment = (CleanerFragment)target;
    // The flag is cleared even when the fragment is detached; the UI-thread task is posted only
    // when an activity exists.
    localCleanerFragment.androidObbScanned = false;
    Activity localActivity = localCleanerFragment.getActivity();
    if (localActivity != null) {
      localActivity.runOnUiThread(new StartupTask(4));
    }
  }
  
  @Override
  public final void onFailure(Exception paramException)
  {
    ((CountDownLatch)target).countDown();
  }
  
  @Override
  public final boolean onMenuItemClick(MenuItem paramMenuItem)
  {
    // Returns the result of the call it forwards to, with 0 as the first argument.
    return ((androidx.appcompat.app.p0_2)target).b.onMenuItemSelected(0, paramMenuItem);
  }
  
  @Override
  public final void onSuccess(Object paramObject)
  {
    switch (kind)
    {
    // Any kind other than 24 treats target as the latch and releases it.
    default: 
      ((CountDownLatch)target).countDown();
      break;
    case 24: 
      List localList = (List)paramObject;
      // A null or empty list changes nothing.
      if ((localList != null) && (localList.size() >= 1))
      {
        StringBuilder localStringBuilder1 = new StringBuilder();
        Iterator localIterator = localList.iterator();
        while (localIterator.hasNext())
        {
          ScannedCode localScannedCode = (ScannedCode)localIterator.next();
          localScannedCode.getClass();
          BarcodeSource localBarcodeSource = localScannedCode.session;
          String str = localBarcodeSource.getRawValue();
          // Each raw value is logged and added to the text followed by a newline.
          Log.i("PropertyDialogFrag", "Barcode: " + str);
          localStringBuilder1.append(str);
          localStringBuilder1.append('\n');
          switch (localBarcodeSource.getValueType())
          {
          default: 
            break;
          case 9: 
            localBarcodeSource.getWifi().getClass();
            localBarcodeSource.getWifi().getClass();
            localBarcodeSource.getWifi().getClass();
            break;
          case 8: 
            localBarcodeSource.getUrl().getClass();
            localBarcodeSource.getUrl().getClass();
          }
        }
        TextView localTextView = (TextView)target;
        StringBuilder localStringBuilder2 = new StringBuilder("\n");
        localStringBuilder2.append(localStringBuilder1.toString());
        // One leading newline is added before all the codes. Example: codes "A" and "B" append
        // "\nA\nB\n" to the TextView.
        localTextView.append(localStringBuilder2.toString());
      }
      break;
    }
  }
  
  @Override
  public final void showCutDialog(FolderChooserDialog paramFolderChooserDialog, String paramString)
  {
    Checks.requireParameter(paramString, "folder");
    FileBrowserFragment2 localFileBrowserFragment2 = (FileBrowserFragment2)target;
    // The cut dialog opens in the fragment's child manager under the tag "cutDialogFragment" with
    // its flag set to true; action mode ends afterwards.
    CutCopyDialogFragment3.show(paramString, true, localFileBrowserFragment2.getChildFragmentManager(), "cutDialogFragment");
    localFileBrowserFragment2.dismissActionMode();
  }
  
  @Override
  public final void deliverResponse(String paramString, int paramInt, Throwable paramThrowable, byte[] paramArrayOfByte, Map paramMap)
  {
    ((NetworkResponseHandler)target).onResponse(paramString, paramInt, paramThrowable, paramArrayOfByte, paramMap);
  }
  
  public final byte[] encodeBytes(byte[] paramArrayOfByte)
  {
    byte[] arrayOfByte1 = (byte[])target;
    // Same steps as decode, but each input byte is used as a signed index into the table, so only
    // inputs 0 to 127 stay inside it.
    byte[] arrayOfByte2 = new byte[paramArrayOfByte.length];
    int i = 0;
    while (i < paramArrayOfByte.length)
    {
      arrayOfByte2[i] = arrayOfByte1[paramArrayOfByte[i]];
      i++;
    }
    return convertBase(62, arrayOfByte2, 256);
  }
  
  public final Object executeRequest(HttpRequest paramHttpRequest, ResponseHandler paramResponseHandler)
    throws IOException
  {
    // The client in target at the time of the call runs the request; an IOException goes to the
    // caller, and the handler's return value is returned.
    HttpResponse localHttpResponse = ((HttpClient)target).newCall(paramHttpRequest).execute();
    return paramResponseHandler.handleResponse(localHttpResponse);
  }
  
  public final InputStream openStream(String paramString)
    throws HttpException, IOException
  {
    // The header map is empty, so the loop below never runs and the request carries an empty
    // header set.
    Map localMap = Collections.EMPTY_MAP;
    HttpHeaders localEmptyHeaders = HttpHeaders.EMPTY;
    Checks.requireParameter(localMap, "<this>");
    String[] arrayOfString = new String[localMap.size() * 2];
    int i = 0;
    Iterator localIterator = localMap.entrySet().iterator();
    while (localIterator.hasNext())
    {
      Map.Entry localEntry = (Map.Entry)localIterator.next();
      String str1 = (String)localEntry.getKey();
      String str2 = (String)localEntry.getValue();
      // Names and values are trimmed before the checks, so surrounding whitespace never reaches
      // the header array.
      str1 = StringHelpers.trimmed(str1).toString();
      str2 = StringHelpers.trimmed(str2).toString();
      HeaderChecks.checkName(str1);
      HeaderChecks.checkValue(str2, str1);
      arrayOfString[i] = str1;
      arrayOfString[(i + 1)] = str2;
      i += 2;
    }
    HttpHeaders localHttpHeaders = new HttpHeaders(arrayOfString);
    f1_2 localRequestBuilder = new f1_2(14);
    localRequestBuilder.t(paramString);
    // A plain GET with no body, using the empty headers built above.
    localRequestBuilder.o("GET", null);
    localRequestBuilder.d = localHttpHeaders.newBuilder();
    HttpRequest localHttpRequest = new HttpRequest(localRequestBuilder);
    HttpResponse localHttpResponse = ((HttpClient)target).newCall(localHttpRequest).execute();
    // The response is checked before its body is touched.
    ResponseChecks.checkSuccess(localHttpResponse);
    // The body's stream is returned open; this method never closes it, so the caller owns closing
    // it.
    return localHttpResponse.body.source().inputStream();
  }
  
  public final String findValue(String paramString)
  {
    // Linear scan that returns the first entry whose name equals the argument, so a later
    // duplicate name is never reached.
    for (NameValue localNameValue : (NameValue[])target) {
      if (((String)localNameValue.name).equals(paramString)) {
        return (String)localNameValue.value;
      }
    }
    // Returns null when no entry matches, and also when the argument is null, since equals(null)
    // is false.
    paramString = null;
    return paramString;
  }
  
  public final String getAttribute(String paramString)
  {
    // The name the manifest readers call findValue by.
    return findValue(paramString);
  }
  
  public final void checkEmpty(ArrayList paramArrayList)
  {
    Iterator localIterator = ((ItemRegistry)target).items.iterator();
    Checks.requireExpression(localIterator, "iterator(...)");
    // Returns normally only when the registry has no items; otherwise it throws whatever c3_2.g
    // builds from the iterator.
    if (localIterator.hasNext()) {
      throw c3_2.g(localIterator);
    }
  }
  
  public final void updateViewState(ItemState paramItemState, RecyclerView.ViewHolder paramViewHolder)
  {
    WallpaperInserter localWallpaperInserter = (WallpaperInserter)target;
    Checks.requireParameter(paramViewHolder, "viewHolder");
    NoteViewHolder localNoteViewHolder = (NoteViewHolder)paramViewHolder;
    // Ordinals 0 and 1 set active to true or false, 2 and 3 set highlighted to true or false, and
    // any other ordinal changes nothing.
    switch (paramItemState.ordinal())
    {
    default: 
      break;
    case 3: 
      localNoteViewHolder.highlighted = false;
      break;
    case 2: 
      localNoteViewHolder.highlighted = true;
      // getBindingAdapterPosition returns -1 (NO_POSITION) for a holder not bound to the adapter,
      // and the check keeps that -1 from being used as a list index.
      if (localNoteViewHolder.getBindingAdapterPosition() != -1) {
        localWallpaperInserter.items.get(localNoteViewHolder.getBindingAdapterPosition());
      }
      break;
    case 1: 
      localNoteViewHolder.active = false;
      if (localNoteViewHolder.getBindingAdapterPosition() != -1) {
        localWallpaperInserter.items.get(localNoteViewHolder.getBindingAdapterPosition());
      }
      break;
    case 0: 
      localNoteViewHolder.active = true;
      if (localNoteViewHolder.getBindingAdapterPosition() != -1) {
        localWallpaperInserter.items.get(localNoteViewHolder.getBindingAdapterPosition());
      }
      break;
    }
  }
  
  public final JSONObject readCachedSettings()
  {
    // Log levels 3 and 2 are DEBUG and VERBOSE; each message is written only when its level is
    // loggable for the tag.
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
    }
    FileInputStream localFileInputStream = null;
    try
    {
      File localFile = (File)target;
      // A missing file yields null, the same as a failed read, so callers cannot tell the two
      // apart from the result.
      if (!localFile.exists())
      {
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
          Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
        }
        return null;
      }
      localFileInputStream = new FileInputStream(localFile);
      String str = IoUtils.streamToString(localFileInputStream);
      // Any read or JSON parse failure is caught below, logged, and turned into null.
      return new JSONObject(str);
    }
    catch (Exception localException)
    {
      Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", localException);
      return null;
    }
    finally
    {
      // Runs on every path, including the early return for a missing file, where the stream is
      // still null.
      IoUtils.closeOrLog(localFileInputStream, "Error while closing settings cache file.");
    }
  }
}
