/*
 * Holds the state for many unrelated roles in one class. The int field a picks the role and the
 * five untyped slots b to f hold that role's data. Shown roles include a lazily created ViewModel,
 * a timed-text timeline that builds subtitle cues for a given time, a helper that draws a circular
 * reveal for a widget, HTTP request builders that check the method against the body, view holders
 * filled by inflating layouts, dependency providers, a Play services call that hands its answer
 * over through a blocking queue, and a JavaScript sandbox callback that resumes a coroutine once.
 * Each method casts the slots to the types its own constructor stored, so it must only be called
 * on an instance of the matching kind.
 */
package androidx.lifecycle;

import dramerex.a7_2;
import dramerex.br_2;
import dramerex.bt0;
import dramerex.ci;
import dramerex.e2_2;
import dramerex.i5_2;
import dramerex.j21;
import dramerex.m21;
import dramerex.n21;
import dramerex.p11;
import dramerex.ps1;
import dramerex.q21;
import dramerex.t11;
import dramerex.u21;
import dramerex.uh3;
import dramerex.v11;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.media3.session.x3_2;

import backends.TransportBackends;

import binder.ProxyBase;

import callbacks.CallbackTarget;
import callbacks.ResultCallback;

import com.tellevo.file.R;
import com.tellevo.file.file.WebDavFile;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.measurement.he_2;
import com.google.android.gms.internal.measurement.wg;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.minolin.numberprogressbar.NumberProgressBar;

import component.ComponentFactory;
import component.ComponentHost;
import component.ComponentRegistry;

import core.CoreConfig;
import core.CoreService;

import coroutines.ResumableContinuation;
import coroutines.ScopeFactory;
import coroutines.TaskScope;

import cues.SubtitleCue;
import cues.SubtitleCueBuilder;

import dialogs.AlertDialogBuilder;

import dispatch.ExecutorDispatcher;

import eventstore.EventStore;

import androidx.lifecycle.viewmodel.CreationExtras;

import flows.MutableFlow;
import flows.StateFlowImpl;

import fonts.FontKey;

import functions.NoArgFunction;

import app.signin.ClientCallbacks;
import app.signin.GmsClient;
import app.signin.SignInCallbacks;

import handlers.MainExecutor;

import httpbody.RequestContent;

import app.ui2.ActionCallback;
import app.ui2.FileBrowserFragment2;
import app.ui2.FileOperationTask;

import inject.ProviderFactory;
import inject.ValueProvider;

import injection.InstanceFactory;
import injection.InstanceProvider;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import jsengine.EvaluationFailedException;
import jsengine.EvaluationRejectedException;
import jsengine.RemoteDiedException;
import jsengine.SandboxDeadException;
import jsengine.SandboxIsolate;

import json.JsonMap;
import json.JsonParser;
import json.JsonValue;

import jsontypes.TypeReference;

import jvminternal.ClassRef;

import keyformat.PrefixType;

import lambdas.ValueSupplier;

import lazyvalue.LazyValue;

import logging.Warnings;

import maps.MapUtils;

import mediautil.Constants;

import modelprovider.ModelProvider;

import pooling.DefaultListener;
import pooling.DefaultPolicy;

import requestdefaults.DefaultTags;

import reveal.RevealState;
import reveal.RevealWidget;

import scheduling.TaskScheduler;

import settings.SettingsStore;

import statehandles.SavedStateCallback;

import subtitles.CueTimeline;

import support.HttpMethods;
import app.support4.Preconditions;

import sync.SyncGuard;

import taskrunner.TaskQueueRunner;

import app.filebrowser2.PaintWidthCache;
import tasks.TaskDispatcher;

import text.StringIndexedSource;

import trackers.AssetBackend;
import trackers.LegacyTracker;
import trackers.TrackerTags;

import ttml.DeletionSpan;
import ttml.RegionInfo;
import ttml.TimedNode;

import urls.UrlBuilder;

import util.CacheHelper;

import app.support5.ViewFinder;
import views.ViewGeometry;

/**
 * The interfaces are implemented side by side, but each one serves a single kind. For example,
 * CueTimeline's methods need the kind 4 slots, and kotlin.Lazy's methods need the kind 0 slots.
 */
