package androidx.media3.session.legacy;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * The legacy controller's platform implementation as its callers use it: a the platform
 * controller built from the session token, b the lock, c the callbacks waiting for the extra
 * binder, d the callbacks and their binder wrappers, e the session token.
 */
public class u_2 {
    public final MediaController a;
    public final Object b = new Object();
    public final List c = new ArrayList();
    public final HashMap d = new HashMap();
    public final MediaSessionCompat.Token e;

    public u_2(Context context, MediaSessionCompat.Token token) {
        this.e = token;
        this.a = new MediaController(context, (MediaSession.Token) token.getToken());
    }

    /** For the subclass's roles that hold no controller. */
    protected u_2() {
        this.a = null;
        this.e = null;
    }
}
