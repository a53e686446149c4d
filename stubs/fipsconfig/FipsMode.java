// Stand-in for Tink's TinkFipsUtil.useOnlyFips under a readable name (the app carries its own copy of Tink).
package fipsconfig;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

public final class FipsMode {
    private FipsMode() {
    }

    public static boolean isEnabled() {
        return TinkFipsUtil.useOnlyFips();
    }
}
