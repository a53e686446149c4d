/*
 * Holds a kind and an optional text. Equality depends on the kind: g_2.z(kind) decides whether
 * text is compared or ignored.
 */
package app.template.json;

import dramerex.g_2;

import java.util.Arrays;

public final class ParamValue {
    /**
     * Shared instances with kinds 2 and 3 and no text.
     */
    public static final ParamValue KIND_TWO;
    public static final ParamValue KIND_THREE;
    public int kind;
    public String text;

    static {
        ParamValue paramValue = new ParamValue();
        paramValue.kind = 2;
        KIND_TWO = paramValue;
        ParamValue paramValue2 = new ParamValue();
        paramValue2.kind = 3;
        KIND_THREE = paramValue2;
    }

    /**
     * Equal kinds are split by g_2.z: a result of 0 compares text, 1 or 2 makes them equal
     * whatever their text, and any other result makes them unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj != null && (obj instanceof ParamValue)) {
                ParamValue paramValue = (ParamValue) obj;
                if (this.kind == paramValue.kind) {
                    int z = g_2.z(this.kind);
                    if (z != 0) {
                        if (z == 1 || z == 2) {
                            return true;
                        }
                    } else {
                        String str = this.text;
                        String str2 = paramValue.text;
                        if (str == str2 || (str != null && str.equals(str2))) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Hashes g_2.a(kind) together with text, which only kinds whose g_2.z is 0 compare.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{g_2.a(this.kind), g_2.z(this.kind) == 0 ? this.text : null});
    }

    @Override
    public final String toString() {
        return "ParamValue{kind=" + kind + ", text=" + text + "}";
    }
}
