/*
 * Bundles many unrelated callbacks in one class: each constructor sets kind and payload, and each
 * method casts payload to the one type it needs, so an instance must only be used through the
 * methods that match how it was built. accept switches on kind: it either asks the location
 * service over binder for one current location, falling back by supported feature, or sends a
 * parcel and completes its result with null. Other methods parse symlink records into a list and
 * use that list to rewrite request paths, read and write words in a 32-byte buffer, react to list
 * swipes and sort changes, open an output channel and forward crash and completion events. payload
 * is the only shared state, and only notifyPreviewFailed and handleUncaughtException take a lock.
 */
package app.misc;

import dramerex.IteratorErrors;
import dramerex.LogBuilder;

import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.ForwardingListener;
import app.binder.AuthService;
import app.bytes.ByteWordUtils;
import app.callbacks.DbQueryTask;
import app.callbacks.Receiver;
import app.callbacks.ResourceHandler;
import app.calls.Completion;
import app.calls.Outcome;
import app.calls.Pending;
import app.calls.Token;
import app.collection.ListenerMap;
import app.common.Startup;
import app.common.StreamUtil;
import app.core.ClientKey;
import app.core.OutputOpener;
import app.crash.Reporter;
import app.crash.SendTask;
import app.crash.SettingsWaiter;
import app.crypto.gcm.Gf128Table;
import app.db.AsyncTaskRunner;
import app.dialog.AppListFragment2;
import app.dialog.SortCallback;
import app.dialog.SortChangeListener;
import app.dialog.SortType;
import app.dispatch.QueryTask;
import app.event.ComponentWrapper;
import app.filebrowser.RecordBuffer;
import app.gms.CancelToken;
import app.gms.CancelTokenStub;
import app.gms.Preconditions;
import app.handlers.ErrorHandler;
import app.insets.InsetsHolder;
import app.listener.KeyHolder;
import app.location.Client;
import app.location.ClientCallback;
import app.location.ListenerRegistration;
import app.location.ListenerStub;
import app.location.ParcelUtils;
import app.location.RemovalStub;
import app.location.ResultStub;
import app.location.ServiceProxy;
import app.logging.LogUtil;
import app.parcel.ParcelWriter;
import app.preview.PreviewListener;
import app.rx.Flowable;
import app.rx.android.AndroidSchedulers;
import app.rx.functions.Actions;
import app.rx.ops.JustFlowable;
import app.rx.ops.MapOperator;
import app.rx.schedulers.Schedulers;
import app.rx.subscribers.Subscription;
import app.settings.CrashSettingsLoader;
import app.smb.Constants;
import app.smb.Entry;
import app.smb.NullEntry;
import app.smb.Provider;
import app.smb.Record;
import app.smb.SymlinkEntry;
import app.smb.buffer.Reader;
import app.smb.context.Context;
import app.smb.decode.DecodeException;
import app.smb.decode.Decoder;
import app.smb.path.Request;
import app.smb.resolve.Chain;
import app.smb.resolve.ResolveException;
import app.smb.text.Charsets;
import app.splash.Api31Navigator;
import app.tasks.ResultHolder;
import app.tasks.SettingsTask;
import app.tasks3.TaggedHolder;
import app.telemetry.ServiceStub;
import app.telemetry.Wrapper;
import ads.binder.LocationFeatures;
import cn.talbetor.greendao.RemoteItem;
import cn.talbetor.room.AppDatabase_Impl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.tellevo.file.R;
import com.tellevo.file.SplashActivity;
import com.tellevo.file.activity.RemoteManagerActivity;
import com.google.android.gms.common.Feature;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import crypto.params.KeyParamsBase;
import crypto.params.RsaParams;
import crypto.params.RsaPublicKeyParams;

import fileinfo.PropertyHolder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.URLConnection;
import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeoutException;