public class f1_2 implements ResultCallback, ClientCallbacks, SignInCallbacks, LazyValue, CueTimeline, ProviderFactory,
        ActionCallback, InstanceFactory, kotlin.Lazy {
    /**
     * Kind tag set by every constructor. Only get() reads it back, where 13 builds a ComponentHost
     * and any other value builds a TaskScheduler.
     */
    public int a;
    /**
     * Slot whose type depends on the kind. Examples are the timed-text root node (kind 4), the
     * ViewModel class (kind 0), the request URL (kinds 14 and 16) and the completion flag of the
     * sandbox callback.
     */
    public Object b;
    /**
     * For kind 4 this holds the sorted array of event times read by A(), b() and h(). For kinds 14
     * and 16 it holds the method string. For the reveal kind it holds the host view.
     */
    public Object c;
    /**
     * Holds the header holder for request kinds, the unmodifiable global style map for kind 4, the
     * tint Paint for the reveal kind, and the ViewModel factory producer for kind 0.
     */
    public Object d;
    /**
     * Holds the region map for kind 4, the request body for request kinds, the current
     * RevealState, the blocking result queue for kind 2, and the continuation for the sandbox
     * callback.
     */
    public Object e;
    /**
     * Holds the cached ViewModel for kind 0, which isInitialized() tests against null. For kind 4
     * it holds the image map, for the reveal kind the overlay drawable, and for kind 2 the
     * HandlerThread.
     */
    public Object f;

    /**
     * Kinds 14 and 16 start as a GET request with default tags and an empty header holder. Every
     * other kind gets five int arrays of 10.
     */
    public f1_2(int kind) {
        // The URL in b and the body in e stay null for kinds 14 and 16 until t()/u() and o()/p()
        // fill them in.
        a = kind;
        switch (kind) {
            case 14:
            case 16:
                f = DefaultTags.value;
                c = "GET";
                d = new com.airbnb.epoxy.a_2(1);
                return;
            default:
                b = new int[10];
                c = new int[10];
                d = new int[10];
                e = new int[10];
                f = new int[10];
                return;
        }
    }

    /**
     * Checks the parameters of a key entry before wrapping them. An id requirement must be present
     * exactly when the output prefix is not RAW. For example, RAW with id 5 throws, and a non-RAW
     * prefix with a null id also throws.
     */
    public static f1_2 f(String typeUrl, com.google.crypto.tink.shaded.protobuf.h_2 value, PrefixType keyMaterialType,
            PrefixType outputPrefixType, Integer idRequirement) throws GeneralSecurityException {
        PrefixType raw = PrefixType.RAW;
        if (idRequirement != null && outputPrefixType.equals(raw)) {
            throw new GeneralSecurityException("Cannot set idRequirement for OutputPrefixType RAW");
        }
        if (idRequirement == null && !outputPrefixType.equals(raw)) {
            throw new GeneralSecurityException("Cannot have null idRequirement unless OutputPrefixType is RAW");
        }
        // Every character must lie between '!' and '~', which is printable ASCII with no space. A
        // type URL with a space at index 3 fails and the message names position 3. An empty URL
        // passes this loop.
        for (int i = 0; i < typeUrl.length(); i++) {
            char c = typeUrl.charAt(i);
            if (c < '!' || c > '~') {
                throw new GeneralSecurityException("typeURL " + typeUrl + " contains non-ascii character at position " + i);
            }
        }
        // Builds a kind 20 instance whose slots b to f hold the type URL, value, key material
        // type, output prefix type and id requirement, in that order.
        return new f1_2(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement, 20);
    }

    public static f1_2 l(LayoutInflater inflater) {
        // The root is inflated with no parent, so the caller decides where to attach it.
        View view = inflater.inflate(R.layout.dialog_shizuku_info, null, false);
        int id = R.id.llMem;
        // id always holds the view most recently looked up. When a lookup returns null, the code
        // falls through to the throw below, and the message names the first missing view rather
        // than a generic one.
        LinearLayout llMem = (LinearLayout) ViewFinder.find(view, id);
        if (llMem != null) {
            id = R.id.progressMem;
            NumberProgressBar progressMem = (NumberProgressBar) ViewFinder.find(view, id);
            if (progressMem != null) {
                id = R.id.tvInfo;
                AppCompatTextView tvInfo = (AppCompatTextView) ViewFinder.find(view, id);
                if (tvInfo != null) {
                    id = R.id.tvMem;
                    AppCompatTextView tvMem = (AppCompatTextView) ViewFinder.find(view, id);
                    if (tvMem != null) {
                        // Builds a kind 8 holder whose slots b to f are the root scroll view, the
                        // memory row, the progress bar, the info text and the memory text.
                        return new f1_2((NestedScrollView) view, llMem, progressMem, tvInfo, tvMem, 8);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static f1_2 m(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_folder_chooser, null, false);
        int id = R.id.loadingBar;
        // The loading bar is only checked for presence and is not kept. The same goes for rl
        // further down.
        if ((ContentLoadingProgressBar) ViewFinder.find(view, id) != null) {
            id = R.id.pathTv;
            AppCompatTextView pathTv = (AppCompatTextView) ViewFinder.find(view, id);
            if (pathTv != null) {
                id = R.id.rl;
                if ((RelativeLayout) ViewFinder.find(view, id) != null) {
                    id = R.id.rv_folder_chooser;
                    FastScrollRecyclerView rvFolderChooser = (FastScrollRecyclerView) ViewFinder.find(view, id);
                    if (rvFolderChooser != null) {
                        id = R.id.showHiddenDir;
                        AppCompatCheckBox showHiddenDir = (AppCompatCheckBox) ViewFinder.find(view, id);
                        if (showHiddenDir != null) {
                            id = R.id.title;
                            AppCompatTextView title = (AppCompatTextView) ViewFinder.find(view, id);
                            if (title != null) {
                                // Builds a kind 10 holder with the root, path text, folder list,
                                // hidden-folder checkbox and title in b to f.
                                return new f1_2((LinearLayout) view, pathTv, rvFolderChooser, showHiddenDir, title, 10);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int A() {
        // The number of distinct event times collected by the kind 4 constructor. Valid indices
        // for h() run from 0 to this minus one.
        return ((long[]) c).length;
    }

    /** ActionCallback's confirm, which a() carries out. */
    @Override
    public void onConfirm() {
        a();
    }

    /**
     * Asks the user to confirm the fragment's pending action on one file. d holds the fragment, b
     * the name shown, e the file and f the path. For example, actionTitle "Delete" with b
     * "notes.txt" shows "Delete notes.txt?".
     */
    public void a() {
        FileBrowserFragment2 fragment = (FileBrowserFragment2) d;
        AlertDialogBuilder dialog = new AlertDialogBuilder(fragment.getActivity());
        dialog.title = fragment.actionTitle;
        dialog.icon(R.drawable.ic_delete_forever_red);
        dialog.content(fragment.actionTitle + " " + (String) b + "?");
        dialog.positiveText(R.string.ok);
        dialog.negativeText(R.string.cancel);
        WebDavFile file = (WebDavFile) e;
        String path = (String) this.f;
        // Only the positive button gets a callback. The FileOperationTask runs with the fragment,
        // file and path only if the user presses OK.
        dialog.positiveCallback = new FileOperationTask(fragment, file, path, 1);
        dialog.show();
    }

    @Override
    public int b(long timeUs) {
        // Works on the sorted, duplicate-free event times built by the kind 4 constructor.
        long[] eventTimes = (long[]) c;
        int index = Constants.binarySearchCeil(eventTimes, timeUs, false);
        // A search result at or past the array length means no index can be returned, so -1 is
        // reported instead.
        if (index < eventTimes.length) {
            return index;
        }
        return -1;
    }

    @Override
    public void onCancel() {
        c();
    }

    /**
     * Cancelling the confirmation dialog takes no action.
     */
    public void c() {}

    /**
     * Kind 14's way of adding a header, passed straight to the header holder created in the
     * constructor.
     */
    public void d(String name, String value) {
        ((com.airbnb.epoxy.a_2) d).f(name, value);
    }

    /**
     * Builds all subtitle cues active at timeUs. The timed-text tree is walked three times: once
     * to find image references, once to gather text per region into a TreeMap keyed by region id,
     * and once to apply global and region styles to that text. Image cues come first in the
     * returned list, followed by text cues in region-id order.
     */
    @Override
    public List e(long timeUs) {
        TimedNode root = (TimedNode) b;
        Map globalStyles = (Map) d;
        HashMap regions = (HashMap) e;
        HashMap images = (HashMap) this.f;
        ArrayList imageList = new ArrayList<>();
        root.findImages(timeUs, root.regionId, imageList);
        TreeMap textByRegion = new TreeMap<>();
        root.findText(timeUs, false, root.regionId, textByRegion);
        root.applyStyles(timeUs, globalStyles, regions, root.regionId, textByRegion);
        ArrayList cues = new ArrayList<>();
        // Each pair holds a region id in first and an image id in second. An image id missing from
        // the image map is skipped silently.
        for (Pair pair : (ArrayList<Pair>) imageList) {
            String encodedImage = (String) images.get(pair.second);
            if (encodedImage == null) {
                continue;
            }
            // The stored image is Base64 text decoded with default flags and then turned into a
            // Bitmap. The region lookup below throws NullPointerException if the region id is
            // unknown.
            byte[] imageBytes = Base64.decode(encodedImage, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            RegionInfo region = (RegionInfo) regions.get(pair.first);
            Objects.requireNonNull(region);
            float position = region.position;
            float line = region.line;
            int lineAnchor = region.lineAnchor;
            float width = region.width;
            float height = region.height;
            int verticalType = region.verticalType;
            cues.add(new SubtitleCue(null, null, null, bitmap, line, 0, lineAnchor, position, 0, Integer.MIN_VALUE,
                    -3.4028235E38F, width, height, false, -16777216, verticalType, 0.0F, 0));
        }
        for (Map.Entry entry : (Set<Map.Entry>) textByRegion.entrySet()) {
            RegionInfo region = (RegionInfo) regions.get(entry.getKey());
            Objects.requireNonNull(region);
            SubtitleCueBuilder cueBuilder = (SubtitleCueBuilder) entry.getValue();
            CharSequence cueText = cueBuilder.text;
            Objects.requireNonNull(cueText);
            SpannableStringBuilder text = (SpannableStringBuilder) cueText;
            // Removes text marked with DeletionSpan before any whitespace clean-up, so spaces that
            // sat around deleted text get collapsed as well.
            for (DeletionSpan span : text.getSpans(0, text.length(), DeletionSpan.class)) {
                text.replace(text.getSpanStart(span), text.getSpanEnd(span), "");
            }
            // Collapse runs of spaces into a single space
            for (int i = 0; i < text.length(); i++) {
                if (text.charAt(i) == ' ') {
                    int end;
                    int start = end = i + 1;
                    for (; end < text.length() && text.charAt(end) == ' '; end++) {}
                    int extraSpaces = end - start;
                    // Keeps the space at i and deletes only the extra ones that follow it. The
                    // text gets shorter, so the loop bound is read again on each pass.
                    if (extraSpaces > 0) {
                        text.delete(i, extraSpaces + i);
                    }
                }
            }
            if (text.length() > 0 && text.charAt(0) == ' ') {
                text.delete(0, 1);
            }
            // Drop spaces that directly follow a line break
            for (int i = 0; i < text.length() - 1; i++) {
                if (text.charAt(i) == '\n') {
                    int next = i + 1;
                    if (text.charAt(next) == ' ') {
                        // Removes exactly one character, the space at next. The pass stops one
                        // short of the end because it looks ahead by one.
                        text.delete(next, i + 2);
                    }
                }
            }
            if (text.length() > 0 && text.charAt(text.length() - 1) == ' ') {
                text.delete(text.length() - 1, text.length());
            }
            // Drop spaces that directly precede a line break
            for (int i = 0; i < text.length() - 1; i++) {
                if (text.charAt(i) == ' ') {
                    int next = i + 1;
                    if (text.charAt(next) == '\n') {
                        // Deletes the single space at i that sits directly before a newline.
                        text.delete(i, next);
                    }
                }
            }
            if (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
                text.delete(text.length() - 1, text.length());
            }
            // Copies the region's placement and text size onto the builder, so every cue in a
            // region shares that region's layout.
            float line = region.line;
            int lineType = region.lineType;
            cueBuilder.line = line;
            cueBuilder.lineType = lineType;
            cueBuilder.lineAnchor = region.lineAnchor;
            cueBuilder.position = region.position;
            cueBuilder.size = region.width;
            float textSize = region.textSize;
            int textSizeType = region.textSizeType;
            cueBuilder.textSize = textSize;
            cueBuilder.textSizeType = textSizeType;
            cueBuilder.verticalType = region.verticalType;
            cues.add(cueBuilder.build());
        }
        return cues;
    }

    /**
     * Draws the widget contents, then fills the view's bounds with the tint colour, then draws the
     * overlay drawable centred on the reveal point.
     */
    public void g(Canvas canvas) {
        Paint paint = (Paint) d;
        ViewGroup widget = (ViewGroup) b;
        View view = (ViewGroup) c;
        RevealState reveal = (RevealState) e;
        // Both branches draw the contents first and then tint. The fill is skipped when the paint
        // colour is fully transparent, which is its starting state (colour 0).
        if ((reveal != null && reveal.radius != Float.MAX_VALUE ? 0 : 1) == 0) {
            ((RevealWidget) widget).drawContents(canvas);
            if (Color.alpha(paint.getColor()) != 0) {
                canvas.drawRect(0.0F, 0.0F, view.getWidth(), view.getHeight(), paint);
            }
        } else {
            ((RevealWidget) widget).drawContents(canvas);
            if (Color.alpha(paint.getColor()) != 0) {
                canvas.drawRect(0.0F, 0.0F, view.getWidth(), view.getHeight(), paint);
            }
        }
        Drawable overlay = (Drawable) this.f;
        // The overlay needs both a drawable and a reveal state. For example, with a 40×20 overlay
        // and the reveal centred at (100, 50), the canvas is shifted by (80, 40).
        if (overlay != null && (RevealState) e != null) {
            Rect bounds = overlay.getBounds();
            float dx = ((RevealState) e).centerX - bounds.width() / 2.0F;
            float dy = ((RevealState) e).centerY - bounds.height() / 2.0F;
            canvas.translate(dx, dy);
            ((Drawable) this.f).draw(canvas);
            // Undoing the translation leaves the canvas where it was for whatever draws after
            // this.
            canvas.translate(-dx, -dy);
        }
    }

    @Override
    public Object get() {
        // Kind 13 builds a new ComponentHost from five providers on every call. Any other kind
        // builds a new TaskScheduler, whose dispatcher comes from a PaintWidthCache in d rather
        // than an InstanceProvider.
        switch (a) {
            case 13:
                {
                    CoreService service = (CoreService) ((ValueProvider) b).get();
                    SettingsStore settings = (SettingsStore) ((ValueProvider) c).get();
                    CoreConfig config = (CoreConfig) ((ValueProvider) d).get();
                    ComponentFactory factory = (ComponentFactory) ((ValueProvider) e).get();
                    ComponentRegistry registry = (ComponentRegistry) ((ValueProvider) f).get();
                    return new ComponentHost(service, settings, config, factory, registry);
                }
            default:
                {
                    Executor executor = (Executor) ((InstanceProvider) b).get();
                    TransportBackends backends = (TransportBackends) ((InstanceProvider) c).get();
                    TaskDispatcher dispatcher = (TaskDispatcher) ((PaintWidthCache) d).get();
                    EventStore eventStore = (EventStore) ((InstanceProvider) e).get();
                    SyncGuard guard = (SyncGuard) ((InstanceProvider) f).get();
                    return new TaskScheduler(executor, backends, dispatcher, eventStore, guard);
                }
        }
    }

    /** Whether getValue has created the ViewModel yet. */
    @Override
    public boolean isInitialized() {
        return this.f != null;
    }

    @Override
    public Object getValue() {
        // The ViewModel is cached in f. The store, factory and extras producers run only on the
        // first call, and later calls return the cached object.
        e1 cached = (e1) this.f;
        if (cached == null) {
            ViewModelStore store = (ViewModelStore) ((ValueSupplier) c).invoke();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((NoArgFunction) d).invoke();
            CreationExtras extras = (CreationExtras) ((ValueSupplier) e).invoke();
            ModelProvider provider = new ModelProvider(store, factory, extras);
            ClassRef modelClass = (ClassRef) b;
            // A local or anonymous class has no qualified name, so there is no key to store it
            // under and it is rejected.
            String qualifiedName = modelClass.qualifiedName();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key is the fixed prefix plus the class's qualified name, so every lookup for the
            // same class in the same store resolves to the same entry.
            return this.f = provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        }
        return cached;
    }

    @Override
    public long h(int index) {
        // Returns the event time at index. An index outside 0 to A()-1 throws
        // ArrayIndexOutOfBoundsException.
        return ((long[]) c)[index];
    }

    public androidx.media3.session.legacy.l0 i() {
        // Reads the session's current request slot. It is null outside the callbacks listed in the
        // message, and reading it then throws IllegalStateException.
        androidx.media3.session.legacy.k_2 current = ((x3_2) e).f;
        if (current == null) {
            throw new IllegalStateException("This should be called inside of onGetRoot, onLoadChildren, onLoadItem, onSearch, or onCustomAction methods");
        }
        return current.d;
    }

    /**
     * Returns the reveal state with a usable radius, or null when no reveal is set. The stored
     * state is left untouched, because the result is a new RevealState.
     */
    public RevealState j() {
        RevealState current = (RevealState) e;
        if (current == null) {
            return null;
        }
        RevealState copy = new RevealState(current);
        // MAX_VALUE marks a finished reveal. It is replaced by the distance to the furthest corner
        // so that callers get a finite radius that covers the whole view.
        if (copy.radius == Float.MAX_VALUE) {
            float centerX = copy.centerX;
            float centerY = copy.centerY;
            View view = (ViewGroup) c;
            copy.radius = ViewGeometry.distanceToFurthestCorner(centerX, centerY, view.getWidth(), view.getHeight());
        }
        return copy;
    }

    /**
     * Kind 14's checked header setter. Name and value are checked before the holder changes. Then
     * the holder's k is called with the name before the unchecked add, whereas d() adds through
     * the holder's f alone.
     */
    public void k(String name, String value) {
        com.airbnb.epoxy.a_2 headers = (com.airbnb.epoxy.a_2) d;
        CacheHelper.checkName(name);
        CacheHelper.checkValue(value, name);
        headers.k(name);
        CacheHelper.addUnchecked(headers, name, value);
    }

    public boolean n() {
        // Returns true only when the widget reports opaque content and no reveal is in progress,
        // meaning there is no state or the radius is MAX_VALUE.
        if (((RevealWidget) (ViewGroup) b).isContentOpaque()) {
            RevealState reveal = (RevealState) e;
            if ((reveal != null && reveal.radius != Float.MAX_VALUE ? 0 : 1) != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the method against the body before storing either. An empty method always throws.
     * With a null body, POST, PUT, PATCH, PROPPATCH, QUERY and REPORT throw, for example "method
     * POST must have a request body.". A non-null body needs a method that permitsRequestBody
     * accepts.
     */
    public void o(String method, RequestContent body) {
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        if (body == null) {
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH")
                    || method.equals("QUERY") || method.equals("REPORT")) {
                String message = dramerex.g_2.y("method ", method, " must have a request body.");
                throw new IllegalArgumentException(message.toString());
            }
        } else if (!HttpMethods.permitsRequestBody(method)) {
            String message = dramerex.g_2.y("method ", method, " must not have a request body.");
            throw new IllegalArgumentException(message.toString());
        }
        // Both fields are written only after every check passes, so a rejected call leaves the
        // previous method and body in place.
        c = method;
        e = body;
    }

    /**
     * Runs on the GassClient thread once the client connects. Either the service's answer or a
     * fallback built with ci.D() goes into the queue in e, where the code that started the
     * connection waits for it. The client and the thread are then shut down.
     */
    @Override
    public void onConnected(Bundle bundle) {
        HandlerThread thread = (HandlerThread) this.f;
        LinkedBlockingQueue queue = (LinkedBlockingQueue) e;
        GmsClient client = (p11) b;
        a7_2 service = null;
        try {
            // If the service cannot be obtained, service stays null and the else branch below
            // queues the fallback instead.
            service = (a7_2) client.getService();
        } catch (IllegalStateException | DeadObjectException ignored) {
            // The service is not available; the fallback is queued below.
        }
        if (service != null) {
            try {
                try {
                    t11 request = new t11(1, (String) c, (String) d);
                    ProxyBase proxy = (ProxyBase) service; // the gass service proxy (the decompiler named another i5_2)
                    Parcel data = Parcel.obtain();
                    // The interface token must come first so the remote side can confirm the
                    // descriptor of the interface it was sent for.
                    data.writeInterfaceToken(proxy.descriptor);
                    int marker = dramerex.r0_2.a;
                    // Writes 1 before the request to mark a non-null parcelable. The reply uses
                    // the same convention, and a leading 0 there is read as null.
                    data.writeInt(1);
                    request.writeToParcel(data, 0);
                    Parcel reply = proxy.transact(data, 1);
                    Parcelable.Creator<v11> creator = v11.CREATOR;
                    v11 response = (v11) (reply.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(reply));
                    reply.recycle();
                    // If the response has no parsed form in b, the raw data in c is parsed into b
                    // and c is cleared. A parse failure becomes an IllegalStateException, which
                    // the outer catch turns into the fallback.
                    if (response.b == null) {
                        try {
                            response.b = ci.a(response.c, bt0.a());
                            response.c = null;
                        } catch (ps1 | NullPointerException parseError) {
                            throw new IllegalStateException(parseError);
                        }
                    }
                    response.a();
                    queue.put(response.b);
                } catch (Throwable error) {
                    try {
                        br_2 fallback = ci.D();
                        fallback.d(32768L);
                        queue.put(fallback.b());
                    } catch (InterruptedException ignored) {
                    }
                }
            } finally {
                // The finally block disconnects and quits the thread whether the call succeeded or
                // failed. The client is disconnected only if it is still connected or connecting.
                if (client != null && (client.isConnected() || client.isConnecting())) {
                    client.disconnect();
                }
                thread.quit();
            }
        } else {
            try {
                br_2 fallback = ci.D();
                fallback.d(32768L);
                queue.put(fallback.b());
            } catch (InterruptedException ignored) {
            }
            // With no service, the code queues the fallback and releases the client and thread,
            // just as the failure callbacks below do.
            releaseClient();
        }
    }

    /**
     * When the connection fails, the code queues the same fallback as in onConnected and then
     * releases the client and thread.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        try {
            LinkedBlockingQueue queue = (LinkedBlockingQueue) e;
            br_2 fallback = ci.D();
            fallback.d(32768L);
            queue.put(fallback.b());
        } catch (InterruptedException ignored) {
        }
        releaseClient();
    }

    /**
     * A suspended connection is handled like a failure: the fallback is queued and the client and
     * thread are released.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        try {
            LinkedBlockingQueue queue = (LinkedBlockingQueue) e;
            br_2 fallback = ci.D();
            fallback.d(32768L);
            queue.put(fallback.b());
        } catch (InterruptedException ignored) {
        }
        releaseClient();
    }

    /**
     * Disconnects the client only if it is connected or connecting, then quits the HandlerThread
     * so its looper stops.
     */
    private void releaseClient() {
        GmsClient client = (p11) b;
        if (client != null && (client.isConnected() || client.isConnecting())) {
            client.disconnect();
        }
        ((HandlerThread) this.f).quit();
    }

    @Override
    public void onFailure(Throwable t) {
        // b is shared with onSuccess. compareAndSet lets only the first of the two callbacks act,
        // and a later call on the same instance does nothing.
        AtomicBoolean completed = (AtomicBoolean) b;
        boolean severe = false;
        if (completed.compareAndSet(false, true)) {
            m21 result;
            // EvaluationFailedException and EvaluationRejectedException come from the script
            // itself. The isolate is handed to the sandbox's b and the error is passed on
            // unchanged. Any other error goes through the sandbox-state branches below.
            if (!(t instanceof EvaluationFailedException) && !(t instanceof EvaluationRejectedException)) {
                uh3 sandbox = (uh3) c;
                SandboxIsolate isolate = (SandboxIsolate) d;
                String message = dramerex.g_2.l("JavaScriptSandbox failed while evaluating ", (String) f);
                List defaults = uh3.Q;
                // The severe flag is computed here but only reaches the isolate in the last
                // branch, through sandbox.a(isolate, severe).
                if (t instanceof SandboxDeadException || t instanceof RemoteDiedException || t instanceof RuntimeException) {
                    severe = true;
                }
                // Branch order matters. The sandbox's y flag is checked first and reports a
                // shut-down engine. Then z gives uh3.h(). Otherwise the error is wrapped with a
                // message naming the function held in f.
                if (sandbox.y.get()) {
                    sandbox.a(isolate);
                    result = new n21(new dramerex.m0_2("JavaScriptSandbox engine was shut down", t, 0), null, null, 6);
                } else if (sandbox.z) {
                    sandbox.a(isolate);
                    result = uh3.h();
                } else {
                    sandbox.a(isolate, severe);
                    result = new n21(new dramerex.m0_2(message, t), null, null, 6);
                }
            } else {
                ((uh3) c).b((SandboxIsolate) d);
                result = new n21(t, null, null, 6);
            }
            // The continuation is resumed only if it is still active, so a cancelled caller is not
            // resumed.
            if (((ResumableContinuation) e).isActive()) {
                ((ResumableContinuation) e).resumeWith(result);
            }
        }
    }

    @Override
    public void onSuccess(Object o) {
        ResumableContinuation continuation = (ResumableContinuation) e;
        uh3 sandbox = (uh3) c;
        String raw = (String) o;
        // Uses the same completion flag as onFailure, so the isolate is handed back and the
        // continuation resumed at most once.
        if (((AtomicBoolean) b).compareAndSet(false, true)) {
            sandbox.b((SandboxIsolate) d);
            if (continuation.isActive()) {
                String functionName = (String) this.f;
                JsonParser parser = sandbox.m;
                j21.b(new e2_2(raw, 2));
                Object result;
                try {
                    // The raw string must be a JSON object whose "result" member is itself a JSON
                    // object written as a string. For example, {"result":"{\"x\":1}"} gives u21
                    // holding {x:1}.
                    JsonMap json = (JsonMap) parser.parse(raw, new TypeReference<>(JsonMap.class));
                    if (json == null) {
                        String message = "JavaScriptSandbox result is null or empty for function: " + functionName
                                + ". Raw result: " + j21.b(raw);
                        // A null parse result and a missing "result" key both become q21 with a
                        // message that includes the function name and the raw text passed through
                        // j21.b.
                        result = new q21(message);
                    } else {
                        JsonValue resultValue = (JsonValue) json.members.get("result");
                        if (resultValue == null) {
                            String message = "Result key is missing in JavaScriptSandbox result for function: "
                                    + functionName + ". Raw result: " + j21.b(raw);
                            result = new q21(message);
                        } else {
                            JsonMap inner = (JsonMap) parser.parse(resultValue.asString(), new TypeReference<>(JsonMap.class));
                            result = new u21(inner);
                        }
                    }
                } catch (Exception error) {
                    // Any exception while parsing, including a malformed inner string, resumes the
                    // caller with n21 instead of propagating.
                    result = new n21(error, null, null, 6);
                }
                continuation.resumeWith(result);
            }
        }
    }

    /**
     * Stores value under key in the state map b, then pushes it to any flow registered for that
     * key in d or e. A key with no flow only changes the map.
     */
    public void p(Object value, String key) {
        ((LinkedHashMap) b).put(key, value);
        MutableFlow stateFlow = (MutableFlow) ((LinkedHashMap) d).get(key);
        if (stateFlow != null) {
            ((StateFlowImpl) stateFlow).updateValue(value);
        }
        MutableFlow otherFlow = (MutableFlow) ((LinkedHashMap) e).get(key);
        if (otherFlow != null) {
            ((StateFlowImpl) otherFlow).updateValue(value);
        }
    }

    /**
     * Sets the overlay that g() draws at the reveal centre, and invalidates the host view so the
     * change shows.
     */
    public void q(Drawable drawable) {
        this.f = drawable;
        ((ViewGroup) c).invalidate();
    }

    /**
     * Sets the tint g() fills with. A colour with alpha 0 turns the fill off.
     */
    public void r(int color) {
        ((Paint) d).setColor(color);
        ((ViewGroup) c).invalidate();
    }

    /**
     * A null state ends the reveal. Otherwise the instance keeps its own RevealState, creating one
     * the first time and updating its fields in place afterwards.
     */
    public void s(RevealState state) {
        View view = (ViewGroup) c;
        if (state == null) {
            e = null;
        } else {
            RevealState current = (RevealState) e;
            if (current == null) {
                e = new RevealState(state);
            } else {
                float centerX = state.centerX;
                float centerY = state.centerY;
                float radius = state.radius;
                current.centerX = centerX;
                current.centerY = centerY;
                current.radius = radius;
            }
            // A radius that reaches the furthest corner means the reveal is complete
            if (state.radius + 0.0001F >= ViewGeometry.distanceToFurthestCorner(state.centerX, state.centerY, view.getWidth(), view.getHeight())) {
                ((RevealState) e).radius = Float.MAX_VALUE;
            }
        }
        view.invalidate();
    }

    public void t(String url) {
        if (StringIndexedSource.startsWith(url, "ws:", true)) {
            String rest = url.substring(3);
            url = "http:".concat(rest);
        } else if (StringIndexedSource.startsWith(url, "wss:", true)) {
            String rest = url.substring(4);
            url = "https:".concat(rest);
        }
        UrlBuilder builder = new UrlBuilder();
        // The URL is parsed with no base URL, so it must be absolute.
        builder.parse(null, url);
        b = builder.build();
    }

    /**
     * Kind 16's add of a header (as d() is kind 14's): the pair joins any headers of that name.
     */
    public void e(String name, String value) {
        ((com.airbnb.epoxy.a) d).a(name, value);
    }

    /**
     * Kind 16 takes its URL here. As with t(), ws: and wss: URLs become http: and https:.
     */
    public void u(String url) {
        if (StringIndexedSource.startsWith(url, "ws:", true)) {
            url = "http:".concat(url.substring(3));
        } else if (StringIndexedSource.startsWith(url, "wss:", true)) {
            url = "https:".concat(url.substring(4));
        }
        // HttpUrl.get throws IllegalArgumentException for a URL it cannot parse, and b is left
        // unchanged.
        b = okhttp3.HttpUrl.get(url);
    }

    /**
     * Kind 16's method and body, checked as in o(): a method that needs a body must have one, and
     * a body needs a method that permits it.
     */
    public void p(String method, e30.m0_2 body) {
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        if (body == null) {
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH")
                    || method.equals("QUERY") || method.equals("REPORT")) {
                throw new IllegalArgumentException("method " + method + " must have a request body.");
            }
        } else if (!HttpMethods.permitsRequestBody(method)) {
            throw new IllegalArgumentException("method " + method + " must not have a request body.");
        }
        // Assigned only after both checks pass.
        c = method;
        e = body;
    }

    /**
     * Sets only the kind and leaves all five slots null.
     */
    public f1_2(int kind, boolean unused) {
        a = kind;
    }

    /**
     * The root layout is not stored. Only the container and the four views go into b to f.
     */
    public f1_2(LinearLayout root, LinearLayout container, View first, View second, View third, View fourth, int kind) {
        a = kind;
        b = container;
        c = first;
        d = second;
        e = third;
        f = fourth;
    }

    /**
     * General constructor that places five values into b to f in order under the given kind. The
     * factory methods above use it for layouts and key entries.
     */
    public f1_2(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        a = kind;
        b = first;
        c = second;
        d = third;
        e = fourth;
        f = fifth;
    }

    /**
     * Kind 14 without the GET method, tags or header holder that the int constructor sets up, so d
     * is null here.
     */
    public f1_2(boolean unused) {
        a = 14;
    }

    public f1_2(CallbackTarget target, wg measurement, HashMap entries) {
        a = 12;
        // Starts with an empty concurrent map in b. Target and measurement must not be null.
        b = new ConcurrentHashMap<>();
        Objects.requireNonNull(target);
        c = target;
        Objects.requireNonNull(measurement);
        d = measurement;
        this.f = entries;
        // The entries map is stored in f before the check, and an empty map is rejected.
        Preconditions.checkArgument(!entries.isEmpty());
        e = he_2.c;
    }

    public f1_2(Map initialState) {
        a = 21;
        // Kind 21 keeps a mutable copy of the initial state in b. It starts with empty flow maps
        // in d and e, which p() consults, and a callback in f that holds this instance.
        b = MapUtils.toMutableMap(initialState);
        c = new LinkedHashMap<>();
        d = new LinkedHashMap<>();
        e = new LinkedHashMap<>();
        f = new SavedStateCallback(1, this);
    }

    public f1_2(Context context, f1_2 dependencies) {
        a = 19;
        // Each backend and the tracker get the application context rather than the given one. The
        // three AssetBackends differ only in their last argument, 0, 1 or 2.
        Context applicationContext = context.getApplicationContext();
        AssetBackend firstBackend = new AssetBackend(applicationContext, dependencies, 0);
        Context applicationContext1 = context.getApplicationContext();
        AssetBackend secondBackend = new AssetBackend(applicationContext1, dependencies, 1);
        LegacyTracker legacyTracker;
        // A LegacyTracker is created only below API level 28. On newer versions e stays null.
        if (Build.VERSION.SDK_INT < 28) {
            Context applicationContext2 = context.getApplicationContext();
            String tag = TrackerTags.tag;
            legacyTracker = new LegacyTracker(applicationContext2, dependencies);
        } else {
            legacyTracker = null;
        }
        Context applicationContext2 = context.getApplicationContext();
        AssetBackend thirdBackend = new AssetBackend(applicationContext2, dependencies, 2);
        b = context;
        c = firstBackend;
        d = secondBackend;
        e = legacyTracker;
        f = thirdBackend;
    }

    public f1_2(Drawable.Callback callback) {
        a = 23;
        b = new FontKey(1);
        c = new HashMap<>();
        d = new HashMap<>();
        f = ".ttf";
        // Without a View callback there is no context to read assets from, so e stays null after a
        // warning. f holds the ".ttf" suffix.
        if (!(callback instanceof View)) {
            Warnings.warn("LottieDrawable must be inside of a view for images to work.");
            e = null;
        } else {
            e = ((View) callback).getContext().getAssets();
        }
    }

    /**
     * Kind 0 keeps the class and the three producers for getValue(). f stays null until the first
     * getValue() call, which is what isInitialized() checks.
     */
    public f1_2(ClassRef modelClass, ValueSupplier storeProducer, NoArgFunction factoryProducer, ValueSupplier extrasProducer) {
        a = 0;
        b = modelClass;
        c = storeProducer;
        d = factoryProducer;
        e = extrasProducer;
    }

    public f1_2(TimedNode root, HashMap globalStyles, HashMap regions, HashMap images) {
        a = 4;
        b = root;
        e = regions;
        this.f = images;
        // The global styles are wrapped as unmodifiable before being handed to applyStyles in e().
        d = Collections.unmodifiableMap(globalStyles);
        TreeSet eventTimes = new TreeSet<>();
        int i = 0;
        // The TreeSet sorts and removes duplicate times. For example, times 0, 500, 500 and 1000
        // become the array [0, 500, 1000], and A() returns 3.
        root.addEventTimes(eventTimes, false);
        long[] times = new long[eventTimes.size()];
        Iterator iterator = eventTimes.iterator();
        while (iterator.hasNext()) {
            times[i] = (Long) iterator.next();
            i++;
        }
        c = times;
    }

    public f1_2(Executor executor) {
        a = 22;
        // e is a Handler on the main looper. f is a MainExecutor built around this instance.
        e = new Handler(Looper.getMainLooper());
        f = new MainExecutor(this);
        // b is a dispatcher over the given executor, c a scope on that dispatcher, and d the
        // wrapped form of that scope.
        ExecutorDispatcher dispatcher = new ExecutorDispatcher(executor);
        b = dispatcher;
        TaskScope scope = ScopeFactory.create(dispatcher);
        c = scope;
        ScopeFactory.create(new ExecutorDispatcher(executor));
        d = ScopeFactory.wrap(scope);
    }

    public f1_2(Context context, String first, String second) {
        a = 2;
        c = first;
        d = second;
        // The thread is started before its looper is read, because HandlerThread.getLooper returns
        // null for a thread that has not started.
        HandlerThread thread = new HandlerThread("GassClient");
        f = thread;
        thread.start();
        // This instance is passed as both the connection and failure listener, so onConnected,
        // onConnectionSuspended and onConnectionFailed all run on the thread's looper.
        GmsClient client = new p11(9200000, context, thread.getLooper(), this, this);
        b = client;
        // The queue must exist before connecting starts, because every callback puts its result
        // into e.
        e = new LinkedBlockingQueue<>();
        // The constructor returns without waiting. The answer arrives later in the queue in e.
        client.checkAvailabilityAndConnect();
    }

    public f1_2(RevealWidget widget) {
        a = 17;
        b = (ViewGroup) widget;
        View view = (View) widget;
        c = (ViewGroup) view;
        // ViewGroups skip their own drawing by default, so this is needed for drawing to run on
        // the host view.
        view.setWillNotDraw(false);
        new Path();
        new Paint(7);
        Paint paint = new Paint(1);
        d = paint;
        // The tint starts fully transparent, so g() does not fill anything until r() sets a
        // colour.
        paint.setColor(0);
    }

    public f1_2(x3_2 session) {
        a = 3;
        // The session goes into both e and f, and b starts as an empty list.
        f = session;
        a = 3;
        e = session;
        b = new ArrayList<>();
    }

    public f1_2(TaskQueueRunner taskRunner) {
        a = 18;
        b = taskRunner;
        // Kind 18 pairs the task runner with the default policy and listener from the pooling
        // package.
        e = DefaultPolicy.INSTANCE;
        f = DefaultListener.INSTANCE;
    }
}
