package a50;

import android.util.Log;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Small helpers shared by many classes: string joins that end a message, a debug log of two parts,
 * a synchronized map, and Tink's FIPS check by number (1 an algorithm outside FIPS, 2 one that
 * needs BoringCrypto).
 */
public final class a_2 {
    private a_2() {
    }

    /** True when an algorithm of the given FIPS class may be used; other numbers are always allowed. */
    public static boolean b(int compatibility) {
        if (compatibility == 1) {
            return TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible();
        }
        if (compatibility == 2) {
            return TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible();
        }
        return true;
    }

    /** count followed by text, e.g. 2 and " tasks is Running" give "2 tasks is Running". */
    public static String h(int count, String text) {
        return count + text;
    }

    /** prefix, the value and suffix joined. */
    public static String k(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends value and suffix to sb and returns the whole text. */
    public static String n(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** A new empty map that is safe to use from several threads. */
    public static Map p() {
        return Collections.synchronizedMap(new HashMap());
    }

    /** Logs label and value as one debug line under tag. */
    public static void t(String label, String value, String tag) {
        Log.d(tag, label + value);
    }
}
