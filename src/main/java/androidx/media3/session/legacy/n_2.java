package androidx.media3.session.legacy;

import com.google.android.ump.ConsentInformation;

/*
 * Plain stand-in for one short name of the legacy media browser service copy that its callers use
 * for two roles (one class with the union of their members): the service's posted request steps
 * (add a subscription, kind 0; run a custom action, the five-value form), and the consent update
 * task (kind 2) that the consent code runs on its loader's executor. The stand-in service has no
 * browser to serve, so the request steps do nothing; the consent update answers success to a
 * success listener it is handed.
 */
public final class n_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    public n_2(Object b, Object c, Object d, Object e, Object f, int kind) {
        this.a = kind;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public n_2(Object b, Object c, Object d, Object e, Object f) {
        this(b, c, d, e, f, 1);
    }

    @Override
    public void run() {
        if (this.a == 2 && this.e instanceof ConsentInformation.OnConsentInfoUpdateSuccessListener) {
            ((ConsentInformation.OnConsentInfoUpdateSuccessListener) this.e).onConsentInfoUpdateSuccess();
        }
    }
}
