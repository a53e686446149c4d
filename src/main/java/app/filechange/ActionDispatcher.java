/*
 * Gathers many unrelated handlers in one class. `kind` is fixed at construction and picks the role
 * an instance plays, and `target` holds the object that role works on, so each method casts
 * `target` to its own type and fails with `ClassCastException` on an instance built for another
 * role. One group writes ASN.1 to an `OutputStream` target, with octet counters that match the
 * bytes `writeUInt32` and `writeTagAndLength` emit. Another keeps a prefix-keyed primitive map
 * that `addPrimitive` fills and `buildSortedPrefixMap` turns into a sorted lookup. The shared
 * singleton from `getInstance` wraps an `EventSubject`: drawer menu selections post paths and URIs
 * to it, and `getProvider` or `toObservable` read them by type. The rest are callbacks and helpers
 * for crash-report settings and headers, one HTTP request hop, folder choosers, menus, task
 * completion, web view start-up and NDK crash files.
 */
package app.filechange;

import dramerex.ChannelCountKey;
import dramerex.ErrorMessages;
import dramerex.TypedCallback;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.o0;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.datastore.preferences.protobuf.q1_2;
import androidx.drawerlayout.widget.DrawerLayout;

import app.archive.ApkLibraries;
import com.tellevo.file.activity.OtgActivity;
import app.core3.ResourceHolder;
import app.crash.MediaQueryColumn;
import app.dialog.DismissListener;
import app.dispatch.CallbackAdapter;
import app.dispatch.TypedAmount;
import app.dispatch3.HttpRequest;
import app.dispatch3.NetworkUnavailableException;
import app.dispatch3.RequestCallback;
import com.tellevo.datadroid.requestmanager.RequestListener;
import app.dispatch3.RequestTask;
import app.dispatch3.UploadSink;
import app.filebrowser.Element;
import app.filebrowser.FixedElement;
import app.filebrowser.ServiceConstants;
import app.filebrowser.ShiftSource;
import app.filebrowser.ShiftedElement;
import app.filebrowser2.DocumentsViewModel;
import app.holder.DocumentFileImpl;
import app.holder.RemoteWrapper;
import app.holder.SelectionDao;
import app.misc.GenericHandler;
import app.storage2.AudioRenderer;
import app.storage2.DispatchTask;
import app.support2.TaggedHolder;
import app.support5.CoroutineResultUtil;
import app.support5.DocumentUtils;
import app.tasks.MeasurementLog;
import app.tasks.MeasurementService;
import app.tasks.ServiceHost;
import app.ui2.AboutDialogFragment;
import app.ui2.CutCopyDialogFragment3;
import app.ui2.FileBrowserFragment2;
import app.ui2.FolderChooserDialog;
import app.ui2.PickerCallback;
import app.ui2.UriOptionsListener;
import app.wrapper.DatabaseHolder;

import asn1.Asn1Encodable;
import asn1.Asn1Primitive;
import asn1.DerEncoder;
import asn1.DlEncoder;

import bus.EventSubject;
import bus.SubjectState;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.CharsetDetector;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileUtil;

import com.tellevo.base.BaseFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.SettingActivity;
import com.tellevo.file.Whale;
import com.tellevo.file.activity.AppsActivity;
import com.tellevo.file.activity.DownloadSelectActivity;
import com.tellevo.file.activity.FilesActivity;
import com.tellevo.file.activity.FtpServerActivity;
import com.tellevo.file.activity.RemoteManagerActivity;
import com.tellevo.file.activity.TransparentAct;
import com.tellevo.file.activity.ZxingCaptureActivity;
import com.tellevo.file.fragment.open.OpenSelectDialogFragment;
import com.tellevo.file.vFISHv;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import coroutines.ResumableTask;

import crashlog.CrashLogger;
import crashlog.NdkFileProvider;

import crashsettings.SettingsQuery;

import crypto.curve25519.OrderedComparator;
import crypto.curve25519.PrefixLookup;
import crypto.curve25519.TimestampedList;

import dialogs.DialogBuilder;

import embedding.SplitBackend;

import feature.flags.Features;
import feature.flags.StartUpLocation;

import jsonenc.EncoderConfig;
import jsonenc.JsonValueWriter;

import keys.PrefixBytes;

import media.Logger2;

import ndk.SessionInfo;

import netio.IoTask;

import packageinfo.PackageInfoReader;

import packages.PackageReaders;

import res.ResourceCache;

import runtime.LongArrayRef;
import runtime.NullChecks;

import rx.InstanceCheck;
import rx.StreamOperator;

import scan.ScanIntentBuilder;

import tasks.CompletionListener;
import tasks.TaskResult;
import tasks.TaskState;

import upload.BodyProvider;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import app.event.GoToUri;

/**
 * Shared handler whose {@code kind} selects which of the implemented callbacks is active
 * and what {@code target} holds.
 */
public class ActionDispatcher implements MenuBuilder.Callback, WebViewStartUpCallbackBoundaryInterface, CompletionListener, IoTask, NdkFileProvider, ServiceConstants, PickerCallback, RequestListener {
   /**
    * Set lazily by `getInstance`. It is volatile so that a dispatcher published under the class
    * lock is seen fully built by threads that read it without the lock.
    */
   public static volatile ActionDispatcher instance;
   /**
    * Fixed at construction. Methods that switch on it act only for their own kind, such as 1 or
    * 21, and fall to a default branch otherwise.
    */
   public final int kind;
   /**
    * The object the current kind works on. Each method casts it to its own type, so calling a
    * method meant for another kind throws `ClassCastException`. The (int, boolean) constructor
    * leaves it null.
    */
   public Object target;

   public ActionDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Builds query parameters for a crash settings request: build and display version, the source
    * number as a decimal string, and the instance id only when it is neither null nor empty, so an
    * empty id adds no "instance" key.
    */
   public static HashMap crashReportParams(SettingsQuery query) {
      HashMap map = new HashMap<>();
      map.put("build_version", (String) query.buildVersion);
      map.put("display_version", (String) query.displayVersion);
      map.put("source", Integer.toString(query.source));
      String instanceId = (String) query.instanceId;
      if (!TextUtils.isEmpty(instanceId)) {
         map.put("instance", instanceId);
      }

      return map;
   }

