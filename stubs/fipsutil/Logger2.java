// Stand-in for Tink's TinkFipsUtil.AlgorithmFipsCompatibility under a readable name (the app carries its own copy
// of Tink): whether an algorithm of a compatibility class may run now; 1 = not FIPS, 2 = needs BoringCrypto.
package fipsutil;

import com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility;

public final class Logger2 {
    private Logger2() {
    }

    public static boolean isAllowed(int compatibility) {
        return (compatibility == 2
                ? AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO
                : AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS).isCompatible();
    }

    public static boolean isSupported(int compatibility) {
        return isAllowed(compatibility);
    }
}
