// Stand-in for PrettyTime's TimeFormat under its short name: the format of one time unit, handing each call on to
// the served TimeFormat it wraps; setLocale reaches it when it follows a locale.
package y90;

import java.util.Locale;

import org.ocpsoft.prettytime.Duration;
import org.ocpsoft.prettytime.LocaleAware;
import org.ocpsoft.prettytime.TimeFormat;

public class c_2 implements TimeFormat, a {
    public final TimeFormat real;

    public c_2(TimeFormat real) {
        this.real = real;
    }

    @Override
    public String format(Duration duration) {
        return real.format(duration);
    }

    @Override
    public String formatUnrounded(Duration duration) {
        return real.formatUnrounded(duration);
    }

    @Override
    public String decorate(Duration duration, String time) {
        return real.decorate(duration, time);
    }

    @Override
    public String decorateUnrounded(Duration duration, String time) {
        return real.decorateUnrounded(duration, time);
    }

    @Override
    public Object setLocale(Locale locale) {
        if (real instanceof LocaleAware) {
            ((LocaleAware<?>) real).setLocale(locale);
        }
        return this;
    }
}
