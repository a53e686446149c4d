/*
 * Bundles unrelated behaviours behind one int kind and two untyped slots, first and second; each
 * constructor fixes the kind and what the slots hold, and each method casts the slots to the types
 * it needs. Kind 6 holders act as polynomials over the field object in first: the coefficient
 * array in second is kept highest power first, the constructor normalizes it, and add, subtract,
 * multiply, scale and evaluate build new kind-6 holders or values from it. Other methods chain
 * futures from a factory, send a module-install request, assemble a renderer list, fan out init
 * tasks, reuse or rebuild state snapshots, derive a directory-entry name and react to picker
 * callbacks. toString switches on kind, and some methods call each other, such as subtract on add
 * and buildLayer on getComposition.
 */
package app.holder;

import dramerex.f34;
import dramerex.go_2;
import dramerex.jw_2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.media3.session.u3;

import app.moduleinstall.ModuleInstallCallbackStub;
import app.moduleinstall.ModuleInstallClient;
import app.moduleinstall.ModuleInstallGmsClient;
import app.moduleinstall.ModuleInstallProxy;
import app.playback.m0_2;
import app.signin.ServiceClient;
import app.playback.v1_2;

import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.audioPlayer.AudioPlayerService;
import com.tellevo.file.activity.DownloadSelectActivity;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.internal.measurement.li_2;
import com.google.android.gms.internal.measurement.mh;
import com.google.android.gms.internal.measurement.th_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.common.util.concurrent.ListenableFuture;
import com.vanniktech.ui.view.ColorComponentView;

import app.ui2.FolderChooserDialog;
import app.ui2.PickerCallback;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import app.storage2.l0;
import app.storage2.n0_2;

import nm.x2_2;

import tm.o0;

import androidx.media3.common.util.Assertions;

// Multi-purpose holder; the meaning of first and second depends on kind.
public class TypedHolder implements e2.c_2, uh.k_2, tm.z_2, state.StateFactory, PickerCallback {
    public final int kind;
    /**
     * Methods cast these slots without checking kind, so calling a method on a holder built for
     * another kind throws ClassCastException, or NullPointerException where the slot is null.
     */
    public Object first;
    public Object second;

    public TypedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Delegates to the factory in first. A null future from it comes back as null; otherwise the
     * result is chained through u3(1, this) on tm.f0_2.INSTANCE, the same chaining that i and j
     * use.
     */
    @Override
    public ListenableFuture a(m0_2 playerFragment) {
        androidx.appcompat.app.n_2 factory = (androidx.appcompat.app.n_2) this.first;
        ListenableFuture delegate = factory.a(playerFragment);
        if (delegate == null) {
            return null;
        }
        return o0.i(delegate, new u3(1, this), tm.f0_2.INSTANCE);
    }

