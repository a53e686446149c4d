// Stand-in for PrettyTime's LocaleAware under its short name: something that follows a locale (setLocale); it is
// the real org.ocpsoft.prettytime.LocaleAware type.
package y90;

import org.ocpsoft.prettytime.LocaleAware;

public interface a extends LocaleAware<Object> {
}
