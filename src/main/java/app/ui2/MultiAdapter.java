/*
 * Lets one object serve many unrelated callback and helper interfaces. Each constructor stores a
 * kind code and a target, and each method casts target to the single type it serves: a docked
 * toolbar, a tx.c_2, a JSON type adapter, a fragment, a zzoz, a floating action button, a byte
 * buffer or an object pool. Only b reads kind, taking the Optional branch for 14 and the JSON
 * branch for anything else. A method called on an instance built for another target fails with
 * ClassCastException, so each instance may only be handed to the interface that matches its
 * constructor.
 */
package app.ui2;

import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.cache.scan.FolderFragment;
import app.filebrowser2.StringCallback;
import app.dialog.AppListFragment;
import app.pool.ObjectFactory;
import app.file.FileBackedStream;
import app.pool.ObjectPool;
import app.pool.PooledObject;
import app.tasks.DatabaseAction;

import cc.c_2;

import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.PackageListener;
import com.google.android.gms.internal.mlkit_code_scanner.zzox;
import com.google.android.gms.internal.mlkit_code_scanner.zzoy;
import com.google.android.gms.internal.mlkit_code_scanner.zzoz;
import com.google.android.material.dockedtoolbar.DockedToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.l0;
import com.google.android.material.internal.m0_2;

import e30.p0_2;
import e30.r0_2;
import e30.z_2;

import fp.a0_2;
import fp.o_2;

import j0.b;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicLong;

import org.bouncycastle.util.Encodable;

import m8.j_2;

import kotlin.text.Regex;

import qk.f_2;

import wa0.k_2;

import wm.m_2;

import xi.s_2;

import yi.na;