    @Override
    public void accept(Object holder, Object result) {
        // Any failure, checked or not, leaves through sneakyThrow unwrapped, so the method
        // signature declares nothing.
        try {
            ModuleInstallClient casted2 = (ModuleInstallClient) this.first;
            kj.DriveCallback casted3 = (kj.DriveCallback) result;
            ServiceClient casted = (ServiceClient) (ModuleInstallGmsClient) holder;
            ModuleInstallCallbackStub stub = new ModuleInstallCallbackStub(casted2, casted3, 0);
            aj.a_2 service = (ModuleInstallProxy) casted.getService();
            ApiFeatureRequest request = (ApiFeatureRequest) this.second;
            // The parcel from q() is filled in the order the receiving side reads it: the callback
            // stub first, then the feature request from second, before y sends it.
            Parcel arg2 = service.q();
            si.f_2.c(arg2, stub);
            si.f_2.b(arg2, request);
            service.y(arg2, 1);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Uses the service in first and the m2.b in second, so it expects a kind-9 holder. factory
     * must be non-null, because its looper is read below.
     */
    public i2.a_2[] createRenderers(Handler factory, i2.q_2 comb, i2.q_2 viewHolder, i2.q_2 r1, i2.q_2 r2) {
        ArrayList playerHolder = new ArrayList<>();
        AudioPlayerService activeIndex = (AudioPlayerService) this.first;
        w2.j_2 playerView = new w2.j_2((Context) activeIndex);
        m2.b configuration = (m2.b) this.second;
        playerView.c = configuration;
        // The first renderer's settings are 5000L and 50; the handler and comb are stored as a
        // pair.
        playerView.d = 5000L;
        playerView.e = factory;
        playerView.f = comb;
        playerView.g = 50;
        Assertions.checkState(!playerView.b);
        Handler handler = playerView.e;
        // Handler and comb must be both null or both set. A handler paired with a null comb makes
        // checkState throw IllegalStateException.
        Assertions.checkState(handler == null && playerView.f == null || handler != null && playerView.f != null);
        // b marks this builder as used and is set only after both checks pass, so a second build
        // on the same object would fail the first check.
        playerView.b = true;
        playerHolder.add(new w2.l_2(playerView));
        k2.f0_2 build = new k2.f0_2((Context) activeIndex);
        Assertions.checkState(!build.a);
        build.a = true;
        // With no chain supplied, a default one is built. There are no extra processors, so the
        // array has exactly two entries: n0_2 at index 0 and the c2.t_2 at index 1, which starts
        // at 1.0F for c and d and at NOT_SET for every format.
        if ((yu.f_2) build.c == null) {
            c2.n_2[] extraProcessors = new c2.n_2[0];
            n0_2 leadingProcessor = new n0_2();
            c2.t_2 trailingProcessor = new c2.t_2();
            trailingProcessor.c = 1.0F;
            trailingProcessor.d = 1.0F;
            androidx.media3.common.audio.AudioProcessor.AudioFormat defaultFormat = androidx.media3.common.audio.AudioProcessor.AudioFormat.NOT_SET;
            trailingProcessor.e = defaultFormat;
            trailingProcessor.f = defaultFormat;
            trailingProcessor.g = defaultFormat;
            trailingProcessor.h = defaultFormat;
            trailingProcessor.l = trailingProcessor.k = c2.n_2.a;
            trailingProcessor.b = -1;
            yu.f_2 chain = new yu.f_2();
            c2.n_2[] processors = new c2.n_2[extraProcessors.length + 2];
            chain.a = processors;
            System.arraycopy(extraProcessors, 0, processors, 0, extraProcessors.length);
            chain.b_2 = leadingProcessor;
            chain.c = trailingProcessor;
            processors[extraProcessors.length] = leadingProcessor;
            processors[extraProcessors.length + 1] = trailingProcessor;
            build.c = chain;
        }
        // When e is unset, defaults fill f and d and a k2.a0_2 is built from them. When e is
        // already set, f and d must still be unset, or checkState throws.
        if ((k2.a0_2) build.e == null) {
            if ((BaseViewModel) build.f == null) {
                build.f = new BaseViewModel((Context) activeIndex, 10);
            }
            if ((k2.j0_2) build.d == null) {
                build.d = k2.j0_2.a;
            }
            k2.z_2 builder = new k2.z_2((Context) activeIndex);
            Context appContext = builder.a;
            if (appContext == null) {
                builder.d = null;
            }
            BaseViewModel capabilities = builder.b = (BaseViewModel) build.f;
            builder.c = (k2.j0_2) build.d;
            if (capabilities == null) {
                builder.b = new BaseViewModel(appContext, 10);
            }
            build.e = new k2.a0_2(builder);
        } else {
            Assertions.checkState((BaseViewModel) build.f == null);
            Assertions.checkState((k2.j0_2) build.d == null);
        }
        k2.i0_2 rendererProvider = new k2.i0_2(build);
        playerHolder.add(new l0((Context) activeIndex, configuration, factory, viewHolder, rendererProvider));
        Looper context = factory.getLooper();
        playerHolder.add(new s2.e_2(r1, context));
        Looper report = factory.getLooper();
        // Four o2.b entries share r2 and the same looper.
        for (int i = 0; i < 4; i++) {
            playerHolder.add(new o2.b(r2, report));
        }
        playerHolder.add(new x2.b());
        playerHolder.add(new m2.g_2(new m2.b((Context) activeIndex)));
        // The array keeps insertion order: w2.l_2, l0, s2.e_2, four o2.b, x2.b, then m2.g_2, nine
        // entries in all.
        return (i2.a_2[]) playerHolder.toArray(new i2.a_2[0]);
    }

    @Override
    public ListenableFuture call() {
        mh initAssistant = (mh) this.second;
        try (li_2 span = w3_2.a("Initialize " + initAssistant.a)) {
            // The task list is claimed under lock g. The first call moves initAssistant.i into
            // first and leaves an empty list in the mh; later calls on this holder reuse the
            // claimed list.
            synchronized (initAssistant.g) {
                if (((List) this.first) == null) {
                    this.first = initAssistant.i;
                    initAssistant.i = Collections.EMPTY_LIST;
                }
            }
            ArrayList addObject = new ArrayList<>(((List) this.first).size());
            th_2 privateConstructor = new th_2(initAssistant);
            Iterator accountManager = ((List) this.first).iterator();
            while (accountManager.hasNext()) {
                tm.a0_2 task = (tm.a0_2) accountManager.next();
                // A throwing task does not stop the loop. Its exception is stored as o0.d(e) in
                // its place, so the output keeps one entry per task, in task order.
                try {
                    addObject.add(task.apply(privateConstructor));
                } catch (Exception e) {
                    addObject.add(o0.d(e));
                }
            }
            nm.n0_2 data = nm.n0_2.t(addObject);
            com.google.android.gms.internal.measurement.a_2 combiner = new com.google.android.gms.internal.measurement.a_2(2, this);
            // The per-task results are combined by tm.e0_2, with the a_2(2, this) combiner set as
            // p before u() runs. The span receives the combined future and is closed by
            // try-with-resources when the method returns.
            tm.e0_2 combined = new tm.e0_2(data, true, false);
            combined.p = new tm.d0_2(combined, combiner);
            combined.u();
            span.a(combined);
            return combined;
        }
    }

    /**
     * a == 0 gives the constant term, and a == 1 folds every coefficient together with the field's
     * a. Example with {3,0,5}: a == 0 returns 5, and a == 1 returns a(a(a(0,3),0),5).
     */
    public int evaluate(int a) {
        dr.a_2 qrCode = (dr.a_2) this.first;
        int[] creatorId = (int[]) this.second;
        if (a == 0) {
            return coefficient(0);
        } else if (a == 1) {
            int pdu = 0;
            int[] attributions = creatorId;
            int customView = attributions.length;
            int barcodeHolder = 0;
            while (barcodeHolder < customView) {
                int good = attributions[barcodeHolder];
                pdu = qrCode.a(pdu, good);
                barcodeHolder += 1;
            }
            return pdu;
        } else {
            // For any other a, the accumulator starts at index 0, the highest power, and each step
            // passes it through c with the argument and then through a with the next coefficient,
            // Horner-style. For {3,0,5} this gives a(c(a, a(c(a,3),0)),5).
            int virtualHost = creatorId[0];
            int[] barcode = creatorId;
            int length = barcode.length;
            int mCache = 1;
            while (mCache < length) {
                int mFile = barcode[mCache];
                virtualHost = qrCode.a(qrCode.c(a, virtualHost), mFile);
                mCache += 1;
            }
            return virtualHost;
        }
    }

    /**
     * Coefficients are stored highest power first, so power a sits at length-1-a. For {3,0,5},
     * coefficient(0) is 5 and coefficient(2) is 3; an a outside 0..degree throws
     * ArrayIndexOutOfBoundsException.
     */
    public int coefficient(int a) {
        int[] arg0 = (int[]) this.second;
        return arg0[(arg0.length - 1) - a];
    }

    /**
     * The zero polynomial {0} has degree 0, the same as any other constant.
     */
    public int degree() {
        return ((int[]) this.second).length - 1;
    }

    @Override
    public void onDirectoryChanged(FolderChooserDialog fileChoose) {
    }

    // Reuses the previous state when it is large enough, otherwise builds a fresh copy.
    @Override
    public state.State obtain(state.State previous) {
        state.StateSnapshot a2;
        if (previous instanceof state.StateSnapshot) {
            a2 = (state.StateSnapshot) previous;
        } else {
            a2 = null;
        }
        // first holds the template whose version and slot count decide reuse. A null previous, or
        // one of another State type, always forces a rebuild.
        state.StateSnapshot a1Entry = (state.StateSnapshot) this.first;
        int nMeasurements = a1Entry.version;
        int i = a1Entry.slots.length;
        // Reuse requires previous to be a state.StateSnapshot whose version is at least the current one, and whose
        // slots and copies are at least as long as the template's slots.
        if (a2 != null && a2.version >= nMeasurements) {
            state.Slot[] reusedStates = a2.slots;
            if (reusedStates != null && reusedStates.length >= i) {
                state.Slot[] reusedCopies = a2.copies;
                if (reusedCopies != null && reusedCopies.length >= i) {
                    // Example: a template with version 3 and 2 slots, and a previous with version
                    // 4, 3 slots, 3 copies and counter 2, gives back the previous with counter 1.
                    // A previous with version 2 is rebuilt instead.
                    int pending = a2.counter;
                    // The counter drops by one per reuse and never goes below zero.
                    if (pending > 0) {
                        pending--;
                        a2.counter = pending;
                    }
                    return a2;
                }
            }
        }
        // On rebuild, counter and version come from the template. The root, when present, and each
        // slot are bound to the StateContext held in field a of second.
        state.StateSnapshot var9 = new state.StateSnapshot();
        var9.counter = a1Entry.counter;
        state.Slot var11 = ((state.StateSnapshot) this.first).root;
        if (var11 != null) {
            var9.root = var11.bind((state.StateContext) ((me.l0) this.second).a);
        }
        state.Slot[] var14 = ((state.StateSnapshot) this.first).slots;
        int count = var14.length;
        state.Slot[] var13 = new state.Slot[count];
        for (int var10 = 0; var10 < var14.length; var10++) {
            var13[var10] = var14[var10].bind((state.StateContext) ((me.l0) this.second).a);
        }
        var9.slots = var13;
        var9.version = nMeasurements;
        state.Slot[] copies = new state.Slot[count];
        // Each copy comes from the freshly built slot at the same index, not from the
        // template.
        for (int var6 = 0; var6 < count; var6++) {
            copies[var6] = var13[var6].copy();
        }
        var9.copies = copies;
        return var9;
    }

    /**
     * Same chaining as a(m0_2), applied to the future from first.i(uri).
     */
    @Override
    public ListenableFuture i(Uri uri) {
        return o0.i(((androidx.appcompat.app.n_2) this.first).i(uri), new u3(1, this), tm.f0_2.INSTANCE);
    }

    /**
     * Same chaining as a(m0_2), applied to the future from first.j(ds).
     */
    @Override
    public ListenableFuture j(byte[] ds) {
        return o0.i(((androidx.appcompat.app.n_2) this.first).j(ds), new u3(1, this), tm.f0_2.INSTANCE);
    }

    /**
     * A string already in first is returned as is. Otherwise the name is derived from the entry in
     * second, using its ByteBuffer a for flags and its b for the raw name.
     */
    public String getName2() {
        r10.c_2 dir = (r10.c_2) this.second;
        ByteBuffer gets = dir.a;
        String cached = (String) this.first;
        if (cached != null) {
            return cached;
        }
        r10.d_2 parse;
        if (gets.get(0) == 0) {
            parse = null;
        } else {
            parse = dir.b;
        }
        String baseName = parse.a();
        List text = new p00.k_2("\\.").c(0, baseName);
        List bytesValue = sz.s_2.a;
        if (!text.isEmpty()) {
            ListIterator firstName = text.listIterator(text.size());
            while (firstName.hasPrevious()) {
                if (((String) firstName.previous()).length() != 0) {
                    bytesValue = sz.k_2.L((Iterable) text, firstName.nextIndex() + 1);
                    break;
                }
            }
        }
        String[] orEmpty = (String[]) ((Collection) bytesValue).toArray(new String[0]);
        String extension;
        // Only exactly two pieces count as base name plus extension. "NOTE.TXT" gives NOTE and
        // TXT, while "README" or "A.B.C" keep the whole raw name with an empty extension.
        if (orEmpty.length == 2) {
            baseName = orEmpty[0];
            extension = orEmpty[1];
        } else {
            extension = "";
        }
        // Flag bits in byte 12: 0x08 lowercases the base name, 0x10 the extension.
        if ((byte) (gets.get(12) & 8) != 0) {
            baseName = baseName.toLowerCase(Locale.ROOT);
        }
        if ((byte) (gets.get(12) & 0x10) != 0) {
            extension = extension.toLowerCase(Locale.ROOT);
        }
        // A non-empty extension is passed to dramerex.g_2.m together with the base name and ".";
        // otherwise the base name alone is returned.
        return extension.length() > 0 ? dramerex.g_2.m(baseName, ".", extension) : baseName;
    }

    /**
     * Linear scan of the list in first, a kind-10 holder, comparing each entry's b with name and
     * returning its a. With duplicates, the earliest entry wins; a null name or no match yields
     * null.
     */
    public String findByName(String name) {
        if (name != null) {
            for (jt.b next : (ArrayList<jt.b>) this.first) {
                if (next.b.equals(name)) {
                    return next.a;
                }
            }
        }
        return null;
    }

    @Override
    public void onFileSelected(FolderChooserDialog fileChoose, Uri uri) {
    }

    /**
     * Returns the object in second, which the kind-8 constructor sets to the composition.
     */
    public Object getComposition(g9.b frameInfo) {
        return (com.airbnb.lottie.e0_2) this.second;
    }

    /**
     * The one g9.b created by the constructor is overwritten in place on every call, not allocated
     * anew, so a caller holding it from a previous call sees its fields change.
     */
    public Object buildLayer(float zoom, float heightText, Object beeman, Object rts, float drawArea, float drawEdge, float paint) {
        g9.b drawColor = (g9.b) this.first;
        drawColor.a = zoom;
        drawColor.b = heightText;
        drawColor.c = beeman;
        drawColor.d = rts;
        drawColor.e = drawArea;
        drawColor.f = drawEdge;
        drawColor.g = paint;
        return getComposition(drawColor);
    }

    /**
     * Shows the chosen path in the EditText in first and records it as downloadDir on the activity
     * in second.
     */
    @Override
    public void onPathSelected(FolderChooserDialog fileChoose, String path) {
        ((EditText) this.first).setText(path);
        ((DownloadSelectActivity) this.second).downloadDir = path;
    }

    /**
     * Checking index 0 alone is enough for arrays built by the kind-6 constructor, which strips
     * leading zeros and leaves {0} as the only array starting with zero.
     */
    public boolean isZero() {
        return ((int[]) this.second)[0] == 0;
    }

    /**
     * a == 0 returns the field's c holder, the same one multiply returns for a zero factor, and a
     * == 1 returns this holder itself. Any other a maps each coefficient through c(coef, a) into a
     * new normalized holder.
     */
    public TypedHolder scale(int a) {
        int[] scalar = (int[]) this.second;
        dr.a_2 gf = (dr.a_2) this.first;
        if (a == 0) {
            return gf.c;
        }
        if (a != 1) {
            int size = scalar.length;
            int[] products = new int[size];
            int index = 0;
            while (index < size) {
                products[index] = gf.c(scalar[index], a);
                index++;
            }
            return new TypedHolder(gf, products);
        }
        return this;
    }

    /**
     * Schoolbook product. Each pair at indices i and j folds c(p_i, q_j) into index i+j through a,
     * so factors of lengths 2 and 3 give 4 entries. A zero factor returns var.c, and field objects
     * that are not equal throw IllegalArgumentException.
     */
    public TypedHolder multiply(TypedHolder other) {
        dr.a_2 var = (dr.a_2) this.first;
        if (var.equals((dr.a_2) other.first)) {
            final boolean zero = isZero();
            if (zero != false) {
                return var.c;
            } else {
                if (other.isZero()) {
                    return var.c;
                }
                int[] aint = (int[]) this.second;
                int best = aint.length;
                final int[] arrr = (int[]) other.second;
                final int dUs = arrr.length;
                final int[] eroded = new int[best + dUs - 1];
                for (int id = 0; id < best; id++) {
                    int i1 = aint[id];
                    for (int i3 = 0; i3 < dUs; i3++) {
                        eroded[id + i3] = var.a(eroded[id + i3], var.c(i1, arrr[i3]));
                    }
                }
                return new TypedHolder(var, eroded);
            }
        } else {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
    }

    public TypedHolder subtract(TypedHolder other) {
        dr.a_2 var = (dr.a_2) this.first;
        if (var.equals((dr.a_2) other.first)) {
            if (other.isZero()) return this;
            dr.a_2 fp = (dr.a_2) other.first;
            int[] selcall = (int[]) other.second;
            int length = selcall.length;
            int[] dmtf = new int[length];
            int a = 0;
            // Negate each coefficient modulo 929.
            while (a < length) {
                int target = selcall[a];
                // getClass() only forces a NullPointerException if fp is null.
                fp.getClass();
                // Example: 5 becomes 924, and 0 stays 0 because of the final % 929; the negated
                // polynomial is then summed through add.
                dmtf[a] = (929 - target) % 929;
                a++;
            }
            return add(new TypedHolder(fp, dmtf));
        } else {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 6: {
                // Prints from the highest power down, skipping zero terms and a coefficient of 1
                // except on the constant. {3,0,1,7} prints "3x^3 + x + 7".
                StringBuilder sb = new StringBuilder(degree() * 8);
                for (int power = degree(); power >= 0; power--) {
                    int coefficient = coefficient(power);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            sb.append(" - ");
                            coefficient = -coefficient;
                        } else if (sb.length() > 0) {
                            sb.append(" + ");
                        }
                        if (power == 0 || coefficient != 1) {
                            sb.append(coefficient);
                        }
                        if (power != 0) {
                            if (power == 1) {
                                sb.append('x');
                            } else {
                                sb.append("x^");
                                sb.append(power);
                            }
                        }
                    }
                }
                return sb.toString();
            }
            case 12: {
                // Builds "</", adds "prefix:" only when first is non-null, and hands the builder,
                // the name in second and '>' to c80.d_2.n.
                StringBuilder sb = new StringBuilder("</");
                String prefix = (String) this.first;
                if (prefix != null) {
                    sb.append(prefix);
                    sb.append(":");
                }
                return c80.d_2.n(sb, (String) this.second, '>');
            }
            case 14:
                // Kind 14 labels the name derived by getName2; other kinds fall back to
                // Object.toString.
                return dramerex.g_2.y("[FatLfnDirectoryEntry getName()=", getName2(), "]");
            default:
                return super.toString();
        }
    }

    /**
     * Posts an r2.l0 wrapping this holder and the callback onto the handler in first. When the
     * kind-17 constructor stored no handler, nothing is posted.
     */
    public void postCallback(v1_2 callback) {
        Handler handler = (Handler) this.first;
        if (handler != null) {
            handler.post(new r2.l0(21, this, callback));
        }
    }

    // The flag only selects this overload; the two objects are stored in reverse order.
    public TypedHolder(int kind, Object second, Object first, boolean marker) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Both slots stay null, and isCompact is not stored.
     */
    public TypedHolder(int kind, boolean isCompact) {
        this.kind = kind;
    }

    /**
     * Reads the "url" member of json. An ep.s_2 value counts as missing, and a missing or null
     * string returns without doing anything.
     */
    public void handleUrl(ep.t_2 json) {
        ep.q_2 bookmark = json.B("url");
        String alpha;
        if (bookmark != null) {
            if (bookmark instanceof ep.s_2) {
                bookmark = null;
            }
            if (bookmark != null) {
                alpha = bookmark.t();
            } else {
                alpha = null;
            }
        } else {
            alpha = null;
        }
        if (alpha == null) {
            return;
        }
        // Hands the s00.b0_2 from the kind-1 constructor and a go_2 carrying this holder and the
        // URL to f34.a.
        f34.a((s00.b0_2) this.first, null, new go_2(this, alpha, null, 15), 3);
    }

    /**
     * first stays null so that call() claims the mh's task list on its first run.
     */
    public TypedHolder(mh annotation) {
        this.kind = 5;
        this.second = annotation;
    }

    /**
     * Kind 15 keeps the factory in first and services in second; options is not kept.
     */
    public TypedHolder(String services, bi.c_2 factory, th.d_2 options) {
        this.kind = 15;
        this.second = services;
        this.first = factory;
    }

    public TypedHolder(s00.b0_2 coroutineScope, jw_2 broadcast) {
        this.kind = 1;
        this.first = coroutineScope;
        this.second = broadcast;
    }

    /**
     * The coefficient array must be non-empty, or IllegalArgumentException is thrown.
     */
    public TypedHolder(dr.a_2 driver, int[] props) {
        this.kind = 6;
        if (props.length == 0) {
            throw new IllegalArgumentException();
        } else {
            this.first = driver;
            int length = props.length;
            int i = 1;
            // Strip leading zero coefficients.
            if (length > 1 && props[0] == 0) {
                while (i < length && props[i] == 0) {
                    i++;
                }
                if (i == length) {
                    this.second = new int[]{0};
                } else {
                    int[] target = new int[length - i];
                    System.arraycopy(props, i, target, 0, length - i);
                    this.second = target;
                }
            } else {
                this.second = props;
            }
        }
    }

    /**
     * Kind 19 keeps only the EditText and the SeekBar; colors is not kept.
     */
    public TypedHolder(ColorComponentView colors, EditText colorView, SeekBar alphaView) {
        this.kind = 19;
        this.first = colorView;
        this.second = alphaView;
    }

    /**
     * Kind 10 gets two empty lists, which findByName scans through first. Any other kind gets a
     * fresh g9.b in first, which buildLayer overwrites.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        if (kind != 10) {
            this.first = new g9.b();
            this.second = null;
        } else {
            this.first = new ArrayList<>();
            this.second = new ArrayList<>();
        }
    }

    /**
     * Kind 0 pairs the database with a new WallpaperInserter(5).
     */
    public TypedHolder(AppDatabase_Impl database) {
        this.kind = 0;
        this.first = database;
        this.second = new WallpaperInserter(5);
    }

    /**
     * Kind 8 pairs a fresh g9.b for buildLayer with the object that getComposition returns.
     */
    public TypedHolder(com.airbnb.lottie.e0_2 decoration) {
        this.kind = 8;
        this.first = new g9.b();
        this.second = decoration;
    }

    /**
     * Kind 4 keeps only rv and fontSize; the layout and buttons are not kept.
     */
    public TypedHolder(LinearLayout context, AppCompatButton bg, AppCompatButton pressedBg, TextView rv, TextInputEditText fontSize, TextView fontFamily) {
        this.kind = 4;
        this.first = rv;
        this.second = fontSize;
    }

    /**
     * Kind 9 stores the service and an m2.b built from it, the two objects createRenderers casts
     * back out.
     */
    public TypedHolder(AudioPlayerService manageDatabaseOperation) {
        this.kind = 9;
        this.first = manageDatabaseOperation;
        this.second = new m2.b(manageDatabaseOperation);
    }

    /**
     * Without a holder the handler is dropped, so postCallback does nothing. With a holder, a null
     * handler fails right away through getClass().
     */
    public TypedHolder(Handler nModified, i2.q_2 holder) {
        this.kind = 17;
        if (holder != null) {
            nModified.getClass();
        } else {
            nModified = null;
        }
        this.first = nModified;
        this.second = holder;
    }

    /**
     * Kind 7 stores nm.n0_2.u of the set in first and the keys array in second.
     */
    public TypedHolder(x2_2 immutableSet, int[] keys) {
        this.kind = 7;
        this.first = nm.n0_2.u(immutableSet);
        this.second = keys;
    }

    /**
     * Adds aligned from the low end, so the longer array's extra high-order entries are copied
     * unchanged. A zero operand returns the other holder itself.
     */
    public TypedHolder add(TypedHolder other) {
        dr.a_2 var = (dr.a_2) this.first;
        if (var.equals((dr.a_2) other.first)) {
            if (isZero()) {
                return other;
            }
            if (other.isZero()) {
                return this;
            }
            int[] longViceValue = (int[]) this.second;
            int[] intViceValue = (int[]) other.second;
            // Equal lengths swap too, which is harmless because the length difference is then 0.
            if (longViceValue.length <= intViceValue.length) {
                int[] objectTypes = longViceValue;
                longViceValue = intViceValue;
                intViceValue = objectTypes;
            }
            int[] sums = new int[longViceValue.length];
            int length = longViceValue.length - intViceValue.length;
            // Example: for lengths 4 and 2, entries 0 and 1 are copied from the longer array, and
            // entries 2 and 3 become a(short[0], long[2]) and a(short[1], long[3]).
            System.arraycopy(longViceValue, 0, sums, 0, length);
            int i2 = length;
            while (i2 < longViceValue.length) {
                int value = var.a(intViceValue[(i2 - length)], longViceValue[i2]);
                sums[i2] = value;
                i2++;
            }
            // The sum passes through the kind-6 constructor, so leading zeros from cancelled terms
            // are stripped.
            return new TypedHolder(var, sums);
        } else {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased, so the
        // original throwable propagates unchanged. The method never returns normally; its return
        // type only lets callers write throw so flow analysis sees the branch end.
        throw (T) thrown;
    }
}
