/*
 * Completion listener of a telemetry send under the short name i: i(owner, nowElapsed, 10). Once the
 * send succeeds, the owner's last-sent time (the AtomicLong of MlKitBarcodeDetector's throttle,
 * DocumentFileImpl.payload, or of ResourceHolder.extra) becomes nowElapsed, so the next send waits
 * for the 30-minute budget again. BufferCodec only prints it.
 * A(name, locale) is a second role of the short name (R6, BufferCodec.formatName, which nothing
 * calls): no caller shows more, so it gives the name's text as it is.
 */
package androidx.recyclerview.widget;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import app.core3.ResourceHolder;
import app.holder.DocumentFileImpl;

public final class i implements OnSuccessListener {
    public final Object a;
    public final long b;
    public final int c;

    public i(Object owner, long nowElapsed, int kind) {
        this.a = owner;
        this.b = nowElapsed;
        this.c = kind;
    }

    public String A(Object name, Locale locale) {
        return String.valueOf(name);
    }

    @Override
    public void onSuccess(Object result) {
        Object stored = null;
        if (a instanceof DocumentFileImpl) {
            stored = ((DocumentFileImpl) a).payload;
        } else if (a instanceof ResourceHolder) {
            stored = ((ResourceHolder) a).extra;
        }
        if (stored instanceof AtomicLong) {
            ((AtomicLong) stored).set(b);
        }
    }
}