public final class MultiHandler implements ResultCallback, SortChangeListener, org.bouncycastle.crypto.e0_2, PreviewListener, OutputOpener, Completion, OnItemSwipeListener {
  /**
   * Chooses the accept branch and tells which payload type the methods expect; constructors set 1,
   * 4, 5, 8 and 10, or the value passed in.
   */
  public final int kind;
  /**
   * Per-kind state that every method casts; the (int, boolean) constructor leaves it null.
   */
  public Object payload;

  public MultiHandler(int type, Object data) {
    this.kind = type;
    this.payload = data;
  }

  /**
   * An empty list returns normally; otherwise the iterator is passed to IteratorErrors.fromNext
   * while it still points at the first element, and the error it builds is thrown.
   */
  public static void requireEmpty(List list) {
    Iterator iterator = list.iterator();
    if (iterator.hasNext()) {
      throw IteratorErrors.fromNext(iterator);
    }
  }

  @Override
  public KeyParamsBase a(ByteArrayInputStream stream) throws IOException {
    RsaParams params = (RsaParams) this.payload;
    // Rounds the payload modulus bit length up to whole bytes, so the key read takes exactly as
    // many bytes as the modulus; e.g. 2047 bits gives (2047 + 7) / 8 = 256 bytes. BigInteger(1,
    // buf) reads them as an unsigned big-endian number, so a high first bit can't make the value
    // negative.
    int byteLen = (params.modulus.bitLength() + 7) / 8;
    byte[] buf = new byte[byteLen];
    StreamUtil.readFully(stream, buf, 0, byteLen);
    return new RsaPublicKeyParams(new BigInteger(1, buf), params);
  }

