/*
 * Keeps one object and two ints and uses them in three callbacks, each valid only when c holds the
 * matching type. These callbacks apply system-bar insets to margin params, pass a slice of a read
 * buffer to a stream observer, and send a surface size to a session. Each callback casts c and
 * throws ClassCastException if it holds another type.
 */
package androidx.media3.session;

import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import graphics.InsetValues;
import viewcompat.InsetsListener;
import viewcompat.WindowInsetsWrapper;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;

public final class m1_2 implements k1_2, InsetsListener, IOConsumer {
    public final Object c;
    public final int a;
    public final int b;

    public m1_2(Object target, int leftInset, int rightInset) {
        this.c = target;
        this.a = leftInset;
        this.b = rightInset;
    }

    @Override // viewcompat.InsetsListener
    public WindowInsetsWrapper onApplyInsets(View v, WindowInsetsWrapper insets) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.c;
        InsetValues systemBars = insets.impl.getInsets(647);
        // Each margin is rebuilt from the stored base plus the current inset, so repeated insets
        // do not add up. A base of 16 with a 24-pixel bar gives 40. The insets are returned
        // unconsumed.
        params.leftMargin = this.a + systemBars.left;
        params.rightMargin = this.b + systemBars.right;
        return insets;
    }

    @Override // org.apache.commons.io.function.IOConsumer
    public void accept(Object obj) throws java.io.IOException {
        byte[] data = (byte[]) this.c;
        ObservableInputStream.Observer observer = (ObservableInputStream.Observer) obj;
        // The observer gets the bytes just read: a is their offset in data, b their count.
        observer.data(data, this.a, this.b);
    }

    @Override // k1_2
    public void f(r_2 iSession, int seq) throws RemoteException {
        n1_2 surfaceCallback = (n1_2) this.c;
        // On this path c is the n1_2 that built this object, and a and b carry the surface width
        // and height from its surfaceChanged.
        iSession.w(surfaceCallback.a.c, seq, this.a, this.b);
    }
}
