// Stand-in for PrettyTime's LocaleAware (the app's copy of the relative time formatter) under the name the
// callers use: takes the locale to format for and returns itself.
package relativetime;

import java.util.Locale;

public interface LocaleConfigurable {
    Object setLocale(Locale locale);
}
