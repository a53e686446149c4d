package androidx.media3.session.legacy;

import android.content.Context;
import android.media.session.MediaController;

/*
 * The legacy controller's platform implementation for API 29 and up (over u_2), which one caller
 * also reads through a_2: the same platform controller.
 */
public class v_2 extends u_2 {
    public final MediaController a_2;

    public v_2(Context context, MediaSessionCompat.Token token) {
        super(context, token);
        this.a_2 = this.a;
    }

    /** For the subclass's roles that hold no controller. */
    protected v_2() {
        super();
        this.a_2 = null;
    }
}
