/*
 * Stand-in for the crash reporting SDK's default settings transform under its short name (crash
 * reporting is not served): used for any settings version it doesn't know, it gives the default
 * settings. The kind only marks the constructor.
 */
package el;

import org.json.JSONObject;

public final class f_2 implements ho.c_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public ho.b b(vr.a currentTimeProvider, JSONObject json) {
        return new ho.b();
    }
}