public final class MultiAdapter
        implements l0<u0.k2_2>,
        j_2,
        PackageListener,
        f_2,
        tx.f_2,
        StringCallback,
        k_2,
        c_2,
        wp.a {

    /**
     * Set once per constructor: 8 for the byte buffer, 2 for a file path, 15 for a type adapter,
     * 10 for a pool. Only b reads it.
     */
    public final int kind;

    /**
     * Untyped and shared by every role, so its runtime type is decided by whoever constructed the
     * instance.
     */
    public Object target;

    /**
     * The empty buffer created here is the one that writeInt, writeBytes and writeCertificate
     * append to.
     */
    public MultiAdapter() {
        this.kind = 8;
        this.target = new ByteArrayOutputStream();
    }

    public MultiAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null; the String, adapter and boolean constructors chain here and then assign
     * it.
     */
    public MultiAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public u0.k2_2 k(View view, u0.k2_2 insets, m0_2 padding) {
        DockedToolbarLayout dockedToolbarLayout = (DockedToolbarLayout) target;
        Boolean paddingBottom = (Boolean) member(DockedToolbarLayout.class, dockedToolbarLayout, "paddingBottomSystemWindowInsets");
        Boolean paddingTop = (Boolean) member(DockedToolbarLayout.class, dockedToolbarLayout, "paddingTopSystemWindowInsets");

        // Both sides are explicitly off, so the view's padding is not touched at all.
        if (paddingTop != null && paddingBottom != null && !paddingTop && !paddingBottom) {
            return insets;
        }
        // 655: inset types whose top and bottom values are applied as padding
        b systemInsets = insets.a.h(655);

        int bottomInset = systemInsets.d;
        int topInset = systemInsets.b;
        int noInset = 0;
        int bottomPadding = 0;

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // The top inset is taken only when the a check with 48 passes, no explicit top setting
        // exists and the layout fits system windows; otherwise it is 0.
        int topPadding =
                (Boolean) member(DockedToolbarLayout.class, dockedToolbarLayout, "hasGravity", layoutParams, 48) && paddingTop == null && dockedToolbarLayout.getFitsSystemWindows() ? topInset : noInset;

        int gravityBottomPadding =
                (Boolean) member(DockedToolbarLayout.class, dockedToolbarLayout, "hasGravity", layoutParams, 80) && paddingBottom == null && dockedToolbarLayout.getFitsSystemWindows() ? bottomInset : bottomPadding;
        // An explicit setting overrides the computed value. For example, paddingBottom TRUE with
        // bottomInset 24 gives 24 even when the a check with 80 fails.
        if (paddingBottom != null) {
            bottomPadding = paddingBottom ? bottomInset : 0;
        } else {
            bottomPadding = gravityBottomPadding;
        }
        if (paddingTop != null) {
            topPadding = paddingTop ? topInset : 0;
        }
        // The sums are written back into padding, so they accumulate there. For example, padding.c
        // 8 plus topInset 24 stores 32, and 32 is also what the view receives.
        int mTop = padding.c + topPadding;
        padding.c = mTop;
        int mBottom = padding.e + bottomPadding;
        padding.e = mBottom;
        view.setPaddingRelative(padding.b, mTop, padding.d, mBottom);

        return insets;
    }

    public MultiAdapter(String s) {
        this(2);
        this.target = new File(s);
    }

    public MultiAdapter(fp.k_2 gson, a0_2 typeAdapter) {
        this(15);
        this.target = typeAdapter;
    }

    public MultiAdapter(boolean b) {
        this(10);
        this.target = new ObjectPool(b, new ObjectFactory(16));
    }

    @Override
    public void a(final String s) {
        final tx.c_2 shell = (tx.c_2) this.target;

        synchronized (shell) {
            if (((tx.c_2) this.target).B != null) {
                final int index = s.indexOf(((tx.c_2) this.target).B.d);
                String substring;
                if (index == 0) {
                    substring = null;
                } else {
                    substring = s;
                    if (index > 0) {
                        substring = s.substring(0, index);
                    }
                }
                if (substring != null) {
                    tx.c_2.a((tx.c_2) this.target, substring, true);
                    tx.c_2.b((tx.c_2) this.target, substring, true);
                    ((tx.c_2) this.target).B.getClass();
                    tx.c_2.b((tx.c_2) this.target, substring, true);
                    ((tx.c_2) this.target).B.getClass();
                    tx.c_2.b((tx.c_2) this.target, substring, true);
                }
                if (index >= 0) {
                    final tx.c_2 current = (tx.c_2) this.target;
                    current.A = current.B.d;
                    tx.c_2.c((tx.c_2) this.target);
                }
                return;
            }
        }
    }

    @Override
    public Object b(Object o) throws IOException {
        switch (this.kind) {
            default:
                r0_2 body = (r0_2) o;
                p0_2 reader = body.a_2;
                // The reader is created lazily and cached on the body, so later calls reuse it.
                // The charset comes from the content type and falls back to UTF-8 when there is
                // no content type or it yields no charset.
                if (reader == null) {
                    final x30.f_2 source = body.d();
                    final z_2 contentType = body.c();
                    Charset charset;
                    if (contentType != null) {
                        Regex companion = z_2.e;
                        charset = contentType.a((Charset) null);
                        if (charset == null) {
                            charset = kotlin.text.Charsets.UTF_8;
                        }
                    } else {
                        charset = kotlin.text.Charsets.UTF_8;
                    }
                    reader = new p0_2(source, charset);
                    body.a_2 = reader;
                }
                final np.a jsonReader = new np.a(reader);
                jsonReader.I(2);
                final Object result;
                try {
                    result = ((a0_2) this.target).b(jsonReader);
                    // Trailing content after the parsed value, meaning a peek result other than
                    // 10, is rejected. The finally block closes the body on success and on failure
                    // alike.
                    if (jsonReader.E() != 10) {
                        throw new o_2("JSON document was not fully consumed.");
                    }
                } finally {
                    body.close();
                }
                return result;
            case 14:
                return Optional.ofNullable(((k_2) this.target).b((r0_2) o));
        }
    }

    @Override
    public void onPackageReplaced() {
    }

    @Override
    public void j(m8.k_2 dialog, m8.c_2 action) {
        ((n8.f_2) target).L(dialog);
    }

    @Override
    public void onResult(String result) {
        // TextUtils.isEmpty is true for null as well as "", so neither one shows a dialog.
        if (!TextUtils.isEmpty(result)) {
            FolderFragment.showErrorDialog((FolderFragment) target, result);
        }
    }

    @Override
    public ViewGroup.LayoutParams n() {
        // Both dimensions are -2, which ViewGroup.LayoutParams defines as WRAP_CONTENT.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public void onPackageAdded(String packageName) {
        AppListFragment appListFragment = (AppListFragment) target;
        Request request = new Request(106);
        int requestType = AppListFragment.requestType;
        appListFragment.sendRequest(request);
    }

    @Override
    public void onPackageRemoved(String packageName) {
        AppListFragment appListFragment = (AppListFragment) target;
        // The package's database entry is removed only while the fragment is attached to an
        // activity, but request 106 is sent either way.
        if (appListFragment.getActivity() != null) {
            na.c((AppDatabase_Impl) appListFragment.database.db, false, true, new DatabaseAction(packageName, 2));
        }
        appListFragment.sendRequest(new Request(106));
    }

    /**
     * Needs a File target from the String constructor. Every call opens a new stream, and a
     * missing file throws FileNotFoundException.
     */
    public synchronized FileBackedStream openStream() throws FileNotFoundException {
        return new FileBackedStream((File) this.target);
    }

    @Override
    public String q() {
        return ((zzoz) this.target).zzm();
    }

    @Override
    public int r() {
        return ((zzoz) this.target).zzb();
    }

    @Override
    public m_2 getUrl() {
        zzox url = ((zzoz) this.target).zzj();
        if (url != null) {
            return new m_2(23, url.zza(), url.zzb());
        }
        return null;
    }

    @Override
    public int getWidth() {
        final ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) this.target;
        // Measured width minus the current padding, plus d0 and e0, which are also the values
        // getPaddingStart and getPaddingEnd report. For example, 200 - 16 - 16 + 12 + 20 = 200.
        return fab.getMeasuredWidth() - fab.getPaddingStart() - fab.getPaddingEnd() + (Integer) member(ExtendedFloatingActionButton.class, fab, "extendedPaddingStart") + (Integer) member(ExtendedFloatingActionButton.class, fab, "extendedPaddingEnd");
    }

    @Override
    public int getFormat() {
        return ((zzoz) this.target).zza();
    }

    /**
     * Writes big-endian, highest byte first, because write(int) keeps only the low 8 bits. For
     * example, 0x01020304 appends 01 02 03 04.
     */
    public void writeInt(final int n) {
        ((ByteArrayOutputStream) this.target).write((byte) (n >>> 24));
        ((ByteArrayOutputStream) this.target).write((byte) (n >>> 16));
        ((ByteArrayOutputStream) this.target).write((byte) (n >>> 8));
        ((ByteArrayOutputStream) this.target).write((byte) n);
    }

    /**
     * OutputStream.write(byte[]) declares IOException, so any failure is rethrown unchecked with
     * its message and cause kept.
     */
    public void writeBytes(final byte[] array) {
        try {
            ((ByteArrayOutputStream) this.target).write(array);
        } catch (final Exception ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Appends the certificate's encoded bytes; an encoding or write failure is rethrown unchecked.
     */
    public void writeCertificate(final Encodable certificate) {
        try {
            ((ByteArrayOutputStream) this.target).write(certificate.getEncoded());
        } catch (final Exception ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    @Override
    public Rect p() {
        return null;
    }

    @Override
    public Point[] y() {
        return null;
    }

    @Override
    public s_2 z() {
        // Same pattern as getUrl: the Wi-Fi network's SSID, password and encryption type.
        zzoy wifi = ((zzoz) this.target).zzk();
        if (wifi != null) {
            return new s_2(23, wifi.zzc(), wifi.zzb(), wifi.zza());
        }
        return null;
    }

    @Override
    public int getPaddingStart() {
        return (Integer) member(ExtendedFloatingActionButton.class, this.target, "extendedPaddingStart");
    }

    @Override
    public int getPaddingEnd() {
        return (Integer) member(ExtendedFloatingActionButton.class, this.target, "extendedPaddingEnd");
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getMeasuredHeight();
    }

    // Reuses a pooled object when one is available, otherwise creates a new one.
    public PooledObject acquire() {
        // Takes items from the front of the available list. The factory runs, with the pool as its
        // argument, when the list is empty or the removed entry is null. The counter counts every
        // acquisition, reused or new, but only when counting is enabled and the counter exists.
        final ObjectPool pool = (ObjectPool) this.target;
        Object item;
        if (pool.available.isEmpty()) {
            item = null;
        } else {
            item = pool.available.removeFirst();
        }
        if (item == null) {
            item = pool.factory.invoke(pool);
        }
        if (pool.countingEnabled) {
            final AtomicLong counter = pool.counter;
            if (counter != null) {
                counter.incrementAndGet();
            }
        }
        return (PooledObject) item;
    }

    /**
     * A private member of a served material view (no public form of it): with no args the field
     * name, else the method hasGravity(LayoutParams, int).
     */
    private static Object member(Class<?> owner, Object target, String name, Object... args) {
        try {
            if (args.length == 0) {
                java.lang.reflect.Field field = owner.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            }
            java.lang.reflect.Method method = owner.getDeclaredMethod(name, ViewGroup.LayoutParams.class, int.class);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
