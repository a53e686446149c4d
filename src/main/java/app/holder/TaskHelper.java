/*
 * Bundles several unrelated helpers that share two untyped fields, owner and store. The
 * constructor decides what the fields hold, and each method casts them to the types it needs, so a
 * method called on an instance built for another role fails with a ClassCastException. The
 * download methods form one group: owner is the task store and store is the pool whose SparseArray
 * maps ids to DownloadTask objects. In that group startTask saves a model and submits a task,
 * isTaskRunning and getDownloadedBytes read that state, and removeTask, clearTask and
 * clearAllTasks cancel and delete it. The other groups cover WebVTT parsing, a table-driven
 * 128-bit block multiply, grid line scanning, lock release, type-pair lookup, JavaScript timer
 * messages and several UI and network callbacks.
 */
package app.holder;

import dramerex.CoroutineBuilders;
import dramerex.StringUtils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.session.m3_2;

import apimodule.ModuleRequest;

import availability.ApkChecker;

import app.calvovo.ForwardingListener;

import chart.ArcSegment;
import chart.ArcTouchListener;

import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.RemoteItem;

import codec.ByteCodec;

import com.tellevo.file.App;
import com.tellevo.file.R;
import com.tellevo.file.activity.RemoteManagerActivity;
import com.tellevo.file.file.BaseRemoteFile;
import com.tellevo.file.file.FileType;
import com.tellevo.file.file.FtpFile;
import com.google.android.material.internal.l0;
import com.google.android.material.internal.m0_2;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import coroutine.CoroutineDeferred;
import coroutine.CoroutineJob;
import coroutine.CoroutineScope;

import cuesink.CueSink;

import app.screen.StorageDashboardBinding;

import dialog.ButtonType;
import dialog.DialogCallback;
import dialog.InputDialog;

import disklock.LockEntry;

import downloaddb.TaskStore;

import downloader.DownloadServices;
import downloader.DownloadTask;
import downloader.SegmentWorker;
import downloader.SegmentWriter;

import downloadinit.FileDownloadInit;

import downloadutil.DownloadPaths;
import downloadutil.DownloadProperties;
import downloadutil.NamedThreadFactory;

import geometry.FloatPoint;

import app.core3.ResourceHolder;

import http.ResponseCallback;
import http.TransferClient;
import http.TransparentActAdapter;

import app.archive.Helper;

import app.glide.GlideRequestBuilder;
import app.glide.ImageRequests;

import insets.AppSettings;
import insets.ClearSizeListener;

import app.core.FileUtil2;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jsengine.JsIsolate;

import jsondata.JsonMessage;

import lockpool.LockPool;

import matrix.Grid;

import media.ByteArrayReader;
import media.Constants;
import media.CssColorParser;
import media.Logger2;
import media.ParseOptions;

import nullcheck.NullChecks;

import playback.PlaybackException;

import poolconfig.PoolSettings;

import preconditions.Checks;

import registry.TypePair;

import app.callbacks.MultiCallback;
import app.callbacks.RemoteRequestListener;

import runtime.Intrinsics;

import rx.Source;

import rxinternal.NoOps;

import rxmain.MainThread;

import rxobserver.CallbackObserver;

import rxops.JustSource;
import rxops.MappedSource;

import rxschedulers.SchedulerPool;

import segments.DownloadSegment;

import serial.ErrorReporter;
import app.serial.ExecutorCallback;
import serial.SerialClient;
import serial.SerialRequest;

import services.ServiceHolder;

import shared.ArgumentChecks;
import shared.AsciiText;
import app.support4.DownloadLogger;
import app.support4.DownloadSnapshots;

import app.filebrowser2.CoroutineTask;
import app.filebrowser2.DocFileInfo;
import app.filebrowser2.FolderTree;

import subtitle.SubtitleOutput;
import subtitle.SubtitleParser;
import app.subtitle.SubtitleDecoder;

import text.StringMatcher;
import text.StringSearch;

import ui.CleanerFragment;
import app.ui2.ImageSpanTarget;
import app.ui2.NoOpClickListener;
import app.ui2.OpenLinkClickListener;
import app.ui2.OpenWithIntentListener;

import util.ServiceConstantsX;

import webvtt.WebVttCssParser;
import webvtt.WebVttCue;
import webvtt.WebVttHeaderParser;
import webvtt.WebVttParserUtil;
import webvtt.WebVttStyle;

// Holds two objects whose roles depend on the constructor and the method in use.
public final class TaskHelper implements AppSettings, SubtitleParser, ArcTouchListener, ResponseCallback, DialogCallback, SubtitleDecoder {
   /**
    * First shared object; its concrete type is set by whichever constructor built this instance,
    * and every method casts it without checking.
    */
   public Object owner;
   /**
    * Second shared object, cast per method like owner; initHashKey also replaces it and uses null
    * here to mean that no table has been built yet.
    */
   public Object store;

   /**
    * Stores both objects exactly as passed, with owner first; compare the three-argument
    * constructor, which takes them in the opposite order.
    */
   public TaskHelper(Object owner, Object store) {
      this.owner = owner;
      this.store = store;
   }

   /**
    * Moves the point one unit further from (x, y) on each axis, and a coordinate equal to the
    * reference moves up by one; for example, point (3, 5) with x 4 and y 2 gives (2, 6).
    */
   public static FloatPoint countSegmentPoint(FloatPoint point, float x, float y) {
      float pointX = point.x;
      float pointY = point.y;
      float newX = pointX < x ? pointX - 1.0F : pointX + 1.0F;
      float newY = pointY < y ? pointY - 1.0F : pointY + 1.0F;
      return new FloatPoint(newX, newY);
   }

   /**
    * Returns the first of divisions + 1 equal steps from from toward to; for example, from (0, 0)
    * to (10, 20) with divisions 4 splits the line into 5 parts and gives (2, 4). Passing divisions
    * -1 divides by zero, which in float arithmetic yields infinite or NaN coordinates rather than
    * an exception.
    */
   public static FloatPoint interpolatePoint(FloatPoint from, FloatPoint to, int divisions) {
      float toX = to.x;
      float fromX = from.x;
      float parts = divisions + 1;
      float toY = to.y;
      float fromY = from.y;
      return new FloatPoint(fromX + (toX - fromX) / parts, fromY + (toY - fromY) / parts);
   }

   @Override
   public ClearSizeListener applyWindowInsets(View view, ClearSizeListener insets) {
      // Fields b through e of the stored instance are copied into a fresh object before the call
      // to l, so the listener receives its own copy and the stored instance is never handed out
      // for modification.
      l0 listener = (l0) this.owner;
      m0_2 initialPadding = (m0_2) this.store;
      m0_2 padding = new m0_2((byte) 0, 0);
      padding.b = initialPadding.b;
      padding.c = initialPadding.c;
      padding.d = initialPadding.d;
      padding.e = initialPadding.e;
      return (ClearSizeListener) listener.l(view, insets, padding);
   }

