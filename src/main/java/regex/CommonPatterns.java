/*
 * The shared pattern that SplashActivity reads at start-up only to have this class initialised.
 * Nothing in the tree says which pattern it is or sets it, so PATTERN holds whatever pattern is
 * put there (none until then).
 */
package regex;

import java.util.regex.Pattern;

public final class CommonPatterns {
    public static volatile Pattern PATTERN;

    private CommonPatterns() {
    }
}
