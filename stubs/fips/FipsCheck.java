/*
 * Stand-in for Tink's TinkFipsUtil under the name the callers use: isEnabled hands on to
 * TinkFipsUtil.useOnlyFips; logger is the util's logger.
 */
package fips;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.util.logging.Logger;

public final class FipsCheck {
    public static final Logger logger = Logger.getLogger(TinkFipsUtil.class.getName());

    private FipsCheck() {
    }

    public static boolean isEnabled() {
        return TinkFipsUtil.useOnlyFips();
    }
}
