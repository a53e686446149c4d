// Stand-in for Crashlytics' CrashlyticsCore under its short name (Firebase Crashlytics is not served): a is the
// app context, d the controller (xn.p_2) whose d holds the custom keys. Nothing is collected or sent.
package wn;

import android.content.Context;

public class o_2 {
    public Context a;
    public xn.p_2 d;

    public o_2(Context context, xn.p_2 controller) {
        this.a = context;
        this.d = controller;
    }
}