   private void onEmptyHandled(FolderChooserDialog dialog) {
   }

   private void onEmptyMenu(MenuBuilder menu) {
   }

   private void onEmptyUri(FolderChooserDialog dialog, Uri uri) {
   }

   /**
    * The client type, client version and Accept headers are always added. Each optional value from
    * the query is added only when non-null, so an empty string still produces a header. The
    * install id provider must be a `MediaQueryColumn`, or the cast fails.
    */
   public static void addCrashlyticsHeaders(ResourceHolder headers, SettingsQuery query) {
      String appId = (String) query.googleAppId;
      if (appId != null) {
         headers.putEntry("X-CRASHLYTICS-GOOGLE-APP-ID", appId);
      }

      headers.putEntry("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
      headers.putEntry("X-CRASHLYTICS-API-CLIENT-VERSION", "21.1.0");
      headers.putEntry("Accept", "application/json");
      String deviceModel = (String) query.deviceModel;
      if (deviceModel != null) {
         headers.putEntry("X-CRASHLYTICS-DEVICE-MODEL", deviceModel);
      }

      String osBuildVersion = (String) query.osBuildVersion;
      if (osBuildVersion != null) {
         headers.putEntry("X-CRASHLYTICS-OS-BUILD-VERSION", osBuildVersion);
      }

      String osDisplayVersion = (String) query.osDisplayVersion;
      if (osDisplayVersion != null) {
         headers.putEntry("X-CRASHLYTICS-OS-DISPLAY-VERSION", osDisplayVersion);
      }

      String installId = ((MediaQueryColumn) query.installIdProvider).getInstallIds().installId;
      if (installId != null) {
         headers.putEntry("X-CRASHLYTICS-INSTALLATION-ID", installId);
      }

   }

   /**
    * Picks the writer by exact, case-sensitive name: "DER" and "DL" give their subclasses, and any
    * other name gives a plain kind-13 writer on the same stream. A null encoding throws
    * `NullPointerException` at equals.
    */
   public static ActionDispatcher newEncoder(OutputStream stream, String encoding) {
      if (encoding.equals("DER")) {
         return new DerEncoder(13, stream);
      }
      if (encoding.equals("DL")) {
         return new DlEncoder(13, stream);
      }
      return new ActionDispatcher(13, stream);
   }

   public static ActionDispatcher getInstance() {
      // The fast path reads the volatile field without locking. Only when it is null does the code
      // take the class lock and check again, so two racing first callers end up sharing one
      // instance.
      ActionDispatcher current = ActionDispatcher.instance;
      if (ActionDispatcher.instance == null) {
         ActionDispatcher created;
         synchronized (ActionDispatcher.class) {
            created = ActionDispatcher.instance;
            if (ActionDispatcher.instance == null) {
               // Kind 0 falls into the constructor's default branch, so the singleton's target is
               // a fresh `EventSubject`.
               created = new ActionDispatcher(0);
               ActionDispatcher.instance = created;
            }
         }
         return created;
      }
      return current;
   }

   /**
    * The shared dispatcher, as the server switch asks for it.
    */
   public static ActionDispatcher create() {
      return getInstance();
   }

   /**
    * Returns the `KeyEvent` stored under the standard key-event extra. It returns null when there
    * are no extras, the key is absent, or unparceling throws a `RuntimeException`; that exception
    * is logged rather than rethrown.
    */
   public static KeyEvent getKeyEvent(Intent intent) {
      Bundle extras = intent.getExtras();
      if (extras != null) {
         try {
            if (extras.containsKey("android.intent.extra.KEY_EVENT")) {
               return (KeyEvent) extras.getParcelable("android.intent.extra.KEY_EVENT");
            }
         } catch (RuntimeException e) {
            Logger2.warn("DefaultActionFactory", "Failed to get parcelable key event", e);
         }
      }
      return null;
   }

   // Number of octets needed to encode a length: short form below 128, else 1 + value bytes.
   public static int getLengthOctetCount(int length) {
      // Lengths 0 to 127 fit in one short-form octet. Longer ones need one count octet plus one
      // octet per significant byte. For 300, count starts at 2, the shift gives 1 so count becomes
      // 3, then 0, and 3 is returned, matching the bytes `writeUInt32` writes for 300.
      if (length < 128) {
         return 1;
      }
      int count = 2;
      while (true) {
         length >>>= 8;
         if (length == 0) {
            return count;
         }
         count++;
      }
   }

   /**
    * Total size of an element: length octets, one tag octet when `withTag`, then the content. For
    * 300 content bytes with a tag this is 3 + 1 + 300 = 304. Only a single-octet tag is counted.
    */
   public static int getEncodedLength(int length, boolean withTag) {
      return getLengthOctetCount(length) + (withTag ? 1 : 0) + length;
   }

   // Number of octets needed to encode a tag number (high-tag form uses 7 bits per octet).
   public static int getTagOctetCount(int tagNo) {
      // Tag numbers up to 30 fit inside the identifier octet. Higher numbers add one octet per
      // seven bits. For 200, count starts at 2, 200 >>> 7 = 1 so count becomes 3, then 0, giving
      // 3: the same three octets `writeTagAndLength` emits.
      if (tagNo < 31) {
         return 1;
      }
      int count = 2;
      while (true) {
         tagNo >>>= 7;
         if (tagNo == 0) {
            return count;
         }
         count++;
      }
   }

   /**
    * Maps the parser's current event type onto the same codes 0 to 6, and any other type onto 999.
    * If reading the type throws, the trace is printed and 0 is returned, the same value as the
    * first event code.
    */
   public int parseEventType() {
      int result = 0;
      int eventType;
      try {
         eventType = ((XmlPullParser) this.target).getEventType();
      } catch (XmlPullParserException e) {
         e.printStackTrace();
         return 0;
      }
      switch (eventType) {
      case 0:
         break;
      case 1:
         result = 1;
         break;
      case 2:
         return 2;
      case 3:
         return 3;
      case 4:
         return 4;
      case 5:
         return 5;
      case 6:
         return 6;
      default:
         return 999;
      }
      return result;
   }

   /**
    * `target` holds the settings URL given to the (String, ApkLibraries) constructor. Only status
    * codes 200 to 203 are accepted. Any other code is logged as an error at priority 6 when
    * loggable and yields null. A body that is not a JSON object also yields null, with both the
    * failure and the raw body logged.
    */
   public JSONObject parseSettingsResponse(TypedAmount response) {
      String url = (String) this.target;
      int code = response.amount;
      CrashLogger logger = CrashLogger.instance;
      logger.debug("Settings response code was: " + code);
      if (code != 200 && code != 201 && code != 202 && code != 203) {
         String message = ErrorMessages.build(code, "Settings request failed; (status: ", ") from ", url);
         if (logger.isLoggable(6)) {
            Log.e("FirebaseCrashlytics", message, null);
         }

         return null;
      }
      String body = response.type;
      try {
         return new JSONObject(body);
      } catch (Exception e) {
         logger.error("Failed to parse settings JSON from " + url, e);
         logger.error("Settings response " + body, null);
         return null;
      }
   }

   /**
    * The error is always logged. It is forwarded, as a `DispatchTask` with code 7, only when the
    * renderer's event dispatcher has a `Handler`; otherwise it is dropped after logging.
    */
   public void onAudioSinkError(Exception e) {
      Logger2.error("MediaCodecAudioRenderer", "Audio sink error", e);
      RemoteWrapper dispatcher = ((AudioRenderer) this.target).eventDispatcher;
      Handler handler = (Handler) dispatcher.handle;
      if (handler != null) {
         handler.post(new DispatchTask(dispatcher, e, 7));
      }
   }

   /**
    * `target` must be an `EventSubject`, which is the case for kinds built through the default
    * constructor branch, including the singleton. Subscribers built by `getProvider` on the same
    * instance read from this subject.
    */
   public void sendResult(Object value) {
      ((EventSubject) this.target).emit(value);
   }

   /** Same as sendResult, under the name the transfer connection posts its events with. */
   public void dispatch(Object value) {
      sendResult(value);
   }

   /**
    * Both arguments must be non-null and the prefix must be 0 or 5 bytes long, otherwise an
    * exception is thrown before the map changes. Primitives are appended to a per-prefix list
    * created on first use, so adding the same primitive twice keeps both. The map is the one the
    * kind-5 constructor creates and `buildSortedPrefixMap` later reads.
    */
   public void addPrimitive(PrefixBytes prefix, Object primitive) throws GeneralSecurityException {
      Objects.requireNonNull(prefix, "prefix must be non-null");
      Objects.requireNonNull(primitive, "primitive must be non-null");
      byte[] data = prefix.data;
      if (data.length != 0 && data.length != 5) {
         throw new GeneralSecurityException("PrefixMap only supports 0 and 5 byte prefixes");
      }
      ((List) ((HashMap) this.target).computeIfAbsent(prefix, new ChannelCountKey(3))).add(primitive);
   }

   /**
    * Builds a two-stage operator chain on the target subject. The first stage is built with an
    * `InstanceCheck` for the given type, and the second wraps the first with a `TaggedHolder` for
    * the same type.
    */
   public StreamOperator getProvider(Class type) {
      EventSubject subject = (EventSubject) this.target;
      InstanceCheck check = new InstanceCheck(0, type);
      StreamOperator filtered = new StreamOperator(subject, check, 0);
      TaggedHolder cast = new TaggedHolder(14, type);
      return new StreamOperator(filtered, cast, 2);
   }

   /** The events of the given type from now on, as an Observable over the same stream as getProvider. */
   public wy.b toObservable(Class type) {
      return new wy.b(io.reactivex.Observable.wrap(getProvider(type)));
   }

   /**
    * `OutputStream.write(int)` keeps only the low eight bits. Any exception, checked or not,
    * leaves through `rethrow` unchanged and undeclared.
    */
   public void writeByte(int value) {
      try {
         ((OutputStream) this.target).write(value);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Follows the same rethrow rule as `writeByte`, for a run of bytes.
    */
   public void writeBytes(byte[] bytes, int offset, int length) {
      try {
         ((OutputStream) this.target).write(bytes, offset, length);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Writes an ASN.1 definite length. Values below 128 take one byte. Larger ones are filled from
    * the end of a five-byte buffer, low byte last, then prefixed by 0x80 plus the count of value
    * bytes. For 300: buffer[4] = 0x2C, buffer[3] = 0x01, then buffer[2] = 0x82, and the three
    * bytes 82 01 2C are written.
    */
   public void writeUInt32(int value) {
      try {
         OutputStream out = (OutputStream) this.target;
         if (value < 128) {
            out.write(value);
            return;
         }
         int end = 5;
         byte[] buffer = new byte[5];
         while (true) {
            int pos = end - 1;
            buffer[pos] = (byte) value;
            value >>>= 8;
            if (value == 0) {
               // Here `end` is `pos + 1`, so `end - 2` is the slot just before the highest value
               // byte. It takes the count `5 - pos`, and `6 - pos` bytes run from there to index
               // 4.
               end -= 2;
               buffer[end] = (byte) (5 - pos | 0x80);
               out.write(buffer, end, 6 - pos);
               return;
            }
            end = pos;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Each item is converted to its primitive form and encoded with its tag through this same
    * writer.
    */
   public void writeMessagesArray(Asn1Encodable[] items) {
      for (Asn1Encodable item : items) {
         item.toPrimitive().encodeTo(this, true);
      }
   }

   /**
    * Writes a primitive element with a definite length: an optional tag byte, the length from
    * `writeUInt32`, then the bytes. An empty array writes the tag and a single 0x00 length.
    */
   public void writeBytesField(int tag, byte[] bytes, boolean withTag) {
      this.writeTag(tag, withTag);
      this.writeUInt32(bytes.length);
      this.writeBytes(bytes, 0, bytes.length);
   }

   /**
    * Uses the BER indefinite-length form. After the optional tag, byte 0x80 opens the contents,
    * the items follow, and two zero bytes close them, so no total length has to be known in
    * advance.
    */
   public void writeMessageSetField(boolean withTag, int tag, Asn1Encodable[] items) {
      this.writeTag(tag, withTag);
      this.writeByte(128);
      this.writeMessagesArray(items);
      this.writeByte(0);
      this.writeByte(0);
   }

   /**
    * Writes only identifier octets, never a length. Tag numbers below 31 are OR-ed into one octet.
    * Larger ones put 0x1F in the first octet, then base-128 digits most significant first, each
    * with the top bit set except the last. For 200: buffer[5] = 0x48, buffer[4] = 0x81, buffer[3]
    * = flags | 0x1F, and three bytes are written.
    */
   public void writeTagAndLength(int flags, int tagNo) {
      try {
         OutputStream out = (OutputStream) this.target;
         if (tagNo < 31) {
            out.write(flags | tagNo);
            return;
         }
         byte[] buffer = new byte[6];
         int pos = 5;
         buffer[5] = (byte) (tagNo & 0x7f);
         while (tagNo > 127) {
            tagNo >>>= 7;
            pos--;
            buffer[pos] = (byte) (tagNo & 0x7f | 0x80);
         }
         pos--;
         buffer[pos] = (byte) (flags | 0x1f);
         out.write(buffer, pos, 6 - pos);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Writes the tag as one raw byte, and only when `withTag` is true; tags above 255 lose their
    * high bits in `writeByte`.
    */
   public void writeTag(int tag, boolean withTag) {
      if (withTag) {
         this.writeByte(tag);
      }

   }

   public void writeMessage(Asn1Primitive primitive) {
      primitive.encodeTo(this, true);
   }

   /**
    * Encodes each primitive in array order, each with its tag; an empty array writes nothing.
    */
   public void writeMessages(Asn1Primitive[] primitives) {
      for (Asn1Primitive primitive : primitives) {
         primitive.encodeTo(this, true);
      }

   }

   /**
    * Reads the package info of com.android.vending with flag 128 and compares its version code
    * with the fixed threshold. When no package reader is available, or the lookup throws, a
    * warning is logged and false is returned.
    */
   public boolean isPlayStoreCompatible() {
      MeasurementService service = (MeasurementService) this.target;
      int versionCode;
      try {
         PackageInfoReader reader = PackageReaders.forContext(service.context);
         if (reader == null) {
            MeasurementLog log = service.log;
            MeasurementService.checkInitialized(log);
            log.warn.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
            return false;
         }
         versionCode = reader.getPackageInfo(128, "com.android.vending").versionCode;
      } catch (Exception e) {
         MeasurementLog log = service.log;
         MeasurementService.checkInitialized(log);
         log.warn.logValue(e, "Failed to retrieve Play Store version for Install Referrer");
         return false;
      }
      return versionCode >= 80837300;
   }

   /**
    * `FixedElement` instances pass through unchanged. Any other element is wrapped with the
    * negated shift of the target's source, so a shift of 3 yields -3.
    */
   @Override
   public Element wrap(Element element) {
      if (element instanceof FixedElement) {
         return element;
      }
      return new ShiftedElement(-((ShiftSource) this.target).shift(), element);
   }

   @Override
   public File getNdkCrashDir() {
      // Each NDK getter returns one field of the target and keeps no state of its own.
      return ((com.google.firebase.crashlytics.ndk.f_2) this.target).e;
   }

   @Override
   public SessionInfo getNdkSessionMetadata() {
      iv.c_2 files = ((com.google.firebase.crashlytics.ndk.f_2) this.target).a;
      // Session metadata is returned only when the target's files object exists; otherwise the
      // result is null.
      if (files != null) {
         return (SessionInfo) files.c;
      }
      return null;
   }

   // NavigationView keeps its item listener package-private (its field listener): read it by name.
   private static NavigationView.OnNavigationItemSelectedListener navigationListener(NavigationView view) {
      // Reflection failures become `IllegalStateException`, so a field that cannot be read makes
      // the menu click throw instead of silently doing nothing.
      try {
         java.lang.reflect.Field field = NavigationView.class.getDeclaredField("listener");
         field.setAccessible(true);
         return (NavigationView.OnNavigationItemSelectedListener) field.get(view);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }

   @Override
   public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
      // Kind 1 ignores drawer selections and returns false. Other kinds treat `target` as a
      // `NavigationView` and use its listener as the activity for every action. With no listener
      // the result is false as well.
      int currentKind = this.kind;
      boolean handled = false;
      switch (currentKind) {
      case 1:
         break;
      default: {
         NavigationView.OnNavigationItemSelectedListener listener = navigationListener((NavigationView) this.target);
         if (listener != null) {
            Whale whale = (Whale) listener;
            int itemId = item.getItemId();
            // Branches that finish normally reach `closeDrawer` at the end of this block. Those
            // that leave with `break navigation` skip it and leave the drawer open: the
            // tree-picker fallback, the all-files-access request, the volume chooser and the tree
            // picker for a saved URI.
            navigation: {
               if (R.id.nav_storage == itemId) {
                  String path = FileUtil.getExternalStoragePath(whale);
                  if (!TextUtils.isEmpty(path)) {
                     whale.showMainPage();
                     FileAttributes attributes = new FileAttributes();
                     attributes.name = path;
                     // Navigation results go to the shared singleton's subject, not this
                     // instance's, so any screen observing `getInstance()` receives the path to
                     // open.
                     getInstance().sendResult(attributes);
                  }
               } else if (R.id.nav_extstorage == itemId) {
                  String externalSD = vFISHv.getInstance().getExternalSD();
                  if (!TextUtils.isEmpty(externalSD)) {
                     whale.showMainPage();
                     FileAttributes attributes = new FileAttributes();
                     attributes.name = externalSD;
                     getInstance().sendResult(attributes);
                  }
               } else if (R.id.nav_root == itemId) {
                  // This test is always true for "/", so the root item always navigates.
                  if (!TextUtils.isEmpty("/")) {
                     whale.showMainPage();
                     FileAttributes attributes = new FileAttributes();
                     attributes.name = "/";
                     getInstance().sendResult(attributes);
                  }
               } else if (R.id.nav_man == itemId) {
                  whale.startActivity(new Intent(whale, TransparentAct.class));
                  whale.overridePendingTransition(0, 0);
               } else {
                  int addId = R.id.nav_add;
                  Uri uri = null;
                  Intent intent = null;
                  if (addId == itemId) {
                     // On devices without the storage-volume API the intent stays null, and the
                     // generic OPEN_DOCUMENT_TREE intent below is launched.
                     if (DeviceUtils.hasStorageVolumeApi()) {
                        StorageManager storageManager = whale.getSystemService(StorageManager.class);
                        if (storageManager == null) {
                           whale.startActivityForResult(new Intent("android.intent.action.OPEN_DOCUMENT_TREE"), 208);
                           break navigation;
                        }

                        // The `LinkedHashSet` drops volumes reported by more than one query and
                        // keeps first-seen order: primary, shared-profile, recent, then all
                        // volumes.
                        LinkedHashSet volumes = new LinkedHashSet<>();
                        StorageVolume primaryVolume = storageManager.getPrimaryStorageVolume();
                        if (primaryVolume != null) {
                           volumes.add(primaryVolume);
                        }

                        if (DeviceUtils.hasSharedProfileVolumesApi()) {
                           // Without all-files access the code requests it and stops here, instead
                           // of going on with fewer volumes.
                           if (!Environment.isExternalStorageManager()) {
                              AppUtils.requestAllFilesAccess(whale);
                              break navigation;
                           }

                           List<StorageVolume> sharedVolumes = storageManager.getStorageVolumesIncludingSharedProfiles();
                           if (sharedVolumes != null && sharedVolumes.size() > 0) {
                              volumes.addAll(sharedVolumes);
                              for (StorageVolume volume : sharedVolumes) {
                              }
                           }
                        }

                        if (DeviceUtils.hasRecentVolumesApi()) {
                           List<StorageVolume> recentVolumes = storageManager.getRecentStorageVolumes();
                           if (recentVolumes != null && recentVolumes.size() > 0) {
                              volumes.addAll(recentVolumes);
                           }
                        }

                        List<StorageVolume> storageVolumes = storageManager.getStorageVolumes();
                        if (storageVolumes != null && storageVolumes.size() > 0) {
                           volumes.addAll(storageVolumes);
                        }

                        ArrayList volumeList = new ArrayList<>(volumes);
                        // Any collected volume leads to the chooser dialog. The direct tree-picker
                        // intent below is built only when every query came back empty.
                        if (!volumeList.isEmpty()) {
                           OpenSelectDialogFragment fragment = new OpenSelectDialogFragment();
                           Bundle arguments = new Bundle();
                           arguments.putParcelableArrayList("volumeList", volumeList);
                           fragment.setArguments(arguments);
                           fragment.setAdView(new TypedCallback(21, whale, fragment));
                           fragment.D(whale.getSupportFragmentManager(), "openAddSAF");
                           break navigation;
                        }

                        // When there is no primary volume, the first entry from
                        // `getStorageVolumes`, if any, supplies the tree intent.
                        if (primaryVolume == null && storageVolumes != null && storageVolumes.size() > 0) {
                           primaryVolume = storageVolumes.get(0);
                        }

                        if (primaryVolume != null) {
                           intent = primaryVolume.createOpenDocumentTreeIntent();
                        }
                     }

                     whale.startActivityForResult(intent == null ? new Intent("android.intent.action.OPEN_DOCUMENT_TREE") : intent, 208);
                  } else if (R.id.nav_otg == itemId) {
                     whale.startActivity(new Intent(whale, OtgActivity.class));
                  } else if (R.id.nav_app == itemId) {
                     AppsActivity.start(whale);
                  } else if (R.id.nav_zxing == itemId) {
                     ScanIntentBuilder scanner = new ScanIntentBuilder(whale);
                     Boolean disabled = Boolean.FALSE;
                     HashMap extras = scanner.extras;
                     extras.put("SCAN_ORIENTATION_LOCKED", disabled);
                     extras.put("BEEP_ENABLED", disabled);
                     extras.put("BARCODE_IMAGE_ENABLED", Boolean.TRUE);
                     scanner.captureActivity = ZxingCaptureActivity.class;
                     scanner.launch();
                  } else if (R.id.nav_ftp == itemId) {
                     whale.startActivity(new Intent(whale, FtpServerActivity.class));
                  } else if (R.id.nav_doc == itemId) {
                     FilesActivity.start(whale);
                  } else if (R.id.nav_download == itemId) {
                     whale.startActivity(new Intent(whale, DownloadSelectActivity.class));
                  } else if (R.id.nav_settings == itemId) {
                     whale.startActivity(new Intent(whale, SettingActivity.class));
                  } else if (R.id.nav_remote == itemId) {
                     whale.startActivity(new Intent(whale, RemoteManagerActivity.class));
                  } else if (R.id.nav_pro == itemId) {
                     AppUtils.openAppInStore(whale, "com.tellevo.filepro");
                  } else if (R.id.nav_about == itemId) {
                     new AboutDialogFragment().D(whale.getSupportFragmentManager(), "about");
                  } else {
                     // Items in the main group mark the selection handled, which also keeps the
                     // saved-URI lookup below from running for them.
                     if (item.getGroupId() == R.id.groupMain) {
                        handled = true;
                     }

                     // Dynamic items are looked up by id, first in the storage path map and then
                     // in the saved document-tree URI map. An id found in neither only closes the
                     // drawer.
                     String path = (String) whale.storagePaths.get(itemId);
                     if (path != null) {
                        whale.showMainPage();
                        FileAttributes attributes = new FileAttributes();
                        attributes.name = path;
                        getInstance().sendResult(attributes);
                     }

                     String savedUri = (String) whale.safUris.get(itemId);
                     if (!handled && !TextUtils.isEmpty(savedUri)) {
                        try {
                           uri = Uri.parse(savedUri);
                        } catch (Exception e) {
                           e.printStackTrace();
                        }

                        if (uri != null) {
                           String[] projection = DocumentsViewModel.DOCUMENT_PROJECTION;
                           // When the URI has no persisted permission and persisting it fails, the
                           // user is sent back to a tree picker with request code 208. Otherwise
                           // the URI and the activity's device id are posted as a `GoToUri`.
                           if (!DocumentUtils.hasPersistedPermission(whale, uri) && !DocumentUtils.persistUriPermission(whale, uri)) {
                              new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                              if (DeviceUtils.hasRecentVolumesApi()) {
                                 // The initial location is the tree document id up to its first
                                 // colon; an id "primary:Download" gives "primary".
                                 DocumentUtils.openTreePicker(208, whale, android.provider.DocumentsContract.getTreeDocumentId(uri).split(":", 2)[0]);
                                 break navigation;
                              }
                              whale.startActivityForResult(DocumentUtils.createOpenTreeIntent(uri), 208);
                           } else {
                              whale.showMainPage();
                              GoToUri goToUri = new GoToUri(uri, whale.deviceId);
                              getInstance().sendResult(goToUri);
                           }
                        }
                     }
                  }
               }

               ((DrawerLayout) whale.findViewById(R.id.container)).closeDrawer(8388611);
            }

            // Set for every kind other than 1 once a listener exists, so the menu reports the item
            // handled even when no branch matched.
            handled = true;
         }
         break;
      }
      }
      return handled;
   }

   @Override
   public File getNdkOwnerFile() {
      return ((com.google.firebase.crashlytics.ndk.f_2) this.target).a.file;
   }

   /**
    * Switches the detector's ASCII flag on and replaces any previous fallback charset with the
    * given one.
    */
   public void setFallbackCharset(String charset) {
      CharsetDetector detector = (CharsetDetector) this.target;
      detector.ascii = true;
      detector.fallbackCharset = charset;
   }

   // The RequestListener callbacks. No kind of this dispatcher is registered for a request in the
   // tree, so no kind answers them and they do nothing.
   @Override
   public void onRequestConnectionError(Request request, int statusCode) {
   }

   @Override
   public void onRequestCustomError(Request request, Bundle resultData) {
   }

   @Override
   public void onRequestDataError(Request request) {
   }

   @Override
   public void onRequestFinished(Request request, Bundle resultData) {
   }

   @Override
   public void onDirectoryChanged(FolderChooserDialog dialog) {
      // Only kind 21 reacts, by sending request 113 to its file browser fragment. Every other kind
      // ignores the change.
      switch (this.kind) {
      case 21: {
         BaseFragment fragment = (FileBrowserFragment2) this.target;
         Request request = new Request(113);
         boolean pending = FileBrowserFragment2.copyPending;
         fragment.sendRequest(request);
         return;
      }
      default:
         return;
      }
   }

   @Override
   public void run() throws IOException {
      // Opens one hop of the HTTP request held in `target`. A request whose state reads 8 is left
      // untouched.
      HttpRequest request = (HttpRequest) this.target;
      if (request.state.get() == 8) {
         return;
      }
      URL url = new URL(request.currentUrl);
      // A connection left from a previous hop is disconnected and cleared before the new one
      // opens, so the request holds one connection at a time.
      HttpURLConnection previous = request.connection;
      Network network = null;
      if (previous != null) {
         previous.disconnect();
         request.connection = null;
      }

      long networkHandle = request.networkHandle;
      // -1 means no bound network. Otherwise the handle must match one of the device's current
      // networks, or `NetworkUnavailableException` is thrown before any connection opens.
      if (networkHandle != -1L) {
         for (Network candidate : ((ConnectivityManager) request.engine.context.getSystemService("connectivity")).getAllNetworks()) {
            if (candidate.getNetworkHandle() == networkHandle) {
               network = candidate;
               break;
            }
         }

         if (network == null) {
            throw new NetworkUnavailableException();
         }

         request.connection = (HttpURLConnection) network.openConnection(url);
      } else {
         request.connection = (HttpURLConnection) url.openConnection();
      }

      // The connection does not follow redirects itself. `urlChain`'s size tells the upload path
      // whether this is the first hop.
      request.connection.setInstanceFollowRedirects(false);
      TreeMap headers = request.headers;
      // The default agent is added only when the headers hold no "User-Agent" key, so a
      // caller-supplied one wins.
      if (!headers.containsKey("User-Agent")) {
         headers.put("User-Agent", request.userAgent);
      }

      for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
         request.connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
      }

      request.connection.setRequestMethod(request.method);
      BodyProvider provider = request.uploadProvider;
      // When there is a body, sending is handed to an `UploadSink` stored on the request and
      // started as a "start" task. The method then returns without connecting, and `stage` is left
      // as it was.
      if (provider != null) {
         Executor executor = request.executor;
         RequestCallback callback = request.callback;
         UploadSink sink = new UploadSink(request, executor, callback, request.connection, provider);
         request.outputSink = sink;
         boolean firstHop = request.urlChain.size() == 1;
         sink.runTask(new o0(sink, firstHop, 11), "start");
         return;
      }

      // `stage` is 10 before connect and 13 after, so a failure inside connect leaves it at 10.
      // The header callback then runs as "fireGetHeaders".
      request.stage = 10;
      request.connection.connect();
      request.stage = 13;
      DatabaseHolder holder = new DatabaseHolder(request);
      request.runTask(new RequestTask(request, holder, 0), "fireGetHeaders");
   }

   @Override
   public void onMenuModeChange(MenuBuilder menu) {
      // Only kind 1 reacts. When the overflow menu is showing, the panel is reported closed;
      // otherwise it is reported opened only if the window callback agrees to prepare it. Panel id
      // 108 is passed in both calls.
      switch (this.kind) {
      case 1: {
         androidx.appcompat.app.p0_2 actionBar = (androidx.appcompat.app.p0_2) this.target;
         Window.Callback callback = actionBar.b;
         if (actionBar.a.a.isOverflowMenuShowing()) {
            callback.onPanelClosed(108, menu);
         } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
         }
         return;
      }
      default:
         return;
      }
   }

   @Override
   public File getNdkLogDir() {
      return ((com.google.firebase.crashlytics.ndk.f_2) this.target).b;
   }

   @Override
   public File getNdkMinidumpDir() {
      return ((com.google.firebase.crashlytics.ndk.f_2) this.target).d;
   }

   @Override
   public File getNdkMetadataFile() {
      return ((com.google.firebase.crashlytics.ndk.f_2) this.target).f;
   }

   @Override
   public void onFileSelected(FolderChooserDialog dialog, Uri uri) {
      // Kind 21 acts only with a non-null URI, an attached activity and the recent-volumes API;
      // otherwise nothing happens.
      switch (this.kind) {
      case 21: {
         FileBrowserFragment2 fragment = (FileBrowserFragment2) this.target;
         Context activity = fragment.getActivity();
         if (uri != null && activity != null && DeviceUtils.hasRecentVolumesApi()) {
            LongArrayRef pasteTarget = new LongArrayRef(0);
            // The holder first takes the chosen URI and is then replaced by the URI from the tree
            // document. That second URI is the one the dialog shows and the paste listener
            // receives.
            pasteTarget.value = uri;
            pasteTarget.value = (Uri) DocumentFileImpl.fromTreeUri(activity, uri).payload;
            String[] projection = DocumentsViewModel.DOCUMENT_PROJECTION;
            String path = DocumentUtils.getFilePath(activity, uri);
            Resources resources = activity.getResources();
            int iconRes = R.drawable.ic_content_paste_white;
            ThreadLocal typedValues = ResourceCache.typedValues;
            Drawable icon = null;
            // The paste icon is tinted to the day/night text color. If the drawable cannot be
            // loaded, the dialog has no icon.
            Drawable drawable = resources.getDrawable(iconRes, null);
            if (drawable != null) {
               drawable.setTint(activity.getResources().getColor(R.color.textDayNight, null));
               icon = drawable;
            }

            DialogBuilder builder = new DialogBuilder(activity);
            builder.title(android.R.string.paste);
            builder.icon = icon;
            builder.content(path + "\n\n(" + pasteTarget.value + ") ?");
            builder.positiveText(android.R.string.paste);
            builder.negativeText(R.string.cancel);
            builder.negativeCallback = new GenericHandler(15);
            builder.positiveCallback = new UriOptionsListener(pasteTarget, fragment, 1);
            builder.dismissListener = new DismissListener(2);
            builder.show();
            // The action mode closes as soon as the dialog is shown, not after the user answers.
            fragment.dismissActionMode();
         }
         return;
      }
      default:
         return;
      }
   }

   @Override
   public File getNdkStatusFile() {
      return ((com.google.firebase.crashlytics.ndk.f_2) this.target).c;
   }

   @Override
   public void onComplete(TaskResult task) {
      // The exception is checked first, so a task that failed resumes with the failure whatever
      // its cancel flag says. Only without an exception does the canceled flag decide between
      // cancelling the continuation and resuming with the result.
      Exception exception = task.getException();
      if (exception == null) {
         if (((TaskState) task).canceled) {
            ((ResumableTask) this.target).cancel(null);
            return;
         }
         ((ResumableTask) this.target).resumeWith(task.getResult());
         return;
      }
      ((ResumableTask) this.target).resumeWith(CoroutineResultUtil.failure(exception));
   }

   @Override
   public void onSuccess(InvocationHandler handler) {
      // Proxies the handler as the start-up result interface. Blocking start-up locations are
      // always wrapped. Asynchronous ones are wrapped only when the feature is supported;
      // otherwise the holder gets null for them.
      WebViewStartUpResultBoundaryInterface result = q1_2.a(WebViewStartUpResultBoundaryInterface.class, handler);
      Objects.requireNonNull(result);
      List<Throwable> blockingStartUpLocations = result.getBlockingStartUpLocations();
      ArrayList blockingLocations = new ArrayList<>();
      for (Throwable location : blockingStartUpLocations) {
         blockingLocations.add(new StartUpLocation(location));
      }

      ArrayList asyncLocations;
      if (Features.ASYNC_START_UP_LOCATIONS.isSupported()) {
         List<Throwable> asyncStartUpLocations = asyncStartUpLocations(result);
         asyncLocations = new ArrayList<>();
         for (Throwable location : asyncStartUpLocations) {
            asyncLocations.add(new StartUpLocation(location));
         }
      } else {
         asyncLocations = null;
      }

      // The raw result is kept beside both lists, and the holder is handed to the adapter for
      // delivery on the main thread.
      ResourceHolder startUpResult = new ResourceHolder(blockingLocations, asyncLocations, result);
      ((CallbackAdapter) this.target).postToMainThread(startUpResult);
   }

   @Override
   public void onPathSelected(FolderChooserDialog dialog, String path) {
      // Kind 21 opens the copy dialog for the chosen folder and closes the action mode. Every
      // other kind writes the path into its target, which must then be a `TextView`. A null path
      // is rejected first.
      switch (this.kind) {
      case 21: {
         NullChecks.checkParameter(path, "folder");
         FileBrowserFragment2 fragment = (FileBrowserFragment2) this.target;
         CutCopyDialogFragment3.show(path, false, fragment.getChildFragmentManager(), "copyDialogFragment");
         fragment.dismissActionMode();
         return;
      }
      default:
         ((TextView) this.target).setText(path);
         return;
      }
   }

   /**
    * Turns the kind-5 map filled by `addPrimitive` into a lookup. Primitives under the empty
    * prefix are copied once into an unmodifiable list and also appended after each five-byte
    * prefix's own primitives. For prefix A holding [p1] and the empty prefix holding [u1, u2], A
    * maps to [p1, u1, u2].
    */
   public PrefixLookup buildSortedPrefixMap() {
      HashMap entries = (HashMap) this.target;
      List rawPrimitives = (List) entries.get(PrefixLookup.EMPTY_PREFIX);
      List unprefixed;
      if (rawPrimitives != null) {
         unprefixed = Collections.unmodifiableList(new ArrayList<>(rawPrimitives));
      } else {
         unprefixed = Collections.EMPTY_LIST;
      }

      ArrayList sorted = new ArrayList<>();
      for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
         // Only five-byte keys become entries here; the empty prefix is handled above, and
         // `addPrimitive` admits no other length.
         if (((PrefixBytes) entry.getKey()).data.length == 5) {
            long key = PrefixLookup.toLongKey(((PrefixBytes) entry.getKey()).toBytes());
            int size = ((List) entry.getValue()).size();
            int capacity = unprefixed.size() + size;
            ArrayList combined = new ArrayList<>(capacity);
            combined.addAll((Collection) entry.getValue());
            combined.addAll(unprefixed);
            List primitives = Collections.unmodifiableList(combined);
            sorted.add(new TimestampedList(key, primitives));
         }
      }

      // Entries are ordered by `OrderedComparator` before being split, so `keys[i]` always belongs
      // to `lists[i]` in that sorted order.
      sorted.sort(new OrderedComparator(0));
      long[] keys = new long[sorted.size()];
      List[] lists = new List[sorted.size()];
      for (int i = 0; i < sorted.size(); i++) {
         keys[i] = ((TimestampedList) sorted.get(i)).timestamp;
         lists[i] = ((TimestampedList) sorted.get(i)).items;
      }

      return new PrefixLookup(keys, lists, unprefixed);
   }

   /**
    * Writes the value as JSON using the target's encoders and null policy. An `IOException` is
    * swallowed, and whatever text was written before it is returned.
    */
   public String serializeToString(Object value) {
      StringWriter writer = new StringWriter();
      try {
         EncoderConfig config = (EncoderConfig) this.target;
         JsonValueWriter valueWriter = new JsonValueWriter(writer, config.encoders, config.valueEncoders, config.defaultEncoder, config.ignoreNulls);
         valueWriter.write(value);
         valueWriter.finish();
         valueWriter.jsonWriter.flush();
      } catch (IOException e) {
      }

      return writer.toString();
   }

   /**
    * Wraps the target stream in a kind-13 `DerEncoder`, the same writer `newEncoder` gives for
    * "DER".
    */
   public DerEncoder newJsonWriter() {
      return new DerEncoder(13, (OutputStream) this.target);
   }

   /**
    * Wraps the target stream in a kind-13 `DlEncoder`, matching `newEncoder` for "DL".
    */
   public DlEncoder newProtoWriter() {
      return new DlEncoder(13, (OutputStream) this.target);
   }

   /**
    * Leaves `target` null, so only methods that never read `target` work on such an instance.
    */
   public ActionDispatcher(int kind, boolean flag) {
      this.kind = kind;
   }

   /**
    * Kind 18, targeting the host's service.
    */
   public ActionDispatcher(ServiceHost host) {
      this.kind = 18;
      this.target = host.service;
   }

   /**
    * Kinds 5, 9, 16 and 25 get an empty `HashMap`, `HashSet`, `ArrayDeque` or `TaskState`. Every
    * other kind, including the singleton's 0, gets a new `EventSubject`, which `sendResult` and
    * `getProvider` require.
    */
   public ActionDispatcher(int kind) {
      this.kind = kind;
      switch (kind) {
      case 5:
         this.target = new HashMap<>();
         return;
      case 9:
         this.target = new HashSet<>();
         return;
      case 16:
         this.target = new ArrayDeque<>();
         return;
      case 25:
         this.target = new TaskState();
         return;
      default: {
         SubjectState state = new SubjectState();
         this.target = new EventSubject(state);
         return;
      }
      }
   }

   /**
    * Kind 15; a null backend is rejected before `target` is set.
    */
   public ActionDispatcher(SplitBackend backend) {
      this.kind = 15;
      NullChecks.checkParameter(backend, "embeddingBackend");
      this.target = backend;
   }

   /**
    * Kind 7; only the app bar is kept as `target`.
    */
   public ActionDispatcher(LinearLayout layout, AppBarLayout appBar) {
      this.kind = 7;
      this.target = appBar;
   }

   /**
    * Kind 17; the URL is kept as `target` for `parseSettingsResponse`, and a null URL throws
    * before anything is stored.
    */
   public ActionDispatcher(String url, ApkLibraries libraries) {
      this.kind = 17;
      if (url == null) {
         throw new IllegalArgumentException("url must not be null.");
      }
      this.target = url;
   }

   // Rethrows checked exceptions from stream writes without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type parameter is unchecked, so the original throwable is thrown as is.
      // Callers write `throw rethrow(...)` so that their catch blocks visibly end, but this method
      // never returns.
      throw (T) thrown;
   }

   /**
    * The result's getAsyncStartUpLocations, which the served boundary interface does not declare,
    * reached by its name.
    */
   @SuppressWarnings("unchecked")
   private static List<Throwable> asyncStartUpLocations(Object result) {
      // Reflection failures, including a missing method, are wrapped in `RuntimeException`. An
      // unsupported result therefore makes `onSuccess` throw rather than produce an empty list.
      try {
         return (List<Throwable>) result.getClass().getMethod("getAsyncStartUpLocations").invoke(result);
      } catch (ReflectiveOperationException e) {
         throw new RuntimeException(e);
      }
   }
}