  /**
   * Any Throwable from the binder work, checked ones included, leaves through sneakyThrow
   * unchanged rather than wrapped.
   */
  @Override // ResultCallback
  public void accept(Object a1, Object a2) {
    try {
      switch (this.kind) {
        // Gets one current location using the richest path the service supports: with CURRENT the
        // request and a zzed holding the callback go in one transaction, with BASIC the request
        // and the callback binder go directly, and otherwise a listener registration is built.
        case 11: {
          ResultHolder result = (ResultHolder) a2;
          Client client = (Client) a1;
          CurrentLocationRequest request = (CurrentLocationRequest) this.payload;
          Feature currentFeature = LocationFeatures.CURRENT;
          if (client.hasFeature(currentFeature)) {
            AuthService service = (ServiceProxy) client.getService();
            ListenerStub callback = new ListenerStub(1, result);
            Parcelable data = newHidden("com.google.android.gms.internal.location.zzee", 4, null, callback, null, null);
            Parcel p = service.obtainParcel();
            ParcelUtils.write(p, request);
            ParcelUtils.write(p, data);
            Parcel reply = service.transactWithReply(p, 92);
            IBinder b = reply.readStrongBinder();
            int stubCode = CancelTokenStub.CODE;
            if (b != null) {
              // queryLocalInterface returns an object only when the binder lives in this process;
              // a remote binder gives null, so the instanceof test fails.
              IInterface iface = b.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
              if (iface instanceof CancelToken) {
                CancelToken token = (CancelToken) iface;
              }
            }
            // The reply is recycled only after its binder has been read, because a recycled parcel
            // must not be read.
            reply.recycle();
          } else if (client.hasFeature(LocationFeatures.BASIC)) {
            AuthService service = (ServiceProxy) client.getService();
            ListenerStub callback = new ListenerStub(1, result);
            Parcel p = service.obtainParcel();
            ParcelUtils.write(p, request);
            p.writeStrongBinder(callback);
            Parcel reply = service.transactWithReply(p, 87);
            IBinder b = reply.readStrongBinder();
            int stubCode = CancelTokenStub.CODE;
            if (b != null) {
              IInterface iface = b.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
              if (iface instanceof CancelToken) {
                CancelToken token = (CancelToken) iface;
              }
            }
            reply.recycle();
          } else {
            // Fall back to a one-shot listener registration on older services.
            ClientCallback clientCallback = new ClientCallback(client, result);
            // The callback is wrapped in a key so the registration below can be found in
            // client.listeners and replaced or removed.
            KeyHolder listenerKey = new KeyHolder(clientCallback);
            Objects.requireNonNull((ClientKey) listenerKey.key);
            PropertyHolder notifier = new PropertyHolder(client, listenerKey, result);
            ResultHolder callbackTask = new ResultHolder();
            int priority = request.getPriority();
            Preconditions.checkArgument("intervalMillis must be greater than or equal to 0", 0L >= 0L);
            LocationFeatures.validatePriority(priority);
            long durationMillis = request.getDurationMillis();
            // Zero or a negative duration fails here, before anything is sent to the service.
            Preconditions.checkArgument("durationMillis must be greater than 0", durationMillis > 0L);
            // Granularity 0, 1 and 2 pass unchanged; any other value fails the check below and is
            // named in its message, e.g. 3 gives "granularity 3 must be a ...".
            boolean granularityValid = true;
            int granularity = request.getGranularity();
            if (!(granularity == 0 || granularity == 1)) {
              if (granularity == 2) {
                granularity = 2;
              } else {
                granularityValid = false;
              }
            }
            Preconditions.checkArgument(granularityValid, "granularity %d must be a Granularity.GRANULARITY_* constant", granularity);
            long maxUpdateAgeMillis = request.getMaxUpdateAgeMillis();
            // -1 passes as the implicit value; any other negative value fails.
            Preconditions.checkArgument("maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE", maxUpdateAgeMillis == -1L || maxUpdateAgeMillis >= 0L);
            boolean waitForAccurateLocation = request.zza();
            int throttleBehavior = request.zzb();
            // Throttle behavior follows the same rule as granularity: only 0, 1 or 2 are accepted.
            boolean throttleValid = true;
            if (!(throttleBehavior == 0 || throttleBehavior == 1)) {
              if (throttleBehavior == 2) {
                throttleBehavior = 2;
              } else {
                throttleValid = false;
              }
            }
            Preconditions.checkArgument(throttleValid, "throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", throttleBehavior);
            WorkSource workSource = request.zzc();
            // Both branches give 0 here: 105 picks 0 directly and Math.min(0L, 0L) is also 0.
            long minUpdateIntervalMillis = priority == 105 ? 0L : Math.min(0L, 0L);
            long maxUpdateDelayMillis = Math.max(0L, 0L);
            // The work source is copied, so the built request holds its own instance rather than
            // the caller's.
            WorkSource workSource2 = new WorkSource(workSource);
            LocationRequest locationRequest = newHidden(LocationRequest.class.getName(), priority, 0L, minUpdateIntervalMillis, maxUpdateDelayMillis, Long.MAX_VALUE, durationMillis, Integer.MAX_VALUE, 0.0f, true, maxUpdateAgeMillis, granularity, throttleBehavior, waitForAccurateLocation, workSource2, null);
            ClientKey listenerKey2 = (ClientKey) listenerKey.key;
            Objects.requireNonNull(listenerKey2);
            boolean hasCurrentFeature = client.hasFeature(currentFeature);
            ListenerMap activeListeners = client.listeners;
            // Holding the map lock keeps the lookup, the put and the transaction together, so two
            // registrations under the same key can't interleave.
            synchronized (activeListeners) {
              ListenerRegistration existing = (ListenerRegistration) activeListeners.get(listenerKey2);
              // A leftover registration for the key is an error only without CURRENT; with it, the
              // old registration is sent to the service next to the new one.
              if (existing != null && !hasCurrentFeature) {
                existing.pending.getClass();
                throw new IllegalStateException();
              }
              ListenerRegistration newRegistration = new ListenerRegistration(notifier);
              activeListeners.put(listenerKey2, newRegistration);
              // With CURRENT, a zzed carries the old and new registrations and the key id, and a
              // ResultStub completes callbackTask; otherwise a zzeh carries the request, the
              // registration and a RemovalStub bound to callbackTask.
              if (hasCurrentFeature) {
                AuthService service = (ServiceProxy) client.getService();
                String keyId = listenerKey2.toIdString();
                Parcelable zzedArg = newHidden("com.google.android.gms.internal.location.zzee", 2, existing, newRegistration, null, keyId);
                ResultStub resultStub = new ResultStub(null, callbackTask);
                Parcel p = service.obtainParcel();
                ParcelUtils.write(p, zzedArg);
                ParcelUtils.write(p, locationRequest);
                p.writeStrongBinder(resultStub);
                service.transactOneway(p, 88);
              } else {
                AuthService service = (ServiceProxy) client.getService();
                Parcelable logicalLocationRequest = newHidden("com.google.android.gms.internal.location.zzeg", locationRequest, null, false, false, false, false, null, Long.MAX_VALUE);
                RemovalStub removerStub = new RemovalStub(callbackTask, newRegistration);
                String listenerKeyIdString = listenerKey2.toIdString();
                Parcelable serviceRequest = newHidden("com.google.android.gms.internal.location.zzei", 1, logicalLocationRequest, null, newRegistration, null, removerStub, listenerKeyIdString);
                Parcel p = service.obtainParcel();
                ParcelUtils.write(p, serviceRequest);
                service.transactOneway(p, 59);
              }
            }
            // A Gf128Table built on result listens to callbackTask's task, which links the end of
            // the registration to the caller's result.
            callbackTask.task.addListener(new Gf128Table(result));
          }
          return;
        }
        // Every kind other than 11 writes payload as a zai, sends it, and completes result with
        // null as soon as transact returns.
        default: {
          ResultHolder result2 = (ResultHolder) a2;
          AuthService service2 = ((Wrapper) a1).getService();
          Parcelable inner = (Parcelable) this.payload;
          Parcel p2 = service2.createParcel();
          ParcelWriter.write(p2, inner);
          service2.transact(p2);
          result2.setResult(null);
          return;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The payload is a 32-byte buffer for kind 10; the offsets used by these accessors (0, 8 as a
   * long, 16, 20, 24, 28) all fit inside it.
   */
  public int readIntAt20() {
    return ByteWordUtils.readInt(20, (byte[]) this.payload);
  }

  @Override // OnItemSwipeListener
  public void clearView(RecyclerView.ViewHolder holder, int pos) {
    LogUtil.logPosition(pos, "View reset: ", "RemoteManagerActivity");
    BaseViewHolder bHolder = (BaseViewHolder) holder;
  }

  public void notifyPreviewFailed() {
    // The lock on the payload's a covers both the read of c and the send, so the test and the
    // message go together; when c is false nothing is sent.
    synchronized (decoderField(this.payload, "LOCK")) {
      Object state = this.payload;
      if ((Boolean) decoderField(state, "running")) {
        ((Handler) decoderField(state, "handler")).obtainMessage(com.google.zxing.client.android.R.id.zxing_preview_failed).sendToTarget();
      }
    }
  }

  /** Reads a private field of the served zxing DecoderThread by its real name. */
  private static Object decoderField(Object thread, String name) {
    try {
      java.lang.reflect.Field field = com.journeyapps.barcodescanner.DecoderThread.class.getDeclaredField(name);
      field.setAccessible(true);
      return field.get(thread);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Builds a served Play services location class whose constructor is not public, by its real
   * name, through the constructor that takes as many arguments as are given.
   */
  @SuppressWarnings("unchecked")
  private static <T> T newHidden(String className, Object... args) {
    try {
      for (java.lang.reflect.Constructor<?> constructor : Class.forName(className).getDeclaredConstructors()) {
        if (constructor.getParameterCount() == args.length) {
          constructor.setAccessible(true);
          return (T) constructor.newInstance(args);
        }
      }
      throw new NoSuchMethodException(className);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  public void handleUncaughtException(CrashSettingsLoader settingsData, Thread thread, Throwable ex) {
    Reporter report = (Reporter) this.payload;
    // Locking the Reporter handles concurrent uncaught exceptions one at a time.
    synchronized (report) {
      String str2 = "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();
      // Level 3 is Log.DEBUG, so the message is built but logged only when debug logging is on for
      // the tag.
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
        Log.d("FirebaseCrashlytics", str2, null);
      }
      Startup.init();
      long currentTimeMillis = System.currentTimeMillis();
      // The SendTask gets the time of the crash from here, not the time it runs on the executor.
      SettingsTask settingsTask = report.settings.executor.submit(new SendTask(report, currentTimeMillis, ex, thread, settingsData));
      try {
        // Blocks until the settings task finishes; a timeout or any other Exception is logged and
        // not rethrown, so the crashing thread is not sent a second failure from here.
        SettingsWaiter.await(settingsTask);
      } catch (TimeoutException unused) {
        Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
      } catch (Exception e) {
        Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
      }
    }
  }

  @Override // Completion
  public void onResult(Token token, Outcome outcome) {
    ((Pending) this.payload).complete(outcome);
  }

  /**
   * Adds at most one Entry to the payload list per call: the first record type gives a NullEntry,
   * the second a SymlinkEntry, and any other type adds nothing and reads nothing.
   */
  public void parseEntries(Record rec, Reader r) throws DecodeException {
    ArrayList list = (ArrayList) this.payload;
    long type = rec.type;
    if (type == 0xC0000023L) {
      NullEntry nullEntry = new NullEntry();
      // The long is read only to move the reader past it; its value is dropped.
      r.decoder.readLong(r);
      list.add(nullEntry);
      return;
    }
    if (type == 0x8000002DL) {
      SymlinkEntry symlinkEntry = new SymlinkEntry();
      // the value of the buffer, counted from after the length field
      int length = r.readInt();
      // endPos lets the reader jump past the whole buffer at the end, however much the name reads
      // consumed; e.g. length 40 read with the position at 100 gives 140.
      int endPos = r.position + length;
      // reserved
      r.skip(4);
      // Two more fixed fields, of 4 and 2 bytes, are skipped unread.
      r.skip(4);
      r.skip(2);
      Decoder decoder = r.decoder;
      symlinkEntry.targetLength = decoder.readInt(r);
      // offset of SubstituteName
      int substituteNameStart = decoder.readInt(r);
      // len of SubstituteName
      int substituteNameLen = decoder.readInt(r);
      // offset of PrintName
      int printNameStart = decoder.readInt(r);
      // len of PrintName
      int printNameLen = decoder.readInt(r);
      // absolute is true only when this long is zero.
      symlinkEntry.absolute = decoder.readLong(r) == 0L;
      // Name offsets count from the position right after the fixed fields, saved here; e.g.
      // substitute offset 0 and length 20 read from savedPosition with a count of 20 / 2 = 10.
      int savedPosition = r.position;
      String target;
      if (substituteNameLen > 0) {
        r.position = substituteNameStart + savedPosition;
        target = r.readString(substituteNameLen / 2, Charsets.SECONDARY);
      } else {
        // A zero-length substitute name leaves target null.
        target = null;
      }
      // The position goes back to the saved point so the print-name offset is counted from the
      // same base.
      r.position = savedPosition;
      symlinkEntry.target = target;
      if (printNameLen > 0) {
        r.position = savedPosition + printNameStart;
        // print name is read past but not kept
        r.readString(printNameLen / 2, Charsets.SECONDARY);
      }
      // Jumping to endPos puts the reader at the next record whatever the names contained.
      r.position = endPos;
      list.add(symlinkEntry);
    }
  }

  @Override // OutputOpener
  public void openOutputChannel() throws IOException {
    ChannelOwner inner = (ChannelOwner) this.payload;
    ChannelOwnerImpl impl = (ChannelOwnerImpl) inner;
    if (impl.channel == null) {
      ProgressTracker tracker = impl.tracker;
      tracker.state = 10;
      URLConnection connection = impl.connection;
      // setDoOutput has to come before connect, because URLConnection refuses it once connected.
      connection.setDoOutput(true);
      connection.connect();
      tracker.state = 12;
      impl.channel = Channels.newChannel(impl.outputStream = connection.getOutputStream());
    }
    inner.flag.set(0);
    inner.submit(new ComponentWrapper(inner), "readFromProvider");
  }

  public Object resolveSymlink(Context context, Provider provider, Request request, Chain chain) throws ResolveException {
    // Only a record of the symlink type rewrites the path; any other type passes the request down
    // the chain unchanged.
    if (((Record) provider.get()).type == 0x8000002DL) {
      SymlinkEntry symlink = null;
      MultiHandler owner = provider.owner;
      // Takes the first SymlinkEntry in the owner's list; no owner, or a list without one, ends in
      // the missing-data exception below.
      if (owner != null) {
        for (Object item : (ArrayList) owner.payload) {
          Entry entry = (Entry) item;
          if (entry instanceof SymlinkEntry) {
            symlink = (SymlinkEntry) entry;
            break;
          }
        }
      }
      if (symlink == null) {
        long type = ((Record) provider.get()).type;
        throw new ResolveException("Create failed for " + request + ": missing symlink data", type);
      }
      String originalLinkName = request.path;
      int relativePathLen = symlink.targetLength;
      byte[] emptyBytes = Constants.EMPTY;
      byte[] bytes = originalLinkName == null ? emptyBytes : originalLinkName.getBytes(Charsets.PRIMARY);
      // targetLength counts the trailing bytes of the path that are still unresolved; a negative
      // count or one longer than the path fails.
      if (relativePathLen < 0 || relativePathLen > bytes.length) {
        long type = ((Record) provider.get()).type;
        throw new ResolveException("Create failed for " + request + ": invalid symlink data", type);
      }
      // For a path whose characters encode to one byte each, e.g. dir\link\x (10 bytes) with
      // targetLength 2, compact is 8 and curPath is \x.
      int compact = bytes.length - relativePathLen;
      // the unresolved tail of the requested path
      String curPath = new String(bytes, compact, relativePathLen, Charsets.PRIMARY);
      String target = symlink.target;
      String target1;
      // An absolute target is combined with the tail by LogBuilder.resolveLink; a relative one is
      // put after the link's folder.
      if (symlink.absolute) {
        target1 = LogBuilder.resolveLink(target, curPath);
      } else {
        byte[] bytes2 = originalLinkName == null ? emptyBytes : originalLinkName.getBytes(Charsets.PRIMARY);
        String parentPath = new String(bytes2, 0, bytes2.length - relativePathLen, Charsets.PRIMARY);
        StringBuilder builder = new StringBuilder();
        // With the example, parentPath is dir\link and the last backslash is at 3, so the builder
        // holds dir\; with no backslash the builder stays empty.
        int indexOf = parentPath.lastIndexOf("\\");
        if (indexOf != -1) {
          builder.append(parentPath, 0, indexOf);
          builder.append('\\');
        }
        target1 = LogBuilder.appendLink(builder, target, curPath);
      }
      // Splits on backslashes; a doubled or trailing backslash gives empty segments, which are
      // kept.
      List segs = new ArrayList<>();
      int startIndex = 0;
      int index = target1.indexOf('\\', startIndex);
      while (index != -1) {
        segs.add(target1.substring(startIndex, index));
        startIndex = index + 1;
        index = target1.indexOf('\\', startIndex);
      }
      segs.add(target1.substring(startIndex));
      // remove "." and resolve ".." against the previous segment
      int i = 0;
      // Each ".." removes itself and the segment before it; at index 0 it removes only itself, so
      // it never climbs above the first segment. Example: a\b\..\.\c becomes [a, ..,  ., c], then
      // [a, ., c], then [a, c], joined as a\c.
      while (i < segs.size()) {
        String seg = (String) segs.get(i);
        if (".".equals(seg)) {
          segs.remove(i);
        } else if ("..".equals(seg)) {
          if (i > 0) {
            i--;
            segs.remove(i);
          }
          segs.remove(i);
        } else {
          i++;
        }
      }
      StringBuilder sb = new StringBuilder();
      for (int ii = 0; ii < segs.size(); ++ii) {
        if (ii > 0) {
          sb.append('\\');
        }
        sb.append((String) segs.get(ii));
      }
      String evaluatedPath = sb.toString();
      // Only the path changes; prefix and suffix are carried over from the original request.
      return chain.proceed(new Request(request.prefix, request.suffix, evaluatedPath));
    }
    return chain.proceed(request);
  }

  public void writeIntAt20(int x) {
    ByteWordUtils.writeInt(x, (byte[]) this.payload, 20);
  }

  public void writeIntAt0(int x) {
    ByteWordUtils.writeInt(x, (byte[]) this.payload, 0);
  }

  /**
   * Writes 8 bytes, covering offsets 8 to 15 of the buffer.
   */
  public void writeLongAt8(long j) {
    ByteWordUtils.writeLong(j, (byte[]) this.payload, 8);
  }

  public void writeIntAt24(int v) {
    ByteWordUtils.writeInt(v, (byte[]) this.payload, 24);
  }

  public void writeIntAt28(int v) {
    ByteWordUtils.writeInt(v, (byte[]) this.payload, 28);
  }

  @Override // SortChangeListener
  public void onSortChanged(SortType sortType, boolean ascending) {
    Log.e("s", sortType.toString());
    AppListFragment2 listFragment = (AppListFragment2) this.payload;
    listFragment.sortType = sortType;
    listFragment.sortAscending = ascending;
    int i = sortType.ordinal();
    if (i != 0 && i != 1) {
      if (i == 2) {
        BaseQuickAdapter adapter = listFragment.adapter;
        if (adapter != null) {
          // The query returns the list directly, so it runs in this call; ascending picks which
          // query task is used.
          adapter.setNewData(listFragment.sortAscending ? (List) AsyncTaskRunner.query((AppDatabase_Impl) ((app.holder.JwtToken) listFragment.database).instance, true, false, new QueryTask(21)) : (List) AsyncTaskRunner.query((AppDatabase_Impl) ((app.holder.JwtToken) listFragment.database).instance, true, false, new DbQueryTask(1)));
        }
      } else if (i == 3) {
        BaseQuickAdapter adapter = listFragment.adapter;
        if (adapter != null) {
          adapter.setNewData(listFragment.sortAscending ? (List) AsyncTaskRunner.query((AppDatabase_Impl) ((app.holder.JwtToken) listFragment.database).instance, true, false, new QueryTask(22)) : (List) AsyncTaskRunner.query((AppDatabase_Impl) ((app.holder.JwtToken) listFragment.database).instance, true, false, new QueryTask(29)));
        }
      } else if (i == 4) {
        BaseQuickAdapter adapter = listFragment.adapter;
        if (adapter != null) {
          adapter.setNewData(listFragment.sortAscending ? (List) AsyncTaskRunner.query((AppDatabase_Impl) ((app.holder.JwtToken) listFragment.database).instance, true, false, new DbQueryTask(0)) : (List) AsyncTaskRunner.query((AppDatabase_Impl) ((app.holder.JwtToken) listFragment.database).instance, true, false, new QueryTask(25)));
        }
      }
    } else if (listFragment.adapter != null) {
      JustFlowable source = Flowable.just(listFragment.sortAscending);
      SortCallback mapper = new SortCallback(this);
      // The SortCallback mapper runs on the IO scheduler and the consumer on the main thread;
      // ErrorHandler(8) receives any error.
      Flowable flowable = new MapOperator(source, mapper, 2).subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread());
      SortCallback consumer = new SortCallback(this);
      ErrorHandler errorHandler = new ErrorHandler(8);
      flowable.subscribe(new Subscription(consumer, errorHandler, Actions.EMPTY));
    }
  }

  @Override // OnItemSwipeListener
  public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
    // Fills the whole canvas with red_500 on every move, whatever dX and dY are.
    int secondaryColor = ((RemoteManagerActivity) this.payload).getColor(R.color.red_500);
    canvas.drawColor(secondaryColor);
  }

  @Override // OnItemSwipeListener
  public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
    LogUtil.logPosition(pos, "view swiped start: ", "RemoteManagerActivity");
    BaseViewHolder bHolder = (BaseViewHolder) viewHolder;
  }

  @Override // OnItemSwipeListener
  public void onItemSwiped(RecyclerView.ViewHolder holder, int pos) {
    LogUtil.logPosition(pos, "View Swiped: ", "RemoteManagerActivity");
    RemoteManagerActivity activity = (RemoteManagerActivity) this.payload;
    // pos must still index the adapter's item when the swipe ends, because the item is looked up
    // by it.
    RemoteManagerActivity.deleteRemote(activity, activity.adapter.getItem(pos));
  }

  public void writeIntAt16AndClear(int x) {
    // Writes the int at 16, then zeroes bytes 20 up to the end, which in a 32-byte buffer clears
    // the words at 20, 24 and 28.
    byte[] buf = (byte[]) this.payload;
    ByteWordUtils.writeInt(x, buf, 16);
    Arrays.fill(buf, 20, buf.length, (byte) 0);
  }

  @Override // Completion
  public void onError(Token token, Throwable ex) {
    ((Pending) this.payload).completeExceptionally(ex);
  }

  /**
   * The boolean is ignored and payload stays null.
   */
  public MultiHandler(int t, boolean z) {
    this.kind = t;
  }

  public MultiHandler(MultiHandler other) {
    this.kind = 10;
    // A fresh 32-byte array keeps the copy from sharing storage with the source, whose buffer must
    // be at most 32 bytes for arraycopy to succeed.
    byte[] data = new byte[32];
    this.payload = data;
    byte[] source = (byte[]) other.payload;
    System.arraycopy(source, 0, data, 0, source.length);
  }

  public MultiHandler(AppMeasurementSdk appMeasurementSdk, Receiver receiver) {
    this.kind = 4;
    this.payload = receiver;
    // kind and payload are set before this instance is handed to the listener, so an event that
    // arrives at once still sees both.
    appMeasurementSdk.registerOnMeasurementEventListener(new ForwardingListener(1, this));
  }

  public MultiHandler(SplashActivity activity) {
    ResourceHandler navigator;
    this.kind = 5;
    // On API 31 and up an Api31Navigator is used, otherwise a ResourceHandler; attachContainer
    // runs before the navigator is stored.
    if (Build.VERSION.SDK_INT >= 31) {
      navigator = new Api31Navigator(activity);
    } else {
      navigator = new ResourceHandler(activity);
    }
    navigator.attachContainer();
    this.payload = navigator;
  }

  public MultiHandler(View view) {
    this.kind = 8;
    // On API 30 and up the view goes into an InsetsHolder; below that a TaggedHolder wraps it.
    if (Build.VERSION.SDK_INT >= 30) {
      InsetsHolder instance = new InsetsHolder(6, view);
      instance.view = view;
      this.payload = instance;
    } else {
      this.payload = new TaggedHolder(6, view);
    }
  }

  public MultiHandler(WindowInsetsController windowInsetsController) {
    this.kind = 8;
    // Builds the holder without a view and sets only the controller.
    InsetsHolder instance = new InsetsHolder(6, null);
    instance.controller = windowInsetsController;
    this.payload = instance;
  }

  public MultiHandler(int i) {
    this.kind = i;
    // Kind 10 gets the 32-byte buffer the word accessors need; every other kind gets a
    // RecordBuffer(23).
    switch (i) {
      case 10:
        this.payload = new byte[32];
        return;
      default:
        this.payload = new RecordBuffer(23);
        return;
    }
  }

  public MultiHandler(EditText editText) {
    this.kind = 1;
    this.payload = new PropertyHolder(editText);
  }

  // Rethrows checked exceptions from binder calls without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets T be inferred as an unchecked type at the call site, so no throws
    // clause is needed; the RuntimeException return type only lets callers write throw
    // sneakyThrow(...).
    throw (T) thrown;
  }
}
