/*
 * The crash reporting SDK's settings transform for settings version 3, under a short name (crash
 * reporting is not served): a plain stand-in that gives default settings whatever the JSON says.
 */
package k8;

import org.json.JSONObject;

public final class a implements ho.c_2 {
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    @Override
    public ho.b b(vr.a currentTimeProvider, JSONObject json) {
        return new ho.b();
    }
}
