package a9;

import android.util.Log;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

/**
 * Small helpers shared by many classes: Tink's FIPS check by number (1 an algorithm outside FIPS,
 * 2 one that needs BoringCrypto) and a debug log of two parts.
 */
public final class g_2 {
    private g_2() {
    }

    /** True when an algorithm of the given FIPS class may be used; other numbers are always allowed. */
    public static boolean a(int compatibility) {
        return check(compatibility);
    }

    /** The same check as a, used where BoringCrypto is asked for. */
    public static boolean b(int compatibility) {
        return check(compatibility);
    }

    /** Logs label and value as one debug line under tag. */
    public static void u(String label, String value, String tag) {
        Log.d(tag, label + value);
    }

    private static boolean check(int compatibility) {
        if (compatibility == 1) {
            return TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible();
        }
        if (compatibility == 2) {
            return TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible();
        }
        return true;
    }
}
