package app.ui2;

import android.content.Context;
import android.view.MenuItem;

/**
 * Suspend block of two small jobs, chosen by kind. Kind 3 runs when the HTTP server tile is added
 * to or removed from the quick settings: it records that in "preferences_user" (key_http_tile).
 * Kind 0 runs on the main thread for the file list's menu: the item is shown only while there
 * are stored items.
 */
public final class HttpTileSetupCoroutine extends xz.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final Object subject;
    public final boolean flag;

    public HttpTileSetupCoroutine(Context service, boolean added, vz.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = service;
        this.flag = added;
    }

    public HttpTileSetupCoroutine(MenuItem item, boolean hasStoredItems, int kind) {
        super(2, null);
        this.kind = kind;
        this.subject = item;
        this.flag = hasStoredItems;
    }

    private HttpTileSetupCoroutine(Object subject, boolean flag, vz.c_2 continuation, int kind, boolean copy) {
        super(2, continuation);
        this.kind = kind;
        this.subject = subject;
        this.flag = flag;
    }

    @Override
    public final vz.c_2 create(Object obj, vz.c_2 continuation) {
        return new HttpTileSetupCoroutine(this.subject, this.flag, continuation, this.kind, true);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        HttpTileSetupCoroutine coroutine = (HttpTileSetupCoroutine) create(scopeArg, (vz.c_2) continuationArg);
        rz.u_2 unit = rz.u_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        zi.u_2.b(result);
        if (this.kind == 0) {
            ((MenuItem) this.subject).setVisible(this.flag);
        } else {
            Context context = (Context) this.subject;
            context.getSharedPreferences("preferences_user", Context.MODE_PRIVATE).edit()
                    .putBoolean("key_http_tile", this.flag).apply();
        }
        return rz.u_2.a;
    }
}