   @Override
   public void onResponse(TransferClient call, TransparentActAdapter response) {
      SerialClient client = (SerialClient) this.owner;
      SerialRequest request = (SerialRequest) this.store;
      ExecutorCallback result;
      try {
         result = request.execute(response);
      } catch (Throwable error) {
         ErrorReporter.report(error);
         try {
            client.notifyFailure(request, error);
         } catch (Throwable failure) {
            ErrorReporter.report(failure);
            failure.printStackTrace();
         }
         return;
      }

      try {
         client.notifySuccess(request, result);
      } catch (Throwable error) {
         ErrorReporter.report(error);
         error.printStackTrace();
      }
   }

   @Override
   public void onFailure(TransferClient call, IOException exception) {
      // Transport failures go straight to notifyFailure, and an exception from that callback is
      // reported, not rethrown.
      try {
         ((SerialClient) this.owner).notifyFailure((SerialRequest) this.store, exception);
      } catch (Throwable error) {
         ErrorReporter.report(error);
         error.printStackTrace();
      }
   }

   @Override
   public void updateInfoPanel(ArcSegment segment) {
      CleanerFragment fragment = (CleanerFragment) this.owner;
      if (segment != null) {
         Reference folderRef = segment.folderRef;
         if (folderRef != null) {
            FolderTree folder = (FolderTree) folderRef.get();
            if (folder != null) {
               Context context = (App) this.store;
               DocFileInfo folderInfo = folder.fileInfo;
               // Java string concatenation turns a missing path into the literal text "null", so
               // the label is never set to a null reference.
               String label = "" + (folderInfo != null ? folderInfo.getPath() : null);
               StorageDashboardBinding binding = fragment.binding;
               if (binding == null) {
                  // Accessing the binding before it is set always throws here; the following throw
                  // null only satisfies the compiler's flow analysis.
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.label9.setText(label);
               DocFileInfo info = folder.fileInfo;
               String docId;
               if (info != null) {
                  docId = info.docId;
               } else {
                  docId = null;
               }
               FragmentActivity activity = fragment.getActivity();
               // Only document ids under the obb folder of primary storage try to load an app
               // icon. substring(19) removes exactly that prefix, since 19 is its length, and the
               // text up to the next '/' is then treated as a package name.
               if (activity != null && docId != null && StringMatcher.startsWith(docId, "primary:Android/obb", false)) {
                  String relativePath = docId.substring(19);
                  Intrinsics.checkNotNullExpressionValue(relativePath, "substring(...)");
                  if (!TextUtils.isEmpty(relativePath)) {
                     String packageName = FileUtil.trimPathSeparator(relativePath);
                     Intrinsics.checkNotNullExpressionValue(packageName, "trimPathSeparator(...)");
                     if (!TextUtils.isEmpty(packageName)) {
                        if (StringSearch.contains(packageName, "/", false)) {
                           packageName = packageName.substring(0, StringSearch.indexOf(packageName, '/', 0, 6));
                           Intrinsics.checkNotNullExpressionValue(packageName, "substring(...)");
                        }
                        if (!TextUtils.isEmpty(packageName)) {
                           try {
                              // getPackageInfo throws when no such package is installed; the catch
                              // prints the error and the label keeps the folder icon that is set
                              // below.
                              PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                              if (packageInfo != null) {
                                 com.bumptech.glide.q_2 request = ((GlideRequestBuilder) ((ImageRequests) com.bumptech.glide.d_2.b(activity)
                                       .d(activity)).u().Q(packageInfo)).W().R();
                                 // The Glide request loads the package's icon asynchronously into
                                 // an ImageSpanTarget built from the label, activity and fragment;
                                 // the folder icon and click listener below are applied without
                                 // waiting for it.
                                 request.K(new ImageSpanTarget(label, activity, fragment, 1), request);
                              }
                           } catch (Exception e) {
                              e.printStackTrace();
                           }
                        }
                     }
                  }
               }
               StorageDashboardBinding iconBinding = fragment.binding;
               if (iconBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               iconBinding.label9.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_folder_24, 0, 0, 0);
               StorageDashboardBinding clickBinding = fragment.binding;
               if (clickBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // Clicking a folder label opens the label text as a link through
               // OpenLinkClickListener.
               clickBinding.label9.setOnClickListener(new OpenLinkClickListener(fragment, label));
            }
         }

         Reference fileRef = segment.fileRef;
         if (fileRef != null) {
            DocFileInfo file = (DocFileInfo) fileRef.get();
            if (file != null) {
               String path = "" + file.getPath();
               // The label becomes two lines: the path, then the formatted size from file.size.
               String text = StringUtils.concat(path, "\n", FileUtil2.formatFileSize(file.size));
               StorageDashboardBinding binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.label9.setText(text);
               Uri uri = file.uri;
               String mime = file.mime;
               // The icon is chosen by a case-insensitive lookup of the path's extension. An
               // unknown extension passes resource 0, which removes any drawable left from an
               // earlier segment.
               FileType fileType = FileTypeLookup.findIgnoreCase(FileUtil2.getFileExtensionFromPath(path));
               if (fileType != null) {
                  StorageDashboardBinding iconBinding = fragment.binding;
                  if (iconBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  iconBinding.label9.setCompoundDrawablesWithIntrinsicBounds(fileType.iconRes, 0, 0, 0);
               } else {
                  StorageDashboardBinding iconBinding = fragment.binding;
                  if (iconBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  iconBinding.label9.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
               }
               StorageDashboardBinding clickBinding = fragment.binding;
               if (clickBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // A file label's click hands the file's mime type and uri to
               // OpenWithIntentListener.
               clickBinding.label9.setOnClickListener(new OpenWithIntentListener(mime, uri, fragment));
            }
         }
         return;
      }

      // With no segment, the icon and text are cleared and the click listener is replaced by a
      // no-op one, so a listener from an earlier segment can no longer fire.
      StorageDashboardBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.label9.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      StorageDashboardBinding textBinding = fragment.binding;
      if (textBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      textBinding.label9.setText("");
      StorageDashboardBinding clickBinding = fragment.binding;
      if (clickBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      clickBinding.label9.setOnClickListener(new NoOpClickListener());
   }

   /**
    * Keeps owner and store as a two-way mapping between keys and values. Reusing a value for a
    * second key overwrites its reverse entry, while the first key still maps to it in owner.
    */
   public void putEntry(Enum key, Object value) {
      ((HashMap) this.owner).put(key, value);
      ((HashMap) this.store).put(value, key);
   }

   /**
    * unmodifiableMap returns read-only views, not copies, so later putEntry calls on this helper
    * show up in the returned maps.
    */
   public MultiTypeHandler toImmutableMap() {
      return new MultiTypeHandler(3, Collections.unmodifiableMap((HashMap) this.owner), Collections.unmodifiableMap((HashMap) this.store));
   }

   @Override
   public void parseWebVtt(byte[] data, int offset, int length, SubtitleOutput output, ParseOptions consumer) {
      ByteArrayReader reader = (ByteArrayReader) this.owner;
      reader.reset(offset + length, data);
      reader.setPosition(offset);
      ArrayList styles = new ArrayList<>();
      try {
         // A malformed header surfaces as IllegalArgumentException wrapping the PlaybackException,
         // so callers see one exception type for bad input.
         WebVttHeaderParser.parseHeader(reader);
      } catch (PlaybackException e) {
         throw new IllegalArgumentException(e);
      }

      // Skips the rest of the header block up to the first empty line; readLine returns null at
      // the end of input, and TextUtils.isEmpty treats null as empty, so the loop always stops.
      while (!TextUtils.isEmpty(reader.readLine(StandardCharsets.UTF_8))) {
      }

      ArrayList cues = new ArrayList<>();
      // Each pass classifies one block by its first line and then rewinds to blockStart, so the
      // handler for that block rereads its own first line.
      while (true) {
         int blockStart = 0;
         // 0: end of input, 1: comment, 2: style block, 3: cue
         int blockType = -1;
         while (blockType == -1) {
            blockStart = reader.position;
            String line = reader.readLine(StandardCharsets.UTF_8);
            if (line == null) {
               blockType = 0;
               continue;
            }
            if ("STYLE".equals(line)) {
               blockType = 2;
               continue;
            }
            if (line.startsWith("NOTE")) {
               blockType = 1;
               continue;
            }
            // Any line that is not end of input, STYLE or a NOTE prefix is handled as the start of
            // a cue.
            blockType = 3;
         }
         reader.setPosition(blockStart);
         if (blockType == 0) {
            break;
         }

         if (blockType == 1) {
            // A comment block is skipped through its terminating empty line without producing
            // anything.
            while (!TextUtils.isEmpty(reader.readLine(StandardCharsets.UTF_8))) {
            }
            continue;
         }

         if (blockType == 2) {
            // Style blocks must all come before the first cue; a later one rejects the whole
            // payload.
            if (!cues.isEmpty()) {
               throw new IllegalArgumentException("A style block was found after the first cue.");
            }

            // Consumes the STYLE line itself, so styleStart points at the first CSS line.
            reader.readLine(StandardCharsets.UTF_8);
            WebVttCssParser cssParser = (WebVttCssParser) this.store;
            ByteArrayReader cssReader = cssParser.buffer;
            StringBuilder tokenBuilder = cssParser.tokenBuilder;
            tokenBuilder.setLength(0);
            int styleStart = reader.position;

            while (!TextUtils.isEmpty(reader.readLine(StandardCharsets.UTF_8))) {
            }

            byte[] blockData = reader.data;
            // The CSS reader shares the same byte array, limited to the end of this block, so CSS
            // tokens can never run into the following cue.
            cssReader.reset(reader.position, blockData);
            cssReader.setPosition(styleStart);
            ArrayList parsedStyles = new ArrayList<>();

            // Each iteration parses one rule, a selector followed by a brace-delimited declaration
            // list, and stops at the first rule that cannot be read.
            while (true) {
               WebVttCssParser.skipWhitespace(cssReader);
               String selector;
               if (cssReader.bytesLeft() >= 5 && "".equals(cssReader.readString(5, StandardCharsets.UTF_8))) {
                  int tokenStart = cssReader.position;
                  String token = WebVttCssParser.readToken(cssReader, tokenBuilder);
                  if (token != null) {
                     if ("{".equals(token)) {
                        // A bare "{" means an empty selector, which leaves every target field at
                        // its default. The reader is rewound so that the "{" check below reads the
                        // brace again.
                        cssReader.setPosition(tokenStart);
                        selector = "";
                     } else {
                        // For a parenthesised selector the scan stops just past the first ')', and
                        // position-- steps back onto it, so readString takes only the text in
                        // between; the ')' is then read as a token and required. For example,
                        // "(b.loud)" yields the selector "b.loud". If no ')' exists, the scan runs
                        // to the limit, and the step back drops the last byte instead.
                        if ("(".equals(token)) {
                           int position = cssReader.position;
                           int limit = cssReader.limit;
                           boolean closed = false;

                           while (position < limit && !closed) {
                              closed = (char) cssReader.data[position] == ')';
                              position++;
                           }

                           position--;
                           selector = cssReader.readString(position - cssReader.position, StandardCharsets.UTF_8).trim();
                        } else {
                           selector = null;
                        }

                        if (!")".equals(WebVttCssParser.readToken(cssReader, tokenBuilder))) {
                           selector = null;
                        }
                     }
                  } else {
                     selector = null;
                  }
               } else {
                  selector = null;
               }

               // An unreadable selector or a missing "{" ends parsing of this whole style block,
               // so any rules after the bad one are silently dropped.
               if (selector == null || !"{".equals(WebVttCssParser.readToken(cssReader, tokenBuilder))) {
                  break;
               }

               // Every target and property is reset for each rule; -1 in the integer fields marks
               // a property the rule did not set.
               WebVttStyle style = new WebVttStyle();
               style.targetId = "";
               style.targetTag = "";
               style.targetClasses = Collections.emptySet();
               style.targetVoice = "";
               style.fontFamily = null;
               style.hasFontColor = false;
               style.hasBackgroundColor = false;
               style.lineThrough = -1;
               style.textDecoration = -1;
               style.fontWeight = -1;
               style.fontStyle = -1;
               style.fontSizeUnit = -1;
               style.rubyPosition = -1;
               style.textCombineUpright = false;
               // A selector such as c#id.one.two[voice] is split up in stages. The bracket part
               // goes to cueSettingsPattern and, if it matches, sets targetVoice from group 1. The
               // rest splits on dots: "c#id" gives tag "c" and id "id", and the remaining parts
               // become the classes {one, two}. The split limit of -1 keeps trailing empty parts,
               // so "c." produces one empty class name.
               if (!selector.isEmpty()) {
                  int voiceStart = selector.indexOf('[');
                  if (voiceStart != -1) {
                     Matcher matcher = WebVttCssParser.cueSettingsPattern.matcher(selector.substring(voiceStart));
                     if (matcher.matches()) {
                        String voice = matcher.group(1);
                        voice.getClass();
                        style.targetVoice = voice;
                     }

                     selector = selector.substring(0, voiceStart);
                  }

                  String defaultTag = Constants.defaultTag;
                  String[] parts = selector.split("\\.", -1);
                  String tagAndId = parts[0];
                  int idStart = tagAndId.indexOf('#');
                  if (idStart != -1) {
                     style.targetTag = tagAndId.substring(0, idStart);
                     idStart++;
                     style.targetId = tagAndId.substring(idStart);
                  } else {
                     style.targetTag = tagAndId;
                  }

                  if (parts.length > 1) {
                     int end = parts.length;
                     ArgumentChecks.checkArgument(end <= parts.length);
                     String[] classes = Arrays.copyOfRange(parts, 1, end);
                     style.targetClasses = new HashSet<>(Arrays.asList(classes));
                  }
               }

               boolean blockEnded = false;
               String declarationToken = null;
               // Reads declarations until a "}" token or the end of input; a null token also ends
               // the loop, and the rule is then discarded at the check further down.
               while (!blockEnded) {
                  int declarationStart = cssReader.position;
                  declarationToken = WebVttCssParser.readToken(cssReader, tokenBuilder);
                  blockEnded = declarationToken == null || "}".equals(declarationToken);
                  if (!blockEnded) {
                     // The peeked token is pushed back and whitespace skipped, so the property
                     // name is read from the true start of the declaration.
                     cssReader.setPosition(declarationStart);
                     WebVttCssParser.skipWhitespace(cssReader);
                     String property = WebVttCssParser.readPropertyName(cssReader, tokenBuilder);
                     if (!property.isEmpty() && ":".equals(WebVttCssParser.readToken(cssReader, tokenBuilder))) {
                        WebVttCssParser.skipWhitespace(cssReader);
                        StringBuilder valueBuilder = new StringBuilder();
                        boolean valueEnded = false;
                        // The value is built from consecutive tokens up to a ";" or "}", which is
                        // pushed back for the check below. Running out of input leaves value null,
                        // and the declaration is ignored.
                        while (true) {
                           String value;
                           if (!valueEnded) {
                              int valueTokenStart = cssReader.position;
                              String valueToken = WebVttCssParser.readToken(cssReader, tokenBuilder);
                              if (valueToken != null) {
                                 if (!"}".equals(valueToken) && !";".equals(valueToken)) {
                                    valueBuilder.append(valueToken);
                                    continue;
                                 }

                                 cssReader.setPosition(valueTokenStart);
                                 valueEnded = true;
                                 continue;
                              }
                              value = null;
                           } else {
                              value = valueBuilder.toString();
                           }

                           if (value != null && !value.isEmpty()) {
                              int endTokenStart = cssReader.position;
                              String endToken = WebVttCssParser.readToken(cssReader, tokenBuilder);
                              // A ";" terminator is consumed, while a "}" is pushed back so the
                              // declaration loop sees it and closes the rule; any other token
                              // drops this declaration.
                              if (!";".equals(endToken)) {
                                 if (!"}".equals(endToken)) {
                                    break;
                                 }
                                 cssReader.setPosition(endTokenStart);
                              }

                              if ("color".equals(property)) {
                                 // Colours go through CssColorParser, and the flag records that
                                 // the field was set, because any int could be a valid colour.
                                 style.fontColor = CssColorParser.parseColor(value, true);
                                 style.hasFontColor = true;
                                 break;
                              }
                              if ("background-color".equals(property)) {
                                 style.backgroundColor = CssColorParser.parseColor(value, true);
                                 style.hasBackgroundColor = true;
                                 break;
                              }
                              // Only the exact values "over" and "under" are recognised, stored as
                              // 1 and 2; anything else leaves -1.
                              if ("ruby-position".equals(property)) {
                                 if ("over".equals(value)) {
                                    style.rubyPosition = 1;
                                    break;
                                 }
                                 if ("under".equals(value)) {
                                    style.rubyPosition = 2;
                                 }
                                 break;
                              }
                              if ("text-combine-upright".equals(property)) {
                                 // True for "all" or for any value beginning with "digits"; every
                                 // other value sets false rather than leaving the field untouched.
                                 style.textCombineUpright = "all".equals(value) || value.startsWith("digits");
                                 break;
                              }
                              if ("text-decoration".equals(property)) {
                                 // The same exact-match rule applies to text-decoration,
                                 // font-weight and font-style below: only underline, bold and
                                 // italic are recognised, each stored as 1.
                                 if ("underline".equals(value)) {
                                    style.textDecoration = 1;
                                 }
                                 break;
                              }
                              if ("font-family".equals(property)) {
                                 style.fontFamily = AsciiText.toLowerCase(value);
                                 break;
                              }
                              if ("font-weight".equals(property)) {
                                 if ("bold".equals(value)) {
                                    style.fontWeight = 1;
                                 }
                                 break;
                              }
                              if ("font-style".equals(property)) {
                                 if ("italic".equals(value)) {
                                    style.fontStyle = 1;
                                 }
                                 break;
                              }
                              if ("font-size".equals(property)) {
                                 // fontSizePattern's group 2 selects the unit, mapped px to 1, em
                                 // to 2 and % to 3, and group 1 is parsed as the number. For
                                 // example, "120%" gives unit 3 with size 120.0, and a value the
                                 // pattern rejects is logged and ignored.
                                 Matcher matcher = WebVttCssParser.fontSizePattern.matcher(AsciiText.toLowerCase(value));
                                 if (!matcher.matches()) {
                                    Logger2.warn("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                                    break;
                                 }

                                 String unit = matcher.group(2);
                                 unit.getClass();
                                 switch (unit) {
                                    case "%":
                                       style.fontSizeUnit = 3;
                                       break;
                                    case "em":
                                       style.fontSizeUnit = 2;
                                       break;
                                    case "px":
                                       style.fontSizeUnit = 1;
                                       break;
                                    default:
                                       throw new IllegalStateException();
                                 }

                                 String size = matcher.group(1);
                                 size.getClass();
                                 style.fontSize = Float.parseFloat(size);
                              }
                           }
                           break;
                        }
                     }
                  }
               }

               // A rule is kept only when its declaration list ended on "}", so a rule cut off by
               // the end of the block is dropped.
               if ("}".equals(declarationToken)) {
                  parsedStyles.add(style);
               }
            }

            // The collected styles are passed to parseCue for every later cue, which is why style
            // blocks must precede all cues.
            styles.addAll(parsedStyles);
            continue;
         }

         // A cue's first line is either its timing line or an identifier followed by the timing
         // line on the next line, and the trimmed identifier is passed to parseCue only in that
         // second form. If neither line matches, no cue is added.
         if (blockType == 3) {
            Pattern timingPattern = WebVttParserUtil.cuePattern;
            Charset charset = StandardCharsets.UTF_8;
            String firstLine = reader.readLine(charset);
            WebVttCue cue;
            if (firstLine == null) {
               cue = null;
            } else {
               Pattern pattern = WebVttParserUtil.cuePattern;
               Matcher matcher = pattern.matcher(firstLine);
               if (matcher.matches()) {
                  cue = WebVttParserUtil.parseCue(null, matcher, reader, styles);
               } else {
                  cue = null;
                  String secondLine = reader.readLine(charset);
                  if (secondLine != null) {
                     Matcher idMatcher = pattern.matcher(secondLine);
                     if (idMatcher.matches()) {
                        cue = WebVttParserUtil.parseCue(firstLine.trim(), idMatcher, reader, styles);
                     }
                  }
               }
            }

            if (cue != null) {
               cues.add(cue);
            }
         }
      }

      // Cue times are stored as pairs in cue order, start at 2i and end at 2i + 1, and extra holds
      // a sorted copy of the same values. For example, cues 1000–3000 and 2000–2500 give secondary
      // [1000, 3000, 2000, 2500] and extra [1000, 2000, 2500, 3000].
      ResourceHolder subtitle = new ResourceHolder();
      subtitle.primary = Collections.unmodifiableList(new ArrayList<>(cues));
      subtitle.secondary = new long[cues.size() * 2];

      for (int i = 0; i < cues.size(); i++) {
         WebVttCue cue = (WebVttCue) cues.get(i);
         int index = i * 2;
         long[] times = (long[]) subtitle.secondary;
         times[index] = cue.startTime;
         times[index + 1] = cue.endTime;
      }

      long[] times = (long[]) subtitle.secondary;
      long[] sortedTimes = Arrays.copyOf(times, times.length);
      subtitle.extra = sortedTimes;
      Arrays.sort(sortedTimes);
      CueSink.publish(subtitle, output, consumer);
   }

   public boolean clearTask(int id) {
      // Deletes a stored task model and its segments only when the id is not 0 and isTaskRunning
      // says no live task exists for it.
      TaskStore taskStore = (TaskStore) this.owner;
      if (id == 0) {
         DownloadLogger.warn(this, "The task[%d] id is invalid, can't clear it.", id);
         return false;
      }

      if (this.isTaskRunning(taskStore.getModel(id))) {
         DownloadLogger.warn(this, "The task[%d] is downloading, can't clear it.", id);
         return false;
      }

      taskStore.remove(id);
      taskStore.deleteSegments(id);
      return true;
   }

   @Override
   public void startRemoteConnect(InputDialog dialog, ButtonType which) {
      RemoteManagerActivity activity = (RemoteManagerActivity) this.store;

      String username;
      String password;
      if (activity.anonymousCheck.isChecked()) {
         username = null;
         password = null;
      } else {
         username = activity.usernameInput.getText().toString();
         password = activity.passwordInput.getText().toString();
      }

      String server = activity.serverInput.getText().toString();
      if (TextUtils.isEmpty(server)) {
         // An empty address shows an error on pathLayout and stops before any connection is
         // attempted.
         RemoteManagerActivity.showAddressError(activity, activity.pathLayout);
         return;
      }

      if (server.startsWith("ftp://")) {
         server = server.substring(6, server.length());
      } else if (R.id.ftps != activity.protocolGroup.getCheckedRadioButtonId()) {
         activity.protocolGroup.getCheckedRadioButtonId();
      }

      Log.e("RemoteManagerActivity", "userInput: " + server);
      String path = "/";
      String subPath;
      String host;
      if (server.contains("/")) {
         host = server.substring(0, server.indexOf("/"));
         subPath = server.substring(server.indexOf("/"), server.length());
      } else {
         host = server;
         subPath = "";
      }

      if (!TextUtils.isEmpty(subPath)) {
         if (!subPath.endsWith("/")) {
            path = subPath.concat("/");
         } else {
            path = subPath;
         }
      }

      Log.e("RemoteManagerActivity", "" + host + "  path:" + path);
      BaseRemoteFile remoteFile = new FtpFile();
      remoteFile.init(username, password, host, path, null);
      JustSource just = Source.just(remoteFile);
      MultiCallback mapper = new MultiCallback(8);
      // The FtpFile is mapped on the io scheduler and the result is delivered on the main thread.
      // The success listener gets the remote item, file, credentials, host, path and dialog, and
      // errors go to the ForwardingListener.
      Source scheduled = new MappedSource(just, mapper, 2).subscribeOn(SchedulerPool.io).observeOn(MainThread.scheduler());
      RemoteItem item = (RemoteItem) this.owner;
      RemoteRequestListener onNext = new RemoteRequestListener(this, item, remoteFile, username, password, host, path, dialog, 1);
      ForwardingListener onError = new ForwardingListener(15, this);
      scheduled.subscribe(new CallbackObserver(onNext, onError, NoOps.action));
   }

   /**
    * owner keeps each key once, in order of first registration, and store maps the key to its
    * list; a list is created on first use, so the result is never null.
    */
   public synchronized List getOrAddList(String key) {
      if (!((ArrayList) this.owner).contains(key)) {
         ((ArrayList) this.owner).add(key);
      }

      List list = (List) ((HashMap) this.store).get(key);
      if (list == null) {
         list = new ArrayList<>();
         ((HashMap) this.store).put(key, list);
      }
      return list;
   }

   /**
    * Collects the second type of every pair whose first type is a supertype of source and whose
    * second type is a subtype of target. The result has no duplicates and follows key registration
    * order, then pair order. For example, a pair (Object, String) matches source Integer with
    * target CharSequence, so String is returned.
    */
   public synchronized ArrayList findAssignable(Class source, Class target) {
      ArrayList result = new ArrayList<>();
      for (String key : (ArrayList<String>) this.owner) {
         List pairs = (List) ((HashMap) this.store).get(key);
         if (pairs == null) {
            continue;
         }

         for (TypePair pair : (List<TypePair>) pairs) {
            if (pair.first.isAssignableFrom(source) && target.isAssignableFrom(pair.second) && !result.contains(pair.second)) {
               result.add(pair.second);
            }
         }
      }

      return result;
   }

   /**
    * A missing model gives 0, and a single-connection download reports the model's soFar. A
    * multi-connection download sums end minus start over its stored segments, but only when the
    * segment count equals the connection count; otherwise it returns 0. For example, segments
    * 0–400 and 1000–1300 give 700.
    */
   public long getDownloadedBytes(int id) {
      TaskStore taskStore = (TaskStore) this.owner;
      FileDownloadModel model = taskStore.getModel(id);
      long total = 0L;
      if (model != null) {
         int connectionCount = model.getConnectionCount();
         if (connectionCount <= 1) {
            return model.getSoFar();
         }

         ArrayList segments = taskStore.getSegments(id);
         if (segments.size() == connectionCount) {
            for (DownloadSegment segment : (ArrayList<DownloadSegment>) segments) {
               total += segment.end - segment.start;
            }
            return total;
         }
      }

      return 0L;
   }

   // Builds the multiplication table for the hash key; does nothing if the key is unchanged.
   public void initHashKey(byte[] key) {
      // The first call allocates the 256-entry table, with each entry held as two longs. Later
      // calls compare the stored 16-byte key with the new one by OR-ing the XOR of every byte
      // pair, with no early exit, and collapseToByte then decides whether to return.
      long[][] table = (long[][]) this.store;
      int index = 2;
      if (table == null) {
         this.store = new long[256][2];
      } else {
         byte[] currentKey = (byte[]) this.owner;
         int difference = 0;

         for (int i = 0; i < 16; i++) {
            difference |= currentKey[i] ^ key[i];
         }

         if ((byte) ServiceConstantsX.collapseToByte(difference) != 0) {
            return;
         }
      }

      // Only the first 16 bytes of key are used, and they are copied so that later changes to the
      // caller's array do not alter the stored key.
      byte[] keyCopy = new byte[16];
      this.owner = keyCopy;

      for (int i = 0; i < 16; i++) {
         keyCopy[i] = key[i];
      }

      byte[] hashKey = (byte[]) this.owner;
      // Entry 1 is loaded from the key as two longs read at offsets 0 and 8.
      long[] first = ((long[][]) this.store)[1];
      int offset = 0;

      for (int i = 0; i < 2; i++) {
         first[i] = ByteCodec.readLong(offset, hashKey);
         offset += 8;
      }

      // Entry 1 is then shifted right by 7 bits across its 128 bits. The 7 bits dropped from the
      // low word are folded back into the high word by XOR at shifts 0, 1, 2 and 7, the same
      // folding ghashMultiply applies per byte.
      long[] base = ((long[][]) this.store)[1];
      long high = base[0];
      long low = base[1];
      long carry = low << 57;
      base[0] = carry >>> 7 ^ (high >>> 7 ^ carry ^ carry >>> 1 ^ carry >>> 2);
      base[1] = high << 57 | low >>> 7;

      // The table fills in ascending order, so entry index/2 always exists when it is needed. Each
      // even entry is entry index/2 shifted by one bit, XOR-ing the constant in when the top bit
      // was set. The following odd entry is that result XOR entry 1. For example, entry 2 comes
      // from entry 1, entry 3 is entry 2 XOR entry 1, and entry 4 comes from entry 2. Entry 0
      // stays all zeros.
      for (; index < 256; index += 2) {
         long[][] entries = (long[][]) this.store;
         long[] half = entries[index >> 1];
         long[] doubled = entries[index];
         long halfHigh = half[0];
         long halfLow = half[1];
         long mask = halfHigh >> 63;
         long doubledHigh = doubled[0] = (halfHigh ^ 0xE100000000000000L & mask) << 1 | halfLow >>> 63;
         long doubledLow = doubled[1] = halfLow << 1 | -mask;
         long[] one = entries[1];
         long[] next = entries[index + 1];
         next[0] = doubledHigh ^ one[0];
         next[1] = one[1] ^ doubledLow;
      }
   }

   public boolean isTaskRunning(FileDownloadModel model) {
      // A live task is looked up under the pool's own lock. For a non-null model the result is
      // simply whether that task's thread is alive, and the status check only adds a log line when
      // a non-negative status has no live task.
      if (model != null) {
         m3_2 pool = (m3_2) this.store;
         int id = model.getId();
         boolean alive;
         synchronized (pool) {
            DownloadTask task = (DownloadTask) ((SparseArray) pool.c).get(id);
            if (task != null && task.isAlive()) {
               alive = true;
            } else {
               alive = false;
            }
         }

         if (model.getStatus() < 0) {
            if (!alive) {
               return false;
            }
         } else if (!alive) {
            DownloadLogger.log(6, this, null, "%d status is[%s](not finish) & but not in the pool", model.getId(), model.getStatus());
            return false;
         }

         return true;
      }
      return false;
   }

   public boolean isInBounds(FloatPoint point) {
      // The point counts as inside when its coordinates do not exceed width - 1 and height - 1 and
      // meet the lower-bound comparisons written here.
      boolean inBounds;
      if (point.x >= 0.0F && point.x <= ((Grid) this.owner).width - 1 && point.y > 0.0F && point.y <= ((Grid) this.owner).height - 1) {
         inBounds = true;
      } else {
         inBounds = false;
      }

      return inBounds;
   }

   // Multiplies the block in place by the hash key, using the table built by initHashKey.
   public void ghashMultiply(byte[] block) {
      // Horner-style evaluation from byte 15 down to byte 0. The accumulator starts as the table
      // entry for the last byte. For each earlier byte it shifts right by 8 bits across both
      // words, folds the dropped byte back in through XORs at shifts 0, 1, 2 and 7, and XORs in
      // that byte's table entry. The block must have at least 16 bytes, and initHashKey must have
      // run first.
      long[] entry = ((long[][]) this.store)[block[15] & 0xff];
      long high = entry[0];
      long low = entry[1];

      for (int i = 14; i >= 0; i--) {
         long[] next = ((long[][]) this.store)[block[i] & 0xff];
         long carry = low << 56;
         low = (low >>> 8 | high << 56) ^ next[1];
         high = high >>> 8 ^ next[0] ^ carry ^ carry >>> 1 ^ carry >>> 2 ^ carry >>> 7;
      }

      // The result replaces the first 16 bytes of the block, high word first.
      ByteCodec.writeLong(high, block, 0);
      ByteCodec.writeLong(low, block, 8);
   }

   public boolean removeTask(int id) {
      // Cancellation is cooperative. The model's status is set in memory, and the task, its
      // primary worker, every other worker and their writers are flagged. A task that is still
      // queued is removed from the executor. The id is removed from the pool's map even when no
      // task was registered, and the result is true whenever a stored model exists.
      FileDownloadModel model = ((TaskStore) this.owner).getModel(id);
      if (model == null) {
         return false;
      }

      model.setStatus((byte) -2);
      m3_2 pool = (m3_2) this.store;
      pool.s();
      synchronized (pool) {
         DownloadTask task = (DownloadTask) ((SparseArray) pool.c).get(id);
         if (task != null) {
            task.cancelled = true;
            SegmentWorker primary = task.primarySegment;
            if (primary != null) {
               primary.cancelled = true;
               SegmentWriter writer = primary.writer;
               if (writer != null) {
                  writer.stopped = true;
               }
            }

            // A clone of the segment list is iterated, so workers changing the original list
            // cannot break this loop.
            for (SegmentWorker worker : (ArrayList<SegmentWorker>) task.segments.clone()) {
               if (worker != null) {
                  worker.cancelled = true;
                  SegmentWriter writer = worker.writer;
                  if (writer != null) {
                     writer.stopped = true;
                  }
               }
            }

            ((ThreadPoolExecutor) pool.d).remove(task);
         }

         ((SparseArray) pool.c).remove(id);
      }

      return true;
   }

   /**
    * Ids are gathered under the pool lock, then removed one by one outside it, so removeTask never
    * changes the SparseArray while it is being indexed. A task whose model is absent from the
    * store is left in the pool, because removeTask returns before touching the pool.
    */
   public void clearAllTasks() {
      m3_2 pool = (m3_2) this.store;
      ArrayList ids;
      synchronized (pool) {
         pool.s();
         ids = new ArrayList<>();

         for (int i = 0; i < ((SparseArray) pool.c).size(); i++) {
            SparseArray tasks = (SparseArray) pool.c;
            ids.add(Integer.valueOf(((DownloadTask) tasks.get(tasks.keyAt(i))).model.getId()));
         }
      }

      for (Integer id : (ArrayList<Integer>) ids) {
         this.removeTask(id);
      }
   }

   public void releaseLock(String safeKey) {
      // The hold count is decremented under this object's lock, and releasing a key whose entry is
      // absent or already at zero throws. When the count reaches zero, the entry leaves the map
      // and is offered back to the LockPool, which keeps at most 10 spare entries. The unlock
      // happens after leaving the synchronized block, so this monitor is not held while the lock
      // is released.
      LockEntry entry;
      synchronized (this) {
         entry = (LockEntry) ((HashMap) this.owner).get(safeKey);
         Checks.requireNonNull(entry, "Argument must not be null");
         int holders = entry.holdCount;
         if (holders < 1) {
            throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + entry.holdCount);
         }

         entry.holdCount = holders - 1;
         if (holders - 1 == 0) {
            LockEntry removed = (LockEntry) ((HashMap) this.owner).remove(safeKey);
            // The entry removed from the map must be the same one just decremented; any other
            // entry under the key is treated as a broken state and throws.
            if (!removed.equals(entry)) {
               throw new IllegalStateException("Removed the wrong lock, expected to remove: " + entry + ", but actually removed: " + removed + ", safeKey: " + safeKey);
            }

            LockPool lockPool = (LockPool) this.store;
            synchronized ((ArrayDeque) lockPool.entries) {
               if (((ArrayDeque) lockPool.entries).size() < 10) {
                  ((ArrayDeque) lockPool.entries).offer(removed);
               }
            }
         }
      }

      entry.lock.unlock();
   }

   public synchronized void startTask(String url, String path, boolean pathAsDirectory, int notifyCount, int notifyInterval,
         int retryLimit, boolean forceDownload, FileDownloadHeader header, boolean wifiOnly) {
      String requestedPath = path;
      FileDownloadInit.init();
      int defaultValue = DownloadPaths.defaultValue;
      ServiceHolder services = DownloadServices.holder;
      services.idGenerator().getClass();
      int id = Helper.computeCacheKey(url, path, pathAsDirectory);
      FileDownloadModel model = ((TaskStore) this.owner).getModel(id);
      String targetFilePath = null;
      boolean needSave = true;
      List segments;
      // For a file path with no stored model, a model stored under the parent directory is looked
      // up instead. That model is reused, with its segments, only when its target file equals this
      // path, so progress from a directory-style request carries over.
      if (!pathAsDirectory && model == null) {
         String parentPath = DownloadPaths.parentPath(path);
         services.idGenerator().getClass();
         int parentId = Helper.computeCacheKey(url, parentPath, true);
         model = ((TaskStore) this.owner).getModel(parentId);
         if (model != null && path.equals(model.getTargetFilePath())) {
            segments = ((TaskStore) this.owner).getSegments(parentId);
         } else {
            segments = null;
         }
      } else {
         segments = null;
      }

      // Each of the three checks below can end the call early: a snapshot warning, an
      // already-completed target file, and a conflicting task. After a conflict, the stored model
      // and segments for this id are deleted.
      if (DownloadSnapshots.notifyWarnIfNeeded(id, model, this, true)) {
         return;
      }

      if (model != null) {
         targetFilePath = model.getTargetFilePath();
      } else if (path != null && !pathAsDirectory) {
         targetFilePath = requestedPath;
      }

      if (DownloadSnapshots.notifyCompletedIfExists(id, targetFilePath, forceDownload, true)) {
         return;
      }

      if (DownloadSnapshots.rejectConflictingTask(id, model != null ? model.getSoFar() : 0L,
            model != null ? model.getTempFilePath() : DownloadPaths.tempPath(targetFilePath), targetFilePath, this)) {
         if (model != null) {
            ((TaskStore) this.owner).remove(id);
            ((TaskStore) this.owner).deleteSegments(id);
         }
         return;
      }

      // For these status values the stored model is reused. If it was found under the parent id,
      // its old record is deleted and it is moved to the new id and path, with its segments
      // re-added under the new id. If only the url changed, the url is updated, and otherwise
      // nothing needs saving.
      if (model != null && (model.getStatus() == -2 || model.getStatus() == -1 || model.getStatus() == 1 || model.getStatus() == 6 || model.getStatus() == 2)) {
         int oldId = model.getId();
         if (oldId != id) {
            ((TaskStore) this.owner).remove(oldId);
            ((TaskStore) this.owner).deleteSegments(model.getId());
            model.setId(id);
            model.setPath(path, pathAsDirectory);
            if (segments != null) {
               for (DownloadSegment segment : (List<DownloadSegment>) segments) {
                  segment.taskId = id;
                  ((TaskStore) this.owner).addSegment(segment);
               }
            }
         } else if (!TextUtils.equals(url, model.getUrl())) {
            model.setUrl(url);
         } else {
            needSave = false;
         }
      } else {
         // Any other state starts from scratch: no progress, no total, status 1 and a single
         // connection.
         if (model == null) {
            model = new FileDownloadModel();
         }

         model.setUrl(url);
         model.setPath(path, pathAsDirectory);
         model.setId(id);
         model.setSoFar(0L);
         model.setTotal(0L);
         model.setStatus((byte) 1);
         model.setConnectionCount(1);
      }

      if (needSave) {
         ((TaskStore) this.owner).save(model);
      }

      // The task is built with the callbacks, notify settings, force and wifi flags and retry
      // limit, then handed to the pool through r.
      DownloadTask task = new DownloadTask(model, header, this, notifyInterval, notifyCount, forceDownload, wifiOnly, retryLimit);
      ((m3_2) this.store).r(task);
   }

   // Counts colour changes along the line between two points.
   public int countTransitions(FloatPoint from, FloatPoint to) {
      // Walks a Bresenham line over the grid and counts how often grid.get changes value between
      // successive cells. Axes are swapped for steep lines so the loop always steps along the
      // longer axis. Only the target y is clamped to the grid height.
      int fromX = (int) from.x;
      int fromY = (int) from.y;
      int toX = (int) to.x;
      Grid grid = (Grid) this.owner;
      int height = grid.height;
      int xStep = 1;
      int toY = Math.min(height - 1, (int) to.y);
      int dy = Math.abs(toY - fromY);
      int dx = Math.abs(toX - fromX);
      int transitions = 0;
      boolean steep = dy > dx;
      if (steep) {
         int swap = fromX;
         fromX = fromY;
         fromY = swap;
         int swapTo = toX;
         toX = toY;
         toY = swapTo;
      }

      int deltaX = Math.abs(toX - fromX);
      int deltaY = Math.abs(toY - fromY);
      int error = -deltaX / 2;
      int yStep = fromY < toY ? 1 : -1;
      if (fromX >= toX) {
         xStep = -1;
      }

      boolean inBlack = grid.get(steep ? fromY : fromX, steep ? fromX : fromY);
      // The cell at to is never sampled because the loop stops when x reaches it. For example,
      // from (0, 0) to (4, 1), with error starting at -2, the cells sampled are (0, 0), (1, 0),
      // (2, 0) and (3, 1).
      for (; fromX != toX; fromX += xStep) {
         boolean isBlack = grid.get(steep ? fromY : fromX, steep ? fromX : fromY);
         if (isBlack != inBlack) {
            transitions++;
            inBlack = isBlack;
         }

         error += deltaY;
         if (error > 0) {
            // Reaching the target row before the target column ends the walk early, since a
            // further y step would overshoot the line.
            if (fromY == toY) {
               return transitions;
            }
            fromY += yStep;
            error -= deltaX;
         }
      }

      return transitions;
   }

   /**
    * Results are cached per minimum version, with -1 meaning no entry. On a cache miss, a cached
    * result of 0 for any higher minimum version is reused as 0 without asking the checker;
    * otherwise ApkChecker decides. For example, with {20: 0} cached, a request for 15 returns 0 at
    * once, while a request for 25 calls the checker. Either way the result is cached.
    */
   public int getClientAvailability(Context context, ModuleRequest request) {
      NullChecks.requireNonNull(context);
      NullChecks.requireNonNull(request);
      int minApkVersion = request.getMinApkVersion();
      SparseIntArray cache = (SparseIntArray) this.owner;
      int cached;
      synchronized (cache) {
         cached = cache.get(minApkVersion, -1);
      }

      if (cached != -1) {
         return cached;
      }

      SparseIntArray results = (SparseIntArray) this.owner;
      synchronized (results) {
         int result = 0;
         int i = 0;
         while (true) {
            if (i >= results.size()) {
               result = -1;
               break;
            }

            int key = results.keyAt(i);
            if (key > minApkVersion && results.get(key) == 0) {
               break;
            }
            i++;
         }

         if (result == -1) {
            result = ((ApkChecker) this.store).checkAvailability(minApkVersion, context);
         }

         results.put(minApkVersion, result);
         return result;
      }
   }

   /**
    * The boolean is ignored; the only difference from the two-argument constructor is that the
    * first argument goes to store.
    */
   public TaskHelper(Object store, Object owner, boolean swapped) {
      this.store = store;
      this.owner = owner;
   }

   /**
    * Kind 7 gives a lock map with a pool of 16 entries, kind 12 a concurrent map with a reference
    * queue, kind 14 a key list with a map of lists, and kind 17 a version cache with the shared
    * ApkChecker. Every other kind gets the reader and CSS parser that parseWebVtt needs.
    */
   public TaskHelper(int kind) {
      switch (kind) {
         case 7:
            this.owner = new HashMap<>();
            this.store = new LockPool(16);
            return;
         case 8: {
            ServiceHolder services = DownloadServices.holder;
            // For kind 8, owner becomes the services' database, used by the download methods as
            // their task store.
            this.owner = services.database();
            int threadCount = services.poolConfig().settings == null
                  ? DownloadProperties.instance.maxThreads
                  : DownloadProperties.instance.maxThreads;
            m3_2 pool = new m3_2('\0', 12);
            pool.c = new SparseArray<>();
            pool.b_2 = 0;
            LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
            TimeUnit unit = TimeUnit.SECONDS;
            NamedThreadFactory threadFactory = new NamedThreadFactory("Network");
            // Core and maximum sizes are equal and the queue is unbounded, so at most threadCount
            // downloads run while the rest wait. Allowing core threads to time out lets the pool
            // shrink to no threads after 15 idle seconds.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(threadCount, threadCount, 15L, unit, queue, threadFactory);
            executor.allowCoreThreadTimeOut(true);
            pool.d = executor;
            this.store = pool;
            return;
         }
         case 12:
            this.owner = new ConcurrentHashMap<>();
            this.store = new ReferenceQueue<>();
            return;
         case 14:
            this.owner = new ArrayList<>();
            this.store = new HashMap<>();
            return;
         case 17: {
            ApkChecker checker = ApkChecker.instance;
            this.owner = new SparseIntArray();
            this.store = checker;
            return;
         }
         default:
            this.owner = new ByteArrayReader();
            this.store = new WebVttCssParser();
            return;
      }
   }

   public void cancelAll() {
      // Every job in the store's map is cancelled before the map is emptied.
      ConcurrentHashMap timers = (ConcurrentHashMap) this.store;
      Iterable values = timers.values();
      Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
      for (CoroutineJob job : (Iterable<CoroutineJob>) values) {
         Intrinsics.checkNotNull(job);
         job.cancel(null);
      }
      timers.clear();
   }

   public void handleTimerMessage(JsIsolate isolate, JsonMessage message) {
      // Routes timer messages from a JavaScript isolate. Each id maps to the coroutine job
      // launched for it, so a clear message can cancel that job.
      CoroutineScope scope = (CoroutineScope) this.owner;
      ConcurrentHashMap timers = (ConcurrentHashMap) this.store;
      Intrinsics.checkNotNullParameter(isolate, "isolate");
      String action = message.get("action").asString();
      String timerId = message.get("").asString();
      if (action != null) {
         switch (action) {
            case "setTimeout": {
               long delay = message.get("delay").asLong();
               // The delay is passed to the CoroutineTask as given, and the launched job is stored
               // under the timer id.
               CoroutineDeferred job = CoroutineBuilders.launch(scope, null, new CoroutineTask(delay, isolate, timerId, this, null, 3), 3);
               Intrinsics.checkNotNull(timerId);
               timers.put(timerId, job);
               return;
            }
            case "clearInterval":
            // The two clear actions share one map, so either one cancels a timer of either kind.
            // An unknown id is ignored.
            case "clearTimeout": {
               CoroutineJob job = (CoroutineJob) timers.remove(timerId);
               if (job != null) {
                  job.cancel(null);
               }
               return;
            }
            case "setInterval": {
               long delay = message.get("delay").asLong();
               // Interval delays below 4 are raised to 4; for example, a delay of 1 runs every 4
               // units.
               long interval = delay < 4L ? 4L : delay;
               CoroutineDeferred job = CoroutineBuilders.launch(scope, null, new CoroutineTask(interval, isolate, timerId, null), 3);
               Intrinsics.checkNotNull(timerId);
               timers.put(timerId, job);
               return;
            }
            default:
               return;
         }
      }
   }

   /**
    * Leaves both fields null, which is the state initHashKey expects before it allocates its
    * table.
    */
   public TaskHelper() {
   }
}
