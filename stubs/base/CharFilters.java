/*
 * Stand-in for Guava's CharMatcher.none() under the name the app's Splitter copy uses: DEFAULT is
 * the filter that matches no character (the splitter then trims nothing).
 */
package base;

public final class CharFilters {
    public static final CharFilter DEFAULT = new CharFilter() {
        @Override
        public boolean matches(char c) {
            return false;
        }
    };

    private CharFilters() {
    }
}
