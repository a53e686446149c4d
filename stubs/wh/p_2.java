// Stand-in for Play services' ConnectionErrorMessages under its short name: b(code, context) is the
// error message text of a connection result code, handed on to the served play-services-base helper.
package wh;

import android.content.Context;
import com.google.android.gms.common.internal.zac;

public final class p_2 {
    private p_2() {
    }

    public static String b(int errorCode, Context context) {
        return zac.zac(context, errorCode);
    }
}
